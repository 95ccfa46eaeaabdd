/*
 * Shows one health article fetched by id, renders its HTML body with images that load afterwards
 * and open a full-screen pager when tapped, and offers a bottom sheet that adds the article to
 * favorites. onCreate binds the views and builds the sheet once. Each onResume builds a Retrofit
 * client and requests the article, and setData fills the views from the response. While the body
 * is parsed, the tag handler collects image URLs into mImages, which ClickableImage later reads to
 * pick the pager's starting page.
 */
package com.belrilin.health.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrilin.health.R;
import com.belrilin.health.bean.ArticleDetailsBean;
import com.belrilin.health.bean.request.CollectArticleRequest;
import com.belrilin.health.bean.response.PostFavoriteResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.XMLReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

public class ArticleDetailsActivity extends BackActivity {

    /**
     * 返回
     */
    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    /**
     * 标题
     */
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 内容
     */
    @InjectView(R.id.tv_content)
    TextView mTvContent;
    /**
     * 内容标题
     */
    @InjectView(R.id.tv_article_title)
    TextView mTvArticleTitle;
    /**
     * 创建日期
     */
    @InjectView(R.id.tv_create_date)
    TextView mTvCreateDate;
    /**
     * 内容图片
     */
    @InjectView(R.id.iv_content_image)
    ImageView mIvContentImage;
    /**
     * 更多
     */
    @InjectView(R.id.iv_more)
    ImageView mIvMore;

    private APIServer mApiServer;

    private Retrofit mRetrofit;

    /**
     * Kept so onDestroy can cancel a request still in flight; the failure callback then stays
     * silent.
     */
    private Call<ArticleDetailsBean> mArticleDetails;

    private HealthApp mHealthApp;

    private String mIdToken;

    private Dialog mDialog;

