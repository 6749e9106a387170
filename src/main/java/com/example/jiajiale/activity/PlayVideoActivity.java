/*
 * Hands the extra's URL to the video view with a controller and the ExoPlayer-backed player
 * factory, and starts playback in initData. The player is then tied to the activity lifecycle,
 * pausing, resuming and releasing as the screen does.
 */
package com.example.jiajiale.activity;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Plays the video at the "videourl" extra full screen (repair and cleaning records), with the
 * player's standard controls.
 */
public class PlayVideoActivity extends BaseActivity {
    private VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initData() {
        videoView = findViewById(R.id.playvideo_player);
        videoView.setUrl(getIntent().getStringExtra("videourl"));
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("视频", false);
        videoView.setVideoController(controller);
        videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. Only when it reports that it did not handle it
        // does the activity's default back run, which finishes the screen.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }
}
