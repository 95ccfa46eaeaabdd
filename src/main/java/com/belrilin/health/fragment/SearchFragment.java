/*
 * Filters an in-memory hospital list by substring: bindDatas replaces the list and bindQueryText
 * replaces the query, and each then reruns filter, which rebuilds mResults and the adapter's rows
 * in the same order. That shared order is what lets a tapped position index mResults directly. The
 * binders may be called before onCreateView; filter then fills only mResults, and onCreateView
 * runs it once more after the adapter exists.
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

import com.belrilin.health.bean.HospitalBean;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;

/**
 * The search panel of RegisterSelectHospitalActivity: lists the hospitals whose name (or its
 * pinyin) holds the query. A tap ends the host screen with result 101, "name" and "hospitalId",
 * as a tap on the host's own list does.
 */
public class SearchFragment extends Fragment {

    private List<HospitalBean.DataBean.AllBean> mDatas = new ArrayList<>();
    /**
     * Parallel to the adapter's rows: row n shows mResults.get(n).getName().
     */
    private final List<HospitalBean.DataBean.AllBean> mResults = new ArrayList<>();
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
                HospitalBean.DataBean.AllBean bean = mResults.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", bean.getName());
                intent.putExtra("hospitalId", bean.getId());
                getActivity().setResult(101, intent);
                getActivity().finish();
            }
        });
        filter();
        return listView;
    }

    public void bindDatas(List<HospitalBean.DataBean.AllBean> datas) {
        mDatas = datas;
        filter();
    }

    public void bindQueryText(String query) {
        // Trimmed and lowercased once here, so " ABC " is matched as "abc"; null becomes empty,
        // which clears the results.
        mQuery = query == null ? "" : query.trim().toLowerCase();
        filter();
    }

    private void filter() {
        mResults.clear();
        // An empty query lists nothing rather than every hospital.
        if (mQuery.length() > 0) {
            for (HospitalBean.DataBean.AllBean bean : mDatas) {
                // Name and pinyin are both lowercased to meet the lowered query; the empty
                // separator joins the syllables, so a query may span several characters. Beans
                // with a null name are skipped.
                if (bean.getName() != null && (bean.getName().toLowerCase().contains(mQuery)
                        || Pinyin.toPinyin(bean.getName(), "").toLowerCase().contains(mQuery))) {
                    mResults.add(bean);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.clear();
            for (HospitalBean.DataBean.AllBean bean : mResults) {
                mAdapter.add(bean.getName());
            }
        }
    }
}
