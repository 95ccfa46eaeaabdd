/*
 * Shows contact details handed over by the launching screen: an app phone number, a QQ number and
 * two service numbers. Tapping a number or its row reads the shown text and opens the phone dialer
 * with it, and the back button closes the screen. Long pressing the QQ row opens a one-item
 * context menu whose entry copies the QQ value to the clipboard. The context-menu registration
 * made in onCreate is removed in onDestroy.
 */
package com.belrilin.health.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class RelationServiceActivity extends AppCompatActivity {
    @InjectView(R.id.tv_app_tel)
    TextView mTvAppTel;
    @InjectView(R.id.tv_app_qq)
    TextView mTvAppQq;
    @InjectView(R.id.btn_backpress)
    ImageView mBtnBackpress;
    @InjectView(R.id.auto_call_phone)
    AutoRelativeLayout mAutoCallPhone;
    /**
     * These hold the raw extras from the launching intent; mQq is reused later as the text copied
     * to the clipboard.
     */
    private String mTel;
    private String mQq;
    private static final int CALL_PHONE_CODE = 0x12C4;
    @InjectView(R.id.auto_call_qq)
    AutoRelativeLayout mAutoCallQq;
    @InjectView(R.id.tv_service_tel1)
    TextView tvServiceTel1;
    @InjectView(R.id.rl_service_tel1)
    AutoRelativeLayout rlServiceTel1;
    @InjectView(R.id.tv_service_tel2)
    TextView tvServiceTel2;
    @InjectView(R.id.rl_service_tel2)
    AutoRelativeLayout rlServiceTel2;
    private String serviceTel1;
    private String serviceTel2;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_service);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        // getStringExtra yields null for a missing key, and setText with null leaves the view
        // empty, so a missing extra shows a blank line instead of failing.
        mTel = intent.getStringExtra("tel");
        mQq = intent.getStringExtra("qq");
        serviceTel1 = intent.getStringExtra("serviceTel1");
        serviceTel2 = intent.getStringExtra("serviceTel2");
        mTvAppQq.setText(mQq);
        mTvAppTel.setText(mTel);
        tvServiceTel1.setText(serviceTel1);
        tvServiceTel2.setText(serviceTel2);
        // Returning false leaves the long press unconsumed, so the context menu registered below
        // still opens.
        mAutoCallQq.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        registerForContextMenu(mAutoCallQq);
    }

    @OnClick({R.id.btn_backpress, R.id.tv_app_tel, R.id.auto_call_phone, R.id.tv_app_qq, R.id.rl_service_tel1, R.id.rl_service_tel2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_backpress:
                finish();
                break;
            case R.id.tv_app_tel:
            case R.id.auto_call_phone:
                // The number comes from the displayed text rather than the extra and is trimmed,
                // so a shown value of " 12345 " dials "tel:12345".
                String phoneNumber = mTvAppTel.getText().toString().trim();
                callPhone(phoneNumber);
                break;
            case R.id.rl_service_tel1:
                String tel1 = tvServiceTel1.getText().toString().trim();
                callPhone(tel1);
                break;
            case R.id.rl_service_tel2:
                String tel2 = tvServiceTel2.getText().toString().trim();
                callPhone(tel2);
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void callPhone(String tel) {
        Intent callIntent = new Intent();
        callIntent.setAction(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + tel));
        startActivity(callIntent);
    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // This adds a single item with id 1, which onContextItemSelected matches to run the copy.
        menu.add(0, 1, 0, R.string.copy);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case 1:
                copyQqText();
                break;
        }
        // After the copy for id 1, the item is still passed to the superclass, and its result is
        // returned.
        return super.onContextItemSelected(item);
    }

    /**
     * 复制QQ到剪切板
     */
    private void copyQqText() {
        // This puts the QQ extra kept from onCreate, not the current text of mTvAppQq, on the
        // clipboard, then confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(mQq);
        ToastUtils.toastSafe(this, getApplicationContext().getString(R.string.copy_success));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registerForContextMenu call made in onCreate for the QQ row.
        unregisterForContextMenu(mAutoCallQq);
    }
}
