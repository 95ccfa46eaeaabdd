/*
 * Plays one video in a JzvdStd player. The URL, title and cover image come from the intent, and
 * the URL is passed through HealthApp's proxy before playback is set up. The cover is drawn into
 * the player's thumbnail. Back goes to the player first, and pausing the activity releases every
 * video.
 */
package com.belrilin.health.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.belrilin.health.R;
import com.belrilin.health.utils.HealthApp;
import com.belrilin.health.utils.LogUtils;

public class PlayerActivity extends AppCompatActivity {

    JzvdStd jzvdStd;
    String url;
    String title;
    String coverImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        coverImg = getIntent().getStringExtra("coverImg");
        jzvdStd = (JzvdStd)findViewById(R.id.videoplayer);
        String proxyUrl = HealthApp.getProxy().getProxyUrl(url);
        LogUtils.e("url===>" + url);
        LogUtils.e("proxyUrl===>" + proxyUrl);
        jzvdStd.setUp(proxyUrl, title, 0);
        Glide.with(this).load(coverImg).into(jzvdStd.thumbImageView);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player has handled back itself, in which case the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
