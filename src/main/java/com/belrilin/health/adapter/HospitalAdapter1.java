/*
 * Fills each row of a CommonAdapter list with one hospital: convert logs the whole entry, then
 * writes its name field into the row's text_view. Layout id and list go straight to CommonAdapter.
 */
package com.belrilin.health.adapter;

import android.content.Context;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.HospitalPojo;
import com.belrilin.health.utils.LogUtils;

import java.util.List;

public class HospitalAdapter1 extends CommonAdapter<HospitalPojo.DataBean.AllBean.HospotialsBean> {


    public HospitalAdapter1(Context context, int layoutId, List<HospitalPojo.DataBean.AllBean.HospotialsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HospitalPojo.DataBean.AllBean.HospotialsBean bean) {
        LogUtils.d("==HospotialsBean==>>" + bean);
        holder.setText(R.id.text_view, bean.name);
    }
}
