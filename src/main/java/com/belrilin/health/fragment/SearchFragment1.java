/*
 * Runs the same in-memory hospital search as SearchFragment, over HospitalPojo hospitals.
 * bindDatas and bindQueryText each replace one input and call filter, which refills mResults and
 * then the adapter with the matching names in the same order, so a tapped row position is an index
 * into mResults. filter tolerates being called before onCreateView, while the adapter is still
 * null, and onCreateView calls it again so that early binds still show.
 */
package com.belrilin.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrilin.health.bean.response.HospitalPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The search panel of RegisterSelectHospitalActivity1: lists the hospitals whose name (or its
 * pinyin) holds the query. A tap ends the host screen with result 101, "name" and "hospitalId",
 * as a tap on the host's own list does.
 */
public class SearchFragment1 extends Fragment {

    /**
     * Held by reference, not copied: later changes to the caller's list show at the next filter,
     * and it must not be null while the query is non-empty.
     */
    private List<HospitalPojo.DataBean.AllBean.HospotialsBean> mDatas = new ArrayList<>();
    private final List<HospitalPojo.DataBean.AllBean.HospotialsBean> mResults = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private String mQuery = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match mResults because filter adds the adapter rows in that list's
                // order.
                HospitalPojo.DataBean.AllBean.HospotialsBean bean = mResults.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", bean.name);
                intent.putExtra("hospitalId", bean.id);
                getActivity().setResult(101, intent);
                getActivity().finish();
            }
        });
        filter();
        return listView;
    }

    public void bindDatas(List<HospitalPojo.DataBean.AllBean.HospotialsBean> datas) {
        mDatas = datas;
        filter();
    }

    public void bindQueryText(String query) {
        // Example: null or "   " both end as the empty query, which empties the list.
        mQuery = query == null ? "" : query.trim().toLowerCase();
        filter();
    }

    private void filter() {
        mResults.clear();
        if (mQuery.length() > 0) {
            for (HospitalPojo.DataBean.AllBean.HospotialsBean bean : mDatas) {
                // Matches on the lowercased name or the lowercased text of getPinyin(); a null
                // name skips the bean.
                if (bean.name != null && (bean.name.toLowerCase().contains(mQuery)
                        || bean.getPinyin().toLowerCase().contains(mQuery))) {
                    mResults.add(bean);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.clear();
            for (HospitalPojo.DataBean.AllBean.HospotialsBean bean : mResults) {
                mAdapter.add(bean.name);
            }
        }
    }
}
