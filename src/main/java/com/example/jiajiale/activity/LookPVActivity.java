/*
 * Shows a full-screen, swipeable viewer for a list of images and videos passed in the launching
 * intent, opening at a given index. initView finds the views, then initData reads the list,
 * installs PhotoPagerAdapter and adds a page listener that keeps the counter, the left label and
 * the save button in step with the current page. The adapter inflates a zoomable photo page or a
 * video page for each item, and keeps each video player in videoViews so that page changes can
 * pause them and onDestroy can release them. Pause, resume and back press reach only the last
 * video player inflated.
 */
package com.example.jiajiale.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import app.upload.ImageSaver;
import app.upload.AmountValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FullHomeBean;

import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class LookPVActivity extends BaseActivity {
    private TextView pageCounter;
    private ViewPager viewPager;
    /**
     * Index of the page on screen. The save button reads it, so the page listener must update it
     * on every selection.
     */
    private int position;
    /**
     * Number of items, fixed from files.size() when initData runs. The counter text and getCount
     * both use it.
     */
    private int count;
    private VideoView videoView;
    /**
     * Every video player the adapter has inflated, in creation order. Entries are not removed when
     * their page is destroyed, so onDestroy releases those too.
     */
    private final List<VideoView> videoViews = new ArrayList<>();
    private List<FullHomeBean.FilesListBean> files;
    private TextView leftText;
    private ImageView catchButton;
    @Override
    public void initData() {
        // The caller must put a serializable list under "images" and may give a start index under
        // "position" (default 0). A missing list or an index outside it makes the lines below
        // throw.
        files = (List<FullHomeBean.FilesListBean> )getIntent().getSerializableExtra("images");
        position = getIntent().getIntExtra("position",0);
        count = files.size();
        // The adapter is set before setCurrentItem so the pager has pages to move to.
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Turns the zero-based page into a one-based counter: with 5 items, selecting page
                // 2 shows "3/5".
                pageCounter.setText((i+1)+"/"+count);
                position = i;
                // Here type 3 counts as video, which hides the save button. Any other type shows
                // the button with the item's label, or the image fallback text when the label is
                // empty.
                if (files.get(i).getFile_type() == 3) {
                    catchButton.setVisibility(View.GONE);
                    leftText.setText("视频");
                }else {
                    catchButton.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(files.get(i).label)) {
                        leftText.setText(files.get(i).label);
                    }else {
                        leftText.setText("图片");
                    }
                }
                // Every inflated video player that is playing is paused when the page changes.
                for (VideoView player : videoViews) {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pageCounter.setText("1/"+count);
        viewPager.setCurrentItem(position);
        // The first page uses its own test: only type 1 counts as an image, and every other type
        // gets the video text and a hidden save button.
        if (files.get(position).getFile_type() == 1) {
            if (!TextUtils.isEmpty(files.get(position).label)) {
                leftText.setText(files.get(position).label);
            }else {
                leftText.setText("图片");
            }
            catchButton.setVisibility(View.VISIBLE);
        }else {
            leftText.setText("视频");
            catchButton.setVisibility(View.GONE);
        }
        catchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image is saved only when AmountValidator.checkPermission passes for this activity.
                if (AmountValidator.checkPermission(LookPVActivity.this)) {
                    ImageSaver.saveImage(LookPVActivity.this, files.get(position).getFile_url());
                }
            }
        });
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Stretches the window to fill the screen and applies the viewer's animation style.
        // initData uses the views found here, so this must run first.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setWindowAnimations(R.style.photo_detail_dialog_style);
        pageCounter = (TextView) findViewById(R.id.photo_detail_page);
        viewPager = (ViewPager) findViewById(R.id.photo_detail_vp);
        catchButton = (ImageView) findViewById(R.id.photo_catch);
        leftText=findViewById(R.id.photo_left);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_p_v;
    }

    public class PhotoPagerAdapter extends  PagerAdapter {
        private View currentView;

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Only type 1 gets the photo layout. Every other type, including an unknown one, falls
            // to the video layout.
            if (files.get(position).getFile_type() == 1) {
                currentView = LayoutInflater.from(LookPVActivity.this).inflate(R.layout.photo_layout, container,false);
                PhotoView photoView = currentView.findViewById(R.id.photo_view);
                Glide.with(LookPVActivity.this)
                        .load(files.get(position).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(photoView);
                container.addView(currentView);
                // A single tap on the photo closes the viewer with no exit animation.
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
            }else {
                currentView = LayoutInflater.from(LookPVActivity.this).inflate(R.layout.video_layout, container,false);
                // This overwrites the field, so pause, resume and back press below only act on the
                // last video page inflated.
                videoView = (VideoView) currentView.findViewById(R.id.video_player);
                // Registered here so page changes can pause this player and onDestroy can release
                // it.
                videoViews.add(videoView);
                ImageView videoImg = currentView.findViewById(R.id.video_img);
                final ImageView startPlay = currentView.findViewById(R.id.start_play);
                // The cover is the file URL with a snapshot query string appended, shown grey
                // until it loads.
                Glide.with(LookPVActivity.this)
                        .load(files.get(position).getFile_url() + "?x-oss-process=video/snapshot,t_1000,m_fast,ar_auto")
                        .placeholder(android.R.color.darker_gray)
                        .into(videoImg);
                videoView.setUrl(files.get(position).getFile_url()); //设置视频地址
                StandardVideoController controller = new StandardVideoController(LookPVActivity.this);
                controller.addDefaultControlComponent("视频", false);
                videoView.setVideoController(controller); //设置控制器
                videoView.setPlayerFactory(ExoMediaPlayerFactory.create()); // exo内核播放器
                container.addView(currentView);
                // Tapping the cover hides it and the play icon before starting playback.
                videoImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoImg.setVisibility(View.GONE);
                        startPlay.setVisibility(View.GONE);
                        videoView.start(); //开始播放
                    }
                });
            }
            return currentView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only the view is detached. Its player stays in videoViews until onDestroy.
            container.removeView((View) object);
        }
    }

    @Override
    public void onBackPressed() {
        // When a video player exists and handles the back press itself, the activity stays open.
        // Otherwise it closes as usual.
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player ever inflated, including those whose pages were already removed.
        for (VideoView player : videoViews) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until a video page has been inflated, so image-only lists skip this.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }
}
