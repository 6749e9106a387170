/*
 * Shows one tenant's details, all taken from Intent extras, and a grid of their ID photos whose
 * behaviour depends on the lease status. Status "普通" gives a read-only grid that opens
 * BigImageActivity on tap. Any other status gives an editable grid where new photos can be picked
 * from the album, uploaded and attached to the lease. On confirm, onClick resets mIndex and
 * uploadcode, and uploadImages then uploads selectMedia one file at a time, calling itself from
 * each success and appending every returned id. After the last file, submit sends the joined code
 * string with leaseid and finishes with RESULT_OK. Any failure dismisses the shared loading
 * dialog, shows the error and stops the chain.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.net.ApiCallback;
import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.upload.BitmapUtils;
import app.upload.FileUtils;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.LeaseCardAdapter;
import com.example.jiajiale.adapter.PhotoCardsAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TenantDetailActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView tenantdetail_imgrecycle;
    private TextView tenantname,tenantsex, tenantphone,
            tenantcardtype, tenantcardid, tenantcardstate, tenantcardaddress,leasedetail_title,leasedetail_label_1,leasedetail_ok,urgent;

    /**
     * Holds only the photos picked in this session, while the existing images list is passed to
     * the adapter separately. The adapter, the picker result and the upload loop all share this
     * same list instance, so it is cleared and refilled rather than replaced.
     */
    private List<LocalMedia> selectMedia;
    private PhotoCardsAdapter photoImgAdapter;
    private LoadingDialog loadingDialog;
    private long leaseid;
    /**
     * imagesCode is the code string of the lease's existing photos, taken as passed in.
     * leasestatus selects both the screen mode and the submit endpoint.
     */
    private String imagesCode,leasestatus;
    /**
     * uploadcode is built up as "existing,id1,id2," during uploading, and imageCodes is that
     * string without its trailing comma.
     */
    private String imageCodes,uploadcode;
    /**
     * Position in selectMedia of the file currently being uploaded.
     */
    private int mIndex;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tenant_detail;
    }


    @Override
    public void initView() {
        LinearLayout leasedetail_back =  findViewById(2131296439);
        leasedetail_title =  findViewById(2131298998);
        tenantname =  findViewById(R.id.tenantdetail_name);
        tenantsex =  findViewById(R.id.tenantdetail_sex);
        tenantphone =  findViewById(R.id.tenantdetail_phone);
        tenantcardtype =  findViewById(R.id.tenantdetail_card_type);
        tenantcardid =  findViewById(R.id.tenantdetail_carid);
        tenantcardstate =  findViewById(R.id.tenantdetail_card_state);
        tenantcardaddress =  findViewById(R.id.tenantdetail_address);
        tenantdetail_imgrecycle =  findViewById(R.id.tenantdetail_imgrecycle);
        leasedetail_label_1 =  findViewById(R.id.leasedetail_label_1);
        leasedetail_ok =  findViewById(R.id.leaseamend_ok);
        urgent =  findViewById(R.id.tenantdetail_urgent);

        leasedetail_back.setOnClickListener(this);
        leasedetail_ok.setOnClickListener(this);
    }

    @Override
    public void initData() {
        selectMedia = new ArrayList<>();
        String name = getIntent().getStringExtra("name");
        String sex = getIntent().getStringExtra("sex");
        String phone = getIntent().getStringExtra("phone");
        // Defaults to -1 when the extra is absent, which matches none of the branches below, so
        // the card type label keeps its layout text.
        int cardtype = getIntent().getIntExtra("type", -1);
        String cardid = getIntent().getStringExtra("code");
        String cardstate = getIntent().getStringExtra("state");
        String cardaddress = getIntent().getStringExtra("address");
        leaseid = getIntent().getLongExtra("leaseid", -1);
        imagesCode = getIntent().getStringExtra("imagescode");
        List images = (List) getIntent().getSerializableExtra("images");
        leasestatus = getIntent().getStringExtra("leasestatu");
        String leaseurgent = getIntent().getStringExtra("leaseurgent");
        // The same status string also decides, further down, whether the photo grid is read-only
        // or editable.
        if (leasestatus.equals("普通")) {
            leasedetail_title.setText("租客详情");
        } else {
            leasedetail_title.setText("租客管理");
        }

        tenantname.setText(name);
        tenantsex.setText(sex);
        tenantphone.setText(phone);
        // Maps the numeric card type 0 to 3 onto its label text. Any other value leaves the label
        // unchanged.
        if (cardtype == 0) {
            tenantcardtype.setText("居民身份证");
        } else if (cardtype == 1) {
            tenantcardtype.setText("护照");
        } else if (cardtype == 2) {
            tenantcardtype.setText("台胞证");
        } else if (cardtype == 3) {
            tenantcardtype.setText("港澳通行证");
        }
        tenantcardid.setText(cardid);
        tenantcardstate.setText(cardstate);
        tenantcardaddress.setText(cardaddress);
        urgent.setText(leaseurgent);

        // With no images, the label stays as in the layout, no adapter is attached and the confirm
        // button is not made visible.
        if (images != null && images.size() > 0) {
            leasedetail_label_1.setVisibility(View.VISIBLE);
            if (leasestatus.equals("普通")) {
                LeaseCardAdapter leaseCardAdapter = new LeaseCardAdapter(this, images);
                // Vertical scrolling is disabled for the grid itself, so it does not scroll on its
                // own.
                tenantdetail_imgrecycle.setLayoutManager(new GridLayoutManager(this, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                tenantdetail_imgrecycle.setAdapter(leaseCardAdapter);
                leaseCardAdapter.setOnItemClickListener(new LeaseCardAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent1 = new Intent(TenantDetailActivity.this, BigImageActivity.class);
                        intent1.putExtra("leasename", "证件照片");
                        // Passes the full list and the tapped position, so the viewer starts at
                        // that photo.
                        intent1.putExtra("images", (Serializable) images);
                        intent1.putExtra("position", position);
                        startActivity(intent1);
                        overridePendingTransition(0, 0);
                    }
                });
            } else {
                // Seeds the code string with the existing codes. onClick seeds it again before
                // each submit, so a retry after a failed upload does not keep ids from the earlier
                // attempt.
                uploadcode = imagesCode + ",";
                leasedetail_ok.setVisibility(View.VISIBLE);
                photoImgAdapter = new PhotoCardsAdapter(this, selectMedia, images);
                tenantdetail_imgrecycle.setLayoutManager(new GridLayoutManager(this, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                tenantdetail_imgrecycle.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
                tenantdetail_imgrecycle.setAdapter(photoImgAdapter);
                photoImgAdapter.setOnPhotoClickListener(new PhotoCardsAdapter.OnPhotoClickListener() {
                    @Override
                    public void onAddClick() {
                        // Caps the new picks so that existing plus new photos total at most 9. For
                        // example, 4 existing photos allow 5 more. The current selection is passed
                        // in so it appears preselected in the picker.
                        openAlbum(selectMedia, 3000, 9 - images.size());
                    }

                    @Override
                    public void onDeleteClick(int position) {
                        selectMedia.remove(position);
                        photoImgAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null)
                switch (requestCode) {
                    case 3000://相册
                        // The picker was given the current selection, so its result is the whole
                        // new selection. Clearing first avoids duplicating items that were already
                        // picked.
                        selectMedia.clear();
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        selectMedia.addAll(list);
                        photoImgAdapter.notifyDataSetChanged();
                        break;
                }
        }
    }

    /**
     * 打开相册
     *
     * @param maxNum 最大选择数量
     */
    private void openAlbum(List<LocalMedia> selectList, int requestCode, int maxNum) {
        PictureSelectionModel selector = PictureSelector
                .create(this)
                .openGallery(1);

        selector.imageSpanCount(4)// 每行显示个数
                .maxSelectNum(maxNum)
                .selectionMode(2)// 多选 or 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath(FileUtils.getImageDir())// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(selectList)// 是否传入已选图片
                .compressSavePath(FileUtils.getImageDir())//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropGrid(true)  // 是否显示裁剪矩形网格
                .forResult(requestCode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296439:
                finish();
                break;
            case R.id.leaseamend_ok:
                // With no new photos there is nothing to attach, so the screen closes without a
                // network call.
                if (selectMedia.size() == 0) {
                    finish();
                } else {
                    // The dialog is created on first use and reused on later submits.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(TenantDetailActivity.this, "提交中...");
                        loadingDialog.show();
                    } else {
                        loadingDialog.show();
                    }
                    mIndex = 0;
                    uploadcode = imagesCode + ",";
                    uploadImages();
                }
                break;
        }
    }

    private void uploadImages() {
        String imgpath = selectMedia.get(mIndex).getCompressPath();
        //上传服务器 首先获取到文件 然后上传
        if (imgpath.contains("content://")) {//判断路径是否包含content 意味着不是文件路径
            imgpath = BitmapUtils.getFilePathByUri(Uri.parse(imgpath), this);
        }
        File file = new File(imgpath);
        ApiRequests.uploadImageFile(this, file, new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable e, String errMsg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast(errMsg);
            }

            @Override
            public void onSuccess(ImageBean imageBean) {
                // Ids are appended in selection order because each upload starts only after the
                // previous one succeeds. For example, with imagesCode "a,b" and returned ids 7
                // then 9, uploadcode becomes "a,b,7,9," and imageCodes becomes "a,b,7,9".
                uploadcode = uploadcode + imageBean.id + ",";
                mIndex++;
                if (mIndex < selectMedia.size()) {
                    uploadImages();
                } else {
                    imageCodes = uploadcode.substring(0, uploadcode.length() - 1);
                    submit();
                }
            }
        });
    }

    private void submit() {
        // "商户" goes to merchAddLeaseImages and any other status to addLeaseImages. Both get the
        // same arguments and handle results the same way.
        if (leasestatus.equals("商户")) {
            ApiRequests.merchAddLeaseImages(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(Object o) {
                    showToast("添加成功");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Intent addintent = new Intent();
                    // An empty result Intent with RESULT_OK tells the launching activity that
                    // photos were added.
                    setResult(RESULT_OK, addintent);
                    finish();
                }
            }, leaseid, null, null, imageCodes);
        } else {
            ApiRequests.addLeaseImages(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(Object o) {
                    showToast("添加成功");
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Intent addintent = new Intent();
                    setResult(RESULT_OK, addintent);
                    finish();
                }
            }, leaseid, null, null, imageCodes);
        }
    }

}
