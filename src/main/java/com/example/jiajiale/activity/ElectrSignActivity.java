/*
 * Drives a lease-signing form: it gathers dates, rent, deposit, payment schedule, one-off and
 * periodic bill rows, furniture and deliveries, rent-included fees, photos and an emergency
 * contact, then opens a bill preview. initData reads the intent and prefills either from a passed
 * LeaseBean (isall mode) or from plain house strings. It then starts the async config and
 * bill-type loads, whose callbacks fill the pickers and may add preset bill rows. On submit,
 * onClick validates the views, submitSign asks the server to check the dates, submitSignForm
 * parses the form and uploads photos one at a time, and openBillLook requests a preview and starts
 * BillLookActivity. Many mutable fields carry state between these async steps; a RESULT_OK from
 * the preview (request 8000) closes this screen with RESULT_OK.
 */
package com.example.jiajiale.activity;

import android.app.Activity;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import app.config.ConfirmDialog;
import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.FileUtils;
import com.google.gson.Gson;

import com.contrarywind.view.WheelView;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.PhotoAllAdapter;
import com.example.jiajiale.adapter.SerchTimeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BilllookBean;
import com.example.jiajiale.bean.BillsBean;
import com.example.jiajiale.bean.ConfigBean;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.ImageBean;
import com.example.jiajiale.bean.ImagePushBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.OthreMoneyBean;
import com.example.jiajiale.bean.PhotoAllBean;
import com.example.jiajiale.bean.RentBean;
import com.example.jiajiale.bean.RentpopBean;
import com.example.jiajiale.bean.SignBean;
import com.example.jiajiale.bean.TypeBean;
import com.example.jiajiale.bean.WriNetBean;
import com.example.jiajiale.dialog.FurnitrueDialogFragment;
import com.example.jiajiale.dialog.FurrentDialogFragment;
import com.example.jiajiale.utils.DisplayHorUtilst;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.AmountEditText;
import com.example.jiajiale.view.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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

public class ElectrSignActivity extends BaseActivity implements View.OnClickListener {

    /**
     * uploadIndex and imageIndex are cursors for the two recursive upload chains. statusCode is 0
     * when isStatus is set, else 1. rentCheckNum is the checked count returned by CostActivity and
     * is sent back to it when it is reopened.
     */
    private int uploadIndex, imageIndex = 0, extraIndex, statusCode, cardType, rentCheckNum;
    private String houseImage, houseTitle, houseSize, houseLabel, housePrice, merchToken;//房源相关信息
    /**
     * leaseOldIdStr and orderIdStr are the string forms passed to previewBills; initData leaves
     * either one null when there is no order or no renewal to refer to.
     */
    private String userName, userPhone, userSex, userState, cardCode, codeList, leaseOldIdStr, orderIdStr, resetStr;
    /**
     * uploadedIds and codeText are comma-joined image id lists: uploadedIds for card images,
     * codeText for lease photos. rentIncludeText is the comma-joined names of the fees the rent
     * includes. All three go into the SignBean.
     */
    private String imageIds, userAddress, rentStart, rentEnd, uploadedIds = "", rentPriceStr, depositStr, codeText = "",
            contactRelation, extraText, branchId, rentText, defaultStr, signType = "",
            rentIncludeText = "";
    /**
     * Set from the form strings in submitSignForm, just before the preview request uses them;
     * curBillAmount is scratch space for collect*BillRows.
     */
    private float rentAmount, depositAmount, curBillAmount;
    /**
     * Set only in isall mode from the LeaseBean; otherwise it keeps the long default of 0 when
     * passed to checkTenancy and SignBean.
     */
    private long leaseId;
    private long orderId;
    private long houseId;
    private long oldLeaseId;
    /**
     * Filled only when the config has rent_type 2; rentMax staying 0 turns off the rent range
     * check in onClick.
     */
    private double rentMax;
    private double rentMin;
    /**
     * mortgageAuto means the deposit field is derived as rent × mortgage months. Exactly one of
     * isBeforeDays, isMonthDay and isAdvanceMonth is set once a charge mode is chosen, matching
     * chargeType 0, 1 and 2. furniChecked and rentChecked become true after the furniture and fee
     * screens have returned a result.
     */
    private boolean mortgageAuto = false, isRelet, isStatus, isAllMode, isBeforeDays = false, isMonthDay = false,
            furniChecked = false, rentChecked = false, isAdvanceMonth = false, hasFurniture, hasDelivery, hasRentInclude,
            hasVoucherImages, rentIncludeUneditable, chargeUneditable;
    private WheelView wheelView, wheelView2;

    /**
     * Nullable copy of statusCode sent to previewBills; initData sets it to null when there is no
     * order, and also when renewing with an order.
     */
    private Integer statusInt;
    /**
     * beforeDays and chargeDay are parsed in submitSignForm, and the one not used by the chosen
     * mode is 0. mortgage is the deposit month count, where 0 means a hand-entered deposit.
     * payForOnce is the number of months paid at a time.
     */
    private int beforeDays, chargeDay, chargeType, mortgage, payForOnce, curBillId;
    /**
     * Holds the inflated one-off bill rows; the row views themselves are the data, read back by
     * collectBillRows at submit time.
     */
    private LinearLayout billContainer;
    /**
     * Holds the inflated periodic bill rows, read back by collectPeriodBillRows.
     */
    private LinearLayout periodBillContainer;
    private FurnitrueDialogFragment furnitureDialog;
    private FurrentDialogFragment rentDialog;
    /**
     * Rebuilt from the rows on every submit and serialized with Gson into the preview request and
     * the SignBean.
     */
    private List<BillsBean> billsList;
    private List<BillsBean> periodBillsList;
    private TimePickerView timePicker;
    /**
     * selectedCal remembers the last picked date so the next date picker opens on it; minDate and
     * maxDate bound both pickers.
     */
    private Calendar selectedCal, minDate, maxDate;
    private List<TypeBean> typeBeans;
    private List<PhotoAllBean> cardImages;
    private List<WriNetBean> deliveryList;
    private LoadingDialog loadingDialog;
    /**
     * furnitureData is the furniture list from the lease or config, sent to FurnitureActivity as
     * the starting data. furniBean wraps the filtered public and private lists that are serialized
     * at submit.
     */
    private FurniBean furnitureData, furniBean;
    private RelativeLayout furnLayout;
    private LeaseBean leaseBean;
    /**
     * furniPrivateList keeps only the items to sign for; resultPrivateFurni is the unfiltered list
     * last returned by FurnitureActivity, which is sent back when that screen is reopened.
     */
    private List<FurniBean.PrivateBean> furniPrivateList, resultPrivateFurni;
    /**
     * Same split as the private lists: furniPublicList is the filtered set and resultPublicFurni
     * is the raw returned list.
     */
    private List<FurniBean.PublicBean> furniPublicList, resultPublicFurni;
    /**
     * resultNetList is the raw delivery list from FurnitureActivity; writeNetList keeps the
     * entries with a value and is what gets serialized.
     */
    private List<WriNetBean> resultNetList, writeNetList;
    private PhotoAllAdapter voucherAdapter;
    /**
     * Entries shown by FurrentDialogFragment. The list object is cleared and refilled in place,
     * never replaced, so the cached rentDialog keeps referring to it.
     */
    private List<RentpopBean> rentPopList;
    /**
     * dayList holds "1" to "30" and advanceList holds "提前1" to "提前30", filled in initData.
     * mortgageList and payForOnceList feed the two wheels of the cash popup.
     */
    private List<String> mortgageList, imagePaths, relationList, rentIncludeList, payForOnceList, advanceList, dayList;
    private List<String> billTypeNames;
    /**
     * Index i holds the child names of billTypeNames.get(i) and typeBeans.get(i), so a picker
     * index pair maps straight to a child TypeBean id.
     */
    private List<List<String>> billTypeChildNames;
    private List<RentBean> publicRentList;
    /**
     * Mixes existing lease photos, which have a code and a URL but an empty path, with new picks,
     * which have only a local path; submitSignForm uploads only entries that have a path.
     */
    private List<PhotoAllBean> voucherImages;
    private List<ImagePushBean> imagePushList;
    /**
     * Backing list of PhotoAdapter and the preselection handed to the picture selector.
     */
    private List<LocalMedia> selectedImages;

    private RoundImageView houseCover;
    private AmountEditText rentPrice, yaMoney;
    private RecyclerView timeRv, imageRv;
    private SerchTimeAdapter searchTimeAdapter;
    private TextView titleTv, mortgageTv, payMonthTv, rentStartTv, rentEndTv, monthTv, monthDayTv, beforeDaysTv, advanceDayTv,
            cashCancelTv, cashOkTv, rentInfoTv, contactRelationTv;
    private AlignTextView houseInfoTv;
    private TextView houseAreaTv, priceTv, labelTv1, labelTv2, labelTv3;
    private EditText remarkEt, contactNameEt, contactPhoneEt;
    private PopupWindow cashPopup;
    private LinearLayout rootLayout, startLayout, endLayout;
    private PhotoAdapter photoAdapter;
    private ImageView monthDayCheck, beforeDayCheck, advanceMonthCheck, rentShowImg;
    private List<OthreMoneyBean> moneyList;

    @Override
    public int getLayoutId() {
        // Layout whose view ids initView looks up; initData relies on those views already being
        // bound.
        return R.layout.activity_electrsign;
    }

