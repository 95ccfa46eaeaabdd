/*
 * Hosts five tabs, each a pane in activity_main that selectTab shows while hiding the others;
 * initTab fills a pane only the first time its tab is picked. Panes get fragments, a view pager,
 * or rows of entries that open other screens, and the health pane also holds a list of saved
 * visits that reloads after a child screen reports an addition. The community tab registers this
 * activity with EventBus so onClassEvent can swap the community and organ fragments in one pane.
 * onBackPressed consults the fragment that last reported itself through setSelectedFragment, and
 * on creation XUpdate checks for a new version.
 */
package com.belrilin.health.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.adapter.ConsultViewPagerAdapter;
import com.belrilin.health.adapter.MyRandomVisitAdapter;
import com.belrilin.health.bean.AppMessageResponse;
import com.belrilin.health.bean.response.MyRandomVisitListResponse;
import com.belrilin.health.eventbus.ClassEvent;
import com.belrilin.health.eventbus.EventBusUpdateType;
import com.belrilin.health.fragment.BackHandledFragment;
import com.belrilin.health.fragment.BackHandledInterface;
import com.belrilin.health.fragment.CommunityFragment;
import com.belrilin.health.fragment.HomeFragment;
import com.belrilin.health.fragment.TransplantFragment;
import com.belrilin.health.fragment.health.LifeIndexFragment;
import com.belrilin.health.fragment.health.MajorIndexFragment;
import com.belrilin.health.fragment.health.PatientInfoFragment;
import com.belrilin.health.fragment.health.UseDrugFragment;
import com.belrilin.health.net.RxRequestData;
import com.belrilin.health.update.UpdateParser;
import com.belrilin.health.utils.APIServer;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.HealthServer;
import com.belrilin.health.utils.ToastUtils;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;

/**
 * The shell that LoginActivity opens: five tabs (home, community, consultation, health record,
 * me), each showing its pane. It hosts the parts that no other screen hosts; a tab's pane is
 * filled the first time the tab is shown.
 */
public class MainActivity extends AppCompatActivity implements BackHandledInterface {

