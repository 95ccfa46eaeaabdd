/*
 * Loads one knowledge item by the "id" extra, fills the title, date and content views from the
 * reply, and lets the user favourite it from a bottom sheet. onCreate wires the back and more
 * buttons, builds the sheet with initDialog, then starts the details request. Both the details and
 * the favourite requests send the app's PRIdtoken with the same mId. Replies and errors arrive in
 * Subscriber callbacks that only write views or show toasts.
 */
package com.belrilin.health.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.health.R;
import com.belrilin.health.bean.request.CollectIdeaRequest;
import com.belrilin.health.bean.response.KnowLedgesResponse;
import com.belrilin.health.bean.response.PostFavoriteResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.views.BackActivity;

import rx.Subscriber;

/**
 * One transplant-knowledge item (extra "id"): its title, date and HTML content. The more button
 * opens a sheet that saves it as a favourite.
 */
public class KnowLedgesDetailsActivity extends BackActivity {

    /**
     * Source of the token sent with every request from this screen.
     */
    private HealthApp mHealthApp;
    /**
     * Built once in initDialog during onCreate, so it exists before the more button can be tapped.
     */
    private Dialog mDialog;
    private int mId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledges_details);
        mHealthApp = (HealthApp) getApplication();
        // This is -1 when the extra is missing, and it is then sent as is to both requests.
        mId = getIntent().getIntExtra("id", -1);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.show();
            }
        });
        initDialog();
        initData();
    }

    private void initData() {
        RxRequestData.getInstance().knowledgesDetails(mHealthApp.getPRIdtoken(), mId, new Subscriber<KnowLedgesResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_has_issue));
            }

            @Override
            public void onNext(KnowLedgesResponse response) {
                // A null reply or a reply without data counts as a server fault and gets its own
                // toast, distinct from the network toast.
                if (response != null && response.getData() != null) {
                    // Null fields become empty strings so setText never receives null; the content
                    // is parsed as HTML, so tags in it render as formatting rather than as text.
                    KnowLedgesResponse.DataBean data = response.getData();
                    ((TextView) findViewById(R.id.tv_title)).setText(data.getName() == null ? "" : data.getName());
                    ((TextView) findViewById(R.id.tv_create_date)).setText(data.getCreatedDate() == null ? "" : data.getCreatedDate());
                    ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(data.getContent() == null ? "" : data.getContent()));
                } else {
                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.service_error));
                }
            }
        });
    }

    /**
     * The bottom sheet of the topic and article screens, without its delete entry.
     */
    private void initDialog() {
        mDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Inflated without a parent, so the root's own layout width and height are dropped;
        // setLayout on the window below sets them instead.
        View inflate = LayoutInflater.from(this).inflate(R.layout.menu_topic_details, null);
        inflate.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        inflate.findViewById(R.id.tv_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes right after the request is sent, without waiting for its reply;
                // the reply later only toasts.
                RxRequestData.getInstance().collectIdea(mHealthApp.getPRIdtoken(), new CollectIdeaRequest(mId), new Subscriber<PostFavoriteResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_has_issue));
                    }

                    @Override
                    public void onNext(PostFavoriteResponse response) {
                        // Only result 0 is treated as success; any other result, or a null reply,
                        // passes without a message.
                        if (response != null && response.getResult() == 0) {
                            ToastUtils.toastSafe(getApplicationContext(), getString(R.string.favorites_success));
                        }
                    }
                });
                mDialog.cancel();
            }
        });
        mDialog.setContentView(inflate);
        // Pins the sheet to the bottom edge, and the next line spans it across the full width with
        // the height of its content.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