    /**
     * Article id from the latest response. It stays 0 until setData runs, and the favorite action
     * posts whatever value it holds.
     */
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        ButterKnife.inject(this);
        initDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen rebuilds the client and fetches and
        // redraws the article again.
        initData();
    }


    private void initData() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.health-service.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApiServer = mRetrofit.create(APIServer.class);
        initArticleDetails();
    }

    /**
     * 获取健康的文章详情
     */
    private void initArticleDetails() {
        // Both callbacks close this loading dialog, whether or not the request succeeds.
        UIHelper.showDialogForLoading(this, getString(R.string.load_up));
        mHealthApp = (HealthApp) getApplication();
        mIdToken = HealthApp.getIdToken();
        Intent intent = getIntent();
        // A missing extra yields -1, which is still sent to getArticleDetails as the id.
        int id = intent.getIntExtra(getString(R.string.get_id), -1);
        mArticleDetails = mApiServer.getArticleDetails("Bearer " + mIdToken, id);
        mArticleDetails.enqueue(new Callback<ArticleDetailsBean>() {
            @Override
            public void onResponse(Call<ArticleDetailsBean> call, Response<ArticleDetailsBean> response) {
                UIHelper.destroyDialogForLoading();
                LogUtils.d("------", response.message());
                // Retrofit gives a null body for an error status, so that case shows the generic
                // service error instead of calling setData.
                if (response.body() != null) {
                    setData(response.body());
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailsBean> call, Throwable t) {
                UIHelper.destroyDialogForLoading();
                // A call cancelled in onDestroy also arrives here, and this check keeps the toast
                // from appearing after the screen has closed.
                if (!call.isCanceled()) ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
            }
        });
    }

    private void setData(ArticleDetailsBean body) {
        mId = body.getData().getId();
        // Each text field falls back to an empty string when the response holds null.
        mTvTitle.setText(body.getData().getName() == null ? "" : body.getData().getName());
        // LinkMovementMethod is what lets the ClickableImage spans added by the tag handler
        // receive taps.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The tag handler collects the content's images into a fresh list on each parse.
        mImages = null;
        mTvContent.setText(Html.fromHtml(body.getData().getContent() == null ?
                "" : body.getData().getContent(), imgGetter, mTagHandler));
        mTvArticleTitle.setText(body.getData().getSubtitle() == null ? "" : body.getData().getSubtitle());
        mTvCreateDate.setText(body.getData().getCreatedDate() == null ? "" : body.getData().getCreatedDate());
        // The header image is hidden when the URI is null or empty; otherwise Picasso loads it
        // asynchronously.
        if (TextUtils.isEmpty(body.getData().getUri()))
            mIvContentImage.setVisibility(View.GONE);
        else
            Picasso.with(this)
                    .load(body.getData().getUri())
                    .into(mIvContentImage);
    }

    @OnClick({R.id.btn_back, R.id.tv_title})
    public void onClick(View view) {
        // Only the back button has a case, so a tap on the title reaches this switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @OnClick(R.id.iv_more)
    public void onClick() {
        showDialog();
    }

    private void showDialog() {
        mDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips a call that is already cancelled.
        if (mArticleDetails != null && !mArticleDetails.isCanceled()) mArticleDetails.cancel();
    }

    private void initDialog() {
        // Built once in onCreate and reused every time the more icon is tapped.
        mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.menu_topic_details, null);
        TextView delete = (TextView) inflate.findViewById(R.id.tv_delete);
        TextView favorite = (TextView) inflate.findViewById(R.id.tv_favorite);
        TextView cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        // Delete is hidden, so the sheet offers only favorite and cancel.
        delete.setVisibility(View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mHealthApp is assigned in initArticleDetails. This request takes its token from
                // getPRIdtoken, not from the static getIdToken used for the article fetch.
                RxRequestData.getInstance().collectArticle(mHealthApp.getPRIdtoken(),
                        new CollectArticleRequest(mId), new Subscriber<PostFavoriteResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                    }

                    @Override
                    public void onNext(PostFavoriteResponse postFavoriteResponse) {
                        // Only a result of 0 shows the success toast; a null response or any other
                        // result shows nothing.
                        if (postFavoriteResponse != null && postFavoriteResponse.getResult() == 0) {
                            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.favorites_success));
                        }
                    }
                });
                // The sheet closes at once, without waiting for the request to answer.
                mDialog.cancel();
            }
        });
        mDialog.setContentView(inflate);
        Window dialogWindow = mDialog.getWindow();
        // Pins the sheet to the bottom at full width, and the y value below lifts it 20 pixels
        // above the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.y = 20;
        dialogWindow.setAttributes(attributes);
    }

    /**
     * Image URLs in document order. mTagHandler fills the list during Html.fromHtml, and setData
     * sets it to null before each parse.
     */
    private List<String> mImages;

    Html.TagHandler mTagHandler = new Html.TagHandler() {
        class ClickableImage extends ClickableSpan {
            private String url;

            public ClickableImage(String url) {
                this.url = url;
            }

            @Override
            public void onClick(View widget) {
                int position = 0;
                // There is no break, so the last match wins: with [a, b, a] and url a, position
                // ends at 2.
                for (int i = 0; i < mImages.size(); i++) {
                    if (mImages.get(i).equals(url)) {
                        position = i;
                    }
                }

                // Copied into an array because the pager receives the URLs as a String[] extra.
                String[] images = new String[mImages.size()];
                for (int i = 0; i < mImages.size(); i++) {
                    images[i] = mImages.get(i);
                }
                Intent intent = new Intent(getApplicationContext(), ViewPagerImageActivity.class);
                intent.putExtra("images", images);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Matches the tag name case-insensitively.
            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                int len = output.length();
                // Takes the ImageSpan covering the last character written, which is the image just
                // emitted for this tag; its source is the URL recorded.
                ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
                if (mImages == null) {
                    mImages = new ArrayList<>();
                }
                String imgURL = images[0].getSource();
                mImages.add(imgURL);
                // The clickable span covers the same single character as the image, so tapping the
                // picture opens the pager.
                output.setSpan(new ClickableImage(imgURL), len - 1, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

    };

    /**
     * Html.fromHtml needs a drawable at once, so the getter returns an empty LevelListDrawable
     * immediately and Glide fills it later.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();

            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .apply(requestOptions)
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Drawable bitmapDrawable = new BitmapDrawable(resource);
                                // On a 1080-pixel-wide screen, a 1600x1200 bitmap is wider than
                                // the screen and gets bounds of 800x600, while a 900x600 bitmap
                                // keeps its size.
                                drawable.addLevel(1, 1, bitmapDrawable);
                                if (HealthApp.getScreenWidth() < resource.getWidth()) {
                                    drawable.setBounds(0, 0, resource.getWidth() / 2,
                                            resource.getHeight() / 2);
                                } else {
                                    drawable.setBounds(0, 0, resource.getWidth(),
                                            resource.getHeight());
                                }
                                // Switching to level 1 shows the bitmap added above in place of
                                // the empty placeholder.
                                drawable.setLevel(1);
                                mTvContent.invalidate();
                                // Setting the same text again makes the TextView lay out once
                                // more, using the new drawable bounds.
                                mTvContent.setText(mTvContent.getText());
                            }
                        }
                    });
            return drawable;
        }
    };
}
