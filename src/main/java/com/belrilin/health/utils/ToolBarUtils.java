/*
 * Keeps the text views of a navigation bar and highlights the selected one, with a hook for a
 * click listener.
 */
package com.belrilin.health.utils;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ToolBarUtils
{
    OnToolBarClickListener mOnToolBarClickListener;
    public interface OnToolBarClickListener
    {
        public void onToolBarClick(int position);
    }

    private List<TextView> viewList = new ArrayList<>();

    public void createToolBar(LinearLayout mainToolbarContainer, String[] toolbarTitleArr, int[] toolbarIcon) {
    }

    /**
     * Clears the selection and resets every view to the light color first, then marks only the
     * chosen one; position must lie between 0 and viewList.size() - 1, or get throws
     * IndexOutOfBoundsException.
     */
    public void changeColor( int position ) {
        for (TextView tv : viewList) {
            tv.setSelected(false);
            //导航栏字体颜色
            tv.setTextColor(Color.rgb(215,215,255));
        }
        viewList.get(position).setSelected(true);
        viewList.get(position).setTextColor(Color.rgb(44, 2, 255));
    }

    public void setmOnToolBarClickListener(OnToolBarClickListener mOnToolBarClickListener)
    {
        this.mOnToolBarClickListener = mOnToolBarClickListener;
    }

}
