/*
 * Shows a list of follow-up item types taken from a string array and opens the matching form for
 * the record id passed in. initOther reads the id, initView creates the adapter, initData fills
 * it, and initEvent maps taps at positions 0 to 3 to three activities. Each form is started with
 * request code EXIT. When one finishes with result EXIT, this screen returns 818 and closes as
 * well, so both screens close together.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;
import com.belrilin.health.adapter.AddRandomVisitAdapter;
import com.belrilin.health.utils.HealthApp;

/**
 * 描述：选择随访项目
 */

public class AddRandomVisitActivity extends AppCompatActivity {

    /**
     * Used both as the request code and as the result code a form returns to ask this screen to
     * close too.
     */
    public static final int EXIT = 817;

    @InjectView(R.id.btn_back)
    ImageView mBtnBack;
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar_community)
    Toolbar mToolbarCommunity;
    @InjectView(R.id.list_view)
    ListView mListView;
    private AddRandomVisitAdapter mAddRandomVisitAdapter;
    private String[] mRandomVisit;
    /**
     * -1 when the starting intent carries no id. It is passed on unchanged to every form.
     */
    private int mId;
    private HealthApp mHealthApp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_random_visit);
        ButterKnife.inject(this);
        // initView must run before initData, because initData calls setData on the adapter that
        // initView creates.
        initOther();
        initView();
        initData();
        initEvent();
    }


    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 open the same RandomVisitActivity and differ only in the type
                // extra, 36 and 35. Positions beyond 3 do nothing.
                if (position == 1) {
                    Intent intent = new Intent(AddRandomVisitActivity.this, RandomVisitActivity.class);
                    intent.putExtra(getString(R.string.get_id), mId);
                    intent.putExtra(getString(R.string.get_type), 35);
                    startActivityForResult(intent, EXIT);
                } else if (position == 0) {
                    Intent intent = new Intent(AddRandomVisitActivity.this, RandomVisitActivity.class);
                    intent.putExtra(getString(R.string.get_id), mId);
                    intent.putExtra(getString(R.string.get_type), 36);
                    startActivityForResult(intent, EXIT);
                } else if (position == 2) {
                    Intent intent = new Intent(AddRandomVisitActivity.this, LiverRandomVisitActivity.class);
                    intent.putExtra(getString(R.string.get_id), mId);
                    startActivityForResult(intent, EXIT);
                } else if (position == 3) {
                    Intent intent = new Intent(AddRandomVisitActivity.this, RenalRandomVisitActivity.class);
                    intent.putExtra(getString(R.string.get_id), mId);
                    startActivityForResult(intent, EXIT);
                }
            }
        });
    }

    private void initOther() {
        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        mId = intent.getIntExtra(getString(R.string.get_id), -1);
    }

    private void initData() {
        // The order of this array decides which form each position opens, so reordering it changes
        // what each tap launches.
        mRandomVisit = getResources().getStringArray(R.array.add_random_visit);
        mAddRandomVisitAdapter.setData(mRandomVisit);

    }

    private void initView() {
        mAddRandomVisitAdapter = new AddRandomVisitAdapter(this);
        mListView.setAdapter(mAddRandomVisitAdapter);
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EXIT) {
            // Any other result code leaves this list open for another choice.
            if (resultCode == EXIT) {
                setResult(818);
                finish();
            }
        }

    }
}
