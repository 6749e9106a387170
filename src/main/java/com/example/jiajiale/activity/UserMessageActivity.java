/*
 * Shows the signed-in user's profile from the global MyApplition.userBean: avatar, nickname, bank
 * binding, real-name status and formatted phone. Each row opens the screen that edits it. initData
 * sets the avatar once, and onResume refreshes the text fields every time the screen becomes
 * visible, so changes made in the opened screens show on return. Tapping the avatar opens a
 * single-pick picker with a 1:1 crop. The result in onActivityResult is uploaded, and only on
 * success is the new bitmap shown and cached in userBean.
 */
package com.example.jiajiale.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.config.widget.DataHelper;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.FileUtils;

import com.hjq.permissions.XXPermissions;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UserBean;
import com.example.jiajiale.view.NiceImageView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 个人信息
 */
public class UserMessageActivity extends BaseActivity implements View.OnClickListener {

    private TextView user_name, user_bank, user_card, user_phone_user, user_writeoff, headpicture_title;
    private NiceImageView user_head;
    /**
     * Looks up the same view id as user_head.
     */
    private com.example.jiajiale.view.NiceImageView headpicture_pic;
    private File headfile;
    public int ONE = 1, TWO = 2, THREE = 3;
    private DataHelper dataHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message;
    }

    @Override
    public void initView() {
        LinearLayout message_back = findViewById(2131296439);
        headpicture_title = findViewById(2131298998);
        RelativeLayout user_updata_name = findViewById(R.id.user_updataname);
        user_name = findViewById(R.id.user_name);
        user_head = findViewById(R.id.user_photo);
        RelativeLayout userbank_lay = findViewById(R.id.userbank_layout);
        RelativeLayout usercard_lay = findViewById(R.id.usercard_layout);
        RelativeLayout usertp_lay = findViewById(R.id.userpaypass_layout);
        user_phone_user = findViewById(R.id.user_phone);
        headpicture_pic = findViewById(R.id.user_photo);
        user_bank = findViewById(R.id.user_bank);
        user_card = findViewById(R.id.user_card);
        user_writeoff = findViewById(R.id.user_writeoff);
        RelativeLayout phone_layout = findViewById(R.id.message_phone);

        message_back.setOnClickListener(this);
        userbank_lay.setOnClickListener(this);
        usercard_lay.setOnClickListener(this);
        usertp_lay.setOnClickListener(this);
        user_head.setOnClickListener(this);
        user_updata_name.setOnClickListener(this);
        user_writeoff.setOnClickListener(this);
        phone_layout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        headpicture_title.setText("个人信息");
        UserBean v = MyApplition.userBean;
        // A bitmap cached by a previous avatar upload takes precedence over loading the head_image
        // URL with Glide. This keeps a just-uploaded avatar visible across screen openings.
        if (v.getBitmapimg() != null) {
            user_head.setImageBitmap(v.getBitmapimg());
        } else {
            if (v.getHead_image() != null) {
                com.bumptech.glide.Glide.with(this).load(v.getHead_image()).into(user_head);
            }
        }
        // The write-off entry is made visible only when this flag is set; otherwise its layout
        // visibility stays.
        if (MyApplition.isLocalNewer){
            user_writeoff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int req, int res, @Nullable Intent data) {
        super.onActivityResult(req, res, data);
        if (res == RESULT_OK && data != null)
            switch (req) {
                case 1000://相册
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is read because the picker allows one selection. The
                    // crop path is used because cropping is enabled there.
                    String img = list.get(0).getCutPath();
                    //上传服务器 首先获取到文件 然后上传
                    if (img.contains("content://")) {//判断路径是否包含content 意味着不是文件路径
                        img = BitmapUtils.getFilePathByUri(Uri.parse(img), this);
                    }
                    // The bitmap is decoded before the upload so that the success callback can
                    // show and cache exactly the uploaded image.
                    Bitmap bitmapimg = BitmapFactory.decodeFile(img);
                    ApiRequests.uploadHeadImage(this,
                            new File(img), new ActivityApiCallback<String>(UserMessageActivity.this) {
                                @Override
                                public void onFailure(Throwable e, String errMsg) {
                                    showToast(errMsg);
                                }

                                @Override
                                public void onSuccess(String s) {
                                    user_head.setImageBitmap(bitmapimg);
                                    showToast("上传成功");
                                    MyApplition.userBean.setBitmapimg(bitmapimg);
                                }
                            });

                    break;
            }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_photo:
                openPhotoPicker();
                break;
            case 2131296439:
                finish();
                break;
            case R.id.userbank_layout:
                // The bank card screen needs person_status 2, the same value that onResume shows
                // as verified. Any other status only shows a prompt to verify first.
                if (MyApplition.userBean.getPerson_status() == 2) {
                    Intent intent2 = new Intent(this, BankCardActivity.class);
                    startActivity(intent2);
                } else {
                    showToast("请先认证实名信息");
                }
                break;
            case R.id.usercard_layout:
                Intent intent = new Intent(this, RealNameActivity.class);
                startActivity(intent);
                break;
            case R.id.userpaypass_layout:
                Intent intent3 = new Intent(this, PayPasswordActivity.class);
                startActivity(intent3);
                break;
            case R.id.user_updataname:
                Intent intent4 = new Intent(this, UpdataNameActivity.class);
                startActivity(intent4);
                break;
            case R.id.user_writeoff:
                Intent intent5 = new Intent(this, WriteOffActivity.class);
                startActivity(intent5);
                break;
            case R.id.message_phone:
                Intent intent6 = new Intent(this, UpdataPhoneActivity.class);
                startActivity(intent6);
                break;

        }
    }

    // help to open photo album
    private void openPhotoPicker() {
        PictureSelectionModel selector = PictureSelector
                .create(this)
                .openGallery(1);
        /**
         * 单选头像
         */
        selector.imageSpanCount(4)// 每行显示个数
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(1)// 多选 or 单选
                .isSingleDirectReturn(true)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath(FileUtils.getImageDir())  // 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .compress(true)// 是否压缩
                .compressSavePath(FileUtils.getImageDir())//压缩图片保存地址
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)  // 是否显示裁剪矩形网格
                .forResult(1000);//结果回调onActivityResult code
    }

    private boolean requestPermission(final String permission) {
        // A one-element array lets the anonymous callback write the flag, since a captured local
        // variable cannot be reassigned.
        final boolean[] permit = {false};
        XXPermissions.with(this)
                .permission(permission)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        permit[0] = true;
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permit[0] = false;
                        // When the permission is permanently denied, the user is sent to the
                        // system permission page to grant it by hand.
                        if (never) {
                            showToast("被永久拒绝授权，请手动授予");
                            XXPermissions.startPermissionActivity(UserMessageActivity.this, permissions);
                        }
                    }
                });
        return permit[0];
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        user_name.setText(MyApplition.userBean.getNickname());
        // Bank status 2 shows as bound in the darker grey. Every other value shows as unbound in
        // the lighter grey.
        if (MyApplition.userBean.getBank_status() == 2) {
            user_bank.setTextColor(Color.parseColor("#666666"));
            user_bank.setText("已绑定");
        } else {
            user_bank.setTextColor(Color.parseColor("#999999"));
            user_bank.setText("未绑定");
        }

        // Person status 2 shows as verified and 1 asks for re-verification. Other values leave the
        // text and colour from the layout or from the previous resume.
        if (MyApplition.userBean.getPerson_status() == 2) {
            user_card.setTextColor(Color.parseColor("#666666"));
            user_card.setText("已认证");
        } else if (MyApplition.userBean.getPerson_status() == 1) {
            user_card.setText("认证未通过,请重新认证");
        }
        // The phone number is displayed in the form returned by AmountValidator.formatPhone, not
        // as stored.
        String phone = AmountValidator.formatPhone(MyApplition.userBean.getPhone());
        user_phone_user.setText(phone);
    }
}
