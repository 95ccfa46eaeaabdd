/*
 * Lists special events in pages of 15 rows, fetched from the server and shown through the inner
 * Adapter. count is sent with size as the paging arguments: pull-to-refresh sets it to 0 and
 * reloads, load-more adds one, and a failed or rejected request takes the increment back. The add
 * text and each row open AddSpecialEventActivity, with a row passing its event as "bean". A result
 * of REFRESH reloads from count 0.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.SpecialEventResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.views.BackActivity;
import com.belrilin.health.views.ItemSelectPerfectData;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SpecialEventActivity extends BackActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    @InjectView(R.id.auto_use_drug)
    AutoLinearLayout mAutoUseDrug;
    /**
     * Used both as the request code for AddSpecialEventActivity and as the result code that
     * triggers a reload.
     */
    public static final int REFRESH = 802;
    private static final int size = 15;
    /**
     * Paging index sent with size; the rollbacks never take it below 0.
     */
    private int count = 0;
    private Adapter mAdapter;
    private List<SpecialEventResponse.Data> mData;
    private HealthApp mHealthApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_drug);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initData() {
        RxRequestData.getInstance().getSpecialEventList(mHealthApp.getPRIdtoken(),
                count, size,
                new Subscriber<SpecialEventResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failed page is rolled back so the next load-more asks for it again;
                        // a failed refresh leaves count at 0.
                        if (count > 0) {
                            count--;
                        }
                        // Both loading indicators are stopped, because the same request serves
                        // refresh and load-more and the subscriber does not know which one started
                        // it.
                        mXrvRecyclerView.refreshComplete();
                        mXrvRecyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onNext(SpecialEventResponse specialEventResponse) {
                        mXrvRecyclerView.refreshComplete();
                        mXrvRecyclerView.loadMoreComplete();
                        fillData(specialEventResponse);
                    }
                });
    }

    private void fillData(SpecialEventResponse specialEventResponse) {
        if (mData == null)
            mData = new ArrayList<>();
        else {
            // At count 0 the old rows are dropped, so a refresh replaces the list; any later page
            // is appended, so after a load-more with count 1 its rows follow the first 15.
            if (count == 0)
                mData.clear();
        }
        if (specialEventResponse != null && specialEventResponse.getResult() == 0) {
            mData.addAll(specialEventResponse.getData());
        } else if (count > 0) {
            // As in onError: the next load-more asks for the same page again.
            count--;
        }
        // The adapter keeps this same list instance, so later clears and appends act on what it
        // displays; it is told of a clear even when the reply carries no rows.
        mAdapter.setData(mData);
    }

    private void initEvent() {
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                count = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                count++;
                initData();
            }
        });
    }

    private void initView() {
        mTvName.setText(R.string.special_event);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new Adapter(this);
        mXrvRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be REFRESH, so only a child started here that finishes with that result
        // code reloads the list from the first page.
        if (resultCode == REFRESH && requestCode == REFRESH) {
            count = 0;
            initData();
        }
    }

    @OnClick({R.id.img_me_data_back_01, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddSpecialEventActivity.class);
                startActivityForResult(intent, REFRESH);
                break;
        }
    }

    /**
     * Reads from the activity's list once setData is called; before that, getItemCount reports 0
     * and no row is bound.
     */
    public class Adapter extends RecyclerView.Adapter {
        private List<SpecialEventResponse.Data> mData;

        private Context mContext;

        public Adapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemSelectPerfectData itemSelectPerfectData = new ItemSelectPerfectData(mContext);
            // Each row is a new ItemSelectPerfectData, and ViewHolder relies on this type when it
            // casts its item view.
            ViewHolder viewHolder = new ViewHolder(itemSelectPerfectData);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            if (mData.get(position).getEventTime() != null) {
                // Only the text before the first space is shown, so an event time of "day time"
                // shows "day"; a null time leaves the row's text unchanged.
                String[] split = mData.get(position).getEventTime().split(" ");
                if (split != null && split.length > 0) {
                    viewHolder.mItem.setDataNameText("" + split[0]);
                }
            }

            viewHolder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SpecialEventActivity.this, AddSpecialEventActivity.class);
                    // The event travels as the "bean" extra, which needs Data to be Serializable
                    // for the cast to pass; position is the one captured at bind time.
                    intent.putExtra("bean", (Serializable) mData.get(position));
                    startActivityForResult(intent, REFRESH);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        /**
         * notifyDataSetChanged redraws every row, because the adapter tracks no finer changes.
         */
        public void setData(List<SpecialEventResponse.Data> data) {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectPerfectData mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (ItemSelectPerfectData) itemView;
            mItem.setBackgroundColor(Color.WHITE);
        }
    }
}
