/*
 * Shows a paged video list with pull-to-refresh and load-more, and opens a player for the tapped
 * video. On creation it builds a Retrofit client, requests every video category, picks a default
 * category from the reply and loads the first page of that category. Refresh, load-more and a pick
 * from the category popup all go through loadData, and all three share the page and videoType
 * fields. Each new list request cancels the one still pending, and onDestroy cancels both pending
 * calls.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.belrilin.health.R;
import com.belrilin.health.adapter.VideoListAdapter;
import com.belrilin.health.bean.VideoCategoryBean;
import com.belrilin.health.bean.VideoListBean;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.InterceptorUtl;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.VideoCategoryPop;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VideoListActivity extends AppCompatActivity {


    private XRecyclerView mRecyclerView;
    private VideoListAdapter mAdapter;

    private Retrofit mRetrofit;//retrofit对象
    private APIServer mApiServer;//接口

    private Call<VideoCategoryBean> mGetVideoCategory;//获取视频种类
    private Call<VideoListBean> mGetVideoList;//获取视频列表

    private List<VideoCategoryBean.DataBean> mVideoCategory;
    private List<VideoListBean.DataBean> mVideos;

    private VideoCategoryPop mVideoCategoryPop;
    private ImageView mMore;
    /**
     * Zero-based page index sent with each list request. Refresh and a category change reset it to
     * 0, and each non-null list response advances it. For example, after the page 0 response it is
     * 1, so the next load-more asks for page 1.
     */
    private int page = 0;
    private int pageSize = 10;

    /**
     * Category id sent with each list request. It is set by the category response or by the popup
     * selection.
     */
    private int videoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        mMore = (ImageView) findViewById(R.id.iv_more);
        mRecyclerView = (XRecyclerView) findViewById(R.id.recycler_view);

        mVideoCategory = new ArrayList<>();
        mVideos = new ArrayList<>();

        mAdapter = new VideoListAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(27);

        mVideoCategoryPop = new VideoCategoryPop(this);

        // Must run before loadVideCategory, because it creates mApiServer, which the request uses
        // at once.
        initOther();


        loadVideCategory();

        findViewById(R.id.btn_backpress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the response replace the shown list instead of appending to
                // it.
                page = 0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Keeps the current page value, which the last successful response already
                // advanced.
                loadData();
            }
        });

        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is refilled each time it opens, so it shows the latest category list.
                // Until the category response arrives, that list is empty.
                mVideoCategoryPop.setData(mVideoCategory);
                mVideoCategoryPop.showAsDropDown(mMore);
            }
        });

        mVideoCategoryPop.setClickListener(new VideoCategoryPop.onClickListener() {
            @Override
            public void onItemClick(int categoryId) {
                page = 0;
                // Page is reset before videoType changes and the reload starts, so the new
                // category's first page replaces the old list.
                videoType = categoryId;
                loadData();
            }
        });

        mAdapter.setOnVideoClickListener(new VideoListAdapter.onVideoClickListener() {
            @Override
            public void onVideoClick(VideoListBean.DataBean videoBean) {
                Intent intent = new Intent(VideoListActivity.this, PlayerActivity.class);
                // The player gets the file path, name and cover image under the keys "url",
                // "title" and "coverImg".
                intent.putExtra("url", videoBean.filePath);
                intent.putExtra("title", videoBean.name);
                intent.putExtra("coverImg", videoBean.coverImg);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A canceled call ends in onFailure with isCanceled true, which skips the error toast.
        if (mGetVideoCategory != null) {
            mGetVideoCategory.cancel();
        }
        if (mGetVideoList != null) {
            mGetVideoList.cancel();
        }
    }

    private void initOther() {


        // Connect, read and write timeouts are 30 seconds each, and only HTTP/1.1 is offered.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)//设置连接超时时间
                .readTimeout(30000, TimeUnit.MILLISECONDS)//设置读取超时时间
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(InterceptorUtl.LogInterceptor())//日志拦截器
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))//不使用spdy
                .build();

        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)//不写默认请求OKhttp
                .baseUrl("https://www.video-api.example")//绝对不可以忘
                .addConverterFactory(GsonConverterFactory.create())//设置gson转换器
                .build();
        mApiServer = mRetrofit.create(APIServer.class);//把APIServer接口类交给Retrofit处理


    }


    private void loadVideCategory() {


        /**
         * 通过请求获取当前所有属于视频的视频种类。
         */

        mGetVideoCategory = mApiServer.getVideoType("Bearer " + HealthApp.getIdToken(), 0, 10000, "id,desc");

        // The request asks for page 0 with a page size of 10000, sorted "id,desc", so the whole
        // category list arrives in one response.
        mGetVideoCategory.enqueue(new Callback<VideoCategoryBean>() {
            @Override
            public void onResponse(Call<VideoCategoryBean> call, Response<VideoCategoryBean> response) {

                LogUtils.e("onResponse()==getVideoType=>" + String.valueOf(response.body()));

                // Retrofit leaves the body null for unsuccessful HTTP responses. In that case the
                // user sees the network error and no list is loaded.
                if (response.body() == null) {
                    ToastUtils.toastSafe(VideoListActivity.this, getString(R.string.net_error));
                    return;
                }

                // Only result 0 counts as success. Any other code loads nothing.
                if (response.body().result == 0) {
                    //请求成功

                    mVideoCategory.clear();

                    if (response.body().data != null) {
                        //默认获取第二个视频种类，不足两个时获取第一个
                        if (response.body().data.size() > 1) {
                            // For example, ids [5, 8, 9] give videoType 8, [5] gives 5, and an
                            // empty list gives 1.
                            videoType = response.body().data.get(1).id;
                        } else if (response.body().data.size() > 0) {
                            videoType = response.body().data.get(0).id;
                        } else {
                            videoType = 1;
                        }

                        // Kept so the popup can show the categories later.
                        mVideoCategory.addAll(response.body().data);
                    } else {
                        //默认视频id不存在是返回视频id为1
                        videoType = 1;
                    }

                    //加载卡片数据
                    loadData();


                }

            }

            @Override
            public void onFailure(Call<VideoCategoryBean> call, Throwable throwable) {
                LogUtils.e("onFailure()==getVideoType=>" + throwable.getLocalizedMessage());
                // Cancellation comes from onDestroy, and it is not reported to the user.
                if (call.isCanceled()) {
                } else {
                    //网络出错
                    ToastUtils.toastSafe(VideoListActivity.this, getString(R.string.net_error));
                }
            }
        });
    }

    //加载卡片数据
    public void loadData() {

        /**
         * 通过请求获取当前所有属于视频的视频列表。
         */

        if (mGetVideoList != null) {
            // The superseded call finishes in onFailure as canceled, so it neither shows a toast
            // nor changes the list.
            mGetVideoList.cancel();
        }
        // The call uses the current videoType, page and pageSize (10).
        mGetVideoList = mApiServer.getVideoList("Bearer " + HealthApp.getIdToken(), 2, videoType, page, pageSize);

        mGetVideoList.enqueue(new Callback<VideoListBean>() {
            @Override
            public void onResponse(Call<VideoListBean> call, Response<VideoListBean> response) {

                LogUtils.e("onResponse()==getVideoType=>" + String.valueOf(response.body()));

                // Both indicators are stopped on every response, so whichever one (refresh or
                // load-more) is spinning ends.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();

                if (response.body() == null) {
                    ToastUtils.toastSafe(VideoListActivity.this, getString(R.string.net_error));
                    return;
                }

                // Page 0 replaces the list and later pages append to it. An empty or missing data
                // list on a later page keeps what is already shown.
                if (page == 0) {
                    mVideos.clear();
                    if (response.body().data != null) {
                        mVideos.addAll(response.body().data);
                    }
                    mAdapter.setData(mVideos);

                } else {

                    if (response.body().data != null && response.body().data.size() > 0) {
                        mVideos.addAll(response.body().data);
                        mAdapter.addData(response.body().data);

                    }
                }

                // Advances after any non-null body, even an empty page, so repeated load-more at
                // the end asks for ever higher pages.
                page++;
            }

            @Override
            public void onFailure(Call<VideoListBean> call, Throwable throwable) {
                LogUtils.e("onFailure()==getVideoList=>" + throwable.getLocalizedMessage());

                // A canceled call leaves the indicators alone, because a newer request now owns
                // them.
                if (call.isCanceled()) {
                } else {
                    //网络出错
                    ToastUtils.toastSafe(VideoListActivity.this, getString(R.string.net_error));
                    mRecyclerView.refreshComplete();
                    mRecyclerView.loadMoreComplete();
                }
            }
        });
    }
}
