/*
 * Shows a searchable list of hospitals. On creation it makes one request with the application's
 * token, keeps every item received in mHospitalList, and hands that batch to HospitalAdapter for
 * the XRecyclerView. Typing filters mHospitalList by name substring into searchResultList and
 * swaps that list into the adapter, and tapping a row opens HospitalDetailsActivity with the row's
 * id. The cancel label clears a non-empty query first and closes the screen only when the box is
 * already empty. The request's subscriber is kept so that onDestroy can unsubscribe it.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.HospitalAllResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TransplantHospitalActivity extends AppCompatActivity {

    @InjectView(R.id.et_search_hospital)
    EditText mEtSearchHospital;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    private HospitalAdapter mHospitalAdapter;
    private HealthApp mHealthApp;
    /**
     * Start offset and page size for the single request in initData; pull refresh and load-more
     * are turned off, so no further page is ever requested.
     */
    private int count = 0;//医院分页开始索引
    private int size = 169;//加载的医院条数
    /**
     * Every hospital received so far; the search filters this list, not whatever the adapter
     * currently shows.
     */
    private List<HospitalAllResponse.DataBean> mHospitalList;
    /**
     * Reused on each keystroke; after the first one the adapter holds this same list object, so
     * clearing it also empties the adapter's data until setData notifies the change.
     */
    private List<HospitalAllResponse.DataBean> searchResultList;
    private Subscriber<HospitalAllResponse> mHospitalSubscriber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transplant_hospital);
        ButterKnife.inject(this);
        // Order matters: initData reads mHealthApp, which initOther sets, and both the response
        // and the listeners in initEvent call into mHospitalAdapter, which initView creates.
        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mEtSearchHospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchResultList == null) {
                    searchResultList = new ArrayList<>();
                } else {
                    searchResultList.clear();
                }
                String keyword = mEtSearchHospital.getText().toString().trim();
                // The null check covers typing before the first response arrives, which leaves the
                // result empty.
                for (int i = 0; mHospitalList != null && i < mHospitalList.size(); i++) {
                    // Case-sensitive substring match. An empty keyword gives indexOf 0, so
                    // clearing the box shows every loaded hospital again; the keyword "City" keeps
                    // "City Hospital" but not "city hospital".
                    if (mHospitalList.get(i).getName().indexOf(keyword) >= 0) {
                        searchResultList.add(mHospitalList.get(i));
                    }
                }
                mHospitalAdapter.setData(searchResultList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mXrvRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mXrvRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TransplantHospitalActivity.this, HospitalDetailsActivity.class);
                // The touch position is taken as one ahead of the adapter index, so touch position
                // 1 opens the first item of whatever list the adapter holds, filtered or not.
                intent.putExtra("id", mHospitalAdapter.getData().get(position - 1).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));


    }


    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    private void initData() {
        Log.d("======", "initData");
        // Stored so that onDestroy can cancel the request if the screen closes before the response
        // arrives.
        RxRequestData.getInstance().getHospitals(mHealthApp.getPRIdtoken(), count, size, mHospitalSubscriber = new Subscriber<HospitalAllResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(HospitalAllResponse hospitalBean) {
                Log.d("======", hospitalBean.getData() + "");
                // A result code of 0 counts as success; other codes and errors leave the list as
                // it was.
                if (hospitalBean != null && hospitalBean.getResult() == 0) {
                    fillData(hospitalBean.getData());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mHospitalSubscriber != null) {
            mHospitalSubscriber.unsubscribe();
        }
        super.onDestroy();
    }

    private void fillData(List<HospitalAllResponse.DataBean> data) {
        if (mHospitalList == null) {
            mHospitalList = new ArrayList<HospitalAllResponse.DataBean>();
        }
        // Appends to the master list that the search uses, but the adapter shows only the batch
        // just received.
        mHospitalList.addAll(data);
        mHospitalAdapter.setData(data);
    }

    private void initView() {
        mXrvRecyclerView.setPullRefreshEnabled(false);//取消下拉刷新
        mXrvRecyclerView.setLoadingMoreEnabled(false);//取消上啦加载更多
        mHospitalAdapter = new HospitalAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mXrvRecyclerView.setLayoutManager(layoutManager);
        mXrvRecyclerView.setAdapter(mHospitalAdapter);
    }

    @OnClick(R.id.tv_cancel)
    public void onClick() {
        // Clearing the text fires onTextChanged with an empty keyword, which restores the full
        // list instead of closing the screen.
        if (mEtSearchHospital.getText().toString().length() > 0) {
            mEtSearchHospital.setText("");
        } else {
            finish();
        }
    }

    /**
     * Displays whatever list setData last gave it and keeps that reference as is, so later changes
     * to that list show after the next notify.
     */
    public class HospitalAdapter extends RecyclerView.Adapter {
        private Context mContext;
        private List<HospitalAllResponse.DataBean> mData;

        public HospitalAdapter(Context context) {
            mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_health_hospital_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A null name, a null introduction, or a null or empty grafting list each fall back to
            // empty text, so a reused row never keeps the previous hospital's values.
            viewHolder.mTvHospitalName.setText(mData.get(position).getName() == null ? "" : mData.get(position).getName());
            if (mData.get(position).getGraftings() != null && mData.get(position).getGraftings().size() > 0) {
                List<HospitalAllResponse.DataBean.GraftingsBean> graftings = mData.get(position).getGraftings();
                String s = "";
                // Joins the grafting names with "、" and puts no separator after the last one;
                // names A, B and C give "A、B、C" after the fixed label.
                for (int i = 0; i < graftings.size(); i++) {
                    if (i == graftings.size() - 1) {
                        s += graftings.get(i).getName();
                    } else {
                        s += graftings.get(i).getName() + "、";
                    }
                }
                viewHolder.mTvField.setText("擅长领域：" + (s == null ? "" : s));
            } else {
                viewHolder.mTvField.setText("");
            }
            viewHolder.mTvSubHospitalName.setText(mData.get(position).getIntroduce() == null ? "" : mData.get(position).getIntroduce());
            // Without an image URL the default head_portrait drawable is loaded explicitly, which
            // replaces any avatar left from the row's earlier binding.
            if (!TextUtils.isEmpty(mData.get(position).getImgUrl())) {
                Picasso.with(getApplicationContext())
                        .load(mData.get(position).getImgUrl())
                        .placeholder(R.drawable.head_portrait)
                        .into(viewHolder.mCivAvatar);
            } else {
                Picasso.with(getApplicationContext())
                        .load(R.drawable.head_portrait)
                        .into(viewHolder.mCivAvatar);
            }
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<HospitalAllResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        public List<HospitalAllResponse.DataBean> getData() {
            return mData;
        }
    }

    /**
     * Holds one row's views, bound by id in the constructor from the inflated item layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @InjectView(R.id.tv_hospital_name)
        TextView mTvHospitalName;
        @InjectView(R.id.tv_sub_hospital_name)
        TextView mTvSubHospitalName;
        @InjectView(R.id.tv_field)
        TextView mTvField;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
