/*
 * Shows the message history with one other party as a chat list, loaded page by page from the
 * server. onCreate reads the ids and name from the launching intent, sets up the list, sends the
 * first page request and registers the pull-to-refresh and scroll listeners. Each reply is
 * appended to dataList, which the adapter sorts in place by date and id and then renders; the
 * scroll position is restored from the offset recorded by the scroll listener. Buttons lead to a
 * suggestion screen, whose result reloads the list from page zero, and to a phone consult screen.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.MessageHistoryResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.TimeUtil;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Fields annotated with InjectView are filled by the injector when ButterKnife.inject runs in
 * onCreate, so they are null before that call.
 */
public class ToPatientIdeaActivity extends AppCompatActivity {


    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @InjectView(R.id.tv_text_image_consult)
    TextView mTvInputSuggest;
    @InjectView(R.id.tv_phone_consult)
    TextView mTvPhoneConsult;

    /**
     * Application object cast to HealthApp; it supplies the token sent with each history request.
     */
    private HealthApp mHealthApp;
    /**
     * Id from the launching intent, or -1 when absent. It is sent as the request's id, passed on
     * to the suggestion and phone screens, and compared with each row's sender id to pick the
     * row's side.
     */
    private int mId;
    private String mName;
    /**
     * Single adapter created in initView; fillData pushes every new list into it.
     */
    private ChatAdapter mCharAdapter;
    private int mDoctorId;
    private LinearLayoutManager mLayoutManager;
    /**
     * Top pixel offset of the first visible child, recorded on each scroll state change. fillData
     * reuses it when later pages arrive, so the old top row keeps its place.
     */
    private int mFirstOffset;
    /**
     * All rows loaded so far. The adapter holds this same list object, so sorting or clearing it
     * changes what the adapter shows.
     */
    private List<MessageHistoryResponse.DataBean> dataList;
    /**
     * Page index sent with each request. It is 0 for the first page, goes up by one per
     * pull-to-refresh, and goes down again when a pull yields nothing.
     */
    private int count = 0;
    /**
     * Page size sent with each request, also used by fillData to pick the first scroll target.
     */
    private int size = 15;
    /**
     * Gates pull-to-refresh; while true, each pull requests the next page.
     */
    private boolean haveMore = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_patient_idea);
        // Must run before initView and initEvent, which use the injected views.
        ButterKnife.inject(this);
        // Runs first so mName, mId and mHealthApp are set before initView and initData read them.
        initOther();
        initView();
        initData();
        initEvent();
        // count already starts at zero, so this leaves the first pull to request page index 1.
        count = 0;
    }


    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        // -1 marks a missing extra; the code sends it on as is.
        mId = intent.getIntExtra("id", -1);
        mDoctorId = intent.getIntExtra("doctorId", -1);
        mName = intent.getStringExtra("name");
        Log.d("ToPatientIdeaActivity", "mId:" + mId);

    }

    private void initData() {
        // Asks for page count of size rows with the user's token. The Subscriber receives the
        // reply and stops the refresh spinner however the call ends.
        RxRequestData.getInstance().messageHistorys(mHealthApp.getPRIdtoken(), mId, count, size, new Subscriber<MessageHistoryResponse>() {
            @Override
            public void onCompleted() {
                // Both onCompleted and onError stop the spinner, so a failed or rejected reply
                // never leaves it running. The guard skips the call when no pull is in progress.
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                if (mSwipeRefresh.isRefreshing())
                    mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void onNext(MessageHistoryResponse messageHistoryResponse) {
                // A null reply or a non-zero result code is ignored. Nothing is appended and count
                // is not rolled back, while the spinner still stops in onCompleted.
                if (messageHistoryResponse == null || messageHistoryResponse.getResult() != 0) {
                    return;
                }
                fillData(messageHistoryResponse.getData());

            }

        });
    }

    /**
     * Appends a page to dataList and hands the whole list to the adapter, which sorts it by date
     * before display. It then scrolls according to whether this was the first page.
     */
    private void fillData(List<MessageHistoryResponse.DataBean> data) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // A null page is treated as empty so addAll and size work.
        if (data == null) {
            data = new ArrayList<>();
        }
        dataList.addAll(data);
        mCharAdapter.setData(dataList);
        // First page: scroll to the last row of what arrived. For example, 8 rows gives position
        // 7, and a full page of 15 gives position 14.
        if (count <= 0) {
            if (data.size() < size) {
                mRecyclerView.scrollToPosition(data.size() - 1);
            } else {
                mRecyclerView.scrollToPosition(size - 1);
            }
        } else {
            // Later pages: with 15 rows added, scroll to index 15 at the saved offset. If the new
            // rows sorted before it, this puts the row that was previously first back where it was
            // on screen.
            mLayoutManager.scrollToPositionWithOffset(data == null ? 0 : data.size(), mFirstOffset);
        }
        // An empty page undoes the increment made by the pull, so the next pull asks for the same
        // page index again.
        if (data == null || data.size() <= 0) {
            count--;
        }
    }

    private void initEvent() {
        // Pull-to-refresh loads the next page. count goes up first so initData sends the new
        // index.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                count++;
                if (haveMore) {
                    initData();
                } else {
                    // Nothing more to load: undo the increment and stop the spinner at once.
                    count--;
                    if (mSwipeRefresh.isRefreshing())
                        mSwipeRefresh.setRefreshing(false);
                }
            }
        });
        // Records the first visible child's top offset whenever the scroll state changes; fillData
        // relies on this value for later pages.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    // getChildAt(0) is the first attached child, which is null when no rows are
                    // laid out.
                    View topView = mLayoutManager.getChildAt(0);
                    if (topView != null) {
                        mFirstOffset = topView.getTop();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    /**
     * Sets the title from the intent name, or empty text when there is none. It then attaches a
     * vertical linear layout manager and the adapter, which starts with no data, so the list stays
     * empty until fillData runs.
     */
    private void initView() {
        mTvName.setText(mName == null ? "" : mName);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mCharAdapter = new ChatAdapter(this);
        mRecyclerView.setAdapter(mCharAdapter);


    }


    /**
     * Handles the back image and the text consult button; the back image finishes the activity.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.tv_text_image_consult})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_text_image_consult:
                Intent intent = new Intent(this, SuggestActivity.class);
                intent.putExtra("id", mId);
                intent.putExtra("doctorId", mDoctorId);
                // 41292 is both the request code here and the result code onActivityResult waits
                // for before reloading.
                startActivityForResult(intent, 41292);
                break;
        }
    }

    /**
     * Opens the phone consult screen with the same id and doctorId extras, without waiting for a
     * result.
     */
    @OnClick(R.id.tv_phone_consult)
    public void onClick() {
        Intent intent = new Intent(this, PhoneConsult.class);
        intent.putExtra("id", mId);
        intent.putExtra("doctorId", mDoctorId);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the suggestion screen with result code 41292 reloads; other results
        // leave the list alone.
        if (requestCode == 41292 && resultCode == 41292) {
            // Restarts from page zero and empties dataList, which the adapter also holds, so the
            // reload replaces the old rows instead of adding to them.
            count = 0;
            if (dataList != null) {
                dataList.clear();
            }
            initData();
        }
    }

    /**
     * Each row inflates both a 'your' group and a 'me' group; onBindViewHolder shows one and hides
     * the other.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @InjectView(R.id.civ_avatar_me)
        CircleImageView mCivAvatarMe;
        @InjectView(R.id.tv_content_me)
        TextView mTvContentMe;
        @InjectView(R.id.tv_date_me)
        TextView mTvDateMe;
        @InjectView(R.id.view_line_me)
        View mViewLineMe;
        @InjectView(R.id.tv_more_me)
        TextView mTvMoreMe;
        @InjectView(R.id.auto_me)
        AutoRelativeLayout mAutoMe;
        @InjectView(R.id.civ_avatar_your)
        CircleImageView mCivAvatarYour;
        @InjectView(R.id.tv_content_your)
        TextView mTvContentYour;
        @InjectView(R.id.tv_date_your)
        TextView mTvDateYour;
        @InjectView(R.id.view_line_your)
        View mViewLineYour;
        @InjectView(R.id.tv_more_your)
        TextView mTvMoreYour;
        @InjectView(R.id.auto_your)
        AutoRelativeLayout mAutoYour;


        ViewHolder(View itemView) {
            super(itemView);
            // Scales the row with AutoUtils before the views are bound.
            AutoUtils.autoSize(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * Raw-typed adapter over the sorted message list; each row is cast back to ViewHolder in
     * onBindViewHolder.
     */
    class ChatAdapter extends RecyclerView.Adapter {

        private Context mContext;
        private List<MessageHistoryResponse.DataBean> mData;

        public ChatAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View hardView = LayoutInflater.from(mContext).inflate(R.layout.item_chat,
                    parent, false);
            ViewHolder viewHolder = new ViewHolder(hardView);


            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Rows whose sender id equals mId use the 'your' group, and all others use the 'me'
            // group. Apart from that, the two branches follow the same steps.
            if (mData.get(position).getDSender().getId() == mId) {
                viewHolder.mAutoYour.setVisibility(View.VISIBLE);
                viewHolder.mAutoMe.setVisibility(View.GONE);
                // With an avatar URL, Picasso shows the default head image while loading; without
                // one, the default image is loaded directly.
                if (!TextUtils.isEmpty(mData.get(position).getDSender().getAvatar())) {
                    Picasso.with(mContext).load(mData.get(position).getDSender().getAvatar()).placeholder(R.drawable.head_portrait).into(viewHolder.mCivAvatarYour);
                } else {
                    Picasso.with(mContext).load(R.drawable.head_portrait).into(viewHolder.mCivAvatarYour);
                }
                viewHolder.mTvContentYour.setText(mData.get(position).getContent());
                Date currentTime_2 = new Date();
                // The date pattern comes from a string resource and is used for both the header
                // and the gap check.
                DateFormat formatter = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                String dateString = mData.get(position).getCreatedDate();
                Date strtodate = null;
                try {
                    // A parse failure is only logged and leaves strtodate null, which is still
                    // passed to TimeUtil.
                    strtodate = formatter.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The code treats the first element of the difference between now and the message
                // time as a day count. For 0 or 1 it uses TimeUtil's chat label plus the text
                // after the first space of the stored date. Larger values use the stored date
                // without its first five characters, and a negative value leaves the header text
                // empty.
                long[] arr = TimeUtil.getDatePoorArr(currentTime_2, strtodate);
                String strDate = "";
                // 今天以内
                if (arr[0] >= 0 && arr[0] <= 1) {
                    strDate = TimeUtil.getChatDate(dateString);
                    if (mData.get(position).getCreatedDate() != null) {
                        String[] dateArr = mData.get(position).getCreatedDate().split(" ");
                        if (dateArr != null && dateArr.length > 0) {
                            strDate = strDate + dateArr[1];
                        }
                    }
                } else if (arr[0] > 1) {// 一天以前
                    strDate = strDate + mData.get(position).getCreatedDate().substring(5);
                }
                // The header is shown by default, then hidden when no header text was built.
                viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(strDate)) {

                    viewHolder.mTvCreateDate.setText(strDate);
                } else {
                    viewHolder.mTvCreateDate.setVisibility(View.GONE);
                }
                // For every row but the first, the header is hidden when the gap to the previous
                // row has its first and second elements at most 0 and its third at most 3. For
                // example, {0, 0, 2} hides it and {0, 0, 5} shows it. This overrides the
                // visibility set above.
                if (position != 0) {
                    try {
                        Date createdDate = null;
                        createdDate = formatter.parse(mData.get(position).getCreatedDate());
                        Date previousDate = formatter.parse(mData.get(position - 1).getCreatedDate());
                        long[] gap = TimeUtil.getDatePoorArr(createdDate, previousDate);
                        if (!(gap[0] <= 0 && gap[1] <= 0 && gap[2] <= 3)) {

                            viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mTvCreateDate.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        // An unparsable date here keeps whatever visibility the earlier step set.
                        e.printStackTrace();
                    }
                }

                // A message with no drug plan, suggestion or consultation is plain text. Its
                // 'more' label, date and divider hide, and any old click listener is removed,
                // since holders are recycled.
                if (mData.get(position).getDrugplanDTO() == null && mData.get(position).getSuggestDTO() == null && mData.get(position).getConsultationDTO() == null) {
                    viewHolder.mTvMoreYour.setVisibility(View.GONE);
                    viewHolder.mAutoYour.setOnClickListener(null);
                    viewHolder.mTvDateYour.setVisibility(View.GONE);
                    viewHolder.mViewLineYour.setVisibility(View.GONE);
                } else {
                    viewHolder.mTvMoreYour.setVisibility(View.VISIBLE);
                    // Shows only the part of the stored date before the first space, or nothing
                    // when the date is null.
                    viewHolder.mTvDateYour.setText(mData.get(position).getCreatedDate() == null ? "" : mData.get(position).getCreatedDate().split(" ")[0]);
                    viewHolder.mTvDateYour.setVisibility(View.VISIBLE);
                    viewHolder.mViewLineYour.setVisibility(View.VISIBLE);
                    // The listener reads mData at click time using the bound position.
                    viewHolder.mAutoYour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The model string picks the target. Suggestions and consultations
                            // open ImageTextActivity with a type extra and the matching object,
                            // drug plans open UserDrugDetails, and any other model does nothing.
                            if ("SUGGEST_MESSAGE".equals(mData.get(position).getModel())) {
                                Intent intent = new Intent(ToPatientIdeaActivity.this, ImageTextActivity.class);
                                intent.putExtra("type", "SUGGEST_MESSAGE");
                                intent.putExtra("SUGGEST_MESSAGE", mData.get(position).getSuggestDTO());
                                startActivity(intent);
                            } else if ("CONSULTATION_MESSAGE".equals(mData.get(position).getModel())) {
                                Intent intent = new Intent(ToPatientIdeaActivity.this, ImageTextActivity.class);
                                intent.putExtra("type", "CONSULTATION_MESSAGE");
                                intent.putExtra("CONSULTATION_MESSAGE", mData.get(position).getConsultationDTO());
                                startActivity(intent);
                            } else if ("DRUGPLAN_MESSAGE".equals(mData.get(position).getModel())) {
                                Intent intent = new Intent(ToPatientIdeaActivity.this, UserDrugDetails.class);
                                intent.putExtra("DRUGPLAN_MESSAGE", mData.get(position).getDrugplanDTO());
                                startActivity(intent);
                            }
                        }
                    });
                }
                // Each bound 'your' row rewrites the screen title with that sender's first name.
                mTvName.setText(mData.get(position).getDSender().getFirstName());
            } else {
                // Same steps as above, on the 'me' views, for messages from anyone other than mId;
                // the title is not changed here.
                viewHolder.mAutoMe.setVisibility(View.VISIBLE);
                viewHolder.mAutoYour.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mData.get(position).getDSender().getAvatar())) {
                    Picasso.with(mContext).load(mData.get(position).getDSender().getAvatar()).placeholder(R.drawable.head_portrait).into(viewHolder.mCivAvatarMe);
                } else {
                    Picasso.with(mContext).load(R.drawable.head_portrait).into(viewHolder.mCivAvatarMe);
                }
                viewHolder.mTvContentMe.setText(mData.get(position).getContent());
                Date currentTime_2 = new Date();
                DateFormat formatter = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                String dateString = mData.get(position).getCreatedDate();
                Date strtodate = null;
                try {
                    strtodate = formatter.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long[] arr = TimeUtil.getDatePoorArr(currentTime_2, strtodate);
                String strDate = "";
                // 今天以内
                if (arr[0] >= 0 && arr[0] <= 1) {
                    strDate = TimeUtil.getChatDate(dateString);
                    if (mData.get(position).getCreatedDate() != null) {
                        String[] dateArr = mData.get(position).getCreatedDate().split(" ");
                        if (dateArr != null && dateArr.length > 0) {
                            strDate = strDate + dateArr[1];
                        }
                    }
                } else if (arr[0] > 1) {// 一天以前
                    strDate = strDate + mData.get(position).getCreatedDate().substring(5);
                }
                viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(strDate)) {

                    viewHolder.mTvCreateDate.setText(strDate);
                } else {
                    viewHolder.mTvCreateDate.setVisibility(View.GONE);
                }
                if (position != 0) {
                    try {
                        Date createdDate = null;
                        createdDate = formatter.parse(mData.get(position).getCreatedDate());
                        Date previousDate = formatter.parse(mData.get(position - 1).getCreatedDate());
                        long[] gap = TimeUtil.getDatePoorArr(createdDate, previousDate);
                        if (!(gap[0] <= 0 && gap[1] <= 0 && gap[2] <= 3)) {

                            viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mTvCreateDate.setVisibility(View.GONE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Same plain-versus-attachment rule as on the 'your' side, including clearing the
                // recycled listener.
                if (mData.get(position).getDrugplanDTO() == null && mData.get(position).getSuggestDTO() == null && mData.get(position).getConsultationDTO() == null) {
                    viewHolder.mTvMoreMe.setVisibility(View.GONE);
                    viewHolder.mAutoMe.setOnClickListener(null);
                    viewHolder.mTvDateMe.setVisibility(View.GONE);
                    viewHolder.mViewLineMe.setVisibility(View.GONE);
                } else {
                    viewHolder.mTvMoreMe.setVisibility(View.VISIBLE);
                    viewHolder.mTvDateMe.setText(mData.get(position).getCreatedDate().split(" ")[0]);
                    viewHolder.mTvDateMe.setVisibility(View.VISIBLE);
                    viewHolder.mViewLineMe.setVisibility(View.VISIBLE);
                    viewHolder.mAutoMe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("SUGGEST_MESSAGE".equals(mData.get(position).getModel())) {
                                Intent intent = new Intent(ToPatientIdeaActivity.this, ImageTextActivity.class);
                                intent.putExtra("type", "SUGGEST_MESSAGE");
                                intent.putExtra("SUGGEST_MESSAGE", mData.get(position).getSuggestDTO());
                                startActivity(intent);
                            } else if ("CONSULTATION_MESSAGE".equals(mData.get(position).getModel())) {
                                Intent intent = new Intent(ToPatientIdeaActivity.this, ImageTextActivity.class);
                                intent.putExtra("type", "CONSULTATION_MESSAGE");
                                intent.putExtra("CONSULTATION_MESSAGE", mData.get(position).getConsultationDTO());
                                startActivity(intent);
                            } else if ("DRUGPLAN_MESSAGE".equals(mData.get(position).getModel())) {
                                Intent intent = new Intent(ToPatientIdeaActivity.this, UserDrugDetails.class);
                                intent.putExtra("DRUGPLAN_MESSAGE", mData.get(position).getDrugplanDTO());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

        }

        @Override
        public int getItemCount() {
            // Returns zero until setData is first called.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Sorts the given list in place, oldest first, then keeps a reference to it rather than a
         * copy and redraws all rows.
         */
        public void setData(List<MessageHistoryResponse.DataBean> dataList) {
            //排序
            Collections.sort(dataList, new Comparator<MessageHistoryResponse.DataBean>() {
                @Override
                public int compare(MessageHistoryResponse.DataBean lhs, MessageHistoryResponse.DataBean rhs) {
                    // The format comes from the same resource as in onBindViewHolder, so both
                    // parse dates the same way.
                    SimpleDateFormat format = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                    // Missing or unparsable dates sort first, by id.
                    Date d1 = new Date(Long.MIN_VALUE);
                    Date d2 = new Date(Long.MIN_VALUE);
                    try {
                        if (lhs.getCreatedDate() != null) d1 = format.parse(lhs.getCreatedDate());
                    } catch (ParseException p) {
                        p.printStackTrace();
                    }
                    try {
                        if (rhs.getCreatedDate() != null) d2 = format.parse(rhs.getCreatedDate());
                    } catch (ParseException p) {
                        p.printStackTrace();
                    }
                    // Earlier dates come first.
                    if (d1.before(d2)) {
                        return -1;
                    } else if (d1.after(d2)) {
                        return 1;
                    } else {
                        // Ties on date fall back to ascending id. For example, ids 7 and 9 with
                        // the same time put 7 first, which keeps the order the same between sorts.
                        if (lhs.getId() > rhs.getId()) {
                            return 1;
                        } else if (lhs.getId() < rhs.getId()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }

            });
            // mData is the caller's list object, so later changes to dataList in the activity show
            // up here after the next notify.
            this.mData = dataList;
            notifyDataSetChanged();
        }
    }
}
