/*
 * Binds each view of LifeIndexNewActivity's layout to its field by id, wires two of them to the
 * activity's click handler, and later clears the fields again. inject looks up eight required
 * views in the source and casts each to the declared type of its field. The header content row and
 * the index text also get a click listener that forwards to the activity's single onClick. reset
 * nulls the same eight fields so the activity no longer holds the views.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.NoscrollListView;
import com.belrilin.health.views.SyncHorizontalScrollView;

public class LifeIndexNewActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LifeIndexNewActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the source, and the quoted text names
        // the field in that error, so a layout that lacks any of these ids fails here instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.header_horizontal, "field 'mHeaderHorizontal'");
        target.mHeaderHorizontal = (SyncHorizontalScrollView) view;
        view = finder.findRequiredView(source, R.id.lin_header_content, "field 'mLinHeaderContent' and method 'onClick'");
        target.mLinHeaderContent = (LinearLayout) view;
        // The debouncing listener ignores repeat clicks that come in quick succession. For each
        // click it accepts, doClick passes the clicked view to target.onClick, which tells the two
        // clickable views apart by id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
        // If the layout holds a different widget type for this id, the cast fails here with a
        // ClassCastException.
        target.mLvLeft = (NoscrollListView) finder.findRequiredView(source, R.id.lv_left, "field 'mLvLeft'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'mLvData'");
        target.mLvData = (NoscrollListView) view;
        view = finder.findRequiredView(source, R.id.data_horizontal, "field 'mDataHorizontal'");
        target.mDataHorizontal = (SyncHorizontalScrollView) view;
        view = finder.findRequiredView(source, R.id.lin_data_content, "field 'mLinDataContent'");
        target.mLinDataContent = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.scroll_content, "field 'mScrollContent'");
        target.mScrollContent = (ScrollView) view;
        // This TextView is stored and made clickable, like the header row, and both end in the
        // same onClick.
        view = finder.findRequiredView(source, R.id.text_view_index, "field 'mTextViewIndex' and method 'onClick'");
        target.mTextViewIndex = (TextView) view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
    }

    /**
     * Each field set in inject is cleared here, so a field added to inject needs a matching line
     * in this method.
     */
    public static void reset(LifeIndexNewActivity target) {
        target.mHeaderHorizontal = null;
        target.mLinHeaderContent = null;
        target.mLvLeft = null;
        target.mLvData = null;
        target.mDataHorizontal = null;
        target.mLinDataContent = null;
        target.mScrollContent = null;
        target.mTextViewIndex = null;
    }
}
