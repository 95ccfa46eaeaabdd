/*
 * Shows a paged list of doctors with pull-to-refresh, load-more and keyword search, and opens a
 * doctor's detail screen when a row is tapped. onCreate binds the views, builds the adapter and
 * fetches the first page. initEvent wires up the search box, row clicks and the refresh and
 * load-more callbacks, and each of those callbacks runs initData again with an updated page index.
 * Browse pages accumulate in doctorList while each search replaces the contents of
 * searchDoctorList. The adapter shows whichever list it was given last, and row clicks index into
 * that same list.
 */
package com.belrilin.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.bean.response.Doctor;
import com.belrilin.health.bean.response.DoctorListResponse;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.RecyclerViewClickListener;
import com.belrilin.health.utils.ToastUtils;
import com.belrilin.health.utils.UIHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class RandomDoctorsActivity extends AppCompatActivity {

    /**
     * Result code passed to setResult when back() closes the screen.
     */
    private static final int REFRESH = 530;
    private HealthApp mHealthApp;
    /**
     * Browse results accumulated across pages. It stays null until the first successful page
     * arrives, and it is handed back to the adapter when the search box is emptied.
     */
    private List<Doctor> doctorList;
    @InjectView(R.id.et_search_hospital)
    EditText mEtSearchHospital;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.xrv_recycler_view)
    XRecyclerView mXrvRecyclerView;
    private DoctorAdapter mDoctorAdapter;
    /**
     * True while the search box is empty, so the cancel label closes the screen; false once text
     * is typed, so the same label runs a search instead. onTextChanged keeps this flag in step
     * with the label text.
     */
    private boolean isCancel = true;
    /**
     * Page index sent with size on every list request. Refresh resets it to 0 and each load-more adds
     * 1.
     */
    private int count = 0;
    /**
     * Page size used by both the browse request and the search request.
     */
    private int size = 15;
    /**
     * Latest search results; each search replaces its contents rather than appending to them.
     */
    private List<Doctor> searchDoctorList;

    /**
     * The call order matters. initOther must set mHealthApp before initData reads its token, and
     * initView must create mDoctorAdapter before any response can reach fillData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_doctors);
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    /**
     * 返回
     */
    @OnClick(R.id.tv_cancel)
    public void back() {
        if (isCancel) {
            setResult(REFRESH);
            finish();
        } else {
            searchDoctor();
        }
    }

    /**
     * Trims the box text and, if anything remains, requests page 0 of matching doctors using the
     * browse page size; blank input only shows a toast. Errors, null responses and non-zero result
     * codes leave the current list unchanged.
     */
    private void searchDoctor() {
        String searchContent = mEtSearchHospital.getText().toString().trim();
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtils.toastSafe(this, getApplicationContext().getString(R.string.please_input_search_content));
        } else {
            RxRequestData.getInstance().searchDoctor(mHealthApp.getPRIdtoken(), 0, size, searchContent, new Subscriber<DoctorListResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(DoctorListResponse doctorListResponse) {
                    if (doctorListResponse != null) {
                        if (doctorListResponse.getResult() == 0) {
                            fillSearchData(doctorListResponse.getData());
                        }
                    }
                }
            });
        }

    }

    /**
     * Reuses one list instance by clearing and refilling it, then hands it to the adapter, which
     * switches the display from browse results to search results.
     */
    private void fillSearchData(List<Doctor> searchData) {
        if (searchDoctorList == null) {
            searchDoctorList = new ArrayList<>();
        } else {
            searchDoctorList.clear();
        }
        searchDoctorList.addAll(searchData);
        mDoctorAdapter.setDoctorList(searchDoctorList);
    }

    private void initEvent() {
        mEtSearchHospital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box turns the label back into cancel, discards the search results and,
                // if a browse page has loaded, puts the browse list back in the adapter. Any text
                // turns the label into a search button.
                if (s.toString().length() <= 0) {
                    mTvCancel.setText(getApplicationContext().getString(R.string.cancel));
                    isCancel = true;
                    if (searchDoctorList != null) {
                        searchDoctorList.clear();
                    }
                    if (doctorList != null) {
                        mDoctorAdapter.setDoctorList(doctorList);
                    }
                } else {
                    mTvCancel.setText(getApplicationContext().getString(R.string.search));
                    isCancel = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mXrvRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mXrvRecyclerView,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(RandomDoctorsActivity.this, DoctorDetailActivity.class);
                        // XRecyclerView counts its pull-refresh header as row 0, so touched
                        // position 1 maps to index 0 of the adapter's list. The same doctor id is
                        // sent under both extra keys.
                        intent.putExtra("id", mDoctorAdapter.getDoctorList().get(position - 1).getId());
                        intent.putExtra("doctorId", mDoctorAdapter.getDoctorList().get(position - 1).getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));

        mEtSearchHospital.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtSearchHospital.getWindowToken(), 0);
                    // 在这里写搜索的操作
                    searchDoctor();
                }
                return false;
            }
        });

        mXrvRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0. Because count is 0, fillData clears the
                // accumulated list before adding the new page.
                count = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Each load-more requests the next page index, and fillData appends the result.
                // For example, after the first page, three load-mores send count 1, 2 and then 3.
                count++;
                initData();
            }
        });
    }

    private void initData() {
        // Requests page count with size doctors per page. Both completion calls run on success and
        // on error, so the header or footer spinner stops whichever gesture started the request.
        RxRequestData.getInstance().listDoctor(mHealthApp.getPRIdtoken(), count, size, new Subscriber<DoctorListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mXrvRecyclerView.refreshComplete();
                mXrvRecyclerView.loadMoreComplete();

            }

            @Override
            public void onNext(DoctorListResponse doctorListResponse) {
                mXrvRecyclerView.refreshComplete();
                mXrvRecyclerView.loadMoreComplete();
                if (doctorListResponse != null) {
                    // Only a result code of 0 updates the list; null responses and other codes are
                    // dropped once the spinners have stopped.
                    if (doctorListResponse.getResult() == 0) {
                        fillData(doctorListResponse.getData());
                    }
                }
            }
        });
    }

    /**
     * Shows UIHelper's loading dialog with the load_up text; closeDialog destroys it.
     */
    private void showDialog() {
        UIHelper.showDialogForLoading(this, getApplicationContext().getString(R.string.load_up));
    }

    private void closeDialog() {
        UIHelper.destroyDialogForLoading();
    }

    /**
     * Adds a page to this.doctorList; the parameter shadows the field. The list is cleared first
     * only when count is 0, so a refresh replaces the list and a load-more extends it. For
     * example, a refresh followed by two load-mores, each returning 15 items, leaves 45 doctors.
     */
    private void fillData(List<Doctor> doctorList) {
        if (this.doctorList == null) {
            this.doctorList = new ArrayList<>();
        } else {
            if (count == 0) {
                this.doctorList.clear();
            }
        }
        this.doctorList.addAll(doctorList);
        mDoctorAdapter.setDoctorList(this.doctorList);
    }

    private void initView() {
        // Both gestures are switched on here, but their callbacks are attached later in initEvent.
        mXrvRecyclerView.setPullRefreshEnabled(true);
        mXrvRecyclerView.setLoadingMoreEnabled(true);
        mDoctorAdapter = new DoctorAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mXrvRecyclerView.setLayoutManager(layoutManager);
        mXrvRecyclerView.setAdapter(mDoctorAdapter);
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
    }

    /**
     * Displays the list it was last given by keeping a reference rather than a copy, so pages
     * appended to that list appear after the next notifyDataSetChanged.
     */
    class DoctorAdapter extends RecyclerView.Adapter {


        private Context context;
        private List<Doctor> doctorList;

        public List<Doctor> getDoctorList() {
            return doctorList;
        }

        public DoctorAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replaces the backing list reference and redraws every row. Passing the same list again
         * is how newly appended pages become visible.
         */
        public void setDoctorList(List<Doctor> doctorList) {
            this.doctorList = doctorList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_doctor_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Missing values get fallbacks: a null name or a missing hospital becomes empty text,
            // and a null work time becomes not_available. The job title is shown exactly as
            // returned.
            Doctor dataBean = doctorList.get(position);
            String doctorName = dataBean.getName();
            if (doctorName == null) {
                doctorName = "";
            }
            String doctorJobTitle = dataBean.getProfessionalTitle();
            Doctor.HospitalDTOBean hospitalBean = dataBean.getHospitalDTO();
            String hospitalName;
            if (hospitalBean == null) {
                hospitalName = "";
            } else {
                hospitalName = hospitalBean.getName();
            }
            String time;
            if (dataBean.getWorkTime() == null) {
                time = getApplicationContext().getString(R.string.not_available);
            } else {
                time = dataBean.getWorkTime();
            }
            // Joins the grafting names with commas, then drops the trailing comma: names A and B
            // build "A,B," and end as "A,B". With no graftings, goodAt stays empty.
            String goodAt = "";
            List<Doctor.GraftingsBean> graftings = dataBean.getGraftings();
            for (Doctor.GraftingsBean g : graftings) {
                goodAt = goodAt + g.getName() + ",";
            }
            if (goodAt.length() > 1) {
                goodAt = goodAt.substring(0, goodAt.length() - 1);
            }
            String avatar = dataBean.getAvatar();
            // A non-empty avatar URL loads with the default head portrait as a placeholder;
            // otherwise the default image is loaded directly.
            if (!TextUtils.isEmpty(avatar)) {
                Picasso.with(getApplicationContext()).load(avatar).placeholder(R.drawable.head_portrait).into(viewHolder.civAvatar);
            } else {
                Picasso.with(getApplicationContext()).load(R.drawable.head_portrait).into(viewHolder.civAvatar);
            }

            viewHolder.tvDoctorName.setText(doctorName);
            viewHolder.tvSubHospitalName.setText(hospitalName);
            viewHolder.tvJobTitle.setText(doctorJobTitle);
            // Each of these two lines prefixes a localized label and a colon, for example the
            // consulting_hours text, then ":", then the time.
            viewHolder.tvTime.setText(getApplicationContext().getString(R.string.consulting_hours) + ":" + time);
            viewHolder.tvField.setText(getApplicationContext().getString(R.string.be_good_at) + ":" + goodAt);
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until a list has been set, so the adapter can be attached before
            // any data arrives.
            return doctorList == null ? 0 : doctorList.size();
        }
    }

    /**
     * Holds one row's views. AutoUtils.autoSize scales the inflated row to the screen before
     * ButterKnife fills the six fields through RandomDoctorsActivity$ViewHolder$$ViewInjector.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.civ_avatar)
        CircleImageView civAvatar;
        @InjectView(R.id.tv_doctor_name)
        TextView tvDoctorName;
        @InjectView(R.id.tv_job_title)
        TextView tvJobTitle;
        @InjectView(R.id.tv_sub_hospital_name)
        TextView tvSubHospitalName;
        @InjectView(R.id.tv_time)
        TextView tvTime;
        @InjectView(R.id.tv_field)
        TextView tvField;

        public ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.inject(this, view);
        }
    }
}
