/*
 * 我的收藏: shows the user's saved lore, topic and article entries in one paged list, where the user
 * can open or delete them. onCreate binds the views, caches the application object for its token,
 * builds the list and adapter, requests the first page and then wires the listeners. Each request
 * asks for page count of size entries. fillData appends the result to one shared list, and a short
 * page marks the end. A tap opens a detail screen chosen by the row's view type. A long press
 * leads through a popup and a confirmation dialog to a server delete, which removes the row
 * locally only when the result is 0.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.MyFavoriteResponse;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.BackActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

/**
 * 我的收藏
 */
public class MeFavoriteActivity extends BackActivity {


    /**
     * Filled by the view injector during ButterKnife.inject in onCreate.
     */
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    private HealthApp mHealthApp;
    /**
     * Stays null until the first successful response, when fillData creates it. The adapter holds
     * this same list instance, so removing an entry here changes what it shows once it is
     * notified.
     */
    private List<MyFavoriteResponse.DataBean> myFavoriteList;
    private MyFavoriteAdapter mMyFavoriteAdapter;
    /**
     * Zero-based page index sent to the server. Load-more raises it before requesting, and a
     * failed or empty reply lowers it again, so it stays at the last page that actually arrived.
     */
    private int count = 0;
    /**
     * Page size: a reply with fewer than 15 entries means the server has no more.
     */
    private int size = 15;
    private boolean haveMore = true;
    private PopupWindow mPopupWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite);
        // The order matters. Views must be bound before initView and initEvent use
        // mXrvRecyclerView. initOther must run before initData, which reads the token from
        // mHealthApp. initView must create the adapter before any response reaches fillData.
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    private void initEvent() {
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull refresh is disabled in initView. If it is enabled, this requests page 0
                // again, and fillData appends that page to the rows already held.
                count = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // count is raised before the check. When there are no more pages, it is put back
                // and loadMoreComplete stops the footer. Example: after a first page of 15, count
                // 1 fetches page two. If page two returns 7 entries, haveMore becomes false, and
                // the next load-more goes 1→2→1 without a request.
                count++;
                if (haveMore) {
                    initData();
                } else {
                    count--;
                    mXrvRecyclerView.loadMoreComplete();
                }
            }
        });
        mXrvRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mXrvRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener's position runs one ahead of the data index, so every lookup uses
                // position - 1. The check keeps the footer row out. For example, with 15 entries,
                // position 15 maps to index 14 and position 16 is ignored.
                if (position <= mMyFavoriteAdapter.getItemCount()) {
                    int viewType = mMyFavoriteAdapter.getItemViewType(position - 1);
                    if (viewType == MyFavoriteAdapter.TYPE_GRAFTING_KNOWLEGDER) {
                        //嫁接知识
                        Intent knowledgeIntent = new Intent(getApplicationContext(), KnowLedgesDetailsActivity.class);
                        // Lore and topic ids arrive as strings and are parsed to int, while the
                        // article id is a boxed number and is unboxed. All three detail screens
                        // read the same "id" extra.
                        knowledgeIntent.putExtra("id", Integer.parseInt(myFavoriteList.get(position - 1).getLore().getId()));
                        startActivity(knowledgeIntent);
                    } else if (viewType == MyFavoriteAdapter.TYPE_TOPIC) {
                        //跳到话题
                        Intent topicIntent = new Intent(getApplicationContext(), TopicDetailsActivity.class);
                        topicIntent.putExtra("id", Integer.parseInt(myFavoriteList.get(position - 1).getTopic().getId()));
                        startActivity(topicIntent);
                    } else {
                        //跳到健康科普
                        Intent intent = new Intent(MeFavoriteActivity.this, ArticleDetailsActivity.class);
                        intent.putExtra("id", myFavoriteList.get(position - 1).getArticleId().intValue());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position <= mMyFavoriteAdapter.getItemCount()) {
                    // Passes the favorite record's own id, which the delete request needs,
                    // together with the data index used later to drop the row locally.
                    int id = myFavoriteList.get(position - 1).getId();
                    showPopupWindow(view, id, position - 1);
                }
            }
        }));
    }


    /**
     * Shows a delete popup over the pressed row. measure(0, 0) sizes the popup before it is shown,
     * so its height is known. The x offset is half the row's width, and y centers the popup on the
     * row's top edge. Example: a row whose top is at screen y 600 and a popup 80 px tall give y
     * 560.
     */
    public void showPopupWindow(View v, final int id, final int position) {
        View popupWindowView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_window_delete, null);
        mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Sets a background together with outside-touchable and focusable, so a tap outside the
        // popup or the back key closes it.
        mPopupWindow.setBackgroundDrawable(getApplicationContext().getResources().getDrawable(R.drawable.photo_drawable));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindowView.measure(0, 0);
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2, location[1] - popupWindowView.getMeasuredHeight() / 2);
        // The whole popup view acts as the delete button. It closes itself before the confirmation
        // dialog appears.
        popupWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                affirm(id, position);
            }
        });
    }


    /**
     * Only the positive button continues to the delete. The negative button has no listener and
     * just closes the dialog.
     */
    private void affirm(final int id, final int position) {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("确认要删除？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCheckRecord(id, position);
                    }
                }).setNegativeButton("否", null).show();
    }

    /**
     * Sends the delete with the user token and the favorite record id. Success needs a non-null
     * response with result 0. The local row is then removed by the index captured at long-press
     * time, which assumes the list has not changed since then. The whole list is redrawn
     * afterwards.
     */
    private void deleteCheckRecord(int id, final int position) {
        RxRequestData.getInstance().deleteMyFavorite(mHealthApp.getPRIdtoken(), id, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), "删除失败");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse != null) {
                    if (baseResponse.getResult() == 0) {
                        ToastUtils.toastSafe(getApplicationContext(), "删除成功");
                        myFavoriteList.remove(position);
                        mMyFavoriteAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.toastSafe(getApplicationContext(), "删除失败");
                    }
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), "删除失败");
                }
            }
        });
    }

    /**
     * Requests page count of size entries through the callback-style client. A null body or null
     * data counts as no page, which undoes the load-more increment. Page 0 is never lowered. Both
     * paths end with loadMoreComplete, so the loading footer always stops.
     */
    private void initData() {
        NormalRequestData.getInstance().getMyFavorite(mHealthApp.getPRIdtoken(), count, size, new Callback<MyFavoriteResponse>() {
            @Override
            public void onResponse(Call<MyFavoriteResponse> call, Response<MyFavoriteResponse> response) {
                if (response.body() != null && response.body().getData() != null) {
                    fillData(response.body().getData());
                } else if (count > 0) {
                    count--;
                }
                mXrvRecyclerView.loadMoreComplete();

            }

            @Override
            public void onFailure(Call<MyFavoriteResponse> call, Throwable t) {
                if (count > 0) {
                    count--;
                }
                mXrvRecyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Appends each page to the shared list and hands that list to the adapter, which refreshes
     * every row. haveMore follows the page length: 15 entries keep it true, 9 set it false.
     */
    private void fillData(List<MyFavoriteResponse.DataBean> body) {
        if (myFavoriteList == null) {
            myFavoriteList = new ArrayList<>();
        }
        if (body.size() < size) {
            haveMore = false;
        } else {
            haveMore = true;
        }
        myFavoriteList.addAll(body);
        mMyFavoriteAdapter.setData(myFavoriteList);
    }


    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initView() {
        // Only paging at the bottom is active. The list never offers pull-to-refresh.
        mXrvRecyclerView.setPullRefreshEnabled(false);
        mXrvRecyclerView.setLoadingMoreEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvRecyclerView.setLayoutManager(linearLayoutManager);
        mMyFavoriteAdapter = new MyFavoriteAdapter(this);
        mXrvRecyclerView.setAdapter(mMyFavoriteAdapter);
    }

    /**
     * Renders three row layouts from the same entry type. The layout is picked by which ids in the
     * entry are null.
     */
    class MyFavoriteAdapter extends RecyclerView.Adapter {
        /**
         * These values serve only as tags that are compared against each other. They are never
         * used as numbers.
         */
        public static final int TYPE_GRAFTING_KNOWLEGDER = 4132;
        public static final int TYPE_TOPIC = 4172;
        private static final int TYPE_ARTICLE = 4212;

        private Context mContext;
        private List<MyFavoriteResponse.DataBean> mData;

        public MyFavoriteAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            // If the topic id and article id are both null, the entry is lore. If the article id
            // and lore id are both null, it is a topic. Anything else is an article. This
            // dereferences getTopic() and getLore(), so both must be non-null objects for every
            // entry.
            if (mData.get(position).getTopic().getId() == null && mData.get(position).getArticleId() == null) {
                return TYPE_GRAFTING_KNOWLEGDER;
            } else if (mData.get(position).getArticleId() == null && mData.get(position).getLore().getId() == null) {
                return TYPE_TOPIC;
            }
            return TYPE_ARTICLE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null only for an unknown type, and getItemViewType returns only these three.
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == TYPE_GRAFTING_KNOWLEGDER) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_graft_knowledge, parent, false);
                viewHolder = new KnowLegderViewHolder(view);
            } else if (viewType == TYPE_TOPIC) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_list_view, parent, false);
                viewHolder = new TopicViewHolder(view);
            } else if (viewType == TYPE_ARTICLE) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_list_view, parent, false);
                viewHolder = new ViewHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyFavoriteResponse.DataBean dataBean = mData.get(position);
            // Each branch matches the holder class that onCreateViewHolder built for that view
            // type.
            if (holder instanceof KnowLegderViewHolder) {
                KnowLegderViewHolder kld = (KnowLegderViewHolder) holder;
                kld.mTvCreateDate.setText(dataBean.getLore().getCreatedDate() == null ? "" : dataBean.getLore().getCreatedDate());
                kld.mTvSubTitle.setText(dataBean.getLore().getName() == null ? "" : dataBean.getLore().getName());
            } else if (holder instanceof TopicViewHolder) {
                TopicViewHolder tv = (TopicViewHolder) holder;
                Glide.with(mContext).load(dataBean.getTopic().getCreatedUser().getAvatar()).into(tv.mCivAvatar);
                tv.mTvCreateDate.setText(dataBean.getTopic().getCreatedDate() == null ? "" : dataBean.getTopic().getCreatedDate());
                tv.mTvName.setText(dataBean.getTopic().getCreatedUser().getFirstName() == null ? "" : dataBean.getTopic().getCreatedUser().getFirstName());
                // The count is turned into text first, because setText with an int would be read
                // as a string resource id.
                tv.mTvReplyCount.setText(dataBean.getTopic().getReplyCount() + "");
                tv.mTvTitle.setText(dataBean.getTopic().getName() == null ? "" : dataBean.getTopic().getName());
                tv.mTvSubContent.setText(dataBean.getTopic().getContent() == null ? "" : dataBean.getTopic().getContent());
                // Image URLs arrive as one comma-separated string. Up to three fill the first row,
                // and any beyond three go to the second row.
                String imageurls = mData.get(position).getTopic().getImageurls();
                if (!TextUtils.isEmpty(imageurls)) {
                    String[] splitImags = imageurls.split(",");
                    // Holders are recycled, so all first-row images are hidden first and only as
                    // many as there are URLs are shown again. Example: "a,b" shows the first two
                    // image views and leaves the third hidden.
                    if (splitImags.length <= 3) {
                        // 只有一行 1-3
                        tv.mAutoLl.setVisibility(View.VISIBLE);
                        tv.mAutoLl1.setVisibility(View.VISIBLE);
                        tv.mAutoLl2.setVisibility(View.GONE);
                        for (int i = 0; i < tv.mAutoLl1.getChildCount(); i++) {
                            tv.mAutoLl1.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i = 0; i < splitImags.length; i++) {
                            // Picasso's centerCrop needs a target size, which resize supplies as
                            // 330 px converted to dp in both directions.
                            Picasso.with(getApplicationContext()).load(splitImags[i]).centerCrop().resize(DensityUtil.px2dp(getApplicationContext(), 330f), DensityUtil.px2dp(getApplicationContext(), 330f)).into(((ImageView) tv.mAutoLl1.getChildAt(i)));
                            tv.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                            tv.mAutoLl1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    } else {
                        // 超过三张，其余放第二行
                        tv.mAutoLl.setVisibility(View.VISIBLE);
                        // With more than three URLs, the first row shows all of its image views
                        // and loads the first three URLs into them.
                        tv.mAutoLl1.setVisibility(View.VISIBLE);
                        tv.mAutoLl2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < tv.mAutoLl1.getChildCount(); i++) {
                            tv.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < 3; i++) {
                            Picasso.with(getApplicationContext()).load(splitImags[i]).centerCrop().resize(DensityUtil.px2dp(getApplicationContext(), 330f), DensityUtil.px2dp(getApplicationContext(), 330f)).into(((ImageView) tv.mAutoLl1.getChildAt(i)));
                            tv.mAutoLl1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                        // The second row is cleared the same way, then URLs from the fourth onward
                        // fill it in order. Example: 5 URLs put the 4th and 5th into second-row
                        // children 0 and 1. The second row must have at least length - 3 image
                        // views.
                        for (int i = 0; i < tv.mAutoLl2.getChildCount(); i++) {
                            tv.mAutoLl2.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i = 0; i < splitImags.length - 3; i++) {
                            Picasso.with(getApplicationContext()).load(splitImags[i + 3]).centerCrop().resize(DensityUtil.px2dp(getApplicationContext(), 330f), DensityUtil.px2dp(getApplicationContext(), 330f)).into(((ImageView) tv.mAutoLl2.getChildAt(i)));
                            tv.mAutoLl2.getChildAt(i).setVisibility(View.VISIBLE);
                            tv.mAutoLl2.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    }
                } else {
                    // 无图片
                    tv.mAutoLl.setVisibility(View.GONE);
                }


            } else if (holder instanceof ViewHolder) {
                // An article row takes its picture, name and date from the entry's article DTO.
                ViewHolder vh = (ViewHolder) holder;
                Glide.with(getApplicationContext()).load(dataBean.getArticleDTO().getUri()).into(vh.mIvArticles);
                vh.mTvName.setText(dataBean.getArticleDTO().getName() == null ? "" : dataBean.getArticleDTO().getName());
                vh.mTvArticlesDate.setText(dataBean.getArticleDTO().getCreatedDate() == null ? "" : dataBean.getArticleDTO().getCreatedDate());
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows while no response has arrived and mData is still null.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Keeps a reference to the caller's list instead of a copy, then redraws every row.
         */
        public void setData(List<MyFavoriteResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the topic row's views once per holder, so binding does not search the view tree
     * again.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mCivAvatar;
        TextView mTvName;
        TextView mTvTitle;
        TextView mTvSubContent;
        TextView mTvCreateDate;
        TextView mTvReplyCount;
        AutoLinearLayout mAutoLl;
        AutoLinearLayout mAutoLl1;
        AutoLinearLayout mAutoLl2;

        TopicViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            mCivAvatar = (CircleImageView) itemView.findViewById(R.id.civ_avatar);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvSubContent = (TextView) itemView.findViewById(R.id.tv_sub_content);
            mTvCreateDate = (TextView) itemView.findViewById(R.id.tv_create_date);
            mTvReplyCount = (TextView) itemView.findViewById(R.id.tv_reply_count);
            mAutoLl = (AutoLinearLayout) itemView.findViewById(R.id.auto_ll);
            mAutoLl1 = (AutoLinearLayout) itemView.findViewById(R.id.auto_ll_1);
            mAutoLl2 = (AutoLinearLayout) itemView.findViewById(R.id.auto_ll_2);
        }
    }

    /**
     * Holds the two text views of a lore row.
     */
    class KnowLegderViewHolder extends RecyclerView.ViewHolder {
        TextView mTvSubTitle;
        TextView mTvCreateDate;

        KnowLegderViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            mTvSubTitle = (TextView) itemView.findViewById(R.id.tv_sub_title);
            mTvCreateDate = (TextView) itemView.findViewById(R.id.tv_create_date);
        }
    }

    /**
     * Holds the cover image and text views of an article row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvArticlesDate;
        ImageView mIvArticles;

        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvArticlesDate = (TextView) view.findViewById(R.id.tv_articles_date);
            mIvArticles = (ImageView) view.findViewById(R.id.iv_articles);
        }
    }

    /**
     * Bound to the back button by the injector's debounced listener. It closes this screen.
     */
    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
