/*
 * Drives the lease signing screen: it gathers the house summary, rent, deposit, payment schedule,
 * one-off and periodic bill rows, photos, an emergency contact and furniture and network records,
 * then sends them as a new, modified or renewed lease. Intent extras pick the mode: allMode
 * prefills everything from a LeaseBean, goRelet turns that into a renewal, and statusMode chooses
 * between two parallel families of ApiRequests calls. initView binds views and routes clicks to
 * onClick, and initData reads extras, prefills, and starts the config, bill-type and
 * identity-image requests. On submit, onClick validates the form, submitLease asks the server to
 * check the dates, startSubmit parses values and collects photo paths, and two chained uploaders
 * build comma-joined id strings in shared fields before one of the three submit methods sends
 * everything. Bill rows keep their state in hidden views and tags inside each inflated row, and
 * collectBills and collectPeriodBills read it back at submit time.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfirmDialog;
import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import b.app.core.utils.DateRangeUtils;
import app.upload.FileUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.contrarywind.view.WheelView;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.PhotoAllAdapter;
import com.example.jiajiale.adapter.SerchTimeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillsBean;
import com.example.jiajiale.bean.ConfigBean;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.OthreMoneyBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.bean.TypeBean;
import com.example.jiajiale.bean.WriNetBean;
import com.example.jiajiale.utils.DisplayHorUtilst;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.AmountEditText;
import com.example.jiajiale.view.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 签约页面
 */