    @Override
    public void initData() {
        // Views are written to right away, so initView must already have run.
        titleTv.setText("签约");
        billsList = new ArrayList<>();//签约账单
        periodBillsList = new ArrayList<>();//周期账单
        furniPublicList = new ArrayList<>();//需添加的公共家具
        furniPrivateList = new ArrayList<>();//需添加的私有家具
        rentPopList = new ArrayList<>();//房租包含的费用
        selectedImages = new ArrayList<>();//选择的照片
        imagePaths = new ArrayList<>();//图片地址
        moneyList = new ArrayList<>();//签约添加的费用
        relationList = new ArrayList<>();
        writeNetList = new ArrayList<>();

        //紧急联系人关系
        relationList.add("亲属");
        relationList.add("朋友");
        relationList.add("同事");
        relationList.add("其他");

        furniBean = new FurniBean();
        // The extras below come from the calling screen. "isall" selects the full-lease prefill
        // path; "cardimg" must be non-null, because its size is read later in this method.
        isAllMode = getIntent().getBooleanExtra("isall", false);
        merchToken = getIntent().getStringExtra("merchtoken");
        cardImages = (List<PhotoAllBean>) getIntent().getSerializableExtra("cardimg");
        userName = getIntent().getStringExtra("username");
        userPhone = getIntent().getStringExtra("userphone");
        userSex = getIntent().getStringExtra("usersex");
        cardType = getIntent().getIntExtra("cardtype", -1);
        cardCode = getIntent().getStringExtra("cardcode");
        userState = getIntent().getStringExtra("userstate");
        userAddress = getIntent().getStringExtra("useraddress");
        isStatus = getIntent().getBooleanExtra("isstatus", false);
        houseId = getIntent().getLongExtra("houseid", -1);
        orderId = getIntent().getLongExtra("orderid", -1);

        defaultStr = "";
        // statusCode is the int sent to the tenancy checks; statusInt starts equal to it but may
        // be set to null further down.
        if (isStatus) {
            statusCode = 0;
            statusInt = 0;
        } else {
            statusCode = 1;
            statusInt = 1;
        }
        dayList = new ArrayList<>();//每月还款日期
        advanceList = new ArrayList<>();//提前还款天数
        mortgageList = new ArrayList<>();//抵押月份
        payForOnceList = new ArrayList<>();//付款月数

        selectedCal = Calendar.getInstance();
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        // Calendar months are 0-based, so this is 1 January 2021. The upper bound is 31 December
        // of the later of 2026 and next year: in 2025 that gives 2026, in 2027 it gives 2028.
        minDate.set(2021, 0, 1);
        maxDate.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31);

