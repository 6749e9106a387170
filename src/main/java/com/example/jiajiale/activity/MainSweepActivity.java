/*
 * Collects a repair or cleaning booking for one lease and sends it to the server, with the mode
 * chosen in initData from the intent's leaseservice flag. initView finds the views, initData fills
 * them and starts the server load for either repair types or home areas, and onClick checks the
 * form when the submit button is tapped. Repair bookings first upload their media in a callback
 * chain: an optional video goes through UploadHelper and fetchVideoId, then photos go up one at a
 * time through uploadPhotos, and the collected ids end up in photoIds before submitForm sends the
 * order. Cleaning bookings build a comma-separated list of area ids and go straight to
 * submitAreaForm. The pickers write into shared fields (startTime, endTime, checkTypeValue,
 * checkTypeIndex) that the submit methods read later, and isIsland picks between two server
 * endpoints in both submit paths.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.common.core.dialog.LoadingDialog;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.FileUtils;
import app.upload.UploadHelper;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.HomeCodeAdapter;
import com.example.jiajiale.adapter.PhotoVideoAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.HomeCodeBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.TypeBean;
import com.example.jiajiale.dialog.VideoDialogFragment;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 上门维修/保洁预约页面
 * 需要入参 leaseid leasetitle leaseservice island username userphone wbtime homesoure
 */

