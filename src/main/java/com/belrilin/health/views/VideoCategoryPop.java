/*
 * Popup that lists video categories in a ListView; choosing a row reports that category's id
 * through onClickListener and closes the popup. init sets up the size, focus behaviour and adapter
 * for all three constructors. setData copies the categories into mList, which both the adapter and
 * the click handler read, so a row position maps to the id at the same index in mList.
 */
package com.belrilin.health.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.belrilin.health.R;
import com.belrilin.health.adapter.VideoCategoryAdapter;
import com.belrilin.health.bean.VideoCategoryBean;
import com.belrilin.health.utils.HealthApp;

import java.util.ArrayList;
import java.util.List;

public class VideoCategoryPop extends PopupWindow {

    private ListView mListView;
    private VideoCategoryAdapter mAdapter;
    private List<VideoCategoryBean.DataBean> mList = new ArrayList<>();
    private View mView;

    public VideoCategoryPop(Context context) {
        super(context);
        init(context);
    }

    public VideoCategoryPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VideoCategoryPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {

        mView = LayoutInflater.from(context).inflate(R.layout.pop_video_category, null);

        setContentView(mView);

        HealthApp.getScreenHeight();
        int width = HealthApp.getScreenWidth();
        // Width is a third of the screen width, so 1080 px gives 360 px after integer division;
        // height follows the content.
        this.setWidth(width / 3);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable together with outside-touchable lets a touch outside the popup dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.update();
        ColorDrawable dw = new ColorDrawable(0xffff0000);
        this.setBackgroundDrawable(dw);

        mListView = (ListView) mView.findViewById(R.id.list_view);
        mAdapter = new VideoCategoryAdapter(context);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (mClickListener != null) {
                    // Without a listener, a tap neither reports an id nor dismisses the popup.
                    mClickListener.onItemClick(mList.get(position).id);
                    dismiss();
                }
            }
        });
    }

    public void setData(List<VideoCategoryBean.DataBean> beanList) {
        // Clearing and then copying means later changes to the caller's list do not affect the
        // rows. A null beanList makes addAll throw NullPointerException after mList has already
        // been cleared.
        mList.clear();
        mList.addAll(beanList);
        mAdapter.setData(mList);
    }

    private onClickListener mClickListener;

    public void setClickListener(onClickListener listener) {
        mClickListener = listener;
    }

    public interface onClickListener {
        void onItemClick(int id);
    }

}
