/*
 * Shows a paged, vertically scrolling list of pharmacy entries fetched over the network, and
 * starts ToPatientIdeaActivity with a row's id when that row is tapped. onViewCreated sets up the
 * layout manager and PharmacyAdapter. initData then requests up to 15 items, using the app's token
 * and the current count, and fillData appends each reply to mDataBeanList, which the adapter
 * shares by reference. Scrolling to the bottom increments count and requests again, and a failed
 * request steps count back. The subscriber's callbacks check the injected recycler view for null,
 * since onDestroyView clears the injected fields.
 */
package com.belrilin.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.activity.ToPatientIdeaActivity;
import com.belrilin.health.bean.response.PharmacyResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PharmacyFragment extends Fragment {

    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    @InjectView(R.id.tv_more_random_doctor)
    TextView mTvMoreRandomDoctor;

    private PharmacyAdapter mPharmacyAdapter;
    private HealthApp mHealthApp;
    /**
     * Counter sent with every fetch: it starts at 0, goes up by one on each load-more and back
     * down by one on failure, never below 0.
     */
    private int count = 0;
    /**
     * Requested page length; a reply shorter than this, for example 9 items, clears isLoadMore in
     * fillData.
     */
    private static final int size = 15;
    private boolean isLoadMore = true;
    /**
     * Holds every item received so far, in arrival order. It is created on the first reply and
     * handed to the adapter as the same list object, so click positions index into it directly.
     */
    private List<PharmacyResponse.DataBean> mDataBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.layout_xrecycler_view, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvMoreRandomDoctor.setVisibility(View.GONE);
        mPharmacyAdapter = new PharmacyAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvRecyclerView.setLayoutManager(layoutManager);
        mXrvRecyclerView.setAdapter(mPharmacyAdapter);

        // Order matters: initOther must set mHealthApp before initData reads its token, and the
        // adapter is attached above before any reply can reach fillData.
        initOther();
        initView();
        initData();
        initEvent();

    }

    private void initOther() {
        mHealthApp = (HealthApp) getActivity().getApplication();
    }

    private void initView() {


        View serveStateView = View.inflate(getActivity(), R.layout.item_concern, null);
        TextView tvServiceState = (TextView) serveStateView.findViewById(R.id.tv_service_state);
        tvServiceState.setVisibility(View.VISIBLE);

        CircleImageView civAvatar = (CircleImageView) serveStateView.findViewById(R.id.civ_avatar);
        civAvatar.setImageResource(R.mipmap.logo);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, 0, 45);
        serveStateView.setLayoutParams(layoutParams);
    }

    private void initData() {

        RxRequestData.getInstance().getPharmacy(mHealthApp.getPRIdtoken(), count, size, new Subscriber<PharmacyResponse>() {
                    @Override
                    public void onCompleted() {
                        // A reply can arrive after onDestroyView has nulled the injected view,
                        // hence the null check before stopping the load-more and refresh
                        // indicators.
                        if (mXrvRecyclerView != null) {
                            mXrvRecyclerView.loadMoreComplete();
                            mXrvRecyclerView.refreshComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the increment made by onLoadMore, so the next scroll asks for the
                        // same count again: count 2 fails, drops to 1, and the next load requests
                        // 2 once more. The guard keeps the first request at 0.
                        if (count > 0) {
                            count--;
                        }
                        if (mXrvRecyclerView != null) {
                            mXrvRecyclerView.loadMoreComplete();
                            mXrvRecyclerView.refreshComplete();
                        }
                    }

                    @Override
                    public void onNext(PharmacyResponse pharmacyResponse) {
                        if (mXrvRecyclerView != null) {
                            mXrvRecyclerView.loadMoreComplete();
                            mXrvRecyclerView.refreshComplete();
                        }
                        // A null response or a null data list leaves the shown list unchanged.
                        if (pharmacyResponse != null && pharmacyResponse.getData() != null) {
                            fillData(pharmacyResponse.getData());
                        }
                    }
                }
        );
    }

    private void fillData(List<PharmacyResponse.DataBean> data) {

        if (data.size() < size) {
            isLoadMore = false;
        }

        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        } else {
            if (count == 0) {

            }
        }
        // Appends the new items after those already held, so each further reply extends the list
        // instead of replacing it; setData then calls notifyDataSetChanged, which redraws every
        // row.
        for (int i = 0; i < data.size(); i++) {
            mDataBeanList.add(data.get(i));
        }

        mPharmacyAdapter.setData(mDataBeanList);
    }

    private void initEvent() {
        mXrvRecyclerView.setPullRefreshEnabled(false);//禁用下拉刷新
        mXrvRecyclerView.setLoadingMoreEnabled(true);//启用上拉加载
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//顶部刷新,被禁用

            }

            @Override
            public void onLoadMore() {//底部加载
                count++;
                initData();
            }
        });
        mXrvRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(
                getActivity(), mXrvRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), ToPatientIdeaActivity.class);

                // The click position is shifted down by one before it indexes mDataBeanList, so
                // position 1 maps to the first item, whose id is sent under the extra key "id".
                intent.putExtra("id",mDataBeanList.get(position - 1).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views through the view injector; the subscriber callbacks rely on
        // this null to skip a torn-down view.
        ButterKnife.reset(this);
    }

    /**
     * Renders rows from the item_concern layout. It holds no list until setData is called, and
     * then it keeps the caller's list reference rather than a copy.
     */
    class PharmacyAdapter extends RecyclerView.Adapter {

        private List<PharmacyResponse.DataBean> mData;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

            View view = View.inflate(getActivity(), R.layout.item_concern, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ViewHolder viewHolder = (ViewHolder) holder;

            // An empty or null avatar URL loads the bundled head portrait directly; otherwise the
            // same image is the placeholder while the URL loads.
            if (!TextUtils.isEmpty(mData.get(position).getAvatar())) {
                Picasso.with(getActivity()).load(mData.get(position).getAvatar()).placeholder(R.drawable.head_portrait).into(viewHolder.mCivAvatar);
            } else {
                Picasso.with(getActivity()).load(R.drawable.head_portrait).into(viewHolder.mCivAvatar);
            }

            viewHolder.mTvAnswer.setText(mData.get(position).getFirstName() == null ? "" : mData.get(position).getFirstName());

            // When the message is null, the describe and date views are shown as empty text.
            if (mData.get(position).getMessage() != null) {
                viewHolder.mTvConcernDescribe.setText(mData.get(position).getMessage().getContent() == null ? "" : mData.get(position).getMessage().getContent());
                viewHolder.mTvDate.setText(mData.get(position).getMessage().getCreatedDate() == null ? "" : mData.get(position).getMessage().getCreatedDate());
            } else {
                viewHolder.mTvConcernDescribe.setText("");
                viewHolder.mTvDate.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until the first setData call, so the list stays empty before any
            // reply arrives.
            return mData == null ? 0 : mData.size();
        }


        public void setData(List<PharmacyResponse.DataBean> data) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Row holder whose five view fields are filled by ButterKnife.inject in the constructor;
     * inject fails if any of those ids is missing from the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.civ_avatar)
        CircleImageView mCivAvatar;
        @InjectView(R.id.tv_answer)
        TextView mTvAnswer;
        @InjectView(R.id.tv_service_state)
        TextView mTvServiceState;
        @InjectView(R.id.tv_concern_describe)
        TextView mTvConcernDescribe;
        @InjectView(R.id.tv_date)
        TextView mTvDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
