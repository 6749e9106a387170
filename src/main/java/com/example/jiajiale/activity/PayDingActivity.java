/*
 * Shows a screen for recording an offline deposit on a listing, or for viewing an existing deposit
 * and acting on it, depending on the "ispays" extra read in initData. In submit mode, and for a
 * rejected deposit, the user enters an amount, picks a latest signing date and attaches photos. On
 * submit, onClick validates the inputs, then uploadImages sends the photos one at a time, collects
 * their server ids and finally calls submitDeposit. The isRecommend and isOnlinePay flags, set
 * from the intent, choose which endpoint that call uses. In detail mode, a paid deposit can be
 * voided through cancelDeposit, and a jump to ReserveHomeActivity hands its result back to the
 * caller.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.api.net.ActivityApiCallback;
import app.upload.FileUtils;
import app.upload.BitmapUtils;
import app.upload.AmountValidator;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.DingPhotoAdapter;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.example.jiajiale.view.AmountEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One activity covers both the new-deposit form and the deposit-detail view; initView wires the
 * views, and initData then switches them into one of the two modes.
 */
public class PayDingActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView photoList;
    private PhotoAdapter photoAdapter;
    /**
     * Backs the PhotoAdapter grid and is handed to the picker as the current selection; the picker
     * result replaces its contents rather than adding to them.
     */
    private List<LocalMedia> selectedMedia; // 选择的图片
    private TextView reserveButton, submitButton, titleText, homeTitleText, timeText;
    private EditText remarkEdit;
    private RelativeLayout timeLayout;
    private AmountEditText amountEdit;
    private LoadingDialog progressDialog;
    private LinearLayout topLayout;
    private TextView topStatusText; // 顶部定金状态
    private TextView topSubText; // 顶部二级内容
    private View topView;
    private TimePickerView timePicker;
    /**
     * signTime is the yyyy-MM-dd text sent to the server; imageIdsBuilder collects uploaded ids
     * with a trailing comma, and imageIds is the final comma-joined list.
     */
    private String housePrice,houseSize,houseImage,homeTitle,signTime,amountText,imageIds,imageIdsBuilder;
    /**
     * timeSelected must be true before submit goes ahead; isRecommend picks the clew endpoints
     * over the recommend-order endpoints.
     */
    private boolean timeSelected,isRecommend; // 时间选择状态标记
    private long recomId;
    private float amount; // 定金金额
    private Calendar startCalendar, maxDateCalendar, minDateCalendar; // 时间选择的数据
    /**
     * Index of the next photo to upload. It is reset to 0 on each submit and advanced only after a
     * successful upload.
     */
    private int uploadIndex = 0; // 上传index
    /**
     * When true, submitDeposit calls the re-initiate endpoints instead of the first-time deposit
     * endpoints; the rejected-deposit branch sets it.
     */
    private boolean isOnlinePay = false;
    /**
     * Set only for a deposit that is paid and awaiting signing, so that the submit button voids
     * the deposit instead of submitting one.
     */
    private boolean isCancelMode = false; // 是否是取消定金模式

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_ding;
    }

    @Override
    public void initView() {
        LinearLayout backLayout = findViewById(R.id.img_back);
        titleText = findViewById(R.id.title_tv);
        reserveButton = findViewById(R.id.title_reserve); // 线上定金
        photoList = findViewById(R.id.pay_photolist);
        submitButton = findViewById(R.id.pay_push);
        amountEdit = findViewById(R.id.pay_edit);
        homeTitleText = findViewById(R.id.ding_hometitle);
        timeLayout = findViewById(R.id.ding_timelayout);
        timeText = findViewById(R.id.ding_time);
        remarkEdit = findViewById(R.id.edit_remark);
        topLayout = findViewById(R.id.ding_toplayout);
        topStatusText = findViewById(R.id.ding_toptv);
        topSubText = findViewById(R.id.ding_toptvs);
        topView = findViewById(R.id.ding_topview);
        backLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        reserveButton.setOnClickListener(this);
        // The date picker opens on tomorrow's date by default.
        startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DATE, 1);
        minDateCalendar = Calendar.getInstance();
        maxDateCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January and month 11 below is
        // December.
        minDateCalendar.set(2021, 0, 1); // 2021-01-01
        // The upper bound is the last day of whichever year is later: the fixed year or the year
        // after the current one.
        maxDateCalendar.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31); // 2026-12-31 or the end of next year
    }

    @Override
    public void initData() {
        // True opens an empty form for a new offline deposit; false shows an existing deposit,
        // which starts read-only.
        boolean isSubmit = getIntent().getBooleanExtra("ispays", false);
        homeTitle = getIntent().getStringExtra("hometitle");
        // -1 is the default when the caller passes no id.
        recomId = getIntent().getLongExtra("recomid", -1);
        isOnlinePay = getIntent().getBooleanExtra("isalgin", false);
        isRecommend = getIntent().getBooleanExtra("recomstatu", false);
        // 设置房源标题
        homeTitleText.setText(homeTitle);
        if (isSubmit) {
            titleText.setText("线下预定金");
            submitButton.setVisibility(View.VISIBLE);
            // 提交预定金
            selectedMedia = new ArrayList<>();
            // The adapter shares the selectedMedia list, so changing that list and calling
            // notifyDataSetChanged is enough to refresh the grid.
            photoAdapter = new PhotoAdapter(this, selectedMedia);
            photoList.setLayoutManager(new GridLayoutManager(this, 3));
            photoList.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
            photoList.setAdapter(photoAdapter);
            photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
                @Override
                public void onAddClick() {
                    // 打开图片选择器
                    openPictureSelector();
                }
                @Override
                public void onDeleteClick(int position) {
                    // 通知适配器数据更新
                    selectedMedia.remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(PayDingActivity.this, BigImageActivity.class);
                    intent.putExtra("leasename", "照片新增");
                    // ArrayList is Serializable, so the selection can travel whole as one extra.
                    intent.putExtra("images", (Serializable) selectedMedia);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            titleText.setText("定金详情");
            topLayout.setVisibility(View.VISIBLE);
            topView.setVisibility(View.GONE);
            // 设为不可编辑模式
            amountEdit.setEnabled(false);
            timeLayout.setEnabled(false);
            remarkEdit.setEnabled(false);
            // 获取参数
            float _deposit = getIntent().getFloatExtra("deposit", -1);
            int _signstage = getIntent().getIntExtra("signstage", -1);
            List _list = getIntent().getParcelableArrayListExtra("cardimg");
            String _time = getIntent().getStringExtra("signtime");
            String signRemark = getIntent().getStringExtra("signremark");
            String signoutmess = getIntent().getStringExtra("signoutmess");
            boolean signonline = getIntent().getBooleanExtra("signonline", false);
            // 定金状态
            if (_signstage == 0) {
                topStatusText.setText("预定金审批中！");
            } else if (_signstage ==1) {
                topStatusText.setText("预定金已支付,等待签约");
                submitButton.setVisibility(View.VISIBLE);
                // Only stage 1 turns the submit button into a void action, through isCancelMode.
                submitButton.setText("作废预定");
                isCancelMode = true;
            } else if (_signstage ==2) {
                topStatusText.setText("该订单已签约");
            } else if (_signstage ==3) {
                topSubText.setVisibility(View.VISIBLE);
                topStatusText.setText("预定金被驳回！");
                topSubText.setText("原因: "+ signoutmess);
                // A rejected deposit is resubmitted, so the submit path must use the re-initiate
                // endpoints. The earlier signing date is kept as signTime so that it counts as
                // already chosen.
                isOnlinePay = true;
                signTime = _time;
                // For a deposit made online, the house details are kept so they can be passed on
                // when the reserve page is opened.
                if (signonline) {
                    reserveButton.setText("线上定金");
                    // 获取房源参数
                    houseImage = getIntent().getStringExtra("houseimg");
                    houseSize = getIntent().getStringExtra("housesize");
                    housePrice = getIntent().getStringExtra("houseprice");
                }
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setText("修改后重新提交");
                // 设为可编辑模式
                amountEdit.setEnabled(true);
                timeLayout.setEnabled(true);
                remarkEdit.setEnabled(true);
                // The prefilled date counts as chosen, so resubmitting does not force a new pick.
                timeSelected = true;
            } else if (_signstage ==4) {
                topStatusText.setText("预定金已作废");
            }
            // String concatenation of a float always shows a decimal, so a deposit of 500 is shown
            // as "500.0".
            amountEdit.setText(""+_deposit);
            timeText.setTextColor(Color.parseColor("#333333"));
            timeText.setText(_time);
            // An empty or missing remark is shown as the text "无" ("none").
            if (TextUtils.isEmpty(signRemark)) {
                remarkEdit.setText("无");
            } else {
                remarkEdit.setText(signRemark);
            }

            // A rejected deposit gets a fresh, editable photo grid, which starts empty. Other
            // stages show the stored receipt images read-only.
            if (_signstage ==3) {
                selectedMedia = new ArrayList<>();
                photoAdapter = new PhotoAdapter(this, selectedMedia);
                photoList.setLayoutManager(new GridLayoutManager(this, 3));
                photoList.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
                photoList.setAdapter(photoAdapter);
                photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
                    @Override
                    public void onAddClick() {
                        // 打开图片选择器
                        openPictureSelector();
                    }
                    @Override
                    public void onDeleteClick(int position) {
                        // 通知适配器数据更新
                        selectedMedia.remove(position);
                        photoAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(PayDingActivity.this, BigImageActivity.class);
                        intent.putExtra("leasename", "照片新增");
                        intent.putExtra("images", (Serializable) selectedMedia);
                        intent.putExtra("position", position);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                });
            } else {
                DingPhotoAdapter dingAdapter = new DingPhotoAdapter(this, _list);
                // 设置RecyclerView的布局管理器
                photoList.setLayoutManager(new GridLayoutManager(this, 3));
                photoList.setAdapter(dingAdapter);
                // 定义点击照片事件
                dingAdapter.setOnItemClickListener(new DingPhotoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(PayDingActivity.this, BigImageActivity.class);
                        intent.putExtra("leasename", "定金凭证");
                        // The raw list from the intent is passed back as a parcelable list so the
                        // viewer can page through it.
                        intent.putParcelableArrayListExtra("images", (ArrayList) _list);
                        intent.putExtra("position", position);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or reserve page, or a result with no data, is ignored.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case 188:
                // The picker was opened with the current selection, so its result is the complete
                // new list; clearing first avoids duplicates.
                selectedMedia.clear();
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                selectedMedia.addAll(selectList);
                photoAdapter.notifyDataSetChanged();
                break;
            case 3000: // 预定页面返回
                // When the reserve page returns OK, that success is passed up to this screen's
                // caller and this screen closes.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.pay_push: // 提交定金
                // In cancel mode no input is checked, and the void request is sent straight away.
                if (isCancelMode) { // 作废预定
                    cancelDeposit();
                } else { // 提交预定金
                    // 定金金额
                    amountText = amountEdit.getText().toString();
                    // Checks run in this order: amount present, date chosen, at least one photo,
                    // then amount format. The first failure shows a toast and stops.
                    if (TextUtils.isEmpty(amountText)) {
                        showToast("请输入定金金额");
                        return;
                    }
                    // 检测时间选择
                    if (!timeSelected) {
                        showToast("请选择最晚签约时间");
                        return;
                    }
                    // 检测照片选择
                    if (selectedMedia.size() == 0) {
                        showToast("请添加照片凭证");
                        return;
                    }
                    // 检测金额的合法性
                    if (!AmountValidator.isValidAmount(amountText)) {
                        showToast("金额不合法");
                        return;
                    }
                    // Safe to parse here, because the validator above has already accepted the
                    // text.
                    amount = Float.parseFloat(amountText);
                    // Every outcome of the upload-and-submit chain enables the button again.
                    submitButton.setEnabled(false); // 防止多次点击
                    // Reset so a retry after a failed upload starts again from the first photo
                    // with no stale ids.
                    imageIdsBuilder = "";
                    uploadIndex = 0; // 重置上传索引
                    if (progressDialog == null) {
                        progressDialog = new LoadingDialog(this, "提交中...");
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                    // Starts the chain uploadImages → one recursive call per photo →
                    // submitDeposit.
                    uploadImages();
                }
                break;
            case R.id.ding_timelayout: // 定金的时间
                showTimePicker();
                break;
            case R.id.title_reserve: // 线上定金
                // Opens the online reservation page with the house data saved in initData. Its OK
                // result comes back as request code 3000.
                Intent intents = new Intent(PayDingActivity.this, ReserveHomeActivity.class);
                intents.putExtra("istype", isRecommend);
                intents.putExtra("houseimg", houseImage);
                intents.putExtra("housetitle", homeTitle);
                intents.putExtra("housesize", houseSize);
                intents.putExtra("houseprice", housePrice);
                intents.putExtra("recomid", recomId);
                intents.putExtra("isresever", false);
                intents.putExtra("isalgin", true);
                startActivityForResult(intents, 3000);
                break;
        }
    }

    // 提交定金
    private void submitDeposit() {
        // Both outcomes close the loading dialog and enable the button again; only success sets
        // RESULT_OK and finishes.
        ApiCallback<Object> callback = new ApiCallback<Object>() {
            @Override
            public void onError(Throwable e, String errorMsg) {
                if (progressDialog != null) {
                    progressDialog.dismiss(); // 加载完成后消失
                }
                submitButton.setEnabled(true);
                showToast(errorMsg);
            }
            @Override
            public void onSuccess(Object data) {
                if (progressDialog != null) {
                    progressDialog.dismiss(); // 加载完成后消失
                }
                submitButton.setEnabled(true);
                showToast("提交完成");
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        // Four endpoints: clew or recommend order by isRecommend, then re-initiate or first
        // deposit by isOnlinePay. The re-initiate calls take an extra 0 argument and order the
        // remark, ids and time differently.
        if (isRecommend) {
            if (isOnlinePay) {
                ApiRequests.reInitiateClewOrder(this, callback,recomId, amount, 0, remarkEdit.getText().toString(), imageIds, signTime);
            } else {
                ApiRequests.payClewDeposit(this, callback,recomId, amount, imageIds, signTime, remarkEdit.getText().toString());
            }
        } else {
            if (isOnlinePay) {
                ApiRequests.reInitiateRecommOrder(this, callback, recomId, amount, 0, remarkEdit.getText().toString(), imageIds, signTime);
            } else {
                ApiRequests.depositRecommOrder(this, callback, recomId, amount, imageIds, signTime, remarkEdit.getText().toString());
            }
        }
    }
    // 作废定金
    private void cancelDeposit() {
        // Unlike submit, this shows no loading dialog and leaves the button enabled; the callback
        // is built with this activity.
        ActivityApiCallback<Object> cancelCallback = new ActivityApiCallback<Object>(this) {
            @Override
            public void onError(Throwable e, String errorMsg) {
                showToast(errorMsg);
            }
            @Override
            public void onSuccess(Object data) {
                showToast("作废成功");
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        if (isRecommend) {
            ApiRequests.revokeClewDeposit(this, cancelCallback, recomId);
        } else {
            ApiRequests.revokeRecommDeposit(this, cancelCallback, recomId);
        }
    }

    // 上传图片到服务器
    private void uploadImages() {
        // Uses the compressed copy, which exists because the picker is opened with compress(true).
        // onClick guarantees the list is not empty, so index 0 is valid.
        String path = selectedMedia.get(uploadIndex).getCompressPath();
        // content:// 形式的地址需转换为文件路径
        String trueUrl = path.contains("content://") ? BitmapUtils.getFilePathByUri(Uri.parse(path), this) : path;
        ApiRequests.uploadImageFile(this, new File(trueUrl), new ApiCallback<ImageBean>() {
            @Override
            public void onError(Throwable e, String errorMsg) {
                // One failed upload ends the whole chain; ids gathered so far are dropped when
                // submit is tapped again.
                if (progressDialog != null) {
                    progressDialog.dismiss(); // 加载完成后消失
                }
                submitButton.setEnabled(true);
                showToast(errorMsg);
            }
            @Override
            public void onSuccess(ImageBean imageBean) {
                // Example: ids 5 then 7 build "5," and then "5,7,".
                imageIdsBuilder = imageIdsBuilder +imageBean.id+",";
                uploadIndex++; // 增加索引，继续上传下一张图片
                // Uploads run one after another, each starting in the previous one's success
                // callback, so ids keep the photo order.
                if (uploadIndex < selectedMedia.size()) {
                    uploadImages(); // 递归上传
                } else {
                    // 所有图片上传完成，可以处理结果
                    imageIds = (imageIdsBuilder.substring(0, imageIdsBuilder.length() - 1));
                    submitDeposit(); // 提交定金
                }
            }
        });
    }

    // 弹出照片选择器，最多选择9张
    private void openPictureSelector() {
        // Opens the gallery for up to 9 photos in multi-select mode, with camera capture and
        // compression, and preselects the current list. The result comes back to onActivityResult
        // as request code 188.
        PictureSelector.create(this)
                .openGallery(1)
                .imageSpanCount(4) // 每行显示 4列
                .maxSelectNum(9)
                .selectionMode(2) // 多选模式
                .isSingleDirectReturn(true)
                .previewImage(true) // 是否可预览图片
                .isCamera(true) // 是否显示拍照按钮 true or false
                .imageFormat(".JPEG") // 拍照保存图片格式后缀
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .setOutputCameraPath(FileUtils.getImageDir()) // 自定义拍照保存路径
                .enableCrop(false)
                .compress(true) // 是否压缩 true or false
                .selectionMedia(selectedMedia) // 是否传入已选图片
                .compressSavePath(FileUtils.getImageDir()) // 压缩图片保存地址
                .freeStyleCropEnabled(true) // 裁剪框是否可拖拽
                .showCropGrid(true)
                .forResult(188); // 设置作为启动的标志值
    }

    // 显示时间选择弹出框
    private void showTimePicker() {
        // A new picker is built on every tap. Choosing a date stores it as yyyy-MM-dd in signTime
        // and sets timeSelected, which onClick requires.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                signTime = format.format(date);
                timeSelected = true;
                timeText.setTextColor(Color.parseColor("#333333"));
                timeText.setText(signTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) // 选择年月日
                .setCancelText("取消") // 取消按钮内容
                .setSubmitText("确认") // 确认按钮内容
                .setTitleText("最晚签约时间") // 中心标题
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(startCalendar)
                .setLineSpacingMultiplier(2.3f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(minDateCalendar, maxDateCalendar) // 设置起始结束时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "", "分", "秒") // 自定义单位
                .isDialog(false).build();
        // Opens on tomorrow's date from startCalendar, limited to the range set in initView; only
        // year, month and day can be chosen.
        timePicker.show();
    }
}
