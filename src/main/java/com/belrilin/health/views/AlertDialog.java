/*
 * Builds a title-less Dialog whose whole content is one caller-supplied view. The Builder collects
 * the view and a cancelable flag and applies both in create, which returns the dialog without
 * showing it.
 */
package com.belrilin.health.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A plain dialog around one custom view, made with AlertDialog.build(context).setView(view)
 * .setCancelable(true).create().
 */
public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static Builder build(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        /**
         * Defaults to true, so the dialog closes on Back unless the caller turns it off.
         */
        private boolean mCancelable = true;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            // The window feature has to be requested before setContentView, or the Dialog throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mView);
            dialog.setCancelable(mCancelable);
            return dialog;
        }
    }
}
