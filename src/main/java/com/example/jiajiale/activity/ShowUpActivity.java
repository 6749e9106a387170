/*
 * Collects before-photos through PictureSelector into a grid, and for a shared house loads an area
 * list the cleaner can tick. Tapping begin checks that photos were chosen, and that at least one
 * area was ticked when areas exist. It then uploads the photos one at a time: each success appends
 * the returned id to fileIds and starts the next upload. After the last one, start() sends the ids
 * and the chosen area ids to the house or order endpoint. uploadIndex and fileIds are the shared
 * state of that chain and are reset before each run.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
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
import com.example.jiajiale.adapter.HomeCodeAdapter;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.HomeCodeBean;
import com.example.jiajiale.bean.ImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A cleaner starts a cleaning: before-photos, uploaded first, then the start is sent with their
 * ids. Started with "homeid", "homeimg", "hometitle", "havatype" (1 日常打扫, else 深度清洁) and
 * "homesoure". From a cleaning order (the lists) homeid is the order's id; with "ishouse"
 * (CleanRecordActivity) it is a house's id, a new cleaning of that type is started there, and a
 * shared house (source 0) asks which areas were cleaned. Returns RESULT_OK once started.
 */
public class ShowUpActivity extends BaseActivity implements View.OnClickListener {
    private long homeId;
    private int cleanType;
    private boolean isHouse;
    /**
     * The grid adapter and the picker's preselection both use this same list, so replacing its
     * contents updates both.
     */
    private final List<LocalMedia> photos = new ArrayList<>();
    /**
     * Stays empty unless loadAreas gets a non-empty list; areaIds relies on that to tell "no area
     * list" from "none ticked".
     */
    private final List<HomeCodeBean> areas = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private HomeCodeAdapter areaAdapter;
    /**
     * Position of the photo being uploaded. It and fileIds are reset before a chain begins.
     */
    private int uploadIndex;
    private String fileIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_up;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("开始保洁");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.show_begin).setOnClickListener(this);
        RecyclerView photoList = findViewById(R.id.show_photorv);
        photoAdapter = new PhotoAdapter(this, photos);
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        photoList.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Request code 1000 matches the check in onActivityResult. Passing the current
                // photos preselects them, so the result returned is the full new set, up to nine.
                PictureSelector.create(ShowUpActivity.this)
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
                // Removing by position shifts later photos down; the whole grid is redrawn so that
                // positions stay right.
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
        homeId = getIntent().getLongExtra("homeid", 0);
        cleanType = getIntent().getIntExtra("havatype", 1);
        isHouse = getIntent().getBooleanExtra("ishouse", false);
        Glide.with(this).load(getIntent().getStringExtra("homeimg")).placeholder(R.drawable.image_loader)
                .into((ImageView) findViewById(R.id.show_homeimg));
        ((TextView) findViewById(R.id.show_hometitle)).setText(getIntent().getStringExtra("hometitle"));
        ((TextView) findViewById(R.id.show_type)).setText("保洁类型：" + (cleanType == 1 ? "日常打扫" : "深度清洁"));
        // Areas are only asked for when started from a house whose source extra is 0. A missing
        // source extra reads as -1 and skips this.
        if (isHouse && getIntent().getIntExtra("homesoure", -1) == 0) {
            loadAreas();
        }
    }

    private void loadAreas() {
        ApiRequests.listMerchMaintenanceHouses(this, new ApiCallback<List<HomeCodeBean>>() {
            @Override
            public void onSuccess(List<HomeCodeBean> data) {
                // An empty or null reply leaves the area section hidden and areas empty, so no
                // area is required later.
                if (data == null || data.isEmpty()) {
                    return;
                }
                areas.addAll(data);
                findViewById(R.id.show_arealayout).setVisibility(View.VISIBLE);
                RecyclerView areaList = findViewById(R.id.show_arearv);
                areaAdapter = new HomeCodeAdapter(ShowUpActivity.this, areas);
                areaList.setLayoutManager(new GridLayoutManager(ShowUpActivity.this, 4));
                areaList.setAdapter(areaAdapter);
                areaAdapter.setListener(new HomeCodeAdapter.HomeCodeItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping toggles the area, so a second tap unticks it.
                        areas.get(position).ischeck = !areas.get(position).ischeck;
                        areaAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        }, String.valueOf(homeId), 1);
    }

    /** The chosen areas' ids ("3,4"); null when the house has no area list. */
    private String areaIds() {
        if (areas.isEmpty()) {
            return null;
        }
        StringBuilder ids = new StringBuilder();
        for (HomeCodeBean area : areas) {
            if (area.ischeck) {
                // The comma is added only before the second and later ids. Ticked areas 3 and 4
                // give "3,4", and none ticked gives an empty string.
                ids.append(ids.length() == 0 ? "" : ",").append(area.getId());
            }
        }
        return ids.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.show_begin:
                if (photos.isEmpty()) {
                    showToast("请上传保洁前照片");
                } else if ("".equals(areaIds())) {
                    showToast("请选择保洁区域");
                } else {
                    uploadIndex = 0;
                    fileIds = "";
                    // Uploads start at the first photo with no ids collected, so a retry after a
                    // failed upload begins again from photo 0.
                    uploadPhotos();
                }
                break;
        }
    }

    private void uploadPhotos() {
        // The compressed file is preferred; the original path is the fallback when no compressed
        // copy exists.
        String path = photos.get(uploadIndex).getCompressPath();
        if (path == null) {
            path = photos.get(uploadIndex).getPath();
        }
        // A content URI is turned into a file path, since the upload takes a File.
        if (path.contains("content://")) {
            path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
        }
        ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean image) {
                // With three photos whose uploads return ids 11, 12 and 13, fileIds becomes
                // "11,12,13".
                fileIds += (fileIds.isEmpty() ? "" : ",") + image.id;
                uploadIndex++;
                // Each upload begins only after the previous one succeeded, so the ids keep the
                // photo order. A failure only shows the message and ends the chain.
                if (uploadIndex < photos.size()) {
                    uploadPhotos();
                } else {
                    start();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        });
    }

    private void start() {
        ApiCallback<Object> started = new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showToast("已开始保洁");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        };
        if (isHouse) {
            // A house start also sends the cleaning type. An order start sends just the order id,
            // the photo ids and the area ids, which may be null.
            ApiRequests.startCleanMaintenanceHouse(this, started, homeId, cleanType, fileIds, areaIds());
        } else {
            ApiRequests.startCleanMaintenance(this, started, homeId, fileIds, areaIds());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            // The picker result replaces the list instead of adding to it, because the picker was
            // given the current photos as its starting selection.
            photos.clear();
            photos.addAll(PictureSelector.obtainMultipleResult(data));
            photoAdapter.notifyDataSetChanged();
        }
    }
}