    /**
     * Filled by ButterKnife.inject in onCreate; these fields must not be used before that call.
     */
    @InjectView(R.id.pane_home)
    View mPaneHome;
    @InjectView(R.id.pane_community)
    View mPaneCommunity;
    @InjectView(R.id.pane_consult)
    View mPaneConsult;
    @InjectView(R.id.pane_health)
    View mPaneHealth;
    @InjectView(R.id.pane_me)
    View mPaneMe;
    @InjectView(R.id.health_content)
    LinearLayout mHealthContent;
    @InjectView(R.id.me_entries)
    LinearLayout mMeEntries;
    /**
     * Ids of tabs whose panes were already filled; Set.add returning false is what keeps initTab
     * from running twice for one tab.
     */
    private final Set<Integer> mShownTabs = new HashSet<>();
    private CommunityFragment mCommunityFragment;
    private TransplantFragment mTransplantFragment;
    /**
     * The fragment that last called setSelectedFragment; onBackPressed asks it first.
     */
    private BackHandledFragment mBackHandledFragment;
    /**
     * Created when the health pane is first filled, and reused by every later reload of the list.
     */
    private MyRandomVisitAdapter mRandomVisitAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState keeps the fragment manager from restoring
        // fragments of an earlier instance, so after a recreation panes are filled only by initTab
        // and none ends up with a second copy.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        // Must follow inject, since selectTab touches the pane fields; the home pane is therefore
        // the only one filled at start.
        selectTab(R.id.tab_home);
        // Checks for a new app version at HealthServer.update, reading the reply with
        // UpdateParser.
        XUpdate.newBuild(this).updateUrl(HealthServer.update).updateParser(new UpdateParser()).update();
    }

    @OnClick({R.id.tab_home, R.id.tab_community, R.id.tab_consult, R.id.tab_health, R.id.tab_me})
    public void onTabClick(View view) {
        selectTab(view.getId());
    }

    /**
     * Shows the pane of the given tab and hides the others.
     */
    private void selectTab(int tabId) {
        mPaneHome.setVisibility(tabId == R.id.tab_home ? View.VISIBLE : View.GONE);
        mPaneCommunity.setVisibility(tabId == R.id.tab_community ? View.VISIBLE : View.GONE);
        mPaneConsult.setVisibility(tabId == R.id.tab_consult ? View.VISIBLE : View.GONE);
        mPaneHealth.setVisibility(tabId == R.id.tab_health ? View.VISIBLE : View.GONE);
        mPaneMe.setVisibility(tabId == R.id.tab_me ? View.VISIBLE : View.GONE);
        // Example: tapping home, then community, then home again fills home at start and community
        // once; the last tap only changes visibility.
        if (mShownTabs.add(tabId)) {
            initTab(tabId);
        }
    }

    /**
     * Fills a tab's pane the first time it is shown.
     */
    private void initTab(int tabId) {
        switch (tabId) {
            case R.id.tab_home:
                getSupportFragmentManager().beginTransaction().add(R.id.pane_home, new HomeFragment()).commit();
                break;
            case R.id.tab_community:
                mCommunityFragment = new CommunityFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.pane_community, mCommunityFragment).commit();
                // Registered here rather than in onCreate, so events are handled only once the
                // community fragment exists, which onClassEvent relies on.
                EventBus.getDefault().register(this);
                break;
            case R.id.tab_health:
                // Each container gets a fixed id so the transaction below can place a fragment in
                // it; the addView order sets their vertical order in mHealthContent.
                FrameLayout patientInfo = new FrameLayout(this);
                patientInfo.setId(R.id.health_patient_info);
                mHealthContent.addView(patientInfo);
                FrameLayout useDrug = new FrameLayout(this);
                useDrug.setId(R.id.health_use_drug);
                mHealthContent.addView(useDrug);
                FrameLayout lifeIndex = new FrameLayout(this);
                lifeIndex.setId(R.id.health_life_index);
                mHealthContent.addView(lifeIndex);
                FrameLayout majorIndex = new FrameLayout(this);
                majorIndex.setId(R.id.health_major_index);
                mHealthContent.addView(majorIndex);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.health_patient_info, new PatientInfoFragment())
                        .add(R.id.health_use_drug, new UseDrugFragment())
                        .add(R.id.health_life_index, new LifeIndexFragment())
                        .add(R.id.health_major_index, new MajorIndexFragment()).commit();
                // Appended after the four containers, so the visit list sits below them.
                addRandomVisits();
                break;
            case R.id.tab_consult:
                // Inflated against the pane for its layout parameters but not attached, then added
                // by hand on the next line.
                ViewPager consultPager = (ViewPager) getLayoutInflater().inflate(R.layout.pane_consult, (ViewGroup) mPaneConsult, false);
                ((ViewGroup) mPaneConsult).addView(consultPager);
                consultPager.setAdapter(new ConsultViewPagerAdapter(getSupportFragmentManager(), getResources().getStringArray(R.array.consult_tabs)));
                break;
            case R.id.tab_me:
                // Entries appear in the order of these calls; the two addAppExplainEntry rows
                // fetch data from the server before opening their screen instead of opening it
                // directly.
                addMeEntry("我的资料", MeDataActivity.class);
                addMeEntry("我的收藏", MeFavoriteActivity.class);
                addMeEntry("回复我的", ReplyMeActivity.class);
                addMeEntry("检查记录", CheckRecordActivity.class);
                addMeEntry("指标记录", HealthyTableIndexActivity.class);
                addMeEntry("手术信息", OperationInformationActivity.class);
                addMeEntry("移植检查", GraftingTypeActivity.class);
                addMeEntry("特殊事件", SpecialEventActivity.class);
                addMeEntry("系统公告", SystemMessageActivity.class);
                addMeEntry("移植医院", TransplantHospitalActivity.class);
                addMeEntry("健康视频", VideoListActivity.class);
                addMeEntry("意见反馈", FeedbackActivity.class);
                addAppExplainEntry("联系客服", RelationServiceActivity.class);
                addAppExplainEntry("声明", StatementActivity.class);
                addMeEntry("设置", SettingActivity.class);
                break;
        }
    }

    /**
     * An organ tile of the community page shows that organ's page in the community pane; the organ
     * page's Back (ClassEvent(false)) shows the community page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassEvent(ClassEvent event) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (event.ismCommunityIsTwo()) {
            // The organ fragment is created on first use only and then kept, hidden or shown, for
            // the rest of the activity's life.
            if (mTransplantFragment == null) {
                mTransplantFragment = new TransplantFragment();
                transaction.add(R.id.pane_community, mTransplantFragment);
            }
            // Now, so that the organ page is subscribed before the event below.
            transaction.hide(mCommunityFragment).show(mTransplantFragment).commitNow();
            // Carries the tapped tile's graft id and state, the user's token and the topic flag to
            // the now-subscribed organ page; the fourth argument is always 0 here.
            EventBus.getDefault().post(new EventBusUpdateType(event.getGraftId(), event.getGraftStt(),
                    ((HealthApp) getApplication()).getPRIdtoken(), 0, event.isTopic()));
        } else {
            transaction.hide(mTransplantFragment).show(mCommunityFragment).commitNow();
        }
    }

    @Override
    public void setSelectedFragment(BackHandledFragment backHandledFragment) {
        // Called by fragments to name which one handles Back; a later call replaces the earlier
        // one.
        mBackHandledFragment = backHandledFragment;
    }

    /**
     * Back goes first to the organ page while it is on screen.
     */
    @Override
    public void onBackPressed() {
        // Example: with the organ page registered but the community pane hidden behind another
        // tab, isShown is false because an ancestor is gone, so Back takes the default path; it
        // also does when no fragment registered or the fragment returns false.
        if (mBackHandledFragment == null || !mBackHandledFragment.getView().isShown() || !mBackHandledFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration happens only if the community tab was opened, so the check avoids
        // unregistering a subscriber EventBus never saw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The health record's list of my saved checks and follow-ups, with its add entry.
     */
    private void addRandomVisits() {
        // Inflated with mHealthContent as parent for layout parameters only, then appended by
        // hand.
        View card = getLayoutInflater().inflate(R.layout.health_random_visit, mHealthContent, false);
        mHealthContent.addView(card);
        RecyclerView list = (RecyclerView) card.findViewById(R.id.random_visit_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the token at creation; list contents come later from loadRandomVisits.
        mRandomVisitAdapter = new MyRandomVisitAdapter(this, ((HealthApp) getApplication()).getPRIdtoken());
        list.setAdapter(mRandomVisitAdapter);
        card.findViewById(R.id.random_visit_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result so onActivityResult can reload the list when the add screen
                // reports success.
                startActivityForResult(new Intent(MainActivity.this, AddRandomVisitActivity.class), AddRandomVisitActivity.EXIT);
            }
        });
        loadRandomVisits();
    }

    private void loadRandomVisits() {
        // Requests the list with arguments 0 and 1000 and replaces the adapter's data with the
        // reply; a null reply or null data leaves the list as it was without any message.
        RxRequestData.getInstance().randomVisitList(((HealthApp) getApplication()).getPRIdtoken(), 0, 1000, new Subscriber<MyRandomVisitListResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_has_issue));
            }

            @Override
            public void onNext(MyRandomVisitListResponse response) {
                if (response != null && response.getData() != null) {
                    mRandomVisitAdapter.setData(response.getData());
                }
            }
        });
    }

    /**
     * AddRandomVisitActivity answers 818 once a check or follow-up was added: the list reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any screen started for a
        // result that returns 818 reloads the list.
        if (resultCode == 818) {
            loadRandomVisits();
        }
    }

    /**
     * Adds an entry to the Me tab that opens the given screen.
     */
    private TextView addMeEntry(String label, final Class<? extends Activity> screen) {
        // Inflated against mMeEntries for layout parameters, then added at the end, so entries
        // keep call order.
        TextView entry = (TextView) getLayoutInflater().inflate(R.layout.item_me_entry, mMeEntries, false);
        entry.setText(label);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
        mMeEntries.addView(entry);
        // Returned so a caller can replace the click listener, as addAppExplainEntry does.
        return entry;
    }

    /**
     * Adds a Me entry whose screen shows the server's app explanations: a tap fetches them and
     * opens the screen with them as extras.
     */
    private void addAppExplainEntry(String label, final Class<? extends Activity> screen) {
        // This listener replaces the one addMeEntry set, so a tap no longer opens the screen
        // directly.
        addMeEntry(label, screen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Retrofit client is built on each tap; on Android its callbacks run on the
                // main thread, so starting an activity and toasting from them is allowed.
                new Retrofit.Builder().baseUrl("http://www.clinic-service.example")
                        .addConverterFactory(GsonConverterFactory.create()).build()
                        .create(APIServer.class).getAppMessage(((HealthApp) getApplication()).getPRIdtoken())
                        .enqueue(new Callback<AppMessageResponse>() {
                            @Override
                            public void onResponse(Call<AppMessageResponse> call, Response<AppMessageResponse> response) {
                                // An empty body or missing data ends with the net_error toast and
                                // no screen; a transport failure uses net_has_issue instead.
                                if (response.body() == null || response.body().getData() == null) {
                                    ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_error));
                                    return;
                                }
                                AppMessageResponse.DataBean data = response.body().getData();
                                startActivity(new Intent(MainActivity.this, screen).putExtra("tel", data.getTel())
                                        .putExtra("qq", data.getQq()).putExtra("serviceTel1", data.getServiceTel1())
                                        .putExtra("serviceTel2", data.getServiceTel2()).putExtra("announce", data.getAnnounce()));
                            }

                            @Override
                            public void onFailure(Call<AppMessageResponse> call, Throwable t) {
                                ToastUtils.toastSafe(getApplicationContext(), getString(R.string.net_has_issue));
                            }
                        });
            }
        });
    }
}
