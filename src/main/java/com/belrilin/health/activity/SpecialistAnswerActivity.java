/*
 * Runs a chat screen for a message thread: it loads pages of messages, shows them in a
 * RecyclerView as left or right bubbles, and sends typed text or a picked or captured photo. Each
 * page request carries count as the page index and size as the page length. Each page is reversed
 * and prepended to dataList, which the adapter reads directly, and pulling down asks for the next
 * page. A successful send resets count to 0 and reloads, which replaces the list. The current
 * user's id, read from a cache or fetched, decides which side each row is drawn on.
 */
package com.belrilin.health.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.permission.AfterPermissionGranted;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.MeMessageResponse;
import com.belrilin.health.bean.request.SystemMessageRequest;
import com.belrilin.health.bean.response.MessageHistoryResponse;
import com.belrilin.health.bean.response.SystemMessageResponse;
import com.belrilin.health.net.NormalRequestData;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.ACache;
import com.belrilin.health.utils.Base64Utils;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.SharedPrefUtil;
import com.belrilin.health.utils.TimeUtil;
import com.belrilin.health.utils.ToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.functions.Action1;

public class SpecialistAnswerActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    private static final int PERMISSIONS_CODE_CAMERA = 2021;
    private HealthApp mHealthApp;
    /**
     * Page index sent with each message request. It is 0 for the page loaded on open and after a
     * send, each pull-down adds 1, and an empty reply takes 1 back so the same index is asked for
     * next time.
     */
    private int count = 0;
    /**
     * Page length sent with each request; it is also used to pick the scroll target when the first
     * page arrives.
     */
    private int size =15;
    /**
     * Filled only by fillData1; the adapter is fed from dataList instead.
     */
    private List<MessageHistoryResponse.DataBean> mSystemMessageList;
    /**
     * Every loaded message in display order. The adapter holds this same list object, so clearing
     * or prepending here changes what it shows once notifyDataSetChanged runs.
     */
    private List<SystemMessageResponse.DataBean> dataList;
    private ACache mACache;
    private MeMessageResponse mMeMessageResponse;
    /**
     * Current user's id. A row whose sender id differs is drawn on the Your side, and a matching
     * one on the Me side.
     */
    private int mId;
    private SpecialistAdapter mSpecialistAdapter;
    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.recycler_view)
    RecyclerView mList;
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @InjectView(R.id.et_input_text)
    EditText mEtInputText;
    @InjectView(R.id.iv_more)
    ImageView mIvMore;
    @InjectView(R.id.auto_ll)
    AutoLinearLayout mAutoLl;
    @InjectView(R.id.camera)
    TextView mCamera;
    @InjectView(R.id.photo_album)
    TextView mPhotoAlbum;
    // 从相册选择拍照
    private static final int REQUEST_CODE_GALLERY = 40;
    // 从相机拍照
    private static final int REQUEST_CODE_CAMERA = 932;
    private LinearLayoutManager mLayoutManager;
    /**
     * Pixel top of the first visible row, recorded whenever the scroll state changes. fillData
     * uses it to put that row back at the same height after older messages are prepended.
     */
    private int mFirstOffset;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apecialist_answer);

        // Fields must be injected before any init method touches mRefresh, mList or the other
        // views.
        ButterKnife.inject(this);

        // mHealthApp has to be set first, because initMeData and initData both read the token from
        // it.
        initOther();

        // The adapter and layout manager must exist before any reply arrives, since
        // getMeMessageNet and fillData both call into them.
        initView();

        initMeData();

        initData();

        // Listeners are attached last, after the first page request is already on its way.
        initEvent();
    }

    /**
     * Reads the cached user stored under "me_message" and fetches it on a miss. Until that reply
     * lands mId stays 0, so rows bound in the meantime compare sender ids against 0 until the
     * reply redraws them.
     */
    private void initMeData() {
        mMeMessageResponse = (MeMessageResponse) SharedPrefUtil.getObjectFromShare("me_message");
        if(mMeMessageResponse == null){
            getMeMessageNet(mHealthApp.getPRIdtoken());
        }else{
            mId = mMeMessageResponse.getData().getUser().getId();
        }
    }

    /**
     * Fetches the current user with the token. When a body arrives, it is stored under the same
     * key initMeData reads, so later opens skip this request; mId is then set and every row is
     * redrawn on its correct side. A null body only shows a toast and leaves mId unchanged.
     */
    private void getMeMessageNet(String prIdtoken) {
        NormalRequestData.getInstance().getMeData(prIdtoken, new Callback<MeMessageResponse>() {
            @Override
            public void onResponse(Call<MeMessageResponse> call, Response<MeMessageResponse> response) {
                if(response.body() == null){
                    ToastUtils.toastSafe(getApplication().getApplicationContext(),
                            getApplicationContext().getString(R.string.net_error));
                }else{
                    SharedPrefUtil.setObjectToShare("me_message",response.body());
                    mId = response.body().getData().getUser().getId();
                    mSpecialistAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<MeMessageResponse> call, Throwable t) {
                // A cancelled call ends silently; only other failures show the network toast.
                if (!call.isCanceled()) {
                    ToastUtils.toastSafe(getApplicationContext(),
                            getApplicationContext().getString(R.string.net_has_issue));
                }
            }
        });
    }

    /**
     * Wires pull-down paging, two scroll listeners, and the input box's focus and Enter handling.
     * Load-more is disabled in initView, so onLoadMore only ends any indicator.
     */
    private void initEvent() {
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down asks for the next page index, and fillData prepends that page above
                // the rows already shown.
                count++;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mRefresh.finishLoadmore();
            }
        });

        // 监听recycleview滑动
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, whether a start or a stop, closes the media panel and
                // hides the soft keyboard.
                if(mAutoLl.getVisibility() == View.VISIBLE){
                    mAutoLl.setVisibility(View.GONE);
                }
                //开始滚动
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //得到InputMethodManager的实例
                manager.hideSoftInputFromWindow(recyclerView
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动中
            }
        });
        // 编辑框焦点改变事件
        mEtInputText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus hides the media panel; losing focus leaves it as it is.
                if(b == true && mAutoLl.getVisibility() == View.VISIBLE){
                    mAutoLl.setVisibility(View.GONE);
                }
            }
        });
        // 编辑框键盘事件
        mEtInputText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter sends. Returning true consumes it so no line break is
                // typed, while Enter's key-up and every other key fall through to normal handling.
                if(KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_DOWN){
                    sendSystemMessage();
                    return true;
                }
                return false;
            }
        });

        // A second listener, separate from the one above, that only records the first child's top
        // into mFirstOffset each time the scroll state changes.
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (recyclerView.getLayoutManager() != null) {
                    // getChildAt(0) is the topmost attached row. Its top can be negative when that
                    // row is partly scrolled off the screen.
                    View firstView = mLayoutManager.getChildAt(0);
                    if (firstView != null) {
                        mFirstOffset = firstView.getTop();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    // 发送消息
    private void sendSystemMessage() {
        // The text is trimmed so that input made only of spaces counts as empty and shows the
        // prompt instead of sending.
        final String content = mEtInputText.getEditableText().toString().trim();
        if(TextUtils.isEmpty(content)){
            ToastUtils.toastSafe(getApplicationContext(),
                    getApplicationContext().getString(R.string.please_input_content));
        }else{
            RxRequestData.getInstance().addMessages(mHealthApp.getPRIdtoken(),
                    new SystemMessageRequest(content, "text"), new Subscriber<BaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.toastSafe(getApplicationContext(),
                                    getApplicationContext().getString(R.string.send_error));
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if(baseResponse != null){
                                // A result of 0 counts as sent. The box is cleared and count
                                // returns to 0, so initData reloads the first page and fillData
                                // replaces the list rather than prepending to it.
                                if(baseResponse.getResult() == 0){
                                    mEtInputText.setText("");
                                    count = 0;
                                    initData();
                                }else{
                                    ToastUtils.toastSafe(getApplicationContext(),
                                            getApplicationContext().getString(R.string.send_error));
                                }
                            }else{
                                ToastUtils.toastSafe(getApplicationContext(),
                                        getApplicationContext().getString(R.string.send_error));
                            }
                        }
                    });
        }
    }

    // 获取消息
    private void initData() {
        // Requests page count of length size with the user's token. Both refresh indicators are
        // ended on success and on error, so a pull-down never stays spinning. Only a reply with
        // result 0 reaches fillData; anything else is dropped without a message.
        RxRequestData.getInstance().messageSystem(mHealthApp.getPRIdtoken(),count,size,
                new Subscriber<SystemMessageResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
            }

            @Override
            public void onNext(SystemMessageResponse systemMessageResponse) {
                mRefresh.finishRefreshing();
                mRefresh.finishLoadmore();
                if(systemMessageResponse != null){
                    if(systemMessageResponse.getResult() == 0){
                        fillData(systemMessageResponse.getData());
                    }
                }
            }
        });
    }

    /**
     * Appends a history page to mSystemMessageList and scrolls, without touching the adapter. For
     * later pages the target index is the list size modulo size, or size when that is 0: with 37
     * items and size 15 the target is 7, and with 30 items it is 15.
     */
    private void fillData1(List<MessageHistoryResponse.DataBean> data) {
        if(mSystemMessageList == null){
            mSystemMessageList = new ArrayList<>();
        }
        mSystemMessageList.addAll(data);

        if (count <= 0) {
            if(data.size()<size){
                mList.scrollToPosition(data.size()-1);
            }else{
                mList.scrollToPosition(size-1);
            }
        } else {
            // -- 不需要过渡直接跳转的方式

            if (mSystemMessageList.size() % size == 0) {
                mLayoutManager.scrollToPositionWithOffset(size, mFirstOffset);
            } else {
               mLayoutManager.scrollToPositionWithOffset(mSystemMessageList.size() % size, mFirstOffset);
            }
        }
    }

    /**
     * Merges one reply page into dataList. A first-page reply (count 0) replaces what was shown.
     * Every page is reversed in place and inserted at index 0, so with rows [a, b] shown and a
     * page [y, x] arriving, the list becomes [x, y, a, b].
     */
    private void fillData(List<SystemMessageResponse.DataBean> data) {
        if(dataList == null){
            dataList = new ArrayList<>();
        }else if(count == 0){
            dataList.clear();
        }
        Collections.reverse(data);
        dataList.addAll(0,data);
        // setData hands over the same list object and calls notifyDataSetChanged, so the rows are
        // redrawn from the new contents.
        mSpecialistAdapter.setData(dataList);

        // With count at 0 the view jumps to the last row of the page: 8 rows give position 7, and
        // 15 or more give 14. For a later page, the row that was first before the insert now sits
        // at index data.size(). Scrolling there with mFirstOffset puts it back at its old height;
        // for example, 15 prepended rows send the view to index 15.
        if (count <= 0) {
            if(data.size()<size){
                mList.scrollToPosition(data.size()-1);
            }else{
                mList.scrollToPosition(size-1);
            }
        } else {
            // -- 不需要过渡直接跳转的方式
                mLayoutManager.scrollToPositionWithOffset(data != null ? data.size(): 0 , mFirstOffset);
        }

        // An empty page steps count back, so the next pull-down requests the same index again.
        if(data == null ||data.size() <=0 ){
            count --;
        }
        // 把消息设置为已读
        RxRequestData.getInstance().clearUnreadOfModel(mHealthApp.getPRIdtoken(),
                "SYSTEM_MESSAGE", new Subscriber<BaseResponse>() {
            // Marks the thread's messages as read after every loaded page, empty ones included;
            // the reply and any error are ignored in all three callbacks.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {

            }
        });
    }

    // 数据结构初始化
    private void initOther() {
        // The application object holds the login token and the image compressor used by the other
        // methods.
        mHealthApp = (HealthApp) getApplication();
    }
    // 基本控件初始化
    private void initView() {
        // Overscroll and load-more are turned off, which leaves pull-down as the only way to page.
        mRefresh.setEnableOverScroll(false);
        mRefresh.setEnableLoadmore(false);
        mSpecialistAdapter = new SpecialistAdapter(this);
        // Kept in a field because fillData and the offset listener call it directly.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mList.setLayoutManager(mLayoutManager);

        mList.setAdapter(mSpecialistAdapter);
    }

    // 点击事件
    @OnClick({R.id.img_back, R.id.iv_more, R.id.camera, R.id.photo_album})
    public void onClick(View view) {
        // Handles the four views wired in inject: back closes the screen, more toggles the camera
        // and album panel, and the two remaining entries start a photo pick.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_more:
            if(mAutoLl.getVisibility() == View.VISIBLE){
                mAutoLl.setVisibility(View.GONE);
            }else{
                mAutoLl.setVisibility(View.VISIBLE);
            }

                break;
            case R.id.camera:
                requestCameraPermission();
                break;
            case R.id.photo_album:
                skipPhotoAlbum();
                break;
        }
    }

    /**
     * Opens the camera once storage read, storage write and camera permissions are all held;
     * otherwise it asks for all three with the rationale text. Through the annotation,
     * EasyPermissions calls this method again when that request is granted.
     */
    @AfterPermissionGranted(PERMISSIONS_CODE_CAMERA)
    private void requestCameraPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {

            SkipCamera();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_tips_camera),
                    PERMISSIONS_CODE_CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPermissionsGranted(List<String> perms) {
        // EasyPermissions calls this with the granted list, and it opens the camera without
        // checking which permissions that list contains.
        SkipCamera();
    }

    @Override
    public void onPermissionsDenied(List<String> perms) {

    }

    /**
     * Opens a single-choice picker with editing, square cropping and preview turned on. Only the
     * first result's path goes on to convImage, and a failure is ignored.
     */
    private void skipPhotoAlbum() {
        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setCropSquare(true)
                .setEnableCrop(true)
                .setEnablePreview(true)
                .build();
        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                LogUtils.d("====", resultList.get(0).getPhotoPath());
                convImage(resultList.get(0).getPhotoPath());
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    // 从相册/相机获取图片处理
    private void convImage(String path) {
        // A null path stops here with a prompt. Otherwise the image is compressed through the
        // application object and the resulting file is sent.
        if(path == null){
            ToastUtils.toastSafe(getApplicationContext(),
                    getApplicationContext().getString(R.string.please_select_photo));
        }else{
            mHealthApp.compressImage(path, new Action1<File>() {
                @Override
                public void call(File s) {
                    sendImage(s);
                }
            });
        }
    }

    // 发送图片
    private void sendImage(File file) {
        // The request carries a list holding one Base64 string of the compressed file. If encoding
        // throws, the trace is printed and the list goes out empty.
        List<String> mBase64Image = new ArrayList<>();
        try {
            mBase64Image.add(Base64Utils.encodeBase64FiletoString(file.getPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SystemMessageRequest systemMessageRequest = new SystemMessageRequest(mBase64Image, "image");

        RxRequestData.getInstance().addMessages(mHealthApp.getPRIdtoken(), systemMessageRequest,
                new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(),
                                getApplicationContext().getString(R.string.send_error));
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse != null){
                            // Result 0 reloads the first page so the new image appears; unlike a
                            // text send, the text box is left untouched.
                            if(baseResponse.getResult() == 0){
                                count = 0;
                                initData();
                            }else{
                                ToastUtils.toastSafe(getApplicationContext(),
                                        getApplicationContext().getString(R.string.send_error));
                            }
                        }else{
                            ToastUtils.toastSafe(getApplicationContext(),
                                    getApplicationContext().getString(R.string.send_error));
                        }
                    }
                });
    }

    // 从相机获取图片
    private void SkipCamera() {
        //配置功能
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(true)
                .setEnableCamera(true)
                .setCropSquare(true)
                .setEnableCrop(true)
                .setEnablePreview(true)
                .build();

        // Uses the same options as the album picker but opens the camera directly; the first
        // photo's path goes through the same compress-and-send steps.
        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                convImage(resultList.get(0).getPhotoPath());
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        });

    }

    /**
     * Draws each message as one item_chat row that holds both a Me and a Your layout, showing one
     * and hiding the other. It reads the outer activity's mId and keeps no copy of the list it is
     * given.
     */
    public class SpecialistAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<SystemMessageResponse.DataBean> mData;

        public SpecialistAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row inflates the same layout; there is a single view type, and the side is
            // chosen at bind time.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // Any sender id other than mId lands on the Your side, which includes every non-zero
            // sender id while mId is still 0.
            if(mId != mData.get(position).getDSender().getId()){
                viewHolder.mAutoYour.setVisibility(View.VISIBLE);
                viewHolder.mAutoMe.setVisibility(View.GONE);
                // An empty or null avatar url falls back to the bundled portrait; otherwise the
                // portrait only serves as a placeholder while the url loads.
                if(!TextUtils.isEmpty(mData.get(position).getDSender().getAvatar())){
                    Picasso.with(mContext).load(mData.get(position).getDSender().getAvatar()).placeholder(R.drawable.head_portrait).into(viewHolder.mCivAvatarYour);
                }else{
                    Picasso.with(mContext).load(R.drawable.head_portrait).into(viewHolder.mCivAvatarYour);
                }
                // A null type is mapped to an empty string because a switch on a null String
                // throws. That case, and any type besides text and image, is drawn like text.
                switch (mData.get(position).getType() == null ? "" :mData.get(position).getType()){
                    case "text":
                        viewHolder.mTvContentYour.setText(mData.get(position).getContent());
                        viewHolder.mAutoLlYour.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLlImageYour.setVisibility(View.GONE);
                        viewHolder.mTvMoreYour.setVisibility(View.GONE);
                        viewHolder.mTvDateYour.setVisibility(View.GONE);
                        viewHolder.mViewLineYour.setVisibility(View.GONE);
                        break;
                    case "image":
                        viewHolder.mAutoLlYour.setVisibility(View.GONE);
                        viewHolder.mAutoLlImageYour.setVisibility(View.VISIBLE);
                        // imageurls is a comma-separated list. The bubble shows only the first
                        // url, and tapping it opens the image pager with the whole array, starting
                        // at index 0.
                        String imageurls = mData.get(position).getImageurls();
                        if(imageurls != null){
                            String[] split = imageurls.split(",");
                            if(split != null && split.length > 0){
                                Glide.with(getApplicationContext()).load(split[0]).into(viewHolder.mImageViewYour);
                                viewHolder.mAutoLlImageYour.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent=new Intent(getApplicationContext(),ViewPagerImageActivity.class);
                                        intent.putExtra("images",split);
                                        intent.putExtra("position",0);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                        break;
                    default:
                        viewHolder.mTvContentYour.setText(mData.get(position).getContent());
                        viewHolder.mAutoLlYour.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLlImageYour.setVisibility(View.GONE);
                        viewHolder.mTvMoreYour.setVisibility(View.GONE);
                        viewHolder.mTvDateYour.setVisibility(View.GONE);
                        viewHolder.mViewLineYour.setVisibility(View.GONE);
                        break;
                }
                // A non-null DrugplanDTO shows the more label and puts the created date into the
                // date field.
                if(mData.get(position).getDrugplanDTO() != null){
                    viewHolder.mTvMoreYour.setVisibility(View.VISIBLE);
                    viewHolder.mTvDateYour.setText(mData.get(position).getCreatedDate() == null ? "" : mData.get(position).getCreatedDate());
                    viewHolder.mTvDateYour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }else{
                    viewHolder.mTvMoreYour.setVisibility(View.GONE);
                    viewHolder.mTvDateYour.setVisibility(View.GONE);
                    viewHolder.mViewLineYour.setVisibility(View.GONE);
                }
                Date nowDate = new Date();// new Date()为获取当前系统时间
                // The parse pattern comes from a string resource. A message time that does not
                // match prints the trace and leaves mMedicineDate null.
                DateFormat df = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                String mMessageTime = mData.get(position).getCreatedDate();
                Date mMedicineDate = null;
                try {
                    mMedicineDate = df.parse(mMessageTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long[] messageTime = TimeUtil.getDatePoorArr(nowDate, mMedicineDate);
                String messageDate = "";
                // The label depends on the first element of the difference between now and the
                // message time. A value of 0 or 1 gives getChatDate's text plus the part after the
                // first space; a value above 1 gives the created date without its first five
                // characters; a negative value leaves the label empty.
                if (messageTime[0] >= 0 && messageTime[0] <= 1) {
                    messageDate = TimeUtil.getChatDate(mMessageTime);
                    if(mData.get(position).getCreatedDate() != null){
                        String[] split = mData.get(position).getCreatedDate().split(" ");
                        if(split != null && split.length > 0){
                            messageDate += split[1];
                        }
                    }
                } else if (messageTime[0] > 1) {    // 大于一天
                    messageDate += mData.get(position).getCreatedDate().substring(5);
                }
                viewHolder.mTvCreateDate.setText(messageDate);
                viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);

                // An empty label hides the header, but for every row except the first this is then
                // overridden by the gap check below.
                if (!TextUtils.isEmpty(messageDate)) {
                    viewHolder.mTvCreateDate.setText(messageDate);
                } else {
                    viewHolder.mTvCreateDate.setVisibility(View.GONE);
                }

                // For rows after the first, the header shows only when the gap to the previous row
                // has a first or second element above 0, or a third above 3. A gap of 0, 0 and 2
                // hides it, so close messages share one header.
                if (position != 0) {
                    try {
                        Date timeDayLast = df.parse(mData.get(position).getCreatedDate());
                        Date timeDayLastAfter = df.parse(mData.get(position-1).getCreatedDate());

                        long[] pTimeDay = TimeUtil.getDatePoorArr(timeDayLast, timeDayLastAfter);

                        if (pTimeDay[0] > 0 || pTimeDay[1] > 0 || pTimeDay[2] > 3) {
                            viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                        } else {
                           viewHolder.mTvCreateDate.setVisibility(View.GONE);
                        }
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
            }else{
                // Me side: the same steps as the Your side, drawn into the Me views.
                viewHolder.mAutoMe.setVisibility(View.VISIBLE);
                viewHolder.mAutoYour.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(mData.get(position).getDSender().getAvatar())){
                    Picasso.with(mContext).load(mData.get(position).getDSender().getAvatar()).placeholder(R.drawable.head_portrait).into(viewHolder.mCivAvatarMe);
                }else{
                    Picasso.with(mContext).load(R.drawable.head_portrait).into(viewHolder.mCivAvatarMe);
                }
                switch (mData.get(position).getType() == null ? "" :mData.get(position).getType()){
                    case "text":
                        viewHolder.mTvContentMe.setText(mData.get(position).getContent());
                        viewHolder.mAutoLlMe.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLlImageMe.setVisibility(View.GONE);
                        viewHolder.mTvMoreMe.setVisibility(View.GONE);
                        viewHolder.mTvDateMe.setVisibility(View.GONE);
                        viewHolder.mViewLineMe.setVisibility(View.GONE);
                        break;
                    case "image":
                        viewHolder.mAutoLlMe.setVisibility(View.GONE);
                        viewHolder.mAutoLlImageMe.setVisibility(View.VISIBLE);
                        String imageurls = mData.get(position).getImageurls();
                        if(imageurls != null){
                            String[] split = imageurls.split(",");
                            if(split != null && split.length > 0){
                                Glide.with(getApplicationContext()).load(split[0]).into(viewHolder.mImageViewMe);
                                viewHolder.mAutoLlImageMe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent=new Intent(getApplicationContext(),ViewPagerImageActivity.class);
                                        intent.putExtra("images",split);
                                        intent.putExtra("position",0);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                        break;
                    default:
                        viewHolder.mTvContentMe.setText(mData.get(position).getContent());
                        viewHolder.mAutoLlMe.setVisibility(View.VISIBLE);
                        viewHolder.mAutoLlImageMe.setVisibility(View.GONE);
                        viewHolder.mTvMoreMe.setVisibility(View.GONE);
                        viewHolder.mTvDateMe.setVisibility(View.GONE);
                        viewHolder.mViewLineMe.setVisibility(View.GONE);
                        break;
                }
                if(mData.get(position).getDrugplanDTO() != null){
                    viewHolder.mTvMoreMe.setVisibility(View.VISIBLE);
                    // Unlike the Your side, the date field here gets only the part of the created
                    // date before the first space.
                    viewHolder.mTvDateMe.setText(mData.get(position).getCreatedDate().split(" ")[0]);
                    viewHolder.mAutoMe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }else{
                    viewHolder.mTvMoreMe.setVisibility(View.GONE);
                    viewHolder.mTvDateMe.setVisibility(View.GONE);
                    viewHolder.mViewLineMe.setVisibility(View.GONE);
                }


                Date nowDate = new Date();// new Date()为获取当前系统时间
                DateFormat df = new SimpleDateFormat(getApplicationContext().getString(R.string.yyyy_MM_dd_HH_mm));
                String mMessageTime = mData.get(position).getCreatedDate();
                Date mMedicineDate = null;
                try {
                    mMedicineDate = df.parse(mMessageTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long[] messageTime = TimeUtil.getDatePoorArr(nowDate, mMedicineDate);
                String messageDate = "";
                if (messageTime[0] >= 0 && messageTime[0] <= 1) {
                    messageDate = TimeUtil.getChatDate(mMessageTime);
                    if(mData.get(position).getCreatedDate() != null){
                        String[] split = mData.get(position).getCreatedDate().split(" ");
                        if(split != null && split.length > 0){
                            messageDate += split[1];
                        }
                    }
                } else if (messageTime[0] > 1) {    // 大于一天
                    messageDate += mData.get(position).getCreatedDate().substring(5);
                }
                viewHolder.mTvCreateDate.setText(messageDate);
                viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(messageDate)) {
                    viewHolder.mTvCreateDate.setText(messageDate);
                } else {
                    viewHolder.mTvCreateDate.setVisibility(View.GONE);
                }

                // Uses the same header rule as the Your side, comparing with the previous row
                // whichever side that row is on.
                if (position != 0) {
                    try {
                        Date timeDayLast = df.parse(mData.get(position).getCreatedDate());
                        Date timeDayLastAfter = df.parse(mData.get(position-1).getCreatedDate());

                        long[] pTimeDay = TimeUtil.getDatePoorArr(timeDayLast, timeDayLastAfter);

                        if (pTimeDay[0] > 0 || pTimeDay[1] > 0 || pTimeDay[2] > 3) {
                            viewHolder.mTvCreateDate.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.mTvCreateDate.setVisibility(View.GONE);
                        }
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero until setData runs, so the list stays empty before the first reply.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Stores the reference rather than a copy, so later changes to dataList show after the
         * next notify.
         */
        public void setData(List<SystemMessageResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds both the Me and Your view sets of one row; the adapter picks which set is visible at
     * bind time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @InjectView(R.id.civ_avatar_me)
        CircleImageView mCivAvatarMe;
        @InjectView(R.id.image_view_me)
        ImageView mImageViewMe;
        @InjectView(R.id.auto_ll_image_me)
        AutoLinearLayout mAutoLlImageMe;
        @InjectView(R.id.tv_content_me)
        TextView mTvContentMe;
        @InjectView(R.id.tv_date_me)
        TextView mTvDateMe;
        @InjectView(R.id.view_line_me)
        View mViewLineMe;
        @InjectView(R.id.tv_more_me)
        TextView mTvMoreMe;
        @InjectView(R.id.auto_ll_me)
        AutoLinearLayout mAutoLlMe;
        @InjectView(R.id.auto_me)
        AutoRelativeLayout mAutoMe;
        @InjectView(R.id.civ_avatar_your)
        CircleImageView mCivAvatarYour;
        @InjectView(R.id.image_view_your)
        ImageView mImageViewYour;
        @InjectView(R.id.auto_ll_image_your)
        AutoLinearLayout mAutoLlImageYour;
        @InjectView(R.id.tv_content_your)
        TextView mTvContentYour;
        @InjectView(R.id.tv_date_your)
        TextView mTvDateYour;
        @InjectView(R.id.view_line_your)
        View mViewLineYour;
        @InjectView(R.id.tv_more_your)
        TextView mTvMoreYour;
        @InjectView(R.id.auto_ll_your)
        AutoLinearLayout mAutoLlYour;
        @InjectView(R.id.auto_your)
        AutoRelativeLayout mAutoYour;

        ViewHolder(View view) {
            super(view);
            // AutoUtils scales the inflated row before the fields are bound. ButterKnife then
            // fills them through SpecialistAnswerActivity$ViewHolder$$ViewInjector, using the row
            // view as the lookup root.
            AutoUtils.auto(view);
            ButterKnife.inject(this, view);
        }
    }
}
