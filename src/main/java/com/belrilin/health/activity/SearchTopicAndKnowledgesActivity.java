/*
 * Searches topics and knowledge articles for the text typed in the box and lists the results in
 * one RecyclerView. Pressing the keyboard's search action shows a loading dialog and calls
 * searchTopicAndKnowledge. Its Rx subscriber hides the dialog and, on result 0, stores the query
 * and passes the response to both mData fields through fillData. SearchAdapter lays the response
 * out as topic header, topics, knowledge header, knowledges. The item-touch listener maps a tapped
 * position back through the same arithmetic to open the matching screen.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.bean.response.SearchTopicAndKnowledgeResponse;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.UIHelper;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchTopicAndKnowledgesActivity extends AppCompatActivity {

    /**
     * Intent extra key for the knowledge id sent to KnowLedgesDetailsActivity. The topic branch
     * writes the same literal key directly.
     */
    public static final String KNOWLEDGES_ID = "id";
    /**
     * Intent extra key under which mQuery is passed to the all-topics and all-knowledge screens.
     */
    public static final String SEARCH_QUERY = "query";
    private APIServer mApiServer;
    private HealthApp mHealthApp;
    private Retrofit mRetrofit;
    private SearchAdapter mSearchAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the last successful response, which the click handler reads to turn a position into a
     * topic or knowledge. It is null until the first result-0 response, and the adapter keeps its
     * own reference, set in the same fillData call.
     */
    private SearchTopicAndKnowledgeResponse mData;
    /**
     * Holds the text of the last accepted search, not what is in the box now. Edits made after
     * submitting do not change what the "all" screens receive.
     */
    private String mQuery;
    /**
     * Holds the subscription of the latest search. Each search overwrites it, and onDestroy
     * unsubscribes whichever one is current.
     */
    private Subscription mSubscription;

    @InjectView(R.id.et_search_community)
    EditText mEtSearchCommunity;
    @InjectView(R.id.cancel)
    TextView mCancel;
    @InjectView(R.id.rv_search_topic)
    RecyclerView mRvSearchTopic;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_topic);
        ButterKnife.inject(this);
        // Explode and Window.setExitTransition exist only from API 21, so older devices skip the
        // exit animation.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setExitTransition(new Explode());
        }
        // Gson parses the JSON bodies, and the RxJava adapter lets APIServer methods return
        // Observables such as the one used in searchTopicAndKnowledge.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.search-service.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
        mApiServer = mRetrofit.create(APIServer.class);
        // The application object supplies the getPRIdtoken value that is sent with each search
        // request.
        mHealthApp = (HealthApp) getApplication();

        mSearchAdapter = new SearchAdapter();
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSearchTopic.setAdapter(mSearchAdapter);
        mRvSearchTopic.setLayoutManager(mLayoutManager);
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // The field is null when no search has been started. Unsubscribing stops a pending
        // response from reaching the subscriber after the activity is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Shown before each search from the editor action. hideDialog is called from both onError and
     * onNext, so the dialog closes whatever the outcome.
     */
    private void showDialog() {
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
    }

    private void hideDialog() {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so the dialog is always destroyed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UIHelper.destroyDialogForLoading();
            }
        });
    }

    /**
     * 搜索话题和知识
     */
    private void searchTopicAndKnowledge(final String query) {
        // The request carries the token and the raw text from the box; an empty query is still
        // sent.
        Observable<SearchTopicAndKnowledgeResponse> search = mApiServer.searchTopicAndKnowledge(mHealthApp.getPRIdtoken(), query);
        // The network call runs on the io scheduler and results arrive on the main thread, so the
        // subscriber can touch views directly.
        mSubscription = search.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchTopicAndKnowledgeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog closes. The previous results, mQuery and
                        // mData stay as they were.
                        hideDialog();
                    }

                    @Override
                    public void onNext(SearchTopicAndKnowledgeResponse searchTopicAndKnowledgeResponse) {
                        hideDialog();
                        // Only a non-null response with result 0 counts as success. For any other
                        // result the dialog closes but the list is left unchanged.
                        if (searchTopicAndKnowledgeResponse != null && searchTopicAndKnowledgeResponse.getResult() == 0) {
                            // mQuery is set here, not when the key is pressed, so it matches the
                            // results currently shown that the "all" screens expand on.
                            mQuery = query;
                            fillData(searchTopicAndKnowledgeResponse);
                        }
                    }
                });
    }

    /**
     * 填充数据
     */
    private void fillData(SearchTopicAndKnowledgeResponse data) {
        // Both copies must be set together: the click listener reads this field and the adapter
        // renders from its own. A position means the same row in both only if they hold the same
        // response.
        mData = data;
        mSearchAdapter.setData(data);
    }

    private void initEvent() {
        mEtSearchCommunity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions, such as done or next, are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏editText键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Toggles the soft keyboard so it is out of the way while the search runs;
                    // HIDE_NOT_ALWAYS leaves it alone if it was shown forcibly.
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    showDialog();
                    search();//搜索
                }
                // Returning false leaves the action unconsumed, so the platform may still apply
                // its default handling.
                return false;
            }
        });
        mRvSearchTopic.addOnItemTouchListener(new RecyclerViewClickListener(this, mRvSearchTopic, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions follow the adapter's layout. With 2 topics, position 0 is the topic
                // header, 1 and 2 are topics at index position - 1, 3 is the knowledge header, and
                // 4 onward are knowledges. Rows exist only after the adapter has data, which
                // fillData sets together with mData.
                if (position == 0) {
                    //全部话题
                    Intent intent = new Intent(getApplicationContext(), SearchTopicActivity.class);
                    intent.putExtra(SEARCH_QUERY, mQuery);
                    startActivity(intent);
                } else if (position < mData.getData().getTopics().size() + 1 && position > 0) {
                    //分话题
                    Intent intent = new Intent(getApplicationContext(), TopicDetailsActivity.class);
                    // position - 1 skips the topic header row, and the detail screen receives the
                    // topic's id.
                    intent.putExtra("id", mData.getData().getTopics().get(position - 1).getId());
                    startActivity(intent);
                } else if (position == mData.getData().getTopics().size() + 1) {
                    //全部知识
                    Intent intent = new Intent(getApplicationContext(), AllKnowledgesActivity.class);
                    intent.putExtra(SEARCH_QUERY, mQuery);
                    startActivity(intent);
                } else if (position > mData.getData().getTopics().size() + 1) {
                    //分知识
                    Intent intent = new Intent(getApplicationContext(), KnowLedgesDetailsActivity.class);
                    // Subtracting the topic count and the two header rows gives the knowledge
                    // index; with 2 topics, position 5 opens knowledge 5 - 2 - 2 = 1.
                    intent.putExtra(KNOWLEDGES_ID, mData.getData().getKnowledges().get(position - mData.getData().getTopics().size() - 2).getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * 搜索
     */
    private void search() {
        // Reads the box at submit time; the text becomes mQuery only if the request succeeds.
        searchTopicAndKnowledge(mEtSearchCommunity.getText().toString());
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        // Cancel works in two steps: with text present it only clears the box, and with an empty
        // box it closes the screen.
        if (TextUtils.isEmpty(mEtSearchCommunity.getText().toString())) {
            finish();
        } else {
            mEtSearchCommunity.setText("");
        }
    }

    // Rows: topics header, topics, knowledges header, knowledges
    class SearchAdapter extends RecyclerView.Adapter {
        /**
         * These row type values are compared in onCreateViewHolder and are all distinct; the two
         * header types share one layout.
         */
        private static final int TYPE_KNOWLEDGES_TOP = 0x00000000;
        private static final int TYPE_KNOWLEDGES_ITEM = 0x19800000;
        private static final int TYPE_TOPIC_TOP = 0x19000000;
        private static final int TYPE_TOPIC_ITEM = 0x32000000;

        /**
         * The response rendered by the list. It is null until setData runs, which keeps
         * getItemCount at 0.
         */
        SearchTopicAndKnowledgeResponse mData;

        public void setData(SearchTopicAndKnowledgeResponse data) {
            mData = data;
            // Every row is rebound because a new response can change both list sizes and so shift
            // every position.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Uses the same bounds as the activity's click listener. For example, with 1 topic and
            // 2 knowledges, 0 is the topic header, 1 a topic, 2 the knowledge header, and 3 and 4
            // knowledge items.
            return position == 0 ? TYPE_TOPIC_TOP :
                    (position < mData.getData().getTopics().size() + 1 && position > 0) ? TYPE_TOPIC_ITEM :
                            (position == mData.getData().getTopics().size() + 1) ? TYPE_KNOWLEDGES_TOP :
                                    (position > mData.getData().getTopics().size() + 1) ? TYPE_KNOWLEDGES_ITEM : super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // Both headers inflate item_top_indicate; onBindViewHolder chooses the label by
            // position.
            if (viewType == TYPE_TOPIC_TOP || viewType == TYPE_KNOWLEDGES_TOP) {
                View view = getLayoutInflater().inflate(R.layout.item_top_indicate, parent, false);
                holder = new ItemTopViewHolder(view);
            } else if (viewType == TYPE_TOPIC_ITEM) {
                View view = View.inflate(getApplicationContext(), R.layout.item_topic_list_view, null);
                holder = new TopicItemViewHolder(view);
            } else if (viewType == TYPE_KNOWLEDGES_ITEM) {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_graft_knowledge, parent, false);
                holder = new KnowLedgesViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Branches on the holder class rather than the view type. Each class is made for one
            // row kind, except ItemTopViewHolder, which serves both headers.
            if (holder instanceof ItemTopViewHolder) {
                ItemTopViewHolder itemTopViewHolder = ((ItemTopViewHolder) holder);
                // Position 0 is the topics header. The only other header sits at topics.size() + 1
                // and is labelled as knowledge.
                if (position == 0) {
                    itemTopViewHolder.mTvIndicate.setText(R.string.all_topics);
                } else {
                    itemTopViewHolder.mTvIndicate.setText(R.string.all_transplanted_knowledge);
                }
            } else if (holder instanceof TopicItemViewHolder) {
                TopicItemViewHolder topicItemViewHolder = ((TopicItemViewHolder) holder);
                // A topic without a user shows the unknown label as its name and loads no avatar.
                if (mData.getData().getTopics().get(position - 1).getUser() != null) {
                    Glide.with(getApplicationContext()).load(mData.getData().getTopics().get(position - 1).getUser().getAvatar()).into(topicItemViewHolder.mCivAvatar);
                    topicItemViewHolder.mTvName.setText(mData.getData().getTopics().get(position - 1).getUser().getFirstName());
                } else {
                    topicItemViewHolder.mTvName.setText(getApplicationContext().getString(R.string.unknown));
                }
                topicItemViewHolder.mTvCreateDate.setText(mData.getData().getTopics().get(position - 1).getCreatedDate());
                // Concatenating with an empty string passes a CharSequence, so setText shows the
                // number instead of taking the setText(int) overload that looks up a string
                // resource.
                topicItemViewHolder.mTvReplyCount.setText("" + mData.getData().getTopics().get(position - 1).getReplyCount());
                topicItemViewHolder.mTvTitle.setText(mData.getData().getTopics().get(position - 1).getName());
                topicItemViewHolder.mTvSubContent.setText(mData.getData().getTopics().get(position - 1).getContent());
                // imageurls is split on commas into image addresses. A null or empty value hides
                // the whole mAutoLl image area.
                String imageurls = mData.getData().getTopics().get(position - 1).getImageurls();
                if (!TextUtils.isEmpty(imageurls)) {
                    String[] images = imageurls.split(",");
                    // Up to three images fill the first row only. Its children are all hidden
                    // first, then one is shown per image, so with two images children 0 and 1 are
                    // visible and the rest stay gone.
                    if (images.length <= 3) {
                        topicItemViewHolder.mAutoLl.setVisibility(View.VISIBLE);
                        topicItemViewHolder.mAutoLl1.setVisibility(View.VISIBLE);
                        topicItemViewHolder.mAutoLl2.setVisibility(View.GONE);
                        for (int i = 0; i < topicItemViewHolder.mAutoLl1.getChildCount(); i++) {
                            topicItemViewHolder.mAutoLl1.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i = 0; i < images.length; i++) {
                            // Each image is center-cropped into a square whose side is
                            // DensityUtil.px2dp applied to 330.
                            Picasso.with(getApplicationContext()).load(images[i]).centerCrop().resize(DensityUtil.px2dp(getApplicationContext(), 330), DensityUtil.px2dp(getApplicationContext(), 330)).into(((ImageView) topicItemViewHolder.mAutoLl1.getChildAt(i)));
                            topicItemViewHolder.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                            topicItemViewHolder.mAutoLl1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    } else {
                        // More than three images put the first three in row one, whose children
                        // are all shown, and the rest in row two. With five images, images[3] and
                        // images[4] go into row-two children 0 and 1.
                        topicItemViewHolder.mAutoLl.setVisibility(View.VISIBLE);
                        topicItemViewHolder.mAutoLl1.setVisibility(View.VISIBLE);
                        topicItemViewHolder.mAutoLl2.setVisibility(View.VISIBLE);
                        for (int i = 0; i < topicItemViewHolder.mAutoLl1.getChildCount(); i++) {
                            topicItemViewHolder.mAutoLl1.getChildAt(i).setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < 3; i++) {
                            Picasso.with(getApplicationContext()).load(images[i]).centerCrop().resize(DensityUtil.px2dp(getApplicationContext(), 330), DensityUtil.px2dp(getApplicationContext(), 330)).into(((ImageView) topicItemViewHolder.mAutoLl1.getChildAt(i)));
                            topicItemViewHolder.mAutoLl1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                        // Row-two children are hidden first and then shown one per remaining
                        // image, which resets any left visible from a recycled holder.
                        for (int i = 0; i < topicItemViewHolder.mAutoLl2.getChildCount(); i++) {
                            topicItemViewHolder.mAutoLl2.getChildAt(i).setVisibility(View.GONE);
                        }
                        for (int i = 0; i < images.length - 3; i++) {
                            Picasso.with(getApplicationContext()).load(images[i + 3]).centerCrop().resize(DensityUtil.px2dp(getApplicationContext(), 330), DensityUtil.px2dp(getApplicationContext(), 330)).into(((ImageView) topicItemViewHolder.mAutoLl2.getChildAt(i)));
                            topicItemViewHolder.mAutoLl2.getChildAt(i).setVisibility(View.VISIBLE);
                            topicItemViewHolder.mAutoLl2.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        }
                    }
                } else {
                    topicItemViewHolder.mAutoLl.setVisibility(View.GONE);
                }
            } else if (holder instanceof KnowLedgesViewHolder) {
                KnowLedgesViewHolder knowLedgesViewHolder = ((KnowLedgesViewHolder) holder);
                // Knowledge rows use the same index arithmetic as the click listener: position
                // minus the topic count minus the two headers.
                knowLedgesViewHolder.mTvSubTitle.setText(mData.getData().getKnowledges().get(position - mData.getData().getTopics().size() - 2).getName());
                knowLedgesViewHolder.mTvCreateDate.setText(mData.getData().getKnowledges().get(position - mData.getData().getTopics().size() - 2).getCreatedDate());
            }
        }

        @Override
        public int getItemCount() {
            // Two is added for the header rows, so both headers show even when both lists are
            // empty. With no response there are no rows at all.
            return mData == null ? 0 : mData.getData().getTopics().size() + mData.getData().getKnowledges().size() + 2;
        }
    }

    //topicList
    class TopicItemViewHolder extends RecyclerView.ViewHolder {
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
        /**
         * mAutoLl is shown or hidden as the whole image area. mAutoLl1 and mAutoLl2 hold the first
         * and second rows of images, and onBindViewHolder casts their children to ImageView.
         */
        @InjectView(R.id.auto_ll_1)
        AutoLinearLayout mAutoLl1;
        @InjectView(R.id.auto_ll_2)
        AutoLinearLayout mAutoLl2;
        @InjectView(R.id.auto_ll)
        AutoLinearLayout mAutoLl;

        TopicItemViewHolder(View view) {
            super(view);
            // Injecting in the constructor fills every annotated field before onBindViewHolder
            // first uses the holder.
            ButterKnife.inject(this, view);
        }
    }

    class KnowLedgesViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_sub_title)
        TextView mTvSubTitle;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;

        KnowLedgesViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    class ItemTopViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_indicate)
        TextView mTvIndicate;

        ItemTopViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