public class SignActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout rootLayout; //根布局
    private TextView billTimeView; //账单时间
    private RelativeLayout billTimeLayout; //账单时间lay
    private List<String> mortgageOptions; //押金月数集合
    private List<String> relationOptions;//关系
    private List<String> payForOnceOptions; //付款月数集合
    private List<LocalMedia> cardPhotos; //证件件集合
    private PhotoAdapter cardAdapter; //证件照适配器
    private RecyclerView cardRecycler; //证件集合
    private List<PhotoAllBean> voucherPhotos; //租房合同图片集合
    private PhotoAllAdapter voucherAdapter; //租房合同适配器
    private List<PhotoAllBean> leasePhotos; //线下凭证图片集合
    private PhotoAllAdapter leaseAdapter; //线下凭证图片适配器
    private List<LocalMedia> housePhotos; //房屋照片集合
    private PhotoAdapter housePhotoAdapter; //房屋照片适配器
    private RecyclerView housePhotoRecycler; //房屋照片列表
    private List<String> advanceOptions; //提前天数集合
    private List<String> dayOptions; //每月几号集合
    /**
     * Filled by startSubmit from either the voucher photos or the picked identity photos.
     * uploadHouseImages consumes it one entry at a time, indexed by houseIndex.
     */
    private List<String> cardPaths;    //压缩后证件地址
    /**
     * Filled by startSubmit from either the existing lease photos or the picked house photos.
     * uploadLeaseImages consumes it one entry at a time, indexed by leaseIndex.
     */
    private List<String> leasePaths;  //压缩后房屋图片地址
    private long houseId; //房源id
    private String houseImage; //房源显示图
    private String houseTitle; //房源标题
    private String houseSize; //房屋大小
    private String houseLabel; //房源标签
    private String housePrice; //房源价格
    private String depositInput; //押金金额
    private String rentInput; //月租金
    private String billStartText; //账单起始
    private String startDate; //合同起始日期
    private String endDate; //合同结束日期
    private String userName; //用户名
    private String userPhone; //手机号
    private String userSex; //性别
    /**
     * Stays -1 when the "cardtype" extra is absent, and is passed unchanged to every submit call.
     */
    private int cardType; //证件类型
    private TextView relationView; //紧急联系人关系
    private String relationText; //紧急联系人关系文字
    private EditText contactPhoneEdit; //紧急联系人电话
    private EditText contactNameEdit; //紧急联系人姓名
    private String cardCode; //证件号码
    private String userState; //国籍
    private String userAddress; //户籍地址
    private AmountEditText rentEdit; //月租金
    private AmountEditText depositEdit; //押金金额
    private TextView startDateView; //开始日期
    private TextView endDateView; //结束日期
    private LinearLayout periodContainer; //周期行布局
    private TextView payOnceView; //付款月数
    private EditText remarkEdit; //备注
    private ImageView beforeDayCheck; //提前几天复选框
    private ImageView onMonthCheck; //每月点几号复选框
    private TextView onMonthDayView; //每月点几号
    private TextView beforeDayView; //提前几天
    private ImageView chargeThreeCheck; //第三种收款方式复选框
    private TextView chargeTwoView; //每月点几号
    private LinearLayout renewLayout; //开始日期布局
    private TextView mortgageView; //押金月数
    private RecyclerView timeRecycler; //快捷租期列表
    private SerchTimeAdapter timeAdapter; //快捷租期适配器
    private TimePickerView timePicker;//时间选择弹窗
    private TextView titleView; //标题
    private RoundImageView coverImage; //房源封面
    private AlignTextView infoView; //房源信息
    private TextView sizeView; //房屋大小
    private TextView labelFirstView; //第一个标签
    private TextView labelSecondView; //第二个标签
    private TextView labelThirdView; //第三个标签
    private TextView priceView; //房屋价格
    private RelativeLayout furnitureEntry; //家电家具入口
    /**
     * Initial date shown by each date picker; it is taken once in initData and is not moved
     * afterwards.
     */
    private Calendar selectedCalendar; //当前日期
    private Calendar minCalendar; //最早可选日期
    private Calendar maxCalendar; //最晚可选日期
    /**
     * 0 when statusMode is set and 1 otherwise. It is passed to both tenancy checks in
     * submitLease.
     */
    private int submitType; //提交类型
    /**
     * Accumulates each uploaded id followed by a comma, for example "31,32,", and is reset to
     * empty at the start of every submit attempt.
     */
    private String houseImageIds; //证件图片上传的id
    /**
     * -1 when no "orderid" extra was given. That value makes submitLease use checkTenancy instead
     * of checkOrderTenancy.
     */
    private long orderId; //订单id
    /**
     * Null when orderId is -1, otherwise the same number. Only the two new-lease calls receive it.
     */
    private Long orderIdBoxed; //对象形式
    /**
     * Position in cardPaths for the next upload, reset to 0 on every submit tap so a retry starts
     * from the first image.
     */
    private int houseIndex; //证件图片上传索引
    private int leaseIndex; //房屋图片上传索引
    private TextView submitView; //确认提交
    private WheelView firstWheel,secondWheel; //第一个轮子和第二个轮子
    private TextView cashCancelView,cashConfirmView; //取消，确认
    private LeaseBean lease; //上个合同的对象
    /**
     * When true, the rent watcher and the popup confirm recompute the deposit as rent times
     * mortgageType, and the deposit field is disabled.
     */
    private boolean mortgageFixed = false; //是否固定金额
    private boolean chargeOneChecked = false; //提前天数方式是否选中
    private boolean chargeTwoChecked = false; //每月日期方式是否选中
    private boolean chargeThreeChecked = false; //第三种方式是否选中
    private FurniBean furniBean; //上送的家具录入信息
    private FurniBean furniBeans; //已有的家具录入信息
    /**
     * Sent as the mortgage count. For example, 3 with a rent of 2000 gives a computed deposit of
     * 6000.0, while 0 leaves the deposit typed by hand.
     */
    private int mortgageType; //押金月份类型 0自定义
    /**
     * Scratch value that collectBills and collectPeriodBills overwrite for each row they read, so
     * after collection it holds the last row's amount.
     */
    private float billAmount; //账单费用
    /**
     * Parsed from rentInput and depositInput in startSubmit, after the submit checks have passed,
     * and sent as numbers.
     */
    private float rentValue,depositValue; //前端校验
    private List<WriNetBean> netBeans; //无网新增bean
    private boolean allMode; //是否续签
    private LoadingDialog loadingDialog; //提交弹窗
    /**
     * Set together with the three chargeXChecked flags. 0 uses beforeDayView, 1 uses
     * onMonthDayView and 2 uses chargeTwoView as the source of the day number.
     */
    private int chargeType; //收款方式 0 1 2
    private int chargeDays; //提前天数
    private int onMonthDay; //每月日期
    private int payMonths; //第一次缴租期数
    private int billTypeId; //账单费用id
    private LinearLayout billContainer; //账单行布局
    private List<TypeBean> typeList; //单次账单类型和长期账单类型
    private List<OthreMoneyBean> otherMoneyList; //其他费用
    private List<BillsBean> billList; //上送其他费用账单
    private List<BillsBean> periodBillList; //上送长期其他费用账单
    private List<String> billNames; //typebean名称集合
    private List<List<String>> billChildNames; //typebean子名称集合
    /**
     * Comes from the config. When true, taps on the three charge-mode rows only show a toast.
     */
    private boolean chargeUneditable; //是否可修改的标志
    /**
     * Set once FurnitureActivity returns OK. From then on, the next launch of that screen also
     * receives netBeans, publicList and privateList.
     */
    private boolean furnitureChanged; //是否修改了家电家具
    private long leaseId; //上个合同的ID
    private boolean goRelet; //是否续租
    private long leaseOldId; //续租上个合同id
    private boolean leaseMode; //是否是线下合同模式
    private boolean voucherMode; //是否是租房合同图片模式
    /**
     * Comma-joined ids of the uploaded lease images, with any existing codes from leaseNewIds in
     * front. Every submit call sends it in the argument slot after periodBillIds.
     */
    private String voucherIds; //房屋图片id
    private boolean deliveryChecked = false; //是否填写了无线网登记
    private boolean furnitureChecked = false; //是否填写了家电登记
    private List<FurniBean.PublicBean> publicList; //家电选择集合
    private List<FurniBean.PrivateBean> privateList; //家具选择集合
    private List<WriNetBean> deliveryBeans; //写网登记集合
    private List<WriNetBean> writeBeans; //新写网登记集合
    private List<FurniBean.PublicBean> publicFurniture; //家电集合
    private List<FurniBean.PrivateBean> privateFurniture; //家具集合
    /**
     * Chooses getHouseConf/addLease/editLease when true and
     * getPlateHouseConf/addPlateLease/editPlateLeaseBasic when false. It also decides submitType.
     */
    private boolean statusMode; //签约状态标志
    /**
     * Set only when the config has rent_type 2. rentMax left at 0 turns the range check on submit
     * off.
     */
    private double rentMin,rentMax; //预设月租金范围
    /**
     * Codes of voucher photos already on the server, each followed by a comma, as in "11,12,". The
     * string is placed in front of newly uploaded ids, so the join needs no extra separator.
     */
    private String voucherNewIds; //已有租房合同图片的id
    /**
     * Codes of lease photos already on the server, comma-terminated like voucherNewIds. It is
     * either placed in front of new ids or trimmed and used alone.
     */
    private String leaseNewIds; //已有凭证图片的id
    /**
     * Accumulates each uploaded lease-image id plus a comma, and is reset on every submit tap.
     */
    private String leaseImageIdsText; //房屋图片上传的id
    /**
     * Comma-joined ids of the identity or voucher images from uploadHouseImages, or the trimmed
     * voucherNewIds when nothing new is uploaded. Every submit call sends it.
     */
    private String periodBillIds; //证件图片id

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    /**
     * Changes the whole activity window's alpha with dimming behind enabled. showCashPledgePopup
     * sets 0.8 while its popup is open, and the popup's dismiss listener restores 1.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    /**
     * Looks up every view this screen uses and registers the activity itself as the click
     * listener. Each tappable area is therefore handled by the id switch in onClick, and must be
     * bound here before initData fills the views.
     */
    @Override
    public void initView() {
        LinearLayout backLayout = findViewById(R.id.sign_back);
        titleView = findViewById(R.id.sign_title);
        renewLayout = findViewById(R.id.sign_rent_startdate);
        startDateView = findViewById(R.id.sing_rent_startdate);
        LinearLayout endDateLayout = findViewById(R.id.sing_rent_enddate);
        endDateView = findViewById(R.id.sing_rent_enddate_view);
        mortgageView = findViewById(R.id.sing_rent_mortgageview);
        payOnceView = findViewById(R.id.sing_rent_payfoonce);
        onMonthDayView = findViewById(R.id.sing_rent_chargetwoview);
        chargeTwoView = findViewById(R.id.sing_rent_chargethreeview);
        beforeDayView = findViewById(R.id.sing_rent_chargeoneview);
        billContainer = findViewById(R.id.sign_billcontainer);
        TextView addBillButton = findViewById(R.id.sign_addbill);
        periodContainer = findViewById(R.id.sign_periodbillcontainer);
        TextView addPeriodBillButton = findViewById(R.id.sign_addperiodbill);
        submitView = findViewById(R.id.sign_success);
        monthView = findViewById(R.id.sign_month);
        depositEdit = findViewById(R.id.sign_yamoney);
        rentEdit = findViewById(R.id.sing_rentedit);
        beforeDayCheck = findViewById(R.id.sing_rent_beforecheck);
        onMonthCheck = findViewById(R.id.sing_rent_monthcheck);
        chargeThreeCheck = findViewById(R.id.sing_rent_threeecheck);
        coverImage = findViewById(R.id.sign_coverimg);
        infoView = findViewById(R.id.sign_infoview);
        sizeView = findViewById(R.id.sign_info);
        labelFirstView = findViewById(R.id.sign_labelfirst);
        labelSecondView = findViewById(R.id.sign_labelsecond);
        labelThirdView = findViewById(R.id.sign_labelthird);
        priceView = findViewById(R.id.sign_price);
        cardRecycler = findViewById(R.id.sing_picture_rv);
        housePhotoRecycler = findViewById(R.id.sing_house_rv);
        remarkEdit = findViewById(R.id.sign_usetransfee_edit);
        timeRecycler = findViewById(R.id.sing_seletime_rv);
        rootLayout = findViewById(R.id.sign_all);
        billTimeLayout = findViewById(R.id.sign_billtime_layout);
        billTimeView = findViewById(R.id.sign_billtime_tv);
        LinearLayout chargeOneLayout = findViewById(R.id.sing_rent_chargeoneselect);
        LinearLayout chargeTwoLayout = findViewById(R.id.sign_chargetwo);
        LinearLayout chargeThreeLayout = findViewById(R.id.sign_chargethree);
        RelativeLayout relationLayout = findViewById(R.id.relation_layout);
        relationView = findViewById(R.id.relation_view);
        contactNameEdit = findViewById(R.id.relation_name_edit);
        contactPhoneEdit = findViewById(R.id.relation_phone_edit);
        furnitureEntry = findViewById(R.id.furn_tv_electrsign);


        backLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        renewLayout.setOnClickListener(this);
        mortgageView.setOnClickListener(this);
        payOnceView.setOnClickListener(this);
        addBillButton.setOnClickListener(this);
        addPeriodBillButton.setOnClickListener(this);
        submitView.setOnClickListener(this);
        billTimeLayout.setOnClickListener(this);
        chargeOneLayout.setOnClickListener(this);
        chargeTwoLayout.setOnClickListener(this);
        chargeThreeLayout.setOnClickListener(this);
        relationLayout.setOnClickListener(this);
        furnitureEntry.setOnClickListener(this);

    }

    /**
     * Sets up all working lists, reads the intent extras, and prefills the form either from a
     * LeaseBean (allMode) or from plain house extras. It then starts the async config, bill-type
     * and identity-image requests, wires the rent-period shortcuts and builds the day pickers. The
     * lists are created here first because the later branches and callbacks add to them.
     */
    @Override
    public void initData() {
        titleView.setText("签约");
        billList = new ArrayList<>();
        periodBillList = new ArrayList<>();
        otherMoneyList = new ArrayList<>();
        dayOptions = new ArrayList<>();
        advanceOptions = new ArrayList<>();
        mortgageOptions = new ArrayList<>();
        payForOnceOptions = new ArrayList<>();
        typeList = new ArrayList<>();
        cardPhotos = new ArrayList<>();
        housePhotos = new ArrayList<>();
        cardPaths = new ArrayList<>();
        leasePaths = new ArrayList<>();
        relationOptions = new ArrayList<>();
        publicFurniture = new ArrayList<>();
        privateFurniture = new ArrayList<>();
        furniBean = new FurniBean();
        writeBeans = new ArrayList<>();

        relationOptions.add("亲属");
        relationOptions.add("朋友");
        relationOptions.add("同事");
        relationOptions.add("其他");


        // Missing extras fall back to false or -1, so a launch without "orderid" is treated as
        // having no order.
        allMode = getIntent().getBooleanExtra("isall",false);
        houseId = getIntent().getLongExtra("houseid",-1);
        orderId = getIntent().getLongExtra("orderid",-1);
        // The size of this list is read further down with no null check, so callers are expected
        // to always pass "cardimg", possibly as an empty list.
        cardImgs = (List<PhotoAllBean>) getIntent().getSerializableExtra("cardimg");   //证件信息
        userName = getIntent().getStringExtra("username");  //证件名字
        userPhone =  getIntent().getStringExtra("userphone");   //证件手机号
        userSex =  getIntent().getStringExtra("usersex");   //证件性别
        cardType =  getIntent().getIntExtra("cardtype",-1);   //证证件类型
        cardCode =  getIntent().getStringExtra("cardcode"); //证件号码
        userState  =  getIntent().getStringExtra("userstate"); //证件国籍
        userAddress  =  getIntent().getStringExtra("useraddress"); //证件地址
        statusMode = getIntent().getBooleanExtra("isstatus",false);
        tempText = "";
        // Boxed copy so the new-lease calls can receive null instead of -1 when there is no order.
        orderIdBoxed = orderId == -1 ? null : orderId;

        if(statusMode){
            submitType = 0;
        }else{
            submitType = 1;
        }

        // All three start at the current time. The bounds are then moved so the pickers run from a
        // fixed start of January to the end of December of whichever is later, a fixed year or
        // next year.
        selectedCalendar = Calendar.getInstance();
        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        minCalendar.set(2021,0,1);
        maxCalendar.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1),11,31);

        //续签签约
        if(allMode){
            // Edit or renew branch. The "leasebean" extra must be present, because its fields are
            // read straight away with no null check.
            submitView.setText("确认修改");
            lease = (LeaseBean) getIntent().getSerializableExtra("leasebean");
            goRelet = getIntent().getBooleanExtra("gorelet",false);
            leaseId = lease.getId();
            Glide.with(this).load(lease.getHouse().getCover()).placeholder(R.drawable.image_loader).into(coverImage);
            infoView.setText(lease.getHouse().getHouse_info_all());
            // Builds a line such as "89m²·2室1厅1卫" from built-up area and the bedroom, living-room
            // and toilet counts.
            sizeView.setText(lease.getHouse().getBuilt_up() + "m²·"+lease.getHouse().getBedroom()+"室"+lease.getHouse().getLiving_room()+"厅"+lease.getHouse().getToilet()+"卫");
            priceView.setText(lease.getHouse().getPrice()+""); //房屋租金
            if(!TextUtils.isEmpty(lease.getHouse().getLabel())){
                // Spaces are removed before splitting on commas. The first three labels fill the
                // views in order.
                List<String> labels = Arrays.asList(lease.getHouse().getLabel().replace(" ","").split(","));
                if(labels.size() == 1){
                    labelFirstView.setText(labels.get(0));
                }else if(labels.size() == 2){
                    labelFirstView.setText(labels.get(0));
                    labelSecondView.setVisibility(View.VISIBLE);
                    labelSecondView.setText(labels.get(1));
                }else if(labels.size() >= 3){
                    labelFirstView.setText(labels.get(0));
                    labelSecondView.setVisibility(View.VISIBLE);
                    labelSecondView.setText(labels.get(1));
                    labelThirdView.setVisibility(View.VISIBLE);
                    labelThirdView.setText(labels.get(2));
                }
            }
            // The start date is always filled in this branch, so it switches from placeholder grey
            // to the normal text colour.
            startDateView.setTextColor(Color.parseColor("#333333"));

            // For a renewal, the start date and bill start are fixed, so their layouts are
            // disabled. The new term starts one day after the old end, because addDate takes
            // months and then days. If the date cannot be parsed, the exception is printed and
            // both views keep their placeholders.
            if(goRelet){ //续租
                renewLayout.setEnabled(false);
                billTimeLayout.setEnabled(false);
                submitView.setText("确认续租");
                leaseOldId = getIntent().getLongExtra("leaseoldid",-1);
                try{
                    String renewDate = AmountValidator.addDate(lease.getRent_end(),0, 1);
                    startDateView.setText(renewDate);
                    billTimeView.setTextColor(Color.parseColor("#333333"));
                    // The first seven characters of a yyyy-MM-dd date, so the bill start shows
                    // only the year and month of the renewal start.
                    billTimeView.setText(renewDate.substring(0,7));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{ //修改
                // Plain modify: the previous term and bill start are shown unchanged and stay
                // editable.
                endDateView.setTextColor(Color.parseColor("#333333"));
                startDateView.setText(lease.getRent_begin()); //起始日期
                endDateView.setText(lease.getRent_end());
                billTimeView.setTextColor(Color.parseColor("#333333"));
                billTimeView.setText(lease.getPeriod_begin());
            }

            rentEdit.setText(lease.getRent_price()+"");
            // A stored mortgage of 0 means a typed deposit. Any other value becomes the fixed
            // multiplier, so editing the rent recomputes the deposit via the watcher added at the
            // end of initData.
            if(lease.getMortgage() == 0){
                mortgageView.setText("自填");
                mortgageType = 0;
                depositEdit.setEnabled(true);
            }else{
                mortgageView.setText(lease.getMortgage()+"");
                mortgageType = lease.getMortgage();
                mortgageFixed = true;
            }
            payOnceView.setText(lease.getPayfor_once()+"");
            depositEdit.setText(lease.getMort_price()+"");
            // Exactly one charge mode is marked, matching what onClick does when a mode is tapped.
            // Mode 2 reads its day from the same charge_onmonthday field as mode 1.
            if(lease.getCharge_type() == 0){
                beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeTwoChecked = false;
                chargeOneChecked = true;
                chargeThreeChecked = false;
                chargeType = 0;
                beforeDayView.setText(lease.getCharge_beforeday()+"");
            }else if(lease.getCharge_type() == 1){
                chargeType = 1;
                onMonthCheck.setImageResource(R.drawable.check_sexpre);
                chargeTwoChecked = true;
                chargeThreeChecked = false;
                chargeOneChecked = false;
                onMonthDayView.setText(lease.getCharge_onmonthday()+"");
            }else if(lease.getCharge_type() == 2){
                chargeType = 2;
                chargeThreeCheck.setImageResource(R.drawable.check_sexpre);
                chargeTwoChecked = false;
                chargeThreeChecked = true;
                chargeOneChecked = false;
                chargeTwoView.setText(lease.getCharge_onmonthday()+"");
            }


            // Rows are added with uneditable false, so they can be changed or deleted even when
            // the stored bill is marked uneditable. That flag survives only in the hidden marker
            // view. getChildAt(i) matches the row just added, because in this mode applyConfigBean
            // returns before adding any config rows.
            List<LeaseBean.BillsBean> billsBeans = lease.getBills();
            if (billsBeans != null && billsBeans.size() > 0){
                for (int i = 0; i < billsBeans.size(); i++){
                    addBillItem(false);
                    View view = billContainer.getChildAt(i);
                    TextView name = view.findViewById(R.id.sign_billtv);
                    AmountEditText amount = view.findViewById(R.id.sign_billmoney_edit);
                    EditText remark = view.findViewById(R.id.sign_billmoney_remark);
                    TextView id = view.findViewById(R.id.sign_billid);
                    TextView visible = view.findViewById(R.id.sign_visible);
                    // "100" marks a row as uneditable and "200" as editable. collectBills and
                    // collectPeriodBills send isEdt as true only for "100".
                    if(billsBeans.get(i).isUneditable()){
                        visible.setText("100");
                    }else{
                        visible.setText("200");
                    }
                    name.setText(billsBeans.get(i).getBills_type_name());
                    name.setTextColor(Color.parseColor("#333333"));
                    // The tag "true" tells validateBillRow that a bill type is already chosen for
                    // this row.
                    name.setTag("true");
                    amount.setText(billsBeans.get(i).getAmount()+"");
                    remark.setText(billsBeans.get(i).getRemark());
                    id.setText(billsBeans.get(i).getBills_type_id()+"");
                }
            }

            // Same prefill as the one-off bills, for the periodic container.
            List<LeaseBean.BillsBean> periodBills = lease.getPeriodic_bills();
            if (periodBills != null && periodBills.size() > 0){
                for (int i = 0; i < periodBills.size(); i++){
                    addPeriodBillItem(false);
                    View view = periodContainer.getChildAt(i);
                    TextView name = view.findViewById(R.id.sign_billtv);
                    AmountEditText amount = view.findViewById(R.id.sign_billmoney_edit);
                    EditText remark = view.findViewById(R.id.sign_billmoney_remark);
                    TextView id = view.findViewById(R.id.sign_billid);
                    TextView visible = view.findViewById(R.id.sign_visible);
                    if(periodBills.get(i).isUneditable()){
                        visible.setText("100");
                    }else{
                        visible.setText("200");
                    }
                    name.setText(periodBills.get(i).getBills_type_name());
                    name.setTextColor(Color.parseColor("#333333"));
                    name.setTag("true");
                    amount.setText(periodBills.get(i).getAmount()+"");
                    remark.setText(periodBills.get(i).getRemark());
                    id.setText(periodBills.get(i).getBills_type_id()+"");
                }
            }

            if(!TextUtils.isEmpty(lease.getRemark())){
                remarkEdit.setText(lease.getRemark());
            }

            //家电家具
            FurniBean retFurni = lease.getFurniture_list();
            // furniBeans keeps the server copy so FurnitureActivity can be opened with it.
            // furniBean gets fresh lists holding the same entries, and that is what
            // submitLeaseBasic serializes.
            if (retFurni != null){
                furnitureChecked = true;
                furniBeans = retFurni;

                if (furniBeans.getPublicList() != null && furniBeans.getPublicList().size() > 0){
                    for (int i = 0; i < furniBeans.getPublicList().size(); i++) {
                        publicFurniture.add(furniBeans.getPublicList().get(i));
                    }
                }
                furniBean.setPublicList(publicFurniture);

                if (furniBeans.getPrivateList() != null && furniBeans.getPrivateList().size() > 0){
                    for (int i = 0; i < furniBeans.getPrivateList().size(); i++) {
                        privateFurniture.add(furniBeans.getPrivateList().get(i));
                    }
                }

                furniBean.setPrivateList(privateFurniture);

            }else{
                furnitureChecked = false;
            }

            //无线网
            List<WriNetBean> retNet = lease.delivery;
            // With any delivery records present, they are kept for FurnitureActivity and also
            // copied into writeBeans, which every submit call sends as JSON.
            if (retNet != null && retNet.size() > 0){
                deliveryChecked = true;
                deliveryBeans = retNet;
                writeBeans.addAll(deliveryBeans);
            }else{
                deliveryChecked = false;
            }


            // Existing voucher images take over the identity-photo grid through a PhotoAllAdapter,
            // and voucherMode later tells startSubmit to read voucherPhotos instead of cardPhotos.
            // Without vouchers, the grid starts as an empty picker.
            List<LeaseBean.VouchersListBean> vouchersBeans = lease.getVouchers_list();
            if(vouchersBeans != null && vouchersBeans.size() > 0){
                setupVoucherPhotos();
                voucherMode = true;
            }else{
                setupCardPhotos();
                voucherMode = false;
            }


            // The same choice for the house grid: existing lease images set leaseMode, otherwise
            // an empty house-photo picker is shown.
            List<LeaseBean.LeaseImagesListBean> leaseBeans = lease.getLease_images_list();
            if(leaseBeans != null && leaseBeans.size() > 0){
                setupLeasePhotos();
                leaseMode = true;
            }else{
                setupHousePhotos();
                leaseMode = false;
            }

            if(!TextUtils.isEmpty(lease.contact_relation)){
                relationView.setText(lease.contact_relation);
                relationView.setTextColor(Color.parseColor("#333333"));
            }

            contactNameEdit.setText(lease.contact_name);
            contactPhoneEdit.setText(lease.contact_phone);
        }else{
            // New-lease branch: the house summary comes from plain string extras, and both photo
            // grids start empty.
            houseImage = getIntent().getStringExtra("houseimg");
            houseTitle = getIntent().getStringExtra("housetitle");
            houseSize = getIntent().getStringExtra("housesize");
            houseLabel = getIntent().getStringExtra("houselabel");
            housePrice = getIntent().getStringExtra("houseprice");
            Glide.with(this).load(houseImage).placeholder(R.drawable.image_loader).into(coverImage);
            infoView.setText(houseTitle);
            sizeView.setText(houseSize);
            priceView.setText(housePrice+"");
            if(!TextUtils.isEmpty(houseLabel)){
                List<String> labels = Arrays.asList(houseLabel.replace(" ","").split(","));
                if(labels.size() == 1){
                    labelFirstView.setText(labels.get(0));
                }else if(labels.size() == 2){
                    labelFirstView.setText(labels.get(0));
                    labelSecondView.setVisibility(View.VISIBLE);
                    labelSecondView.setText(labels.get(1));
                }else if(labels.size() >= 3){
                    labelFirstView.setText(labels.get(0));
                    labelSecondView.setVisibility(View.VISIBLE);
                    labelSecondView.setText(labels.get(1));
                    labelThirdView.setVisibility(View.VISIBLE);
                    labelThirdView.setText(labels.get(2));
                }
            }
            setupCardPhotos();
            setupHousePhotos();
        }

        // Runs in the background, so the mortgage and pay-count options stay empty until it
        // succeeds. The popup confirm checks for that.
        loadConfig();
        //上传证件图片
        if(cardImgs.size() > 0){
            // Starts the chained identity-image upload that fills cardIds. It begins as soon as
            // the screen opens, not at submit time.
            uploadCardImages();
        }


        //快捷租期选择
        List<String> timeList = new ArrayList<>();
        // Shortcut term lengths. The item positions 0 to 3 map to 1, 3, 6 and 12 months in the
        // listener below.
        timeList.add("1个月");
        timeList.add("3个月");
        timeList.add("6个月");
        timeList.add("一年");



        timeAdapter = new SerchTimeAdapter(this,timeList,false);
        timeRecycler.setLayoutManager(new GridLayoutManager(this,4));
        timeRecycler.addItemDecoration(new DisplayHorUtilst.SpacesItemDecoration());
        timeRecycler.setAdapter(timeAdapter);

        timeAdapter.setOnItemClickListener(new SerchTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The start date text is in yyyy-MM-dd form. The fixed substrings below read the
                // month at characters 5 to 6 and the day at 8 to 9.
                String startTime = startDateView.getText().toString();

                // "开始日期" is the placeholder, meaning no start date has been chosen yet.
                if(startTime.equals("开始日期")){
                    showToast("请先选择开始日期");
                    return;
                }else{
                    //点第一个是一个月
                    if (pos == 0){
                        try {
                            // Each branch adds the term in months, then normally subtracts one
                            // day, so a start on the 15th of one month ends on the 14th one month
                            // later. A result on February 28 from a start day other than the 28th
                            // is kept as it is. So is a start on the 31st whose result is not a
                            // 31st. If parsing fails, the end date is left as it was.
                            String newDate = AmountValidator.addDate(startTime,1,0);

                            if (newDate.substring(5,7).equals("02") && newDate.substring(8,10).equals("28") && !startTime.substring(8,10).equals("28")){
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                endDateView.setText(newDate);
                            }else{
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                // Example: a start on the 31st whose result lands on the 30th
                                // keeps the 30th. If the result is also a 31st, the extra day is
                                // taken off and the end becomes the 30th.
                                if (startTime.substring(8,10).equals("31") && !newDate.substring(8,10).equals("31")){
                                    endDateView.setText(newDate);
                                }else{
                                    //再减一天
                                    newDate= AmountValidator.addDate(newDate,0,-1);
                                    endDateView.setText(newDate);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if (pos == 1){
                        //点第2个是3个月
                        try {
                            String newDate = AmountValidator.addDate(startTime,3,0);

                            if (newDate.substring(5,7).equals("02") && newDate.substring(8,10).equals("28") && !startTime.substring(8,10).equals("28")){
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                endDateView.setText(newDate);
                            }else{
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                if (startTime.substring(8,10).equals("31") && !newDate.substring(8,10).equals("31")){
                                    endDateView.setText(newDate);
                                }else{
                                    //再减一天
                                    newDate= AmountValidator.addDate(newDate,0,-1);
                                    endDateView.setText(newDate);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if (pos == 2){
                        //点第3个是6个月
                        try {
                            String newDate = AmountValidator.addDate(startTime,6,0);

                            if (newDate.substring(5,7).equals("02") && newDate.substring(8,10).equals("28") && !startTime.substring(8,10).equals("28")){
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                endDateView.setText(newDate);
                            }else{
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                if (startTime.substring(8,10).equals("31") && !newDate.substring(8,10).equals("31")){
                                    endDateView.setText(newDate);
                                }else{
                                    //再减一天
                                    newDate= AmountValidator.addDate(newDate,0,-1);
                                    endDateView.setText(newDate);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else if (pos == 3){
                        //点第4个是一年
                        try {
                            String newDate = AmountValidator.addDate(startTime,12,0);

                            if (newDate.substring(5,7).equals("02") && newDate.substring(8,10).equals("28") && !startTime.substring(8,10).equals("28")){
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                endDateView.setText(newDate);
                            }else{
                                endDateView.setTextColor(Color.parseColor("#333333"));
                                if (startTime.substring(8,10).equals("31") && !newDate.substring(8,10).equals("31")){
                                    endDateView.setText(newDate);
                                }else{
                                    //再减一天
                                    newDate= AmountValidator.addDate(newDate,0,-1);
                                    endDateView.setText(newDate);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // The shortcut highlight stays on the chosen position until showDatePicker
                    // clears it after any manual date change.
                    timeAdapter.setSelectedPosition(pos);
                    timeAdapter.notifyDataSetChanged();

                }
            }
        });

        // Fills dayOptions with "1" to "30" and advanceOptions with "提前1" to "提前30". startSubmit
        // removes the "提前" prefix before parsing the advance days.
        for (int i = 0; i < 30; i++) {
            dayOptions.add((i+1)+"");
            advanceOptions.add("提前"+(i+1));
        }

        // Fills typeList, billNames and billChildNames in the background. Until that succeeds,
        // tapping a bill row's type does nothing.
        loadBillTypes();

        rentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The deposit follows the rent only in fixed mode. For example, typing 2500 with
                // mortgageType 2 writes "5000.0", and clearing the rent writes "0".
                if(mortgageFixed){
                    //计算押金值
                    String rentItem = s.toString();
                    if(TextUtils.isEmpty(rentItem)){
                        depositEdit.setText("0");
                    }else{
                        float calDeposit = Float.valueOf(rentItem) * mortgageType;
                        depositEdit.setText(calDeposit+"");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //添加房源账单行
    private TextView monthView;
    /**
     * Inflates one one-off bill row and appends it to billContainer. Every row also adds a
     * placeholder to otherMoneyList. The name view's tag starts as "false" until a type is picked.
     * When uneditable is true, both picking a type and deleting the row only show a toast.
     */
    private void addBillItem(boolean uneditable){
        View view = View.inflate(this,R.layout.addothermoney_layout,null);
        billContainer.addView(view);
        otherMoneyList.add(new OthreMoneyBean(false,"",""));
        LinearLayout billTypeLayout = view.findViewById(R.id.sign_billlayout);
        TextView billTypeView = view.findViewById(R.id.sign_billtv);
        TextView billId = view.findViewById(R.id.sign_billid);
        ImageView billDetail = view.findViewById(R.id.sign_billdetail);
        billTypeView.setTag("false");

        billTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!uneditable){
                    // The picker opens only after loadBillTypes has filled both name lists. Before
                    // that, or if that request failed, the tap does nothing.
                    if(billNames != null && billChildNames != null && billNames.size() > 0 && billChildNames.size() > 0){
                        showBillTypeDialog(billTypeView,billId);
                    }
                }else{
                    showToast("该项不可操作");
                }
            }
        });

        billDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!uneditable){
                    // Removing the row from the container is enough to drop it from the
                    // submission, because collectBills reads only the current children.
                    billContainer.removeView(view);
                }else{
                    showToast("该项不可操作");
                }
            }
        });

    }


    //添加周期账单行
    private void addPeriodBillItem(boolean uneditable){
        // Periodic counterpart of addBillItem. It uses its own row layout and appends to
        // periodContainer, and the uneditable rule and the "false" type tag work the same way.
        View view = View.inflate(this,R.layout.addothermoneys_layout,null);
        periodContainer.addView(view);
        otherMoneyList.add(new OthreMoneyBean(false,"",""));
        LinearLayout billTypeLayout = view.findViewById(R.id.sign_billlayouts);
        TextView billTypeView = view.findViewById(R.id.sign_billtv);
        TextView billId = view.findViewById(R.id.sign_billid);
        ImageView billDetail = view.findViewById(R.id.sign_billdetail);
        billTypeView.setTag("false");

        billTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!uneditable){
                    if(billNames != null && billChildNames != null && billNames.size() > 0 && billChildNames.size() > 0){
                        showBillTypeDialog(billTypeView,billId);
                    }
                }else{
                    showToast("该项不可操作");
                }

            }
        });

        billDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!uneditable){
                    periodContainer.removeView(view);
                }else{
                    showToast("该项不可操作");
                }

            }
        });

    }

    /**
     * Created on the first showCashPledgePopup call and reused afterwards, so its wheels keep the
     * adapters set at that time.
     */
    private PopupWindow cashPopup;


    /**
     * Handles every click registered in initView, switching on the view id. The submit case runs
     * the form checks in a fixed order and stops at the first failure with a toast.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The three charge modes exclude each other. Choosing one sets the other two day views
            // back to "-", which the submit checks treat as not chosen, and then opens the day
            // picker for the chosen mode.
            case R.id.sing_rent_chargeoneselect: //固定提前天数
                if(!chargeUneditable){
                    beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                    onMonthCheck.setImageResource(R.drawable.check_sexnor);
                    chargeThreeCheck.setImageResource(R.drawable.check_sexnor);
                    onMonthDayView.setText("-");
                    chargeTwoView.setText("-");
                    chargeTwoChecked = false;
                    chargeOneChecked = true;
                    chargeThreeChecked = false;
                    chargeType = 0;
                    AmountValidator.showPicker(beforeDayView,"提前还款天数",advanceOptions,this,"天");
                }else{
                    showToast("该项不可修改");
                }
                break;
            case R.id.sign_chargetwo: //每月几号点
                if(!chargeUneditable){
                    beforeDayCheck.setImageResource(R.drawable.check_sexnor);
                    onMonthCheck.setImageResource(R.drawable.check_sexpre);
                    chargeThreeCheck.setImageResource(R.drawable.check_sexnor);
                    beforeDayView.setText("-");
                    chargeTwoView.setText("-");
                    chargeTwoChecked = true;
                    chargeOneChecked = false;
                    chargeThreeChecked = false;
                    chargeType = 1;
                    AmountValidator.showPicker(onMonthDayView,"每月还款日期",dayOptions,this,"号");
                }else{
                    showToast("该项不可修改");
                }
                break;
            case R.id.sign_chargethree: //第三种收款方式
                if(!chargeUneditable){
                    beforeDayCheck.setImageResource(R.drawable.check_sexnor);
                    onMonthCheck.setImageResource(R.drawable.check_sexnor);
                    chargeThreeCheck.setImageResource(R.drawable.check_sexpre);
                    beforeDayView.setText("-");
                    onMonthDayView.setText("-");
                    chargeTwoChecked = false;
                    chargeOneChecked = false;
                    chargeThreeChecked = true;
                    chargeType = 2;
                    AmountValidator.showPicker(chargeTwoView,"每月还款日期",dayOptions,this,"号");
                }else{
                    showToast("该项不可修改");
                }
                break;
            case R.id.relation_layout: //与承租人关系
                AmountValidator.showPicker(relationView,"与承租人关系",relationOptions,this,"");
                break;
            case R.id.sign_back:
                finish();
                break;
            // A new row is added only when the container is empty or its last row has a type and a
            // valid amount. Rows higher up are not checked again here.
            case R.id.sign_addbill:
                if(billContainer.getChildCount() == 0){
                    addBillItem(false);
                }else{
                    boolean result = validateBillRow(billContainer);
                    if (result){
                        addBillItem(false);
                    }
                }

                break;
            case R.id.sign_addperiodbill:
                if(periodContainer.getChildCount() == 0){
                    addPeriodBillItem(false);
                }else{
                    boolean result = validateBillRow(periodContainer);
                    if (result){
                        addPeriodBillItem(false);
                    }
                }

                break;
            case R.id.sign_billtime_layout: //账单起始时间
                // Both texts are compared with their placeholders. The bill start can only be
                // chosen after both lease dates are set, because its options are the months
                // between those two dates.
                String qiyue = startDateView.getText().toString();
                String jiezhi = endDateView.getText().toString();
                if (qiyue.equals("开始日期") || jiezhi.equals("结束日期")){
                    showToast("请先完善租约起止日期");
                    return;
                }

                List<String> billDay = DateRangeUtils.getMonthsBetween(qiyue,jiezhi);
                AmountValidator.showPicker(billTimeView,"账单起始",billDay,this,"");
                break;

            case R.id.sign_rent_startdate: //起始日期
                showDatePicker(startDateView,"租约开始日期");
                break;
            case R.id.sing_rent_enddate:  //结束日期
                showDatePicker(endDateView,"租约结束日期");
                break;
            case R.id.sing_rent_payfoonce: //付款月数
            case R.id.sing_rent_mortgageview: //押金月数
                // The rent text captured here is what the popup's confirm multiplies by the chosen
                // month count, so rent must be present and valid before the popup opens.
                mortgageText = rentEdit.getText().toString();
                if(TextUtils.isEmpty(mortgageText)){
                    showToast("先输入月租金");
                }else{
                    if(!AmountValidator.isValidAmount(mortgageText)){
                        showToast("月租金金额不符合规则");
                    }else{
                        showCashPledgePopup();
                    }

                }
                break;
            case R.id.sign_success:  //确认提交
                // The indexes and id accumulators are cleared first so a retry after a failed
                // upload does not append to ids from the earlier attempt.
                houseIndex = 0;
                leaseIndex = 0;
                houseImageIds = "";
                leaseImageIdsText = "";

                startDate = startDateView.getText().toString();
                endDate = endDateView.getText().toString();
                rentInput = rentEdit.getText().toString();
                depositInput = depositEdit.getText().toString();
                billStartText = billTimeView.getText().toString();
                // The bill lists are rebuilt from the rows before any checks, so they match what
                // is on screen when submitLease is reached.
                collectBills();
                collectPeriodBills();

                if (startDate.equals("开始日期") || endDate.equals("结束日期")){
                    showToast("租约起始不完整");
                    return;
                }

                if(TextUtils.isEmpty(rentInput)){
                    showToast("请输入月租金额");
                    return;
                }else{
                    // The range check applies only when the config set a maximum. For example, min
                    // 1500 and max 3000 reject a rent of 3200 or 1200.
                    if(rentMax > 0){
                        if(Double.valueOf(rentInput)>rentMax || Double.valueOf(rentInput)<rentMin){
                            showToast("租金只能在"+rentMin+"--"+rentMax+"之间");
                            return;
                        }
                    }
                }

                if(TextUtils.isEmpty(depositInput)){
                    showToast("请输入押金");
                    return;
                }
                // "-" and "请选择" are the unselected texts for the pay count and the bill start.
                if(payOnceView.getText().toString().equals("-")){
                    showToast("请选择付款月数");
                    return;
                }
                if(!chargeOneChecked && !chargeTwoChecked && !chargeThreeChecked){
                    showToast("请选择付款日");
                    return;
                }

                if(billStartText.equals("请选择")){
                    showToast("请选择账单起始");
                    return;
                }

                if(chargeOneChecked && beforeDayView.getText().toString().equals("-")){
                    showToast("请选择提前天数");
                    return;
                }

                if(chargeTwoChecked && onMonthDayView.getText().toString().equals("-")){
                    showToast("请选择每月还款日期");
                    return;
                }

                if(chargeThreeChecked && chargeTwoView.getText().toString().equals("-")){
                    showToast("请选择提前每月还款日期");
                    return;
                }

                // The contact phone is optional. It is checked only when something has been typed.
                if (!TextUtils.isEmpty(contactPhoneEdit.getText().toString()) && !AmountValidator.isPhoneNumber(contactPhoneEdit.getText().toString())){
                    showToast("请检查紧急联系人手机号");
                    return;
                }

                // The server date check runs first. startSubmit is reached only from its success
                // callback or from the conflict dialog's confirm.
                submitLease(startDate,endDate);
                break;
            case R.id.furn_tv_electrsign: //新增家电家具

                // Passes the current furniture and network state so FurnitureActivity can show it.
                // Which extras are added depends on the three flags, and the result arrives as
                // request 3000.
                Intent intent = new Intent(SignActivity.this,FurnitureActivity.class);
                intent.putExtra("isstatus",statusMode);
                intent.putExtra("ischecks",furnitureChanged);
                intent.putExtra("isfurnicheck",furnitureChecked);
                intent.putExtra("houseid",houseId);
                intent.putExtra("iswrite",deliveryChecked);

                if (deliveryChecked){
                    intent.putExtra("writedata", (Serializable) deliveryBeans);
                }

                if (furnitureChecked){
                    intent.putExtra("ishasfui",furniBeans);
                }

                if (furnitureChanged){
                    intent.putExtra("netbean", (Serializable) netBeans);
                    intent.putExtra("publics", (Serializable) publicList);
                    intent.putExtra("privates", (Serializable) privateList);
                }

                startActivityForResult(intent, 3000);
                break;
        }
    }

    /**
     * Identity images handed in by the caller. An entry with an empty imgpath is already stored on
     * the server and is identified by its code.
     */
    private List<PhotoAllBean> cardImgs; //证件图片信息

    /**
     * Opens a two-level picker of bill categories and their child types. The selected pair writes
     * the child's name into the row, marks it chosen with the tag "true", and stores the child id
     * as text for collectBills to parse.
     */
    private void showBillTypeDialog(TextView billTypeView,TextView billIdView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                billTypeView.setTextColor(Color.parseColor("#333333"));
                billTypeView.setText(billChildNames.get(options1).get(options2));
                billTypeView.setTag("true");
                // options1 and options2 index typeList and its childs directly. This works because
                // billNames and billChildNames are built from typeList in the same order.
                billIdView.setText(typeList.get(options1).getChilds().get(options2).getId()+"");
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("账单类型")//标题
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FEB727"))
                .setCancelColor(Color.parseColor("#333333"))
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();

        // Level one shows the category names. Level two shows, for each category, the list in
        // billChildNames at the same index.
        pvOptions.setPicker(billNames,billChildNames);
        pvOptions.show();

    }

    /**
     * Built by uploadCardImages in the background from the moment the screen opens, and read by
     * every submit call at send time.
     */
    private String cardIds = ""; //证件照片id


    /**
     * Opens the multi-select picker (up to nine images, camera allowed, compression on) with the
     * current selection preselected. The result comes back through onActivityResult under
     * requestCode, and the compressed paths are what later gets uploaded.
     */
    private void openGallery3(List<LocalMedia> list, int requestCode) {
        PictureSelector.create(SignActivity.this)
                .openGallery(1)
                .imageSpanCount(4)// 每行显示个数
                .maxSelectNum(9)// 最大图片选择数量
                .selectionMode(2)// 多选
                .isSingleDirectReturn(true)//如果是单选，可以开启此选项，开启后是单选并且可以裁剪，否则只是单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .setOutputCameraPath(FileUtils.getImageDir())// 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMedia(list)// 是否传入已选图片
                .compressSavePath(FileUtils.getImageDir())//压缩图片保存地址
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .forResult(requestCode);//结果回调onActivityResult code
    }


    /**
     *  动态获取长期短期账单
     */

    private void loadBillTypes() {
        // typeList, billNames and billChildNames are filled in parallel, so one index refers to
        // the same category in all three. On failure they stay unset and the bill type pickers
        // stay closed.
        ApiRequests.listBillsTypes(this, new ApiCallback<List<TypeBean>>() {

            @Override
            public void onSuccess(List<TypeBean> t) {
                typeList.addAll(t);
                billNames = new ArrayList<>();
                billChildNames = new ArrayList<>();

                for (int i = 0; i < t.size(); i++){
                    billNames.add(t.get(i).getName());

                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < t.get(i).getChilds().size(); j++){
                        list.add(t.get(i).getChilds().get(j).getName());
                    }

                    billChildNames.add(list);
                }

            }

            @Override
            public void onFailure(Throwable e, String error) {

            }
        });
    }



    /**
     * 月份自定义弹窗
     */

    private String tempText;
    /**
     * Rent text captured by onClick just before the popup opens. The confirm handler multiplies
     * this value, not the live field.
     */
    private String mortgageText;
    /**
     * Shows the bottom popup with two wheels, deposit months and pay-per-period months. Confirm
     * applies both choices at once. The views and wheel adapters are bound only when the popup is
     * first created, and later calls show the same popup again. The window is dimmed while it is
     * open.
     */
    private void showCashPledgePopup() {

        View view = LayoutInflater.from(this).inflate(R.layout.cashpledge_layout,null,false);
        if (cashPopup == null){

            cashCancelView = view.findViewById(R.id.cash_cancel_tv);
            cashConfirmView = view.findViewById(R.id.cash_ok_tv);
            firstWheel = view.findViewById(R.id.wheelview);
            secondWheel = view.findViewById(R.id.wheelview2);
            firstWheel.setCyclic(false);
            secondWheel.setCyclic(false);

            firstWheel.setAdapter(new ArrayWheelAdapter<>(mortgageOptions));
            secondWheel.setAdapter(new ArrayWheelAdapter<>(payForOnceOptions));

            // The popup fills the width and takes one third of the display height.
            cashPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (getWindowManager().getDefaultDisplay().getHeight()/3), true);
            cashPopup.setOutsideTouchable(false);
            cashPopup.setTouchable(true);
            cashPopup.setFocusable(true);
            cashPopup.setBackgroundDrawable(new ColorDrawable(0x000000));
            cashPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            cashPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }else{
            cashPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }

        setWindowAlpha(0.8f);
        cashCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashPopup.dismiss();
            }
        });

        cashConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashPopup.dismiss();
                // Both option lists stay empty until loadConfig succeeds. Then the confirm just
                // closes the popup, because the wheel indexes have nothing to read.
                if (mortgageOptions.isEmpty() || payForOnceOptions.isEmpty()) return;
                int mindex = firstWheel.getCurrentItem(); //押金月数
                int pindex = secondWheel.getCurrentItem(); //付款月数
                // "自定义" comes from a config value of 0 or from the default list. It unlocks the
                // deposit field and sets mortgageType to 0. A number instead fixes the multiplier:
                // for example, 2 with a captured rent of 2500.5 writes "5001.0".
                if(mortgageOptions.get(mindex).equals("自定义")){
                    mortgageFixed = false;
                    mortgageView.setText("自填");
                    depositEdit.setEnabled(true);
                    depositEdit.setFocusable(true);
                    depositEdit.setFocusableInTouchMode(true);
                    depositEdit.requestFocus();
                    mortgageType = 0;
                    depositEdit.setSelection(depositEdit.getText().toString().length());
                }else{
                    mortgageFixed = true;
                    mortgageType = Integer.valueOf(mortgageOptions.get(mindex));
                    mortgageView.setText(mortgageOptions.get(mindex));
                    depositEdit.setEnabled(false);
                    float calDeposit = Float.valueOf(mortgageText) * mortgageType;
                    depositEdit.setText(calDeposit+"");
                }
                // The pay-per-period count is applied on every confirm, whichever deposit option
                // was chosen.
                payOnceView.setText(payForOnceOptions.get(pindex));
            }
        });

        cashPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }


    /**
     * Only RESULT_OK results with data are handled. Request 3000 comes from FurnitureActivity,
     * 1000 and 2000 replace the picked identity and house photos, and 8000 and 9000 append new
     * photos to the existing lease and voucher grids.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null){
            switch (requestCode){
                case 3000: //家电家具
                    if (resultCode == RESULT_OK) {
                        // A furniture result replaces everything loaded earlier. The "has
                        // existing" flags are cleared, so later launches pass the returned lists
                        // instead of the server copies.
                        furnitureChanged = true;
                        furnitureChecked = false;
                        deliveryChecked = false;
                        publicFurniture.clear();
                        privateFurniture.clear();
                        writeBeans.clear();
                        publicList = (List<FurniBean.PublicBean>) data.getSerializableExtra("public");
                        privateList = (List<FurniBean.PrivateBean>) data.getSerializableExtra("private");
                        netBeans = (List<WriNetBean>) data.getSerializableExtra("netbean");

                        // Only network records with a non-empty value are kept for submission.
                        for (int i = 0; i < netBeans.size(); i++) {
                            if (!TextUtils.isEmpty(netBeans.get(i).getValue())){
                                writeBeans.add(netBeans.get(i));
                            }
                        }


                        // Only entries whose count is present and greater than zero are kept. For
                        // example, counts "", "0" and "2" keep just the "2" entry.
                        for (int i = 0; i < publicList.size(); i++) {
                            if (!TextUtils.isEmpty(publicList.get(i).getCount()) && Integer.valueOf(publicList.get(i).getCount())>0){
                                publicFurniture.add(publicList.get(i));
                            }
                        }
                        furniBean.setPublicList(publicFurniture);

                        for (int i = 0; i < privateList.size(); i++) {
                            if (!TextUtils.isEmpty(privateList.get(i).getCount()) && Integer.valueOf(privateList.get(i).getCount())>0){
                                privateFurniture.add(privateList.get(i));
                            }
                        }
                        furniBean.setPrivateList(privateFurniture);
                    }
                    break;
                // The picker returns the full selection including the preselected items, so the
                // list is cleared and refilled, not appended to.
                case 1000:
                    cardPhotos.clear();
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    cardPhotos.addAll(selectList);
                    cardAdapter.notifyDataSetChanged();
                    break;
                case 2000:
                    housePhotos.clear();
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    housePhotos.addAll(selectList2);
                    housePhotoAdapter.notifyDataSetChanged();
                    break;

                case 8000: //线下合同
                    if (resultCode == RESULT_OK){
                        List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < selectList3.size(); i++) {
                            // New photos get an empty code and a non-empty imgpath. That is how
                            // startSubmit tells them apart from images already on the server and
                            // sends them for upload.
                            leasePhotos.add(new PhotoAllBean("","",selectList3.get(i).getCompressPath()));
                        }

                        leaseAdapter.notifyDataSetChanged();
                    }
                    break;

                case 9000://租房合同
                    if (resultCode == RESULT_OK){
                        List<LocalMedia> selectList4 = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < selectList4.size(); i++) {
                            voucherPhotos.add(new PhotoAllBean("","",selectList4.get(i).getCompressPath()));
                        }

                        voucherAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /**
     * Applies the house config. It sets the rent rules, fills the deposit and pay-count wheel
     * options, and sets the charge and remark locks. In allMode it then returns early, so the
     * lease's own bills, charge mode and furniture keep priority. Otherwise it goes on to add the
     * config's preset bill rows, charge mode, furniture and remark.
     */
    private void applyConfigBean(ConfigBean bean){
        //先租金
        if(bean.getRent_type() == 1){
            // Type 1 fixes the rent: the config price is written into the field and the field is
            // disabled.
            rentEdit.setText(bean.getRent_price()+"");
            rentEdit.setEnabled(false);
        }else if(bean.getRent_type() == 2){
            // Type 2 sets a range that is checked on submit.
            rentMin = bean.getRent_min();
            rentMax = bean.getRent_max();
        }

        //月份
        String mortgageStr = bean.getMortgage();
        // A config list such as "0,1,2,3" becomes 自定义, 1, 2, 3. With no list, the options are 自定义
        // followed by 1 to 12.
        if(!TextUtils.isEmpty(mortgageStr)){
            List<String> mortgageList = Arrays.asList(mortgageStr.split(","));
            for (int i = 0; i < mortgageList.size(); i++) {
                if(mortgageList.get(i).equals("0")){
                    mortgageOptions.add("自定义");
                }else{
                    mortgageOptions.add(mortgageList.get(i));
                }
            }
        }else{
            for (int i = 0; i < 13; i++) {
                if(i==0){
                    mortgageOptions.add("自定义");
                }else{
                    mortgageOptions.add(i+"");
                }
            }
        }

        //付款月数
        String payforOnceStr = bean.getPayfor_once();
        // A comma list is used as given. With no list, the options are 1 to 12.
        if (!TextUtils.isEmpty(payforOnceStr)){
            List<String> payforOnceList = Arrays.asList(payforOnceStr.split(","));
            for (int i = 0; i < payforOnceList.size(); i++) {
                payForOnceOptions.add(payforOnceList.get(i));
            }
        }else{
            for (int i = 0; i < 12; i++) {
                payForOnceOptions.add((i+1)+"");
            }
        }


        //收款信息（Charge_uneditable）
        chargeUneditable = bean.isCharge_uneditable();

        //备注（Remark_uneditable）
        if(bean.isRemark_uneditable()){
            // Only disables the remark. A config remark is still written into it further down in
            // non-allMode.
            remarkEdit.setEnabled(false);
        }

        //其他费用（Bills、Bills_uneditable）
        //其他周期费用（Period_bills、Period_bills_uneditable）
        //收款方式（Charge_type）

        if (allMode) return;

        // Preset rows inherit the config's uneditable flag, which both locks their fields and
        // blocks removing or retyping them.
        List<ConfigBean.BillsBean> bills = bean.getBills();
        boolean billsIedt = bean.isBills_uneditable();
        if (bills != null && bills.size() > 0){
            // Each row is added and then read back as the container's last child, so rows
            // added before this loop keep their content.
            for (int i = 0; i < bills.size(); i++){
                addBillItem(billsIedt);
                View view = billContainer.getChildAt(billContainer.getChildCount() - 1);
                TextView name = view.findViewById(R.id.sign_billtv);
                AmountEditText amount = view.findViewById(R.id.sign_billmoney_edit);
                EditText remark = view.findViewById(R.id.sign_billmoney_remark);
                TextView id = view.findViewById(R.id.sign_billid);
                TextView visible = view.findViewById(R.id.sign_visible);
                // The marker view gets "100" for locked rows so the submitted BillsBean carries
                // the lock.
                if(billsIedt){
                    visible.setText("100");
                }else{
                    visible.setText("200");
                }
                name.setText(bills.get(i).getBills_type_name());
                name.setTextColor(Color.parseColor("#333333"));
                name.setTag("true");

                if (billsIedt){
                    amount.setEnabled(false);
                    remark.setEnabled(false);
                }

                amount.setText(bills.get(i).getAmount()+"");
                remark.setText(bills.get(i).getRemark());
                id.setText(bills.get(i).getBills_type_id()+"");
            }
        }

        // Same prefill as above, for the periodic bills with their own lock flag.
        List<ConfigBean.BillsBean> periodBills = bean.getPeriod_bills();
        boolean periodBillsIud = bean.isPeriod_bills_uneditable();
        if (periodBills != null && periodBills.size() > 0){
            for (int i = 0; i < periodBills.size(); i++){
                addPeriodBillItem(periodBillsIud);
                View view = periodContainer.getChildAt(periodContainer.getChildCount() - 1);
                TextView name = view.findViewById(R.id.sign_billtv);
                AmountEditText amount = view.findViewById(R.id.sign_billmoney_edit);
                EditText remark = view.findViewById(R.id.sign_billmoney_remark);
                TextView id = view.findViewById(R.id.sign_billid);
                TextView visible = view.findViewById(R.id.sign_visible);
                if(periodBillsIud){
                    visible.setText("100");
                }else{
                    visible.setText("200");
                }
                name.setText(periodBills.get(i).getBills_type_name());
                name.setTextColor(Color.parseColor("#333333"));
                name.setTag("true");

                if (periodBillsIud){
                    amount.setEnabled(false);
                    remark.setEnabled(false);
                }

                amount.setText(periodBills.get(i).getAmount()+"");
                remark.setText(periodBills.get(i).getRemark());
                id.setText(periodBills.get(i).getBills_type_id()+"");
            }
        }


        // Marks the config's preset charge mode in the same way the click handlers in onClick do.
        if (bean.getCharge_type() == 0){
            beforeDayCheck.setImageResource(R.drawable.check_sexpre);
            beforeDayView.setText(bean.getCharge_beforeday()+"");
            chargeTwoChecked = false;
            chargeOneChecked = true;
            chargeThreeChecked = false;
            chargeType = 0;
        }else if (bean.getCharge_type() == 1){
            onMonthCheck.setImageResource(R.drawable.check_sexpre);
            chargeType = 1;
            chargeOneChecked = false;
            chargeTwoChecked = true;
            chargeThreeChecked = false;
            onMonthDayView.setText(bean.getCharge_onmonthday()+"");
        }else if (bean.getCharge_type() == 2){
            chargeThreeCheck.setImageResource(R.drawable.check_sexpre);
            chargeType = 2;
            chargeOneChecked = false;
            chargeTwoChecked = false;
            chargeThreeChecked = true;
            chargeTwoView.setText(bean.getCharge_onmonthday()+"");
        }

        //家电家具
        FurniBean retFurni = bean.getFurniture_list();
        // Same copying as in the allMode branch of initData: the server copy is kept in furniBeans
        // and its entries are added to the lists that furniBean sends.
        if (retFurni != null){
            furnitureChecked = true;
            furniBeans = retFurni;

            if (furniBeans.getPublicList() != null && furniBeans.getPublicList().size() > 0){
                for (int i = 0; i < furniBeans.getPublicList().size(); i++) {
                    publicFurniture.add(furniBeans.getPublicList().get(i));
                }
            }
            furniBean.setPublicList(publicFurniture);

            if (furniBeans.getPrivateList() != null && furniBeans.getPrivateList().size() > 0){
                for (int i = 0; i < furniBeans.getPrivateList().size(); i++) {
                    privateFurniture.add(furniBeans.getPrivateList().get(i));
                }
            }

            furniBean.setPrivateList(privateFurniture);

        }else{
            furnitureChecked = false;
        }

        String remark = bean.getRemark();
        if(!TextUtils.isEmpty(remark)){
            remarkEdit.setText(remark);
        }

    }

    /**
     * Fetches the house config with the API that statusMode selects and hands a non-null result to
     * applyConfigBean. Failures are ignored, which leaves the wheel options empty.
     */
    private void loadConfig(){
        if(statusMode){
            ApiRequests.getHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
                @Override
                public void onSuccess(ConfigBean t) {
                    if(t != null){
                        applyConfigBean(t);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String error) {

                }
            }, String.valueOf(houseId),1);
        }else{
            ApiRequests.getPlateHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
                @Override
                public void onSuccess(ConfigBean t) {
                    if(t != null){
                        applyConfigBean(t);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String error) {

                }
            }, String.valueOf(houseId));
        }



    }


    /**
     * Sets up the empty house photo grid as three columns that do not scroll themselves. Adding
     * photos opens the picker with request 2000, deleting removes from housePhotos, and tapping
     * opens a full-size preview.
     */
    private void setupHousePhotos(){
        housePhotoAdapter = new PhotoAdapter(this,housePhotos);
        housePhotoRecycler.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        });
        housePhotoRecycler.addItemDecoration(new GridSpaceItemDecoration(3,20,0));
        housePhotoRecycler.setAdapter(housePhotoAdapter);

        housePhotoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                openGallery3(housePhotos,2000);
            }

            @Override
            public void onDeleteClick(int position) {
                housePhotos.remove(position);
                housePhotoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                //查看大图
                Intent intent = new Intent(SignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename","照片新增");
                intent.putExtra("images", (Serializable) housePhotos);
                intent.putExtra("position",position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }



    //已有的线下凭证图片
    private void setupLeasePhotos(){
        // Rebuilds the existing lease images. The i-th code from the comma list in getLease_images
        // is paired with the i-th file url, so both are expected to have the same count and order.
        leasePhotos = new ArrayList<>();
        List<LeaseBean.LeaseImagesListBean> image_list = lease.getLease_images_list();
        List<String> signList = Arrays.asList(lease.getLease_images().split(","));
        for (int i = 0; i < image_list.size(); i++) {
            // An existing image keeps its code and has an empty imgpath, so startSubmit sends it
            // on as an id and does not upload it.
            leasePhotos.add(new PhotoAllBean(signList.get(i),image_list.get(i).getFile_url(),""));
        }
        leaseAdapter = new PhotoAllAdapter(this,leasePhotos);
        housePhotoRecycler.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        });
        housePhotoRecycler.addItemDecoration(new GridSpaceItemDecoration(3,20,0));
        housePhotoRecycler.setAdapter(leaseAdapter);

        leaseAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Additions come back as request 8000 and are appended to leasePhotos by
                // onActivityResult.
                openGallery3(housePhotos,8000);
            }

            @Override
            public void onDeleteClick(int position) {
                leasePhotos.remove(position);
                leaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                //查看大图
                Intent intent = new Intent(SignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename","照片预览");
                intent.putExtra("images", (Serializable) leasePhotos);
                intent.putExtra("position",position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    //租房合同图片
    private void setupVoucherPhotos(){
        // Same pairing as setupLeasePhotos, applied to the vouchers comma list and the voucher
        // file urls. The result is shown in the identity-photo grid.
        voucherPhotos = new ArrayList<>();
        List<LeaseBean.VouchersListBean> image_list = lease.getVouchers_list();
        List<String> signList = Arrays.asList(lease.getVouchers().split(","));
        for (int i = 0; i < image_list.size(); i++) {
            voucherPhotos.add(new PhotoAllBean(signList.get(i),image_list.get(i).getFile_url(),""));
        }
        voucherAdapter = new PhotoAllAdapter(this,voucherPhotos);
        cardRecycler.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        });
        cardRecycler.addItemDecoration(new GridSpaceItemDecoration(3,20,0));
        cardRecycler.setAdapter(voucherAdapter);

        voucherAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // Additions come back as request 9000 and are appended to voucherPhotos.
                openGallery3(cardPhotos,9000);
            }

            @Override
            public void onDeleteClick(int position) {
                voucherPhotos.remove(position);
                voucherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                //查看大图
                Intent intent = new Intent(SignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename","照片预览");
                intent.putExtra("images", (Serializable) voucherPhotos);
                intent.putExtra("position",position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    //签约证件照片
    private void setupCardPhotos(){
        // Sets up the empty identity photo grid. Additions return as request 1000 and replace
        // cardPhotos entirely.
        cardAdapter = new PhotoAdapter(this,cardPhotos);
        cardRecycler.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        });
        cardRecycler.addItemDecoration(new GridSpaceItemDecoration(3,20,0));
        cardRecycler.setAdapter(cardAdapter);

        cardAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                openGallery3(cardPhotos,1000);
            }

            @Override
            public void onDeleteClick(int position) {
                cardPhotos.remove(position);
                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                //查看大图
                Intent intent = new Intent(SignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename","照片新增");
                intent.putExtra("images", (Serializable) cardPhotos);
                intent.putExtra("position",position);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    private void showDatePicker(TextView leaseDateView,String title){
         // Builds a year-month-day picker limited to minCalendar through maxCalendar. A choice is
         // written into the given view only when it keeps the start no later than the end. Equal
         // dates are allowed, because only a compareDates result of 1 is rejected.
         timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
                String timeStr = sdf.format(date);

                //一旦发生修改，那么快速选时间就清空选定状态
                timeAdapter.setSelectedPosition(10);
                // 10 lies beyond the four shortcut positions, so a manual date change removes the
                // shortcut highlight.
                timeAdapter.notifyDataSetChanged();

                if(title.equals("租约结束日期")){
                    // The views hold placeholder text, not empty text, so this check does not
                    // catch an unset date. The comparison then gets the placeholder, fails to
                    // parse it, returns 0, and the chosen date is accepted.
                    if(TextUtils.isEmpty(startDateView.getText().toString())){
                        leaseDateView.setTextColor(Color.parseColor("#333333"));
                        leaseDateView.setText(timeStr);
                    }else{
                        // Result 1 means the chosen end is before the current start.
                        int com = compareDates(startDateView.getText().toString(),timeStr);
                        if(com == 1){
                            showToast("结束日期不得早于开始日期");
                        }else{
                            leaseDateView.setTextColor(Color.parseColor("#333333"));
                            leaseDateView.setText(timeStr);
                        }
                    }
                }else{
                    if(TextUtils.isEmpty(endDateView.getText().toString())){
                        leaseDateView.setTextColor(Color.parseColor("#333333"));
                        leaseDateView.setText(timeStr);
                    }else{

                        // Here the chosen start is the first argument, so result 1 means the
                        // current end is before it.
                        int com = compareDates(timeStr,endDateView.getText().toString());
                        if(com == 1){
                            showToast("开始日期不得晚于结束日期");
                        }else{
                            leaseDateView.setTextColor(Color.parseColor("#333333"));
                            leaseDateView.setText(timeStr);
                        }
                    }
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(title)//标题
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setDate(selectedCalendar)//当前日期
                .setRangDate(minCalendar,maxCalendar)//可选日期范围
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .setLabel("年","月","日","时","分","秒") //显示时间单位
                .isDialog(false)
                .build();
        timePicker.show();
    }

    //证件图片转码上传
    private void uploadCardImages(){

        // Works through cardImgs from cardUploadIndex onwards, one recursive call per image.
        String path ="";
        // Uploads the identity images one at a time, each success starting the next. An entry
        // without a local path is already on the server and contributes its code instead. The ids
        // are joined with commas and the trailing comma is cut after the last one, so codes 11 and
        // 12 give "11,12". A failed upload skips its image and the chain goes on with the next.
        // cardUploadIndex is never reset, so this chain runs once per screen.
        path = cardImgs.get(cardUploadIndex).getImgpath();
        // An image already on the server adds its code without any network call.
        if (TextUtils.isEmpty(path)){
            cardIds = cardIds + cardImgs.get(cardUploadIndex).getCode() + ",";
            cardUploadIndex++;
            if (cardUploadIndex < cardImgs.size()){
                uploadCardImages();
            }else{
                // This branch has just added a trailing comma, so cutting the last character
                // always removes a comma.
                cardIds = cardIds.substring(0,cardIds.length()-1);
            }
            return;
        }

        // Picker and camera results may be content URIs. They are turned into a file path first,
        // because the upload takes a File.
        if(path.contains("content://")){
            path = BitmapUtils.getFilePathByUri(Uri.parse(path),this);
        }
        ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
            @Override
            public void onFailure(Throwable e, String error) {
                showToast(error);
                cardUploadIndex++;
                if (cardUploadIndex < cardImgs.size()){
                    uploadCardImages();
                }else if (cardIds.endsWith(",")){
                    cardIds = cardIds.substring(0,cardIds.length()-1);
                }
            }

            @Override
            public void onSuccess(ImageBean imageBean) {
                cardIds = cardIds + imageBean.id + ",";
                cardUploadIndex++;
                if (cardUploadIndex < cardImgs.size()){
                    uploadCardImages();
                }else{
                    cardIds = cardIds.substring(0,cardIds.length()-1);
                }
            }
        });
    }

    //校验填错
    private boolean validateBillRow(LinearLayout typeContainer) {
        // Checks only the last row of the given container, and needs at least one row because it
        // reads child count minus one. It returns true only when a type has been chosen and the
        // amount passes AmountValidator.isValidAmount.
        final int count = typeContainer.getChildCount();
        View view = typeContainer.getChildAt(count - 1);
        TextView billNameView = view.findViewById(R.id.sign_billtv);
        AmountEditText amountEditText = view.findViewById(R.id.sign_billmoney_edit);
        String amountStr = amountEditText.getText().toString();
        // The tag is "false" from addXBillItem until the type picker sets it to "true".
        if (billNameView.getTag().equals("false")){
            showToast("选择账单类型");
            return false;
        }else if (TextUtils.isEmpty(amountStr)){
            showToast("输入费用金额");
            return false;
        }else{
            if (AmountValidator.isValidAmount(amountStr)){
                return true;
            }else{
                showToast("输入金额不符合规则");
                return false;
            }
        }
    }

    //房屋图片上传
    private void uploadLeaseImages() {
        // Uploads leasePaths one at a time from leaseIndex, and at least one path must be present.
        // On the last success it builds voucherIds and goes to the submit call for the current
        // mode. Any failure closes the loading dialog and stops without submitting.
        String path = leasePaths.get(leaseIndex);
        if (path.contains("content://")){
            path = BitmapUtils.getFilePathByUri(Uri.parse(path),this);
        }
        ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {

            @Override
            public void onFailure(Throwable e, String error) {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                showToast(error);
            }

            @Override
            public void onSuccess(ImageBean imageBean) {
                leaseImageIdsText = leaseImageIdsText + imageBean.id + ",";
                leaseIndex++;
                if (leaseIndex < leasePaths.size()){
                    uploadLeaseImages();
                }else{
                    // Example: ids 40 and 41 give "40,41," and the trim makes "40,41". In allMode,
                    // leaseNewIds "5," in front makes "5,40,41".
                    voucherIds = leaseImageIdsText.substring(0,leaseImageIdsText.length()-1);
                    if(allMode){ //拼接已有图片的id
                        voucherIds = leaseNewIds + voucherIds;

                        if (goRelet){ //续租合同
                            submitRenew();
                        }else{
                            submitModify();
                        }

                    }else{
                        submitLeaseBasic();
                    }
                }
            }
        });
    }

    //证件图片上传
    private void uploadHouseImages() {
        // Uploads cardPaths one at a time from houseIndex and builds periodBillIds. It then
        // continues into uploadLeaseImages, or submits directly when there are no lease paths. A
        // failure closes the loading dialog and ends the attempt.
        String path = cardPaths.get(houseIndex);
        if (path.contains("content://")){
            path = BitmapUtils.getFilePathByUri(Uri.parse(path),this);
        }
        ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {

            @Override
            public void onFailure(Throwable e, String error) {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                showToast(error);
            }

            @Override
            public void onSuccess(ImageBean imageBean) {
                houseImageIds = houseImageIds + imageBean.id + ",";
                houseIndex++;
                if (houseIndex < cardPaths.size()){
                    uploadHouseImages();
                }else{
                    // The trim removes the comma added after the final id. Existing voucher codes,
                    // which already end with a comma, are then placed in front without another
                    // separator.
                    periodBillIds = houseImageIds.substring(0,houseImageIds.length()-1);

                    if(allMode){ //拼接已有图片的id
                        periodBillIds = voucherNewIds + periodBillIds;
                    }

                    if (leasePaths.size() > 0){
                        uploadLeaseImages();
                    }else{
                        // No new lease images: the ids come only from the existing codes, with
                        // their trailing comma cut. Outside allMode, leaseNewIds is never assigned
                        // and the result is an empty string.
                        if (!TextUtils.isEmpty(leaseNewIds)){
                            voucherIds = leaseNewIds.substring(0,leaseNewIds.length() - 1);
                        }else{
                            voucherIds = "";
                        }

                        if(allMode){

                            if (goRelet){ //续租合同
                                submitRenew();
                            }else{
                                submitModify();
                            }

                        }else{ //新签合同
                            submitLeaseBasic();
                        }

                    }
                }
            }
        });
    }

    //收集长期账单
    private void collectPeriodBills(){
        // Rebuilds periodBillList from the periodic rows in order. A row goes in only when it has
        // both a bill type id and an amount, and any other row is left out without a message.
        periodBillList.clear();
        if (periodContainer.getChildCount() > 0){
            for (int i = 0; i < periodContainer.getChildCount(); i++){
                View view = periodContainer.getChildAt(i);
                TextView billnameView = view.findViewById(R.id.sign_billtv);
                TextView billIdView = view.findViewById(R.id.sign_billid);
                TextView visibleView = view.findViewById(R.id.sign_visible);
                // isEdt is true only for rows marked "100", which are the locked rows from the
                // config or the lease.
                boolean isEdt = visibleView.getText().toString().equals("100");
                EditText amountEditText = view.findViewById(R.id.sign_billmoney_edit);
                EditText remarkEditText = view.findViewById(R.id.sign_billmoney_remark);

                String billId = billIdView.getText().toString();
                String price = amountEditText.getText().toString();
                String remark = remarkEditText.getText().toString();
                if (!TextUtils.isEmpty(billId) && !TextUtils.isEmpty(price)){
                    billTypeId = Integer.parseInt(billId);
                    billAmount = Float.parseFloat(price);
                    periodBillList.add(new BillsBean(billTypeId,billAmount,remark,billnameView.getText().toString(),isEdt));
                }
            }
        }
    }

    //收集账单
    private void collectBills() {
        // Same as collectPeriodBills, for the one-off bill rows.
        billList.clear();
        if (billContainer.getChildCount() > 0) {
            //有几行收集几行
            for (int i = 0; i < billContainer.getChildCount(); i++) {
                View view = billContainer.getChildAt(i);
                TextView billnameView = view.findViewById(R.id.sign_billtv);
                TextView billIdView = view.findViewById(R.id.sign_billid);
                TextView visibleView = view.findViewById(R.id.sign_visible);
                boolean isEdt = visibleView.getText().toString().equals("100");
                EditText amountEditText = view.findViewById(R.id.sign_billmoney_edit);
                EditText remarkEditText = view.findViewById(R.id.sign_billmoney_remark);

                String billId = billIdView.getText().toString();
                String price = amountEditText.getText().toString();
                String remark = remarkEditText.getText().toString();
                if (!TextUtils.isEmpty(billId) && !TextUtils.isEmpty(price)){
                    billTypeId = Integer.parseInt(billId);
                    billAmount = Float.parseFloat(price);
                    billList.add(new BillsBean(billTypeId,billAmount,remark,billnameView.getText().toString(),isEdt));
                }
            }
        }
    }

    //整理提交参数并上传图片
    private void startSubmit() {
        // Turns the checked form text into numbers, shows the loading dialog, and builds cardPaths
        // and leasePaths. It then starts the first upload chain that has paths, or submits
        // straight away when there is nothing to upload. The parsing relies on the submit checks
        // in onClick having already ruled out the placeholder texts.
        rentValue = Float.parseFloat(rentInput);
        depositValue = Float.parseFloat(depositInput);
        payMonths = Integer.parseInt(payOnceView.getText().toString());
        if (chargeOneChecked) {
            // Exactly one of the three day sources is parsed, and the other value is sent as 0.
            // For example, "提前3" in advance mode gives chargeDays 3 and onMonthDay 0.
            chargeDays = Integer.parseInt(beforeDayView.getText().toString().replace("提前", ""));
            onMonthDay = 0;
        } else if (chargeTwoChecked) {
            chargeDays = 0;
            onMonthDay = Integer.parseInt(onMonthDayView.getText().toString());
        } else if (chargeThreeChecked) {
            chargeDays = 0;
            onMonthDay = Integer.parseInt(chargeTwoView.getText().toString());
        }
        // The relation is sent only once something other than the placeholder has been chosen.
        // Until then relationText stays unset.
        if (!relationView.getText().toString().equals("请选择与承租人关系")) {
            relationText = relationView.getText().toString();
        }
        // One dialog is created and reused on later attempts. The upload and submit callbacks
        // dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
        cardPaths.clear();
        leasePaths.clear();
        // In allMode, each photo group either sorts existing images into codes (stored images) and
        // paths (new images), or takes all the newly picked photos as paths. voucherMode and
        // leaseMode say which applies.
        if (allMode) {
            voucherNewIds = "";
            leaseNewIds = "";
            if (voucherMode) {
                if (voucherPhotos != null && voucherPhotos.size() > 0) {
                    for (int i = 0; i < voucherPhotos.size(); i++) {
                        if (!TextUtils.isEmpty(voucherPhotos.get(i).getImgpath())) {
                            cardPaths.add(voucherPhotos.get(i).getImgpath());
                        } else {
                            voucherNewIds = voucherNewIds + voucherPhotos.get(i).getCode() + ",";
                        }
                    }
                }
            } else {
                for (int i = 0; i < cardPhotos.size(); i++) {
                    cardPaths.add(cardPhotos.get(i).getCompressPath());
                }
            }
            if (leaseMode) {
                if (leasePhotos != null && leasePhotos.size() > 0) {
                    for (int i = 0; i < leasePhotos.size(); i++) {
                        if (!TextUtils.isEmpty(leasePhotos.get(i).getImgpath())) {
                            leasePaths.add(leasePhotos.get(i).getImgpath());
                        } else {
                            leaseNewIds = leaseNewIds + leasePhotos.get(i).getCode() + ",";
                        }
                    }
                }
            } else {
                for (int i = 0; i < housePhotos.size(); i++) {
                    leasePaths.add(housePhotos.get(i).getCompressPath());
                }
            }
            if (cardPaths.size() > 0) {
                uploadHouseImages();
            } else {
                // No new identity or voucher images: periodBillIds is just the existing codes with
                // the trailing comma cut, for example "11,12," becomes "11,12".
                if (!TextUtils.isEmpty(voucherNewIds)) {
                    periodBillIds = voucherNewIds.substring(0, voucherNewIds.length() - 1);
                } else {
                    periodBillIds = "";
                }
                if (leasePaths.size() > 0) {
                    uploadLeaseImages();
                } else {
                    if (!TextUtils.isEmpty(leaseNewIds)) {
                        voucherIds = leaseNewIds.substring(0, leaseNewIds.length() - 1);
                    } else {
                        voucherIds = "";
                    }
                    // Every allMode route ends in one of two calls: submitRenew for a renewal,
                    // submitModify otherwise.
                    if (goRelet) {
                        submitRenew();
                    } else {
                        submitModify();
                    }
                }
            }
        } else {
            // A new lease uploads every picked identity photo and house photo. With neither, it
            // goes straight to submitLeaseBasic, with the image id strings left unset.
            for (int i = 0; i < cardPhotos.size(); i++) {
                cardPaths.add(cardPhotos.get(i).getCompressPath());
            }
            for (int i = 0; i < housePhotos.size(); i++) {
                leasePaths.add(housePhotos.get(i).getCompressPath());
            }
            if (cardPaths.size() > 0) {
                uploadHouseImages();
            } else if (leasePaths.size() > 0) {
                uploadLeaseImages();
            } else {
                submitLeaseBasic();
            }
        }
    }

    //校验租约日期后提交
    private void submitLease(String start, String end) {
        // Asks the server whether the chosen term conflicts with other leases, using the
        // order-based check when an order id was given. Success moves on to startSubmit.
        if (orderId == -1L) {
            ApiRequests.checkTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onFailure(Throwable e, String error) {
                    // An empty error shows nothing. Otherwise the first two characters are
                    // compared with the fixed prefix. When they match, the rest of the text is
                    // shown in a confirm dialog that can still continue the submission. Math.min
                    // keeps short messages such as "A" from failing, giving the prefix "A" and an
                    // empty message.
                    if (!TextUtils.isEmpty(error)) {
                        //带该前缀的错误需用户确认后继续
                        String prefix = error.substring(0, Math.min(2, error.length()));
                        String message = error.substring(Math.min(2, error.length()));
                        if (prefix.equals("小狼")) {
                            showConflictDialog(message);
                        } else {
                            showToast(error);
                        }
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    startSubmit();
                }
            }, leaseId, start, end, submitType, houseId);
        } else {
            ApiRequests.checkOrderTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onFailure(Throwable e, String error) {
                    if (!TextUtils.isEmpty(error)) {
                        //带该前缀的错误需用户确认后继续
                        String prefix = error.substring(0, Math.min(2, error.length()));
                        String message = error.substring(Math.min(2, error.length()));
                        if (prefix.equals("小狼")) {
                            showConflictDialog(message);
                        } else {
                            showToast(error);
                        }
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    startSubmit();
                }
            }, orderId, leaseId, start, end, submitType);
        }
    }

    //日期冲突确认弹窗
    private void showConflictDialog(String message) {
        // Confirm continues with startSubmit despite the warning. Cancel puts both dates back to
        // their grey placeholders, so the submit checks in onClick require new dates before the
        // next attempt.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("提示", message);
        dialog.setButtonText("取消", "确认");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                startSubmit();
            }

            @Override
            public void onCancel() {
                startDateView.setText("开始日期");
                endDateView.setText("结束日期");
                startDateView.setTextColor(Color.parseColor("#999999"));
                endDateView.setTextColor(Color.parseColor("#999999"));
            }
        });
        dialog.show();
    }

    //新签合同提交
    private void submitLeaseBasic() {
        // Sends a new lease through the API that statusMode selects. Only addLease receives the
        // furniture JSON; addPlateLease gets an empty string there and one extra trailing empty
        // argument. Success returns RESULT_OK to the caller and finishes the screen.
        Gson json = new Gson();
        if (statusMode) {
            ApiRequests.addLease(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable e, String error) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast(error);
                }

                @Override
                public void onSuccess(Object o) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast("签约成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, orderIdBoxed, houseId, 0, userName, userPhone, userSex, cardType, cardCode, userState, userAddress,
                    cardIds, rentValue, depositValue, mortgageType, payMonths, startDate, endDate, json.toJson(billList),
                    json.toJson(periodBillList), chargeType, chargeDays, onMonthDay, periodBillIds, voucherIds,
                    remarkEdit.getText().toString(), billStartText, "", json.toJson(furniBean), relationText,
                    contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), json.toJson(writeBeans));
        } else {
            ApiRequests.addPlateLease(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable e, String error) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast(error);
                }

                @Override
                public void onSuccess(Object o) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast("签约成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, orderIdBoxed, houseId, 0, userName, userPhone, userSex, cardType, cardCode, userState, userAddress,
                    cardIds, rentValue, depositValue, mortgageType, payMonths, startDate, endDate, json.toJson(billList),
                    json.toJson(periodBillList), chargeType, chargeDays, onMonthDay, periodBillIds, voucherIds,
                    remarkEdit.getText().toString(), billStartText, "", "", relationText,
                    contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), json.toJson(writeBeans),
                    "");
        }
    }

    //续租合同提交
    private void submitRenew() {
        // Sends the renewal, with leaseOldId and orderId leading the same field set the other
        // submits use. Success reports RESULT_OK and finishes the screen.
        Gson json = new Gson();
        ApiRequests.renewLeaseMerch(this, new ActivityApiCallback<Object>(this) {
            @Override
            public void onFailure(Throwable e, String error) {
                showToast(error);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast("续约操作成功");
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, leaseOldId, orderId, houseId, 0, userName, userPhone, userSex, cardType, cardCode, userState, userAddress,
                cardIds, rentValue, depositValue, mortgageType, payMonths, startDate, endDate, json.toJson(billList),
                json.toJson(periodBillList), chargeType, chargeDays, onMonthDay, periodBillIds, voucherIds,
                remarkEdit.getText().toString(), billStartText, "", "", relationText,
                contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), json.toJson(writeBeans));
    }

    //修改合同提交
    private void submitModify() {
        // Sends the edit through the API that statusMode selects. Compared with the new-lease
        // calls it takes orderId itself, not the boxed value, and adds leaseId before the contact
        // fields.
        Gson json = new Gson();
        if (statusMode) {
            ApiRequests.editLease(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable e, String error) {
                    showToast(error);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast("修改成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, orderId, houseId, 0, userName, userPhone, userSex, cardType, cardCode, userState, userAddress,
                    cardIds, rentValue, depositValue, mortgageType, payMonths, startDate, endDate, json.toJson(billList),
                    json.toJson(periodBillList), chargeType, chargeDays, onMonthDay, periodBillIds, voucherIds,
                    remarkEdit.getText().toString(), billStartText, "", "", leaseId, relationText,
                    contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), json.toJson(writeBeans));
        } else {
            ApiRequests.editPlateLeaseBasic(this, new ApiCallback<Object>() {
                @Override
                public void onFailure(Throwable e, String error) {
                    showToast(error);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast("修改成功");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, orderId, houseId, 0, userName, userPhone, userSex, cardType, cardCode, userState, userAddress,
                    cardIds, rentValue, depositValue, mortgageType, payMonths, startDate, endDate, json.toJson(billList),
                    json.toJson(periodBillList), chargeType, chargeDays, onMonthDay, periodBillIds, voucherIds,
                    remarkEdit.getText().toString(), billStartText, "", "", leaseId, relationText,
                    contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(), json.toJson(writeBeans));
        }
    }

    /**
     * Parses two yyyy-MM-dd strings and returns 1 when the second date is earlier, 2 when the two
     * are equal and 3 when it is later. For example, a first date on the 10th and a second on the
     * 5th of the same month give 1. If either string fails to parse, it returns 0, which callers
     * treat as "not earlier".
     */
    public static int compareDates(String dateStr1, String dateStr2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        int flag = 0;
        try {
            Date date1 = format.parse(dateStr1);
            Date date2 = format.parse(dateStr2);

            if (date2.getTime() < date1.getTime()) {
                flag = 1;
            } else if (date2.getTime() == date1.getTime()) {
                flag = 2;
            } else if (date2.getTime() > date1.getTime()) {
                flag = 3;
            }
        } catch (Exception exception) {
        }
        return flag;
    }

    /**
     * Position in cardImgs for uploadCardImages. It starts at 0 when the activity is created and
     * only ever goes up.
     */
    private int cardUploadIndex = 0;

}
