/*
 * Turns the update server's JSON reply into the UpdateEntity that the XUpdate library expects, and
 * compares the server's version code with the installed one to decide whether an update exists.
 * Both parseJson overloads delegate to the same private parse. isAsyncParser returns false, which
 * reports this parser to the library as synchronous.
 */
package com.belrilin.health.update;

import com.belrilin.health.bean.UpdateBean;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.JsonUtil;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class UpdateParser implements IUpdateParser {
    /**
     * 解析数据
     */
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    /**
     * 解析json,自定义内容，但是必须要返回UpdateEntity实体类
     * 必需要有的字段：
     * 1.hasUpdate（判断有没有更新，类型boolean）
     * 2.updateContent（更新内容，类型String）
     * 3.versionCode（版本号，类型int）
     * 4.versionName（版本名称，类型String）
     * 5.downloadUrl（文件下载地址，类型String）
     */
    private UpdateEntity getParseResult(String json){
        // Stays null when JsonUtil yields no object, so callers receive null rather than an
        // entity. A versionCode that is not a decimal integer makes Integer.parseInt throw
        // NumberFormatException, which propagates out of parseJson.
        UpdateEntity updateEntity = null;
        UpdateBean updateData = JsonUtil.fromJson(json, UpdateBean.class);
        // XUpdate.getContext() is cast to HealthApp, so XUpdate must have been initialised with
        // that application. For example, a server versionCode of "12" against an installed 11 sets
        // hasUpdate; "11" does not. getVerCode() returns -1 when the lookup fails, and then any
        // server code of 0 or more counts as newer.
        if(updateData != null) {
            // An update is reported only when the server versionCode exceeds the installed app's
            // own version code.
            updateEntity = new UpdateEntity()
                    .setHasUpdate(Integer.parseInt(updateData.data.versionCode)>((HealthApp) XUpdate.getContext()).getVerCode()) // 版本号大于当前版本时有新版本
                    .setVersionCode(Integer.parseInt(updateData.data.versionCode))
                    .setVersionName(updateData.data.version)
                    .setUpdateContent(updateData.data.content)
                    .setDownloadUrl(updateData.data.downloadLink)
                    .setForce(updateData.data.isUpdate==1); // isUpdate为1时强制更新
        }
        return updateEntity;
    }
}
