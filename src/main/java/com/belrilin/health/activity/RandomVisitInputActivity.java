package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrilin.health.R;

/**
 * Edits one text value of a check, follow-up or special event. The current value, title and hint
 * arrive as "name", "title" and "hint"; save returns the trimmed text as "data" with result 3996.
 */
public class RandomVisitInputActivity extends AppCompatActivity {

    public static final int RESULT_CODE = 3996;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_name);
        Intent intent = getIntent();
        final EditText input = (EditText) findViewById(R.id.et_input_name);
        ((TextView) findViewById(R.id.tv_input_type)).setText(intent.getStringExtra("title"));
        input.setText(intent.getStringExtra("name"));
        input.setHint(intent.getStringExtra("hint"));
        findViewById(R.id.img_input_name_back_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_input_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CODE, new Intent().putExtra(getString(R.string.data), input.getText().toString().trim()));
                finish();
            }
        });
    }
}
