package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/**
 * Stand-in for com.xuexiang:XUpdate's OnUpdateFailureListener.
 */
public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
