package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.HashMap;

/**
 * Stand-in for com.xuexiang:XUpdate. get() holds the setup of HealthApp.initUpdate; a check,
 * newBuild(context).updateUrl(url).updateParser(parser).update(), fetches the URL through the
 * http service (GET when isGet(true), else POST), parses the answer and, when the entity has an
 * update, shows an AlertDialog titled with the version name and holding the update content. Its
 * update button only closes it: downloading and installing are the device's. A forced update has
 * no cancel button. A failed fetch, a failed parse and no newer version go to the failure
 * listener (UpdateError codes 2000, 2001, 2004). The check always asks the user and runs on any
 * network, which is what the code sets (isAutoMode(false), isWifiOnly(false)).
 */
public class XUpdate {

    private static XUpdate sInstance;
    private static Context sContext;
    private boolean mIsGet;
    private OnUpdateFailureListener mFailureListener;
    private IUpdateHttpService mHttpService;

    public static synchronized XUpdate get() {
        if (sInstance == null) {
            sInstance = new XUpdate();
        }
        return sInstance;
    }

    public XUpdate debug(boolean debug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService httpService) {
        mHttpService = httpService;
        return this;
    }

    /**
     * Ends the setup and keeps the application, which getContext() returns. The prompt is shown
     * in the context given to newBuild.
     */
    public void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mUpdateUrl;
        private IUpdateParser mParser;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder updateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            mParser = parser;
            return this;
        }

        public void update() {
            XUpdate xUpdate = get();
            if (xUpdate.mHttpService == null) {
                fail(UpdateError.CHECK_NET_REQUEST, "no http service");
                return;
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    UpdateEntity entity;
                    try {
                        if (mParser.isAsyncParser()) {
                            mParser.parseJson(result, new IUpdateParseCallback() {
                                @Override
                                public void onParseResult(UpdateEntity updateEntity) {
                                    prompt(updateEntity);
                                }
                            });
                            return;
                        }
                        entity = mParser.parseJson(result);
                    } catch (Exception e) {
                        fail(UpdateError.CHECK_PARSE, e.toString());
                        return;
                    }
                    prompt(entity);
                }

                @Override
                public void onError(Throwable error) {
                    fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(error));
                }
            };
            if (xUpdate.mIsGet) {
                xUpdate.mHttpService.asyncGet(mUpdateUrl, new HashMap<String, Object>(), callback);
            } else {
                xUpdate.mHttpService.asyncPost(mUpdateUrl, new HashMap<String, Object>(), callback);
            }
        }

        private void prompt(UpdateEntity entity) {
            if (entity == null) {
                fail(UpdateError.CHECK_PARSE, "no update entity");
            } else if (!entity.isHasUpdate()) {
                fail(UpdateError.CHECK_NO_NEW_VERSION, "no newer version");
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(mContext)
                        .setTitle(entity.getVersionName())
                        .setMessage(entity.getUpdateContent())
                        .setCancelable(!entity.isForce())
                        .setPositiveButton("更新", null);
                if (!entity.isForce()) {
                    dialog.setNegativeButton("取消", null);
                }
                dialog.show();
            }
        }

        private void fail(int code, String message) {
            if (get().mFailureListener != null) {
                get().mFailureListener.onFailure(new UpdateError(code, message));
            }
        }
    }
}