        // Full-lease mode copies every field of an existing LeaseBean into the form; the else
        // branch shows only the house summary and starts an empty photo grid.
        if (isAllMode) {
            leaseBean = (LeaseBean) getIntent().getSerializableExtra("leasebean");
            isRelet = getIntent().getBooleanExtra("gorelet", false);
            leaseId = leaseBean.getId();
            com.bumptech.glide.Glide.with(this).load(leaseBean.getHouse().getCover()).placeholder(R.drawable.image_loader).into(houseCover);
            houseInfoTv.setText(leaseBean.getHouse().getHouse_info_all());
            // Builds a summary such as "80m²·2室1厅1卫" from built-up area 80, 2 bedrooms, 1 living
            // room and 1 toilet.
            houseAreaTv.setText(leaseBean.getHouse().getBuilt_up() + "m²·" + leaseBean.getHouse().getBedroom() + "室" + leaseBean.getHouse().getLiving_room() + "厅"
                    + leaseBean.getHouse().getToilet() + "卫");
            priceTv.setText(leaseBean.getHouse().getPrice() + "");
            if (!TextUtils.isEmpty(leaseBean.getHouse().getLabel())) {
                // Spaces are removed before splitting on commas. Up to three labels are shown; a
                // longer list shows its first three.
                List<String> labelList = Arrays.asList(leaseBean.getHouse().getLabel().replace(" ", "").split(","));
                if (labelList.size() == 1) {
                    labelTv1.setText(labelList.get(0));
                } else if (labelList.size() == 2) {
                    labelTv1.setText(labelList.get(0));
                    labelTv2.setVisibility(View.VISIBLE);
                    labelTv2.setText(labelList.get(1));
                } else if (labelList.size() >= 3) {
                    labelTv1.setText(labelList.get(0));
                    labelTv2.setVisibility(View.VISIBLE);
                    labelTv2.setText(labelList.get(1));
                    labelTv3.setVisibility(View.VISIBLE);
                    labelTv3.setText(labelList.get(2));
                }
            }

            // Dark text marks a real value; the grey "#999999" is used for placeholders such as
            // "开始日期".
            rentStartTv.setTextColor(Color.parseColor("#333333"));
            oldLeaseId = getIntent().getLongExtra("leaseoldid", -1);//旧的租约订单id
            // For a renewal the start date is fixed: it is derived from the old lease end by
            // addDate with (0, 1), the day-step form used elsewhere here, and the start row is
            // disabled. The end date is left for the user to choose.
            if (isRelet) {//续约
                startLayout.setEnabled(false);
                try {
                    String strTime = AmountValidator.addDate(leaseBean.getRent_end(), 0, 1);
                    rentStartTv.setText(strTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                rentEndTv.setTextColor(Color.parseColor("#333333"));
                rentStartTv.setText(leaseBean.getRent_begin());
                rentEndTv.setText(leaseBean.getRent_end());
            }
            rentPrice.setText(leaseBean.getRent_price() + "");
            // A stored mortgage of 0 means a custom deposit: the label shows "自填" and the deposit
            // field becomes editable. Any other value turns on the rent × months recalculation in
            // the text watcher.
            if (leaseBean.getMortgage() == 0) {
                mortgageTv.setText("自填");
                mortgage = 0;
                yaMoney.setEnabled(true);
            } else {
                mortgageTv.setText(leaseBean.getMortgage() + "");
                mortgage = leaseBean.getMortgage();
                mortgageAuto = true;
            }
            payMonthTv.setText(leaseBean.getPayfor_once() + "");
            // Set after the rent text. The watcher is attached only at the end of initData, so
            // this stored deposit is not overwritten by the rent value set above.
            yaMoney.setText(leaseBean.getMort_price() + "");

            // charge_type 0 is "days before", 1 is "day of month" and 2 is "advance day of month";
            // exactly one check image is ticked and its value text is filled. Any other value
            // leaves no mode selected, and submit then asks for one.
            if (leaseBean.getCharge_type() == 0) {
                beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                isMonthDay = false;
                isBeforeDays = true;
                isAdvanceMonth = false;
                chargeType = 0;
                beforeDaysTv.setText(leaseBean.getCharge_beforeday() + "");
            } else if (leaseBean.getCharge_type() == 1) {
                monthDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeType = 1;
                isBeforeDays = false;
                isMonthDay = true;
                isAdvanceMonth = false;
                monthDayTv.setText(leaseBean.getCharge_onmonthday() + "");
            } else if (leaseBean.getCharge_type() == 2) {
                advanceMonthCheck.setImageResource(R.drawable.check_sexpre);
                chargeType = 2;
                isBeforeDays = false;
                isMonthDay = false;
                isAdvanceMonth = true;
                // The advance mode reads charge_onmonthday, the same field as mode 1, because both
                // are expressed as a day of the month.
                advanceDayTv.setText(leaseBean.getCharge_onmonthday() + "");
            }
            // Items are copied into this screen's own lists, which a furniture result later clears
            // and refills; furniBean is pointed at those lists.
            FurniBean furniture_list = leaseBean.getFurniture_list();//家具信息
            if (furniture_list != null) {
                hasFurniture = true;
                furnitureData = furniture_list;
                if (furnitureData.getPublicList() != null && furnitureData.getPublicList().size() > 0) {
                    for (int i = 0; i < furnitureData.getPublicList().size(); i++) {
                        furniPublicList.add(furnitureData.getPublicList().get(i));
                    }
                }
                furniBean.setPublicList(furniPublicList);

                if (furnitureData.getPrivateList() != null && furnitureData.getPrivateList().size() > 0) {
                    for (int i = 0; i < furnitureData.getPrivateList().size(); i++) {
                        furniPrivateList.add(furnitureData.getPrivateList().get(i));
                    }
                }
                furniBean.setPrivateList(furniPrivateList);
            } else {
                hasFurniture = false;
            }

            // Deliveries go both to deliveryList, the original data sent to FurnitureActivity, and
            // to writeNetList, the list that is serialized.
            List<WriNetBean> deliveries = leaseBean.delivery;
            if (deliveries != null && deliveries.size() > 0) {
                hasDelivery = true;
                deliveryList = deliveries;
                writeNetList.addAll(deliveryList);
            } else {
                hasDelivery = false;
            }

            // "A,B" becomes two RentpopBeans with empty ids and the label "包含了2项费用";
            // rentIncludeText keeps the original comma string.
            String rent_include = leaseBean.getRent_include();//房租包含的费用信息
            if (!TextUtils.isEmpty(rent_include)) {
                hasRentInclude = true;
                rentIncludeList = Arrays.asList(rent_include.split(","));
                for (int i = 0; i < rentIncludeList.size(); i++) {
                    rentPopList.add(new RentpopBean("", rentIncludeList.get(i)));
                }
                rentIncludeText = rent_include;
                rentInfoTv.setTextColor(Color.parseColor("#333333"));
                rentInfoTv.setText("包含了" + rentIncludeList.size() + "项费用");
                rentShowImg.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(leaseBean.getRemark())) {
                remarkEt.setText(leaseBean.getRemark());
            }
            //旧的照片信息
            List<LeaseBean.VouchersListBean> vouchers_list = leaseBean.getVouchers_list();
            if (vouchers_list != null && vouchers_list.size() > 0) {
                initVoucherGrid();
                hasVoucherImages = true;
            } else {
                initPhotoGrid();
                hasVoucherImages = false;
            }

            //签约账单
            List<LeaseBean.BillsBean> bills = leaseBean.getBills();
            if (bills != null && bills.size() > 0) {
                for (int i = 0; i < bills.size(); i++) {
                    addBillRow(bills.get(i).isUneditable());
                    View view = billContainer.getChildAt(i);
                    TextView typeTv = view.findViewById(R.id.sign_billtv);
                    AmountEditText moneyEt = view.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkEt = view.findViewById(R.id.sign_billremark_edit);
                    TextView typeIdTv = view.findViewById(R.id.sign_billid);
                    TextView visibleTv = view.findViewById(R.id.sign_visible);
                    // The hidden sign_visible text records lockedness: "100" is uneditable and
                    // "200" is editable. collectBillRows reads it back into the BillsBean.
                    if (bills.get(i).isUneditable()) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(bills.get(i).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    // A "true" tag marks the row's type as chosen, which validateBillRow checks
                    // before another row may be added.
                    typeTv.setTag("true");
                    moneyEt.setText(bills.get(i).getAmount() + "");
                    remarkEt.setText(bills.get(i).getRemark());
                    typeIdTv.setText(bills.get(i).getBills_type_id() + "");
                }
            }

            //周期账单
            List<LeaseBean.BillsBean> bills1 = leaseBean.getPeriodic_bills();
            if (bills1 != null && bills1.size() > 0) {
                for (int i = 0; i < bills1.size(); i++) {
                    addPeriodBillRow(bills1.get(i).isUneditable());
                    View view = periodBillContainer.getChildAt(i);
                    TextView typeTv = view.findViewById(R.id.sign_billtv);
                    AmountEditText moneyEt = view.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkEt = view.findViewById(R.id.sign_billremark_edit);
                    TextView typeIdTv = view.findViewById(R.id.sign_billid);
                    TextView visibleTv = view.findViewById(R.id.sign_visible);
                    if (bills1.get(i).isUneditable()) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(bills1.get(i).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    moneyEt.setText(bills1.get(i).getAmount() + "");
                    remarkEt.setText(bills1.get(i).getRemark());
                    typeIdTv.setText(bills1.get(i).getBills_type_id() + "");
                }
            }

            // The relation is shown only when present, so the placeholder stays and submitSignForm
            // leaves contactRelation unset.
            if (!TextUtils.isEmpty(leaseBean.contact_relation)) {
                contactRelationTv.setText(leaseBean.contact_relation);
                contactRelationTv.setTextColor(Color.parseColor("#333333"));
            }
            contactNameEt.setText(leaseBean.contact_name);
            contactPhoneEt.setText(leaseBean.contact_phone);
        } else {
            // Non-lease mode receives the house summary as preformatted strings; branchId is
            // forwarded to BillLookActivity unchanged.
            houseImage = getIntent().getStringExtra("houseimg");
            houseTitle = getIntent().getStringExtra("housetitle");
            houseSize = getIntent().getStringExtra("housesize");
            houseLabel = getIntent().getStringExtra("houselabel");
            housePrice = getIntent().getStringExtra("houseprice");
            branchId = getIntent().getStringExtra("branchid");
            com.bumptech.glide.Glide.with(this).load(houseImage).placeholder(R.drawable.image_loader).into(houseCover);
            houseInfoTv.setText(houseTitle);
            houseAreaTv.setText(houseSize);
            priceTv.setText(housePrice + "");
            if (!TextUtils.isEmpty(houseLabel)) {
                List<String> labelList = Arrays.asList(houseLabel.replace(" ", "").split(","));
                if (labelList.size() == 1) {
                    labelTv1.setText(labelList.get(0));
                } else if (labelList.size() == 2) {
                    labelTv1.setText(labelList.get(0));
                    labelTv2.setVisibility(View.VISIBLE);
                    labelTv2.setText(labelList.get(1));
                } else if (labelList.size() >= 3) {
                    labelTv1.setText(labelList.get(0));
                    labelTv2.setVisibility(View.VISIBLE);
                    labelTv2.setText(labelList.get(1));
                    labelTv3.setVisibility(View.VISIBLE);
                    labelTv3.setText(labelList.get(2));
                }
            }
            initPhotoGrid();
        }
        // -1 is the extra's default, meaning no order. Without an order the old lease id is sent
        // only for renewals and statusInt is dropped. With an order both ids are sent, and
        // statusInt is dropped only for renewals.
        if (orderId == -1) {
            if (isRelet) leaseOldIdStr = String.valueOf(oldLeaseId);
            else leaseOldIdStr = null;
            orderIdStr = null;
            statusInt = null;
        } else {
            leaseOldIdStr = String.valueOf(oldLeaseId);
            orderIdStr = String.valueOf(orderId);
            if (isRelet) statusInt = null;
        }
        // Runs asynchronously; applyConfig may add bill rows and change rent, charge and fee
        // fields after the user has started editing.
        loadSignConfig();
        List<String> timeTypes = new ArrayList<>();
        timeTypes.add("1个月");
        timeTypes.add("3个月");
        timeTypes.add("6个月");
        timeTypes.add("一年");
        // Quick-duration buttons that fill the end date from the start date; showDatePicker clears
        // their highlight by selecting position 10, which no button uses.
        searchTimeAdapter = new SerchTimeAdapter(this, timeTypes, false);
        timeRv.setLayoutManager(new GridLayoutManager(this, 4));
        timeRv.addItemDecoration(new DisplayHorUtilst.SpacesItemDecoration());
        timeRv.setAdapter(searchTimeAdapter);
        searchTimeAdapter.setOnItemClickListener(new SerchTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                String star = rentStartTv.getText().toString();
                // The start field still holds its layout placeholder, so there is no date to add
                // months to.
                if (star.equals("开始日期")) {
                    showToast("请先选择开始日期");
                } else {
                    // Each position adds 1, 3, 6 or 12 months and normally moves back one day, so
                    // a start of 2024-01-15 with one month gives 2024-02-14. The substring checks
                    // assume the yyyy-MM-dd layout, with the month at 5–7 and the day at 8–10.
                    if (pos == 0) {
                        try {
                            String strTime = AmountValidator.addDate(star, 1, 0);
                            if (strTime.substring(5, 7).equals("02") && strTime.substring(8, 10).equals("28")
                                    && !star.substring(8, 10).equals("28")) {//如果是 2 月的 28 号，直接选择
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                rentEndTv.setText(strTime);
                            } else {
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                // When the start is on the 31st and addDate lands on a shorter
                                // month's last day, for example 2024-04-30, that day is used
                                // unchanged; only a result that is still on the 31st is moved back
                                // a day.
                                if (star.substring(8, 10).equals("31")) {
                                    if (!strTime.substring(8, 10).equals("31")) rentEndTv.setText(strTime);
                                    else {
                                        String sTime = AmountValidator.addDate(strTime, 0, -1);
                                        rentEndTv.setText(sTime);
                                    }
                                } else {
                                    String sTime = AmountValidator.addDate(strTime, 0, -1);
                                    rentEndTv.setText(sTime);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (pos == 1) {
                        try {
                            String strTime = AmountValidator.addDate(star, 3, 0);
                            if (strTime.substring(5, 7).equals("02") && strTime.substring(8, 10).equals("28")
                                    && !star.substring(8, 10).equals("28")) {//如果是 2 月的 28 号，直接选择
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                rentEndTv.setText(strTime);
                            } else {
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                if (star.substring(8, 10).equals("31")) {
                                    if (!strTime.substring(8, 10).equals("31")) rentEndTv.setText(strTime);
                                    else {
                                        String sTime = AmountValidator.addDate(strTime, 0, -1);
                                        rentEndTv.setText(sTime);
                                    }
                                } else {
                                    String sTime = AmountValidator.addDate(strTime, 0, -1);
                                    rentEndTv.setText(sTime);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (pos == 2) {
                        try {
                            String strTime = AmountValidator.addDate(star, 6, 0);
                            if (strTime.substring(5, 7).equals("02") && strTime.substring(8, 10).equals("28")
                                    && !star.substring(8, 10).equals("28")) {//如果是 2 月的 28 号，直接选择
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                rentEndTv.setText(strTime);
                            } else {
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                if (star.substring(8, 10).equals("31")) {
                                    if (!strTime.substring(8, 10).equals("31")) rentEndTv.setText(strTime);
                                    else {
                                        String sTime = AmountValidator.addDate(strTime, 0, -1);
                                        rentEndTv.setText(sTime);
                                    }
                                } else {
                                    String sTime = AmountValidator.addDate(strTime, 0, -1);
                                    rentEndTv.setText(sTime);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (pos == 3) {
                        try {
                            String strTime = AmountValidator.addDate(star, 12, 0);
                            if (strTime.substring(5, 7).equals("02") && strTime.substring(8, 10).equals("28")
                                    && !star.substring(8, 10).equals("28")) {//如果是 2 月的 28 号，直接选择
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                rentEndTv.setText(strTime);
                            } else {
                                rentEndTv.setTextColor(Color.parseColor("#333333"));
                                if (star.substring(8, 10).equals("31")) {
                                    if (!strTime.substring(8, 10).equals("31")) rentEndTv.setText(strTime);
                                    else {
                                        String sTime = AmountValidator.addDate(strTime, 0, -1);
                                        rentEndTv.setText(sTime);
                                    }
                                } else {
                                    String sTime = AmountValidator.addDate(strTime, 0, -1);
                                    rentEndTv.setText(sTime);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    searchTimeAdapter.setSelectedPosition(pos);
                    searchTimeAdapter.notifyDataSetChanged();
                }
            }
        });

        // Thirty entries each: dayList holds plain "1"–"30" and advanceList holds "提前1"–"提前30",
        // whose prefix submitSignForm strips again.
        for (int i = 0; i < 30; i++) {
            dayList.add(i + 1 + "");//每月还款日
            advanceList.add("提前" + (i + 1));//提前还款天数
        }
        typeBeans = new ArrayList<>();
        //查询账单类型
        loadBillTypes();
        // Card images start uploading in the background right away; uploadedIds is read when
        // openBillLook builds the SignBean. An empty list skips the upload, because
        // uploadBillImages reads index 0 first.
        if (cardImages.size() > 0) {
            uploadBillImages();
        }
        // Keeps the deposit equal to rent × mortgage months while a month count is chosen; with
        // rent "2000" and mortgage 2 the deposit shows "4000.0", and clearing the rent sets it to
        // "0".
        rentPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                if (mortgageAuto) {
                    String rentStr = s.toString();
                    if (TextUtils.isEmpty(rentStr)) {
                        yaMoney.setText("0");
                    } else {
                        float money = Float.valueOf(rentStr) * mortgage;
                        yaMoney.setText(money + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        LinearLayout backImg = findViewById(R.id.con_back);
        titleTv = findViewById(R.id.con_title);
        startLayout = findViewById(R.id.sign_start_layout);
        rentStartTv = findViewById(R.id.sign_rentstart);
        endLayout = findViewById(R.id.sign_end_layout);
        rentEndTv = findViewById(R.id.sign_rentend);
        mortgageTv = findViewById(R.id.sign_mortgagetv);
        payMonthTv = findViewById(R.id.sign_pay_tv);
        monthDayTv = findViewById(R.id.sign_daynumtv);
        beforeDaysTv = findViewById(R.id.sign_beforedaytv);
        billContainer = findViewById(R.id.sign_billcontainer);
        TextView sign_addothermoney = findViewById(R.id.sign_addothermoney);
        TextView con_success = findViewById(R.id.sign_success);
        monthTv = findViewById(R.id.sign_month);
        yaMoney = findViewById(R.id.sign_yamoney);
        rentPrice = findViewById(R.id.sign_price);
        beforeDayCheck = findViewById(R.id.sign_beforeday);
        monthDayCheck = findViewById(R.id.sign_monthday);
        houseCover = findViewById(R.id.sign_house_img);
        houseInfoTv = findViewById(R.id.sign_house_info);
        houseAreaTv = findViewById(R.id.sign_house_address);
        labelTv1 = findViewById(R.id.sign_label_one);
        labelTv2 = findViewById(R.id.sign_label_two);
        labelTv3 = findViewById(R.id.sign_label_three);
        priceTv = findViewById(R.id.sign_price_str);
        imageRv = findViewById(R.id.sign_electr_grid);
        remarkEt = findViewById(R.id.sign_sign_tip);
        timeRv = findViewById(R.id.sing_seletime_rv);
        rootLayout = findViewById(R.id.sign_all);
        furnLayout = findViewById(R.id.furn_tv_electrsign);
        RelativeLayout rent_layout = findViewById(R.id.electrsign_cost_layout);
        rentInfoTv = findViewById(R.id.electr_rent_tv);
        rentShowImg = findViewById(R.id.rent_showimg);
        LinearLayout monthDayLayout = findViewById(R.id.sign_day_layout);
        LinearLayout beforeDayLayout = findViewById(R.id.sign_preday_layout);
        LinearLayout advanceLayout = findViewById(R.id.sign_advance_layout);
        periodBillContainer = findViewById(R.id.sign_period_billcontainer);
        advanceMonthCheck = findViewById(R.id.sign_advanceday);
        advanceDayTv = findViewById(R.id.sign_advanceyuetv);
        TextView periodbill = findViewById(R.id.sign_period_bill);
        RelativeLayout contactLayout = findViewById(R.id.sign_contact_layout);
        contactRelationTv = findViewById(R.id.sign_contact_relationtv);
        contactNameEt = findViewById(R.id.sign_contact_name);
        contactPhoneEt = findViewById(R.id.sign_contact_phone);


        periodbill.setOnClickListener(this);
        backImg.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);
        mortgageTv.setOnClickListener(this);
        payMonthTv.setOnClickListener(this);
        sign_addothermoney.setOnClickListener(this);
        con_success.setOnClickListener(this);
        furnLayout.setOnClickListener(this);
        rent_layout.setOnClickListener(this);
        rentShowImg.setOnClickListener(this);
        monthDayLayout.setOnClickListener(this);
        beforeDayLayout.setOnClickListener(this);
        advanceLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; each bill "add" case validates the last existing row before
        // appending a new one.
        switch (v.getId()) {
            case R.id.con_back://返回
                finish();
                break;
            case R.id.sign_addothermoney://新增账单
                // An empty container needs no check; otherwise validateBillRow looks only at the
                // last row.
                if (billContainer.getChildCount() == 0) {
                    addBillRow(false);
                } else {//先校验数据合法性
                    if (validateBillRow(billContainer)) {
                        addBillRow(false);
                    }
                }
                break;
            case R.id.sign_period_bill://新增周期账单
                if (periodBillContainer.getChildCount() == 0) {
                    addPeriodBillRow(false);
                } else {//先校验数据合法性
                    if (validateBillRow(periodBillContainer)) {
                        addPeriodBillRow(false);
                    }
                }
                break;
            case R.id.sign_success://签约，提交信息
                // Per-submit accumulators are reset so a retry after a failed upload starts from
                // the first image with an empty id list.
                uploadIndex = 0;
                extraIndex = 0;
                imageIds = "";
                resetStr = "";
                rentStart = rentStartTv.getText().toString();
                rentEnd = rentEndTv.getText().toString();
                rentPriceStr = rentPrice.getText().toString();
                depositStr = yaMoney.getText().toString();
                // Rows are collected before validation, so these lists reflect what the user sees
                // even when a check below stops the submit.
                collectBillRows();
                collectPeriodBillRows();
                if (rentStart.equals("开始日期") || rentEnd.equals("结束日期")) {
                    showToast("租约起始不完整");
                    return;
                }
                if (TextUtils.isEmpty(rentPriceStr)) {
                    showToast("请输入月租金额");
                    return;
                }

                // The range applies only when the config gave rent_type 2. With min 1000 and max
                // 3000, a rent of 3500 is rejected.
                if (rentMax > 0) {
                    if (Double.valueOf(rentPriceStr) > rentMax || Double.valueOf(rentPriceStr) < rentMin) {
                        showToast("租金只能在" + rentMin + "--" + rentMax + "之间");
                        return;
                    }
                }

                if (TextUtils.isEmpty(depositStr)) {
                    showToast("请输入押金");
                    return;
                }
                // "-" is the placeholder in the payment-month field until the cash popup sets a
                // value.
                if (payMonthTv.getText().toString().equals("-")) {
                    showToast("请选择付款月数");
                    return;
                }

                if (!isBeforeDays && !isMonthDay && !isAdvanceMonth) {
                    showToast("请选择付款日");
                    return;
                }
                // Only the active mode's value is checked; switching modes resets the other two
                // fields to "-".
                if (isBeforeDays && beforeDaysTv.getText().toString().equals("-")) {
                    showToast("请选择提前天数");
                    return;
                }
                if (isMonthDay && monthDayTv.getText().toString().equals("-")) {
                    showToast("请选择每月还款日期");
                    return;
                }
                if (isAdvanceMonth && advanceDayTv.getText().toString().equals("-")) {
                    showToast("请选择提前每月还款日期");
                    return;
                }

                // The contact phone is optional and is validated only when something was typed.
                if (!TextUtils.isEmpty(contactPhoneEt.getText().toString())) {
                    if (!AmountValidator.isPhoneNumber(contactPhoneEt.getText().toString())) {
                        showToast("请检查紧急联系人手机号");
                        return;
                    }
                }
                //校验完成
                submitSign(rentStart, rentEnd);
                break;
            case R.id.sign_day_layout://每月还款日布局
                // Config can lock the charge mode; all three mode rows show the same refusal.
                if (chargeUneditable) {
                    showToast("该项不可修改");
                    return;
                }
                // Picking a mode ticks its image, clears the other two values to "-", sets
                // chargeType and opens the value picker.
                beforeDayCheck.setImageResource(R.drawable.check_sexnor);
                monthDayCheck.setImageResource(R.drawable.check_sexpre);
                advanceMonthCheck.setImageResource(R.drawable.check_sexnor);
                beforeDaysTv.setText("-");
                advanceDayTv.setText("-");
                isMonthDay = true;
                isBeforeDays = false;
                isAdvanceMonth = false;
                chargeType = 1;
                AmountValidator.showPicker(monthDayTv, "每月还款日期", dayList, this, "号");
                break;
            case R.id.sign_preday_layout://提前还款布局
                if (chargeUneditable) {
                    showToast("该项不可修改");
                    return;
                }
                beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                monthDayCheck.setImageResource(R.drawable.check_sexnor);
                advanceMonthCheck.setImageResource(R.drawable.check_sexnor);
                monthDayTv.setText("-");
                advanceDayTv.setText("-");
                isMonthDay = false;
                isBeforeDays = true;
                isAdvanceMonth = false;
                chargeType = 0;
                AmountValidator.showPicker(beforeDaysTv, "提前还款天数", advanceList, this, "天");
                break;
            case R.id.sign_advance_layout://提前每月还款布局
                if (chargeUneditable) {
                    showToast("该项不可修改");
                    return;
                }
                beforeDayCheck.setImageResource(R.drawable.check_sexnor);
                monthDayCheck.setImageResource(R.drawable.check_sexnor);
                advanceMonthCheck.setImageResource(R.drawable.check_sexpre);
                monthDayTv.setText("-");
                beforeDaysTv.setText("-");
                isMonthDay = false;
                isBeforeDays = false;
                isAdvanceMonth = true;
                chargeType = 2;
                AmountValidator.showPicker(advanceDayTv, "每月还款日期", dayList, this, "号");
                break;
            case R.id.sign_contact_layout://紧急联系人布局
                // The picker writes the chosen relation into the text view; submitSignForm reads
                // it back unless it still shows the placeholder.
                AmountValidator.showPicker(contactRelationTv, "与承租人关系", relationList, this, "");
                break;
            case R.id.sign_start_layout://开始日期布局
                showDatePicker(rentStartTv, "租约开始日期");
                break;
            case R.id.sign_end_layout://结束日期
                showDatePicker(rentEndTv, "租约结束日期");
                break;
            // Both the deposit-month and pay-month fields open the same popup, which computes the
            // deposit from rentText, so a valid rent is required first.
            case R.id.sign_mortgagetv://押金月数
            case R.id.sign_pay_tv://支付月数
                rentText = rentPrice.getText().toString();
                if (TextUtils.isEmpty(rentText)) {
                    showToast("先输入月租金");
                    return;
                }
                if (AmountValidator.isValidAmount(rentText)) {
                    showCashPopup();
                } else {
                    showToast("月租金金额不符合规则");
                }
                break;
            case R.id.furn_tv_electrsign://家具信息布局
                // Request 2000. Sends the original furniture and delivery data, plus the previous
                // result lists once a result has come back, so earlier edits are restored.
                Intent intent = new Intent(ElectrSignActivity.this, FurnitureActivity.class);
                intent.putExtra("isstatus", isStatus);
                intent.putExtra("ischecks", furniChecked);
                intent.putExtra("isfurnicheck", hasFurniture);
                intent.putExtra("houseid", houseId);
                intent.putExtra("iswrite", hasDelivery);
                if (hasDelivery) {
                    intent.putExtra("writedata", (Serializable) deliveryList);
                }
                if (hasFurniture) {
                    intent.putExtra("ishasfui", furnitureData);
                }
                if (furniChecked) {
                    intent.putExtra("netbean", (Serializable) resultNetList);
                    intent.putExtra("publics", (Serializable) resultPublicFurni);
                    intent.putExtra("privates", (Serializable) resultPrivateFurni);
                }
                startActivityForResult(intent, 2000);
                break;
            case R.id.electrsign_cost_layout://房租包含的费用
                // Request 3000. Sends the initial included-fee names and their lock flag, and
                // after a first result sends that result and its checked count back.
                intent = new Intent(ElectrSignActivity.this, CostActivity.class);
                intent.putExtra("isrent", rentChecked);
                intent.putExtra("isinclude", hasRentInclude);
                intent.putExtra("merchtoken", merchToken);
                intent.putExtra("houseid", houseId);
                if (hasRentInclude) {
                    intent.putExtra("inclides", (Serializable) rentIncludeList);
                    intent.putExtra("ismoneytrue", rentIncludeUneditable);
                }
                if (rentChecked) {
                    intent.putExtra("publics", (Serializable) publicRentList);
                    intent.putExtra("chenus", rentCheckNum);
                }
                startActivityForResult(intent, 3000);
                break;
            case R.id.rent_showimg://查看房租包含的费用
                // The dialog is created once and reused; it holds rentPopList, which later results
                // refill in place.
                if (rentPopList != null && rentPopList.size() > 0) {
                    FragmentTransaction fragmentTransaction4 = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction4.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    if (rentDialog != null) {
                        rentDialog.show(fragmentTransaction4, "df");
                    } else {
                        rentDialog = new FurrentDialogFragment(this, rentPopList);
                        rentDialog.show(fragmentTransaction4, "df");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; each request code maps to one child
        // screen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1000://图片选择返回
                    if (resultCode == Activity.RESULT_OK) {
                        // The selector was opened with selectedImages as its preselection, so the
                        // result replaces the list rather than adding to it.
                        selectedImages.clear();
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        selectedImages.addAll(selectList);
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
                case 9000://图片选择返回
                    if (resultCode == Activity.RESULT_OK) {
                        // New voucher picks are appended as entries with only a compressed local
                        // path, which marks them for upload in submitSignForm.
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < selectList.size(); i++) {
                            voucherImages.add(new PhotoAllBean("", "", selectList.get(i).getCompressPath()));
                        }
                        voucherAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2000://家具
                    if (resultCode == Activity.RESULT_OK) {
                        // From now on the furniture screen gets the returned lists instead of the
                        // original data, so the original flags are cleared and the filtered lists
                        // are rebuilt from scratch.
                        furniChecked = true;
                        hasFurniture = false;
                        hasDelivery = false;
                        furniPublicList.clear();
                        furniPrivateList.clear();
                        writeNetList.clear();
                        resultPublicFurni = (List<FurniBean.PublicBean>) data.getSerializableExtra("public");
                        resultPrivateFurni = (List<FurniBean.PrivateBean>) data.getSerializableExtra("private");
                        resultNetList = (List<WriNetBean>) data.getSerializableExtra("netbean");
                        // Only delivery entries with a non-empty value are kept for submission.
                        for (int i = 0; i < resultNetList.size(); i++) {
                            if (!TextUtils.isEmpty(resultNetList.get(i).getValue())) {
                                writeNetList.add(resultNetList.get(i));
                            }
                        }

                        // Counts come back as strings; "2" is kept, while "0" or an empty count is
                        // dropped.
                        for (int i = 0; i < resultPublicFurni.size(); i++) {
                            if (!TextUtils.isEmpty(resultPublicFurni.get(i).getCount())) {
                                if (Integer.valueOf(resultPublicFurni.get(i).getCount()) > 0) {
                                    furniPublicList.add(resultPublicFurni.get(i));
                                }
                            }
                        }
                        furniBean.setPublicList(furniPublicList);

                        for (int i = 0; i < resultPrivateFurni.size(); i++) {
                            if (!TextUtils.isEmpty(resultPrivateFurni.get(i).getCount())) {
                                if (Integer.valueOf(resultPrivateFurni.get(i).getCount()) > 0) {
                                    furniPrivateList.add(resultPrivateFurni.get(i));
                                }
                            }
                        }
                        furniBean.setPrivateList(furniPrivateList);
                    }
                    break;
                case 3000://房租包含的费用
                    if (resultCode == Activity.RESULT_OK) {
                        // The fee text is rebuilt from the checked items: with A checked, B
                        // unchecked and C checked it becomes "A,C," and the last pass trims the
                        // final comma to give "A,C".
                        rentChecked = true;
                        hasRentInclude = false;
                        rentPopList.clear();
                        rentIncludeText = "";
                        publicRentList = (List<RentBean>) data.getSerializableExtra("public");
                        for (int i = 0; i < publicRentList.size(); i++) {
                            if (publicRentList.get(i).isIstrue()) {
                                rentPopList.add(new RentpopBean(String.valueOf(publicRentList.get(i).getId()),
                                        publicRentList.get(i).getName()));
                                rentIncludeText = rentIncludeText + publicRentList.get(i).getName() + ",";
                            }
                            if (i == publicRentList.size() - 1) {
                                if (!TextUtils.isEmpty(rentIncludeText)) {
                                    rentIncludeText = rentIncludeText.substring(0, rentIncludeText.length() - 1);
                                }
                            }
                        }
                        // The checked count from the result drives the label; 0 restores the grey
                        // placeholder and hides the view icon.
                        rentCheckNum = data.getIntExtra("checknum", -1);
                        if (rentCheckNum == 0) {
                            rentInfoTv.setTextColor(Color.parseColor("#999999"));
                            rentInfoTv.setText("请选择房租包含费用");
                            rentShowImg.setVisibility(View.GONE);
                        } else {
                            rentInfoTv.setTextColor(Color.parseColor("#333333"));
                            rentInfoTv.setText("包含了" + rentCheckNum + "项费用");
                            rentShowImg.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // BillLookActivity returning OK means the signing went through, so the result is
                // passed up and this screen closes.
                case 8000://预览签约账单界面返回
                    if (resultCode == Activity.RESULT_OK) {//签约成功后关闭当前页
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                default:
                    break;
            }
        }
    }

    /**
     * 签约账单新增布局行
     *
     * @param uneditable 是否不可编辑
     */
    private void addBillRow(boolean uneditable) {
        // Adds an editable or locked one-off bill row at the end of billContainer. The type tag
        // starts as "false" until the type picker sets it, and the click handlers capture the
        // uneditable flag.
        View row = View.inflate(ElectrSignActivity.this, R.layout.addothermoney_layout, null);
        billContainer.addView(row);
        moneyList.add(new OthreMoneyBean(false, "", ""));
        LinearLayout moneyLayout = row.findViewById(R.id.sign_billlayout);
        TextView moneyTv = row.findViewById(R.id.sign_billtv);
        TextView moneyIdTv = row.findViewById(R.id.sign_billid);
        ImageView delImg = row.findViewById(R.id.sign_billdetail);
        moneyTv.setTag("false");
        moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uneditable) {
                    // The picker opens only after loadBillTypes has filled both name lists; before
                    // that a tap does nothing.
                    if (billTypeNames != null && billTypeNames.size() > 0 && billTypeChildNames.size() > 0) {
                        showBillTypePicker(moneyTv, moneyIdTv);
                    }
                } else {
                    showToast("该项不可操作");
                }
            }
        });
        //删除条目
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a view drops the row from the next collectBillRows pass; locked rows
                // cannot be removed.
                if (!uneditable) billContainer.removeView(row);
                else showToast("该项不可操作");
            }
        });
    }

    /**
     * 周期账单添加账单条目
     *
     * @param uneditable 是否不可编辑
     */
    private void addPeriodBillRow(boolean uneditable) {
        // Same as addBillRow but uses the periodic row layout, whose clickable id is
        // sign_billlayouts, and appends to periodBillContainer.
        View row = View.inflate(ElectrSignActivity.this, R.layout.addothermoneys_layout, null);
        periodBillContainer.addView(row);
        moneyList.add(new OthreMoneyBean(false, "", ""));
        LinearLayout moneyLayout = row.findViewById(R.id.sign_billlayouts);
        TextView moneyTv = row.findViewById(R.id.sign_billtv);
        TextView moneyIdTv = row.findViewById(R.id.sign_billid);
        ImageView delImg = row.findViewById(R.id.sign_billdetail);
        moneyTv.setTag("false");
        moneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uneditable) {
                    if (billTypeNames != null && billTypeNames.size() > 0 && billTypeChildNames.size() > 0) {
                        showBillTypePicker(moneyTv, moneyIdTv);
                    }
                } else {
                    showToast("该项不可操作");
                }
            }
        });
        //删除条目
        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uneditable) periodBillContainer.removeView(row);
                else showToast("该项不可操作");
            }
        });
    }

    /**
     * 加载账单类型
     */
    private void loadBillTypes() {
        // On success, builds parallel top-level and child name lists from the types, in the same
        // order as typeBeans. On error, nothing is set, so billTypeNames stays null and the type
        // picker never opens.
        ApiRequests.listBillsTypes(this, new ApiCallback<List<TypeBean>>() {
            @Override
            public void onSuccess(List<TypeBean> typeBeanList) {
                typeBeans.addAll(typeBeanList);
                billTypeNames = new ArrayList<>();
                billTypeChildNames = new ArrayList<>();
                for (int i = 0; i < typeBeanList.size(); i++) {
                    billTypeNames.add(typeBeanList.get(i).getName());
                    List<String> childbills = new ArrayList<>();
                    for (int j = 0; j < typeBeanList.get(i).getChilds().size(); j++) {
                        childbills.add(typeBeanList.get(i).getChilds().get(j).getName());
                    }
                    billTypeChildNames.add(childbills);
                }
            }

            @Override
            public void onError(Throwable throwable, String errorMsg) {

            }
        });
    }

    /**
     * 开启图片选择
     *
     * @param list        原始数据
     * @param requestCode requestCode
     */
    private void openPictureSelector(List<LocalMedia> list, int requestCode) {
        // Opens the gallery for up to 9 images, 4 per row, with camera capture and compression
        // into FileUtils.getImageDir(). The list is passed as the current selection, and the
        // result arrives in onActivityResult under requestCode.
        PictureSelector.create(this).openGallery(PictureConfig.TYPE_IMAGE)
                .imageSpanCount(4)
                .maxSelectNum(9)
                .selectionMode(PictureConfig.MULTIPLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .setOutputCameraPath(FileUtils.getImageDir()) //自定义拍照保存路径
                .enableCrop(false)
                .compress(true)
                .selectionMedia(list)
                .compressSavePath(FileUtils.getImageDir())
                .freeStyleCropEnabled(true)
                .showCropGrid(true)
                .forResult(requestCode);
    }

    /**
     * 收集签约账单条目数据
     */
    private void collectBillRows() {
        // Rows missing a type id or an amount are skipped silently. A row with id "12" and amount
        // "300" becomes BillsBean(12, 300.0f, remark, name, uneditable).
        billsList.clear();
        if (billContainer.getChildCount() > 0) {
            for (int i = 0; i < billContainer.getChildCount(); i++) {
                View view = billContainer.getChildAt(i);
                TextView moneyTv = view.findViewById(R.id.sign_billtv);
                TextView moneyIdTv = view.findViewById(R.id.sign_billid);
                String visible = ((TextView) view.findViewById(R.id.sign_visible)).getText().toString();
                boolean uneditable;//是否不可编辑
                if (visible.equals("100")) {
                    uneditable = true;//不可编辑
                } else {
                    uneditable = false;//可编辑
                }
                EditText moneyEt = view.findViewById(R.id.sign_billmoney_edit);
                EditText remarkEt = view.findViewById(R.id.sign_billremark_edit);
                // The empty branch is the skip case; only complete rows reach the else branch.
                if (TextUtils.isEmpty(moneyIdTv.getText().toString()) ||
                        TextUtils.isEmpty(moneyEt.getText().toString())) {
                } else {
                    curBillId = Integer.parseInt(moneyIdTv.getText().toString());
                    curBillAmount = Float.parseFloat(moneyEt.getText().toString());
                    billsList.add(new BillsBean(curBillId, curBillAmount, remarkEt.getText().toString(), moneyTv.getText().toString(), uneditable));
                }
            }
        }
    }

    /**
     * 收集周期账单条目数据
     */
    private void collectPeriodBillRows() {
        // Mirror of collectBillRows for the periodic rows.
        periodBillsList.clear();
        if (periodBillContainer.getChildCount() > 0) {
            for (int i = 0; i < periodBillContainer.getChildCount(); i++) {
                View view = periodBillContainer.getChildAt(i);
                TextView moneyTv = view.findViewById(R.id.sign_billtv);
                TextView moneyIdTv = view.findViewById(R.id.sign_billid);
                String visible = ((TextView) view.findViewById(R.id.sign_visible)).getText().toString();
                boolean uneditable;//是否不可编辑
                if (visible.equals("100")) {
                    uneditable = true;//不可编辑
                } else {
                    uneditable = false;//可编辑
                }
                EditText moneyEt = view.findViewById(R.id.sign_billmoney_edit);
                EditText remarkEt = view.findViewById(R.id.sign_billremark_edit);
                if (TextUtils.isEmpty(moneyIdTv.getText().toString()) ||
                        TextUtils.isEmpty(moneyEt.getText().toString())) {
                } else {
                    curBillId = Integer.parseInt(moneyIdTv.getText().toString());
                    curBillAmount = Float.parseFloat(moneyEt.getText().toString());
                    periodBillsList.add(new BillsBean(curBillId, curBillAmount, remarkEt.getText().toString(), moneyTv.getText().toString(), uneditable));
                }
            }
        }
    }

    /**
     * 加载账单预览
     */
    private void openBillLook() {
        // previewBills gets the parsed amounts, dates, schedule and the Gson JSON of both bill
        // lists. On success the same values, plus the contact, photos, furniture, fees and remark,
        // are packed into a SignBean for BillLookActivity.
        Gson collection = new Gson();
        ApiRequests.previewBills(this, new ApiCallback<List<BilllookBean>>() {
            @Override
            public void onSuccess(List<BilllookBean> billlookBeans) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Intent intent = new Intent(ElectrSignActivity.this, BillLookActivity.class);
                intent.putExtra("billlist", (Serializable) billlookBeans);
                // A renewal is always shown as signtype false; otherwise the flag follows isall
                // mode.
                if (isRelet) intent.putExtra("signtype", false);
                else intent.putExtra("signtype", isAllMode);
                intent.putExtra("allbean", new SignBean(isStatus, orderId, houseId, 1, userName, userPhone, userSex, cardType, cardCode, userState,
                        userAddress, uploadedIds, rentAmount, depositAmount, mortgage, payForOnce, rentStart, rentEnd, collection.toJson(billsList),
                        collection.toJson(periodBillsList), chargeType, beforeDays, chargeDay, codeText, extraText, remarkEt.getText().toString(), signType,
                        rentIncludeText, collection.toJson(furniBean), leaseId, contactRelation, contactNameEt.getText().toString(),
                        contactPhoneEt.getText().toString(), "", collection.toJson(writeNetList)));
                intent.putExtra("isrelet", isRelet);
                intent.putExtra("leaseoldid", oldLeaseId);
                intent.putExtra("branchid", branchId);
                // Request 8000; onActivityResult closes this screen when the preview reports
                // success.
                startActivityForResult(intent, 8000);
            }

            @Override
            public void onError(Throwable throwable, String msg) {
                // On failure the loading dialog is dismissed and the server message is shown; the
                // form stays as it was for another try.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast(msg);
            }
        }, rentAmount, depositAmount, mortgage, payForOnce, rentStart, rentEnd, collection.toJson(billsList),
                collection.toJson(periodBillsList), chargeType, beforeDays, chargeDay, leaseOldIdStr,
                orderIdStr, statusInt);
    }

    /**
     * 查询费用配置信息
     */
    private void loadSignConfig() {
        // isStatus selects getHouseConf, which takes an extra argument of 1, over
        // getPlateHouseConf. A null config is ignored, and errors only show a toast.
        if (isStatus) {
            ApiRequests.getHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
                @Override
                public void onSuccess(ConfigBean configBean) {
                    if (configBean != null) {
                        applyConfig(configBean);
                    }
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    showToast(msg);
                }
            }, String.valueOf(houseId), 1);
        } else {
            ApiRequests.getPlateHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
                @Override
                public void onSuccess(ConfigBean configBean) {
                    if (configBean != null) {
                        applyConfig(configBean);
                    }
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    showToast(msg);
                }
            }, String.valueOf(houseId));
        }
    }

    /**
     * 校验租约日期，通过后提交签约
     */
    private void submitSign(String rentStart, String rentEnd) {
        // Without an order, the lease dates are checked through checkTenancy; with one, through
        // checkOrderTenancy. In both cases submitSignForm runs only after the check succeeds or
        // the user confirms the warning.
        if (orderId == -1) {
            // No order: checkTenancy receives the lease id, dates, statusCode and house id.
            ApiRequests.checkTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    submitSignForm();
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    // An empty message is ignored. Otherwise the first two characters decide the
                    // outcome: "小狼" plus text opens a confirm dialog with the rest of the message,
                    // anything else becomes a toast. Math.min keeps a one-character message from
                    // throwing.
                    if (TextUtils.isEmpty(msg)) return;
                    String str = msg.substring(0, Math.min(2, msg.length()));
                    String content = msg.substring(Math.min(2, msg.length()));
                    if (str.equals("小狼")) {
                        showConfirmDialog(content);
                    } else {
                        showToast(msg);
                    }
                }
            }, leaseId, rentStart, rentEnd, statusCode, houseId);
        } else {
            // With an order: checkOrderTenancy receives the order id, lease id, dates and
            // statusCode; its errors are handled exactly as above.
            ApiRequests.checkOrderTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onSuccess(Object o) {
                    submitSignForm();
                }

                @Override
                public void onError(Throwable throwable, String msg) {
                    if (TextUtils.isEmpty(msg)) return;
                    String str = msg.substring(0, Math.min(2, msg.length()));
                    String content = msg.substring(Math.min(2, msg.length()));
                    if (str.equals("小狼")) {
                        showConfirmDialog(content);
                    } else {
                        showToast(msg);
                    }
                }
            }, orderId, leaseId, rentStart, rentEnd, statusCode);
        }
    }

