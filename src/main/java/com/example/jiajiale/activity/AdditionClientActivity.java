/*
 * Collects a prospective viewer's details and sends them to one of three server calls. initView
 * wires the views and fixes the picker's date range. initData reads the launch extras and builds
 * the store list from the current workbench tab. The user then picks a home, a source and a
 * viewing time through child screens and a picker, and each choice is stored in the fields below.
 * Pressing the submit button validates those fields and either submits at once or first opens a
 * store dialog whose choice sets branchId before submitClient runs.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;
import base.common.app.kit.TextUtil;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BranchBean;
import com.example.jiajiale.bean.WbTakerBean;
import com.example.jiajiale.dialog.ManageDialogFragment;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
* 添加看房客户
* */
public class AdditionClientActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page title, cleared in initData.
     */
    private TextView titleView;

    /**
     * Launch extra "titlestatu"; it steers the store rule on submit and the server call in
     * submitClient, and is passed on to the new-home list.
     */
    private String titleStatus;

    /*
    * 是否是旧房源
    * */
    private boolean isOld;

    /**
     * Button that opens a home list; its text is replaced once a home comes back.
     */
    private TextView addHomeView;

    /**
     * Card for the chosen home, made visible only when a home result arrives.
     */
    private LinearLayout homeDetailLayout;

    /**
     * Radio icons swapped between the filled and empty drawables on each sex tap.
     */
    private ImageView maleIcon,femaleIcon;

    /*
    * 性别
    * */
    private String gender = "";

    /**
     * Home card views below are filled from the extras of the home result.
     */
    private RoundImageView homeImage;

    private AlignTextView homeTitle;

    private TextView homeSize,tagView1,tagView2,tagView3,priceView;

    /**
     * Read only when submit is pressed.
     */
    private EditText clientNameEdit,clientPhoneEdit;

    /**
     * 0 means no home was picked. Any nonzero value makes a viewing time mandatory on submit,
     * including the -1 default when the result carries no homeid.
     */
    private long homeId = 0;

    /**
     * Shows the chosen source, recoloured once a source returns.
     */
    private TextView fromNameView;

    /**
     * Source text returned by ClientFromActivity and sent with every submission.
     */
    private String fromType;

    /*
    * 预约时间
    * */
    private RelativeLayout lookTimeLayout;

    /**
     * Viewing-time row, hidden in old-home mode.
     */
    private LinearLayout lookHomeLayout;

    /**
     * Shows the formatted appointment text after an accepted pick.
     */
    private TextView lookHomeTv;

    /**
     * Made visible only after an accepted pick.
     */
    private TextView lookHomeSers;

    /**
     * Set only by a pick that is not in the past; checked on submit when a home is chosen.
     */
    private boolean timeChosen = false;

    /**
     * Set only when the source screen returns OK; submit refuses without it.
     */
    private boolean fromChosen = false;

    /**
     * Rebuilt on every open of the time row.
     */
    private TimePickerView timePicker;

    /**
     * Picker start position and bounds. selectedDate is not reassigned after initView, so the
     * picker always opens at the moment the screen was built.
     */
    private Calendar selectedDate,startDate,endDate;

    /**
     * Date plus the locale's AM/PM marker, sent as the appointment time.
     */
    private String selectedTime;

    /**
     * 0 or 1, derived from the AM/PM marker of selectedTime.
     */
    private int timeFlag;

    /*
    * 门店列表数据
    * */
    private List<WbTakerBean> branchList;

    /**
     * Store id sent with the submission; set from the single store or from the dialog choice.
     */
    private String branchId;

    /**
     * Copied from the edit fields on submit, then sent by submitClient.
     */
    private String clientName;

    private String clientPhone;

    /**
     * Created on first need and reused on later opens.
     */
    private ManageDialogFragment manageDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addition_client;
    }

    @Override
    public void initView() {
        // Views read later are kept in fields; click targets used only here stay local.
        LinearLayout toreturnIv = findViewById(R.id.toreturn_iv);
        titleView = findViewById(R.id.page_title);

        addHomeView = findViewById(R.id.recom_addhome);
        homeDetailLayout = findViewById(R.id.homedetail_toplayout);

        LinearLayout maleChoose = findViewById(R.id.male_layout);
        LinearLayout femaleChoose = findViewById(R.id.female_layout);
        maleIcon = findViewById(R.id.male_radio);
        femaleIcon = findViewById(R.id.female_radio);

        homeImage = findViewById(R.id.homedetail_image);
        homeTitle = findViewById(R.id.alignedtt_view);
        homeSize = findViewById(R.id.space_number);
        tagView1 = findViewById(R.id.tag_view1);
        tagView2 = findViewById(R.id.tag_view2);
        tagView3 = findViewById(R.id.tag_view3);
        priceView = findViewById(R.id.money_view);
        TextView successBtn = findViewById(R.id.recommend_success);
        clientNameEdit = findViewById(R.id.client_name);
        clientPhoneEdit = findViewById(R.id.client_phone);
        RelativeLayout fromLayout = findViewById(R.id.from_layout);
        fromNameView = findViewById(R.id.from_name);
        lookTimeLayout = findViewById(R.id.look_time);
        lookHomeTv = findViewById(R.id.lookhome_tv);
        lookHomeSers = findViewById(R.id.lookhome_sers);
        TextView addClientBtn = findViewById(R.id.addclient_success);
        lookHomeLayout = findViewById(R.id.lookhome_layout);

        toreturnIv.setOnClickListener(this);
        addHomeView.setOnClickListener(this);
        maleChoose.setOnClickListener(this);
        femaleChoose.setOnClickListener(this);
        fromLayout.setOnClickListener(this);
        lookTimeLayout.setOnClickListener(this);
        addClientBtn.setOnClickListener(this);

        // All three start at the current moment; the set calls below change only year, month and
        // day, so the time of day is kept.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        /*
         * 初始化 日期范围
         * */
        startDate.set(2021,0,1);
        // Months are zero-based, so 0 and 11 are the first and last month. The end year is the
        // larger of the constant and next year: once the current year reaches the constant, the
        // end moves to current year + 1.
        endDate.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1),11,31);
    }

    @Override
    public void initData() {
        titleView.setText("");
        titleStatus = getIntent().getStringExtra("titlestatu");

        // Old-home mode hides the viewing-time row and routes the home button and submission to
        // the old-home variants.
        isOld = getIntent().getBooleanExtra("isold", false);

        if (isOld){
            lookHomeLayout.setVisibility(View.GONE);
        }

        // Built once here; the store dialog keeps working with this same list.
        branchList = new ArrayList<>();

        // With no assigned branch on the current tab, each candidate in branch_might becomes an
        // entry; otherwise the assigned branch is the only entry. Integer.valueOf throws
        // NumberFormatException for a non-numeric id.
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).branch == null){
            List<BranchBean> beans = MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).branch_might;
            // A null or empty candidate list leaves branchList empty.
            if (beans != null && beans.size() > 0){
                for (int i = 0;i < beans.size();i++){
                    branchList.add(new WbTakerBean(Integer.valueOf(beans.get(i).id), beans.get(i).name));
                }
            }
        }else {
            branchList.add(new WbTakerBean(Integer.valueOf(MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).branch.id), ""));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toreturn_iv:
                finish();
                break;

            case R.id.recom_addhome:
                if (isOld){
                    // Both home lists open in pick mode and answer with request code 1000; only
                    // the new-home list also receives the title status.
                    Intent intent = new Intent(this, OldHomeActivity.class);
                    intent.putExtra("ischeck",true);
                    startActivityForResult(intent, 1000);
                }else {
                    Intent intent = new Intent(this, MyHomesActivity.class);
                    intent.putExtra("ischeck",true);
                    intent.putExtra("titlestatu", titleStatus);
                    startActivityForResult(intent, 1000);
                }
                break;

            case R.id.male_layout:
                /*
                * 选择男性
                * */
                gender = "";
                // Only the icons differ between the two sex taps.
                maleIcon.setImageResource(R.drawable.check_sexpre);
                femaleIcon.setImageResource(R.drawable.check_sexnor);
                break;

            case R.id.female_layout:
                /*
                * 选择女性
                * */
                gender = "";
                maleIcon.setImageResource(R.drawable.check_sexnor);
                femaleIcon.setImageResource(R.drawable.check_sexpre);
                break;

            case R.id.from_layout:
                // The source screen answers with request code 2000.
                startActivityForResult(new Intent(this, ClientFromActivity.class), 2000);
                break;

            case R.id.look_time:
                /*
                * 看房时间
                * */
                showTimePicker();
                break;

            case R.id.addclient_success:
                /*
                * 提交信息
                * */
                clientName = clientNameEdit.getText().toString();
                clientPhone = clientPhoneEdit.getText().toString();
                if (TextUtils.isEmpty(clientName) || TextUtils.isEmpty(clientPhone) || !fromChosen){
                    showToast("");
                }else {
                    if (!AmountValidator.isPhoneNumber(clientPhone)){
                        showToast("手机号码不正确");
                    }else {
                        // E.g. no home picked keeps homeId 0 and skips the time check; a picked
                        // home with id 42 requires timeChosen.
                        if (homeId != 0){
                            if (!timeChosen){
                                showToast("请选择预约时间");
                                return;
                            }
                        }
                        // The first matching branch wins. One store submits at once with that
                        // store's id, and several stores open the dialog, which submits after a
                        // choice.
                        if (titleStatus.equals("") && branchList.size() == 1){
                            branchId = branchList.get(0).getId() + "";
                            submitClient();
                        }else if(titleStatus.equals("") && branchList.size() > 1){
                            showManageDialog();
                        }else if(titleStatus.equals("") && homeId != 0){
                            submitClient();
                        }else if(titleStatus.equals("") && homeId == 0 && branchList.size() == 1){
                            branchId = branchList.get(0).getId()+ "";
                            submitClient();
                        }else if(titleStatus.equals("") && homeId == 0 && branchList.size() > 1){
                            showManageDialog();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled pick leaves all earlier state unchanged.
        if (requestCode == 1000 && resultCode == -1){
            /*
            * 获取选中的房源
            * */
            homeDetailLayout.setVisibility(View.VISIBLE);
            addHomeView.setText("");

            String hometitle = data.getStringExtra("hometitle");
            // Missing homeid or homeprice extras fall back to -1, and the price view then shows
            // -1.
            homeId = data.getLongExtra("homeid",-1);
            String homeimg = data.getStringExtra("homeimg");
            String homesize = data.getStringExtra("homesize");
            String homelabel = data.getStringExtra("homelabel");
            int homeprice = data.getIntExtra("homeprice",-1);

            // Glide loads the image asynchronously, tied to this activity's lifecycle.
            com.bumptech.glide.Glide.with(AdditionClientActivity.this).load(homeimg).into(homeImage);
            homeTitle.setText(TextUtil.formatText(hometitle));
            homeSize.setText(homesize);
            priceView.setText(""+homeprice);
            // With no labels the tags use INVISIBLE and keep their space; otherwise spaces are
            // removed and the text is split on commas.
            if (null == homelabel || TextUtils.isEmpty(homelabel)){
                tagView1.setVisibility(View.INVISIBLE);
                tagView2.setVisibility(View.INVISIBLE);
                tagView3.setVisibility(View.INVISIBLE);
            }else {
                tagView1.setVisibility(View.VISIBLE);
                homelabel = homelabel.replace(" ", "");

                // E.g. "a, b, c, d" becomes four items and the first three are shown; one or two
                // items hide the unused tags with GONE.
                List<String> list = Arrays.asList(homelabel.split(","));
                if (list.size() == 1){
                    tagView1.setText(list.get(0));
                    tagView2.setVisibility(View.GONE);
                    tagView3.setVisibility(View.GONE);
                }else if (list.size() == 2){
                    tagView1.setText(list.get(0));
                    tagView2.setVisibility(View.VISIBLE);
                    tagView2.setText(list.get(1));
                    tagView3.setVisibility(View.GONE);
                }else if (list.size() >= 3){
                    tagView1.setText(list.get(0));
                    tagView2.setVisibility(View.VISIBLE);
                    tagView2.setText(list.get(1));
                    tagView3.setVisibility(View.VISIBLE);
                    tagView3.setText(list.get(2));
                }
            }

        }else if(requestCode == 2000 && resultCode == -1){
            // Marks the source as chosen so that submit can pass its first check.
            fromChosen = true;
            fromType = data.getStringExtra("fromtype");
            fromNameView.setTextColor(Color.parseColor(""));
            fromNameView.setText(fromType);
        }
    }

    /*
    * 提交客户信息
    * */
    private void submitClient(){
        // The title status is tested before isOld, so the old-home call runs only when that test
        // fails. All three calls get the same arguments. Success returns RESULT_OK to the caller
        // and closes the screen; failure shows the server message and keeps the form.
        if (titleStatus.equals("")){
            ApiRequests.addClewCustom(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    showToast("");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable, String msg) {
                    AdditionClientActivity.this.showToast(msg);
                }

            }, homeId,selectedTime,timeFlag,clientName,gender,clientPhone,
                    fromType, branchId);
        }else if(isOld){
            ApiRequests.addOldOrderCustom(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    showToast("");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable, String msg) {
                    AdditionClientActivity.this.showToast(msg);
                }

            },  homeId,selectedTime,timeFlag,clientName,gender,clientPhone,
                    fromType,branchId);

        }else {
            ApiRequests.addRecommOrdersCustom(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    showToast("");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable, String msg) {
                    AdditionClientActivity.this.showToast(msg);
                }

            }, homeId,selectedTime,timeFlag,clientName,gender,clientPhone,
                    fromType,branchId);
        }
    }

    /*
     * 弹出预约时间选择器
     * */
    private void showTimePicker() {
        // The picker is rebuilt on each open. setType shows year, month, day and hour only,
        // bounded by startDate and endDate and opening at selectedDate.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                /*
                 * date选中的时间
                 * */
                Date nowDay = new Date();
                // Both times are formatted to the hour, so minutes play no part. A compareDate
                // result of 1 rejects the pick and leaves timeChosen and any earlier time
                // unchanged.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                String nowtime = dateFormat.format(nowDay);
                String selecttime = dateFormat.format(date);
                int compare = AmountValidator.compareDate(nowtime, selecttime, false);
                if (compare == 1){
                    showToast("选择时间已过期");
                    return;
                }
                timeChosen = true;
                // The simplified-Chinese pattern appends a two-character AM/PM marker after the
                // date. timeFlag becomes 0 when that marker equals the compared text and 1
                // otherwise.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd a", Locale.SIMPLIFIED_CHINESE);
                selectedTime = format.format(date);
                if (selectedTime.substring(selectedTime.length() - 2, selectedTime.length()).equals("")){
                    timeFlag = 0;
                }else {
                    timeFlag = 1;
                }
                lookHomeTv.setTextColor(Color.parseColor(""));
                lookHomeTv.setText(selectedTime);
                lookHomeSers.setVisibility(View.VISIBLE);
            }
        })
                .setType(new boolean[]{true, true, true, true, false, false})
                .setCancelText("")
                .setSubmitText("")
                .setTitleText("请选择预约时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(Color.parseColor(""))
                .setRangDate(startDate,endDate)
                .setTitleBgColor(Color.parseColor(""))
                .setTitleColor(Color.parseColor(""))
                .setSubmitColor(Color.parseColor(""))
                .setCancelColor(Color.parseColor(""))
                .isCenterLabel(false)
                .setLabel("","","","","","")
                .isDialog(false)
                .build();
        timePicker.show();
    }

    /*
    * 弹出门店选择弹窗
    * */
    private void showManageDialog(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // The dialog and its listener are made only once and reused. Each store choice sets
        // branchId and then calls submitClient.
        if (null == manageDialog){
            manageDialog = new ManageDialogFragment(branchList,"","");
            manageDialog.setOnBranchSelectListener(new ManageDialogFragment.OnBranchSelectListener() {
                @Override
                public void onBranchSelected(String id, String name) {
                    branchId = id;
                    submitClient();
                }
            });
        }
        manageDialog.show(ft,"");
    }
}
