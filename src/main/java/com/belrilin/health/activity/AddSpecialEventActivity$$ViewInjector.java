/*
 * Binds the views of AddSpecialEventActivity's layout to the activity's fields by resource id, and
 * sends clicks on seven of them to the activity's single onClick. inject does all lookups and
 * listener setup in one pass. reset clears the same nine fields afterwards. tv_name and loading
 * are only bound, with no click listener. Each lookup goes through finder.findRequiredView, so a
 * missing id makes inject fail instead of leaving a field null.
 */
package com.belrilin.health.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.belrilin.health.R;
import com.belrilin.health.views.ItemSelectPerfectData;

public class AddSpecialEventActivity$$ViewInjector
{
    /**
     * source is the object the views are looked up in, and target receives them. It must be called
     * after the layout is set, or every required lookup fails.
     */
    public static void inject(final ButterKnife.Finder finder, final AddSpecialEventActivity target, Object source)
    {
        View view;
        // The description string only feeds the error ButterKnife raises when the id is absent,
        // naming both the field and the method that depend on it.
        view = finder.findRequiredView(source, R.id.img_me_data_back_01, "field 'mImgMeDataBack01' and method 'onClick'");
        target.mImgMeDataBack01 = (ImageView) view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables
        // it, so quick repeated taps reach onClick once. Every clickable view shares the same
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        // tv_name gets no listener; the activity only changes its text when editing an existing
        // record.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
        target.mTvAdd = (TextView) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        // The cast fixes the layout's contract: item_time, item_again_join_hospital and
        // item_other_event must be ItemSelectPerfectData views, or this line throws
        // ClassCastException.
        view = finder.findRequiredView(source, R.id.item_time, "field 'mItemTime' and method 'onClick'");
        target.mItemTime = (ItemSelectPerfectData) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.item_again_join_hospital, "field 'mItemAgainJoinHospital' and method 'onClick'");
        target.mItemAgainJoinHospital = (ItemSelectPerfectData) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_leave_hospital, "field 'mIvLeaveHospital' and method 'onClick'");
        target.mIvLeaveHospital = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.item_other_event, "field 'mItemOtherEvent' and method 'onClick'");
        target.mItemOtherEvent = (ItemSelectPerfectData) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_upload_report, "field 'mIvUploadReport' and method 'onClick'");
        target.mIvUploadReport = (ImageView) view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });

        // The loading overlay gets no listener here; the activity only toggles its visibility
        // around a save.
        view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mLoading = (FrameLayout) view;
    }

    /**
     * Sets to null all nine fields that inject assigned, so the activity stops holding its views;
     * the click listeners already on the views are left in place.
     */
    public static void reset(AddSpecialEventActivity target)
    {
        target.mImgMeDataBack01 = null;
        target.mTvName = null;
        target.mTvAdd = null;
        target.mItemTime = null;
        target.mItemAgainJoinHospital = null;
        target.mIvLeaveHospital = null;
        target.mItemOtherEvent = null;
        target.mIvUploadReport = null;
        target.mLoading = null;
    }
}
