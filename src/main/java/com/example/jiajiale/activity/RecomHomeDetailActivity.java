/*
 * Reads the intent extras in initData, picks one of two detail requests by the platform flag, and
 * on success fills the text views and builds a row of thumbnails in showDetail. Each thumbnail
 * keeps its own index, so a tap opens the viewer at that picture. The activity is also the click
 * listener for back and for the follow-up button, which sends the trimmed text under the same
 * order id and clears the box after success.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UserRecomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One recommended house: the house, the landlord, when it was recommended and its pictures (a tap
 * opens them in the image viewer). "recomid" is the order; with "recompt" it is a recommendation
 * made to the platform, read from the platform's detail, and staff can add a follow-up to it.
 */
public class RecomHomeDetailActivity extends BaseActivity implements View.OnClickListener {
    private long recomId;
    private boolean isPlatform;
    private TextView houseText, landlordText, timeText;
    private LinearLayout photoLayout;
    private EditText followEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recom_home_detail;
    }

    @Override
    public void initView() {
        houseText = findViewById(R.id.recomdetail_house);
        landlordText = findViewById(R.id.recomdetail_landlord);
        timeText = findViewById(R.id.recomdetail_time);
        photoLayout = findViewById(R.id.recomdetail_photos);
        followEdit = findViewById(R.id.recomdetail_follow);
        findViewById(R.id.recomdetail_back).setOnClickListener(this);
        findViewById(R.id.recomdetail_push).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no extra the id is -1, and that value is still sent as is to the request.
        recomId = getIntent().getLongExtra("recomid", -1);
        isPlatform = getIntent().getBooleanExtra("recompt", false);
        // The follow-up area is shown only for platform recommendations; other orders hide it.
        findViewById(R.id.recomdetail_followlayout).setVisibility(isPlatform ? View.VISIBLE : View.GONE);
        // One callback serves both requests, since both return a UserRecomBean; a null bean leaves
        // the screen empty.
        ActivityApiCallback<UserRecomBean> callback = new ActivityApiCallback<UserRecomBean>(this) {
            @Override
            public void onSuccess(UserRecomBean bean) {
                if (bean != null) {
                    showDetail(bean);
                }
            }

            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }
        };
        if (isPlatform) {
            ApiRequests.getPlateHouseRecommDetail(this, callback, recomId);
        } else {
            ApiRequests.getHouseRecommDetails(this, callback, recomId);
        }
    }

    private void showDetail(UserRecomBean bean) {
        houseText.setText(bean.getHouse_info());
        landlordText.setText(bean.getLandlord_name() + "  " + bean.getLandlord_phone());
        timeText.setText(bean.getCreate_time());
        final List<UserRecomBean.FilesListBean> files = bean.getFiles_list();
        // Cleared first so that a second call does not append a second row of pictures; a null
        // list then leaves the row empty.
        photoLayout.removeAllViews();
        if (files == null) {
            return;
        }
        // 80dp turned into pixels: at density 3.0 a thumbnail is 240 px square, with a 24 px gap
        // on its right.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < files.size(); i++) {
            // A final copy of the loop index, so each click listener opens the viewer on its own
            // picture.
            final int position = i;
            ImageView photo = new ImageView(this);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = size / 10;
            photoLayout.addView(photo, lp);
            Glide.with(this).load(files.get(i).getFile_url()).placeholder(R.drawable.image_loader).into(photo);
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RecomHomeDetailActivity.this, BigImageActivity.class);
                    intent.putExtra("leasename", "推荐房源照片");
                    // The whole list goes to the viewer as an ArrayList extra, together with the
                    // tapped index.
                    intent.putExtra("images", new ArrayList<>(files));
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Passing 0 for both animations opens the viewer without a transition.
                    overridePendingTransition(0, 0);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recomdetail_back) {
            finish();
        } else if (v.getId() == R.id.recomdetail_push) {
            String follow = followEdit.getText().toString().trim();
            // Whitespace-only input is trimmed to empty and rejected before any request is made.
            if (TextUtils.isEmpty(follow)) {
                showToast("请输入跟进内容");
                return;
            }
            ApiRequests.followHouseRecomm(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object data) {
                    showToast("跟进成功");
                    // Only a successful reply clears the box; on error the text stays, so it can
                    // be sent again.
                    followEdit.setText("");
                }

                @Override
                public void onError(Throwable e, String msg) {
                    showToast(msg);
                }
            }, recomId, follow);
        }
    }
}
