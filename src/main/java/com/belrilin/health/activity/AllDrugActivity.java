/*
 * Lets the user pick a drug from a server-supplied list or type a name, and hands the choice back
 * to the calling screen. onCreate binds views and requests the list through RxRequestData; each
 * successful response is appended to mDataList, which AddDrugAdapter shows as one text row per
 * drug. Tapping a row returns its name and id, tapping save returns only the typed name, and both
 * finish with RESULT_CODE. Once a response comes back short, later load-more requests are not sent
 * and the manual name row is revealed.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.toolsfinal.StringUtils;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.AllDrugResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AllDrugActivity extends AppCompatActivity {

    /**
     * Result code passed to setResult on both return paths; the drug name always travels in the
     * "name" extra.
     */
    public static final int RESULT_CODE = 4008;
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.et_medicineName)
    EditText etMedicineName;
    @InjectView(R.id.rl_medicine_name)
    AutoRelativeLayout rlMedicineName;
    private HealthApp mHealthApp;
    private int count = 0;//页码
    /**
     * With this page size one request normally returns the whole list; fillData compares the
     * returned count against it to decide whether another page exists.
     */
    private int size = 999999;//一页的数据量
    private List<AllDrugResponse.DataBean> mDataList;
    private AddDrugAdapter mAddDrugAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Turns false for good once a response holds fewer than size entries; after that onLoadMore
     * sends no request.
     */
    private boolean mHaveMore = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_drug);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    @OnClick({R.id.tv_save})
    public void save() {
        String name = etMedicineName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.toastSafe(this, getString(R.string.please_select_drug_and_input));
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", name);
            setResult(RESULT_CODE, intent);
            finish();
        }
    }

    private void initEvent() {
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // count moves forward first and is stepped back when nothing more exists, so it
                // only advances for a request actually sent.
                count++;
                if (mHaveMore) {
                    initData();
                } else {
                    count--;
                    rlMedicineName.setVisibility(View.VISIBLE);
                    mXrvRecyclerView.loadMoreComplete();
                    mXrvRecyclerView.refreshComplete();
                }
            }
        });
        mXrvRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mXrvRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Subtracts one from position to index mDataList, so a tap at position 1 returns
                // the first drug.
                String name = mDataList.get(position - 1).getName();
                int id = mDataList.get(position - 1).getId();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                setResult(RESULT_CODE, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Requests page count of size drugs with the app token; onError steps count back, and onNext
     * ends the load-more state and appends data only for result 0, ignoring null responses.
     */
    private void initData() {
        RxRequestData.getInstance().getAllDrug(mHealthApp.getPRIdtoken(), count, size, new Subscriber<AllDrugResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                count--;
                mXrvRecyclerView.loadMoreComplete();
                mXrvRecyclerView.refreshComplete();
            }

            @Override
            public void onNext(AllDrugResponse allDrugResponse) {
                mXrvRecyclerView.loadMoreComplete();
                if (allDrugResponse != null) {
                    if (allDrugResponse.getResult() == 0) {
                        fillData(allDrugResponse.getData());
                    }
                }
            }
        });
        // Runs right after the request is sent, on every call to initData, not when the response
        // arrives.
        initMedicineName();
    }

    private void initMedicineName() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String medicine = extras.getString("medicine");
            if (!StringUtils.isEmpty(medicine)) {
                etMedicineName.setText(medicine);
            }
        }
    }


    /**
     * Appends rather than replaces, so pages accumulate, and passes the same list object to the
     * adapter each time. Example: 30 drugs returned against size 999999 sets mHaveMore false, so
     * the next load-more sends nothing.
     */
    private void fillData(List<AllDrugResponse.DataBean> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (data.size() < size) {
            mHaveMore = false;
        }
        mDataList.addAll(data);
        mAddDrugAdapter.setData(mDataList);
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {
        mXrvRecyclerView.setPullRefreshEnabled(false);
        mXrvRecyclerView.setLoadingMoreEnabled(true);
        mLayoutManager = new LinearLayoutManager(this);
        mXrvRecyclerView.setLayoutManager(mLayoutManager);
        mAddDrugAdapter = new AddDrugAdapter(this);
        mXrvRecyclerView.setAdapter(mAddDrugAdapter);
    }

    @OnClick(R.id.img_me_data_back_01)
    public void onClick() {
        finish();
    }

    /**
     * Keeps a reference to the activity's list rather than a copy; the item count is 0 until the
     * first setData.
     */
    public class AddDrugAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private List<AllDrugResponse.DataBean> mData;

        public AddDrugAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textview = (TextView) LayoutInflater.from(mContext).inflate(R.layout.text_view, parent, false);
            ViewHolder viewHolder = new ViewHolder(textview);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTextView.setText(mData.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<AllDrugResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.text_view)
        TextView mTextView;

        ViewHolder(View view) {
            super(view);
            // Scales the row's dimensions for the screen before ButterKnife binds mTextView.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }
    }
}
