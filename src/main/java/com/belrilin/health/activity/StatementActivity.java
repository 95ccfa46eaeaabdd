/*
 * Shows a statement text passed in by the caller and closes on back. onCreate binds the views,
 * then fills the text view from the "announce" string extra; without that extra the view gets null
 * and shows no text. onClick finishes the activity.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belrilin.health.R;

public class StatementActivity extends AppCompatActivity {

    @InjectView(R.id.btn_backpress)
    ImageView mBtnBackpress;
    @InjectView(R.id.tv_statement)
    TextView mTvStatement;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String announce = intent.getStringExtra("announce");
        mTvStatement.setText(announce);
    }

    @OnClick(R.id.btn_backpress)
    public void onClick() {
        finish();
    }
}
