/*
 * Shows one recommended rental order and lets the agent act on it. initData reads the order id
 * from the launching intent and calls loadClient, whose success callback fills the progress steps,
 * customer, house, merchant, appointment, deposit and follow-up log views. It also sets the flags
 * that onClick later reads: recomFlag, changeRoom, notPay, isMoveIn, isOK, signAll, bankCard and
 * jjFlag. Views and prolist are assigned in initView, so initView must have run before the detail
 * response arrives. Child screens are started with request codes 1000, 3000 and 5000;
 * onActivityResult finishes this screen with RESULT_OK when any of them succeeds.
 */
package com.example.jiajiale.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.LineproAdapter;
import com.example.jiajiale.adapter.ProgressAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.HomeMessBean;
import com.example.jiajiale.bean.LandMessBean;
import com.example.jiajiale.bean.PrograssBean;
import com.example.jiajiale.bean.WbTakerBean;
import com.example.jiajiale.dialog.SerchManageFragment;
import com.example.jiajiale.dialog.SignDialogFragment;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.NiceImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderPTDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "orderid" extra, defaulting to -1 when the extra is absent. It is sent with
     * every order request in this class: detail, follow-up, house, manager and phone reveal.
     */
    private long orderId;

    private TextView titleText;//标题

    //步骤数据
    private RecyclerView stepRecycle;
    /**
     * Holds the follow-up log, bound to actLogs through lineAdapter once the detail has loaded.
     */
    private RecyclerView lineRecycle;
    private EditText editLineAdd;
    private TextView addLineBtn;
    /**
     * Shows how many characters are in editLineAdd, updated by the TextWatcher set in initView.
     */
    private TextView contentLenth;
    /**
     * Only created in loadClient's success callback. The add-follow callback calls
     * notifyDataSetChanged on it after inserting a new entry.
     */
    private LineproAdapter lineAdapter;
    private ProgressAdapter progressAdapter;
    private List<ClientBean.ActLog_> actLogs;
    /**
     * Five progress steps built by showProgressData. Index 1 is the "已约看" step, which showTime
     * marks done once an appointment is saved.
     */
    private List<PrograssBean> prolist;
    private TextView navRecmBtn;
    private TextView stepOne, stepTwo;
    private LinearLayout recomLayout;
    /**
     * Becomes visible or hidden depending on order status and deposit state. Tapping it opens the
     * house picker only while changeRoom is true.
     */
    private TextView changeRoomBtn;
    /**
     * Starts a signing flow while recomFlag is true. After loadClient sees a lease_status, it
     * opens lease management instead.
     */
    private TextView recomBtn;

    //客户信息
    private NiceImageView headImg;
    private TextView headName, headPhone;
    /**
     * Copied from the order detail and possibly masked with '*'. It is the number passed to
     * callPhone from the customer call button.
     */
    private String customerPhone;
    private TextView tvExie;
    private ImageView llCopy;
    /**
     * Stays null until loadLookTxt succeeds. Once it is non-empty, tapping the copy icon copies it
     * instead of fetching it again.
     */
    private String lookPassword;

    //商铺信息
    private NiceImageView shopLogoImg;
    private TextView shopName, shopJj, shopCount;
    private LinearLayout sjvLayout;
    private RelativeLayout sjLayout;
    private ImageView homeBusine;
    /**
     * License image URL of the merchant, set only when the order has both a house and a business.
     * The home_busine click does nothing while it is null or empty.
     */
    private String businessImage;

    /**
     * Built on the first tap of the appointment view by showTime, then reused on later taps.
     */
    private TimePickerView pvTime;

    //建卡参数
    private HomeMessBean homeMessBean = new HomeMessBean();
    /**
     * Receives only the landlord id from loadLandMess. clientUserBean is passed along unchanged.
     */
    private FdUserBean fdUserBean = new FdUserBean();
    private FdUserBean clientUserBean = new FdUserBean();

    /**
     * Phone of the house, used by the bottom consult button. Stays null when the order has no
     * house.
     */
    private String housePhone;
    /**
     * Copied from the detail's jjflag. In signAction it chooses between the sign-option dialog and
     * AddClientActivity, and it is also forwarded to the lease screen.
     */
    private boolean jjFlag = false;

    /**
     * True until loadClient finds a non-null lease_status. The order_sign click uses it to choose
     * between signing and viewing the lease.
     */
    private boolean recomFlag = true;
    /**
     * Cleared when lease_status is 0 or 1. While false, the change-house click only shows a toast
     * asking to withdraw the contract.
     */
    private boolean changeRoom = true;
    private boolean leaseOpen;
    /**
     * Set only when the order carries business data. Without business data it stays false, and
     * signAction reports that signing is not enabled.
     */
    private boolean signAll;
    /**
     * Merchant's online-deposit switch. Paying a first deposit is refused unless it is true, and
     * it also decides whether house details go to PayDingActivity.
     */
    private boolean bankCard;

    //定金参数
    private float deposit;
    /**
     * True when the order's deposit is exactly 0.0f. The deposit click then starts a new payment
     * instead of showing the existing one.
     */
    private boolean notPay = false;
    private ClientBean clientBean;
    private List<String> pendnames;
    /**
     * Only assigned when a deposit exists. It is passed as the voucher images to PayDingActivity.
     */
    private List<ClientBean.VouchersListBean> vouchers_list;
    private TextView llDepost;

    //预约时间
    private Calendar selectedDate;
    private Calendar startDate;
    /**
     * Set in initView to the last day of a year that always lies after the current year, so the
     * picker range moves forward over time.
     */
    private Calendar endDate;
    private String appointTime;
    /**
     * 0 or 1, derived from the AM/PM marker of appointTime in showTime and sent alongside it.
     */
    private int appointPeriod;
    private TextView tvTime;

    /**
     * Kept after its first creation so that later sign taps reshow the same dialog.
     */
    private SignDialogFragment dialogFragment;
    private long houseId;
    private long leaseId;

    //房源参数
    private NiceImageView industryCover;
    private AlignTextView industryInfo;
    private TextView industryPrice;
    private String houseSize, houseLabel, housePrice, houseTitle, houseImage;
    private TextView tvAreaLabel, tvFloorLabel, tvDirectionLabel, tvElevatorLabel;
    private AlignTextView tvTitle;
    private TextView tvJjr;
    private TextView unitBtn;
    /**
     * Starts empty and is only filled when the house has a maintainer phone. The button that dials
     * it is made visible in the same step.
     */
    private String zyPhone = "";

    private List<WbTakerBean> wb_data;
    /**
     * Set when the order status is 5. The deposit click is ignored while it is true.
     */
    private boolean isMoveIn = false;
    /**
     * Set for status 5 or 6. It blocks opening the lease screen from order_sign.
     */
    private boolean isOK = false;


    /**
     * The three lists must exist before loadClient, because its callback appends logs to actLogs.
     */
    @Override
    public void initData() {
        titleText.setText("客户订单");

        orderId = getIntent().getLongExtra("orderid", -1L);

        actLogs = new ArrayList<>();
        pendnames = new ArrayList<>();
        wb_data = new ArrayList<>();

        loadClient();
    }

    /**
     * Fetches the order detail and applies it to the screen. showProgressData runs first, and
     * several later steps then override the visibility and text it set. For example, status 2
     * makes changeRoomBtn visible, but the deposit check below can hide it again.
     */
    private void loadClient() {
        ApiRequests.getRecommOrderDetail(this, new ActivityApiCallback<ClientBean>(this) {
            @Override
            public void onFailure(Throwable throwable, String s) {
                showToast(s);
            }

            @Override
            public void onSuccess(ClientBean data) {
                if(data!=null)
                {
                    clientBean=data;
                    int status=data.status;
                    leaseId=data.lease_id;
                    jjFlag=data.jjflag;
                    showProgressData(status,data);

                    if(data.business!=null)
                    {
                        // Merchant feature switches. They stay at their false defaults when
                        // business is null.
                        leaseOpen = data.business.getFunction().isWorkbench_lease_0();

                        signAll = data.business.getFunction().isWorkbench_lease_1();
                        bankCard = data.business.getFunction().isDeposit_payment_online();
                    }

                    // Hides the change-house button when a deposit state exists and neither the
                    // state nor the stage allows changes. For example, deposit_status 1 with stage
                    // 2 hides it. deposit_status 3 keeps it, and so does stage 3 or 4.
                    if(data.deposit_status!=null &&data.deposit_status!=3 &&data.deposit_stage!=3 &&data.deposit_stage!=4 )
                    {
                        changeRoomBtn.setVisibility(View.GONE);
                    }

                    // Any lease status switches the sign button to lease management. Status 1 or 0
                    // also blocks changing the house. Under status 1 the deposit button is hidden
                    // when no deposit was paid. Other values leave changeRoom true.
                    if(data.lease_status!=null)
                    {
                        recomBtn.setText("租约管理");
                        recomFlag = false;
                        if(data.lease_status==1)
                        {
                            changeRoom = false;
                            if(data.deposit==0.0f)
                            {
                                llDepost.setVisibility(View.GONE);
                            }
                        }else if(data.lease_status==0)
                            changeRoom=false;

                    }


                    //客户信息
                    Glide.with(context).load(data.customs_img).placeholder(R.drawable.mine_mouren).into(headImg);
                    headName.setText(data.customs_name);
                    headPhone.setText(data.customs_phone);
                    customerPhone=data.customs_phone;
                    if(!TextUtils.isEmpty(data.invite_name))
                    {
                        tvExie.setVisibility(View.VISIBLE);
                        // When the inviter has no separate name and the phone was used as the
                        // name, the phone is shown once instead of twice.
                        if(data.invite_name.equals(data.invite_phone))
                            tvExie.setText("大众经纪人:"+data.invite_name);
                        else
                            tvExie.setText("大众经纪人:"+data.invite_name+" ("+data.invite_phone+")");
                    }

                    // A '*' in the phone means it is masked. The reveal icon is then shown, and
                    // tapping it calls loadLookTxt to fetch the full number.
                    if(!TextUtils.isEmpty(data.customs_phone)&&data.customs_phone.indexOf("*")!=-1)
                        llCopy.setVisibility(View.VISIBLE);

                    // The house, maintainer and merchant sections are only filled when the order
                    // has a house. Without one, houseId stays 0 and the house strings stay null
                    // for later intents.
                    if (data.house != null) {
                        //房源数据
                        changeRoomBtn.setText("修改房源");
                        recomLayout.setVisibility(View.VISIBLE);

                        housePhone = data.house.getPhone();
                        houseId = data.house.getId();
                        houseImage = data.house.getCover();
                        houseTitle = data.house.getHouse_info_all();
                        // Joins area and room counts into one line. For example, built-up 50, 2
                        // bedrooms, 1 living room and 1 toilet give "50m²2室1厅1卫".
                        houseSize = data.house.getBuilt_up() + "m²" + data.house.getBedroom() + "室" + data.house.getLiving_room() + "厅" + data.house.getToilet() + "卫";
                        houseLabel = data.house.getLabel();
                        housePrice = "" + data.house.getPrice();

                        Glide.with(context).load(data.house.getCover()).placeholder(R.drawable.image_loader).into(industryCover);


                        industryInfo.setText(data.house.getHouse_info_all());
                        String hoType;
                        // Source 0 is labeled as shared rental. Every other value is labeled as
                        // whole rental.
                        if (data.house.getSource() == 0)
                            hoType = "合租";
                        else
                            hoType = "整租";

                        // Falls back to the district name when the house has no title of its own.
                        if(TextUtils.isEmpty(data.house.title))
                            tvTitle.setText(hoType + " | " + data.house.getDistrict().getName());
                        else
                            tvTitle.setText(hoType + " | " + data.house.title);

                        tvAreaLabel.setText(data.house.getBuilt_up() + "m²");
                        tvFloorLabel.setText(data.house.getIn_floor() + "/" + data.house.getMax_floor());
                        tvDirectionLabel.setText(AmountValidator.directionName(data.house.getDirection()));

                        // Elevator 0 shows "无"; any other value shows "有".
                        if (data.house.getElevator() == 0) {
                            tvElevatorLabel.setText("无");
                        } else
                            tvElevatorLabel.setText("有");

                        industryPrice.setText("¥" + data.house.getPrice());
                        if(!TextUtils.isEmpty(data.house.maintainer))
                        {
                            tvJjr.setText("房源维护人 : " +data.house.maintainer);
                        }else {
                            tvJjr.setText("房源维护人 : 暂无");
                        }

                        String phone = data.house.maintainer_phone;
                        // The maintainer call button is revealed only when a number exists, so
                        // zyPhone is non-empty whenever that button can be tapped.
                        if(phone!=null&&!TextUtils.isEmpty(phone))
                        {
                            unitBtn.setVisibility(View.VISIBLE);
                            zyPhone = data.house.maintainer_phone;
                        }
                        //商户信息
                        if(data.getBusiness()!=null)
                        {
                            sjvLayout.setVisibility(View.VISIBLE);
                            sjLayout.setVisibility(View.VISIBLE);
                            Glide.with(OrderPTDetailActivity.this).load(data.getBusiness().getLogo_image()).into(shopLogoImg);
                            shopName.setText(data.getBusiness().getName());
                            shopJj.setText(data.getBusiness().getBrief());
                            // The spans run from index 2 to length-1, which covers only the number
                            // between "在租" and "间". For example, "在租12间" has length 5, so the span
                            // [2,4) styles "12".
                            String content="在租"+data.getBusiness().getHouse_count()+"间";
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FA8614"));
                            spannableStringBuilder.setSpan(foregroundColorSpan,2,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            spannableStringBuilder.setSpan(styleSpan,2,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(18,true);
                            spannableStringBuilder.setSpan(absoluteSizeSpan2,2,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            shopCount.setText(spannableStringBuilder);
                            businessImage=data.getBusiness().getLicense_image();
                        }

                    }


                    // An existing appointment is shown in grey and the view is disabled, so the
                    // time picker can no longer be opened.
                    if(!TextUtils.isEmpty(data.appoint_time))
                    {
                        tvTime.setTextColor(Color.parseColor("#666666"));
                        tvTime.setText(data.appoint_time);
                        tvTime.setEnabled(false);
                    }

                    // A zero deposit means nothing has been paid yet. Status 5 then overwrites the
                    // label with "已入住" and sets isMoveIn, which makes the deposit click do
                    // nothing.
                    deposit=data.deposit;
                    if (deposit == 0.0f) {
                        llDepost.setText("交定金");
                        notPay = true;
                    } else {
                        llDepost.setText("查看定金");
                        notPay = false;
                        vouchers_list = data.vouchers_list;
                    }

                    if(status==5)
                    {
                        llDepost.setText("已入住");
                        isMoveIn=true;

                    }

                    List<ClientBean.ActLog_> logs = data.logs;
                    // Server logs are appended after any entries already in the list. Follow-ups
                    // added later are inserted at the front.
                    actLogs.addAll(logs);

                    lineAdapter = new LineproAdapter(OrderPTDetailActivity.this, actLogs);
                    // Vertical scrolling is disabled on this list's layout manager, so the list
                    // does not scroll on its own.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    lineRecycle.setLayoutManager(linearLayoutManager);
                    lineRecycle.setAdapter(lineAdapter);

                }
            }
        }, orderId);
    }

    /**
     * Finds every view this class uses and routes all clickable ones to onClick. onClick chooses
     * its action by the view id.
     */
    @Override
    public void initView() {
        LinearLayout titleBack=findViewById(2131296439);
        titleText = findViewById(2131298998);
        stepRecycle = findViewById(2131298047);
        lineRecycle = findViewById(2131298036);
        editLineAdd= findViewById(2131298028);
        contentLenth = findViewById(2131297009);
        navRecmBtn = findViewById(2131298035);
        stepOne=findViewById(R.id.order_textone);
        stepTwo = findViewById(R.id.order_texttwo);
        recomLayout=findViewById(R.id.order_homedetail);
        changeRoomBtn = findViewById(2131298023);
        recomBtn= findViewById(R.id.order_sign);
        headImg=findViewById(R.id.order_userimg);
        headName=findViewById(2131298059);
        headPhone=findViewById(2131298060);
        industryCover=findViewById(2131298030);
        industryInfo = findViewById(2131298033);
        industryPrice=findViewById(R.id.order_homeprice);
        tvAreaLabel = findViewById(2131297531);
        tvFloorLabel = findViewById(2131297655);
        tvDirectionLabel = findViewById(2131297530);
        tvElevatorLabel = findViewById(2131297532);
        addLineBtn=findViewById(2131298048);
        llDepost=findViewById(R.id.order_ding);
        tvTime=findViewById(2131298055);
        shopLogoImg=findViewById(2131298425);
        shopName=findViewById(2131298426);
        shopJj=findViewById(2131298429);
        shopCount=findViewById(2131298427);
        homeBusine=findViewById(R.id.home_busine);
        LinearLayout consultLayout=findViewById(2131298428);
        sjvLayout=findViewById(R.id.order_shtvlayout);
        sjLayout=findViewById(R.id.order_shlayout);
        llCopy=findViewById(R.id.order_lookpass);
        tvTitle=findViewById(R.id.order_homesmil);
        tvJjr=findViewById(R.id.order_homewh);
        tvExie=findViewById(R.id.client_invname);
        TextView clientCallBtn=findViewById(2131298045);
        unitBtn=findViewById(2131298039);

        addLineBtn.setOnClickListener(this);
        titleBack.setOnClickListener(this);
        unitBtn.setOnClickListener(this);
        recomBtn.setOnClickListener(this);
        changeRoomBtn.setOnClickListener(this);
        navRecmBtn.setOnClickListener(this);
        llDepost.setOnClickListener(this);
        homeBusine.setOnClickListener(this);
        consultLayout.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        llCopy.setOnClickListener(this);
        clientCallBtn.setOnClickListener(this);

        prolist = new ArrayList<>();

        // Only afterTextChanged is used. It shows the current length over 30 after each edit.
        editLineAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                contentLenth.setText(s.length() + "/30");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
        });

        // Calendar months are zero-based, so month 0 is January and month 11 is December. The
        // start is fixed; the end is the last day of whichever is later, a fixed year or the year
        // after the current one.
        selectedDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        endDate.set(Math.max(2026, selectedDate.get(Calendar.YEAR) + 1), 11, 31);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_orderpt_detail;
    }


    /**
     * Dispatches taps by view id. Several branches start child screens with request codes that
     * onActivityResult handles.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296439:
                finish();
                break;
            case R.id.home_busine:
                // Opens the full-screen viewer on the license image only when one was loaded.
                // overridePendingTransition(0,0) removes the transition animation.
                if(businessImage!=null&&!TextUtils.isEmpty(businessImage))
                {
                    Intent intent = new Intent(this,BigImageActivity.class);
                    intent.putExtra("leasename","营业执照") ;
                    intent.putExtra("images", businessImage) ;
                    intent.putExtra("position",0);
                    startActivity(intent);
                    overridePendingTransition(0,0);
                }
                break;
            case 2131298023:
                // The picked house comes back under request code 1000. onActivityResult then saves
                // it to the order.
                if(changeRoom)
                {
                    Intent intent = new Intent(this, MyHomesActivity.class);
                    intent.putExtra("ischeck",true) ;
                    intent.putExtra("isshowtime", true);
                    intent.putExtra("titlestatu", "平台");
                    startActivityForResult(intent, 1000);
                }else{
                    showToast("修改房源需先撤回发起的合同");
                }
                break;
            case R.id.order_ding://定金

                // Three outcomes. With no deposit yet, a new reservation opens, provided online
                // payment is enabled. Otherwise deposit_type 0 opens the payment record, and any
                // other type reopens the reservation screen with isresever true. All of them use
                // code 3000.
                if(!isMoveIn)
                {
                    if(notPay)
                    {
                        if(bankCard)
                        {
                            Intent it = new Intent( this,ReserveHomeActivity.class);
                            it.putExtra("istype",false);
                            it.putExtra("houseimg",houseImage) ;
                            it.putExtra("housetitle",houseTitle) ;
                            it.putExtra("housesize", houseSize) ;
                            it.putExtra("houseprice",housePrice) ;
                            it.putExtra("recomid",orderId) ;
                            it.putExtra("isresever",false) ;
                            startActivityForResult(it,3000) ;
                        }else {
                            showToast("该商户暂未开通交定金功能");
                        }


                    }else if(clientBean!=null) {

                        // Only reached when notPay is false, so "ispays" is sent as false and the
                        // deposit details below are always attached.
                        if(clientBean.deposit_type==0)
                        {
                            Intent intent = new Intent(this, PayDingActivity.class);
                            intent.putExtra("recomid", orderId );
                            intent.putExtra("recomstatu", false);
                            intent.putExtra("ispays", notPay);
                            if(clientBean.deposit_house!=null)
                                intent.putExtra("hometitle", clientBean.deposit_house.house_info_all);
                            else
                                intent.putExtra("hometitle", houseTitle);

                            if (!notPay) {

                                intent.putExtra("deposit", deposit);
                                intent.putExtra("signstage", clientBean.deposit_stage);
                                intent.putExtra("signtime",clientBean.latest_sign) ;
                                intent.putExtra("signremark", clientBean.deposit_remark);
                                intent.putExtra("signoutmess", clientBean.reject_reason);
                                intent.putExtra("signonline",bankCard) ;
                                intent.putParcelableArrayListExtra("cardimg", (ArrayList) vouchers_list);
                            }
                            // Stage 3 together with online payment also passes the house image,
                            // size and price to the payment screen.
                            if (clientBean.deposit_stage == 3 && bankCard) {
                                intent.putExtra("houseimg", houseImage);
                                intent.putExtra("housesize", houseSize);
                                intent.putExtra("houseprice", housePrice);
                            }
                            startActivityForResult(intent, 3000);

                        }else {
                            Intent it = new Intent( this,ReserveHomeActivity.class);
                            it.putExtra("istype",false);

                            // Prefers the house the deposit was paid for over the order's current
                            // house, and derives the size string the same way loadClient does.
                            if(clientBean.deposit_house!=null)
                            {
                                it.putExtra("houseimg",clientBean.deposit_house.cover) ;
                                it.putExtra("housetitle",clientBean.deposit_house.house_info_all) ;
                                it.putExtra("housesize", clientBean.deposit_house.built_up + "m²" + clientBean.deposit_house.bedroom+ "室" + clientBean.deposit_house.living_room + "厅" + clientBean.deposit_house.toilet + "卫") ;
                                it.putExtra("houseprice","" + clientBean.deposit_house.price) ;
                            }else {
                                it.putExtra("houseimg",houseImage) ;
                                it.putExtra("housetitle",houseTitle) ;
                                it.putExtra("housesize", houseSize) ;
                                it.putExtra("houseprice",housePrice) ;
                            }
                            it.putExtra("recomid",orderId) ;
                            it.putExtra("isresever",true) ;
                            it.putExtra("deposit",deposit) ;
                            it.putExtra("deposittype",clientBean.deposit_stage) ;
                            it.putExtra("signonline",false) ;

                            startActivityForResult(it,3000) ;
                        }
                    }
                }

                break;
            case 2131298035:
                showChangeManager();
                break;
            case R.id.order_lookpass:
                // The first tap fetches the full phone through loadLookTxt. Taps after a
                // successful fetch copy it to the clipboard.
                if(!TextUtils.isEmpty(lookPassword))
                {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(lookPassword);
                    showToast("复制成功");
                }else {
                    loadLookTxt();
                }

                break;
            case 2131298039:
                // Asks for confirmation before dialing the house maintainer through callPhone.
                if(AmountValidator.hasCallPermission(this))
                {
                    ConfirmDialog unitDialog = new ConfirmDialog(this);
                    unitDialog.setContent("是否拨打维护人电话", zyPhone);
                    unitDialog.setButtonText("取消", "拨打");
                    unitDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            callPhone(zyPhone);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    unitDialog.show();
                }

                break;
            case 2131298045:
                // The customer call also requires a loaded phone number and
                // AmountValidator.canClick to pass before the confirmation dialog opens.
                if(AmountValidator.hasCallPermission(this)&&customerPhone!=null&&AmountValidator.canClick())
                {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setContent("是否拨打客户电话", customerPhone);
                    confirmDialog.setButtonText("取消", "拨打");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            callPhone(customerPhone);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    confirmDialog.show();
                }
                break;
            case 2131298048:
                // The text and a timestamp taken at tap time are captured for the callback. On
                // success the entry is shown at the top of the log without reloading the order.
                String logontent = editLineAdd.getText().toString();

                if(!TextUtils.isEmpty(logontent))
                {
                    Date date=new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time=format.format(date);

                    ApiRequests.addRecommOrderFollow(this, new ApiCallback<Object>() {
                        @Override
                        public void onFailure(Throwable throwable, String s) {
                           showToast(s);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            ClientBean.ActLog_ actLog_ =new ClientBean.ActLog_("我添加了跟进",logontent,time);
                            actLogs.add(0,actLog_);
                            lineAdapter.notifyDataSetChanged();
                        }
                    },orderId,logontent);

                    // The input is cleared right after the request is sent, before any result
                    // comes back.
                    editLineAdd.getText().clear();

                }else {
                    showToast("请先输入内容");
                }

                break;
            case R.id.order_sign:
                // Needs the loaded detail. Signing goes ahead directly when a deposit state exists
                // that is not 2. With no deposit state, or state 2, checkHouseStatus must first
                // return 1, otherwise the house is reported as invalid.
                if(AmountValidator.canClick()&&clientBean!=null)
                {
                    if(recomFlag)
                    {
                        if(clientBean.deposit_status!=null&&clientBean.deposit_status!=2)
                        {
                            signAction();
                        }else {
                            ApiRequests.checkHouseStatus(this, new ApiCallback<Integer>() {
                                @Override
                                public void onFailure(Throwable throwable, String s) {
                                    showToast(s);
                                }

                                @Override
                                public void onSuccess(Integer data) {
                                    if(data==1)
                                    {
                                        signAction();
                                    }else {
                                        showToast("房屋已失效");
                                    }

                                }
                            },houseId);
                        }

                    }else {
                        // The lease screen is refused once the order is moved in or cancelled.
                        // Otherwise it opens with the order's lease_id under code 3000.
                        if(isOK)
                        {
                            showToast("已入住状态，租约不可查看");
                        }else {
                            Intent intent1 = new Intent(this, MerchLeaseActivity.class);
                            intent1.putExtra("homeid", clientBean.lease_id);
                            intent1.putExtra("ispt",true);
                            intent1.putExtra("isjj",jjFlag);
                            startActivityForResult(intent1,3000);
                        }
                    }

                }

                break;
            case 2131298055://预约时间
                // Builds the picker on first use. Later taps only show it again when it is not
                // already visible.
                if(pvTime==null)
                {
                    showTime();
                }else {
                    if(!pvTime.isShowing())
                        pvTime.show();
                }
                break;
            case 2131298428://底部客服标签
                // The call only proceeds when requestPermission returns true. The dialog is shown
                // only when the house phone is non-empty and canClick passes; a missing phone
                // shows a toast instead.
                if(requestPermission(Manifest.permission.CALL_PHONE))
                {
                    if(housePhone!=null&&!TextUtils.isEmpty(housePhone)&&AmountValidator.canClick())
                    {
                        ConfirmDialog boldDialog = new ConfirmDialog(this);
                        boldDialog.setContent("是否拨打电话咨询", housePhone);
                        boldDialog.setButtonText("取消", "拨打");
                        boldDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                callPhone(housePhone);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        boldDialog.show();
                    }else {
                        showToast("未找到商家联系方式");
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * Code 1000 saves the picked house and appointment to the order, then closes. Codes 3000 and
     * 5000 close with RESULT_OK. Code 6000 closes without setting a result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择房源后更新订单房源
        if(requestCode==1000&&resultCode==RESULT_OK)
        {
            // Missing extras fall back to -1 for the house and the spec, and to null for the time.
            long homeid = data.getLongExtra("homeid", -1L);
            String hometime = data.getStringExtra("hometime");
            int homespe = data.getIntExtra("homespe", -1);
                    ApiRequests.addRecommOrderHouse(this, new ActivityApiCallback<ClientBean.BusinessBean>(this) {
                        @Override
                        public void onFailure(Throwable throwable, String s) {
                            showToast(s);
                        }

                        @Override
                        public void onSuccess(ClientBean.BusinessBean data) {
                            showToast("操作成功");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, orderId,homeid,hometime,homespe);


        }
        else if(requestCode==3000&&resultCode==RESULT_OK)
        {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
        else if(requestCode==5000&&resultCode==RESULT_OK)
        {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }else if(requestCode==6000&&resultCode==RESULT_OK)
            finish();
    }

    /**
     * Fetches the unmasked customer phone. It replaces the shown number, stores it for copying,
     * and switches the icon to the copy image.
     */
    private void loadLookTxt() {
        ApiRequests.showRecommPhone(this, new ActivityApiCallback<String>(this) {
            @Override
            public void onFailure(Throwable throwable, String s) {
                showToast(s);
            }

            @Override
            public void onSuccess(String data) {
                lookPassword=data;
                headPhone.setText(data);

                llCopy.setImageResource(R.drawable.phone_copy);
            }
        }, orderId);
    }

    // 结果在回调中写入，只有回调同步执行时才会在返回前生效
    private boolean requestPermission(String permission) {
        final boolean[] hasPer = {false};
        XXPermissions.with(this).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permanentDenied, boolean doNotAskAgain) {
                hasPer[0] =false;
                if(doNotAskAgain){
                    showToast("被永久拒绝授权，请手动授予");
                    // Only for permanent denials: XXPermissions opens the permission settings page
                    // for the denied permissions.
                    XXPermissions.startPermissionActivity(OrderPTDetailActivity.this, permanentDenied);
                }
            }

            @Override
            public void onGranted(List<String> grantedPermission, boolean isAll) {
                    hasPer[0]=true;
            }
        });

        return hasPer[0];
    }

    /**
     * Builds the appointment picker with year, month, day and hour wheels (minutes and seconds
     * hidden), limited to the range set in initView. Outside taps do not dismiss it.
     */
    private void showTime() {
         pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date curdate = new Date();
                // Both times are cut to whole hours before compareDate sees them, so minutes never
                // change the result. A result of 1 is handled as an expired pick.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
                if(AmountValidator.compareDate(simpleDateFormat.format(curdate), simpleDateFormat.format(date), false)==1)
                {
                    showToast("选择时间已过期");
                }else {
                    // The Simplified Chinese locale makes the "a" pattern end in "上午" or "下午".
                    // Under another locale the marker would not match "上午", and every pick would
                    // be sent as period 1.
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd a", Locale.SIMPLIFIED_CHINESE);
                    appointTime = simpleDateFormat1.format(date);

                    // 上午为0，下午为1
                    if(appointTime.substring(appointTime.length() - 2, appointTime.length()).equals("上午"))
                        appointPeriod=0;
                    else
                        appointPeriod=1;
                    // Reuses the order-house call with the current houseId and the chosen slot. On
                    // success the time view is locked and progress step 1 is marked done.
                    ApiRequests.addRecommOrderHouse(OrderPTDetailActivity.this, new ApiCallback<ClientBean.BusinessBean>() {
                        @Override
                        public void onFailure(Throwable throwable, String s) {
                            showToast(s);
                        }

                        @Override
                        public void onSuccess(ClientBean.BusinessBean data) {
                            tvTime.setEnabled(false);
                            tvTime.setTextColor(Color.parseColor("#666666"));
                            tvTime.setText(appointTime);
                            // prolist has five entries only for statuses 1 to 6. For any other
                            // status it is empty, and get(1) has nothing to return.
                            prolist.get(1).setIstrue(true);
                            progressAdapter.notifyDataSetChanged();
                        }
                    }, orderId,houseId,appointTime,appointPeriod);
                }

                }
}) .setType(new boolean[]{true, true, true, true, false, false})
                .setCancelText("取消")
         .setSubmitText("完成")
                .setTitleText("请选择预约时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(startDate, endDate)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)
                .build();

        pvTime.show();
    }

    /**
     * Appends five steps whose leading true flags equal the status for 1 to 5; status 6 marks all
     * five false. Status-specific prompts and visibility follow. It appends without clearing, so
     * it relies on loadClient calling it once.
     */
    private void showProgressData(int position, ClientBean data) {
        if(position==1)
        {
            prolist.add(new PrograssBean(true,"跟进中"));
            prolist.add(new PrograssBean(false,"已约看"));
            prolist.add(new PrograssBean(false,"待签约"));
            prolist.add(new PrograssBean(false,"已签约"));
            prolist.add(new PrograssBean(false,"已入住"));
            // The prefix "距离系统自动释放客户还有" is 12 characters, so the spans from 12 to length-1 cover
            // only the day count. For example, 7 days gives length 14 and styles "7".
            String content="距离系统自动释放客户还有"+data.release_date+"天";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
            spannableStringBuilder.setSpan(foregroundColorSpan,12,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableStringBuilder.setSpan(styleSpan,12,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(20,true);
            spannableStringBuilder.setSpan(absoluteSizeSpan2,12,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stepOne.setText(spannableStringBuilder);
            stepTwo.setText("快和客户沟通看房吧！");
            navRecmBtn.setVisibility(View.VISIBLE);


        }else if(position==2)
        {
            prolist.add(new PrograssBean(true,"跟进中"));
            prolist.add(new PrograssBean(true,"已约看"));
            prolist.add(new PrograssBean(false,"待签约"));
            prolist.add(new PrograssBean(false,"已签约"));
            prolist.add(new PrograssBean(false,"已入住"));


            // A non-zero lease_id means a lease already exists, so status 2 shows the signing
            // prompt instead of the release countdown.
            if(data.lease_id!=0)
            {
                stepOne.setText("趁热打铁！");
                stepTwo.setText("快联系租客完成签约吧！");
            }else {
                String content="距离系统自动释放客户还有"+data.release_date+"天";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                spannableStringBuilder.setSpan(foregroundColorSpan,12,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableStringBuilder.setSpan(styleSpan,12,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(20,true);
                spannableStringBuilder.setSpan(absoluteSizeSpan2,12,content.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stepOne.setText(spannableStringBuilder);
                stepTwo.setText("快和客户沟通看房吧！");
            }


            changeRoomBtn.setVisibility(View.VISIBLE);
            navRecmBtn.setVisibility(View.VISIBLE);
            changeRoomBtn.setText("修改房源");
        }else if(position==3)
        {
            prolist.add(new PrograssBean(true,"跟进中"));
            prolist.add(new PrograssBean(true,"已约看"));
            prolist.add(new PrograssBean(true,"待签约"));
            prolist.add(new PrograssBean(false,"已签约"));
            prolist.add(new PrograssBean(false,"已入住"));
            stepOne.setText("趁热打铁！");
            stepTwo.setText("快联系租客完成签约吧！");
            recomLayout.setVisibility(View.VISIBLE);
            changeRoomBtn.setText("修改房源");
            navRecmBtn.setVisibility(View.VISIBLE);
        }else if(position==4)
        {
            prolist.add(new PrograssBean(true,"跟进中"));
            prolist.add(new PrograssBean(true,"已约看"));
            prolist.add(new PrograssBean(true,"待签约"));
            prolist.add(new PrograssBean(true,"已签约"));
            prolist.add(new PrograssBean(false,"已入住"));
            stepOne.setText("客户已签约");
            stepTwo.setText("快联系商户完成入住吧！");
            // A signed order hides deposit and house changes but keeps the manager button.
            llDepost.setVisibility(View.GONE);
            recomLayout.setVisibility(View.VISIBLE);
            changeRoomBtn.setVisibility(View.GONE);
            navRecmBtn.setVisibility(View.VISIBLE);
        }else if(position==5)
        {
            prolist.add(new PrograssBean(true,"跟进中"));
            prolist.add(new PrograssBean(true,"已约看"));
            prolist.add(new PrograssBean(true,"待签约"));
            prolist.add(new PrograssBean(true,"已签约"));
            prolist.add(new PrograssBean(true,"已入住"));
            stepOne.setText("客户已顺利入住");
            stepTwo.setText("辛苦啦！");
            isOK=true;
            changeRoomBtn.setVisibility(View.GONE);
            recomLayout.setVisibility(View.VISIBLE);
            navRecmBtn.setVisibility(View.VISIBLE);
        }else if(position==6)
        {
            prolist.add(new PrograssBean(false,"跟进中"));
            prolist.add(new PrograssBean(false,"已约看"));
            prolist.add(new PrograssBean(false,"待签约"));
            prolist.add(new PrograssBean(false,"已签约"));
            prolist.add(new PrograssBean(false,"已入住"));
            stepOne.setText("该订单已取消");
            stepTwo.setText("请重新添加订单！");
            // A cancelled order also sets isOK and hides signing, deposit and adding follow-ups,
            // leaving only viewing.
            isOK=true;
            changeRoomBtn.setVisibility(View.GONE);
            recomLayout.setVisibility(View.VISIBLE);
            recomBtn.setVisibility(View.GONE);
            llDepost.setVisibility(View.GONE);
            addLineBtn.setVisibility(View.GONE);
        }


        // The steps are laid out horizontally. progressAdapter is created here, and showTime later
        // refreshes it.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        stepRecycle.setLayoutManager(linearLayoutManager1);
        progressAdapter = new ProgressAdapter(this, prolist);
        stepRecycle.setAdapter(progressAdapter);
    }

    private void showChangeManager() {
        // Each tap creates a new manager search dialog with a fade transition. It is shown under
        // the tag "upmanage".
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The picked taker id goes to updateManager, and group picks are ignored.
        SerchManageFragment serchManageFragment = new SerchManageFragment("修改管家", false, "", false);
        serchManageFragment.setResultListener(new SerchManageFragment.OnSearchResultListener() {
            @Override
            public void onTakerSelected(String s) {
                updateManager(s);
            }

            @Override
            public void onGroupSelected(int position, String s) {

            }
        });
        serchManageFragment.show(transaction, "upmanage");
    }

    /**
     * On success the screen closes with RESULT_OK, and a failure shows its message.
     */
    private void updateManager(String manager) {
        // The order id is sent as a string together with the chosen taker id.
        ApiRequests.changeRecommOrderManager(this, new ActivityApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object data) {
                showToast("修改成功");
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                showToast(s);
            }
        }, String.valueOf(orderId), manager);
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so it depends on the
     * CALL_PHONE permission checked by the callers.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Fetches landlord lease info for the current house after a sign option is chosen. index is
     * the option from SignDialogFragment, forwarded as signtype. Both branches start under code
     * 5000, which closes this screen on success.
     */
    private void loadLandMess(int index) {
        ApiRequests.getLandLeaseInfo(this, new ActivityApiCallback<LandMessBean>(this) {
            @Override
            public void onFailure(Throwable throwable, String s) {
               showToast(s);
            }

            @Override
            public void onSuccess(LandMessBean data) {
                homeMessBean.setTitle(houseTitle);
                homeMessBean.setCover(houseImage);
                homeMessBean.setLable(houseLabel);
                homeMessBean.setSize(houseSize);
                homeMessBean.setPrice(housePrice);
                homeMessBean.setHouseid(String.valueOf(houseId));

                // An empty landlord id means landlord info must be entered first, in
                // AddJJMessActivity. Otherwise the id goes into fdUserBean and the client-info
                // screen opens directly.
                if(TextUtils.isEmpty(data.getId()))
                {
                    Intent intent2 = new Intent(OrderPTDetailActivity.this, AddJJMessActivity.class);
                    intent2.putExtra("issign",true) ;
                    intent2.putExtra("signtype",index) ;
                    intent2.putExtra("messdata",data) ;
                    intent2.putExtra("housemess",homeMessBean) ;
                    intent2.putExtra("odername",clientBean.customs_name);
                    intent2.putExtra("odersex",clientBean.customs_sex) ;
                    intent2.putExtra("oderphone",clientBean.customs_phone) ;
                    OrderPTDetailActivity.this.startActivityForResult(intent2,5000);
                }else
                {
                    fdUserBean.setId(data.getId());
                    Intent intent3 = new Intent( OrderPTDetailActivity.this,AddJJClientMessActivity.class );
                    intent3.putExtra("signtype",index);
                    intent3.putExtra("usermess",fdUserBean) ;
                    intent3.putExtra("housemess",homeMessBean) ;
                    intent3.putExtra("isclient",true);
                    intent3.putExtra("clientmess",clientUserBean) ;
                    intent3.putExtra("odername",clientBean.customs_name);
                    intent3.putExtra("odersex",clientBean.customs_sex) ;
                    intent3.putExtra("oderphone",clientBean.customs_phone) ;
                    OrderPTDetailActivity.this.startActivityForResult(intent3,5000);
                }
            }
        }, String.valueOf(houseId));
    }

    /**
     * Requires the merchant's signing switch. Orders with jjFlag go through the sign-option dialog
     * and loadLandMess. Others open AddClientActivity with signtype 1 and the customer's details,
     * under code 5000.
     */
    private void signAction() {
        if(signAll)
        {
            if(jjFlag)
            {
                FragmentTransaction sfloat = getSupportFragmentManager().beginTransaction();
                sfloat.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The dialog is created once and then reshown. The option listener is set again
                // after every show, and each choice calls loadLandMess.
                if(dialogFragment==null)
                {
                    dialogFragment = new SignDialogFragment("签约", true, 0L, true, true);
                    dialogFragment.show(sfloat, "df");
                }else {
                    dialogFragment.show(sfloat, "df");
                }
                dialogFragment.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
                    @Override
                    public void onOptionChosen(int index) {
                        loadLandMess(index);
                    }
                });
            }else {
                Intent it = new Intent(this,AddClientActivity.class);
                it.putExtra("houseimg",houseImage) ;
                it.putExtra("housetitle",houseTitle) ;
                it.putExtra("housesize", houseSize) ;
                it.putExtra("houselabel",houseLabel) ;
                it.putExtra("houseprice",housePrice) ;
                it.putExtra("houseid",houseId) ;
                it.putExtra("orderid",orderId) ;
                it.putExtra("isstatus",false) ;
                it.putExtra("signtype",1) ;
                it.putExtra("isall",false) ;
                it.putExtra("odername",clientBean.customs_name);
                it.putExtra("odersex",clientBean.customs_sex) ;
                it.putExtra("oderphone",clientBean.customs_phone) ;
                // Whether an ID card is required comes from the merchant's function settings.
                it.putExtra("isidcard",clientBean.getBusiness().getFunction().isSign_required_ID_card()) ;
                startActivityForResult(it,5000);
            }
        }else {
            showToast("该商户未开通签约");
        }
    }
}