    /**
     * 提交签约
     */
    private void submitSignForm() {
        // These parses rely on onClick having checked that the strings are present; the rent also
        // passed isValidAmount when the cash popup was used.
        rentAmount = Float.parseFloat(rentPriceStr);
        depositAmount = Float.parseFloat(depositStr);
        payForOnce = Integer.parseInt(payMonthTv.getText().toString());
        if (isBeforeDays) {
            // The prefix is stripped so "提前5" and a plain "5", as prefilled from a lease, both
            // give 5.
            beforeDays = Integer.parseInt(beforeDaysTv.getText().toString().replace("提前", ""));
            chargeDay = 0;
        } else if (isMonthDay) {
            beforeDays = 0;
            chargeDay = Integer.parseInt(monthDayTv.getText().toString());
        } else if (isAdvanceMonth) {
            beforeDays = 0;
            chargeDay = Integer.parseInt(advanceDayTv.getText().toString());
        }
        // The relation is taken only once something has been picked; otherwise contactRelation
        // keeps its previous value, null on the first submit.
        if (!contactRelationTv.getText().toString().equals("请选择与承租人关系")) {
            contactRelation = contactRelationTv.getText().toString();
        }
        // The dialog is created on first use and reused; the upload and preview callbacks dismiss
        // it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
        imagePaths.clear();
        codeText = "";
        // In isall mode with voucher photos, entries with a local path are uploaded and existing
        // ones contribute their code to codeList. Without voucher photos, the new picks are
        // uploaded.
        if (isAllMode) {
            //初始化参数
            codeList = "";
            if (hasVoucherImages) {
                if (voucherImages != null && voucherImages.size() > 0) {
                    for (int i = 0; i < voucherImages.size(); i++) {
                        if (!TextUtils.isEmpty(voucherImages.get(i).getImgpath())) {
                            imagePaths.add(voucherImages.get(i).getImgpath());
                        } else {
                            // The trailing comma is kept on purpose: uploadImages prepends
                            // codeList to the new ids, so "a,b," plus "7,8" becomes "a,b,7,8".
                            codeList += (voucherImages.get(i).getCode() + ",");
                        }
                    }
                }
            } else {
                for (int i = 0; i < selectedImages.size(); i++) {
                    imagePaths.add(selectedImages.get(i).getCompressPath());
                }
            }
            if (imagePaths.size() > 0) {
                uploadImages();
            } else {
                if (!TextUtils.isEmpty(codeList)) {
                    // With nothing to upload, only existing codes remain, so the trailing comma is
                    // trimmed here instead.
                    codeText = codeList.substring(0, codeList.length() - 1);
                }
                openBillLook();
            }
        } else {
            // Outside isall mode only the newly picked photos exist, and codeText stays empty
            // unless uploads succeed.
            for (int i = 0; i < selectedImages.size(); i++) {
                imagePaths.add(selectedImages.get(i).getCompressPath());
            }
            if (imagePaths.size() > 0) {
                uploadImages();
            } else {
                openBillLook();
            }
        }
    }

