/*
 * Lists knowledge articles matching a "query" extra and loads them fifteen at a time as the user
 * scrolls to the end. onCreate builds a Retrofit client, binds the list, requests the first page
 * and then installs a scroll listener. Each successful response is appended to mSearchData, shown
 * by AllTopicAdapter as article rows plus one trailing footer. count, page and isHaveMore carry
 * paging state between requests, and mSubscribe shows whether a request is still running.
 */
package com.belrilin.health.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.SearchKnowledgesResponse;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllKnowledgesActivity extends AppCompatActivity {

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rv_all_topic)
    RecyclerView mRvAllTopic;
    private AllTopicAdapter mAllTopicAdapter;
    private LinearLayoutManager mLayoutManager;
    private Retrofit mRetrofit;
    private APIServer mApiServer;
    private Observable<SearchKnowledgesResponse> mSearchKnowledges;
    private Subscription mSubscribe;
    private HealthApp mHealthApp;
    /**
     * Last visible adapter position, refreshed on each scroll event and read once scrolling stops.
     */
    int lastVisibleItem;
    private int size = 15;
    private String mQuery;
    /**
     * count is the next page index to request; page is the index after the last page that returned
     * data, which count falls back to after an empty page or an error.
     */
    private int count = 0;
    private int page = 0;
    private List<SearchKnowledgesResponse.DataBean> mSearchData = new ArrayList<SearchKnowledgesResponse.DataBean>();
    private boolean isHaveMore = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_knowledges);
        ButterKnife.inject(this);
        initRetrofit();
        initView();
        initOrther();
        initData();
        initEvent();
    }

    private void initEvent() {
        mRvAllTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the footer visible: 15 articles plus the
                // footer make 16 items, so lastVisibleItem 15 qualifies.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAllTopicAdapter.getItemCount()) {
                    // An RxJava subscription that has finished reports isUnsubscribed, so no
                    // second request starts while one is running.
                    if (isHaveMore && (mSubscribe == null || mSubscribe.isUnsubscribed())) {
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initData() {
        // Post-increment sends the current count and advances it before any response; onError and
        // fillData later reconcile it with page.
        mSearchKnowledges = mApiServer.searchKnowledges(mHealthApp.getPRIdtoken(), count++, size, mQuery);
        // The call runs on the io scheduler and callbacks arrive on the main thread, so fillData
        // and the toast may touch views.
        mSubscribe = mSearchKnowledges.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchKnowledgesResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Falls back to the index after the last good page, so the failed page is
                        // asked for again next time.
                        count = page;
                        Toast.makeText(AllKnowledgesActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(SearchKnowledgesResponse searchKnowledgesResponse) {
                        if (searchKnowledgesResponse != null) {
                            // Any other result code, like a null response, leaves the list
                            // unchanged and shows nothing.
                            if (searchKnowledgesResponse.getResult() == 0) {
                                fillData(searchKnowledgesResponse);
                            }
                        }

                    }
                });
    }

    /**
     * Example: from count 0, a request for page 0 leaves count at 1, and 15 returned items set
     * page to 1. An empty page instead sets isHaveMore false and count back to page, so the footer
     * reads no-more and scrolling stops requesting.
     */
    private void fillData(SearchKnowledgesResponse data) {
        if (data.getData().size() == 0) {
            isHaveMore = false;
            count = page;
        } else {
            page = count;
            isHaveMore = true;
        }
        for (SearchKnowledgesResponse.DataBean bean : data.getData()) {
            mSearchData.add(bean);
        }
        mAllTopicAdapter.setData(mSearchData);
    }


    private void initOrther() {
        mHealthApp = ((HealthApp) getApplication());
        mQuery = getIntent().getStringExtra("query");
    }

    /**
     * Gson parses responses into the bean classes, and the RxJava call adapter makes APIServer
     * methods return Observables for initData to subscribe to.
     */
    private void initRetrofit() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://www.health-app.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
    }

    private void initView() {
        mAllTopicAdapter = new AllTopicAdapter();
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置LayoutManager
        mRvAllTopic.setLayoutManager(mLayoutManager);
        mRvAllTopic.setAdapter(mAllTopicAdapter);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending response from reaching callbacks that update this activity's views after
        // it is destroyed.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
        super.onDestroy();
    }

    class AllTopicAdapter extends RecyclerView.Adapter {
        /**
         * Only being distinct matters; getItemViewType and onCreateViewHolder compare against
         * them.
         */
        private static final int TYPE_ITEM = 408;
        private static final int TYPE_FOOTER = 404;

        private List<SearchKnowledgesResponse.DataBean> mData;

        @Override
        public int getItemViewType(int position) {
            if (position + 1 == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            if (viewType == TYPE_FOOTER) {
                View view = View.inflate(getApplicationContext(), R.layout.foot_view_add_data, null);
                // View.inflate with a null parent leaves the footer without layout params, so full
                // width and wrapped height are set here.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                holder = new FootViewHolder(view);
            } else {
                View view = View.inflate(getApplicationContext(), R.layout.item_graft_knowledge, null);
                holder = new ViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // A footer at position 0 means no articles, so its text is hidden.
                if (position == 0) {
                    footViewHolder.mTvAddMore.setVisibility(View.GONE);
                } else {
                    footViewHolder.mTvAddMore.setVisibility(View.VISIBLE);
                }

                if (isHaveMore) {
                    footViewHolder.mTvAddMore.setText(getString(R.string.load_more_text));
                } else {
                    footViewHolder.mTvAddMore.setText(getString(R.string.no_more_data));
                }
                // Overrides the text above whenever the whole list holds fewer than size items; a
                // first page of 8 shows no-more even while isHaveMore is true.
                if (mSearchData.size() < size) {
                    footViewHolder.mTvAddMore.setText(getString(R.string.no_more_data));
                }
            } else {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.mTvCreateDate.setText(mData.get(position).getCreatedDate());
                viewHolder.mTvSubTitle.setText(mData.get(position).getName());
            }
        }

        @Override
        public int getItemCount() {
            // The extra slot is the footer; while mData is null nothing is shown, footer included.
            return mData == null ? 0 : mData.size() + 1;
        }

        public void setData(List<SearchKnowledgesResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_sub_title)
        TextView mTvSubTitle;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }


    class FootViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_add_more)
        TextView mTvAddMore;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
