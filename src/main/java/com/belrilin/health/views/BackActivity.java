package com.belrilin.health.views;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.belrilin.health.utils.ToastUtils;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * Base activity for screens that close when swiped from the left edge. It also holds helpers for
 * asking for the camera permission.
 */
public class BackActivity extends SwipeBackActivity {
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(true);
        mSwipeBackLayout = getSwipeBackLayout();
        mSwipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
    }

    public void requestCamera() {
        if (!hasPermission(Manifest.permission.CAMERA)) {
            // Request code 1 is the only code onRequestPermissionsResult handles. If this code is
            // changed there too, the result toasts and doYourNeedDo still run.
            requestPermission(1, Manifest.permission.CAMERA);
        }
    }

    /**
     * Returns true only if every given permission is granted, and also returns true when called
     * with no permissions.
     */
    public boolean hasPermission(String... permission) {
        for (String s : permission) {
            if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }

    protected void requestPermission(int requestCode, String... permission) {
        ActivityCompat.requestPermissions(this, permission, requestCode);
        // This toast appears as soon as the system dialog opens, before the user answers.
        ToastUtils.toastSafe(this, "如果拒绝授权,会导致应用无法正常使用");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // grantResults is empty when the request was interrupted
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only grantResults[0] is checked, so when several permissions are requested
                    // only the first one decides the outcome.
                    ToastUtils.toastSafe(this, "现在您拥有了权限");
                    doYourNeedDo();
                } else {
                    ToastUtils.toastSafe(this, "您拒绝授权,会导致应用无法正常使用，可以在系统设置中重新开启权限");
                }
                break;
        }
    }

    /**
     * Subclasses override this to run the work that needed the permission; here it does nothing.
     */
    public void doYourNeedDo() {

    }
}