    /**
     * Applies house-level sign settings. rent_type 1 fixes and locks the rent; rent_type 2 sets
     * the allowed range checked at submit.
     */
    private void applyConfig(ConfigBean configBean) {
        if (configBean.getRent_type() == 1) {//月租
            rentPrice.setText(configBean.getRent_price() + "");
            rentPrice.setEnabled(false);
        } else if (configBean.getRent_type() == 2) {//范围
            rentMin = configBean.getRent_min();
            rentMax = configBean.getRent_max();
        }
        // A mortgage config such as "0,1,2" becomes "自定义", "1", "2"; when it is empty, "自定义" plus
        // 1 to 12 is used.
        if (!TextUtils.isEmpty(configBean.getMortgage())) {
            List<String> monthlist = Arrays.asList(configBean.getMortgage().split(","));
            for (int j = 0; j < monthlist.size(); j++) {
                if (monthlist.get(j).equals("0")) {
                    mortgageList.add("自定义");
                } else {
                    mortgageList.add(monthlist.get(j));
                }
            }
        } else {
            for (int i = 0; i < 13; i++) {
                if (i == 0) mortgageList.add("自定义");
                else mortgageList.add(i + "");
            }
        }
        // Pay-month choices come from the comma list, or default to "1" to "12".
        if (!TextUtils.isEmpty(configBean.getPayfor_once())) {
            List<String> pay_once = Arrays.asList(configBean.getPayfor_once().split(","));
            for (int i = 0; i < pay_once.size(); i++) {
                payForOnceList.add(pay_once.get(i));
            }
        } else {
            for (int i = 0; i < 12; i++) {
                payForOnceList.add((i + 1) + "");
            }
        }
        // These two lock flags are read later, by the fee screen launch and the charge-mode rows.
        rentIncludeUneditable = configBean.isRent_include_uneditable();
        chargeUneditable = configBean.isCharge_uneditable();
        if (configBean.isRemark_uneditable()) {//备注不可编辑
            remarkEt.setEnabled(false);
        }
        // Presets for bills, charge mode, furniture, included fees and remark apply only outside
        // isall mode; in isall mode the lease values set in initData are kept.
        if (!isAllMode) {
            List<ConfigBean.BillsBean> bills = configBean.getBills();
            boolean isUneditable = configBean.isBills_uneditable();//配置信息账单
            if (bills != null && bills.size() > 0) {
                for (int i = 0; i < bills.size(); i++) {
                    addBillRow(isUneditable);
                    // The row just added is the container's last child, so rows added before
                    // this loop keep their content.
                    View view = billContainer.getChildAt(billContainer.getChildCount() - 1);
                    TextView typeTv = view.findViewById(R.id.sign_billtv);
                    AmountEditText moneyEt = view.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkEt = view.findViewById(R.id.sign_billremark_edit);
                    TextView typeIdTv = view.findViewById(R.id.sign_billid);
                    TextView visibleTv = view.findViewById(R.id.sign_visible);
                    if (isUneditable) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(bills.get(i).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    // Locked preset rows also disable their amount and remark fields, besides
                    // blocking type changes and deletion through the captured flag.
                    if (isUneditable) {
                        moneyEt.setEnabled(false);
                        remarkEt.setEnabled(false);
                    }
                    moneyEt.setText(bills.get(i).getAmount() + "");
                    remarkEt.setText(bills.get(i).getRemark());
                    typeIdTv.setText(bills.get(i).getBills_type_id() + "");
                }
            }

            List<ConfigBean.BillsBean> periodlist = configBean.getPeriod_bills();
            boolean isperiodUneditable = configBean.isPeriod_bills_uneditable();//配置信息账单
            if (periodlist != null && periodlist.size() > 0) {
                for (int i = 0; i < periodlist.size(); i++) {
                    addPeriodBillRow(isperiodUneditable);
                    // Same last-child lookup as above for the periodic container.
                    View view = periodBillContainer.getChildAt(periodBillContainer.getChildCount() - 1);
                    TextView typeTv = view.findViewById(R.id.sign_billtv);
                    AmountEditText moneyEt = view.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkEt = view.findViewById(R.id.sign_billremark_edit);
                    TextView typeIdTv = view.findViewById(R.id.sign_billid);
                    TextView visibleTv = view.findViewById(R.id.sign_visible);
                    if (isperiodUneditable) {
                        visibleTv.setText("100");
                    } else {
                        visibleTv.setText("200");
                    }
                    typeTv.setText(periodlist.get(i).getBills_type_name());
                    typeTv.setTextColor(Color.parseColor("#333333"));
                    typeTv.setTag("true");
                    if (isperiodUneditable) {
                        moneyEt.setEnabled(false);
                        remarkEt.setEnabled(false);
                    }
                    moneyEt.setText(periodlist.get(i).getAmount() + "");
                    remarkEt.setText(periodlist.get(i).getRemark());
                    typeIdTv.setText(periodlist.get(i).getBills_type_id() + "");
                }
            }

            // Same charge_type mapping as the lease prefill: 0 days before, 1 day of month, 2
            // advance day of month.
            if (configBean.getCharge_type() == 0) {
                beforeDayCheck.setImageResource(R.drawable.check_sexpre);
                beforeDaysTv.setText(configBean.getCharge_beforeday() + "");
                isMonthDay = false;
                isBeforeDays = true;
                isAdvanceMonth = false;
                chargeType = 0;
            } else if (configBean.getCharge_type() == 1) {
                monthDayCheck.setImageResource(R.drawable.check_sexpre);
                chargeType = 1;
                isBeforeDays = false;
                isMonthDay = true;
                isAdvanceMonth = false;
                monthDayTv.setText(configBean.getCharge_onmonthday() + "");
            } else if (configBean.getCharge_type() == 2) {
                advanceMonthCheck.setImageResource(R.drawable.check_sexpre);
                chargeType = 2;
                isBeforeDays = false;
                isMonthDay = false;
                isAdvanceMonth = true;
                advanceDayTv.setText(configBean.getCharge_onmonthday() + "");
            }

            // Config furniture is copied into the working lists exactly as the lease furniture is
            // in isall mode.
            FurniBean furniture_list = configBean.getFurniture_list();//家具信息
            if (furniture_list != null) {
                hasFurniture = true;
                furnitureData = furniture_list;
                if (furnitureData.getPublicList() != null && furnitureData.getPublicList().size() > 0) {
                    for (int i = 0; i < furnitureData.getPublicList().size(); i++) {
                        furniPublicList.add(furnitureData.getPublicList().get(i));
                    }
                }
                furniBean.setPublicList(furniPublicList);

                if (furnitureData.getPrivateList() != null && furnitureData.getPrivateList().size() > 0) {
                    for (int i = 0; i < furnitureData.getPrivateList().size(); i++) {
                        furniPrivateList.add(furnitureData.getPrivateList().get(i));
                    }
                }
                furniBean.setPrivateList(furniPrivateList);
            } else {
                hasFurniture = false;
            }

            // Names from the config become the initial list sent to CostActivity; the joined
            // string trims its trailing comma on the last pass, so "水","电" gives "水,电".
            rentIncludeList = new ArrayList<>();
            List<ConfigBean.RentIncludeBean> rent_include = configBean.getRent_include();
            if (rent_include != null && rent_include.size() > 0) {
                hasRentInclude = true;
                String rentIncludeStr = "";
                for (int i = 0; i < rent_include.size(); i++) {
                    rentIncludeList.add(rent_include.get(i).getText());
                    rentPopList.add(new RentpopBean("", rent_include.get(i).getText()));
                    rentIncludeStr += (rent_include.get(i).getText() + ",");
                    if (i == rent_include.size() - 1) {
                        rentIncludeStr = rentIncludeStr.substring(0, rentIncludeStr.length() - 1);
                    }
                }
                rentIncludeText = rentIncludeStr;
                rentInfoTv.setTextColor(Color.parseColor("#333333"));
                rentInfoTv.setText("包含了" + rentIncludeList.size() + "项费用");
                rentShowImg.setVisibility(View.VISIBLE);
            }

            //设置备注信息
            String remark = configBean.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                remarkEt.setText(remark);
            }
        }
    }


