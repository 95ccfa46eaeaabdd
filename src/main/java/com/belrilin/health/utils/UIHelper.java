package com.belrilin.health.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The modal loading dialog that screens show while a request runs. One dialog at a time: a new
 * one replaces the one before.
 */
public class UIHelper {

    private static ProgressDialog mLoadingDialog;

    public static void showDialogForLoading(Context context, String msg) {
        destroyDialogForLoading();
        mLoadingDialog = new ProgressDialog(context);
        mLoadingDialog.setMessage(msg);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
    }

    public static void destroyDialogForLoading() {
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLoadingDialog = null;
        }
    }
}
