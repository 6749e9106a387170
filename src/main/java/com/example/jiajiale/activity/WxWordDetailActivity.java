/*
 * Shows one repair order and lets the worker either add a follow-up note or finish the repair.
 * initData reads the order id, and loadDetail fills the header, stage, fault text and photo grids,
 * then switches between the finished view and the open-order controls. The after-photo grid is
 * backed by the shared photos list: onAddClick fills it through the picture selector,
 * onActivityResult replaces it and onDeleteClick shrinks it. A finish tap resets uploadIndex and
 * fileIds, uploadPhotos sends the photos one at a time through chained callbacks while collecting
 * their ids, and submitFinish then sends the note with those ids. A successful follow-up reloads
 * the detail.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.upload.BitmapUtils;
import app.upload.FileUtils;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.wxdetailPhotoAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.WxDetaiBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A repair worker's order, opened from the repair order lists with "recomid": the house, the
 * fault and its photos; the worker adds follow-up notes and finishes the repair with a note and
 * after-photos (uploaded first, their ids sent with the note). Finishing returns RESULT_OK.
 */
public class WxWordDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "recomid" extra, with 0 when the extra is absent. It is narrowed to int for
     * the detail and finish requests and sent as a string for the follow-up request.
     */
    private long orderId;
    private ImageView homeImage;
    private TextView houseText, stageText, typeText, timeText, depictText, followText, overText;
    private RecyclerView photoList, overList, newPhotoList;
    private EditText remarkEdit;
    private View finishLayout, actions;
    /**
     * The after-photos picked for finishing. PhotoAdapter draws this same list, the selector gets
     * it as its preselection, and uploadPhotos reads from it by index.
     */
    private final List<LocalMedia> photos = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Index of the photo that is uploading now; each finish tap sets it back to 0.
     */
    private int uploadIndex;
    /**
     * Comma-joined ids of the photos uploaded so far. It stays the empty string when no photos
     * were picked, and submitFinish then sends "".
     */
    private String fileIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_word_detail;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("订单详情");
        homeImage = findViewById(R.id.wxw_homeimg);
        houseText = findViewById(R.id.wxw_house);
        stageText = findViewById(R.id.wxw_stage);
        typeText = findViewById(R.id.wxw_type);
        timeText = findViewById(R.id.wxw_time);
        depictText = findViewById(R.id.wxw_depict);
        followText = findViewById(R.id.wxw_follow);
        overText = findViewById(R.id.wxw_over);
        photoList = findViewById(R.id.wxw_photorv);
        overList = findViewById(R.id.wxw_overrv);
        newPhotoList = findViewById(R.id.wxw_newphotorv);
        remarkEdit = findViewById(R.id.wxw_remark);
        finishLayout = findViewById(R.id.wxw_finishlayout);
        actions = findViewById(R.id.wxw_actions);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.wxw_followbtn).setOnClickListener(this);
        findViewById(R.id.wxw_finish).setOnClickListener(this);
        photoAdapter = new PhotoAdapter(this, photos);
        // Three photos per row, like the read-only grids in showPhotos.
        newPhotoList.setLayoutManager(new GridLayoutManager(this, 3));
        newPhotoList.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Opens the gallery for up to 9 images, with the camera allowed. Shots and
                // compressed copies go to the app image directory. Request code 1000 is the one
                // onActivityResult checks.
                PictureSelector.create(WxWordDetailActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .setOutputCameraPath(FileUtils.getImageDir())
                        .compress(true)
                        .compressSavePath(FileUtils.getImageDir())
                        .selectionMedia(photos)
                        .forResult(1000);
            }

            @Override
            public void onDeleteClick(int position) {
                // The position is removed from the shared list, and notifyDataSetChanged rebinds
                // every cell so the later cells report their new positions.
                photos.remove(position);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
            }
        });
    }

    @Override
    public void initData() {
        orderId = getIntent().getLongExtra("recomid", 0);
        loadDetail();
    }

    private void loadDetail() {
        ApiRequests.getRepairDetail(this, new ApiCallback<WxDetaiBean>() {
            @Override
            public void onSuccess(WxDetaiBean bean) {
                Glide.with(WxWordDetailActivity.this).load(bean.getHouse_cover()).placeholder(R.drawable.image_loader).into(homeImage);
                houseText.setText(bean.getHouse_info_all());
                // The stage is used as an index: 0 "submitted", 1 "waiting for the visit", 2
                // "done". An out-of-range stage shows blank; stage 3, for example, is blank here
                // yet counts as finished below.
                String[] names = {"已提交", "等待上门", "已完成"};
                stageText.setText(bean.getStage() >= 0 && bean.getStage() < names.length ? names[bean.getStage()] : "");
                // A null type or time becomes "" so that the label is not followed by "null".
                typeText.setText("维修类型：" + (bean.getRepair_type() == null ? "" : bean.getRepair_type()));
                timeText.setText("期望时间：" + (bean.getExpected_time() == null ? "" : bean.getExpected_time()));
                depictText.setText("问题描述：" + (TextUtils.isEmpty(bean.getDepict()) ? "无" : bean.getDepict()));
                followText.setText(TextUtils.isEmpty(bean.getFollow()) ? "无" : bean.getFollow());
                // The photos of the fault taken when the order was submitted.
                showPhotos(photoList, bean.getImage_files());
                // A finished repair shows its note and after-photos; only an open one can be
                // followed up or finished.
                boolean finished = bean.getStage() >= 2;
                if (finished) {
                    overText.setText("完成时间：" + bean.getFinish_time_s() + "\n维修说明："
                            + (TextUtils.isEmpty(bean.getFinish_remark()) ? "无" : bean.getFinish_remark()));
                    showPhotos(overList, bean.getImage_finish_files());
                }
                // Exactly one side is visible: the finish summary for a finished order, or the
                // note field, after-photo grid and buttons for an open one.
                overText.setVisibility(finished ? View.VISIBLE : View.GONE);
                finishLayout.setVisibility(finished ? View.GONE : View.VISIBLE);
                actions.setVisibility(finished ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Closes the screen on failure, because without the detail it has nothing to show.
                showToast(msg);
                finish();
            }
        }, (int) orderId);
    }

    private void showPhotos(RecyclerView list, List<WxDetaiBean.ImageFilesBean> files) {
        // On a null or empty list the grid gets no adapter and stays empty. The copy into
        // ArrayList<Object> matches wxdetailPhotoAdapter's constructor.
        if (files != null && files.size() > 0) {
            list.setLayoutManager(new GridLayoutManager(this, 3));
            list.setAdapter(new wxdetailPhotoAdapter(this, new ArrayList<Object>(files)));
        }
    }

    @Override
    public void onClick(View v) {
        // Read once for both buttons and trimmed, so a note of only spaces counts as empty and is
        // refused.
        String remark = remarkEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wxw_followbtn:
                if (TextUtils.isEmpty(remark)) {
                    showToast("请输入跟进内容");
                    return;
                }
                ApiRequests.addRepairFollow(this, new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("跟进成功");
                        remarkEdit.setText("");
                        // Reloads so that the follow text shows the note just added.
                        loadDetail();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showToast(msg);
                    }
                }, String.valueOf(orderId), remark);
                break;
            case R.id.wxw_finish:
                if (TextUtils.isEmpty(remark)) {
                    showToast("请输入维修说明");
                    return;
                }
                // Reset on every tap, so that a retry after a failed upload starts again at the
                // first photo with no ids.
                uploadIndex = 0;
                fileIds = "";
                if (photos.isEmpty()) {
                    submitFinish(remark);
                } else {
                    uploadPhotos(remark);
                }
                break;
        }
    }

    /** Uploads the after-photos one after another, then finishes with their ids ("5,7"). */
    private void uploadPhotos(final String remark) {
        // Prefers the compressed copy and falls back to the original path when there is none.
        String path = photos.get(uploadIndex).getCompressPath();
        if (path == null) {
            path = photos.get(uploadIndex).getPath();
        }
        // A content URI is turned into a file path first, because the upload takes a File.
        if (path.contains("content://")) {
            path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
        }
        ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean image) {
                // Ids 5 and then 7 give "5" and then "5,7".
                fileIds += (fileIds.isEmpty() ? "" : ",") + image.id;
                uploadIndex++;
                // The next upload starts only inside this success callback, so the photos go up
                // one at a time in list order. A failure ends the chain with a toast, and no
                // finish is sent.
                if (uploadIndex < photos.size()) {
                    uploadPhotos(remark);
                } else {
                    submitFinish(remark);
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        });
    }

    private void submitFinish(String remark) {
        ApiRequests.finishRepair(this, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功");
                // Tells the screen that opened this one that the order is now finished.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        }, (int) orderId, remark, fileIds);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a selector result that carries data is taken. It replaces the whole list, since the
        // selector was given the current photos as its preselection.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            photos.clear();
            photos.addAll(PictureSelector.obtainMultipleResult(data));
            photoAdapter.notifyDataSetChanged();
        }
    }
}