public class MainSweepActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout          photoLayout;
    private RelativeLayout        checkTypeLayout;            //维修 检查类型
    private RelativeLayout        timeLayout;
    private RelativeLayout        normalLayout;               //保洁类型
    private RelativeLayout        areaLayout;                 //保洁区域
    private RelativeLayout        rvLayout;                   //保洁区域的布局
    private TextView              titleText;                  //顶部公寓名称
    private TextView              timeText;                   //显示选择的时间
    private TextView              headerTitle;                //顶部homename 如:保洁预约
    private TextView              cleanTypeText;              //保洁类型
    private TextView              checkTypeText;              //检查类型
    private TextView              selectAllButton;            //保洁全选
    private TextView              issueLabel;                 //问题描述标题
    private PhotoVideoAdapter     photoAdapter;               //图片视频选择适配器
    private RecyclerView          photoRecycler;              //图片视频列表
    private RecyclerView          areaRecycler;               //保洁区域列表
    private HomeCodeAdapter       homeCodeAdapter;            //保洁区域列表适配器
    private EditText              descriptionEdit;            //问题描述
    private EditText              nameEdit;                   //用户名
    private EditText              phoneEdit;                  //用户号码
    private boolean               leaseService = false;       //判断是否为维修
    private boolean               isTimeChosen = false;       //是否选择了时间
    private boolean               isIsland = false;           //是否为孤岛
    private boolean               isCheckTypeChosen = false;  //是否选择了检查类型
    /**
     * While true, every item's ischeck flag has been cleared and submit sends the ids of all
     * areas; tapping any single area turns this mode off again.
     */
    private boolean               isSelectAll = false;        //保洁是否全选
    /**
     * Read once from the intent with -1 as default; only the value 1 is tested, and it replaces
     * the area list with the lease id itself.
     */
    private int                   homeSource;                 //为1时保洁区域直接取租约id
    /**
     * Defaults to -1 when the intent carries no leaseid; sent with every order and used as the
     * area id when homeSource is 1.
     */
    private long                  leaseId;                    //租约id
    /**
     * Cursor into selectedPhotos for the sequential upload chain; reset to 0 on each repair submit
     * and advanced only after a successful upload.
     */
    private int                   uploadIndex = 0;            //上传图片第几张
    /**
     * Starts at 1 so that a cleaning order sent without opening the type picker uses the first
     * cleaning type.
     */
    private int                   checkTypeIndex = 1;         //保洁预约的时候传入
    private String                areaIds;                    //保洁区域的所有id字符串
    private String                checkTypeValue;             //检查类型
    private String                userName;                   //用户名
    private String                userPhone;                  //用户电话
    private String                startTime;                  //上门开始时间
    private String                endTime;                    //上门结束时间
    /**
     * Holds ids each followed by a comma while uploads are running; when a video was uploaded
     * first it already starts with the video id.
     */
    private String                photoIdBuffer;              //用于存储多张图片上传返回的id的中间容器
    private String                photoIds;                   //上传图片id的组合string
    private String                description;                //描述
    private String                imagePath;                  //视频路径
    private String                extraText;
    /**
     * Mode 1 opens the date-only picker, mode 2 opens the slot picker, and mode 0 keeps the time
     * row hidden and skips the time check on submit.
     */
    private int                   timeMode;                   //上门时间模式 0不选，1日期，2时间段
    private List<String>          cleanTypes;                 //保洁预约类型
    private List<HomeCodeBean>    homeCodes;                  //保洁区域列表
    private java.util.List<TypeBean>    typeBeans;            //上报类型列表
    private List<String>          typeNames;                  //上报类型名称列表
    private List<List<String>>    childNames;                 //二级名称列表
    /**
     * Holds at most the one video from the last video pick; cleared when the video tile is
     * removed.
     */
    private List<LocalMedia>      selectedVideos;             //选择的视频
    private List<LocalMedia>      selectedPhotos;             //选择的图片
    /**
     * Backs the photo grid adapter and mixes photo and video entries; submit requires it to be
     * non-empty, while the upload path reads selectedPhotos and selectedVideos instead.
     */
    private List<LocalMedia>      displayMedia;               //展示的图片视频
    private LoadingDialog         progressDialog;             //上传进度框
    private VideoDialogFragment   videoDialog;                //选择图片或者视频弹窗
    private com.bigkoo.pickerview.view.TimePickerView           datePicker;                 //只选择日期
    private TimePickerView        timePicker;                 //选择时间段
    private Calendar              minDate;                    //默认选择的日期
    private Calendar              startDate;                  //滚轮显示开始年月日
    private Calendar              endDate;                    //滚轮显示结束年月日
    private CountDownTimer countDownTimer;
    /**
     * Chooses the upload path on submit and makes the add tile skip the source dialog once a video
     * is present.
     */
    private boolean isVideoPicked = false;    //是否选择了视频
    @Override
    public void initData() {
        // Reads every booking parameter from the launching intent; the views used below must
        // already be found, since they are shown, hidden and filled here.
        leaseId = getIntent().getLongExtra("leaseid",-1);
        String leasetitle = getIntent().getStringExtra("leasetitle");
        leaseService = getIntent().getBooleanExtra("leaseservice",false);
        isIsland = getIntent().getBooleanExtra("island",false);
        String username = getIntent().getStringExtra("username");
        String userphone = getIntent().getStringExtra("userphone");
        timeMode = getIntent().getIntExtra("wbtime", 0);
        homeSource = getIntent().getIntExtra("homesoure",-1);
        // The time row is only shown when a time mode is set, so in mode 0 the user never sees it
        // and onClick never asks for a time.
        if(timeMode != 0){
            timeLayout.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(username)){
            nameEdit.setText(username);
        }
        if(!TextUtils.isEmpty(userphone)){
            phoneEdit.setText(userphone);
        }
        // Repair mode shows the media grid and the check-type row; the lists are created before
        // setupPhotoGrid and loadTypes because the adapter is bound to displayMedia and the type
        // callback appends into the lists.
        if(leaseService){                                   //维修
            headerTitle.setText("上门维修");
            photoLayout.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.VISIBLE);
            checkTypeLayout.setVisibility(View.VISIBLE);
            //设置图片展示数据
            displayMedia = new ArrayList<>();
            //设置已选择的容器
            selectedVideos = new ArrayList<>();
            selectedPhotos = new ArrayList<>();
            // Binds the adapter to displayMedia, which must exist at this point.
            setupPhotoGrid();
            //加载上报类型二级名称
            typeBeans = new ArrayList<>();
            typeNames = new ArrayList<>();
            childNames = new ArrayList<>();
            // Loads the two-level repair types in the background; until the load finishes the
            // check-type picker refuses to open.
            loadTypes();
        }else {                                             //保洁
            // Cleaning mode relabels the description field as a note and offers two fixed cleaning
            // types whose position plus one becomes checkTypeIndex.
            headerTitle.setText("保洁预约");
            normalLayout.setVisibility(View.VISIBLE);
            issueLabel.setText("备注");
            descriptionEdit.setHint("请描述备注内容（30字以内）");
            cleanTypes = new ArrayList<>();
            cleanTypes.add("日常打扫");
            cleanTypes.add("深度清洁");
            areaLayout.setVisibility(View.VISIBLE);
            rvLayout.setVisibility(View.VISIBLE);
            // Created empty in both cases; when homeSource is 1 it stays empty because the area
            // comes from the lease id and no list is loaded.
            homeCodes = new ArrayList<>();
            // With homeSource 1 the select-all button is painted in its selected style and
            // disabled, so the user cannot change the area choice.
            if(homeSource == 1){
                selectAllButton.setTextColor(Color.parseColor("#FFFFFF"));
                selectAllButton.setBackgroundResource(R.drawable.login_botton_bg);
                selectAllButton.setEnabled(false);
            }else {
                loadHomeCodes();
            }
        }
        titleText.setText(leasetitle);

        // Tomorrow is the wheel's starting position in both time pickers.
        minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_MONTH,1);
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 mean January 1 and December 31 of the chosen
        // years.
        startDate.set(2021, 0, 1);
        // The range ends on the later of the fixed final year and the year after tomorrow's year,
        // so the wheel always reaches at least one full year ahead.
        endDate.set(Math.max(2026, minDate.get(Calendar.YEAR) + 1), 11, 31);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_sweep;
    }

    @Override
    public void initView() {
        // Only looks up views and wires click listeners; no data is read here, so field values
        // come only from initData.
        headerTitle = findViewById(R.id.title);
        LinearLayout backButton = findViewById(R.id.back_linear);
        titleText = findViewById(R.id.sweep_title);
        photoRecycler = findViewById(R.id.sweep_photorv);
        timeLayout = findViewById(R.id.sweep_timelayout);
        timeText = findViewById(R.id.sweep_time);
        TextView successButton = findViewById(R.id.sweep_success);
        nameEdit = findViewById(R.id.sweep_name);
        phoneEdit = findViewById(R.id.sweep_phone);
        descriptionEdit = findViewById(R.id.sweep_message);
        normalLayout = findViewById(R.id.sweep_cleantypelayout);
        cleanTypeText = findViewById(R.id.sweep_cleantype);
        photoLayout = findViewById(R.id.sweep_phototv);
        issueLabel = findViewById(R.id.sweep_issuetv);
        checkTypeLayout = findViewById(R.id.sweep_checktypelayout);
        checkTypeText = findViewById(R.id.sweep_checktype);
        areaLayout = findViewById(R.id.sweep_arealayout);
        rvLayout = findViewById(R.id.sweep_rvlayout);
        selectAllButton = findViewById(R.id.btn_all);
        areaRecycler = findViewById(R.id.sweep_rv);
        backButton.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        successButton.setOnClickListener(this);
        normalLayout.setOnClickListener(this);
        checkTypeLayout.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the photo picker, 2000 the video picker; results without RESULT_OK or
        // data are ignored and leave the lists unchanged.
        if(resultCode == RESULT_OK && data != null && requestCode == 1000){
            // The picker was handed selectedPhotos as its starting selection, so its result stands
            // for the full photo set and replaces the old list.
            selectedPhotos.clear();
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            selectedPhotos.addAll(localMedia);
            int dSize = displayMedia.size();
            // Removing inside the inner loop moves the next entry into the current index, which
            // that pass then skips, so the pass repeats up to the starting size to clear every
            // entry with a compress path; entries with an empty compress path stay.
            for(int i = 0; i < dSize; i++){
                for(int d = 0; d < displayMedia.size(); d++){
                    if(!TextUtils.isEmpty(displayMedia.get(d).getCompressPath())){
                        displayMedia.remove(d);
                    }
                }
            }
            // The new photo set is appended after whatever stayed, so a kept video tile stays in
            // front of the photos.
            displayMedia.addAll(selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        }else if(resultCode == RESULT_OK && data != null && requestCode == 2000){
            // The flag is set before the lists change so later add taps go straight to the photo
            // picker.
            isVideoPicked = true;
            selectedVideos.clear();
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            selectedVideos.addAll(localMedia);
            // Only the video list is cleared before adding; displayMedia keeps its photos and
            // gains the new video.
            displayMedia.addAll(selectedVideos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.sweep_success){
            // Both modes read the three text fields first; in cleaning mode description is sent as
            // the note.
            userName = nameEdit.getText().toString();
            userPhone = phoneEdit.getText().toString();
            description = descriptionEdit.getText().toString();
            if(leaseService){
                // The upload cursor and id strings are reset on every attempt, so a failed chain
                // from an earlier tap does not leak ids into this one.
                uploadIndex = 0;
                photoIdBuffer = "";
                photoIds = "";
                // Name, phone, description and a chosen check type are all required; the time,
                // phone format and media checks below only run once they are present, each one
                // returning with its own message.
                if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone) && !TextUtils.isEmpty(description) && isCheckTypeChosen){
                    if(timeMode != 0 && !isTimeChosen){
                        showToast("请选择上门时间");
                        return;
                    }
                    if(!AmountValidator.isPhoneNumber(userPhone)){
                        showToast("手机号有误");
                        return;
                    }
                    if(displayMedia.size() == 0){
                        showToast("请上传问题图片或视频");
                        return;
                    }
                    // The same dialog is reused across attempts; it stays up until an upload or
                    // submit callback dismisses it.
                    if(progressDialog == null){
                        progressDialog = new LoadingDialog(MainSweepActivity.this,"上传中...");
                        progressDialog.show();
                    }else {
                        progressDialog.show();
                    }
                    // Photos alone go straight to uploadPhotos; with a video, uploadVideo runs
                    // first and fetchVideoId then uploads any photos as well.
                    if(selectedPhotos.size() > 0 && !isVideoPicked){
                        uploadPhotos();
                    }else if(selectedVideos.size() > 0 && isVideoPicked){
                        uploadVideo();
                    }
                }else {
                    showToast("有未填信息");
                }
            }else {                     //保洁
                // Reset on each tap so ids from an earlier attempt are not appended twice.
                areaIds = "";
                boolean isAreaSelected = false;
                if(homeSource == 1){
                    areaIds = String.valueOf(leaseId);
                    isAreaSelected = true;
                }else {
                    if(isSelectAll){
                        // Select-all joins every area id in list order; an empty list leaves
                        // areaIds empty but still counts as selected.
                        for(int p = 0; p < homeCodes.size(); p++){
                            areaIds = areaIds + homeCodes.get(p).getId() + ",";
                        }
                        if(!areaIds.isEmpty()){
                            areaIds = areaIds.substring(0,areaIds.length() - 1);
                        }
                        isAreaSelected = true;
                    }else {
                        // Only checked areas are joined; for checked ids 5 and 9 the string grows
                        // to "5,9," and the trailing comma is cut below to give "5,9".
                        for(int i = 0; i < homeCodes.size(); i++){
                            if(homeCodes.get(i).ischeck){
                                areaIds = areaIds + homeCodes.get(i).getId() + ",";
                                isAreaSelected = true;
                            }
                        }
                        if(isAreaSelected){
                            areaIds = areaIds.substring(0,areaIds.length() -1);
                        }
                    }
                }
                if(!isAreaSelected){
                    showToast("请选择保洁区域");
                    return;
                }
                // Cleaning needs only name and phone, then the same time and phone-format checks
                // as repair; description may be empty.
                if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)){
                    if(timeMode != 0 && !isTimeChosen){
                        showToast("请选择上门时间");
                        return;
                    }
                    if(!AmountValidator.isPhoneNumber(userPhone)){
                        showToast("手机号有误");
                        return;
                    }
                    submitAreaForm();
                }else {
                    showToast("有未填信息");
                }
            }
        }else if(id == R.id.back_linear){
            finish();
        }else if(id == R.id.sweep_timelayout){
            // Mode 0 has no picker, and the row is hidden in that mode anyway.
            if(timeMode == 2){
                showHourPicker();
            }else if(timeMode == 1){
                showDatePicker();
            }
        }else if(id == R.id.sweep_cleantypelayout){  //保洁预约类型选择
            showCleanTypePicker();
        }else if(id == R.id.sweep_checktypelayout){   //检查类型
            // The check-type picker opens only after loadTypes has filled both name lists; tapping
            // earlier does nothing.
            if(typeNames.size() > 0 && childNames.size() > 0){
                showCheckTypePicker();
            }
        }else if(id == R.id.btn_all){               //保洁区域全选
            // Entering select-all clears every individual check so the grid shows none ticked
            // while all ids will be sent.
            isSelectAll = true;
            selectAllButton.setTextColor(Color.parseColor("#FFFFFF"));
            selectAllButton.setBackgroundResource(R.drawable.login_botton_bg);
            for(int d = 0; d < homeCodes.size(); d++){
                homeCodes.get(d).ischeck = false;
            }
            // The adapter only exists after loadHomeCodes succeeded, so the null check covers a
            // tap before the list arrived.
            if(homeCodeAdapter != null){
                homeCodeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void loadHomeCodes() {
        // Requests the area list for this lease; the adapter, a four-column grid and the item
        // listener are only set up inside the success callback, so the grid stays empty until
        // then.
        ApiRequests.listFamilyInfo(MainSweepActivity.this, new ActivityApiCallback<List<HomeCodeBean>>(this) {
            @Override
            public void onFailure(Throwable throwable, String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(List<HomeCodeBean> homeCodeBeans) {
                // Appends into the list created in initData, which the adapter below shares, so
                // toggles on items change the same objects onClick reads.
                homeCodes.addAll(homeCodeBeans);

                homeCodeAdapter = new HomeCodeAdapter(MainSweepActivity.this,homeCodes);
                areaRecycler.setLayoutManager(new GridLayoutManager(MainSweepActivity.this,4));
                areaRecycler.setAdapter(homeCodeAdapter);
                homeCodeAdapter.setListener(new HomeCodeAdapter.HomeCodeItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Any single tap leaves select-all mode and restores the button's normal
                        // style before the tapped item's check flag is flipped.
                        if(isSelectAll){
                            selectAllButton.setTextColor(Color.parseColor("#BBBBBB"));
                            selectAllButton.setBackgroundResource(R.drawable.hometyoe_nor_bg);
                            isSelectAll = false;
                        }
                        if(homeCodes.get(position).ischeck){
                            homeCodes.get(position).ischeck = false;
                        }else {
                            homeCodes.get(position).ischeck = true;
                        }
                        homeCodeAdapter.notifyDataSetChanged();
                    }
                });
            }
        },String.valueOf(leaseId),1);
    }

    //上传多张图片
    private void uploadPhotos() {
        //上传多个文件
        String path = selectedPhotos.get(uploadIndex).getCompressPath();
        // Content URIs are resolved to a file path first because the upload needs a File.
        if(path.contains("content://")){
            path = BitmapUtils.getFilePathByUri(Uri.parse(path),MainSweepActivity.this);
        }
        File file = new File(path);
        ApiRequests.uploadImageFile(this, file, new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                showToast(message);
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }
            @Override
            public void onSuccess(ImageBean imageBean) {
                // With ids 11, 12 and 13 the buffer becomes "11,12,13," and the last step cuts the
                // trailing comma to give "11,12,13" before submitting.
                photoIdBuffer = photoIdBuffer + imageBean.id + ",";
                uploadIndex++;
                if(uploadIndex < selectedPhotos.size()){
                    uploadPhotos();
                }else {
                    photoIds = photoIdBuffer.substring(0,photoIdBuffer.length() - 1);
                    submitForm();
                }
            }
        });
    }

    //上传视频
    private void uploadVideo() {
        // Only the first selected video is uploaded; its path is resolved from a content URI when
        // needed.
        imagePath = selectedVideos.get(0).getPath();
        if(imagePath.contains("content://")){
            //URI类型的路径转为绝对路径
            imagePath = BitmapUtils.getFilePathByUri(Uri.parse(imagePath),MainSweepActivity.this);
        }
        // Progress messages are shown in the loading dialog, which onClick has already created and
        // shown before this runs.
        UploadHelper uploadHelper = new UploadHelper(new UploadHelper.UploadCallback() {
            @Override
            public void onProgress(String message) {
                progressDialog.setMessage(message);
            }
            @Override
            public void onSuccess(String backPath) {
                progressDialog.setMessage("上传完成,请稍后...");
                if(!TextUtils.isEmpty(backPath)){
                    // Keeps the returned path from the first "/public" onward and resolves it to a
                    // file id; an empty path leaves the dialog showing and nothing is submitted.
                    backPath = backPath.substring(backPath.indexOf("/public"));
                    fetchVideoId(backPath);
                }
            }
            @Override
            public void onFailure(String message) {
                showToast(message);
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }
        });
        uploadHelper.upload(this,imagePath);
    }


    //通过上传返回的路径获取videoId
    private void fetchVideoId(String fdPath) {
        // Turns the uploaded video path into an id; with photos present the id seeds photoIdBuffer
        // and the photo chain continues, otherwise the id alone becomes photoIds and the order is
        // sent.
        ApiRequests.linkToFileId(this, new ApiCallback<String>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                showToast("获取视频id失败");
                progressDialog.dismiss();
            }
            @Override
            public void onSuccess(String s) {
                if(selectedPhotos.size() > 0){
                    photoIdBuffer = s + ",";
                    uploadPhotos();
                }else {
                    photoIds = s;
                    submitForm();
                }
            }
        },fdPath);
    }

    /**
     * Sends the repair order with the fields gathered in onClick, the time fields set by a picker,
     * and the ids from the upload chain; isIsland picks the endpoint and both calls take the same
     * arguments.
     */
    private void submitForm() {
        if(isIsland){
            ApiRequests.addLandlordRepairOrder(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    showToast(message);
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                }
                @Override
                public void onSuccess(Object o) {
                    // On success the result is set to RESULT_OK and the page closes, so the caller
                    // can refresh.
                    showToast("提交成功,请等待上门");
                    progressDialog.dismiss();
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            },leaseId,userName,userPhone,startTime,endTime,photoIds,description,checkTypeValue);
        }else {
            ApiRequests.addMaintenanceRepairOrder(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    showToast(message);
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    showToast("提交成功,请等待上门");
                    progressDialog.dismiss();
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            },leaseId,userName,userPhone,startTime,endTime,photoIds,description,checkTypeValue);
        }
    }

    /**
     * Sends the cleaning order with checkTypeIndex and the comma-separated areaIds; no media and
     * no check-type string are involved, and isIsland picks the endpoint again.
     */
    private void submitAreaForm() {  //保洁准备提交
        if(isIsland){
            ApiRequests.addLandlordCleanOrder(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    showToast(message);
                }
                @Override
                public void onSuccess(Object o) {
                    // Success reports RESULT_OK to the caller and closes the page, as in the
                    // repair path.
                    showToast("提交成功,请等待上门");
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            },leaseId,userName,userPhone,startTime,endTime,checkTypeIndex,description,areaIds);
        }else {
            ApiRequests.addMaintenanceCleanOrder(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    if(progressDialog != null){
                        progressDialog.dismiss();
                    }
                    showToast(message);
                }
                @Override
                public void onSuccess(Object o) {
                    showToast("提交成功,请等待上门");
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }
            },leaseId,userName,userPhone,startTime,endTime,checkTypeIndex,description,areaIds);
        }
    }


    //准备图片或者视频选择
    private void setupPhotoGrid() {
        // The adapter shares displayMedia, so every change to that list must be followed by
        // notifyDataSetChanged, as done below.
        photoAdapter = new PhotoVideoAdapter(MainSweepActivity.this,displayMedia);
        // A three-column grid with vertical scrolling switched off inside the layout manager.
        photoRecycler.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setListener(new PhotoVideoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Once a video is chosen only photos may be added, so the source dialog is skipped
                // and the photo picker opens with up to 8 items.
                if(isVideoPicked){
                    openPhotoPicker(1000,8,2);
                }else {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    if(videoDialog == null){
                        videoDialog = new VideoDialogFragment();
                        videoDialog.show(transaction,"xv");
                    }else{
                        videoDialog.show(transaction,"xv");
                    }
                    // The listener is set again on each tap; photo picks return with request 1000
                    // and video picks with 2000, which onActivityResult tells apart.
                    videoDialog.setListener(new VideoDialogFragment.OnSourceSelectListener() {
                        @Override
                        public void onPickPhoto() {
                            openPhotoPicker(1000,8,2);
                        }
                        @Override
                        public void onPickVideo() {
                            openVideoPicker(2000,1,2);
                        }
                    });
                }
            }
            @Override
            public void onRemove(int position, boolean vResult) {
                // For a photo tile the first selectedPhotos entry with the same compress path is
                // removed; for the video tile the video list is cleared and isVideoPicked reset so
                // the source dialog comes back.
                if(!vResult){
                    for(int d = 0; d < selectedPhotos.size(); d++){
                        if(selectedPhotos.get(d).getCompressPath().equals(displayMedia.get(position).getCompressPath())){
                            selectedPhotos.remove(d);
                            break;
                        }
                    }
                }else {
                    isVideoPicked = false;
                    selectedVideos.clear();
                }
                // The display entry is removed last because the photo match above reads it by
                // position.
                displayMedia.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
            @Override
            public void onPreview(int position, boolean video) {
                // Only video tiles are previewed, through the picker library's external player;
                // photo taps do nothing here.
                if(video){
                    PictureSelector.create(MainSweepActivity.this).externalPictureVideo(displayMedia.get(position).getPath());
                }
            }
        });
    }


    //选择图片
    private void openPhotoPicker(int requestCode,int maxNumber,int selectMode) {
        // Opens the gallery with compression on and the current photos pre-selected, so the
        // returned list holds the whole new photo set.
        PictureSelector.create(this)
                .openGallery(1)
                .imageSpanCount(4)
                .maxSelectNum(maxNumber)
                .selectionMode(selectMode)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .setOutputCameraPath(FileUtils.getImageDir())
                .enableCrop(false)
                .compress(true)
                .selectionMedia(selectedPhotos)
                .compressSavePath(FileUtils.getImageDir())
                .forResult(requestCode);
    }
    //选择视频
    private void openVideoPicker(int requestCode,int maxNumber,int selectMode) {
        // Opens the video gallery with the current video pre-selected; recording and selection are
        // capped by the second limits given here.
        PictureSelector.create(this)
                .openGallery(2)
                .imageSpanCount(4)
                .maxSelectNum(maxNumber)
                .selectionMode(selectMode)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .videoQuality(1)
                .compress(true)
                .recordVideoSecond(10)
                .videoMaxSecond(11)
                .previewVideo(true)
                .selectionMedia(selectedVideos)
                .forResult(requestCode);
    }

    //清洁类型选择
    private void showCleanTypePicker() {
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picker index is zero-based while the order expects one-based types, so
                // "日常打扫" at index 0 is sent as 1 and "深度清洁" as 2.
                checkTypeIndex = options1 + 1;
                cleanTypeText.setText(cleanTypes.get(options1));
            }
        }).setSubmitText("确定").setCancelText("取消").setTitleText("请选择保洁类型")
                .setContentTextSize(15).setSubCalSize(15).setTitleSize(15).setLineSpacingMultiplier(2.0f).setLabels(
                        "",null,null
                ).setDividerColor(Color.parseColor("#CCCCCC")).setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333")).setSubmitColor(Color.parseColor("#FEB727")).setCancelColor(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614")).setOutSideCancelable(true).isRestoreItem(true).build();
        pickerView.setPicker(cleanTypes);
        pickerView.show();
    }

    //检查类型选择
    private void showCheckTypePicker(){
        // Uses the parallel lists from loadTypes; the chosen indexes are read back from typeBeans,
        // so all three lists must keep the same order.
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context,new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                isCheckTypeChosen = true;
                // Stored as "parent/child", for example "A/B" for child B under type A, and sent
                // as the check type of the repair order.
                checkTypeValue = typeBeans.get(options1).getName() + "/" + typeBeans.get(options1).getChilds().get(option2).getName();
                checkTypeText.setTextColor(Color.parseColor("#333333"));
                checkTypeText.setText(typeBeans.get(options1).getName() + "/" +
                        typeBeans.get(options1).getChilds().get(option2).getName());
            }
        }).setSubmitText("确定").setCancelText("取消").setTitleText("维修产品").setContentTextSize(15).setSubCalSize(15).setTitleSize(15)
                .setLineSpacingMultiplier(2.3f).setDividerColor(Color.parseColor("#CCCCCC"))
                .setTitleBgColor(Color.parseColor("#FFFFFF")).setTitleColor(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#333333")).setSubmitColor(Color.parseColor("#FA8614"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .setOutSideCancelable(true).isRestoreItem(true).build();

        pickerView.setPicker(typeNames,childNames);
        pickerView.show();
    }

    //获取上报类型数据
    private void loadTypes() {
        // For each type it adds the name to typeNames and a list of its children's names to
        // childNames, so index q in every list refers to the same type.
        ApiRequests.listRepairTypes(this, new ApiCallback<List<TypeBean>>() {
            @Override
            public void onFailure(Throwable throwable, String message) {
                showToast(message);
            }
            @Override
            public void onSuccess(List<TypeBean> types) {
                typeBeans.addAll(types);
                for(int q = 0; q < types.size(); q++){
                    typeNames.add(types.get(q).getName());
                    List<String> itemNames = new ArrayList<>();
                    for(int i = 0; i < types.get(q).getChilds().size(); i++){
                        itemNames.add(types.get(q).getChilds().get(i).getName());
                    }
                    childNames.add(itemNames);
                }
            }
        });

    }


    //选择时间段
    private void showHourPicker(){
        // Shows year, month, day and hour wheels starting at tomorrow inside the fixed range.
        timePicker = new TimePickerBuilder(MainSweepActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat sdf = new SimpleDateFormat("HH");
                String dateTime = sdf1.format(date);
                String date1 = sdf.format(date);
                // Both strings are two digits, so string order matches numeric order: hours 00 to
                // 03 count as a chosen time and any later hour clears it, so submit asks for a
                // time again while startTime and endTime keep their earlier values.
                isTimeChosen = date1.compareTo("03") <= 0;
                timeText.setTextColor(Color.parseColor("#666666"));
                // The hour wheel value is used as a slot index, not an hour. 00 maps to
                // 08:00-12:00, 01 to 12:00-14:00, 02 to 14:00-18:00 and 03 to 18:00-21:00. Start
                // and end combine the chosen day with the slot bounds; a later hour picks no slot.
                if(date1.equals("00")){
                    timeText.setText(dateTime + " 08:00-12:00");
                    startTime = dateTime + " 08:00";
                    endTime = dateTime + " 12:00";
                }else if(date1.equals("01")){
                    timeText.setText(dateTime + " 12:00-14:00");
                    startTime = dateTime + " 12:00";
                    endTime = dateTime + " 14:00";
                }else if(date1.equals("02")){
                    timeText.setText(dateTime + " 14:00-18:00");
                    startTime = dateTime + " 14:00";
                    endTime = dateTime + " 18:00";
                }else if(date1.equals("03")){
                    timeText.setText(dateTime + " 18:00-21:00");
                    startTime = dateTime + " 18:00";
                    endTime = dateTime + " 21:00";
                }
            }
        }).setType(new boolean[]{true,true,true, true, false, false})
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确认")// 确认按钮文字
                .setTitleText("请选择上门时间")// 标题
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setContentTextSize(15)
                .setDate(minDate)
                .setLineSpacingMultiplier(2.3f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(startDate,endDate)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setTextColorOut(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "", "分", "秒")
                .isDialog(false)
                .build();
        timePicker.show();
    }

    //选择只有年月日
    private void showDatePicker(){
        // Day-only picker for mode 1, starting at tomorrow within the same range as the slot
        // picker.
        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                java.util.Date toDate = new java.util.Date();
                SimpleDateFormat todate1 = new SimpleDateFormat("yyyy-MM-dd");
                String today = todate1.format(toDate);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date1 = sdf.format(date);
                // A result of 1 from comparing today with the chosen day rejects the choice with
                // an expired message and leaves the time fields unchanged; otherwise the day
                // becomes both start and end time.
                if(AmountValidator.compareDate(today, date1,false) == 1){
                    showToast("选择时间已过期");
                }else {
                    isTimeChosen = true;
                    timeText.setTextColor(Color.parseColor("#666666"));
                    timeText.setText(date1);
                    startTime = date1;
                    endTime = date1;
                }
            }
        }).setType(new boolean[]{true,true,true, false, false, false})
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("完成")// 确认按钮文字
                .setTitleText("请选择预约时间")// 标题
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(minDate)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(startDate,endDate)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)
                .build();
        datePicker.show();
    }

    @Override
    public void onDestroy() {
        // A dialog still showing is dismissed before the activity goes away, so its window does
        // not outlive the activity.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
