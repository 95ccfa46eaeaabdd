/*
 * Shows short toasts by handing the work to ThreadUtils.runInUiThread and reusing a single static
 * Toast.
 */
package com.belrilin.health.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;

    public static void toastSafe(final Context context, final String content){
        // Null or empty text shows nothing.
        if(!TextUtils.isEmpty(content)){
            ThreadUtils.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    // Created once with the application context; later calls reuse it and only
                    // change its text, so a new message replaces the one on screen.
                    if(toast == null){
                        toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_SHORT);
                    }
                    toast.setText(content);
                    try {
                        toast.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