    /**
     * 初始化照片列表
     */
    private void initPhotoGrid() {
        // Three-column grid with vertical scrolling turned off, backed directly by selectedImages.
        // Add opens the selector under request 1000, delete removes by position, and tapping opens
        // the full-size viewer.
        photoAdapter = new PhotoAdapter(this, selectedImages);
        imageRv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageRv.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        imageRv.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                openPictureSelector(selectedImages, 1000);
            }

            @Override
            public void onDeleteClick(int pos) {
                selectedImages.remove(pos);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(ElectrSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片新增");
                intent.putExtra("images", (Serializable) selectedImages);
                intent.putExtra("position", pos);
                startActivity(intent);
                ElectrSignActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 初始化已有照片
     */
    private void initVoucherGrid() {
        // The comma-split vouchers string supplies each entry's code and vouchers_list supplies
        // its URL, paired by index. vouchers must therefore list at least as many codes as
        // vouchers_list has entries, in the same order.
        voucherImages = new ArrayList<>();
        List<LeaseBean.VouchersListBean> vouchersListBeans = leaseBean.getVouchers_list();
        List<String> vouchersList = Arrays.asList(leaseBean.getVouchers().split(","));
        for (int i = 0; i < vouchersListBeans.size(); i++) {
            voucherImages.add(new PhotoAllBean(vouchersList.get(i), vouchersListBeans.get(i).getFile_url(), ""));
        }
        voucherAdapter = new PhotoAllAdapter(ElectrSignActivity.this, voucherImages);
        imageRv.setLayoutManager(new GridLayoutManager(ElectrSignActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageRv.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        imageRv.setAdapter(voucherAdapter);
        voucherAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // New picks arrive under request 9000 and are appended to voucherImages rather
                // than replacing it.
                openPictureSelector(selectedImages, 9000);
            }

            @Override
            public void onDeleteClick(int pos) {
                voucherImages.remove(pos);
                voucherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(ElectrSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片预览");
                intent.putExtra("images", (Serializable) voucherImages);
                intent.putExtra("position", pos);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 逐张上传传入的证件图片，已有编码的直接拼接
     */
    private void uploadBillImages() {
        // Processes cardImages one at a time through imageIndex: an entry without a path adds its
        // existing code, and one with a path is uploaded and adds the returned id. Cards [code
        // "a", path p] give "a," and then, after upload id 7, "a,7", once the last trailing comma
        // is trimmed.
        if (TextUtils.isEmpty(cardImages.get(imageIndex).getImgpath())) {
            uploadedIds = uploadedIds + cardImages.get(imageIndex).getCode() + ",";
            imageIndex++;
            if (imageIndex < cardImages.size()) uploadBillImages();
            else uploadedIds = uploadedIds.substring(0, uploadedIds.length() - 1);
        } else {
            String imgpath = cardImages.get(imageIndex).getImgpath();
            String outPath = imgpath;
            if (imgpath.contains("content://")) {
                outPath = BitmapUtils.getFilePathByUri(Uri.parse(imgpath), ElectrSignActivity.this);
            }
            ApiRequests.uploadImageFile(this, new File(outPath), new ApiCallback<ImageBean>() {
                @Override
                public void onError(Throwable throwable, String errorMsg) {
                    // An upload error skips this image. The remaining card images are still
                    // tried, and the trailing comma is cut at the end.
                    showToast(errorMsg);
                    imageIndex++;
                    if (imageIndex < cardImages.size()) {
                        uploadBillImages();
                    } else if (uploadedIds.endsWith(",")) {
                        uploadedIds = uploadedIds.substring(0, uploadedIds.length() - 1);
                    }
                }

                @Override
                public void onSuccess(ImageBean imageBean) {
                    uploadedIds = uploadedIds + imageBean.id + ",";
                    imageIndex++;
                    if (imageIndex < cardImages.size()) {
                        uploadBillImages();
                    } else {
                        uploadedIds = uploadedIds.substring(0, uploadedIds.length() - 1);
                    }
                }
            });
        }
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        // Uploads imagePaths sequentially, one per callback, appending each returned id. After the
        // last one it trims the comma, prefixes codeList in isall mode and opens the preview. An
        // error stops the chain, and the next submit resets uploadIndex and imageIds.
        String upPath = imagePaths.get(uploadIndex);
        String outPath = upPath;
        if (upPath.contains("content://")) {
            outPath = BitmapUtils.getFilePathByUri(Uri.parse(upPath), ElectrSignActivity.this);
        }
        ApiRequests.uploadImageFile(this, new File(outPath), new ApiCallback<ImageBean>() {
            @Override
            public void onError(Throwable throwable, String errorMsg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast(errorMsg);
            }

            @Override
            public void onSuccess(ImageBean imageBean) {
                imageIds = imageIds + imageBean.id + ",";
                uploadIndex++;
                if (uploadIndex < imagePaths.size()) {
                    uploadImages();
                } else {
                    // With ids 7 and 8, imageIds is "7,8," and codeText becomes "7,8"; in isall
                    // mode with codeList "a," it becomes "a,7,8".
                    codeText = imageIds.substring(0, imageIds.length() - 1);
                    if (isAllMode) codeText = codeList + codeText;
                    openBillLook();
                }
            }
        });
    }

    /**
     * 账单选择
     *
     * @param textView  账单类型展示布局
     * @param textView2 账单 id 展示布局
     */
    private void showBillTypePicker(final TextView textView, final TextView textView2) {
        //条件选择器初始化
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String billstr = "";
                int billId = 0;
                billstr = billTypeChildNames.get(options1).get(option2);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(billstr);
                textView.setTag("true");
                billId = typeBeans.get(options1).getChilds().get(option2).getId();
                textView2.setText(billId + "");
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("账单类型")//标题
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FEB727"))
                .setCancelColor(Color.parseColor("#333333"))
                .setOutSideCancelable(false)
                .isRestoreItem(true)
                .build();

        pvOptions.setPicker(billTypeNames, billTypeChildNames);
        pvOptions.show();
    }

    /**
     * 签约账单、周期账单校验，返回 true 即可新增账单
     *
     * @param linearLayout 原始父布局
     * @return 是否可执行新增
     */
    private boolean validateBillRow(LinearLayout linearLayout) {
        // Checks only the container's last row, so callers must ensure at least one child exists.
        // The row needs a chosen type and an amount that passes isValidAmount.
        View view = linearLayout.getChildAt(linearLayout.getChildCount() - 1);
        TextView moneyTv = view.findViewById(R.id.sign_billtv);
        String money = ((AmountEditText) view.findViewById(R.id.sign_billmoney_edit)).getText().toString();
        if (moneyTv.getTag().equals("false")) {
            showToast("选择账单类型");
            return false;
        } else if (TextUtils.isEmpty(money)) {
            showToast("输入费用金额");
            return false;
        } else if (!AmountValidator.isValidAmount(money)) {
            showToast("输入金额不符合规则");
            return false;
        }
        return true;
    }

    /**
     * @param dateEt 文本显示框
     * @param title  标题内容
     */
    private void showDatePicker(final TextView dateEt, final String title) {
        // Builds a new date-only picker each time, limited to minDate–maxDate and opened on
        // selectedCal. A picked date is remembered, clears the quick-duration highlight and is
        // checked against the other end of the lease.
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(ElectrSignActivity.this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr2 = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE).format(date);
                String[] dStr2 = dateStr2.split("-");
                selectedCal.set(Integer.parseInt(dStr2[0]), Integer.parseInt(dStr2[1]) - 1, Integer.parseInt(dStr2[2]));
                searchTimeAdapter.setSelectedPosition(10);
                searchTimeAdapter.notifyDataSetChanged();
                if (title.equals("租约结束日期")) {
                    // The other field never becomes empty, since it holds a placeholder such as
                    // "开始日期". compareDates returns 0 for that placeholder, so a date is accepted
                    // whenever the other end has not been set yet.
                    if (TextUtils.isEmpty(rentStartTv.getText().toString())) {
                        dateEt.setTextColor(Color.parseColor("#333333"));
                        dateEt.setText(dateStr2);
                    } else {
                        int startWeek = compareDates(rentStartTv.getText().toString(), dateStr2);
                        // 1 means the end is before the start; an end equal to the start (2) is
                        // allowed.
                        if (startWeek == 1) {//起始时间大于终止时间
                            showToast("结束日期不得早于开始日期");
                            return;
                        }
                        dateEt.setTextColor(Color.parseColor("#333333"));
                        dateEt.setText(dateStr2);
                    }
                } else {
                    if (TextUtils.isEmpty(rentEndTv.getText().toString())) {
                        dateEt.setTextColor(Color.parseColor("#333333"));
                        dateEt.setText(dateStr2);
                    } else {
                        int startWeek = compareDates(dateStr2, rentEndTv.getText().toString());
                        if (startWeek == 1) {//起始时间大于终止时间
                            showToast("开始日期不得晚于结束日期");
                            return;
                        }
                        dateEt.setTextColor(Color.parseColor("#333333"));
                        dateEt.setText(dateStr2);
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(title)//标题
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setContentTextSize(15).setSubCalSize(15).setTitleSize(15)
                .setLineSpacingMultiplier(2)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setDate(selectedCal)
                .setRangDate(minDate, maxDate)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)
                .build();
        timePicker.show();
    }

    /**
     * 押金月数、付款月数选择
     */
    private void showCashPopup() {
        // The view is inflated on every call but used only the first time; later calls reuse the
        // stored popup, wheels and their positions. The popup takes a third of the window height
        // and dims the activity while it is open.
        View view = LayoutInflater.from(this).inflate(R.layout.cashpledge_layout, null, false);
        if (cashPopup == null) {
            cashCancelTv = view.findViewById(R.id.cash_cancel_tv);
            cashOkTv = view.findViewById(R.id.cash_ok_tv);
            wheelView = view.findViewById(R.id.wheelview);
            wheelView2 = view.findViewById(R.id.wheelview2);
            wheelView.setCyclic(false);
            wheelView2.setCyclic(false);
            wheelView.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(mortgageList));
            wheelView2.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(payForOnceList));
            int windowHeight = getWindowManager().getDefaultDisplay().getHeight();
            cashPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, windowHeight / 3, true);
            cashPopup.setOutsideTouchable(false);
            cashPopup.setTouchable(true);
            cashPopup.setFocusable(true);
            cashPopup.setBackgroundDrawable(new ColorDrawable(0));
            cashPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            cashPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        } else {
            cashPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }
        setWindowAlpha(0.8f);
        // Listeners are set again on each call; they read rentText, which onClick refreshed just
        // before opening the popup.
        cashCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashPopup.dismiss();
            }
        });

        cashOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cashPopup.dismiss();
                // The wheels are empty until applyConfig has run, so confirming then just closes
                // the popup.
                if (mortgageList.isEmpty() || payForOnceList.isEmpty()) return;
                int mortPostion = wheelView.getCurrentItem();
                int payPostion = wheelView2.getCurrentItem();
                // "自定义" switches to a hand-entered deposit and focuses that field. A month count
                // sets deposit = rent × months: rentText "1500" with "2" gives "3000.0".
                if (mortgageList.get(mortPostion).equals("自定义")) {
                    mortgageAuto = false;
                    mortgageTv.setText("自填");
                    yaMoney.setEnabled(true);
                    yaMoney.setFocusable(true);
                    yaMoney.setFocusableInTouchMode(true);
                    yaMoney.requestFocus();
                    mortgage = 0;
                    yaMoney.setSelection(yaMoney.getText().toString().length());
                } else {
                    mortgageAuto = true;
                    mortgage = Integer.valueOf(mortgageList.get(mortPostion));
                    mortgageTv.setText(mortgageList.get(mortPostion));
                    yaMoney.setEnabled(false);
                    float moneyNum = Float.valueOf(rentText) * mortgage;
                    yaMoney.setText(moneyNum + "");
                }
                payMonthTv.setText(payForOnceList.get(payPostion));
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
     * 设置窗口的透明度
     */
    public void setWindowAlpha(float num) {
        // Changes the whole window's alpha: 0.8 while the cash popup is open, restored to 1 by its
        // dismiss listener.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = num;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    /**
     * 比较两个日期：date2 早于 date1 返回 1，相等返回 2，晚于返回 3，解析失败返回 0
     *
     * @param date1 基准日期
     * @param date2 需要比较的日期
     */
    public static int compareDates(String date1, String date2) {
        // Both strings are parsed as yyyy-MM-dd. ("2024-05-01", "2024-04-30") gives 1, equal dates
        // give 2, a later date2 gives 3, and any unparsable input, such as a placeholder, gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        int flag = 0;
        try {
            Date dt1 = sdf.parse(date1);
            Date dt2 = sdf.parse(date2);
            if (dt2.getTime() < dt1.getTime()) {
                flag = 1;//如果date1大于date2
            } else if (dt2.getTime() == dt1.getTime()) {//如果date1等于date2
                flag = 2;
            } else if (dt2.getTime() > dt1.getTime()) {//如果date1小于date2
                flag = 3;
            }
        } catch (Exception exception) {
        }
        return flag;
    }

    /**
     * 提示对话框，确认后继续提交，取消则重置租约日期
     */
    private void showConfirmDialog(String msg) {
        // Confirm calls submitSignForm directly, going on past the server's warning without
        // another date check. Cancel resets both dates to their grey placeholders so new ones must
        // be picked.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContent("提示", msg);
        confirmDialog.setButtonText("取消", "确认");
        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                submitSignForm();
            }

            @Override
            public void onCancel() {
                rentStartTv.setText("开始日期");
                rentEndTv.setText("结束日期");
                rentStartTv.setTextColor(Color.parseColor("#999999"));
                rentEndTv.setTextColor(Color.parseColor("#999999"));
            }
        });
        confirmDialog.show();
    }
}
