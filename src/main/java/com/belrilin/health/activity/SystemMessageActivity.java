/*
 * Shows a paged, pull-to-refresh list of announcements and opens a detail screen when a row is
 * tapped. onCreate sets things up in a fixed order: the application object first, because requests
 * read the token from it, then the layout manager and adapter, then the first request, then the
 * listeners. Every request goes through initData, which sends count and size. fillData then
 * replaces the list (count 0) or appends to it, and uses the page length to decide whether more
 * pages exist. The scroll listener asks for the next page only at the bottom, while mHaveMore is
 * true and no request is in flight.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.Announcements;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class SystemMessageActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView                               mImgMeDataBack01;
    @InjectView(R.id.xrv_recycler_view)
    RecyclerView                            mXrvRecyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout                      mSwipeRefresh;
    private LinearLayoutManager             mLayoutManager;
    private SystemMessageAdapter            mSystemMessageAdapter;
    private HealthApp                       mHealthApp;
    /**
     * Number of full pages received since the last reset, sent with each request; a refresh sets
     * it back to 0, which also makes fillData clear the list.
     */
    private int                             count      = 0;
    /**
     * Page length requested; a reply shorter than this marks the last page.
     */
    private int                             size       = 15;
    /**
     * Cleared by a short reply and set again by a full one; the scroll listener loads more only
     * while it is true.
     */
    private boolean                         mHaveMore  = true;
    private int                             mFirstOffset;
    /**
     * True from the start of a request until onCompleted or onError, so another bottom-of-list
     * scroll does not start an overlapping request.
     */
    private boolean                         mLoading   = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Injection has to come before initView and initEvent, which use the injected views and
        // would otherwise hit null fields.
        ButterKnife.inject(this);

        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting count first makes the reply replace the list instead of being appended
                // to it.
                count = 0;
                initData();
                mSwipeRefresh.setRefreshing(true);
            }
        });

        mXrvRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds the direction of the last scroll, true when dy was zero or positive (toward
            // later items), so settling at the bottom after a scroll back up does not load another
            // page.
            boolean isSlidingUpward = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast depends on initView having installed a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当屏幕停止滚动，加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的item position
                    int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    // Example: with 15 items, a load needs position 14 to be the last fully
                    // visible one and the last scroll to have been toward the end.
                    int itemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItemPosition == (itemCount - 1) && isSlidingUpward) {
                        // 加载更多功能的代码
                        if (mHaveMore && !mLoading) {
                            LogUtils.d("---load--more--");
                            initData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0 表示向下滑动
                isSlidingUpward = dy >= 0;
            }
        });

    }

    private void initData() {
        // Set before the request goes out, so the scroll listener cannot start a second one until
        // this one ends.
        mLoading = true;

        RxRequestData.getInstance().getAnnouncement(mHealthApp.getPRIdtoken(), count, size, new
                Subscriber<Announcements>() {
            @Override
            public void onCompleted() {
                // Both end callbacks clear mLoading and stop the refresh spinner, so a failed
                // request still allows a later retry.
                mLoading = false;

                if(mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                mLoading = false;
                if(mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onNext(Announcements announcements) {
                // A null reply or a non-zero result leaves the list as it is; the spinner is still
                // stopped below.
                if(announcements != null && announcements.getResult() == 0){
                    List<Announcements.DataBean> data = announcements.getData();
                    fillData(data);
                }

                if(mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void fillData(List<Announcements.DataBean> data) {
        // count is 0 only on the first load or after a refresh, so old rows are dropped only then.
        if(count == 0){
            mSystemMessageAdapter.clear();
        }

        // Example with size 15: a reply of 15 rows keeps mHaveMore true and moves count from 0 to
        // 1, while a reply of 7 rows sets mHaveMore false and leaves count alone, so no further
        // page is requested.
        if(data.size() < size){
            mHaveMore = false;
        }else {
            mHaveMore = true;
            count++;
        }

        // setData appends, so after a clear the list holds only this page; otherwise the page goes
        // after the existing rows.
        mSystemMessageAdapter.setData(data);
    }

    private void initOther() {
        // Must run before initData, which reads the token from this object.
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvRecyclerView.setLayoutManager(mLayoutManager);
        mSystemMessageAdapter =  new SystemMessageAdapter(this);
        mXrvRecyclerView.setAdapter(mSystemMessageAdapter);

    }

    @OnClick(R.id.img_me_data_back_01)
    public void onClick() {
        this.finish();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.root_view)
        AutoLinearLayout rootView;
        @InjectView(R.id.tv_create_date)
        TextView                        mTvCreateDate;
        @InjectView(R.id.tv_title)
        TextView                        mTvTitle;
        @InjectView(R.id.iv_content_image)
        ImageView                       mIvContentImage;
        @InjectView(R.id.tv_sub_title)
        TextView                        mTvSubTitle;
        @InjectView(R.id.rl_details)
        AutoRelativeLayout              mRlDetails;
        ViewHolder(View view){
            super(view);
            // The row is resized by AutoUtils before injection, and views are looked up inside
            // this row view rather than in the activity.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this,view);
        }
    }

    class SystemMessageAdapter extends RecyclerView.Adapter{

        private Context mContext;
        /**
         * Starts empty and changes only through setData and clear, each of which calls
         * notifyDataSetChanged so the whole list is redrawn.
         */
        private List<Announcements.DataBean> mData;

        public SystemMessageAdapter(Context context){
            this.mContext = context;
            mData = new ArrayList<>();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Passing parent with false gives the row the parent's layout parameters without
            // attaching it; the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_system_messsage,parent,false);
            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final Announcements.DataBean dataBean = mData.get(position);
            // A missing date becomes an empty string, and that string is also what gets parsed
            // below.
            String date = dataBean.getCreatedDate() == null ? "" : dataBean.getCreatedDate();
            viewHolder.mTvCreateDate.setText(date);

            // The first row always shows its date; each later row compares its date with the row
            // above it.
            if(position != 0){
                // The pattern comes from a string resource, and both neighbouring dates are parsed
                // with it.
                SimpleDateFormat sdf = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                try {
                    String startText = mData.get(position - 1).getCreatedDate();
                    Date dateStart = sdf.parse(startText == null ? "" : startText);
                    Date dateEnd = sdf.parse(date);
                    // Example: a 30-second gap gives a timeDiff of 30000, under 60000, so the date
                    // is hidden; a gap of exactly one minute gives 60000, so the date stays
                    // visible.
                    long timeDiff = dateEnd.getTime() - dateStart.getTime();
                    // Rows come newest first, so the gap is taken either way round: only
                    // neighbours under one minute apart share a date.
                    if(Math.abs(timeDiff) < 60*1000){
                        // Visibility is set in both branches because holders are reused and may
                        // still carry an earlier row's state.
                        viewHolder.mTvCreateDate.setVisibility(View.GONE);
                    }else {
                        viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }else {
                viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
            }

            viewHolder.mTvSubTitle.setText(dataBean.getContent() == null ? "" : dataBean.getContent());
            viewHolder.mTvTitle.setText(dataBean.getTitle() == null ? "" : dataBean.getTitle());

            // The listener is set again on every bind. Because dataBean is final, a tap opens the
            // detail screen for the row bound here and passes its id under the key "id", which the
            // detail screen reads.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SystemMessageActivity.this,SystemMessageDetailsActivity.class);
                    intent.putExtra("id",dataBean.getId());
                    startActivity(intent);
                }
            });

            // The content image is hidden for every row.
            viewHolder.mIvContentImage.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<Announcements.DataBean> data){
            // Appends instead of replacing, so callers clear first when starting over.
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public void clear() {
            mData.clear();
            notifyDataSetChanged();
        }
    }
}
