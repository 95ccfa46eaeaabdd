/*
 * Displays a suggestion or consultation message read-only, with its title, content and attached
 * images, choosing which by the "type" extra. onCreate binds the views, then initOther creates the
 * grid adapter and, depending on type, reads the matching serialized object from the intent and
 * fills the screen through initSuggestView or initConsultationView. initView then makes both edit
 * texts unfocusable, and initEvent wires the back image and grid item clicks. mArr, filled during
 * setup, is read later by the grid click handler.
 */
package com.belrilin.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belrilin.health.R;
import com.belrilin.health.adapter.ImageGridAdapter;
import com.belrilin.health.bean.response.MessageHistoryResponse;
import com.belrilin.health.utils.HealthApp;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageTextActivity extends AppCompatActivity {

    @InjectView(R.id.img_me_data_back_01)
    ImageView mImgMeDataBack01;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.et_help)
    EditText mEtHelp;
    @InjectView(R.id.tv_text_length)
    TextView mTvTextLength;
    @InjectView(R.id.et_idea_details)
    EditText mEtIdeaDetails;
    @InjectView(R.id.tv_text_content_length)
    TextView mTvTextContentLength;
    @InjectView(R.id.ll_photo)
    AutoRelativeLayout mLlPhoto;
    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;
    @InjectView(R.id.grid_view)
    GridView mGridView;
    private HealthApp mHealthApp;
    /**
     * Set only when type is SUGGEST_MESSAGE; stays null otherwise.
     */
    private MessageHistoryResponse.DataBean.SuggestDto mSuggestDto;
    private ImageGridAdapter mImageGridAdapter;
    /**
     * Image URLs split from the message's comma-separated list; stays null when the message has no
     * image URLs or the type matched neither branch.
     */
    private List<String> mArr;
    /**
     * Set only when type is CONSULTATION_MESSAGE.
     */
    private MessageHistoryResponse.DataBean.ConsultationDTO mConsultationDTO;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        // Binding must come before initOther, which sets the adapter on mGridView and fills the
        // text views.
        ButterKnife.inject(this);
        initOther();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {

        mImgMeDataBack01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getApplicationContext(), ViewPagerImageActivity.class);
                // Copies the URLs into an array for the intent extra; for example with mArr
                // ["x.jpg", "y.jpg"] and a tap on the second cell, the viewer gets both URLs and
                // position 1.
                String[] arr = new String[mArr.size()];
                for (int i = 0; i < mArr.size(); i++) {
                    arr[i] = mArr.get(i);
                }
                intent.putExtra("images",arr);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // With both focus flags off, the fields only display text: tapping them neither focuses
        // them nor opens the keyboard.
        mEtHelp.setFocusable(false);
        mEtHelp.setFocusableInTouchMode(false);
        mEtIdeaDetails.setFocusable(false);
        mEtIdeaDetails.setFocusableInTouchMode(false);
    }

    private void initOther() {

        mHealthApp = (HealthApp) getApplication();
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");

        // The adapter is attached before the branch so that setData in either branch has a grid to
        // fill.
        mImageGridAdapter = new ImageGridAdapter(this, false);
        mGridView.setAdapter(mImageGridAdapter);

        // A missing or unknown type matches neither branch, leaving the texts and hints as laid
        // out.
        if ("SUGGEST_MESSAGE".equals(type)) {
            mSuggestDto = (MessageHistoryResponse.DataBean.SuggestDto) intent.getSerializableExtra("SUGGEST_MESSAGE");
            /**
             * 初始化建议页面
             */
            initSuggestView();
        }else if ("CONSULTATION_MESSAGE".equals(type)) {

            mConsultationDTO = (MessageHistoryResponse.DataBean.ConsultationDTO) intent.getSerializableExtra("CONSULTATION_MESSAGE");
            /**
             * 初始化咨询页面
             */
            initConsultationView();
        }

    }

    /**
     * 初始化咨询页面
     */
    private void initConsultationView() {

        mTvTitle.setText(getApplicationContext().getString(R.string.image_text_consult));
        // The length counters are hidden because the content is shown, not typed.
        mTvTextLength.setVisibility(View.GONE);
        mTvTextContentLength.setVisibility(View.GONE);
        mEtHelp.setHint(R.string.consult_title);
        mEtIdeaDetails.setHint(R.string.consult_content);
        mBtnSubmit.setText(getApplicationContext().getString(R.string.give_an_advice));
        // The button is hidden, so this screen offers no action besides the back image.
        mBtnSubmit.setVisibility(View.GONE);

        mEtHelp.setText(mConsultationDTO.getName() == null ? "" : mConsultationDTO.getName());
        mEtIdeaDetails.setText(mConsultationDTO.getContent() == null ? "" : mConsultationDTO.getContent());
        String imageurls = mConsultationDTO.getImageurls();
        if (imageurls != null) {
            // Splits on commas, so "x.jpg,y.jpg" gives two entries; trailing empty pieces are
            // dropped by String.split, so "x.jpg," gives one.
            String[] images = imageurls.split(",");
            mArr = new ArrayList<>();
            mArr.addAll(Arrays.asList(images));
            mImageGridAdapter.setData(mArr, mGridView);
        }else {
            // With no image URLs, the whole photo area is hidden and mArr stays null.
            mLlPhoto.setVisibility(View.GONE);
        }

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ImageTextActivity.this, SuggestActivity.class);
                // Passes the sick id under the same resource key that HospitalDetailsActivity
                // reads its id with.
                intent.putExtra(getApplicationContext().getString(R.string.get_id), mConsultationDTO.getSickId());
                startActivity(intent);

            }
        });
    }

    private void initData() {

    }

    /**
     * 初始化建议页面
     */
    private void initSuggestView() {

        // Same layout as the consultation view, with suggestion titles, hints and button text.
        mTvTitle.setText(R.string.suggest);
        mTvTextLength.setVisibility(View.GONE);
        mTvTextContentLength.setVisibility(View.GONE);
        mEtHelp.setHint(R.string.the_advice_given);
        mEtIdeaDetails.setHint(R.string.suggest_content);
        mBtnSubmit.setText(getApplicationContext().getString(R.string.enter));
        mBtnSubmit.setVisibility(View.GONE);

        mEtHelp.setText(mSuggestDto.getName() == null ? "" : mSuggestDto.getName());
        mEtHelp.setFocusable(false);
        mEtIdeaDetails.setText(mSuggestDto.getContent() == null ? "" : mSuggestDto.getContent());
        mEtIdeaDetails.setFocusable(false);
        String imageurls = mSuggestDto.getImageurls();
        if (imageurls != null) {
            String[] images = imageurls.split(",");
            mArr = new ArrayList<>();
            mArr.addAll(Arrays.asList(images));
            mImageGridAdapter.setData(mArr, mGridView);
        }else {
            // No image URLs hides the photo area, as in the consultation view.
            mLlPhoto.setVisibility(View.GONE);
        }

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


}
