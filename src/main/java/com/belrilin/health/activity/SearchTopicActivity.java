/*
 * Shows a paged list of topics matching the query passed in the starting intent, loading more as
 * the user scrolls to the end. onCreate binds views, reads the query and application object,
 * builds the Retrofit service, requests the first page and then attaches scroll and click
 * listeners. Each reply is delivered to initData's subscriber on the main thread and passed to
 * fillData. fillData appends rows to mSearchData, which the adapter shares by reference. The count
 * and page fields together decide which page the next request asks for, and once data is set the
 * adapter adds one footer row after the data rows.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.SearchTopicResponse;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.UIHelper;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchTopicActivity extends AppCompatActivity {


    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rv_all_topic)
    RecyclerView mRvAllTopic;

    private HealthApp mHealthApp;


    /**
     * Page size sent with each request; the footer also shows the no-more text while fewer than
     * this many rows are loaded in total.
     */
    private int size = 15;
    /**
     * Page number the next request sends; initData post-increments it, so the first call asks for
     * page 0 and leaves count at 1.
     */
    private int count = 0;
    private TopicAdapter mTopicAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page number to request next as of the last non-empty reply; e.g. after page 0 arrives with
     * rows page is 1, and if the request for page 1 then fails count drops from 2 back to 1, so
     * that page is asked for again.
     */
    private int page = 0;

    private Retrofit mRetrofit;

    private APIServer mApiServer;

    /**
     * All rows loaded so far in arrival order; the adapter holds this same list, so index n here
     * is row n on screen.
     */
    private List<SearchTopicResponse.DataBean> mSearchData = new ArrayList<>();

    /**
     * Set false when a page arrives empty; it only changes the footer text.
     */
    private boolean isHaveMore = true;

    /**
     * Refreshed on every scroll so the idle check can tell whether the footer row is on screen.
     */
    private int lastVisibleItem;
    private Observable<SearchTopicResponse> mSearchTopic;
    private String mQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: initView creates the adapter and layout manager the listeners use,
        // and initOrther and initRetrofit set mHealthApp, mQuery and mApiServer before initData
        // reads them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_knowledges);
        ButterKnife.inject(this);
        initView();
        initOrther();
        initRetrofit();
        initData();
        initEvent();
    }

    private void initEvent() {
        mRvAllTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The last adapter position is the footer, so this fires when scrolling stops with
                // the footer showing; e.g. with 15 rows the item count is 16 and it fires when
                // position 15 is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mTopicAdapter.getItemCount()) {
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

        mRvAllTopic.addOnItemTouchListener(new RecyclerViewClickListener(this, mRvAllTopic, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the footer is ignored because its position equals the number of loaded
                // rows; other rows open TopicDetailsActivity with that row's id in the "id" extra.
                if (position != mSearchData.size()) {
                    Intent intent = new Intent(SearchTopicActivity.this, TopicDetailsActivity.class);
                    intent.putExtra("id", mSearchData.get(position).getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    private void initRetrofit() {
        // The Gson converter parses replies and the RxJava adapter lets APIServer methods return
        // Observables, which initData subscribes to.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
    }

    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    private void cleanDialog() {
        UIHelper.destroyDialogForLoading();
    }

    /**
     * Shows the loading dialog and requests page count with the stored token, page size and query.
     * The call runs on an io thread and the reply is observed on the main thread, so fillData can
     * update the adapter; onNext and onError both close the dialog.
     */
    private void initData() {

        showDialog();

        mSearchTopic = mApiServer.searchTopic(mHealthApp.getPRIdtoken(), count++, size, mQuery);
        mSearchTopic.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchTopicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Closes the loading dialog and asks for the same page next time.
                        count = page;
                        cleanDialog();
                    }

                    @Override
                    public void onNext(SearchTopicResponse searchTopicResponse) {


                        cleanDialog();
                        // Only a result code of 0 adds rows. Any other reply closes the dialog and,
                        // as an error does, asks for the same page next time.
                        if (searchTopicResponse != null && searchTopicResponse.getResult() == 0) {
                            fillData(searchTopicResponse);
                        } else {
                            count = page;
                        }
                    }
                });
    }

    /**
     * Called only for a reply with result code 0. An empty page sets count back to page and clears
     * isHaveMore; a non-empty page moves page up to count, e.g. after requesting page 2 count is
     * 3, so page becomes 3. Rows are appended, never replaced, and setData refreshes the whole
     * list.
     */
    private void fillData(SearchTopicResponse data) {

        if (data.getData().size() == 0) {
            isHaveMore = false;
            count = page;
        } else {
            page = count;
            isHaveMore = true;
        }

        for (SearchTopicResponse.DataBean dataBean : data.getData()) {
            mSearchData.add(dataBean);
        }

        mTopicAdapter.setData(mSearchData);

    }

    /**
     * Must run before initData, which sends the application's token and the query taken from the
     * starting intent's "query" extra.
     */
    private void initOrther() {
        mHealthApp = (HealthApp) getApplication();

        mQuery = getIntent().getStringExtra("query");
    }

    private void initView() {
        mTvTitle.setText(getApplicationContext().getString(R.string.all_topics));
        mTopicAdapter = new TopicAdapter();
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAllTopic.setLayoutManager(mLayoutManager);
        mRvAllTopic.setAdapter(mTopicAdapter);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        this.finish();
    }

    /**
     * Shows the rows of mData followed by one footer row; until setData is first called it reports
     * no items at all, not even the footer.
     */
    class TopicAdapter extends RecyclerView.Adapter {

        private List<SearchTopicResponse.DataBean> mData;

        /**
         * Distinct markers that are compared only in onCreateViewHolder.
         */
        private static final int TYPE_FOOTER = 404;
        private static final int TYPE_ITEM = 408;

        @Override
        public int getItemViewType(int position) {
            // Only the final position is the footer; e.g. with 3 rows the count is 4 and position
            // 3 gets TYPE_FOOTER.
            return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            if (viewType == TYPE_FOOTER) {
                view = View.inflate(getApplicationContext(), R.layout.foot_view_add_data, null);
                // Inflating with a null parent leaves the view without layout params, so the
                // footer is given full width explicitly.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FootViewHolder(view);
            } else {
                view = View.inflate(getApplicationContext(), R.layout.item_topic_list_view, null);
                holder = new ViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // The footer sits at position 0 only when no rows are loaded, so its text is
                // hidden on an empty list.
                if (position == 0) {
                    footViewHolder.mTvAddMore.setVisibility(View.GONE);
                } else {
                    footViewHolder.mTvAddMore.setVisibility(View.VISIBLE);
                }
                if (isHaveMore) {
                    footViewHolder.mTvAddMore.setText(R.string.loading_more_data);
                } else {
                    footViewHolder.mTvAddMore.setText(R.string.not_more_data);
                }
                // Overrides the text set above: with fewer than size rows loaded in total, e.g.
                // 10, the footer always reads as having no more data.
                if (mSearchData.size() < size) {
                    footViewHolder.mTvAddMore.setText(R.string.not_more_data);
                }

            } else {
                ViewHolder viewHolder = (ViewHolder) holder;

                // Rows with an empty avatar get the default drawable; otherwise that drawable
                // shows while the image loads.
                if (!TextUtils.isEmpty(mData.get(position).getUser().getAvatar())) {

                    Picasso.with(getApplicationContext()).load(mData.get(position).getUser().getAvatar())
                            .placeholder(R.drawable.head_portrait)
                            .into(viewHolder.mCivAvatar);
                } else {
                    Picasso.with(getApplicationContext()).load(R.drawable.head_portrait).into(viewHolder.mCivAvatar);
                }
                // Concatenating with an empty string selects the CharSequence overload, because an
                // int passed to setText is read as a string resource id.
                viewHolder.mTvReplyCount.setText("" + mData.get(position).getReplyCount());
                viewHolder.mTvTitle.setText(mData.get(position).getName());
                viewHolder.mTvName.setText(mData.get(position).getUser().getFirstName());
                viewHolder.mTvSubContent.setText(mData.get(position).getContent());
                viewHolder.mTvCreateDate.setText(mData.get(position).getCreatedDate());
            }

        }

        @Override
        public int getItemCount() {
            // One extra slot for the footer, but none while mData is still null.
            return mData == null ? 0 : mData.size() + 1;
        }

        /**
         * Keeps the caller's list itself, so the activity and adapter share mSearchData and each
         * fillData call passes it in again to trigger a refresh.
         */
        public void setData(List<SearchTopicResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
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


    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_sub_content)
        TextView mTvSubContent;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @InjectView(R.id.tv_reply_count)
        TextView mTvReplyCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
