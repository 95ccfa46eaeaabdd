package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for com.xuexiang:XUpdate's IUpdateParseCallback: receives an asynchronous parse.
 */
public interface IUpdateParseCallback {

    void onParseResult(UpdateEntity updateEntity);
}
