/*
 * Shows one ItemVirusInfectionView row per name in a string-array resource and collects the rows
 * back into a HepatitisOneBean. The fragment is retained, so a bean passed to setData or captured
 * by getAllData survives view re-creation. onViewCreated then rebuilds the rows and, when a bean
 * is present, fills each row from the bean's numbered fields by reflection.
 */
package com.belrilin.health.fragment.hepatitis;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.HepatitisBean;
import com.belrilin.health.bean.response.HepatitisOneBean;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.ItemVirusInfectionView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Field;

// 乙肝病毒
public class HepatitisFragment extends Fragment {

    @InjectView(R.id.scroll_view)
    ScrollView mScrollView;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;

    private String[] mDataNames;
    private HealthApp mHealthApp;
    private HepatitisBean mData;
    private HepatitisOneBean mHepatitisOneBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mHepatitisOneBean across configuration changes while the
        // view itself is inflated again.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hepatitis_b, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initOther must come first because initView iterates over mDataNames.
        initOther();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initOther() {
        mHealthApp = (HealthApp) getActivity().getApplication();
        mDataNames = getContext().getResources().getStringArray(R.array.hepatitis_item);
    }

    private void initView() {
        // Clearing first keeps the rows one to one with mDataNames even if initView runs on a
        // container that already holds rows.
        mAutoLl.removeAllViews();
        if (mHepatitisOneBean == null) {
            for (int i = 0; i < mDataNames.length; i++) {
                ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(getActivity());
                itemVirusInfectionView.setTvDataName(mDataNames[i]);
                mAutoLl.addView(itemVirusInfectionView);
            }
        } else {
            try {
                // fields hepatitis1..hepatitisN are read by name
                Class clazz = Class.forName("com.belrilin.health.bean.response.HepatitisOneBean");
                for (int i = 0; i < mDataNames.length; i++) {
                    // Field names are 1-based, so row 0 reads hepatitis1. getField sees only
                    // public fields, and a missing field or a non-String value jumps to the catch
                    // below, which keeps the rows already added.
                    Field field = clazz.getField("hepatitis" + (i + 1));
                    ItemVirusInfectionView itemVirusInfectionView = new ItemVirusInfectionView(getActivity(), (String) field.get(mHepatitisOneBean));
                    itemVirusInfectionView.setTvDataName(mDataNames[i]);
                    mAutoLl.addView(itemVirusInfectionView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a new bean from the first seven rows in order, so the container must hold at least
     * seven ItemVirusInfectionView children. The result is also cached, so the next initView shows
     * these values.
     */
    public HepatitisOneBean getAllData() {
        mHepatitisOneBean = new HepatitisOneBean(((ItemVirusInfectionView) mAutoLl.getChildAt(0)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(1)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(2)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(3)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(4)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(5)).getData(),
                ((ItemVirusInfectionView) mAutoLl.getChildAt(6)).getData());
        return mHepatitisOneBean;
    }

    /**
     * Only stores the bean; the rows reflect it the next time initView runs from onViewCreated.
     */
    public void setData(HepatitisOneBean data) {
        mHepatitisOneBean = data;
    }
}
