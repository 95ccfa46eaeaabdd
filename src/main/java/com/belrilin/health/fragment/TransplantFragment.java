/*
 * Shows, in one XRecyclerView, either a paged list of knowledge entries for a graft id or a paged
 * list of topics, and opens a detail screen when a row is tapped. EventBusUpdateType events drive
 * it: onUserEvent stores the graft id, title, token and topic flag, resets the page counter and
 * current list, then fetches page 0, and the list's load-more callback fetches the following
 * pages. Knowledge pages come from a Retrofit APIServer call and topic pages from RxRequestData.
 * Each result is appended to mDataList or mTopicList and handed to AllGraftAdapter, which renders
 * one of the two lists at a time. EventBus registration starts in onCreateView or registerEvent
 * and ends in onDestroyView.
 */
package com.belrilin.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.activity.KnowLedgesDetailsActivity;
import com.belrilin.health.activity.TopicDetailsActivity;
import com.belrilin.health.bean.KnowLedgesBean;
import com.belrilin.health.bean.TopicsResponse;
import com.belrilin.health.eventbus.ClassEvent;
import com.belrilin.health.eventbus.EventBusUpdateType;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransplantFragment extends BackHandledFragment {

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.lv_transplant)
    XRecyclerView mLvTransplant;
    private HealthApp mHealthApp;
    private AllGraftAdapter mAllGraftAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Observable of the latest knowledge page request; it is rebuilt for every page.
     */
    private Observable<KnowLedgesBean> mTopicsForGraftingId;
    /**
     * Handle of the in-flight page request of either kind; it is unsubscribed before a new request
     * starts, so a late response cannot append to a list that was just cleared.
     */
    private Subscription mDataSubscription;
    private APIServer mApiServer;
    private Retrofit mRetrofit;
    /**
     * Page index sent with the next request, reset to 0 by onUserEvent; the knowledge path
     * post-increments it while building the request, the topic path increments it in onLoadMore
     * before requesting.
     */
    private int count = 0;
    /**
     * Number of items asked for per page.
     */
    private int size = 15;
    /**
     * Knowledge items accumulated across pages; created lazily by fillData and given to the
     * adapter by reference, so clearing it also empties what the adapter shows.
     */
    private List<KnowLedgesBean.DataBean> mDataList;
    /**
     * Topics accumulated across pages, created lazily by fillTopicData and shared with the adapter
     * in the same way.
     */
    private List<TopicsResponse.DataBean> mTopicList;
    private int mGraftId;
    private String mIdToken;
    private String mGraftStr;
    private View mHeadView;
    /**
     * Chooses topic or knowledge mode for loading, tapping and the header text; only onUserEvent
     * sets it.
     */
    private boolean mIsTopic;
    private TextView mTvHead;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes keeps the loaded lists, page counter
        // and mode, which initView then hands to the new adapter.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // registerEvent may already have registered this instance, and EventBus rejects a second
        // registration, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_transplant, container, false);
        // Fills the @InjectView fields from the inflated layout; onViewCreated uses them right
        // after.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the title from the last event; before any event mGraftStr is null and the title
        // stays empty.
        mTvTitle.setText(mGraftStr);
        initView();
        initRetrofit();
        initEvent();

        // The header's label follows mIsTopic here, and onUserEvent changes it again whenever an
        // event switches mode.
        mHeadView = View.inflate(getActivity(), R.layout.head_all_graft, null);
        mTvHead = (TextView) mHeadView.findViewById(R.id.tv_head_text);

        if (mIsTopic) {
            mTvHead.setText(R.string.all_topics);
        } else {
            mTvHead.setText(R.string.all_transplanted_knowledge);
        }
        mLvTransplant.addHeaderView(mHeadView);

    }

    private void initEvent() {
        // Pull-to-refresh is disabled in initView, so only onLoadMore does any work.
        mLvTransplant.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Topic mode advances count itself before requesting, knowledge mode lets initData
                // post-increment it; either way the first load-more after page 0 requests page 1.
                if (mIsTopic) {
                    count++;
                    initTopicData();
                } else {
                    initData(mGraftId, mIdToken);
                }
            }
        });

        mLvTransplant.addOnItemTouchListener(new RecyclerViewClickListener(getActivity(), mLvTransplant, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // the first two positions are the list's refresh header and the head view
                if (position != 0 && position != 1) {
                    // Example: a tap at position 2 opens item 0 of the active list; the bounds
                    // checks below also drop taps past the last item, such as on the load-more
                    // footer.
                    position = position - 2;
                    if (mIsTopic) {//话题
                        if (position >= 0 && position < mTopicList.size()) {
                            Intent intent = new Intent(getActivity(), TopicDetailsActivity.class);
                            intent.putExtra("id", mTopicList.get(position).getId());
                            startActivity(intent);
                        }
                    } else {
                        if (position >= 0 && position < mDataList.size()) {
                            Intent intent = new Intent(getActivity(), KnowLedgesDetailsActivity.class);
                            intent.putExtra("id", mDataList.get(position).getId());
                            startActivity(intent);
                        }

                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void initRetrofit() {
        // Builds a Retrofit client whose calls return RxJava Observables and whose JSON bodies are
        // parsed with Gson; the resulting mApiServer is what initData calls.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://www.service.example")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
    }

    private void initView() {
        // Only loading more is on: new pages append at the bottom and there is no pull-to-refresh.
        mLvTransplant.setPullRefreshEnabled(false);
        mLvTransplant.setLoadingMoreEnabled(true);
        mLvTransplant.setLoadingMoreProgressStyle(24);

        mAllGraftAdapter = new AllGraftAdapter();
        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvTransplant.setLayoutManager(mLayoutManager);
        mLvTransplant.setAdapter(mAllGraftAdapter);
        // After a retained instance rebuilds its view, the list for the current mode goes back
        // into the fresh adapter; on a first start both lists are null and the adapter starts
        // empty.
        if (mIsTopic && mTopicList != null) {
            mAllGraftAdapter.setTopicData(mTopicList);
        } else if (!mIsTopic && mDataList != null) {
            mAllGraftAdapter.setData(mDataList);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Posts the same ClassEvent as the back button and returns true.
        EventBus.getDefault().post(new ClassEvent(false));
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected view fields, which is why the request callbacks check mLvTransplant
        // for null before using it.
        ButterKnife.reset(this);
        // Events stop once the view is gone; registerEvent or the next onCreateView registers
        // again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        EventBus.getDefault().post(new ClassEvent(false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBusUpdateType event) {
        // Runs on the main thread and may arrive before the view exists, after registerEvent, so
        // the view accesses below are guarded by null checks.
        this.mGraftId = event.getGraftId();
        this.mGraftStr = event.getGraftStr();
        this.mIdToken = event.getIdToken();
        this.mIsTopic = event.isTopic();

        if (mIsTopic) {
            if (mTvHead != null)
                mTvHead.post(new Runnable() {
                    @Override
                    public void run() {
                        mTvHead.setText(R.string.all_topics);
                    }
                });
        } else {
            if (mTvHead != null)
                mTvHead.post(new Runnable() {
                    @Override
                    public void run() {
                        mTvHead.setText(R.string.all_transplanted_knowledge);
                    }
                });
        }

        event.getTab();

        // Every new event starts again from page 0.
        this.count = 0;
        LogUtils.d(mGraftId);
        LogUtils.d(mGraftStr);
        if (mTvTitle != null)
            mTvTitle.setText(mGraftStr);
        // The list is about to be emptied and refilled for the new selection, so scroll back to
        // the top.
        if (mLayoutManager != null)
            mLayoutManager.scrollToPosition(0);
        if (mIsTopic) {
            // Clearing in place also empties the adapter's data, since the adapter holds this same
            // list; the notify removes the previous selection's rows while page 0 loads.
            if (mTopicList != null) {
                mTopicList.clear();
                mAllGraftAdapter.notifyDataSetChanged();
            }
            initTopicData();
        } else {
            if (mDataList != null) {
                mDataList.clear();
                mAllGraftAdapter.notifyDataSetChanged();
            }
            // Rebuilds mApiServer so initData has a client even when the event arrives before
            // onViewCreated has run.
            initRetrofit();
            initData(mGraftId, mIdToken);
        }

    }

    private void initTopicData() {
        if (mIsTopic) {
            if (mDataSubscription != null) {
                mDataSubscription.unsubscribe();
            }
            // loadMoreComplete runs on both completion and error so the load-more footer stops
            // either way; the null check covers a response that arrives after onDestroyView.
            Subscriber<TopicsResponse> subscriber = new Subscriber<TopicsResponse>() {
                @Override
                public void onCompleted() {
                    if (mLvTransplant != null)
                        mLvTransplant.loadMoreComplete();

                }

                @Override
                public void onError(Throwable e) {
                    if (mLvTransplant != null)
                        mLvTransplant.loadMoreComplete();
                }

                @Override
                public void onNext(TopicsResponse topicsResponse) {
                    // Only a result code of 0 is appended; any other code leaves the list as it
                    // is.
                    if (topicsResponse != null) {
                        if (topicsResponse.getResult() == 0) {
                            fillTopicData(topicsResponse.getData());
                        }
                    }
                }
            };
            // The subscriber itself is kept as the handle to cancel, since the result of
            // classifyTopic is not stored.
            mDataSubscription = subscriber;
            RxRequestData.getInstance().classifyTopic(mIdToken, count, size, mGraftId, subscriber);
        } else {
            mTopicsForGraftingId = mApiServer.topicsForGraftingId(mIdToken, count++, size, mGraftId);
            mTopicsForGraftingId.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<KnowLedgesBean>() {
                        @Override
                        public void onCompleted() {
                            mLvTransplant.loadMoreComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(KnowLedgesBean knowLedgesBean) {
                            if (knowLedgesBean != null) {
                                if (knowLedgesBean.getResult() == 0) {
                                    fillData(knowLedgesBean);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Appends a page to the accumulated topic list and passes that same list to the adapter, which
     * drops any knowledge list. Example: with 15 topics shown, a page of 15 gives 30 rows.
     */
    private void fillTopicData(List<TopicsResponse.DataBean> data) {
        if (mTopicList == null) {
            mTopicList = new ArrayList<>();
        }
        mTopicList.addAll(data);
        mAllGraftAdapter.setTopicData(mTopicList);
    }

    /**
     * Requests the page numbered by count, then advances it: with count 0 it asks for page 0 and
     * leaves count at 1 for the next load-more.
     */
    private void initData(int graftId, String idToken) {
        if (mDataSubscription != null) {
            mDataSubscription.unsubscribe();
        }
        mTopicsForGraftingId = mApiServer.topicsForGraftingId(idToken, count++, size, graftId);
        // Here the handle kept is the Subscription returned by subscribe; the call runs on the io
        // scheduler and results are delivered on the main thread, where the adapter is touched.
        mDataSubscription = mTopicsForGraftingId.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KnowLedgesBean>() {
                    @Override
                    public void onCompleted() {
                        if (mLvTransplant != null)
                            mLvTransplant.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mLvTransplant != null)
                            mLvTransplant.loadMoreComplete();
                    }

                    @Override
                    public void onNext(KnowLedgesBean topicsResponse) {
                        if (topicsResponse != null) {
                            if (topicsResponse.getResult() == 0) {
                                fillData(topicsResponse);
                            }
                        }
                    }
                });
    }

    /**
     * Appends the page's items in order and hands the whole list to the adapter; an empty page
     * adds nothing but still notifies it.
     */
    private void fillData(KnowLedgesBean topicsResponse) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        for (KnowLedgesBean.DataBean data : topicsResponse.getData()) {
            mDataList.add(data);
        }

        mAllGraftAdapter.setData(mDataList);
    }

    /**
     * Renders whichever list was set last: setData and setTopicData each null the other list, so
     * all rows share one view type at any time.
     */
    class AllGraftAdapter extends RecyclerView.Adapter {
        /**
         * Two distinct view-type tags; the code only compares them for equality.
         */
        private static final int KNOWLEDGES_LIST = 188743680;
        private static final int TOPIC_LIST = 1019215872;
        private List<KnowLedgesBean.DataBean> mData;
        private List<TopicsResponse.DataBean> mTopicData;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // Any type other than KNOWLEDGES_LIST gets a topic row. The knowledge row is inflated
            // against the parent without attaching, the topic row with no parent, so its root's
            // XML layout parameters are not applied.
            if (viewType == KNOWLEDGES_LIST) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_graft_knowledge, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);
                holder = viewHolder;
            } else {
                View view = View.inflate(getActivity(), R.layout.item_topic_list_view, null);
                ViewTopicHolder viewTopicHolder = new ViewTopicHolder(view);
                holder = viewTopicHolder;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // A null name or date shows as empty text.
                viewHolder.mTvSubTitle.setText(mData.get(position).getName() == null ? "" : mData.get(position).getName());
                viewHolder.mTvCreateDate.setText(mData.get(position).getCreatedDate() == null ? "" : mData.get(position).getCreatedDate());
            } else {
                ViewTopicHolder viewHolder = (ViewTopicHolder) holder;
                // Topic fields are joined to "", so a null value shows as the text null and
                // numbers such as the reply count become text.
                Glide.with(getActivity().getApplicationContext()).load(mTopicData.get(position).getCreatedUser().getAvatar()).into(viewHolder.mCivAvatar);
                viewHolder.mTvCreateDate.setText("" + mTopicData.get(position).getCreatedDate());
                viewHolder.mTvName.setText("" + mTopicData.get(position).getCreatedUser().getFirstName());
                viewHolder.mTvTitle.setText("" + mTopicData.get(position).getName());

                viewHolder.mTvSubContent.setText("" + mTopicData.get(position).getContent());
                viewHolder.mTvReplyCount.setText("" + mTopicData.get(position).getReplyCount());

                // A comma-separated list of image addresses; a null or empty value hides the whole
                // image area in the final else.
                String imageurls = mTopicData.get(position).getImageurls();
                if (!TextUtils.isEmpty(imageurls)) {
                    String[] images = imageurls.split(",");
                    // Up to three images use only the first row. All its children are hidden first
                    // because a recycled holder may have shown more, then one child per image is
                    // shown; two images show children 0 and 1. The row needs at least as many
                    // ImageView children as images.
                    if (images.length <= 3) {

                        viewHolder.mAutoLl.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl1.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl2.setVisibility(View.GONE);


                        for (int i = 0; i < viewHolder.mAutoLl1.getChildCount(); i++) {
                            viewHolder.mAutoLl1.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i = 0; i < images.length; i++) {
                            Picasso.with(getActivity())
                                    .load(images[i])
                                    .centerCrop()
                                    .resize(DensityUtil.px2dp(getActivity(), 330), DensityUtil.px2dp(getActivity(), 330))
                                    .into((ImageView) viewHolder.mAutoLl1.getChildAt(i));
                            viewHolder.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                            viewHolder.mAutoLl1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    } else {
                        // More than three images: the first row takes images 0 to 2 and the second
                        // row the rest, so five images put images 3 and 4 into second-row children
                        // 0 and 1. The second row needs at least images.length - 3 ImageView
                        // children.
                        viewHolder.mAutoLl.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl1.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLl2.setVisibility(View.VISIBLE);

                        // Every first-row child is made visible, while only the first three
                        // receive images.
                        for (int i = 0; i < viewHolder.mAutoLl1.getChildCount(); i++) {
                            viewHolder.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                        }

                        for (int i = 0; i < 3; i++) {

                            Picasso.with(getActivity())
                                    .load(images[i])
                                    .centerCrop()
                                    .resize(DensityUtil.px2dp(getActivity(), 330), DensityUtil.px2dp(getActivity(), 330))
                                    .into((ImageView) viewHolder.mAutoLl1.getChildAt(i));

                            viewHolder.mAutoLl1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                        // Second-row children are hidden first so a recycled holder shows only
                        // this item's extra images.
                        for (int i = 0; i < viewHolder.mAutoLl2.getChildCount(); i++) {
                            viewHolder.mAutoLl2.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i = 0; i < images.length - 3; i++) {
                            Picasso.with(getActivity())
                                    .load(images[i + 3])
                                    .centerCrop()
                                    .resize(DensityUtil.px2dp(getActivity(), 330), DensityUtil.px2dp(getActivity(), 330))
                                    .into((ImageView) viewHolder.mAutoLl2.getChildAt(i));
                            viewHolder.mAutoLl2.getChildAt(i).setVisibility(View.VISIBLE);
                            viewHolder.mAutoLl2.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    }
                } else {
                    viewHolder.mAutoLl.setVisibility(View.GONE);
                }


            }

        }

        @Override
        public int getItemViewType(int position) {
            // The type depends on the list, not the position: a null mData means topic mode.
            return mData == null ? TOPIC_LIST : KNOWLEDGES_LIST;
        }

        @Override
        public int getItemCount() {
            // Counts only the active list's items; zero when neither list has been set.
            return mData == null ? (mTopicData == null ? 0 : mTopicData.size()) : mData.size();
        }

        /**
         * Keeps the caller's list by reference, so items appended to it later appear after the
         * next notify.
         */
        public void setData(List<KnowLedgesBean.DataBean> data) {
            mData = data;
            mTopicData = null;
            this.notifyDataSetChanged();
        }

        public void setTopicData(List<TopicsResponse.DataBean> topicData) {
            this.mTopicData = topicData;
            mData = null;
            this.notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_sub_title)
        TextView mTvSubTitle;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;

        /**
         * Holder for a knowledge row: AutoUtils size scaling is applied to the row before its two
         * text views are injected.
         */
        ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    class ViewTopicHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_sub_content)
        TextView mTvSubContent;
        @InjectView(R.id.auto_ll_1)
        AutoLinearLayout mAutoLl1;
        @InjectView(R.id.auto_ll_2)
        AutoLinearLayout mAutoLl2;
        @InjectView(R.id.auto_ll)
        AutoLinearLayout mAutoLl;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @InjectView(R.id.tv_reply_count)
        TextView mTvReplyCount;

        /**
         * Holder for a topic row. mAutoLl is shown or hidden as the whole image area, and mAutoLl1
         * and mAutoLl2 are the first and second image rows filled by onBindViewHolder.
         */
        ViewTopicHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Lets a caller start receiving EventBusUpdateType events before the view exists; the check
     * skips a second registration when onCreateView has already registered.
     */
    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
}
