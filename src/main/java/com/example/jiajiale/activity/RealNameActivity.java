/*
 * Collects a person's name, ID number and front and back ID card photos, then submits them for
 * real-name verification. If MyApplition.userBean already has person status 2, it shows the saved
 * details read-only instead. Photos come from PictureSelector with a fixed 5:3 crop, and
 * onActivityResult stores each cropped file in frontFile or reverseFile and previews it.
 * Submitting checks the input, then runs a chain: upload the front, upload the back, then
 * submitRealName. Each step starts from the previous step's success callback, so both file IDs
 * exist before the save. On success, the returned UserBean replaces the shared one and the
 * activity finishes with RESULT_OK.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.common.core.dialog.LoadingDialog;
import app.config.PendingDialog;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.CardCodeMaskTransformation;
import app.upload.FileUtils;
import app.upload.IdCardValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FileBaseBean;
import com.example.jiajiale.bean.UserBean;
import com.example.jiajiale.view.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */
public class RealNameActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_titile;//标题
    private EditText realcard_name;//姓名
    private EditText realcard_code;//身份证
    private TextView real_success, real_toptitle;//提交按钮//认证状态
    private RoundImageView real_frontimg, real_reverseimg;//正面//反面

    /**
     * Set only in onActivityResult. Both must be non-null before a submit can start.
     */
    private File frontFile, reverseFile;//保存到本地文件,压缩红后在上传
    private File tempFile;
    private Bitmap photoBitmap;
    public int requestCodeFront = 1, requestCodeReverse = 2;
    private String realname, idnumber;
    /**
     * Filled in by the upload callbacks and sent together in submitRealName.
     */
    private long frontfileid, reversefileid;//正反面的ID
    private LoadingDialog loadingDialog;//加载
    private PendingDialog pendingDialog;
    /**
     * Built only in the verified state. Index 0 holds getPerson_image_back and index 1 holds
     * getPerson_image_positive, matching the views they load into and the position each view sends
     * to BigImageActivity.
     */
    private List<String> imgurls;//正反面的图片

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initView() {
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ib_back);
        tv_titile = (TextView) findViewById(R.id.tv_title);
        realcard_name = findViewById(R.id.realcard_name);
        realcard_code = findViewById(R.id.realcard_code);
        real_success = findViewById(R.id.real_success);
        real_toptitle = findViewById(R.id.real_toptitle);
        real_frontimg = findViewById(R.id.real_frontimg);
        real_reverseimg = findViewById(R.id.real_reverseimg);
        real_success.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        real_frontimg.setOnClickListener(this);
        real_reverseimg.setOnClickListener(this);
        // The transformation changes only what is displayed. getText still returns the full typed
        // number, which is what gets submitted.
        realcard_code.setTransformationMethod(new CardCodeMaskTransformation());
    }

    @Override
    public void initData() {
        tv_titile.setText("实名信息");
        // Status 2 is treated as already verified. The fields are locked, the submit button is
        // hidden and the stored values and images are shown.
        if (MyApplition.userBean != null && MyApplition.userBean.getPerson_status() == 2) {
            imgurls = new ArrayList<>();
            real_toptitle.setText("已认证");
            real_success.setVisibility(View.GONE);
            realcard_name.setEnabled(false);
            realcard_code.setEnabled(false);
            realcard_name.setText(MyApplition.userBean.getTruename());
            realcard_code.setText(MyApplition.userBean.getPerson_code_num());
            imgurls.add(MyApplition.userBean.getPerson_image_back());
            com.bumptech.glide.Glide.with(RealNameActivity.this).load(MyApplition.userBean.getPerson_image_back())
                    .placeholder(R.drawable.image_loader).into(real_frontimg);
            imgurls.add(MyApplition.userBean.getPerson_image_positive());
            com.bumptech.glide.Glide.with(RealNameActivity.this).load(MyApplition.userBean.getPerson_image_positive())
                    .placeholder(R.drawable.image_loader).into(real_reverseimg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.real_success:
                if (AmountValidator.canClick()) {
                    realname = realcard_name.getText().toString();
                    // The number is uppercased before validation and submission, so any lowercase
                    // letter in it is checked and sent in upper case.
                    idnumber = realcard_code.getText().toString().toUpperCase();
                    // All four inputs are required. A missing photo blocks the submit just as an
                    // empty text field does.
                    if (TextUtils.isEmpty(realname) || TextUtils.isEmpty(idnumber) || frontFile == null || reverseFile == null) {
                        showToast("有未填信息");
                    } else {
                        // If isValid throws ParseException, the trace is printed and nothing is
                        // shown or uploaded.
                        try {
                            //验证身份证
                            boolean validate = IdCardValidator.isValid(idnumber);
                            if (!validate) {
                                showToast("请检查身份证是否有误");
                                return;
                            }
                            // The loading dialog stays up through both uploads and the save. A
                            // failed upload or submitRealName dismisses it.
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingDialog(RealNameActivity.this, "提交中...");
                                loadingDialog.show();
                            } else {
                                loadingDialog.show();
                            }
                            //先上传正面,再上传反面,都回来在做保存操作
                            uploadCardImage(frontFile, "cardimghead", 1);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
                break;
            case R.id.real_frontimg://正面
                // In the verified state, tapping either image opens the full-screen viewer at that
                // image's index. Otherwise it opens the picker with a request code that
                // onActivityResult matches.
                if (MyApplition.userBean.getPerson_status() == 2) {
                    Intent intent = new Intent(RealNameActivity.this, BigImageActivity.class);
                    if (imgurls != null && imgurls.size() > 0) {
                        intent.putExtra("leasename", "认证信息");
                        intent.putStringArrayListExtra("images", (ArrayList<String>) imgurls);
                    }
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    openPictureSelector(1001);
                }
                break;
            case R.id.real_reverseimg://反面
                if (MyApplition.userBean.getPerson_status() == 2) {
                    Intent intent = new Intent(RealNameActivity.this, BigImageActivity.class);
                    if (imgurls != null && imgurls.size() > 0) {
                        intent.putExtra("leasename", "认证信息");
                        intent.putStringArrayListExtra("images", (ArrayList<String>) imgurls);
                    }
                    intent.putExtra("position", 1);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                } else {
                    openPictureSelector(2001);
                }

                break;
        }
    }


    //想后台上传图片
    private void uploadCardImage(File realfile, final String strtype, final int type) {
        // Example chain: the call (frontFile, "cardimghead", 1) stores frontfileid on success and,
        // because type is 1, calls (reverseFile, "cardimgback", 2). That second call stores
        // reversefileid and calls submitRealName, and type 2 ends the chain. A failure at either
        // upload dismisses the dialog, shows the message and stops.
        ApiRequests.uploadToBase64(RealNameActivity.this, realfile, new ApiCallback<FileBaseBean>() {
            @Override
            public void onFailure(Throwable tr, String message) {
                loadingDialog.dismiss();
                showToast(message);
            }

            @Override
            public void onSuccess(FileBaseBean bean) {
                if (strtype.equals("cardimghead")) {
                    frontfileid = bean.getId();
                } else if (strtype.equals("cardimgback")) {
                    reversefileid = bean.getId();
                    //保存数据到服务器
                    submitRealName();
                }
                if (type == 1) {
                    //上传反面
                    uploadCardImage(reverseFile, "cardimgback", 2);
                }
            }
        });
    }

    //保存到服务器
    private void submitRealName() {
        // Sends the name and uppercased number captured at submit time, together with both
        // uploaded file IDs.
        ApiRequests.updatePersonInfo(RealNameActivity.this, new ApiCallback<UserBean>() {
            @Override
            public void onFailure(Throwable tr, String message) {
                loadingDialog.dismiss();
                showToast(message);
            }

            @Override
            public void onSuccess(UserBean userBean) {
                showToast("实名验证成功");
                // Replacing the shared bean lets later reads of MyApplition.userBean, such as the
                // status check in this class, see the new status.
                MyApplition.userBean = userBean;
                loadingDialog.dismiss();
                Intent resultIntent = new Intent();
                // An empty result intent with RESULT_OK tells the caller that verification
                // succeeded.
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }, realname, idnumber, frontfileid, reversefileid);
    }

    /**
     * 打开图片选择器,选择并裁剪图片
     */
    private void openPictureSelector(int reqCode) {
        // Configures single-image selection from the gallery, or from the camera, with a fixed 5:3
        // crop and compression. Both photos and compressed output are saved under
        // FileUtils.getImageDir().
        PictureSelector.create(this)
                .openGallery(1)// 只选图片
                .imageSpanCount(4)// 每行显示个数int
                .maxSelectNum(1)// 最大图片选择数量int
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .previewImage(true)// 是否可预览图片true or false
                .isCamera(true)// 是否显示拍照按钮true or false
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)
                .setOutputCameraPath(FileUtils.getImageDir())// 自定义拍照保存路径,可不填
                .enableCrop(true)// 是否裁剪true or false
                .compress(true)// 是否压缩true or false
                .compressSavePath(FileUtils.getImageDir())//压缩图片保存地址
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽true or false
                .withAspectRatio(5, 3)//裁剪比例
                .showCropGrid(true)//是否显示裁剪矩形网格
                .forResult(reqCode);//结果回调onActivityResult code
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001://正面
                if (resultCode == RESULT_OK) {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // 取裁剪后的路径
                    String cutPath = localMedias.get(0).getCutPath();
                    //处理 content:// 路径
                    if (cutPath.contains("content://")) {
                        cutPath = BitmapUtils.getFilePathByUri(Uri.parse(cutPath), RealNameActivity.this);
                    }
                    // The decoded bitmap is used only for the preview. The File is what gets
                    // uploaded later.
                    Bitmap b = BitmapFactory.decodeFile(cutPath);
                    real_frontimg.setImageBitmap(b);
                    frontFile = new File(cutPath);
                }
                break;
            case 2001://反面
                // Same handling as the front case, but fills the back view and reverseFile.
                if (resultCode == RESULT_OK) {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    // 取裁剪后的路径
                    String cutPath = localMedias.get(0).getCutPath();
                    //处理 content:// 路径
                    if (cutPath.contains("content://")) {
                        cutPath = BitmapUtils.getFilePathByUri(Uri.parse(cutPath), RealNameActivity.this);
                    }
                    Bitmap b = BitmapFactory.decodeFile(cutPath);
                    real_reverseimg.setImageBitmap(b);
                    reverseFile = new File(cutPath);
                }
                break;
        }


    }

}
