package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

/**
 * Stand-in for com.xuexiang:XUpdate's IUpdateParser, as update/UpdateParser implements it: the
 * check uses parseJson(String, IUpdateParseCallback) when isAsyncParser(), else parseJson(String).
 */
public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
