/*
 * Shows one combined list of replies and comments addressed to the user, paged by a counter and
 * filled from two server requests per page. initData fires both requests with the same count and
 * size; each success stores its response in a field and calls aff, which goes on only once both
 * are stored with result 0. aff clears those fields, merges and sorts the two lists newest first
 * on a background thread, then hands them to fillData on the UI thread, which appends them, sets
 * mHaveMore and updates the adapter. Scrolling to the end increments count and repeats the cycle,
 * and tapping a row opens its topic.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.bean.response.ReplyMeResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.views.BackActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class ReplyMeActivity extends BackActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    private ReplyMeAdapter mReplyMeAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page index sent to both requests; it starts at 0 and onLoadMore raises it before asking for
     * the next page.
     */
    private int count = 0;
    /**
     * Page size sent to both requests and also the threshold fillData uses to decide whether
     * another page may exist.
     */
    private int size = 15;
    /**
     * Holds the reply response until the comment response also arrives; aff consumes it and resets
     * it to null.
     */
    private ReplyMeResponse mReplyMeResponse;
    /**
     * Holds the comment response until the reply response also arrives; aff consumes it and resets
     * it to null.
     */
    private ReplyMeResponse mCommentMeResponse;
    /**
     * Accumulated rows across pages; the adapter holds this same list, and row taps index into it.
     */
    private List<ReplyMeResponse.DataBean> mReplymeList;
    private boolean mHaveMore = true;
    private HealthApp mHealthApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_me);
        // Views must be injected before initView and initEvent touch them.
        ButterKnife.inject(this);
        // initOther must run before initData, because the requests read the token from mHealthApp.
        initOther();
        // The adapter is created here so fillData has one to update when the first responses
        // arrive.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The counter goes up first so initData requests the next page; for example count
                // 0 becomes 1 and page 1 is fetched.
                count++;
                if (mHaveMore) {
                    initData();
                } else {
                    // With nothing more to load, the increment is undone so count keeps pointing
                    // at the last loaded page, and the footer's loading state is ended.
                    count--;
                    mXrvRecyclerView.loadMoreComplete();
                }
            }
        });
        mXrvRecyclerView.addOnItemTouchListener(
                new RecyclerViewClickListener(this, mXrvRecyclerView,
                        new RecyclerViewClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Taps are mapped with a shift of one, so position 1 is list index
                                // 0; position 0 and positions beyond the list are ignored.
                                if (mReplymeList == null || position < 1 || position > mReplymeList.size()) {
                                    return;
                                }
                                int topicId = mReplymeList.get((position - 1)).getTopicId();
                                Intent intent = new Intent(ReplyMeActivity.this, TopicDetailsActivity.class);
                                // TopicDetailsActivity receives the topic id under the "id" extra.
                                intent.putExtra("id", topicId);
                                startActivity(intent);
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        }));

    }

    private void initView() {
        // Only loading at the end of the list is enabled, so onLoadMore is the list's paging
        // trigger.
        mXrvRecyclerView.setPullRefreshEnabled(false);
        mXrvRecyclerView.setLoadingMoreEnabled(true);
        mReplyMeAdapter = new ReplyMeAdapter(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvRecyclerView.setLayoutManager(mLayoutManager);
        mXrvRecyclerView.setAdapter(mReplyMeAdapter);
    }

    private void initData() {
        // Both requests go out together with the same count and size, and their answers may come
        // back in either order, so each callback only stores its response and lets aff check for
        // the pair.
        RxRequestData.getInstance().getAllReplyMe(mHealthApp.getPRIdtoken(), count, size, new Subscriber<ReplyMeResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the refresh spinner and the load-more footer are stopped so the
                // screen is not left loading, and nothing is merged for this call.
                if (mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
                mXrvRecyclerView.loadMoreComplete();
            }

            @Override
            public void onNext(ReplyMeResponse replyMeResponse) {
                // Only a reply response with data is kept; aff still checks its result code.
                if (replyMeResponse != null && replyMeResponse.getData() != null) {
                    mReplyMeResponse = replyMeResponse;
                    aff();
                }
            }
        });

        RxRequestData.getInstance().getAllCommentMe(mHealthApp.getPRIdtoken(), count, size, new Subscriber<ReplyMeResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mSwipeRefresh.isRefreshing()){
                    mSwipeRefresh.setRefreshing(false);
                }
                mXrvRecyclerView.loadMoreComplete();
            }

            @Override
            public void onNext(ReplyMeResponse msg) {
                // Only a comment response with result 0 is kept; aff still checks that its data is
                // non-null.
                if (msg != null && msg.getResult()==0) {
                    mCommentMeResponse = msg;
                    aff();
                }
            }
        });
    }

    // Merges replies and comments once both responses are available, newest first
    private void aff() {
        // Whichever response arrives first returns here; the second arrival finds both and
        // continues.
        if (mCommentMeResponse == null || mReplyMeResponse == null) {
            return;
        }
        if (mCommentMeResponse.getData() == null || mCommentMeResponse.getResult() != 0) {
            return;
        }
        if (mReplyMeResponse.getData() == null || mReplyMeResponse.getResult() != 0) {
            return;
        }
        final ReplyMeResponse commentMe = mCommentMeResponse;
        final ReplyMeResponse replyMe = mReplyMeResponse;
        // Both fields are cleared before merging so a later single response cannot pair with this
        // already used one and merge it twice.
        mCommentMeResponse = null;
        mReplyMeResponse = null;
        // Sorting runs off the calling thread, and the result goes back through runOnUiThread
        // because fillData changes views and the adapter.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Comments on my topics and replies to me are separate lists: both are shown.
                final List<ReplyMeResponse.DataBean> dataAll = new ArrayList<>();
                dataAll.addAll(commentMe.getData());
                dataAll.addAll(replyMe.getData());
                // Newest first by createdDate. Equal times return 0, and dates that fail to parse
                // sort last.
                Collections.sort(dataAll, new Comparator<ReplyMeResponse.DataBean>() {
                    @Override
                    public int compare(ReplyMeResponse.DataBean o1, ReplyMeResponse.DataBean o2) {
                        // A new formatter is built on every comparison, so no formatter instance
                        // is shared across calls.
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date o1Time = parseCreatedDate(sf, o1.getCreatedDate());
                        Date o2Time = parseCreatedDate(sf, o2.getCreatedDate());
                        if (o1Time == null || o2Time == null) {
                            return o1Time == null ? (o2Time == null ? 0 : 1) : -1;
                        }
                        // The arguments are swapped to give newest first: if o1 is at 10:00 and o2
                        // at 11:00, the result is positive and o1 sorts after o2.
                        return o2Time.compareTo(o1Time);
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fillData(dataAll);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns null instead of throwing when the text does not match the pattern, which lets the
     * comparator move such rows to the end.
     */
    private static Date parseCreatedDate(SimpleDateFormat sf, String createdDate) {
        try {
            return sf.parse(createdDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void fillData(List<ReplyMeResponse.DataBean> data) {
        // The decision uses the merged count, which can reach twice size: with size 15, 10
        // comments plus 8 replies give 18, so mHaveMore stays true, while 6 plus 5 give 11 and set
        // it false.
        if (data.size() < size) {
            mHaveMore = false;
        } else {
            mHaveMore = true;
        }
        if (mReplymeList == null) {
            mReplymeList = new ArrayList<>();
        }

        // During a pull refresh the old rows are replaced instead of appended, and the spinner is
        // stopped.
        if (mSwipeRefresh.isRefreshing()) {
            mReplymeList.clear();
            mSwipeRefresh.setRefreshing(false);
        }
        mReplymeList.addAll(data);
        // The adapter receives the same list object each time, so it always shows every page
        // loaded so far.
        mReplyMeAdapter.setData(mReplymeList);
        // Ends the footer's loading state so the next scroll to the end can call onLoadMore again.
        mXrvRecyclerView.loadMoreComplete();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    @OnClick(R.id.img_me_data_back_01)
    public void onClick() {
        finish();
    }

    /**
     * Holds one row's avatar, name, description and date views for ReplyMeAdapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @InjectView(R.id.tv_name)
        TextView mTvName;
        @InjectView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @InjectView(R.id.tv_describe)
        TextView mTvDescribe;

        ViewHolder(View view) {
            super(view);
            // The row is scaled by AutoUtils before its views are bound.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }

    }

    /**
     * Renders mData rows with the item_reply_me layout and builds each row's colored description
     * from its topic and content.
     */
    class ReplyMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private List<ReplyMeResponse.DataBean> mData;

        public ReplyMeAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_reply_me, parent, false);
            RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ReplyMeResponse.DataBean dataBean = mData.get(position);

            // Loads the avatar from the row's user data into the circular image.
            Glide.with(mContext).load(dataBean.getUserDto().getAvatar()).into(viewHolder.mCivAvatar);

            // A null first name is shown as empty text.
            viewHolder.mTvName.setText(dataBean.getUserDto().getFirstName() == null ? "" : dataBean.getUserDto().getFirstName());
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = "";
            // Reformats the created date from the "yyyy-MM-dd'T'HH:mm:ss" pattern to "yyyy-MM-dd
            // HH:mm", dropping the seconds; if parsing fails, the date shows as empty.
            try {
                Date date = sf.parse(dataBean.getCreatedDate());
                time = sf1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            viewHolder.mTvCreateDate.setText(time);
            // A non-null reply part marks the row as a reply to the user and picks the reply
            // label; otherwise the row is labeled a comment.
            if (dataBean.getReplyDto() != null) {
                String str_first = getApplicationContext().getString(R.string.in_the_topic);
                String str_two = getApplicationContext().getString(R.string._reply_me) + "：";
                String str = str_first + "【" + dataBean.getTopicName() + "】" + str_two + dataBean.getContent();
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                builder.setSpan(blueSpan, 0, str_first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan blueSpan1 = new ForegroundColorSpan(Color.parseColor("#3793eb"));
                // The +2 covers the two bracket characters: with a 4-character prefix and topic
                // "Sleep", color #3793eb spans index 4 to 11 and covers "【Sleep】", and #000000
                // covers the rest.
                builder.setSpan(blueSpan1, str_first.length(), str_first.length() + dataBean.getTopicName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#000000"));
                builder.setSpan(blueSpan2, str_first.length() + dataBean.getTopicName().length() + 2, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mTvDescribe.setText(builder);
            } else {
                String str_first = getApplicationContext().getString(R.string.in_the_topic);
                String str_two = getApplicationContext().getString(R.string._comment_me) + "：";
                String str = str_first + "【" + dataBean.getTopicName() + "】" + str_two + dataBean.getContent();
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                builder.setSpan(blueSpan, 0, str_first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan blueSpan1 = new ForegroundColorSpan(Color.parseColor("#3793eb"));
                builder.setSpan(blueSpan1, str_first.length(), str_first.length() + dataBean.getTopicName().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#000000"));
                builder.setSpan(blueSpan2, str_first.length() + dataBean.getTopicName().length() + 2, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mTvDescribe.setText(builder);
            }
        }

        @Override
        public int getItemCount() {
            // Before the first fill mData is null, so the list shows no rows.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Keeps the caller's list object, not a copy, and redraws every row after each page.
         */
        public void setData(List<ReplyMeResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }
}
