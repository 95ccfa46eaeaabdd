package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for com.zhy:flowlayout-lib's TagAdapter: the items of a TagFlowLayout, the view of
 * each (getView) and which positions are selected. A change of the selection shows at once in the
 * TagFlowLayout the adapter is set on.
 */
public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    final Set<Integer> mSelected = new TreeSet<>();
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public TagAdapter(T[] datas) {
        mDatas = Arrays.asList(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Selects exactly the given positions.
     */
    public void setSelectedList(int... positions) {
        mSelected.clear();
        for (int position : positions) {
            mSelected.add(position);
        }
        showSelection();
    }

    public void setSelectedList(Set<Integer> positions) {
        mSelected.clear();
        mSelected.addAll(positions);
        showSelection();
    }

    public void setUnSelectedAll() {
        mSelected.clear();
        showSelection();
    }

    private void showSelection() {
        if (mLayout != null && mLayout.getAdapter() == this) {
            mLayout.showSelection();
        }
    }
}
