/*
 * Shows transplant follow-up and check records in a RecyclerView and lets each one be opened or
 * deleted. Binding turns the record's name code into a Chinese title and shows its date; a tap
 * opens an activity picked by the same code, with a type number, the record id and its sid as
 * extras. A long press shows a delete popup over the row, the popup leads to a yes/no dialog, and
 * a confirmed delete sends the token, name and id to the server. The row is removed only when the
 * reply's result is 0, and the list stays null until setData supplies it.
 */
package com.belrilin.health.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.activity.LiverRandomVisitActivity;
import com.belrilin.health.activity.RandomVisitActivity;
import com.belrilin.health.activity.RenalRandomVisitActivity;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.MyRandomVisitListResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import rx.Subscriber;

public class MyRandomVisitAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate views, start activities, and build toasts, popups and dialogs.
     */
    private Context mContext;
    /**
     * Null until setData. It is the caller's own list, so a successful delete removes the entry
     * from the caller's list as well.
     */
    private List<MyRandomVisitListResponse.DataBean> mData;
    /**
     * Each long press replaces it with a new popup, and the popup's click handler dismisses
     * whatever this field holds at click time.
     */
    private PopupWindow mPopupWindow;
    /**
     * Name codes carried by each record; both the title switch and the tap switch compare the
     * record's name against these exact strings.
     */
    public static final String RENAL_GRAFTING = "RenalGrafting";
    public static final String LIVER_GRAFTING = "LiverGrafting";
    public static final String LUNG_GRAFTING = "LungGrafting";
    public static final String HEART_GRAFTING_CHECK = "HeartGraftingCheck";
    public static final String RENAL_GRAFTING_CHECK = "RenalGraftingCheck";
    public static final String LIVER_GRAFTING_CHECK = "LiverGraftingCheck";
    public static final String LUNG_GRAFTING_CHECK = "LungGraftingCheck";
    /**
     * Sent unchanged with each delete request.
     */
    private String mToken;


    public MyRandomVisitAdapter(Context context, String prIdtoken) {
        mContext = context;
        mToken = prIdtoken;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_random_visit_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // The name must not be null, because a switch on a null String throws a
        // NullPointerException.
        String name = mData.get(position).getName();
        String title = "";
        switch (name) {
            case LIVER_GRAFTING:
                title = "肝移植随访";
                break;
            case HEART_GRAFTING_CHECK:
                title = "心脏移植检查";
                break;
            case LIVER_GRAFTING_CHECK:
                title = "肝脏移植检查";
                break;
            case LUNG_GRAFTING_CHECK:
                title = "肺脏移植检查";
                break;
            case LUNG_GRAFTING:
                title = "肺移植随访";
                break;
            case RENAL_GRAFTING:
                title = "肾移植随访";
                break;
            case RENAL_GRAFTING_CHECK:
                title = "肾脏移植检查";
                break;
            // Any code not listed above gets the generic "other" title.
            default:
                title = "其它";
                break;
        }
        viewHolder.mTvTitle.setText(title);
        viewHolder.mTvDate.setText(mData.get(position).getDate());

        // Listeners are set again on each bind, so they read the record at the position of the
        // latest binding; after a delete, notifyDataSetChanged rebinds the visible rows and
        // refreshes these positions.
        viewHolder.mViewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyRandomVisitListResponse.DataBean data = mData.get(position);
                String name = data.getName();
                int sid = data.getSid();
                // Each case that opens a screen passes the type number, the record's id as itemId
                // and its sid as id; codes not listed end in a toast saying it is not ready yet.
                switch (name) {
                    case LIVER_GRAFTING://肝移植随访
                        Intent liverRandomVisit = new Intent(mContext, LiverRandomVisitActivity.class);
                        liverRandomVisit.putExtra("type", 37);
                        liverRandomVisit.putExtra("itemId", data.getId());
                        liverRandomVisit.putExtra("id", sid);
                        mContext.startActivity(liverRandomVisit);
                        break;

                    // All four check codes open RandomVisitActivity and differ only by type: 37
                    // for heart, 35 for liver, 34 for lung and 36 for renal. Liver and renal
                    // follow-ups open their own activities with type 37.
                    case HEART_GRAFTING_CHECK:  //心脏移植检查
                        Intent intentHeart = new Intent(mContext, RandomVisitActivity.class);
                        intentHeart.putExtra("type", 37);
                        intentHeart.putExtra("itemId", data.getId());
                        intentHeart.putExtra("id", sid);
                        mContext.startActivity(intentHeart);
                        break;

                    case LIVER_GRAFTING_CHECK:
                        Intent intentliver = new Intent(mContext, RandomVisitActivity.class);
                        intentliver.putExtra("type", 35);
                        intentliver.putExtra("id", sid);
                        intentliver.putExtra("itemId", data.getId());
                        mContext.startActivity(intentliver);
                        break;

                    case LUNG_GRAFTING:
                        break;

                    case LUNG_GRAFTING_CHECK:
                        Intent intentLung = new Intent(mContext, RandomVisitActivity.class);
                        intentLung.putExtra("type", 34);
                        intentLung.putExtra("itemId", data.getId());
                        intentLung.putExtra("id", sid);
                        mContext.startActivity(intentLung);
                        break;

                    case RENAL_GRAFTING:
                        Intent intentReanl = new Intent(mContext, RenalRandomVisitActivity.class);
                        intentReanl.putExtra("type", 37);
                        intentReanl.putExtra("itemId", data.getId());
                        intentReanl.putExtra("id", sid);
                        mContext.startActivity(intentReanl);
                        break;
                    case RENAL_GRAFTING_CHECK:
                        Intent intentRenal = new Intent(mContext, RandomVisitActivity.class);
                        intentRenal.putExtra("type", 36);
                        intentRenal.putExtra("itemId", data.getId());
                        intentRenal.putExtra("id", sid);
                        mContext.startActivity(intentRenal);
                        break;

                    default:
                        ToastUtils.toastSafe(mContext, "还没好");
                        break;
                }
            }
        });

        // Returning true marks the long press as consumed, so no click fires after the popup
        // appears.
        viewHolder.mViewParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MyRandomVisitListResponse.DataBean data = mData.get(position);
                String name = data.getName();
                int id = data.getId();
                showPopupWindow(v, name, id, position);
                return true;
            }
        });


    }

    /**
     * Builds a new popup from popup_window_delete on each call; the whole popup view acts as the
     * delete button.
     */
    public void showPopupWindow(View v, final String name, final int id, final int position) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_delete, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);//点击外部可以退出
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, close
        // it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.photo_drawable));

        int[] location = new int[2];
        v.getLocationOnScreen(location);

        // The popup view has not been laid out yet, so it is measured first to get a height for
        // the offset.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Coordinates are on screen: x is half the row's width, and y centres the popup on the
        // row's top edge. Example: a row top at 400 px and a popup height of 80 px give y = 360,
        // so the popup spans 360 to 440.
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2, location[1] - popupView.getMeasuredHeight() / 2);

        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                affirm(name, id, position);
            }
        });
    }

    /**
     * Asks for yes/no confirmation. Only the positive button deletes; the negative button has no
     * listener, so it just closes the dialog.
     */
    private void affirm(final String name, final int id, final int position) {
        new AlertDialog.Builder(mContext).setTitle("提示")
                .setMessage("确认要删除？").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteRandomVisit(name, id, position);
            }
        }).setNegativeButton("否", null).show();
    }

    /**
     * Deletes through RxRequestData. A null reply, a result other than 0, or an error all show the
     * same failure toast and leave the list unchanged.
     */
    private void deleteRandomVisit(String name, int id, final int positon) {
        RxRequestData.getInstance().deleteRandomVisit(mToken, name, id, new Subscriber<BaseResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(mContext, "删除失败");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (null != baseResponse) {
                    if (0 == baseResponse.getResult()) {
                        ToastUtils.toastSafe(mContext, "删除成功");
                        // The int argument selects List.remove(int), so the entry at that index is
                        // removed rather than an equal object.
                        mData.remove(positon);
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.toastSafe(mContext, "删除失败");
                    }
                } else {
                    ToastUtils.toastSafe(mContext, "删除失败");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and getData returns that same list.
     */
    public void setData(List<MyRandomVisitListResponse.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<MyRandomVisitListResponse.DataBean> getData() {
        return mData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title)
        TextView mTvTitle;
        @InjectView(R.id.tv_date)
        TextView mTvDate;
        @InjectView(R.id.iv_more)
        ImageView mIvMore;
        @InjectView(R.id.view_parent)
        AutoRelativeLayout mViewParent;

        ViewHolder(View view) {
            super(view);
            AutoUtils.auto(view);
            ButterKnife.inject(this, view);
        }
    }


}
