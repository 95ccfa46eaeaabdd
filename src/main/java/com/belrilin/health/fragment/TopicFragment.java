/*
 * Shows a paged list of topics with pull-to-refresh, loading of further pages at the bottom, and a
 * tap that opens a topic's details. After the views are bound, onViewCreated builds the service
 * client, fills the list from the cached page, asks for the first page and wires the listeners.
 * Each initData call asks for the page number held in count and then raises count; answers for
 * anything but the latest request are dropped, page 0 replaces the list and later pages are
 * appended. Pull-to-refresh and two EventBus events reset count to 0 and load again. onDestroyView
 * unregisters, cancels the last call and unbinds the views.
 */
package com.belrilin.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrilin.health.R;
import com.belrilin.health.activity.TopicDetailsActivity;
import com.belrilin.health.bean.TopicsResponse;
import com.belrilin.health.eventbus.EventBusDeleteTopicUpdate;
import com.belrilin.health.eventbus.EventBusRefresh;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TopicFragment extends Fragment {


    /**
     * Package-private so TopicFragment$$ViewInjector can assign it; both bound views are null
     * again after onDestroyView resets the bindings.
     */
    @InjectView(R.id.lv_topic)
    RecyclerView mLvTopic;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private Retrofit mRetrofit;
    private APIServer mApiServer;
    /**
     * Handle of the most recent page request; every initData call overwrites it, so onDestroyView
     * can cancel only the last one sent.
     */
    private Call<TopicsResponse> mTopicsAll;
    private HealthApp mHealthApp;
    /**
     * Adapter position of the last visible row, refreshed on each scroll and compared with
     * getItemCount to tell when the footer is on screen.
     */
    private int lastVisibleItem;
    private LinearLayoutManager mLayoutManager;
    /**
     * True from the moment a request is sent until the latest request answers; it blocks only
     * scroll-triggered loads, not refresh or event loads.
     */
    private boolean isLoadingMore = false;
    /**
     * Cleared by fillData when a page comes back empty; it stops scroll loading and switches the
     * footer text.
     */
    private boolean isHaveMore = true;


    private TopicAdapter mTopicAdapter;

    /**
     * Topics from the network: empty until the first answer, then either appended to or replaced
     * by the page 0 response's own list, which the adapter then shares.
     */
    public List<TopicsResponse.DataBean> mTopics = new ArrayList<TopicsResponse.DataBean>();
    public static final int size = 15;
    /**
     * Number of the next page to ask for, starting at 0; after the answer for page p is accepted
     * it equals p + 1, or p again if that answer failed.
     */
    public int count = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic, container, false);
        ButterKnife.inject(this, view);
        // Registered here and unregistered in onDestroyView, so refresh and update run only while
        // the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initOther() {

        // mHealthApp supplies the token sent with every page request, so this must run before
        // initData.
        mHealthApp = (HealthApp) getActivity().getApplication();
         mRetrofit = new Retrofit.Builder()
                .baseUrl("http://api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
    }

    private void initView() {

        // The adapter is attached before initLocalData, so cached topics appear before the first
        // page arrives.
        mTopicAdapter = new TopicAdapter();
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvTopic.setLayoutManager(mLayoutManager);
        mLvTopic.setAdapter(mTopicAdapter);

        initLocalData();
    }

    /**
     * 放置本地数据
     */
    private void initLocalData() {
        // The cast is unchecked. If this returns null, getItemCount reports 0, so not even the
        // footer row is shown.
        List<TopicsResponse.DataBean> topic = (List<TopicsResponse.DataBean>) SharedPrefUtil.getObjectFromShare("topic_data");

        mTopicAdapter.setTopic(topic);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initOther sets mHealthApp, which initData reads, and initView creates
        // mTopicAdapter, which fillData writes to.
        super.onViewCreated(view, savedInstanceState);
        // 初始化其他。
        initOther();
        // 初始化View
        initView();
        // 加载数据
        initData();
        // 初始化事件
        initEvent();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // A pull resets count so the request asks for page 0, whose answer replaces the whole
        // list.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                count = 0;
                initData();
            }
        });
        mLvTopic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the footer as the last
                // visible row; for example, with 15 topics getItemCount is 16, so lastVisibleItem
                // must be 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mTopicAdapter.getItemCount() && isHaveMore && !isLoadingMore) {
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current here because onScrollStateChanged receives no position.
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });

        mLvTopic.addOnItemTouchListener(new RecyclerViewClickListener(getActivity().getApplicationContext(),
                mLvTopic, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    // mTopics stays empty until the first network answer, so rows shown from the
                    // cache open nothing; the footer sits at mTopics.size() and is excluded too.
                    if(position<mTopics.size()) {
                        int id= mTopics.get(position).getId();
                        String graftingName ="";
                        skipTopicDetails(id, graftingName);
                    }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

        }));
    }

    /**
     * Starts TopicDetailsActivity with the topic id under the extra key id.
     */
    private void skipTopicDetails(int id, String graftingName) {
        Intent mIntent = new Intent(getActivity().getApplicationContext(), TopicDetailsActivity.class);
        mIntent.putExtra("id", id);
        startActivity(mIntent);
    }

    /**
     * Requests page count with size (15) topics per page and increments count at once, before the
     * answer arrives. The spinner stops on every outcome of the latest request; only result code 0
     * changes the list and the cache.
     */
    public void initData() {

        // Set before sending so the scroll listener cannot start a second load while this one is
        // outstanding.
        isLoadingMore = true;
        // Post-increment: the request asks for the old value, e.g. count 2 sends page 2 and leaves
        // count at 3.
        final int page = count++;
        // Sends the id token from the application object, the page number and the page size; the
        // returned Call is kept so it can be cancelled.
        mTopicsAll = NormalRequestData.getInstance().topicAll(mHealthApp.getPRIdtoken(), page,size,
                new Callback<TopicsResponse>() {
            @Override
            public void onResponse(Call<TopicsResponse> call, Response<TopicsResponse> response) {
                // A newer request was sent after a reset of count; this answer is out of date.
                if (page + 1 != count) {
                    return;
                }
                isLoadingMore = false;
                if (response.body() == null || response.body().getResult() != 0) {
                    // The same page is asked for again by the next request.
                    count = page;
                }
                // The view may have been torn down and its bindings reset while the call was
                // pending; nothing below may touch views then.
                if (mSwipeRefresh == null) {
                    return;
                }
                if(mSwipeRefresh.isRefreshing()) {
                    mSwipeRefresh.setRefreshing(false);
                }
                // A missing body shows a network error toast; a body with a nonzero result changes
                // nothing on screen.
                if(response.body()==null){
                    ToastUtils.toastSafe(getActivity().getApplicationContext(),getContext().getString(R.string.net_error));
                }else if(response.body().getResult()==0){
                    // fillData runs here while count is still page + 1, which is how it tells page
                    // 0 apart; the cache then holds only this page's topics.
                    fillData(response.body());
                    // 缓存数据.
                    SharedPrefUtil.setObjectToShare("topic_data",response.body().getData());

                }
            }

            @Override
            public void onFailure(Call<TopicsResponse> call, Throwable t) {
                    // Same staleness check as onResponse. A current failure rolls count back, so
                    // the next scroll or refresh asks for the same page, and no toast is shown.
                    if (page + 1 != count) {
                        return;
                    }
                    isLoadingMore = false;
                    count = page;
                    if (mSwipeRefresh == null) {
                        return;
                    }
                    if(mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
            }
        });
    }

    /**
     * An empty page clears isHaveMore. count is 1 exactly when the answer was for page 0, since
     * the staleness check keeps count equal to page + 1, so page 0 replaces the list and later
     * pages append.
     */
    private void fillData(TopicsResponse body) {
        if(body.getData().size()==0){
            isHaveMore=false;
        }else {
            isHaveMore=true;
        }
        if(count!=1){
            for (int i = 0; i <body.getData().size() ; i++) {
                mTopics.add(body.getData().get(i));
            }
        }else{
            // Afterwards mTopics is the response's own list, and later pages are appended to that
            // list.
            mTopics.clear();
            mTopics = body.getData();
        }

        // setTopic calls notifyDataSetChanged, so the footer is rebound and shows the text for the
        // new isHaveMore.
        mTopicAdapter.setTopic(mTopics);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // A callback that still arrives after this finds mSwipeRefresh null, because reset below
        // clears it, and returns before touching any view.
        if (mTopicsAll != null && !mTopicsAll.isCanceled()) {
            mTopicsAll.cancel();
        }

        ButterKnife.reset(this);
    }

    /**
     * Runs on the main thread; only events whose isRefresh is true reload from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusRefresh eventBusRefresh) {
        if(eventBusRefresh.isRefresh()){
            count=0;
            initData();
        }
    }

    /**
     * Every EventBusDeleteTopicUpdate reloads from page 0, replacing the list with the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventBusDeleteTopicUpdate eventBusDeleteTopicUpdate){
        count=0;
        initData();
    }


    /**
     * Shows each topic of its list followed by one footer row, which reports whether more pages
     * are coming.
     */
    class TopicAdapter extends RecyclerView.Adapter {

        private static final int TYPE_FOOTER = 100;
        private static final int TYPE_ITEM = 101;

        /**
         * Holds the reference given to setTopic, not a copy, so changes to mTopics show after the
         * next notify.
         */
        private List<TopicsResponse.DataBean> mTopic = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {

            // The last position is the footer; e.g. 3 topics give item positions 0 to 2 and the
            // footer at 3.
            if ((position + 1) == getItemCount()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_ITEM;
            }
        }

        /**
         * Accepts null, in which case getItemCount reports 0.
         */
        public void setTopic(List<TopicsResponse.DataBean> mTopic) {
            this.mTopic = mTopic;
            notifyDataSetChanged();

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder;

            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.item_topic_list_view, parent, false);
                holder = new ViewHolder(view);
            } else {
                // Inflated without a parent, so layout params are set by hand to make the footer
                // span the list width.
                View view = View.inflate(getActivity().getApplicationContext(), R.layout.foot_view_add_data, null);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new FootViewHolder(view);

            }
            return holder;
        }



        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // A footer at position 0 means the list is empty, so its text is hidden.
                if(position==0){
                    footViewHolder.mTvAddMore.setVisibility(View.GONE);
                }else{
                    footViewHolder.mTvAddMore.setVisibility(View.VISIBLE);
                }
                if(isHaveMore){
                    footViewHolder.mTvAddMore.setText(R.string.loading_more_data);
                }else{
                    footViewHolder.mTvAddMore.setText(R.string.not_more_data);
                }


            } else {

                ViewHolder viewHolder = (ViewHolder) holder;
                // Appending an empty string turns each value into text; a null value shows as the
                // word null.
                Glide.with(getActivity().getApplicationContext()).load(mTopic.get(position).getCreatedUser().getAvatar()).into(viewHolder.mCivAvatar);
                viewHolder.mTvCreateDate.setText(mTopic.get(position).getCreatedDate()+"");
                viewHolder.mTvName.setText(mTopic.get(position).getCreatedUser().getFirstName()+"");
                viewHolder.mTvTitle.setText(mTopic.get(position).getName()+"");
                viewHolder.mTvSubContent.setText(mTopic.get(position).getContent()+"");
                viewHolder.mTvReplyCount.setText(mTopic.get(position).getReplyCount()+"");
                // The URLs are comma-separated; a null value hides the whole image block in the
                // else branch below.
                final String imageurls = mTopic.get(position).getImageurls();
                if(imageurls!=null){
                    final String []images = imageurls.split(",");
                    // Up to three URLs use row one only: e.g. 2 URLs hide all of row one's
                    // children, then load and show children 0 and 1.
                    if(images.length<=3){
                        // 1 行显示
                        viewHolder.mAutoLl.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl1.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl2.setVisibility(View.GONE);
                        // Holders are recycled, so children made visible by an earlier bind are
                        // hidden first.
                        for (int i = 0; i <viewHolder.mAutoLl1.getChildCount() ; i++) {
                            viewHolder.mAutoLl1.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i2 = 0; i2 < images.length; i2++) {
                            Glide.with(getActivity()).load(images[i2])
                                    .apply(new RequestOptions().centerCrop())
                                    .into((ImageView) viewHolder.mAutoLl1.getChildAt(i2));
                            viewHolder.mAutoLl1.getChildAt(i2).setVisibility(View.VISIBLE);
                            viewHolder.mAutoLl1.getChildAt(i2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }else{
                        // More than three URLs: row one shows its first three, row two the rest;
                        // e.g. 5 URLs fill row one and children 0 and 1 of row two. Each row must
                        // have at least as many ImageView children as it is given URLs.
                        viewHolder.mAutoLl.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl1.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl2.setVisibility(View.VISIBLE);
                        for (int i = 0; i <viewHolder.mAutoLl1.getChildCount() ; i++) {
                            viewHolder.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        for (int i2 = 0; i2 <3; i2++) {
                            Glide.with(getActivity()).load(images[i2])
                                    .apply(new RequestOptions().centerCrop().error(getContext().getResources().getDrawable(R.drawable.image_load_error)))
                                    .into((ImageView) viewHolder.mAutoLl1.getChildAt(i2));
                            viewHolder.mAutoLl1.getChildAt(i2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                        // Resets row two before showing only the children that receive an image.
                        for (int i3 = 0; i3 <viewHolder.mAutoLl2.getChildCount() ; i3++) {
                            viewHolder.mAutoLl2.getChildAt(i3).setVisibility(View.GONE);
                        }
                        for (int i4 = 0; i4 <images.length-3 ; i4++) {
                            Glide.with(getActivity()).load(images[i4+3])
                                    .apply(new RequestOptions().centerCrop().error(getContext().getResources().getDrawable(R.drawable.image_load_error)))
                                    .into((ImageView) viewHolder.mAutoLl2.getChildAt(i4));
                            viewHolder.mAutoLl2.getChildAt(i4).setVisibility(View.VISIBLE);
                            viewHolder.mAutoLl2.getChildAt(i4).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }
                }else{
                    viewHolder.mAutoLl.setVisibility(View.GONE);
                }
            }
        }



        @Override
        public int getItemCount() {
            // Adds one for the footer, so an empty but non-null list still shows one row.
            return mTopic == null ? 0 : mTopic.size() + 1;
        }

    }

    /**
     * Its field is filled by TopicFragment$FootViewHolder$$ViewInjector through
     * ButterKnife.inject.
     */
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
        @InjectView(R.id.auto_ll)
        AutoLinearLayout mAutoLl;
        @InjectView(R.id.auto_ll_1)
        AutoLinearLayout mAutoLl1;
        @InjectView(R.id.auto_ll_2)
        AutoLinearLayout mAutoLl2;


        ViewHolder(View view) {
            super(view);
            // Applies AutoLayout's size adaptation to the row before its views are bound.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }
    }
}
