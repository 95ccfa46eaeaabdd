/*
 * Shows the home screen: a list of articles under a header with an auto-scrolling image banner and
 * link labels, with pull-to-refresh and paging by scrolling to the end. After the view is built,
 * cached articles and banner items from shared preferences are shown first, then getArticles
 * requests page count through Retrofit. Each response with result 0 passes through initData, which
 * rebuilds the banner, clears the list on page 0 or appends otherwise, and page 0 is cached; count
 * then advances. The refresh, scroll and response callbacks share count, isLoadingMore and
 * mGatArticles to keep one request in flight and the page index in step.
 */
package com.belrilin.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.activity.ArticleDetailsActivity;
import com.belrilin.health.activity.H5Activity;
import com.belrilin.health.bean.HomeArticlesBean;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.PicassoImageLoaderViewPager;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeFragment extends Fragment {


    /**
     * Filled by ButterKnife.inject in onCreateView and set back to null by ButterKnife.reset in
     * onDestroyView, so these are usable only while the view exists.
     */
    @InjectView(R.id.lv_home)
    ListView mLvHome;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    private View mRootView;

    /**
     * Added to mLvHome as header and footer, so the header is list position 0 and the footer takes
     * the last position.
     */
    private View mHeadView;
    private View mFootView;
    //banner轮播数据
    private Banner mViewPager;
    private TextView mTvTitle;
    private TextView mTvFoot;
    private TextView mTvAppSkip;
    private TextView mLoveList;
    private TextView mIDonation;
    private TextView mIDonation1;
    private TextView mKnowMore;
    /**
     * Banner items currently shown; OnBannerClick indexes into this list, so it must stay in the
     * same order as imageList and title.
     */
    private List<HomeArticlesBean.DataBean.SticksBean> mSticks = new ArrayList<>();
    //数据集合
    private List<String> title;
    /**
     * Parallel to title and mSticks: index i of each describes the same banner slide.
     */
    private List<String> imageList;

    private HomeListViewAdapter mHomeListViewAdapter;

    /**
     * Index of the next page to request; reset to 0 on refresh and increased by one only after a
     * response with result 0. Page 0 replaces the list, later pages append.
     */
    private int count = 0;
    /**
     * Number of articles requested per page.
     */
    private int size = 15;
    /**
     * Set while a next-page request started by scrolling is pending.
     */
    private boolean isLoadingMore = false;

    private APIServer mApiServer;

    private Retrofit mRetrofit;

    private HealthApp mHealthApp;

    /**
     * 文章数据接口不为空时关闭
     */
    private Call<HomeArticlesBean> mGatArticles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance through configuration changes, so count and the banner lists survive
        // while onCreateView builds a new view each time.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before onViewCreated calls initView, which uses mLvHome and mSwipeRefresh.
        ButterKnife.inject(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initOther sets mHealthApp and mApiServer, which initView (screen width)
        // and getArticles rely on; initView also shows cached data before the network response
        // replaces it.
        initOther();
        initView();
        getArticles();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initOther() {
        // The application object supplies the screen width and the token sent with each articles
        // request.
        mHealthApp = (HealthApp) getActivity().getApplication();
        //初始化接口
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-server.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // getArticles reuses this one APIServer for every page.
        mApiServer = mRetrofit.create(APIServer.class);
    }

    private void initView() {
        mHeadView = View.inflate(getActivity(), R.layout.head_view_home, null);
        mViewPager = (Banner) mHeadView.findViewById(R.id.vp_home);
        // Banner keeps a 1080:650 ratio at full screen width; e.g. width 720 gives height
        // 720*650/1080 = 433 after integer division.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mHealthApp.getScreenWidth(),
                mHealthApp.getScreenWidth() * 650 / 1080);
        mViewPager.setLayoutParams(layoutParams);

        mTvTitle = (TextView) mHeadView.findViewById(R.id.tv_title);
        mTvAppSkip = (TextView) mHeadView.findViewById(R.id.tv_app_skip);
        mLoveList = (TextView) mHeadView.findViewById(R.id.love_list);
        mIDonation = (TextView) mHeadView.findViewById(R.id.i_donation);
        mIDonation1 = (TextView) mHeadView.findViewById(R.id.i_donation_1);
        mKnowMore = (TextView) mHeadView.findViewById(R.id.konw_more);

        ImageView img = (ImageView) mHeadView.findViewById(R.id.img);
        // Image spans the screen minus 30dp at an 800:442 ratio; e.g. width 1000 gives height
        // 1000*442/800 = 552.
        int _30 = DensityUtil.dp2px(getContext(), 30.0F);
        int width = mHealthApp.getScreenWidth() - _30;
        int height = width * 442 / 800;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, height);
        img.setLayoutParams(layoutParams2);


        mFootView = View.inflate(getActivity(), R.layout.foot_view_add_data, null);
        // Hidden until initData first runs, so the footer text isn't shown before any page
        // arrives.
        mFootView.setVisibility(View.GONE);
        mTvFoot = (TextView) mFootView.findViewById(R.id.tv_add_more);
        //listView头部尾部
        mLvHome.addHeaderView(mHeadView);
        mLvHome.addFooterView(mFootView);
        //初始化网络文章
        mHomeListViewAdapter = new HomeListViewAdapter(null);
        mLvHome.setAdapter(mHomeListViewAdapter);
        initEvent();
        // Must run after the adapter is set and mViewPager is found, since it writes into both.
        initLocal();
    }

    /**
     * 去本地文件中取数据
     */
    private void initLocal() {
        // Holds what the last page-0 response stored under this key; null when nothing is cached,
        // and then the list stays empty.
        List<HomeArticlesBean.DataBean.ArticlesBean> articles = (List<HomeArticlesBean.DataBean.ArticlesBean>) SharedPrefUtil.getObjectFromShare("home_data");
        if (articles != null) {
            mHomeListViewAdapter.setArticles(articles);
        }
        List<HomeArticlesBean.DataBean.SticksBean> sticks = (List<HomeArticlesBean.DataBean.SticksBean>) SharedPrefUtil.getObjectFromShare("home_banner");
        // title and imageList are emptied before refilling so a repeated view creation on the
        // retained instance doesn't append duplicate slides.
        if (title == null) {
            title = new ArrayList<>();
        } else {
            title.clear();
        }
        //图片
        if (imageList == null) {
            imageList = new ArrayList<>();
        } else {
            imageList.clear();
        }
        // Without cached banner items the banner is left unconfigured and the method ends;
        // initData configures it once network data arrives.
        if (sticks != null) {
            // mSticks takes the cached list so banner clicks map position to these items; titles
            // use getName here, while initData uses getSubtitle.
            mSticks = sticks;
            for (int i = 0; i < sticks.size(); i++) {
                title.add(sticks.get(i).getName());
                imageList.add(sticks.get(i).getUri());
            }
        } else {
            return;
        }
        // 设置图片集合
        mViewPager.setImageLoader(new PicassoImageLoaderViewPager());
        mViewPager.setImages(imageList);
        mViewPager.setDelayTime(2000);
        mViewPager.setIndicatorGravity(7);
        //设置banner样式
        mViewPager.setBannerStyle(5);
        //设置标题集合（当banner样式有显示title时）
        mViewPager.setBannerTitles(title);
        //banner设置方法全部调用完毕时最后调用
        mViewPager.start();
    }

    private void initEvent() {
        mTvAppSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.open(getActivity(), "http://www.foundation.example/");
            }
        });
        mLoveList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.open(getActivity(), "http://lxi.me/hce2o");
            }
        });
        mIDonation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.open(getActivity(), "http://lxi.me/u6dlm");
            }
        });
        mIDonation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.open(getActivity(), "http://lxi.me/9ezh2");
            }
        });
        mKnowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Activity.open(getActivity(), "http://www.foundation.example/index.php?m=content&c=index&a=show&catid=49&id=1132");
            }
        });
        // position indexes mSticks, which initLocal and initData fill in the same order as
        // imageList.
        mViewPager.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                intent.putExtra("id", mSticks.get(position).getId());
                startActivity(intent);
            }
        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mSwipeRefresh != null) {
                    // State 1 is ViewPager's dragging state: pull-to-refresh is disabled while the
                    // banner is dragged and re-enabled otherwise, so a horizontal swipe on the
                    // banner doesn't start a refresh. The null check covers callbacks after
                    // ButterKnife.reset.
                    if (state == 1) {
                        mSwipeRefresh.setEnabled(false);
                    } else {
                        mSwipeRefresh.setEnabled(true);
                    }
                }
            }
        });
        //设置下拉刷新
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.setRefreshing(true);
                // Refresh restarts from page 0 and clears the load-more flag, so initData replaces
                // the list and the cache is rewritten; getArticles cancels any page request still
                // pending.
                count = 0;
                isLoadingMore = false;
                getArticles();
            }
        });
        //滑动监听
        mLvHome.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE://出于停止或是最终状态
                        // getCount here includes header and footer, so this fires once the footer
                        // is visible; e.g. 15 articles give 17 rows and the last index is 16.
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            // isLoadingMore stops a second page request while one is in flight. It
                            // is cleared when a response or failure arrives, or a refresh starts.
                            if (!isLoadingMore) {
                                isLoadingMore = true;
                                getArticles();
                            } else {
                                ToastUtils.toastSafe(getActivity().getApplicationContext(), getContext().getString(R.string.loading___));
                            }
                        }
                        break;
                    case SCROLL_STATE_FLING://出于惯性的飞
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL://出于触动时
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        mLvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 跳过头部和尾部
                if (position != 0 && position != mHomeListViewAdapter.getCount() + 1) {
                    skipDetails(id);
                }
            }
        });
    }

    /**
     * 跳转详情界面
     */
    private void skipDetails(long id) {
        Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
        intent.putExtra("id", (int) id);
        startActivity(intent);
    }

    /**
     * 获取文章数据
     */
    private void getArticles() {
        // Cancelling the previous call keeps one request in flight; its onFailure then sees
        // isCanceled() and leaves isLoadingMore and the spinner alone.
        if (mGatArticles != null) {
            mGatArticles.cancel();
        }
        // Asks for page count of size articles, newest first by createdDate, with the app's token
        // prefixed by "Bearer ".
        mGatArticles = mApiServer.articles("Bearer " + mHealthApp.getIdToken(), count, size, "createdDate,desc");
        mGatArticles.enqueue(new Callback<HomeArticlesBean>() {
            @Override
            public void onResponse(Call<HomeArticlesBean> call, Response<HomeArticlesBean> response) {
                // An empty body is reported as a network error; paging and the refresh spinner are
                // reset so the user can retry.
                if (response.body() == null) {
                        isLoadingMore = false;
                        mSwipeRefresh.setRefreshing(false);
                        ToastUtils.toastSafe(getActivity().getApplicationContext(), getContext().getString(R.string.net_error));
                } else {
                    if (response.body() != null) {
                        // Result 0 is success; initData runs while count still holds the requested
                        // page, so page 0 clears the list before count moves on.
                        if (response.body().getResult() == 0) {
                            initData(response.body());
                            // Only page-0 data is written, so the cache initLocal reads holds the
                            // first page and its banner items.
                            if (count == 0) {
                                SharedPrefUtil.remove("home_data");
                                SharedPrefUtil.remove("home_banner");
                                SharedPrefUtil.setObjectToShare("home_data", response.body().getData().getArticles());
                                SharedPrefUtil.setObjectToShare("home_banner", response.body().getData().getSticks());
                            }
                            // Incremented after initData so the next scroll-triggered request asks
                            // for the following page; e.g. after page 0 succeeds count is 1.
                            count++;
                        } else {
                            // A non-zero result keeps count unchanged, so the same page is
                            // requested again on the next scroll to the footer.
                            isLoadingMore = false;
                            mSwipeRefresh.setRefreshing(false);
                        }
                    } else {
                            ToastUtils.toastSafe(getActivity().getApplicationContext(), getContext().getString(R.string.service_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeArticlesBean> call, Throwable t) {
                // Cancelled calls come from getArticles replacing them or from onDestroyView; they
                // are ignored so flags and views aren't touched.
                if (!call.isCanceled()) {
                    isLoadingMore = false;
                    if (getActivity().getApplication() != null) {
                        ToastUtils.toastSafe(getActivity().getApplicationContext(), getContext().getString(R.string.net_error));
                    }
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                }
            }
        });
    }

    /**
     * 分析数据并显示
     */
    private void initData(HomeArticlesBean body) {
        //轮播
        if (mSticks != null) {
            // Each successful response replaces the banner with its own sticks, later pages
            // included.
            mSticks.clear();
        }

        if (imageList == null) {
            imageList = new ArrayList<>();
        } else {
            imageList.clear();
        }
        if (title == null) {
            title = new ArrayList<>();
        } else {
            title.clear();
        }
        // Fills mSticks, title and imageList in step so banner position i matches across all
        // three; titles come from getSubtitle.
        for (int i = 0; i < body.getData().getSticks().size(); i++) {
            mSticks.add(body.getData().getSticks().get(i));
            title.add(body.getData().getSticks().get(i).getSubtitle());
            imageList.add(body.getData().getSticks().get(i).getUri());
        }
        // 设置图片集合
        mViewPager.setImageLoader(new PicassoImageLoaderViewPager());
        mViewPager.setImages(imageList);
        mViewPager.setDelayTime(2000);

        mViewPager.setIndicatorGravity(7);
        //设置banner样式
        mViewPager.setBannerStyle(5);
        //设置标题集合（当banner样式有显示title时）
        mViewPager.setBannerTitles(title);
        //banner设置方法全部调用完毕时最后调用
        mViewPager.start();

        // Ends the pull-to-refresh spinner whether the page came from a refresh or from scrolling.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // count is the page just loaded: page 0 clears and refills the list, a later page appends,
        // and an empty later page leaves the list as is.
        if (count != 0) {
            if (body.getData().getArticles().size() > 0) {
                mHomeListViewAdapter.setArticles(body.getData().getArticles());
            }
        } else {
            mHomeListViewAdapter.clear();
            if (body.getData().getArticles().size() > 0) {
                mHomeListViewAdapter.setArticles(body.getData().getArticles());
            }
        }
        // An empty page switches the footer to the no-data text, which stays until a later
        // response carries articles.
        if (body.getData().getArticles().size() == 0) {
            mTvFoot.setText(getContext().getString(R.string.not_data));
        } else {
            mTvFoot.setText(getContext().getString(R.string.loading_more_data));

        }
        // Cleared here so the next scroll to the footer may request another page.
        isLoadingMore = false;
        mFootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes Retrofit report the call to onFailure as cancelled, where it is
        // ignored, instead of onResponse touching views after teardown.
        if (mGatArticles != null && !mGatArticles.isCanceled()) {
            mGatArticles.cancel();
        }

        // Nulls mLvHome and mSwipeRefresh so the retained fragment holds no reference to the
        // destroyed view through them.
        ButterKnife.reset(this);
    }

    /**
     * Row views cached in each row's tag, so getView looks them up once per inflated row.
     */
    class HomeViewHolder {
        TextView mTvName;
        TextView mTvArticlesDate;
        ImageView mIvArticles;
    }

    /**
     * Keeps its own list: setArticles appends and clear empties it, each notifying the ListView so
     * rows are redrawn.
     */
    class HomeListViewAdapter extends BaseAdapter {
        List<HomeArticlesBean.DataBean.ArticlesBean> articles = new ArrayList<>();

        /**
         * A null or empty list leaves the adapter empty; otherwise the items are added to the
         * adapter's own list.
         */
        public HomeListViewAdapter(List<HomeArticlesBean.DataBean.ArticlesBean> articles) {
            //判空处理
            if (articles != null && articles.size() > 0) {
                this.articles.addAll(articles);
                notifyDataSetChanged();
            }
        }

        /**
         * Appends rather than replaces; initData clears first when a page-0 response should
         * replace the list.
         */
        public void setArticles(List<HomeArticlesBean.DataBean.ArticlesBean> articles) {
            this.articles.addAll(articles);
            notifyDataSetChanged();
        }

        public void clear() {
            articles.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return articles == null ? 0 : articles.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The article id becomes the row id the item click listener receives.
            return articles.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HomeViewHolder homeViewHolder = null;
            // Only new rows are inflated and scaled with AutoUtils.autoSize; recycled rows reuse
            // the holder from their tag.
            if (convertView == null) {
                homeViewHolder = new HomeViewHolder();
                convertView = View.inflate(getActivity().getApplicationContext(), R.layout.item_home_list_view, null);
                homeViewHolder.mTvName = (TextView) convertView.findViewById(R.id.tv_name);
                homeViewHolder.mTvArticlesDate = (TextView) convertView.findViewById(R.id.tv_articles_date);
                homeViewHolder.mIvArticles = (ImageView) convertView.findViewById(R.id.iv_articles);
                convertView.setTag(homeViewHolder);
                AutoUtils.autoSize(convertView);
            } else {
                homeViewHolder = (HomeViewHolder) convertView.getTag();
            }
            homeViewHolder.mTvName.setText(articles.get(position).getName());
            homeViewHolder.mTvArticlesDate.setText(articles.get(position).getCreatedDate());
            // Glide is given the application context, so these loads are not tied to this
            // fragment's lifecycle.
            Glide.with(getActivity().getApplicationContext()).load(articles.get(position).getUri()).into(homeViewHolder.mIvArticles);

            return convertView;
        }
    }
}
