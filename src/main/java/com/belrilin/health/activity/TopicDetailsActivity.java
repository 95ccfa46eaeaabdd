/*
 * Shows one topic fetched by the id in the launching intent, pages its comments into a load-more
 * list, and sends new comments, replies, deletions and favourites to the server. onCreate builds
 * the Retrofit service and the list, and onResume starts the topic and comment requests and wires
 * the listeners. Each request runs on the io scheduler and reports on the main thread, where
 * callbacks update views and shared state: count and notMoreCount track the comment page,
 * isComment and mReplyId choose comment or reply mode, and mIsOwner, taken from the topic, decides
 * what the bottom dialog offers. The adapter shows the very list the activity fills.
 */
package com.belrilin.health.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.CommentBean;
import com.belrilin.health.bean.DeleteTopicForIdBean;
import com.belrilin.health.bean.TopicForIdBean;
import com.belrilin.health.bean.request.CollectTopicRequest;
import com.belrilin.health.bean.request.CommentTopicRequest;
import com.belrilin.health.bean.request.ReplyIdRequest;
import com.belrilin.health.bean.response.AddCommentResponse;
import com.belrilin.health.bean.response.PostFavoriteResponse;
import com.belrilin.health.eventbus.EventBusDeleteTopicUpdate;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.BackActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主题详情页面
 */
public class TopicDetailsActivity extends BackActivity {

