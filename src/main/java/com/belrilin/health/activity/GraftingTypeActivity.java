/*
 * Lists graft types fetched through RxRequestData.getGraftingsRx. Tapping a row opens
 * RandomVisitActivity with the "id" extra this screen received and a type code chosen from the
 * row's item id. onCreate first reads the intent id, then subscribes for the data, then creates
 * the adapter, and finally sets the row click handler. The subscriber's onNext passes the list to
 * the adapter only when the result is 0, and onDestroy unsubscribes so that late results are
 * dropped.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.GraftingsBean;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;

import java.util.List;

import rx.Subscriber;

public class GraftingTypeActivity extends AppCompatActivity {

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.list_view)
    ListView mListView;

    private GraftingAdapter mGraftingAdapter;
    private HealthApp mHealthApp;
    /**
     * Read from the "id" extra, or -1 when absent, and forwarded unchanged to each
     * RandomVisitActivity this screen opens.
     */
    private int mId;
    private Subscriber<GraftingsBean> mGraftingsSubscriber;
    /**
     * Type codes sent as the "type" extra; onItemClick picks one from the tapped row's item id.
     */
    public static final int TYPE_HEART = 37;
    public static final int TYPE_KIDNEY = 36;
    public static final int TYPE_LIVER = 35;
    public static final int TYPE_LUNG = 34;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grafting_type);
        ButterKnife.inject(this);
        initOther();
        initData();
        initView();
        initEvent();
    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id comes from getItemId, so it is the item's id from the data, not the row
                // position. For example, id 1 sends TYPE_HEART (37), and ids outside 1 to 4 open
                // nothing.
                if (id == 2) {
                    Intent intent = new Intent(GraftingTypeActivity.this, RandomVisitActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", TYPE_LIVER);
                    startActivity(intent);
                } else if (id == 1) {
                    Intent intent = new Intent(GraftingTypeActivity.this, RandomVisitActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", TYPE_HEART);
                    startActivity(intent);
                } else if (id == 4) {
                    Intent intent = new Intent(GraftingTypeActivity.this, RandomVisitActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", TYPE_KIDNEY);
                    startActivity(intent);
                } else if (id == 3) {
                    Intent intent = new Intent(GraftingTypeActivity.this, RandomVisitActivity.class);
                    intent.putExtra("id", mId);
                    intent.putExtra("type", TYPE_LUNG);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        mGraftingsSubscriber = new Subscriber<GraftingsBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors are not reported, so a failed request leaves the list empty.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GraftingsBean graftingsBean) {
                // A null bean or a nonzero result leaves the adapter unchanged.
                if (graftingsBean != null) {
                    if (graftingsBean.getResult() == 0) {
                        fillData(graftingsBean.getData());
                    }
                }
            }
        };
        RxRequestData.getInstance().getGraftingsRx(mGraftingsSubscriber);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops onNext from reaching fillData and the adapter once the screen is
        // gone.
        if (mGraftingsSubscriber != null && !mGraftingsSubscriber.isUnsubscribed()) {
            mGraftingsSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Relies on mGraftingAdapter, which initView creates.
     */
    private void fillData(List<GraftingsBean.DataBean> data) {
        mGraftingAdapter.setData(data);
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        mId = getIntent().getIntExtra("id", -1);
    }

    private void initView() {
        mGraftingAdapter = new GraftingAdapter(this);
        mListView.setAdapter(mGraftingAdapter);
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    public class GraftingAdapter extends BaseAdapter {

        private List<GraftingsBean.DataBean> mData;
        private Context mContext;

        public GraftingAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            // With no data yet the list has zero rows, so getView and getItemId are not called
            // before setData.
            return mData == null?0:mData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Returns the item's id from the data, which onItemClick compares against 1 to 4.
            return mData.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is a new TextView; convertView is not reused.
            TextView textView = new TextView(mContext);
            textView.setText(mData.get(position).getName());
            textView.setTextSize(13);
            textView.setTextColor(Color.BLACK);
            // Horizontal padding is 60 and vertical padding is 45, each passed through
            // DensityUtil.px2dp.
            textView.setPadding(DensityUtil.px2dp(mContext, 60), DensityUtil.px2dp(mContext, 45),DensityUtil.px2dp(mContext, 60), DensityUtil.px2dp(mContext, 45));
            return textView;
        }

        public void setData(List<GraftingsBean.DataBean> data) {
            mData = data;
            // Notifying makes the ListView query getCount and getView again with the new list.
            notifyDataSetChanged();
        }
    }

}
