/*
 * Shows the values found in the user's latest report as a name/value list. Two requests run side
 * by side, one for the newest report and one for all indicator descriptions. Each callback sets
 * its own loaded flag and calls fillDataIfReady, so the list is built only once both have
 * succeeded. fillData then reads each described value out of the report by reflection and hands
 * the pairs to the adapter, showing the empty text when none is found. An EventBus event reruns
 * both requests, and taps on the header area, the summary block or any row open LifeIndexActivity.
 */
package com.belrilin.health.fragment.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.activity.LifeIndexActivity;
import com.belrilin.health.bean.response.CheckReportResponse;
import com.belrilin.health.bean.response.DescriptionsResponse;
import com.belrilin.health.bean.response.IndicatorsMineResponse;
import com.belrilin.health.bean.response.MajorIndexBean;
import com.belrilin.health.bean.response.ReportsResponse;
import com.belrilin.health.eventbus.EventBusMajorIndex;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.UnitUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class MajorIndexFragment extends Fragment {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.auto_rl)
    AutoRelativeLayout mAutoRl;
    @InjectView(R.id.auto_use_drug)
    AutoLinearLayout mAutoUseDrug;
    /**
     * mMajorIndexList is the very list object the adapter displays. Clearing or refilling it
     * changes the adapter's data directly.
     */
    private LinearLayoutManager mLayoutManager;
    private List<IndicatorsMineResponse.DataBean> dataList;
    private MajorIndexAdapter mMajorIndexAdapter;
    private HealthApp mHealthApp;
    private List<DescriptionsResponse.DataBean> mDescAll;
    private List<ReportsResponse.DataBean> mAllReport;
    private List<MajorIndexBean> mMajorIndexList;
    /**
     * Each flag is set by its own response callback and read in fillDataIfReady. Neither flag is
     * ever reset to false.
     */
    private boolean reportLoaded = false;
    private boolean descriptionsLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps these lists and flags when the activity is recreated. onCreate
        // is then skipped, while onCreateView and onViewCreated run again for the new view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_use_drug, null);
        // Binds the annotated view fields, which onViewCreated uses straight afterwards.
        ButterKnife.inject(this, view);
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvTitle.setText(R.string.the_latest_findings);
        mTvEmptyView.setText(R.string.no_check_project);
        // Order matters here: initOther sets mHealthApp, which initData reads for the token.
        // initView creates the adapter that fillData feeds.
        initOther();
        initView();
        initData();
        initEvent();
        // Registration is paired with the unregister in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so the pair must stay balanced across view re-creation.
        EventBus.getDefault().register(this);
    }

    private void initEvent() {
        mAutoUseDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LifeIndexActivity.class);
                startActivity(intent);
            }
        });
        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LifeIndexActivity.class);
                startActivity(intent);
            }
        });
        // Row taps are detected through an item touch listener. The position is ignored, so every
        // row opens the same screen, and a long press does nothing.
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(getContext(), mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), LifeIndexActivity.class);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void initOther() {
        // The cast requires the activity's Application to be HealthApp.
        mHealthApp = (HealthApp) getActivity().getApplication();
    }

    /**
     * Delivered on the main thread, so initData and the view updates it leads to start on the UI
     * thread. Every EventBusMajorIndex post repeats both requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMajorIndexM(EventBusMajorIndex eventBusMajorIndex) {
        //更新主要指标
        initData();
    }

    private void initData() {
        // onError and onCompleted are empty. A failed request leaves its flag as it was, so the
        // list is not rebuilt from that attempt.
        RxRequestData.getInstance().getAllReport(mHealthApp.getPRIdtoken(), 0, 1,
                new Subscriber<ReportsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ReportsResponse reportsResponse) {
                        // A result of 0 counts as success. Other results still reach
                        // fillDataIfReady, which fills only if both flags are already true.
                        if (reportsResponse != null && reportsResponse.getResult() == 0) {
                            mAllReport = reportsResponse.getData();
                            reportLoaded = true;
                        }
                        fillDataIfReady();
                    }
                });
        RxRequestData.getInstance().descriptions(mHealthApp.getPRIdtoken(), 0, 10000000,
                new Subscriber<DescriptionsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DescriptionsResponse descriptionsResponse) {
                        if (descriptionsResponse != null && descriptionsResponse.getResult() == 0) {
                            // Descriptions must also carry non-null data before they count as
                            // loaded.
                            if (descriptionsResponse.getData() != null) {
                                mDescAll = descriptionsResponse.getData();
                                descriptionsLoaded = true;
                            }
                        }
                        fillDataIfReady();
                    }
                });

    }

    private void fillDataIfReady() {
        // mTvEmptyView is null after onDestroyView has reset the bindings. This check keeps a late
        // response from touching views that no longer exist.
        if (reportLoaded && descriptionsLoaded && mTvEmptyView != null) {
            fillData();
        }
    }

    /**
     * Builds the list by pairing each description with the value it names in the first report. For
     * example, tableName "liver" and propertyName "liver1" become calls to getLiver() on the
     * report and then getLiver1() on the result.
     */
    private void fillData() {

        // The same list instance is reused and cleared. The adapter holds this reference, so its
        // old rows vanish here too, and setData below refreshes the view.
        if (mMajorIndexList == null) {
            mMajorIndexList = new ArrayList<>();
        } else {
            mMajorIndexList.clear();
        }

        // If either list is missing or the report list is empty, nothing is added, and the empty
        // text is shown below.
        if (mDescAll != null && mAllReport != null && !mAllReport.isEmpty()) {
            for (int i = 0; i < mDescAll.size(); i++) {
                String tableName = mDescAll.get(i).getTableName();
                String propertyName = mDescAll.get(i).getPropertyName();
                String name = mDescAll.get(i).getTranslateProperty();
                // Underscores are stripped only when the first one is not at index 0. For example,
                // "a_b_c" becomes "abc", while "_x" stays as it is. replace removes every
                // occurrence.
                if (tableName.indexOf("_") > 0) {
                    tableName = tableName.replace("_", "");
                }
                // Only the first report in the list is read.
                ReportsResponse.DataBean report = mAllReport.get(0);
                Class clazz = report.getClass();
                try {
                    // getDeclaredMethod finds only methods declared on that class itself, not
                    // inherited ones. A getter missing there lands in the NoSuchMethodException
                    // handler, and this description is skipped.
                    Method method = clazz.getDeclaredMethod("get" + captureName(tableName));
                    if (method != null) {
                        Object obj = method.invoke(report);
                        // A report with no object for this table skips the description.
                        if (obj == null) {
                            continue;
                        }
                        Class clazzobj = obj.getClass();
                        LogUtils.e("tableName==>" + tableName + " propertyName===>" + propertyName + " name===>" + name);
                        Method getPropertyName = clazzobj.getDeclaredMethod("get" + captureName(propertyName));
                        // 属性值不为 null 且不为空
                        if (!TextUtils.isEmpty((String) getPropertyName.invoke(obj))) {
                            // The value is followed by its unit from UnitUtils when the map holds
                            // one for propertyName, otherwise by nothing. For example, "35" with a
                            // stored unit "U/L" gives "35U/L".
                            String s = getPropertyName.invoke(obj) == null ? "0" : (String) getPropertyName.invoke(obj) + (UnitUtils.getUnitMap().get(propertyName) == null ? "" : UnitUtils.getUnitMap().get(propertyName));
                            s = s == null ? "0" : s;
                            MajorIndexBean majorIndexBean = new MajorIndexBean(name, s);
                            mMajorIndexList.add(majorIndexBean);
                        }
                    }
                } catch (NoSuchMethodException e) {
                    LogUtils.e(e.getLocalizedMessage());
                } catch (InvocationTargetException e) {
                    LogUtils.e(e.getLocalizedMessage());
                } catch (IllegalAccessException e) {
                    LogUtils.e(e.getLocalizedMessage());
                }
            }
        }
        // Set even when the list is empty, so the adapter then shows no rows while the empty text
        // is shown.
        mMajorIndexAdapter.setData(mMajorIndexList);
        if (mMajorIndexList.size() > 0) {
            mTvEmptyView.setVisibility(View.GONE);
        } else {
            mTvEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uppercases the first character by subtracting 32, which maps ASCII 'a' to 'z' onto 'A' to
     * 'Z'. For example, 'l' (108) becomes 'L' (76), turning "liver1" into "Liver1". The input must
     * be non-empty, since cs[0] on an empty array throws ArrayIndexOutOfBoundsException.
     */
    public static String captureName(String name) {
        // 首字母转为大写
        char[] cs = name.toCharArray();
        cs[0] = (char) (cs[0] - 32);
        return String.valueOf(cs);
    }

    /**
     * Builds ten fixed-label entries from the first element's liver values, each suffixed with
     * "U/L". An empty list throws at get(0), and a null getLiver() result throws at the first
     * value.
     */
    private void fillData(List<ReportsResponse.DataBean> databean) {

        ReportsResponse.DataBean data = databean.get(0);

        // Reused like mMajorIndexList: created once, then cleared on later calls.
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        IndicatorsMineResponse.DataBean dataBean1 = new IndicatorsMineResponse.DataBean();
        dataBean1.setMIndex("谷丙转氨酶");
        dataBean1.setMData(data.getLiver().getLiver1() + "U/L");

        IndicatorsMineResponse.DataBean dataBean2 = new IndicatorsMineResponse.DataBean();
        dataBean2.setMIndex("谷草转氨酶");
        dataBean2.setMData(data.getLiver().getLiver2() + "U/L");

        IndicatorsMineResponse.DataBean dataBean3 = new IndicatorsMineResponse.DataBean();
        dataBean3.setMIndex("谷草/谷丙");
        dataBean3.setMData(data.getLiver().getLiver3() + "U/L");

        IndicatorsMineResponse.DataBean dataBean4 = new IndicatorsMineResponse.DataBean();
        dataBean4.setMIndex("碱性磷酸酶");
        dataBean4.setMData(data.getLiver().getLiver4() + "U/L");

        IndicatorsMineResponse.DataBean dataBean5 = new IndicatorsMineResponse.DataBean();
        dataBean5.setMIndex("谷氨酰转移酶");
        dataBean5.setMData(data.getLiver().getLiver5() + "U/L");

        IndicatorsMineResponse.DataBean dataBean6 = new IndicatorsMineResponse.DataBean();
        dataBean6.setMIndex("总蛋白");
        dataBean6.setMData(data.getLiver().getLiver6() + "U/L");

        IndicatorsMineResponse.DataBean dataBean7 = new IndicatorsMineResponse.DataBean();
        dataBean7.setMIndex("球蛋白");
        dataBean7.setMData(data.getLiver().getLiver7() + "U/L");

        IndicatorsMineResponse.DataBean dataBean8 = new IndicatorsMineResponse.DataBean();
        dataBean8.setMIndex("白蛋白");
        dataBean8.setMData(data.getLiver().getLiver8() + "U/L");

        IndicatorsMineResponse.DataBean dataBean9 = new IndicatorsMineResponse.DataBean();
        dataBean9.setMIndex("白球比");
        dataBean9.setMData(data.getLiver().getLiver9() + "U/L");

        IndicatorsMineResponse.DataBean dataBean10 = new IndicatorsMineResponse.DataBean();
        dataBean10.setMIndex("总胆红素");
        dataBean10.setMData(data.getLiver().getLiver10() + "U/L");

        dataList.add(dataBean1);
        dataList.add(dataBean2);
        dataList.add(dataBean3);
        dataList.add(dataBean4);
        dataList.add(dataBean5);
        dataList.add(dataBean6);
        dataList.add(dataBean7);
        dataList.add(dataBean8);
        dataList.add(dataBean9);
        dataList.add(dataBean10);

        // Exactly ten entries are always added above, so this branch always hides the empty text.
        if (dataList.size() > 0) {
            mTvEmptyView.setVisibility(View.GONE);
        } else {
            mTvEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same ten labels and "U/L" suffix as the list overload, but read from a single
     * CheckReportResponse item.
     */
    private void fillData(CheckReportResponse.DataBean data) {

        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        IndicatorsMineResponse.DataBean dataBean1 = new IndicatorsMineResponse.DataBean();
        dataBean1.setMIndex("谷丙转氨酶");
        dataBean1.setMData(data.getLiver().getLiver1() + "U/L");

        IndicatorsMineResponse.DataBean dataBean2 = new IndicatorsMineResponse.DataBean();
        dataBean2.setMIndex("谷草转氨酶");
        dataBean2.setMData(data.getLiver().getLiver2() + "U/L");

        IndicatorsMineResponse.DataBean dataBean3 = new IndicatorsMineResponse.DataBean();
        dataBean3.setMIndex("谷草/谷丙");
        dataBean3.setMData(data.getLiver().getLiver3() + "U/L");

        IndicatorsMineResponse.DataBean dataBean4 = new IndicatorsMineResponse.DataBean();
        dataBean4.setMIndex("碱性磷酸酶");
        dataBean4.setMData(data.getLiver().getLiver4() + "U/L");

        IndicatorsMineResponse.DataBean dataBean5 = new IndicatorsMineResponse.DataBean();
        dataBean5.setMIndex("谷氨酰转移酶");
        dataBean5.setMData(data.getLiver().getLiver5() + "U/L");

        IndicatorsMineResponse.DataBean dataBean6 = new IndicatorsMineResponse.DataBean();
        dataBean6.setMIndex("总蛋白");
        dataBean6.setMData(data.getLiver().getLiver6() + "U/L");

        IndicatorsMineResponse.DataBean dataBean7 = new IndicatorsMineResponse.DataBean();
        dataBean7.setMIndex("球蛋白");
        dataBean7.setMData(data.getLiver().getLiver7() + "U/L");

        IndicatorsMineResponse.DataBean dataBean8 = new IndicatorsMineResponse.DataBean();
        dataBean8.setMIndex("白蛋白");
        dataBean8.setMData(data.getLiver().getLiver8() + "U/L");

        IndicatorsMineResponse.DataBean dataBean9 = new IndicatorsMineResponse.DataBean();
        dataBean9.setMIndex("白球比");
        dataBean9.setMData(data.getLiver().getLiver9() + "U/L");

        IndicatorsMineResponse.DataBean dataBean10 = new IndicatorsMineResponse.DataBean();
        dataBean10.setMIndex("总胆红素");
        dataBean10.setMData(data.getLiver().getLiver10() + "U/L");

        dataList.add(dataBean1);
        dataList.add(dataBean2);
        dataList.add(dataBean3);
        dataList.add(dataBean4);
        dataList.add(dataBean5);
        dataList.add(dataBean6);
        dataList.add(dataBean7);
        dataList.add(dataBean8);
        dataList.add(dataBean9);
        dataList.add(dataBean10);

        // As in the other overload, ten entries were just added, so the empty text is always
        // hidden.
        if (dataList.size() > 0) {
            mTvEmptyView.setVisibility(View.GONE);
        } else {
            mTvEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // The adapter starts with no data and reports zero items until fillData calls setData.
        mMajorIndexAdapter = new MajorIndexAdapter(getActivity());

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mMajorIndexAdapter);
    }


    /**
     * The injector attaches this handler to auto_rl through its debouncing click listener.
     */
    @OnClick(R.id.auto_rl)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), LifeIndexActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, which is what makes fillDataIfReady skip responses that
        // arrive after this point.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Non-static inner class, so it keeps a reference to the fragment. mData is the list passed to
     * setData, not a copy.
     */
    public class MajorIndexAdapter extends RecyclerView.Adapter {
        private List<MajorIndexBean> mData;
        private Context mContext;

        public MajorIndexAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, so the RecyclerView can add the row
            // itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_use_drug, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null name or value is shown as empty text rather than "null".
            viewHolder.mTvDrug.setText(mData.get(position).getName() == null ? "" : mData.get(position).getName());
            viewHolder.mTvFrequency.setText(mData.get(position).getValue() == null ? "" : mData.get(position).getValue());
            // The auto_ll_gone block is hidden in every row.
            viewHolder.mAutoLlGone.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setData has been called, so the first layout pass works with no
            // data.
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<MajorIndexBean> majorIndexList) {
            // The reference is stored directly, and notifyDataSetChanged redraws every row.
            mData = majorIndexList;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_drug)
        TextView mTvDrug;
        @InjectView(R.id.tv_frequency)
        TextView mTvFrequency;
        @InjectView(R.id.auto_ll_gone)
        AutoLinearLayout mAutoLlGone;
        @InjectView(R.id.auto_rl)
        AutoRelativeLayout mAutoRl;

        /**
         * autoSize rescales the inflated row's dimensions through the autolayout library.
         * ButterKnife then binds the four fields used in onBindViewHolder.
         */
        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }
    }

}
