/*
 * Shows the user's check reports as a paged list, fetched fifteen at a time with the token from
 * the application object. Pull-to-refresh resets the page counter to zero and refetches, and
 * load-more advances it. A page-zero response replaces the list, and a later page is appended to
 * it. Tapping a row opens the record editor with that row's id, and the add button opens the
 * editor with no extras. A successful save result reloads from page zero and posts an update
 * event. Long-pressing a row leads through a popup and a confirm dialog to a server delete, which
 * then removes the row locally.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.BaseResponse;
import com.belrilin.health.bean.response.ReportsResponse;
import com.belrilin.health.eventbus.EventBusMajorIndex;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.belrilin.health.views.BackActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * The view fields below are filled by the generated injector, so they are only usable after
 * ButterKnife.inject in onCreate.
 */
public class CheckRecordActivity extends BackActivity {
    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.recycler_view)
    XRecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    private CheckRecordAdapter mCheckRecordAdapter;
    /**
     * After the first fill, this is the same list object the adapter holds as mData, so a removal
     * through either name changes both.
     */
    private List<ReportsResponse.DataBean> mDataList;
    private HealthApp mHealthApp;
    //记录页数
    private int count = 0;
    //每页条数
    private int size = 15;
    /**
     * Request code shared by the add and edit launches. onActivityResult matches on it to know the
     * editor has returned.
     */
    public static int ISSUCCESSFUL = 4936;
    private PopupWindow mPopupWindow;

    /**
     * The order matters. The token must come from the application before initData sends a request.
     * The adapter must exist before a response reaches fillData. The views must be injected before
     * initView touches them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_record);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    /**
     * Wires row taps to the editor and the pull and load-more gestures to page requests.
     */
    private void initEvent() {
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mRecyclerView,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Adapter position 0 is not a data row here, so row positions are shifted
                        // by one. For example, a tap at position 3 opens mDataList index 2. With 5
                        // items, positions 1 to 5 are accepted.
                        if (position >= 1 && position <= mCheckRecordAdapter.getItemCount()) {
                            Intent intent = new Intent(CheckRecordActivity.this,
                                    NewCheckRecordActivity.class);
                            intent.putExtra(getString(R.string.get_id),
                                    mDataList.get(position - 1).getId());
                            // The edit launch passes the record id and the type "update", unlike
                            // the add button, which sends no extras.
                            intent.putExtra(getString(R.string.get_type), "update");
                            startActivityForResult(intent, ISSUCCESSFUL);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With count back at 0, fillData clears the list before adding, so the reply
                // replaces everything shown.
                count = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request. If the page comes back empty, fillData
                // steps it back.
                ++count;
                initData();
            }
        });
    }

    /**
     * Requests page count of size rows. The outcome arrives in the subscriber callbacks, so the
     * list changes only when a reply is delivered.
     */
    private void initData() {
        RxRequestData.getInstance().getAllReport(mHealthApp.getPRIdtoken(), count, size,
                new Subscriber<ReportsResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are stopped on failure so the list does not stay in a
                        // loading state; the data are left as they were, and a failed later page
                        // is stepped back so the next load more asks for it again.
                        if (count > 0) {
                            count--;
                        }
                        mRecyclerView.refreshComplete();
                        mRecyclerView.loadMoreComplete();
                    }

                    @Override
                    public void onNext(ReportsResponse reportsResponse) {
                        UIHelper.destroyDialogForLoading();
                        // Both indicators are stopped before the result is checked. A null
                        // response or a non-zero result still ends the animation, but only result
                        // 0 changes the list.
                        mRecyclerView.refreshComplete();
                        mRecyclerView.loadMoreComplete();
                        if (reportsResponse != null) {
                            if (reportsResponse.getResult() == 0) {
                                fillData(reportsResponse.getData());
                            }
                        }
                    }
                });
    }

    /**
     * Merges one page into the shared list. For example, if count is 2 and the reply is empty,
     * count drops back to 1 and the list stays as it is, so the next load-more asks for page 2
     * again. data is dereferenced by size and addAll, so it is expected to be non-null.
     */
    private void fillData(List<ReportsResponse.DataBean> data) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (count == 0) {
            mDataList.clear();
        }
        if (count != 0 && data.size() <= 0) {
            count--;
        }

        mDataList.addAll(data);
        // Hands the adapter the same list object and triggers a full redraw.
        mCheckRecordAdapter.setData(mDataList);
    }

    private void initView() {
        // Enables both the pull-to-refresh and load-more gestures that initEvent listens for.
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mCheckRecordAdapter = new CheckRecordAdapter(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mCheckRecordAdapter);
    }

    /**
     * Handles the two buttons wired by the injector. The add button opens the editor empty, with
     * the same request code as an edit.
     */
    @OnClick({R.id.img_me_data_back_01, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_me_data_back_01:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, NewCheckRecordActivity.class);
                startActivityForResult(intent, ISSUCCESSFUL);
                break;
        }
    }

    /**
     * Only result code 102 from the editor is handled. Its isSuccess extra, which defaults to
     * false, chooses between a save-error toast and a reload from page zero. Any other result code
     * does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ISSUCCESSFUL) {
            if (resultCode == 102) {

                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (!isSuccess) {
                    ToastUtils.toastSafe(this, getString(R.string.save_error));
                } else {
                    count = 0;
                    initData();

                    // Subscribers registered on the default bus receive the "update" event. The
                    // redraw shows the current rows until the reloaded page arrives.
                    EventBus.getDefault().post(new EventBusMajorIndex("update"));
                    mCheckRecordAdapter.notifyDataSetChanged();
                }

            }
        }

    }

    /**
     * Row data comes from setData. Until that is called, mData is null and the list shows no rows.
     */
    class CheckRecordAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<ReportsResponse.DataBean> mData;

        public CheckRecordAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against parent without attaching it gives the row layout parameters from
            // the list while leaving the attach step to the RecyclerView.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_record, parent,
                    false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.mTvHospital.setText(mDataList.get(position).getCheckTime());
            viewHolder.mTvCreateDate.setText(mDataList.get(position).getHospitalDTO().getName());
            // The id and position are read from the values bound for this row. Returning true
            // consumes the long press.
            viewHolder.mViewParent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int id = mData.get(position).getId();
                    showPopupWindow(v, id, position);
                    return true;
                }

            });
        }

        /**
         * Builds a wrap-content delete popup and places it over the pressed row. A tap on the
         * popup starts the confirm step.
         */
        public void showPopupWindow(View v, final int id, final int position) {
            View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_delete,
                    null);
            mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置触摸响应
            mPopupWindow.setTouchable(true);
            //设置外部可触摸
            mPopupWindow.setOutsideTouchable(true);
            //设置可以获取焦点，默认不得焦点
            mPopupWindow.setFocusable(true);
            // Setting a background drawable together with outside-touchable and focusable lets a
            // tap outside the popup close it.
            mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable
                    .photo_drawable));
            //根据popupwindow的高计算位置
            //获取view在屏幕中的位置
            int[] location = new int[2];
            // location[1] receives the pressed row's top edge in screen coordinates.
            v.getLocationOnScreen(location);
            //获取popupwindw的高度 如果设置为LayoutParams.WRAP_CONTENT获取不到实际高度
            popupView.measure(0, 0);
            // Gravity 0 makes the offsets relative to the screen's top-left corner. The x offset
            // is half the row's width, and y is the row top minus half the popup height. For
            // example, a row top of 800 and a popup 100 high give y = 750, so the popup straddles
            // the row's top edge.
            mPopupWindow.showAtLocation(v, 0, v.getWidth() / 2, location[1] - popupView
                    .getMeasuredHeight() / 2);
            // The whole popup view acts as the button: it closes the popup first and then asks for
            // confirmation.
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                    affirm(id, position);
                }
            });
        }

        /**
         * Shows a confirm dialog. Only the positive button sends the delete, and the negative
         * button just closes the dialog.
         */
        private void affirm(final int id, final int position) {
            new AlertDialog.Builder(mContext).setTitle("提示")
                    .setMessage("确认要删除？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteCheckRecord(id, position);
                        }
                    })
                    .setNegativeButton("否", null)
                    .show();
        }

        /**
         * The row is removed only when the response is non-null and its result is 0. A network
         * error or a non-zero result leaves the list unchanged and shows a failure toast.
         */
        private void deleteCheckRecord(int id, final int position) {
            RxRequestData.getInstance().deleteCheckReport(mHealthApp.getPRIdtoken(), id,
                    new Subscriber<BaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.toastSafe(mContext, "删除失败");
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if (baseResponse != null) {
                                if (baseResponse.getResult() == 0) {
                                    ToastUtils.toastSafe(mContext, "删除成功");
                                    // Removes index position from the list shared with the
                                    // activity and then redraws every row.
                                    mData.remove(position);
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
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<ReportsResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * The generated row injector fills these fields from the inflated row view in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_hospital)
        TextView mTvHospital;
        @InjectView(R.id.tv_create_date)
        TextView mTvCreateDate;
        @InjectView(R.id.iv_more)
        ImageView mIvMore;
        @InjectView(R.id.view_parent)
        AutoRelativeLayout mViewParent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
