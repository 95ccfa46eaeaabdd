package com.belrilin.health.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;

/**
 * The shell that LoginActivity opens: five tabs (home, community, consultation, health record,
 * me), each showing its pane. It hosts the parts that no other screen hosts.
 */
public class MainActivity extends AppCompatActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        selectTab(R.id.tab_home);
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
    }
}
