/*
 * Shows the user's followed entries in a pull-to-refresh list below a fixed header card and a
 * label row, and opens detail, chat or random-doctor screens from them. onViewCreated wires the
 * adapter, header and listener, then initData requests one page of size entries at the static
 * count index. The reply passes through fillData into mDataBeanList and on to the adapter, which
 * shows entry i at row i+1. Returning from any screen started with REFRESH resets count and
 * isLoadMore and reloads the first page, and onDestroyView clears the bindings and cancels the
 * latest request.
 */
package com.belrilin.health.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.activity.DoctorDetailActivity;
import com.belrilin.health.activity.RandomDoctorsActivity;
import com.belrilin.health.activity.SpecialistAnswerActivity;
import com.belrilin.health.activity.ToPatientIdeaActivity;
import com.belrilin.health.bean.response.FollowResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.DensityUtil;
import com.belrilin.health.utils.HealthApp;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ConcernFragment extends Fragment {
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    private ConcernAdapter mConcernAdapter;
    /**
     * Entries accumulated across pages; created on the first fill, cleared when a page at count 0
     * arrives, and handed to the adapter as the same list object.
     */
    private List<FollowResponse.DataBean> mDataBeanList;
    private HealthApp mHealthApp;
    /**
     * Page size sent with each request; a shorter reply marks the end of the data, e.g. 10 entries
     * back turns isLoadMore off.
     */
    private static final int size = 15;
    @InjectView(R.id.tv_more_random_doctor)
    TextView mTvMoreRandomDoctor;
    /**
     * Request code for every screen this fragment starts for a result; onActivityResult reloads on
     * it whatever the result code.
     */
    private static final int REFRESH = 530;
    private boolean isLoadMore = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the layout must hold both xrv_recycler_view and
        // tv_more_random_doctor, because inject requires each id.
        View view = View.inflate(getActivity(), R.layout.layout_xrecycler_view, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The adapter is attached before initView adds the header, and initOther must run before
        // initData because the request reads its token from mHealthApp.
        super.onViewCreated(view, savedInstanceState);
        //获取adapter
        mConcernAdapter = new ConcernAdapter();
        //1、设置layoutmanager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvRecyclerView.setLayoutManager(linearLayoutManager);
        //2、添加adapter
        mXrvRecyclerView.setAdapter(mConcernAdapter);

        //初始化其他
        initOther();

        //初始化视图
        initView();
        //初始化数据
        initData();
        //初始化事件
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Only the listener set last stays active, so this paging version, which moves count and
        // steps back once isLoadMore is false, never runs.
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                count = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                count++;
                if (isLoadMore) {
                    initData();
                } else {
                    count--;
                }
            }
        });
        //替换上面的监听，只处理下拉刷新
        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reloads at the current count, which only onActivityResult changes while this
                // listener is set, so a refresh normally fetches index 0 and replaces the list.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    private void initOther() {
        mHealthApp = (HealthApp) getActivity().getApplication();
    }

    private void initView() {
        mXrvRecyclerView.setLoadingMoreEnabled(false);
        mXrvRecyclerView.setPullRefreshEnabled(true);
        // The header reuses the row layout as a fixed card with the service-state label shown and
        // the app logo as its avatar. A tap opens SpecialistAnswerActivity with plain
        // startActivity, so returning from it does not reload the list.
        View headView = View.inflate(getActivity(), R.layout.item_concern, null);
        TextView tvServiceState = (TextView) headView.findViewById(R.id.tv_service_state);
        tvServiceState.setVisibility(View.VISIBLE);
        CircleImageView imageView = (CircleImageView) headView.findViewById(R.id.civ_avatar);
        imageView.setImageResource(R.mipmap.logo_new);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SpecialistAnswerActivity.class);
                startActivity(intent);
            }
        });
        // setMargins takes pixels, so the 45 gap below the header is not scaled by screen density.
        layoutParams.setMargins(0, 0, 0, 45);
        headView.setLayoutParams(layoutParams);
        mXrvRecyclerView.addHeaderView(headView);
    }


    /**
     * Static, so the page index is shared by every instance of this fragment and survives the view
     * being recreated.
     */
    private static int count = 0;
    /**
     * Only the subscriber of the latest request is kept, so onDestroyView cancels that one alone.
     */
    private Subscriber<FollowResponse> mFollowSubscriber;

    private void initData() {
        // Every path ends in refreshComplete, so the refresh indicator stops on success, on
        // failure and on an unusable reply.
        mFollowSubscriber = new Subscriber<FollowResponse>() {
            @Override
            public void onCompleted() {
                mXrvRecyclerView.refreshComplete();
            }
            @Override
            public void onError(Throwable e) {
                mXrvRecyclerView.refreshComplete();
            }

            @Override
            public void onNext(FollowResponse followResponse) {
                // Only a non-null reply with result 0 reaches fillData; any other reply leaves the
                // list as it was.
                if (followResponse != null && followResponse.getResult() == 0) {
                    fillData(followResponse.getData());
                }
                mXrvRecyclerView.refreshComplete();
            }
        };
        // Requests size entries at page index count with the stored token; the reply arrives
        // through mFollowSubscriber.
        RxRequestData.getInstance().getFollow(mHealthApp.getPRIdtoken(), 1, count, size, mFollowSubscriber);
    }

    private void fillData(List<FollowResponse.DataBean> data) {
        // data must be non-null. A page shorter than size means there are no further pages, e.g.
        // 15 entries keeps isLoadMore while 14 clears it.
        if (data.size() < size) {
            isLoadMore = false;
        }
        if (mDataBeanList == null) {
            mDataBeanList = new ArrayList<>();
        }
        // Page index 0 replaces the list and any later index appends, so a refresh or a return
        // from a REFRESH screen starts over.
        if (count == 0) {
            mDataBeanList.clear();
        }
        mDataBeanList.addAll(data);
        mConcernAdapter.setData(mDataBeanList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the injected view fields are null, so a pending list reply is dropped.
        ButterKnife.reset(this);
        if (mFollowSubscriber != null) {
            mFollowSubscriber.unsubscribe();
        }
    }

    @OnClick(R.id.tv_more_random_doctor)
    public void onClick() {
        Intent intent = new Intent(getActivity(), RandomDoctorsActivity.class);
        startActivityForResult(intent, REFRESH);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the list reloads even when the started screen was
        // cancelled.
        if (REFRESH == requestCode) {
            // count and isLoadMore are reset before initData, so the reload fetches index 0 and
            // fillData drops the old entries.
            count = 0;
            isLoadMore = true;
            initData();
        }
    }

    /**
     * Row 0 is a fixed label and row i shows entry i-1 of mData, e.g. three entries give four
     * rows, with entries 0 to 2 at rows 1 to 3.
     */
    class ConcernAdapter extends RecyclerView.Adapter {
        private List<FollowResponse.DataBean> mData;
        private final int VIEW_TYPE_ITEM = 4445;
        private final int VIEW_TYPE_HEAD = 1222;
        private final int VIEW_TYPE_FOOT = 3444;
        private final int VIEW_TYPE_LABEL = 2333;

        @Override
        public int getItemViewType(int position) {
            if(position == 0){
                return VIEW_TYPE_LABEL;
            }else{
                return VIEW_TYPE_ITEM;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // The label and foot types get a plain TextView wrapped in a TextViewHolder; any other
            // type inflates item_concern into a ViewHolder with bound fields.
            if (viewType == VIEW_TYPE_FOOT) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,DensityUtil.px2dp(getContext(),45),0,0);
                textView.setLayoutParams(layoutParams);
                textView.setText(R.string.more_random_visit_doctor_);
                textView.setPadding(5, DensityUtil.px2dp(getContext(), 43), 5, DensityUtil.px2dp(getContext(), 43));
                textView.setTextColor(Color.parseColor("#3793eb"));
                    textView.setBackgroundColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(DensityUtil.px2sp(getActivity(), 45));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), RandomDoctorsActivity.class);
                        startActivityForResult(intent, REFRESH);
                    }
                });
                holder = new TextViewHolder(textView);
            } else if(viewType == VIEW_TYPE_LABEL){
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setText(getContext().getString(R.string.random_visit_doctor));
                textView.setTextColor(Color.BLACK);
                textView.setBackgroundColor(Color.WHITE);
                textView.setPadding(DensityUtil.dp2px(getContext(),15),DensityUtil.dp2px(getContext(),15),0,DensityUtil.dp2px(getContext(),15));
                holder = new TextViewHolder(textView);
            } else {
                View view = View.inflate(getActivity(), R.layout.item_concern, null);
                holder = new ViewHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Only entry rows are bound; the label's text is fixed when its view is created.
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                // A missing or empty avatar URL loads the default portrait, which also replaces
                // any image left over from a recycled row.
                if (!TextUtils.isEmpty(mData.get(position-1).getAvatar())) {
                Picasso.with(getActivity()).load(mData.get(position-1).getAvatar())
                        .placeholder(R.drawable.head_portrait)
                        .into(viewHolder.mCivAvatar);
                }else {
                    Picasso.with(getActivity()).load(R.drawable.head_portrait)
                            .into(viewHolder.mCivAvatar);
                }
                // Recycled holders keep earlier listeners, so the avatar listener is removed when
                // the entry has no doctorId.
                if (mData.get(position-1).getDoctorId() != null) {
                    viewHolder.mCivAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // DoctorDetailActivity gets the entry's id and doctorId and is started
                            // with REFRESH, so returning from it reloads the list.
                            Intent intent=new Intent(getActivity(), DoctorDetailActivity.class);
                            intent.putExtra("id", mData.get(position-1).getId());
                            intent.putExtra("doctorId", mData.get(position-1).getDoctorId());
                            startActivityForResult(intent,REFRESH);
                        }
                    });
                } else {
                    viewHolder.mCivAvatar.setOnClickListener(null);
                }
                // getMessage() must be non-null for every entry; a null date, content or first
                // name shows as empty text.
                viewHolder.mTvDate.setText(mData.get(position-1).getMessage().getCreatedDate() == null? "" : mData.get(position-1).getMessage().getCreatedDate());
                viewHolder.mTvAnswer.setText(mData.get(position-1).getFirstName() == null ?"" :mData.get(position-1).getFirstName());
                viewHolder.mTvConcernDescribe.setText(mData.get(position-1).getMessage().getContent() == null ? "" : mData.get(position-1).getMessage().getContent());
                // A tap anywhere on the chat area opens ToPatientIdeaActivity with the entry's
                // name, id and doctorId, also under REFRESH.
                viewHolder.mAutoChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ToPatientIdeaActivity.class);
                        intent.putExtra("name", mData.get(position - 1).getFirstName());
                        intent.putExtra("id", mData.get(position-1).getId());
                        intent.putExtra("doctorId", mData.get(position-1).getDoctorId());
                        if (position< mData.size() && mData.get(position).getDoctorId() != null) {
                            intent.putExtra("doctorId", mData.get(position-1).getDoctorId());
                        }
                        startActivityForResult(intent,REFRESH);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // The extra row is the label, so an empty list still shows one row, while a null list
            // before the first reply shows none.
            return mData == null ? 0 : mData.size() + 1;
        }

        public void setData(List<FollowResponse.DataBean> data) {
            mData = data;
            this.notifyDataSetChanged();
        }

    }

    /**
     * Holds the six views of one item_concern row, bound by id at construction so onBindViewHolder
     * can fill them.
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
        @InjectView(R.id.auto_chat)
        AutoRelativeLayout mAutoChat;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        public TextViewHolder(final View itemView) {
            super(itemView);
        }
    }

}
