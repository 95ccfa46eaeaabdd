/*
 * Shows a paged, pull-to-refresh list of knowledge entries, newest first, and opens a details
 * screen for a tapped row. onViewCreated runs initOther (Retrofit client and API), initView
 * (adapter primed with the cached first page), initData (first request) and initEvent (listeners)
 * in that order, because each step uses what the earlier ones built. Every request goes through
 * initData, whose response reaches fillData on the main thread; fillData replaces or extends
 * mKnowLedgesList before handing it to the adapter. The listeners and response callbacks share
 * count, isHaveMore and mSubscribe to pick the page and to block overlapping load-more requests.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.activity.KnowLedgesDetailsActivity;
import com.belrilin.health.bean.KnowLedgesBean;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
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

public class GraftIdeaFragment extends Fragment {

    @InjectView(R.id.rv_graft_idea)
    RecyclerView mRvGraftIdea;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private Retrofit mRetrofit;
    private Subscription mSubscribe;
    private APIServer mApiServer;
    private HealthApp mHealthApp;
    private KnowLedgesAdapter mKnowLedgesAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Adapter position of the last visible row. It is refreshed in onScrolled and read when
     * scrolling stops, to tell whether the footer row is on screen.
     */
    private int lastVisibleItem;
    /**
     * Index of the next page to request: initData takes it and post-increments it, onError rolls
     * it back, and pull-to-refresh resets it to 0.
     */
    private int count = 0;
    /**
     * Page size sent with every request; the footer also treats fewer shown entries than this as
     * the end of the list.
     */
    private int size = 15;
    /**
     * Entries loaded so far; fillData appends pages to it or swaps it for the first page's list.
     */
    private List<KnowLedgesBean.DataBean> mKnowLedgesList = new ArrayList<>();
    /**
     * Cleared by fillData when a page comes back empty, which stops further load-more requests
     * until a non-empty page arrives.
     */
    private boolean isHaveMore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so count, the loaded list and the
        // subscription outlive the recreated view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graft_idea, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initOther must run first because initData uses mApiServer and mHealthApp. initView must
        // come before initEvent and initData, which use the adapter and layout manager.
        initOther();
        initView();
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initOther() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.sample-server.example")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
        // The application object supplies the token sent with each request.
        mHealthApp = (HealthApp) getActivity().getApplication();
    }


    private void initView() {
        mKnowLedgesAdapter = new KnowLedgesAdapter();
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvGraftIdea.setLayoutManager(mLayoutManager);
        mRvGraftIdea.setAdapter(mKnowLedgesAdapter);
        initLocalData();
    }

    /*    获取Share中缓存的最新数据 **/
    private void initLocalData() {
        // Only a successful first-page response writes this cache. A null result leaves the
        // adapter with zero rows, not even a footer.
        List<KnowLedgesBean.DataBean> data =
                (List<KnowLedgesBean.DataBean>) SharedPrefUtil.getObjectFromShare("know_ledges_data");
        mKnowLedgesAdapter.setKnowLedgesData(data);
    }

    private void initEvent() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                // A pending load-more is dropped so only the refresh response is applied.
                if (mSubscribe != null) {
                    mSubscribe.unsubscribe();
                }
                // Resetting to 0 makes initData request page 0 and leaves count at 1, which tells
                // fillData to replace the list instead of appending to it.
                count = 0;
                initData();
            }
        });
        mRvGraftIdea.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 加载更多数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) ==
                        mKnowLedgesAdapter.getItemCount() && isHaveMore
                        && (mSubscribe == null || mSubscribe.isUnsubscribed())) {
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        mRvGraftIdea.addOnItemTouchListener
                (new RecyclerViewClickListener(getActivity().getApplicationContext(), mRvGraftIdea, new
                        RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //  条目点击事件
                        List<KnowLedgesBean.DataBean> shown = mKnowLedgesAdapter.mKnowLedgesData;
                        // The footer sits at index size, so a tap on it is ignored; with 15
                        // entries, position 15 opens nothing.
                        if (shown != null && position != shown.size()) {
                            Intent intent = new Intent(getActivity().getApplicationContext(),
                                    KnowLedgesDetailsActivity.class);
                            intent.putExtra("id", shown.get(position).getId());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        // 条目长按事件
                    }
                }));

    }


    private void initData() {
        // page keeps this request's index for the callbacks, while count already names the
        // following page; e.g. count 2 requests page 2 and leaves count at 3.
        final int page = count++;
        Observable<KnowLedgesBean> knowLedgesObservable = mApiServer.
                knowLedges(mHealthApp.getPRIdtoken(), page, size, "createdDate,desc");
        // Network work runs on the IO scheduler and the callbacks run on the main thread, so they
        // can update views directly. The subscription is kept so refresh and onDestroyView can
        // cancel it.
        mSubscribe = knowLedgesObservable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KnowLedgesBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rewinding count makes the failed page the next one requested, whether by
                        // refresh or by scrolling.
                        count = page;
                        ToastUtils.toastSafe(getActivity().getApplication(),
                                getContext().getString(R.string.net_error));
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onNext(KnowLedgesBean knowLedges) {
                        // A null body shows a service error; in either case the refresh spinner is
                        // stopped below.
                        if (knowLedges != null) {
                            fillData(knowLedges);
                            // Only result 0 for page 0 is cached, so the cache holds the newest
                            // entries.
                            if (knowLedges.getResult() == 0 && page == 0) {
                                SharedPrefUtil.setObjectToShare("know_ledges_data", (Serializable) knowLedges.getData());
                            }
                        } else {
                            ToastUtils.toastSafe(getActivity().getApplicationContext(),
                                    getContext().getString(R.string.service_error));
                        }
                        if (mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void fillData(KnowLedgesBean knowLedges) {
        // An empty page marks the end of the data; any non-empty page, including a refreshed first
        // page, re-enables load-more.
        if (knowLedges.getData().size() == 0) {
            isHaveMore = false;
        } else {
            isHaveMore = true;
        }
        // count is 1 only right after page 0 was requested, so a first page replaces the list
        // while later pages are appended. Example: page 1 leaves count at 2, and its entries go
        // after the first 15.
        if (count != 1) {
            for (int i = 0; i < knowLedges.getData().size(); i++) {
                mKnowLedgesList.add(knowLedges.getData().get(i));
            }
        } else {
            mKnowLedgesList.clear();
            // The response's own list becomes the accumulator, so later pages are appended to it.
            mKnowLedgesList = knowLedges.getData();
        }
        mKnowLedgesAdapter.setKnowLedgesData(mKnowLedgesList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancelling the request keeps a late response from touching views that reset has just
        // nulled.
        if (!mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }


    /**
     * Shows each entry as a row, plus one trailing footer row that reports whether more data is
     * loading.
     */
    class KnowLedgesAdapter extends RecyclerView.Adapter {

        private static final int TYPE_FOOTER = 100;
        private static final int TYPE_ITEM = 101;
        private List<KnowLedgesBean.DataBean> mKnowLedgesData = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // The final position is the footer; with 3 entries, positions 0-2 are items and 3 is
            // the footer.
            return (position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM);
        }

        public void setKnowLedgesData(List<KnowLedgesBean.DataBean> data) {
            // Keeps the passed list itself rather than a copy, and redraws every row.
            mKnowLedgesData = data;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            // 加载不同类型的条目布局
            if (viewType == TYPE_ITEM) {
                View view =
                        LayoutInflater.from(getActivity()).inflate(R.layout.item_graft_knowledge, parent, false);
                viewHolder = new ViewHolder(view);
            } else {
                View view =
                        View.inflate(getActivity().getApplicationContext(), R.layout.foot_view_add_data, null);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new FootViewHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FootViewHolder) {
                FootViewHolder footViewHolder = (FootViewHolder) holder;

                // Position 0 for the footer means no entries are shown, so the add-more text is
                // hidden.
                if (position == 0) {
                    footViewHolder.mTvAddMore.setVisibility(View.GONE);
                } else {
                    footViewHolder.mTvAddMore.setVisibility(View.VISIBLE);
                }
                if (isHaveMore == true) {
                    footViewHolder.mTvAddMore.setText(getContext().getString(R.string.loading_more_data));
                } else {
                    footViewHolder.mTvAddMore.setText(getContext().getString(R.string.not_more_data));
                }

                // Fewer shown entries than one page size means the list cannot continue, so this
                // overrides the text chosen above; e.g. 7 entries show the no-more text even while
                // isHaveMore is true.
                if (mKnowLedgesData.size() < size) {
                    footViewHolder.mTvAddMore.setText(getContext().getString(R.string.not_more_data));
                }
            } else {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.mTvCreateDate.setText(mKnowLedgesData.get(position).getCreatedDate());
                viewHolder.mTvSubTitle.setText(mKnowLedgesData.get(position).getName());
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields no rows at all; otherwise one extra row is counted for the
            // footer.
            return mKnowLedgesData == null ? 0 : mKnowLedgesData.size() + 1;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_sub_title)
        TextView mTvSubTitle;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;

        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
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