    /**
     * Intent extra key for the topic id; when the extra is absent, initData uses -1.
     */
    public static final String TOPIC_ID = "id";
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.civ_avatar)
    CircleImageView mCivAvatar;
    @InjectView(R.id.tv_create_name)
    TextView mTvCreateName;
    @InjectView(R.id.tv_create_date)
    TextView mTvCreateDate;
    @InjectView(R.id.iv_more)
    ImageView mIvMore;
    @InjectView(R.id.rv_comment)
    XRecyclerView mRvComment;
    @InjectView(R.id.et_comment)
    EditText mEtComment;
    @InjectView(R.id.tv_topic_title)
    TextView mTvTopicTitle;
    @InjectView(R.id.tv_topic_content)
    TextView mTvTopicContent;
    @InjectView(R.id.auto_ll_image1)
    AutoLinearLayout mAutoLlImage1;
    @InjectView(R.id.auto_ll_image2)
    AutoLinearLayout mAutoLlImage2;

    private int mId;
    private HealthApp mHealthApp;
    private Retrofit mRetrofit;
    private Observable<TopicForIdBean> mTopicForId;
    private Subscription mSubscribe;
    private APIServer mApiServer;
    private LinearLayoutManager mLayoutManager;
    //判断个人对主题是否有编辑
    private boolean mIsOwner;

    private boolean isHaveMore = true;
    private List<CommentBean.DataBean> mCommentDataList = new ArrayList<>();
    private PopupMenu mPopupMenu;
    private Menu mMenu;
    private CommentAdapter mCommentAdapter;
    private int lastVisibleItem;
    /**
     * Image urls from the topic, split on commas. This stays null until a topic with images loads,
     * and the thumbnail click handlers do nothing while it is null.
     */
    private String[] mSplitImage;
    /**
     * True sends the input as a comment on the topic, false as a reply to the user in mReplyId.
     * Tapping the topic text sets it back to true; tapping a row's reply icon sets it to false.
     */
    private boolean isComment = true;
    /**
     * The user id, not the comment id, of the comment author being replied to.
     */
    private int mReplyId;
    //一次加载数据个数,count指加载页数
    private int size = 15;
    /**
     * Next comment page to request. initComment post-increments it, onError steps it back, and
     * fillRvData rewinds it after an empty page.
     */
    private int count = 0;
    /**
     * The value of count after the last non-empty page, used to rewind count when a page comes
     * back empty.
     */
    private int notMoreCount = 0;

    private boolean isCheckComment = false;    //评论或回复成功后变为true，重新加载列表
    private Dialog mDialog;
    private Subscription mDeleteSubscribe;
    private InputMethodManager mInputMethodManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must follow setContentView so that the views being injected already exist.
        ButterKnife.inject(this);
        mHealthApp = (HealthApp) getApplication();

        // The Gson converter maps JSON bodies onto the bean classes, and the RxJava adapter lets
        // APIServer methods return Observables, which every request below depends on.
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);

        mCommentAdapter = new CommentAdapter();

        mLayoutManager = new LinearLayoutManager(this);

        mRvComment.setLoadingMoreProgressStyle(24);
        // Pull-to-refresh is off, so new comment pages arrive only through the load-more callback
        // set in initEvent.
        mRvComment.setPullRefreshEnabled(false);
        mRvComment.setLoadingMoreEnabled(true);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvComment.setLayoutManager(mLayoutManager);
        mRvComment.setAdapter(mCommentAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once. The topic is fetched again and initComment asks for the
        // page at the current count, so returning to the screen continues paging instead of
        // starting again at page 0.
        initData();
        initComment();
        initEvent();

    }

    /**
     * Builds a popup anchored on the more icon. It holds one item with id 1, labelled delete for
     * the owner or report otherwise, plus the items of topic_details_menu. Choosing id 1 goes to
     * deleteOrReportTopic.
     */
    private void initPopupMenu() {

        mPopupMenu = new PopupMenu(TopicDetailsActivity.this, mIvMore);
        mMenu = mPopupMenu.getMenu();

        if (mIsOwner) {
            mMenu.add(Menu.NONE, 1, Menu.NONE, R.string.delete);
        } else {
            mMenu.add(Menu.NONE, 1, Menu.NONE, R.string.report);
        }

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.topic_details_menu, mMenu);

        mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    //删除或者举报
                    case 1:
                        deleteOrReportTopic();
                        break;
                }
                return false;
            }
        });
    }

    private void initEvent() {

        // The keyboard's send action submits the text. Returning false lets the editor also run
        // its default handling.
        mEtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    addComment();
                }
                return false;
            }
        });

        // Tapping the topic body switches back to commenting on the topic itself, resets the hint
        // from any reply prompt and forces the keyboard up.
        mTvTopicContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isComment = true;
                mEtComment.requestFocus();
                mEtComment.setHint(R.string.comment);
                mInputMethodManager.showSoftInput(mEtComment, mInputMethodManager.SHOW_FORCED);
            }
        });

        mRvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                initComment();
            }
        });

        // In the first row, child i opens image index i, and ViewPagerImageActivity receives the
        // full url array.
        for (int i = 0; i < mAutoLlImage1.getChildCount(); i++) {
            final int finalI = i;
            mAutoLlImage1.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示图片
                    if (mSplitImage != null) {
                        Intent intent = new Intent(TopicDetailsActivity.this, ViewPagerImageActivity.class);
                        intent.putExtra("images", mSplitImage);
                        intent.putExtra("position", finalI);
                        startActivity(intent);
                    }

                }
            });
        }

        // The second row's last two children get no handler. Child i opens image i plus the first
        // row's child count; with four children in the first row, child 1 here opens image 5.
        for (int i = 0; i < mAutoLlImage2.getChildCount() - 2; i++) {
            final int finalI = i;
            mAutoLlImage2.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSplitImage != null) {
                        Intent intent = new Intent(TopicDetailsActivity.this, ViewPagerImageActivity.class);
                        intent.putExtra("images", mSplitImage);
                        intent.putExtra("position", finalI + mAutoLlImage1.getChildCount());
                        startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Sends the input as a topic comment, or as a reply to mReplyId when isComment is false. Empty
     * input only shows a toast. Outcomes are reported by toasts, and success reloads the comments
     * from page 0.
     */
    private void addComment() {

        String commentContent = mEtComment.getText().toString();

        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.please_input_comment_content));
        } else {
            if (isComment) {
                //评论主题
                CommentTopicRequest addCommentRequest = new CommentTopicRequest(mEtComment.getText().toString(), mId);
                Observable<AddCommentResponse> addComment = mApiServer.addComment(mHealthApp.getPRIdtoken(), addCommentRequest, "sickapp");
                addComment.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AddCommentResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                            }

                            @Override
                            public void onNext(AddCommentResponse addCommentResponse) {
                                if (addCommentResponse != null) {
                                    // 0 is success. 3 shows the server's own message, with null
                                    // shown as an empty toast. Any other code shows a generic
                                    // error. A null response gives no feedback.
                                    if (addCommentResponse.getResult() == 0) {
                                        // Resetting count and setting isCheckComment makes the
                                        // next fillRvData clear the list and refill it from page
                                        // 0, so the new comment shows without repeating the rows
                                        // already loaded.
                                        count = 0;
                                        isCheckComment = true;
                                        mEtComment.setText("");
                                        initComment();
                                        // This scroll runs at once while the reload is still in
                                        // flight, so it uses the positions of the list as it
                                        // stands now.
                                        mRvComment.smoothScrollToPosition(mLayoutManager.findLastVisibleItemPosition() + 1);
                                    } else if (addCommentResponse.getResult() == 3) {
                                        ToastUtils.toastSafe(getApplicationContext(), addCommentResponse.getMessage() == null ? "" : addCommentResponse.getMessage());
                                    } else {
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.comment_error));
                                    }
                                }
                            }
                        });
            } else {
                // The reply request carries the text, the topic id and the replied-to user id. Its
                // result codes are handled like a comment's, plus a success toast.
                Observable<AddCommentResponse> replyComment = mApiServer.replyComment(mHealthApp.getPRIdtoken(), new ReplyIdRequest(commentContent, mId, mReplyId), "sickapp");
                replyComment.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AddCommentResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                            }

                            @Override
                            public void onNext(AddCommentResponse addCommentResponse) {

                                if (addCommentResponse != null) {
                                    if (addCommentResponse.getResult() == 0) {
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.replay_success));

                                        count = 0;
                                        isCheckComment = true;
                                        mEtComment.setText("");
                                        initComment();
                                        mRvComment.smoothScrollToPosition(mLayoutManager.findLastVisibleItemPosition() + 1);

                                    } else if (addCommentResponse.getResult() == 3) {
                                        ToastUtils.toastSafe(getApplicationContext(), addCommentResponse.getMessage() == null ? "" : addCommentResponse.getMessage());
                                    } else {
                                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.replay_error));
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Only the owner gets the delete prompt; for anyone else this method does nothing.
     */
    private void deleteOrReportTopic() {
        if (mIsOwner) {
            //删除主题
            showDeleteDialog();
        }
    }

    /**
     * Nothing is deleted until the positive button is tapped. The negative button has no listener,
     * so tapping it only dismisses the dialog.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(R.string.enter_delete);
        dialog.setPositiveButton(getApplicationContext().getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteTopic();
            }
        });
        dialog.setNegativeButton(getApplicationContext().getString(R.string.cancel), null);
        dialog.show();
    }

    /**
     * Result 0 counts as deleted: it posts EventBusDeleteTopicUpdate on the default bus so any
     * subscriber can react, then closes this screen. The Subscription is kept so onDestroy can
     * cancel it.
     */
    private void deleteTopic() {
        Observable<DeleteTopicForIdBean> delete = mApiServer.deleteTopicForId(mHealthApp.getPRIdtoken(), mId);
        mDeleteSubscribe = delete.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeleteTopicForIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                    }

                    @Override
                    public void onNext(DeleteTopicForIdBean deleteTopicForIdBean) {
                        if (deleteTopicForIdBean != null) {
                            if (deleteTopicForIdBean.getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_success));
                                EventBus.getDefault().post(new EventBusDeleteTopicUpdate());
                                finish();
                            } else {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_error));
                            }
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                        }
                    }
                });
    }

    /**
     * Reads the topic id and requests that topic. The comment, delete and favourite calls also use
     * mId, so it has to be set here before initComment runs in onResume.
     */
    private void initData() {
        Intent intent = getIntent();
        mId = intent.getIntExtra(TOPIC_ID, -1);
        Log.d("----------", "mId:" + mId);
        mTopicForId = mApiServer.getTopicForId(mHealthApp.getPRIdtoken(), mId);
        mSubscribe = mTopicForId.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TopicForIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                        LogUtils.d(e);
                    }

                    @Override
                    public void onNext(TopicForIdBean topicForIdBean) {
                        if (topicForIdBean != null) {
                            LogUtils.d(topicForIdBean.getData().getContent());
                            fillData(topicForIdBean.getData());
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.service_error));
                        }
                    }
                });

    }

    /**
     * Requests page count with size items and advances count before the reply arrives, so two
     * quick calls ask for consecutive pages. For example, count 0 requests page 0 and leaves count
     * at 1.
     */
    private void initComment() {
        Observable<CommentBean> comment = mApiServer.getComment(mHealthApp.getPRIdtoken(), mId, count++, size);
        comment.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentBean>() {
                    @Override
                    public void onCompleted() {
                        // Stops the load-more footer once the page has been handled. onError does
                        // the same because Rx calls only one of onCompleted and onError.
                        mRvComment.loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the early increment so the failed page is requested again on the
                        // next load.
                        count--;
                        mRvComment.loadMoreComplete();
                    }

                    @Override
                    public void onNext(CommentBean commentBean) {
                        if (commentBean != null) {
                            fillRvData(commentBean.getData());
                        } else {
                            ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_error));
                        }
                    }
                });


    }

    /**
     * Tracks the page position and appends the rows. Trace: a full page 0 leaves count 1 and
     * notMoreCount 1. An empty page 1 then sets count back to 1, so the next load-more retries
     * page 1 instead of moving on to 2.
     */
    private void fillRvData(List<CommentBean.DataBean> data) {
        if (data.size() == 0) {
            isHaveMore = false;
            count = notMoreCount;
        } else {
            isHaveMore = true;
            notMoreCount = count;
        }
        // After a successful post the list is cleared before page 0 is added, so the shown
        // comments are replaced, not extended.
        if (isCheckComment) {
            mCommentDataList.clear();
            isCheckComment = false;
        }

        for (int i = 0; i < data.size(); i++) {
            mCommentDataList.add(data.get(i));
        }

        // Passes the activity's own list, so the adapter and the activity share one list object.
        mCommentAdapter.setCommentDataList(mCommentDataList);
    }

    /**
     * The adapter passes (id, position) into parameters named (position, id), and the call below
     * crosses them back. As a result, deleteNetComment receives the list position first and the
     * comment id second.
     */
    private void deleteComment(final int position, final int id) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(getApplicationContext().getString(R.string.enter_delete));
        dialog.setPositiveButton(getApplicationContext().getString(R.string.enter), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteNetComment(id, position);
            }
        });
        dialog.setNegativeButton(getApplicationContext().getString(R.string.cancel), null);
        dialog.show();
    }

    /**
     * Deletes the comment id on the server. On result 0 it removes the row at position from the
     * shared list and refreshes the adapter; a null response shows nothing.
     */
    private void deleteNetComment(final int position, final int id) {

        Observable<BaseResponse> deleteComment = mApiServer.deleteComment(mHealthApp.getPRIdtoken(), id);
        deleteComment.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.net_has_issue));
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if (baseResponse.getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_success));
                                mCommentAdapter.deletePositionList(position);
                            } else {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.delete_error));
                            }
                        }
                    }
                });
    }

    /**
     * Fills the header and body from the topic, records ownership, builds the action dialog, then
     * lays out the images.
     */
    private void fillData(TopicForIdBean.DataBean body) {
        if (!TextUtils.isEmpty(body.getCreatedUser().getAvatar())) {
            // Picasso shows the default head portrait while the avatar loads, and the same
            // drawable when no avatar url is given.
            Picasso.with(getApplicationContext()).load(body.getCreatedUser().getAvatar()).placeholder(R.drawable.head_portrait).into(mCivAvatar);
        } else {
            Picasso.with(getApplicationContext()).load(R.drawable.head_portrait).into(mCivAvatar);
        }
        mTvCreateName.setText(body.getCreatedUser().getFirstName());
        mTvCreateDate.setText(body.getCreatedDate());

        // The body title parses the name as HTML, while the toolbar title shows the same name as
        // plain text.
        mTvTopicTitle.setText(Html.fromHtml(body.getName()));
        mTvTopicContent.setText(body.getContent());
        mIsOwner = body.isOwner();
        mTvTitle.setText(body.getName());

        // Must follow the mIsOwner assignment, because the dialog sets up its delete entry from
        // that flag when it is built. It runs on every topic load and replaces the previous
        // dialog.
        initDialog();

        //分割图片，可能没上传，上传了，上传几张
        if (body.getImageurls() != null) {
            // The urls come as one comma-separated string; for example "a,b,c" gives three
            // entries.
            mSplitImage = body.getImageurls().split(",");

            for (int i = 0; i < mSplitImage.length; i++) {
                String image = mSplitImage[i];

                // Up to four images fill the first row, and the second row is hidden. With more
                // than four, indices 0 to 3 go to the first row and index i from 4 onward goes to
                // child i - 4 of the second row; six images use second-row children 0 and 1. Each
                // child is cast to ImageView.
                if (mSplitImage.length <= 4) {
                    Glide.with(this).load(image).into((ImageView) mAutoLlImage1.getChildAt(i));
                    mAutoLlImage2.setVisibility(View.GONE);
                } else if (mSplitImage.length > 4) {
                    if (i < 4) {
                        Glide.with(this).load(image).into((ImageView) mAutoLlImage1.getChildAt(i));
                    } else {
                        Glide.with(this).load(image).into((ImageView) mAutoLlImage2.getChildAt(i - 4));
                    }
                }
            }

        } else {
            mAutoLlImage1.setVisibility(View.GONE);
            mAutoLlImage2.setVisibility(View.GONE);
        }

    }


    /**
     * Builds a bottom action sheet from menu_topic_details with delete, favourite and cancel
     * entries. Only the more icon shows it, through showDialog.
     */
    private void initDialog() {
        mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.menu_topic_details, null);
        TextView tvDelete = (TextView) inflate.findViewById(R.id.tv_delete);
        TextView tvFavorite = (TextView) inflate.findViewById(R.id.tv_favorite);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        // The delete entry is visible only to the owner.
        if (mIsOwner) {
            tvDelete.setText(getApplicationContext().getString(R.string.delete));
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mIsOwner) {
                    deleteOrReportTopic();
                } else {//举报
                    ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.report));
                }
                mDialog.cancel();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        tvFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favourites the topic through the RxRequestData helper, and only result 0 gets a
                // toast. The dialog closes at once, without waiting for the reply.
                RxRequestData.getInstance().collectTopic(mHealthApp.getPRIdtoken(), new CollectTopicRequest(mId), new Subscriber<PostFavoriteResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_has_issue));
                    }

                    @Override
                    public void onNext(PostFavoriteResponse postFavoriteResponse) {
                        if (postFavoriteResponse != null) {
                            if (postFavoriteResponse.getResult() == 0) {
                                ToastUtils.toastSafe(getApplicationContext(), getApplicationContext().getString(R.string.favorites_success));
                            }
                        }

                    }
                });
                mDialog.cancel();
            }
        });
        mDialog.setContentView(inflate);
        Window window = mDialog.getWindow();
        // The sheet is full width and anchored at the bottom. With bottom gravity, the y of 20
        // lifts it 20 pixels off the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 20;
        window.setAttributes(wl);
    }

    /**
     * mDialog stays null until the first topic response reaches fillData, so tapping more before
     * then does nothing.
     */
    private void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }


    /**
     * Hides the keyboard for every bound view first. The avatar and author-name clicks fall to
     * default and do nothing more.
     */
    @OnClick({R.id.btn_back, R.id.civ_avatar, R.id.tv_create_name, R.id.iv_more})
    public void onClick(View view) {
        mInputMethodManager.hideSoftInputFromWindow(mEtComment.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_more:
                clickMore();
                break;
            default:
                break;
        }
    }

    private void clickMore() {
        showDialog();
    }

    /**
     * Renders each comment as a row with avatar, name, date and text, adding a reply prefix for
     * replies. The row icon gets a delete action or a reply action depending on who owns the
     * comment.
     */
    class CommentAdapter extends RecyclerView.Adapter {

        public final static String reply = "回复 ";

        private static final int TYPE_ITEM = 100;
        private static final int TYPE_FOOTER = 101;

        List<CommentBean.DataBean> commentDataList = new ArrayList<>();

        /**
         * Stores the given list by reference rather than copying it, then redraws all rows.
         */
        public void setCommentDataList(List<CommentBean.DataBean> commentDataList) {
            this.commentDataList = commentDataList;
            notifyDataSetChanged();
        }

        /**
         * Removes the row from the same list the activity holds. notifyDataSetChanged rebinds
         * every row, so the positions captured in click handlers follow the shifted list.
         */
        public void deletePositionList(int position) {
            commentDataList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with no parent, so the layout params of the row's XML root are not applied.
            View view = View.inflate(getApplicationContext(), R.layout.item_comment, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            final ViewHolder viewHolder = (ViewHolder) holder;
            // A comment whose reply id is non-null is a reply. Its text becomes the reply prefix,
            // the replied-to name, " : " and the content, with coloured spans.
            if (commentDataList.get(position).getReply().getId() != null) {
                String firstName = commentDataList.get(position).getReply().getFirstName();
                String content = reply + firstName + " : " + commentDataList.get(position).getContent();
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                // 回复人的颜色
                ForegroundColorSpan replySpan = new ForegroundColorSpan(Color.parseColor("#3793eb"));
                // The name span starts after the 3-character prefix; with a 3-letter name it
                // covers characters 3 to 6. Overriding updateDrawState without calling super sets
                // the colour and leaves out the default link underline.
                builder.setSpan(new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#3793eb"));
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                }, reply.length(), reply.length() + firstName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 被回复人的名字以后的颜色
                ForegroundColorSpan spanBeRelay = new ForegroundColorSpan(Color.parseColor("#333333"));
                // Runs from the end of the name to the end of the text, covering " : " and the
                // comment itself.
                builder.setSpan(spanBeRelay, reply.length() + firstName.length(), content.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // “回复”的颜色
                ForegroundColorSpan spanRelay = new ForegroundColorSpan(Color.parseColor("#333333"));
                builder.setSpan(spanRelay, 0, reply.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod is what delivers taps to the ClickableSpan; since its onClick
                // is empty, those taps have no effect.
                viewHolder.mTvCommentContent.setMovementMethod(LinkMovementMethod
                        .getInstance());
                viewHolder.mTvCommentContent.setText(builder);

            } else {
                viewHolder.mTvCommentContent.setText(commentDataList.get(position).getContent());
            }

            Log.d("----", "设置头像---");
            if (!TextUtils.isEmpty(commentDataList.get(position).getUser().getAvatar())) {
                Picasso.with(getApplicationContext()).load(commentDataList.get(position).getUser().getAvatar()).placeholder(R.drawable.head_portrait).into(viewHolder.mCivCommentAvatar);
            } else {
                Picasso.with(getApplicationContext()).load(R.drawable.head_portrait).into(viewHolder.mCivCommentAvatar);
            }
            final String firstName = commentDataList.get(position).getUser().getFirstName();
            viewHolder.mTvCommentCreateName.setText(firstName);

            viewHolder.mTvCommentCreateDate.setText(commentDataList.get(position).getCreatedDate() + "");
            boolean owner = commentDataList.get(position).isOwner();
            final int id = commentDataList.get(position).getId();

            if (owner) {
                //如果是个人发的评论，提醒可以删除评论
                viewHolder.mIvComment.setImageResource(R.drawable.delete_comment);
                viewHolder.mIvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The captured id identifies the comment on the server, and the captured
                        // position identifies its row in the list.
                        deleteComment(id, position);
                    }
                });
            } else {
                //唤起输入框回复
                viewHolder.mIvComment.setImageResource(R.drawable.comment);
                viewHolder.mIvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Records this comment's author as the reply target and switches the input
                        // to reply mode, so the next send goes through replyComment.
                        mReplyId = commentDataList.get(position).getUser().getId();

                        mEtComment.requestFocus();
                        mEtComment.setHint(getApplicationContext().getString(R.string.reply) + "：" + firstName);
                        isComment = false;
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(mEtComment, inputMethodManager.SHOW_FORCED);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return commentDataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.civ_comment_avatar)
        CircleImageView mCivCommentAvatar;
        @InjectView(R.id.tv_comment_create_name)
        TextView mTvCommentCreateName;
        @InjectView(R.id.tv_comment_create_date)
        TextView mTvCommentCreateDate;
        @InjectView(R.id.iv_comment)
        ImageView mIvComment;
        @InjectView(R.id.tv_comment_content)
        TextView mTvCommentContent;

        ViewHolder(View view) {
            super(view);
            // AutoUtils rescales the row's sizes before ButterKnife fills the fields through the
            // ViewHolder binder.
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending topic fetch and topic delete so their callbacks stop being delivered
        // to a destroyed screen.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }

        if (mDeleteSubscribe != null && !mDeleteSubscribe.isUnsubscribed()) {
            mDeleteSubscribe.unsubscribe();
        }
    }
}
