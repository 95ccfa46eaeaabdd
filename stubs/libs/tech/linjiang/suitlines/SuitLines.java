package tech.linjiang.suitlines;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * Stand-in for SuitLines (tech.linjiang:suitlines), a line chart view: a plain view that keeps the
 * points it is fed; it draws nothing.
 */
public class SuitLines extends View {

    private List<Unit> mDatas;

    public SuitLines(Context context) {
        super(context);
    }

    public SuitLines(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void feedWithAnim(List<Unit> datas) {
        mDatas = datas;
    }

    public List<Unit> getDatas() {
        return mDatas;
    }
}
