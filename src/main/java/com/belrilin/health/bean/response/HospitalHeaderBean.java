/*
 * Wraps a list of hospitals as a header entry for the pinyin-indexed list. It carries its own
 * floating-section tag, and its index tag is handed to the base class at construction.
 */
package com.belrilin.health.bean.response;

import com.belrilin.index.bean.BaseIndexPinyinBean;

import java.util.List;

public class HospitalHeaderBean extends BaseIndexPinyinBean {

    public List<HospitalPojo.DataBean.AllBean.HospotialsBean> mHospotialsList;
    public String suspensionTag;

    /**
     * The index tag is stored through the base class setter rather than in a field here, while the
     * suspension tag stays local.
     */
    public HospitalHeaderBean(List<HospitalPojo.DataBean.AllBean.HospotialsBean> hospotialsList, String suspensionTag, String indexBarTag) {
        mHospotialsList = hospotialsList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<HospitalPojo.DataBean.AllBean.HospotialsBean> getHospotialsList() {
        return mHospotialsList;
    }

    public void setHospotialsList(List<HospitalPojo.DataBean.AllBean.HospotialsBean> hospotialsList) {
        mHospotialsList = hospotialsList;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    public void setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

}
