/*
 * Builds the lease-signing form for one house and turns it into a bill preview. The form is
 * prefilled from a lease passed in the intent when the "isall" extra is true, and otherwise from a
 * house summary; in both cases it is then completed from a house config fetched from the server.
 * Submitting validates the fields, asks the server to check the tenancy, and runs a chain of
 * one-at-a-time image uploads in a fixed order: landlord images, then tenant images, then bill
 * voucher images. Each upload stage appends ids to a shared comma-joined string and hands control
 * to the next stage. After the last stage, openBillLookPage requests the bill preview and opens
 * BillLookActivity with a SignBean; an OK result from that screen (request 8000) finishes this
 * activity with RESULT_OK.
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

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.config.ConfirmDialog;
import app.common.core.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import app.upload.BitmapUtils;
import app.upload.FileUtils;

import com.contrarywind.view.WheelView;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.PhotoAdapter;
import com.example.jiajiale.adapter.PhotoAllAdapter;
import com.example.jiajiale.adapter.SerchTimeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BilllookBean;
import com.example.jiajiale.bean.BillsBean;
import com.example.jiajiale.bean.ConfigBean;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.HomeMessBean;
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
 * 电子签约
 */
public class JuElectrSignActivity extends BaseActivity implements View.OnClickListener {

    private EditText remarkEdit,        //    备注
            contactNameEdit,            //联系人姓名
            contactPhoneEdit,           // 联系人电话
            payeeAccountEdit,           // 收款人账号
            payeeNameEdit,              // 收款人名称
            payeePhoneEdit;             // 收款人电话

    private TextView titleTv;
    private LinearLayout startDateLayout;
    private TextView startDateTv;
    private LinearLayout endDateLayout;
    /**
     * The payment-month TextView and the three charge-day TextViews hold "-" while nothing is
     * chosen, and the submit handler rejects that value. chargeBeforeDayTv can carry a "提前"
     * prefix, which submitSign strips before it parses the number.
     */
    private TextView endDateTv,
            mortgageTypeTv,     //    押金月数（自填为自定义）
            payMonthTv,         //  付款月数
            chargeMonthDayTv,   //    每月还款日
            chargeBeforeDayTv;  //    提前还款天数

    /**
     * Each child is an addothermoney_layout row added by addBillRow. The row keeps its state in
     * views rather than in fields: a tag of "true" or "false" on the type name, the type id as
     * hidden text, and "100" or "200" in sign_visible, where "100" marks the row as not editable.
     */
    private LinearLayout billContainer;          // 其他账单

    private TextView monthTv;
    /**
     * When mortgageFixed is true this field is disabled and rewritten as rent × mortgageType, both
     * by the rent TextWatcher and by the confirm button of the deposit popup.
     */
    private AmountEditText mortgageEdit;
    private AmountEditText rentEdit;
    private ImageView chargeBeforeIcon;   //   提前还款
    private ImageView chargeMonthIcon;    //   每月还款

    private RoundImageView coverImg;        //  封面图
    private AlignTextView houseInfoTv;       //    房屋信息
    private TextView areaTv;  //    面积·室
    private TextView tag1Tv;    //    标签1
    private TextView tag2Tv;    //    标签2
    private TextView tag3Tv;    //    标签3
    private TextView priceTv;   // 房租价格

    private RecyclerView photoRecycler;
    private RecyclerView timeRecycler;

    private PhotoAdapter photoAdapter;
    private PhotoAllAdapter voucherAdapter;
    /**
     * Filled from PictureSelector result 1000, which replaces the whole list. It is also passed
     * back to the picker as the preselection, and submitSign uploads each entry's compressed path.
     */
    private List<LocalMedia> localMediaList;        // 保存选择的图片
    /**
     * Used only when the lease already has vouchers. submitSign uploads every entry whose
     * getImgpath is non-empty and reuses getCode for the rest, so new and existing images can sit
     * in one grid.
     */
    private List<PhotoAllBean> voucherPhotos;       // 租约的凭证图片
    private SerchTimeAdapter timeAdapter;

    private HomeMessBean houseMess;
    private com.bigkoo.pickerview.view.TimePickerView datePicker;

    //时间选择器
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar nowDate;
    private LinearLayout rootLayout;

    private LeaseBean leaseBean;

    /**
     * The server's bill type tree. Its outer and inner indexes line up with billTypeNames and
     * childTypeNames because loadBillTypes builds all three in the same order, and
     * showBillTypePicker depends on that to map a picker position back to a type id.
     */
    private List<TypeBean> typeBeans;
    /**
     * Items shown by the rent-inclusion dialog. They are filled from the config or the lease with
     * an empty id, and refilled with real ids from the CostActivity result (request 3000).
     */
    private List<RentpopBean> rentPopList;  // 租金包含费用选择集
    private List<OthreMoneyBean> moneyList;// 其他费用

    private PopupWindow cashPopup;
    private TextView cashCancelTv;
    private TextView cashOkTv;

    private WheelView wheelLeft;
    private WheelView wheelRight;

    /**
     * True while the deposit is a fixed number of months. Only then does the rent watcher
     * recompute the deposit text.
     */
    private boolean mortgageFixed = false; // 押金是否按月数固定计算

    private TextView contactRelationTv;
    private TextView chargeLastDayTv;
    private ImageView chargeLastIcon;

    /**
     * Rebuilt from the row views on every submit by collectBillRows. Gson serializes it both for
     * the preview request and for SignBean.
     */
    private List<BillsBean> billList;
    private List<BillsBean> periodBillList;

    private LinearLayout periodContainer;
    private TextView payTypeTv;        //    收款方式

    /**
     * Scratch values written for each row inside the collect loops; they have no meaning once a
     * loop has finished.
     */
    private int billId;
    private float billAmount;
    /**
     * rentValue and mortgageValue are parsed from the captured input text at the start of
     * submitSign, and feed both previewBills and SignBean.
     */
    private float rentValue;
    private float mortgageValue;
    /**
     * chargeType is 0 for days in advance, 1 for a day of each month, and 2 for the third mode.
     * submitSign fills chargeBeforeDay and chargeMonthDay from whichever mode is selected and sets
     * the other one to 0.
     */
    private int mortgageType, payMonths, chargeType, chargeBeforeDay, chargeMonthDay;
    private String inclusionText;
    private int checkNum;

    /**
     * At most one of these is true. They are set together by the three charge-mode clicks and by
     * the lease or config prefill, and submit rejects the form while all three are false.
     */
    private boolean chargeBeforeSelected = false;
    private boolean chargeMonthSelected = false;
    private boolean chargeLastSelected = false;

    /**
     * selectedPublic and privateFurniList are the list objects attached to furniBean, so clearing
     * and refilling them changes what Gson serializes. publicFurni and privateFurniResult keep the
     * raw lists returned by FurnitureActivity, so they can be handed back when that screen is
     * reopened.
     */
    private List<FurniBean.PublicBean> selectedPublic;//    组合数据
    private List<FurniBean.PrivateBean> privateFurniList;//    组合数据

    //家具家电页面返回的数据
    private List<FurniBean.PublicBean> publicFurni;
    private List<FurniBean.PrivateBean> privateFurniResult;

    //账单类型一级、二级选择数据
    private List<String> billTypeNames;
    /**
     * Stays null until loadBillTypes succeeds. The row click handlers check for null and empty
     * before they open the type picker, so a click made earlier does nothing.
     */
    private List<List<String>> childTypeNames;

    /**
     * uploadIndex is the position in pendingPaths for uploadPendingPhotos. It is reset to 0 in the
     * submit click handler, not in submitSign.
     */
    private int uploadIndex;
    private int uploadCount;
    /**
     * Ids of newly uploaded voucher images, each followed by a comma. The submit click handler
     * resets it to "" so that a second attempt does not keep ids from the first.
     */
    private String photoIds;
    private String voucherNote;
    /**
     * The final comma-joined voucher image ids placed in SignBean. They are either trimmed from
     * pendingCodes when nothing new is uploaded, or built by uploadPendingPhotos.
     */
    private String billCodes = "";
    private String rentRemark = "";

    //    租约的家居家电数据
    private FurniBean furniBean;
    /**
     * The furniture data first received from the lease or the config. While hasFurniture is true
     * it is sent to FurnitureActivity as "ishasfui"; the first OK result from that screen clears
     * hasFurniture.
     */
    private FurniBean furnitureInfo;
    /**
     * Becomes true after FurnitureActivity returns OK once. From then on the raw returned lists
     * are sent back instead of the original data.
     */
    private boolean furniChecked = false;

    //    租约的租金包含费用数据
    private String rentIncludeText = "";

    /**
     * Created on the first tap of the rent icon and then reused. It is built around the
     * rentPopList object, and the 3000 result refills that same list.
     */
    private FurrentDialogFragment rentDialog;
    private FurnitrueDialogFragment furnitureDialog;
    private List<RentBean> rentList;
    /**
     * rentChecked means CostActivity has returned a selection. hasRentInclude means the inclusion
     * list still comes from the lease or the config; the 3000 result clears it.
     */
    private boolean rentChecked = false;
    private boolean hasFurniture = false;
    private boolean hasRentInclude = false;
    /**
     * Decides which grid initData builds (voucher or plain photo) and which list submitSign reads
     * voucher images from.
     */
    private boolean hasVoucherPhotos = false;  // 租约是否已有凭证图片

    /**
     * Read from the "isall" extra. When true, initData prefills from the "leasebean" extra and
     * fillFromConfig skips bills, charge mode, furniture, rent inclusion and remark.
     */
    private boolean allMode;       //  为true时从租约信息填充
    /**
     * Selects between getHouseConf and getPlateHouseConf in loadConfig, and is passed as the first
     * SignBean argument.
     */
    private boolean useNewConfig;

    /**
     * -1 when the intent has no "orderid". It decides whether submitContract calls checkTenancy or
     * checkOrderTenancy, and whether orderIdStr and statusCode are null.
     */
    private long orderId;       //  电子签约     订单ID
    private long houseId;          //  电子签约     房源ID
    private String orderCode;
    private String orderIdStr;     //  电子签约     订单ID

    /**
     * 0 means no payment method. Values 1 to 6 are the picker index plus one, following the order
     * of payTypes in initData, and the same codes drive the prefill switch and the clean-up switch
     * in submitSign.
     */
    private int paymentType = 0;       //收款方式类型

    private LoadingDialog loadingDialog;
    private List<ImagePushBean> imagePushList;
    /**
     * Positions in landlordPhotos and tenantPhotos for the recursive upload stages. submitSign
     * resets both before the chain starts.
     */
    private int photoUploadIndex = 0;           // 房东图片上传 文件索引
    private int tenantUploadIndex = 0;
    private List<String> payTypes;

    //    头部传递的房东和租户信息
    private List<PhotoAllBean> landlordPhotos;
    /**
     * Either an empty list or the peopleimg list object taken from the user bean in the intent.
     */
    private List<PhotoAllBean> tenantPhotos;
    private FdUserBean landlordUser;
    private FdUserBean tenantUser;
    /**
     * Ids of landlord images in upload order, joined by commas with the trailing comma removed
     * once the last entry has been handled.
     */
    private String imageCodes;      //上传房东图片ID

    //    待上传的凭证图片
    private List<String> pendingPaths;
    /**
     * Ids of existing voucher images, each with a trailing comma. In allMode it is either trimmed
     * into billCodes or put in front of the newly uploaded ids; the trailing comma is what joins
     * the two parts.
     */
    private String pendingCodes;
    /**
     * Tenant image ids, built and trimmed by uploadTenantPhotos in the same way as imageCodes.
     */
    private String voucherCodes;    //上传租客图片ID

    //    电子签约 接口拼接字段
    private String rentStart;       //  开始日期
    /**
     * Read from the date TextViews in the submit handler, so they hold the yyyy-MM-dd text written
     * by the date picker, the quick-term buttons or the lease prefill.
     */
    private String rentEnd;         //  结束日期

    /**
     * The lease id in allMode and 0 otherwise. It is sent to both tenancy-check calls and to
     * SignBean.
     */
    private long leaseOrderId;
    private long leaseOldId;

    private TextView bankNameTv;

    private RelativeLayout accountLayout;
    private TextView accountLabelTv;
    private TextView payeeLabelTv;
    private RelativeLayout bankLayout;
    private RelativeLayout cashLayout;

    private TextView rentIncludeTv;
    private ImageView rentShowIcon;
    /**
     * The names sent to CostActivity as "inclides", and only while hasRentInclude is still true.
     */
    private List<String> rentIncludeNames;//传递到租金费用页面的数据

    /**
     * The rent text captured when the deposit popup is opened. The popup's confirm button
     * multiplies it by the chosen month count, which is why both click cases validate it first.
     */
    private String rentInput;
    /**
     * mortgageInput and rentInputStr are captured at submit time. contactRelation stays null until
     * a relation other than the placeholder has been chosen.
     */
    private String mortgageInput, rentInputStr, contactRelation;

    //关系选择
    private List<String> relationOptions;

    /**
     * dayOptions holds "1" to "30" and advanceOptions holds "提前1" to "提前30", both filled in
     * initData for the charge-day pickers.
     */
    private List<String> dayOptions;
    private List<String> advanceOptions;
    private List<String> monthOptions;
    private RelativeLayout furnitureLayout;
    /**
     * Options for the left and right wheels of the deposit popup. The wheel adapters take these
     * list objects the first time the popup is built.
     */
    private List<String> payOnceOptions;

    /**
     * True while the delivery data still comes from the lease. deliveryAll is what gets serialized
     * into SignBean, and the furniture result refills it with the entries whose value is
     * non-empty.
     */
    private boolean hasDelivery=false;
    private List<WriNetBean> netBeanList;
    private List<WriNetBean> deliveryList;
    private int spareIndex=0;
    private List<WriNetBean> deliveryAll;

    /**
     * signType is fixed to 1 in initData and sent with the tenancy check.
     */
    private int signType;
    private String merchantToken;
    /**
     * Set only when the config's rent_type is 2. The submit handler enforces the range only when
     * rentMax is greater than 0, so a zero maximum turns the check off.
     */
    private double rentMin, rentMax;
    /**
     * Flags from the config. chargeUneditable blocks the three charge-mode clicks;
     * rentIncludeUneditable is passed on to CostActivity.
     */
    private boolean chargeUneditable, rentIncludeUneditable;
    /**
     * 1 when an order id is present and null otherwise. It is sent as the last previewBills
     * argument.
     */
    private Integer statusCode;

    /**
     * 账单 项目类型选择器填充数据
     */
    private void showBillTypePicker(TextView typeName, TextView typeId) {
        // Shows a two-level picker of bill types for one row. On confirm it writes the child name
        // into the row, sets the tag to "true" (which validateBillRows checks) and stores the
        // child id as text, which collectBillRows later parses as an int. options1 and option2
        // index typeBeans directly, which is only correct because loadBillTypes built the name
        // lists in the same order.
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions =


                new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                            int options3, View v) {
                        typeName.setTextColor(Color.parseColor("#333333"));
                        typeName.setText(childTypeNames.get(options1).get(option2));
                        // The tag is compared as a string elsewhere, so it must stay the text
                        // "true" or "false", not a Boolean.
                        typeName.setTag("true");
                        typeId.setText(typeBeans.get(options1).getChilds().get(option2).getId() + "");
                    }
                })
                        .setSubmitText("确定")//确定按钮文字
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

        //二级选择器
        pvOptions.setPicker(billTypeNames, childTypeNames);
        pvOptions.show();
    }

    /**
     * 验证账单填写
     */
    private boolean validateBillRows(LinearLayout parent) {
        // Checks only the last row of the container, because rows can only be added one at a time
        // after the previous one passes. The caller must make sure the container is not empty,
        // since getChildAt(-1) returns null. A row whose type is still unpicked fails on the first
        // check even if it has an amount.
        int childCount = parent.getChildCount();
        View childAt = parent.getChildAt(childCount - 1);
        TextView typename = (TextView) childAt.findViewById(R.id.sign_billtv);
        AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
        String moneystr = moneyedit.getText().toString();

        // The tag is set to "false" by addBillRow and becomes "true" once a type is picked or the
        // row is prefilled.
        if (typename.getTag().equals(false + "")) {
            showToast("选择账单类型");
            return false;
        } else if (TextUtils.isEmpty(moneystr)) {
            showToast("输入费用金额");
            return false;
        } else if (!AmountValidator.isValidAmount(moneystr)) {
            showToast("输入金额不符合规则");
            return false;
        }

        return true;
    }

    /**
     * 加载账单类型
     */
    private void loadBillTypes() {
        // Fetches the bill type tree once, from initData. On success it appends to typeBeans and
        // builds the two name lists the picker needs. On error the lists stay null, so the type
        // picker never opens.
        ApiRequests.listBillsTypes(this, new ApiCallback<List<TypeBean>>() {

            @Override
            public void onSuccess(List<TypeBean> data) {
                typeBeans.addAll(data);
                //账单一级选择数据
                billTypeNames = new ArrayList<>();
                //账单二级选择数据
                childTypeNames = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    billTypeNames.add(data.get(i).getName());

                    // One child list is added for every parent, even when it is empty, so that
                    // childTypeNames.get(i) always belongs to billTypeNames.get(i).
                    List<String> childNames = new ArrayList<>();

                    for (int j = 0; j < data.get(i).getChilds().size(); j++) {
                        childNames.add(data.get(i).getChilds().get(j).getName());
                    }
                    childTypeNames.add(childNames);
                }
            }

            @Override
            public void onError(Throwable err, String msg) {
                showToast(msg);
            }

        });
    }

    /**
     * 租约签署按钮提交
     */

    private void submitSign() {

        // Runs only after the submit handler has validated the form and the tenancy check has
        // passed or its warning has been confirmed. It converts the captured text to numbers,
        // clears payee fields that don't fit the chosen method, resets the upload accumulators and
        // starts the first upload stage that has work to do.
        rentValue = Float.parseFloat(rentInputStr);
        mortgageValue = Float.parseFloat(mortgageInput);

        payMonths = Integer.parseInt(payMonthTv.getText().toString());
        if (chargeBeforeSelected) {
            // Example: "提前5" becomes "5" and then 5. The value only parses after a day has been
            // picked, because the submit handler rejects "-".
            chargeBeforeDay = Integer.parseInt(chargeBeforeDayTv.getText().toString().replace("提前", ""));
            chargeMonthDay = 0;
        } else if (chargeMonthSelected) {
            chargeBeforeDay = 0;
            chargeMonthDay = Integer.parseInt(chargeMonthDayTv.getText().toString());

        } else if (chargeLastSelected) {
            chargeBeforeDay = 0;
            // The third mode stores its day in chargeMonthDay, just like the monthly mode;
            // chargeType is what tells the two apart on the server side.
            chargeMonthDay = Integer.parseInt(chargeLastDayTv.getText().toString());
        }


        //已选择联系人关系时记录
        if (!contactRelationTv.getText().toString().equals("请选择与承租人关系")) {
            contactRelation = contactRelationTv.getText().toString();
        }

        //判断收款方式是否合理
        switch (paymentType) {
            case 0://没有选择时
                payeeAccountEdit.getText().clear();
                payeeNameEdit.getText().clear();
                payeePhoneEdit.getText().clear();
                bankNameTv.setText("");
                break;
            case 1://现金
                // Cash needs a name and a phone; the account and the bank name never apply to it.
                if (TextUtils.isEmpty(payeeNameEdit.getText().toString()) || TextUtils.isEmpty(payeePhoneEdit.getText().toString())) {
                    payeeNameEdit.getText().clear();
                    payeePhoneEdit.getText().clear();
                    paymentType = 0;
                }
                //以下均清空
                payeeAccountEdit.getText().clear();
                bankNameTv.setText("");
                break;
            case 2://支付宝转账
            case 3://微信转账
            case 5://POS刷卡
            case 6://其他
                // Codes 2, 3, 5 and 6 need an account and a name; the phone and the bank name are
                // cleared for all of them.
                if (TextUtils.isEmpty(payeeAccountEdit.getText().toString()) || TextUtils.isEmpty(payeeNameEdit.getText().toString())) {
                    payeeNameEdit.getText().clear();
                    payeeAccountEdit.getText().clear();
                    paymentType = 0;
                }
                // 以下均清空
                payeePhoneEdit.getText().clear();
                bankNameTv.setText("");
                break;
            case 4://银行转账
                if (TextUtils.isEmpty(payeeAccountEdit.getText().toString())
                        || TextUtils.isEmpty(payeeNameEdit.getText().toString())
                        || TextUtils.isEmpty(bankNameTv.getText().toString())
                ) {
                    payeeNameEdit.getText().clear();
                    payeeAccountEdit.getText().clear();
                    bankNameTv.setText("");
                    paymentType = 0;
                }
                payeePhoneEdit.getText().clear();  // 以下均清空
                break;

            default:
                break;
        }
        // The same dialog is reused across submits. Every failure path of the chain dismisses it,
        // and so does openBillLookPage.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }

        // The accumulators are cleared here so that a retry after a failed upload does not carry
        // over ids from the earlier attempt.
        pendingPaths.clear();
        imageCodes = "";    // 上传房东图片ID
        voucherCodes = "";  //上传租客凭证图片ID
        billCodes = "";
        photoUploadIndex = 0;  // 重置房东图片上传
        tenantUploadIndex = 0; // 重置租客凭证图片上传


        // The stages always run in this order: landlord images, tenant images, then voucher
        // images. Each stage starts the next one when it finishes, so only the first stage with
        // work is started here. In allMode, existing voucher ids collect in pendingCodes and never
        // need an upload.
        if (allMode) {
            pendingCodes = "";
            // When the lease already had vouchers, the voucher grid is the source of images;
            // otherwise the images picked into the plain photo grid are used.
            if (hasVoucherPhotos) {
                //   收集凭证图片：新图片记录路径，已有图片记录ID
                if (voucherPhotos != null && voucherPhotos.size() > 0) {
                    for (int j = 0; j < voucherPhotos.size(); j++) {
                        if (!TextUtils.isEmpty(voucherPhotos.get(j).getImgpath())) {
                            pendingPaths.add(voucherPhotos.get(j).getImgpath());
                        } else {
                            pendingCodes += voucherPhotos.get(j).getCode() + ",";
                        }
                    }
                }
            } else {
                for (int i = 0; i < localMediaList.size(); i++) {
                    pendingPaths.add(localMediaList.get(i).getCompressPath());
                }
            }
            //上传图片
            if (landlordPhotos.size() > 0) {
                //房东证件
                uploadBillPhotos();
            } else if (tenantPhotos.size() > 0) {
                //租客凭证
                uploadTenantPhotos();
            } else if (pendingPaths.size() > 0) {
                //账单凭证
                uploadPendingPhotos();
            } else {
                // Reached when there is nothing to upload at all. Example: pendingCodes "4,5,"
                // gives billCodes "4,5".
                if (!TextUtils.isEmpty(pendingCodes)) {
                    billCodes = pendingCodes.substring(0, pendingCodes.length() - 1);  //图片id
                }
                openBillLookPage();
            }
        } else {
            // Outside allMode there are no existing voucher ids, so billCodes is only set by
            // uploadPendingPhotos and stays "" when no images were picked.
            for (int i = 0; i < localMediaList.size(); i++) {
                pendingPaths.add(localMediaList.get(i).getCompressPath());
            }
            //上传房东图片
            if (landlordPhotos.size() > 0) {
                uploadBillPhotos();
            } else if (tenantPhotos.size() > 0) {
                //上传租客图片
                uploadTenantPhotos();
            } else if (pendingPaths.size() > 0) {
                //账单凭证
                uploadPendingPhotos();
            } else {
                openBillLookPage();
            }
        }
    }

    //设置窗口透明度
    public void setWindowAlpha(float a) {
        // Sets the activity window's alpha and keeps FLAG_DIM_BEHIND. The deposit popup calls this
        // with 0.8 when it opens and with 1.0 from its dismiss listener.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = a;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);


    }

    // 打开图片选择器
    private void openPictureSelector(List<LocalMedia> cachedMediaList, int reqCode) {
        // Opens the PictureSelector gallery for up to 9 images, 4 per row, with a camera button
        // and compression. Camera shots and compressed copies go to FileUtils.getImageDir(). The
        // given list is preselected, and the result comes back to onActivityResult under reqCode:
        // 1000 replaces localMediaList, 9000 appends to voucherPhotos.
        PictureSelector.create(this)
                .openGallery(1)
                .imageSpanCount(4)// 每行显示个数 int
                .maxSelectNum(9)// 最大图片选择数量 int
                .selectionMode(2)
                .isSingleDirectReturn(true)
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)
                .setOutputCameraPath(FileUtils.getImageDir()) // 自定义拍照保存路径
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMedia(cachedMediaList)// 传入已选图片
                .compressSavePath(FileUtils.getImageDir())//压缩图片保存地址
                .freeStyleCropEnabled(true)
                .showCropGrid(true)
                .forResult(reqCode);
    }

    // 收集本地其他账单
    private void collectBillRows() {
        // Rebuilds billList from the rows currently in billContainer, so rows removed with the
        // delete icon drop out. Rows with an empty type id or an empty amount are skipped without
        // a message. Example: id "12", amount "300.5" and marker "200" become BillsBean(12,
        // 300.5f, remark, name, false).
        billList.clear();
        int childCount = billContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = billContainer.getChildAt(i);
                TextView nametv = (TextView) childAt.findViewById(R.id.sign_billtv);
                TextView idtv = (TextView) childAt.findViewById(R.id.sign_billid);
                TextView signVisible = (TextView) childAt.findViewById(R.id.sign_visible);
                // "100" is the marker written for rows that may not be edited; the resulting
                // boolean is carried into BillsBean.
                boolean isTrue = signVisible.getText().toString().equals(100 + "");
                AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                EditText remarkedit = (EditText) childAt.findViewById(R.id.sign_remark_edit);
                if (!TextUtils.isEmpty(idtv.getText().toString()) && !TextUtils.isEmpty(moneyedit.getText().toString())
                ) {
                    billId = Integer.parseInt(idtv.getText().toString());
                    billAmount = Float.parseFloat(moneyedit.getText().toString());
                    billList.add(new BillsBean(
                            billId, billAmount,
                            remarkedit.getText().toString(), nametv.getText().toString(), isTrue
                    ));
                }
            }
        }
    }

    // 收集每月账单
    private void collectPeriodBillRows() {
        // Does the same as collectBillRows for the monthly charge rows in periodContainer, filling
        // periodBillList.
        periodBillList.clear();
        int childCount = periodContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = periodContainer.getChildAt(i);
                TextView nametv = (TextView) childAt.findViewById(R.id.sign_billtv);
                TextView idtv = (TextView) childAt.findViewById(R.id.sign_billid);
                TextView signVisible = (TextView) childAt.findViewById(R.id.sign_visible);
                boolean isTrue = signVisible.getText().toString().equals(100 + "");
                AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                EditText remarkedit = (EditText) childAt.findViewById(R.id.sign_remark_edit);
                if (!TextUtils.isEmpty(idtv.getText().toString()) && !TextUtils.isEmpty(moneyedit.getText().toString())
                ) {
                    billId = Integer.parseInt(idtv.getText().toString());
                    billAmount = Float.parseFloat(moneyedit.getText().toString());

                    periodBillList.add(new BillsBean(
                            billId, billAmount,
                            remarkedit.getText().toString(), nametv.getText().toString(), isTrue
                    ));
                }
            }
        }
    }

    /**
     * 上传房东图片
     */
    private void uploadBillPhotos() {
        // Handles the landlord entry at photoUploadIndex and calls itself for the next one. It
        // expects landlordPhotos to be non-empty, which submitSign checks first. Entries without a
        // local path reuse their code without a network call; the rest are uploaded one at a time.
        // Example: an existing code 31 followed by a new image that the server assigns id 7 gives
        // "31,7," and then "31,7" after the trim.
        if (TextUtils.isEmpty(landlordPhotos.get(photoUploadIndex).getImgpath())) {
            imageCodes += landlordPhotos.get(photoUploadIndex).getCode() + ",";
            photoUploadIndex++;

            if (photoUploadIndex < landlordPhotos.size()) {
                uploadBillPhotos();
            } else {
                // Only the last entry of the stage reaches this point, so the trailing comma is
                // removed exactly once.
                imageCodes = imageCodes.substring(0, imageCodes.length() - 1);  //图片id
                if (tenantPhotos.size() > 0) {
                    uploadTenantPhotos();
                } else {
                    // Hands off to the voucher stage. In allMode with no new voucher images, the
                    // existing voucher ids become billCodes before the preview is opened.
                    if (allMode) {
                        if (pendingPaths.size() > 0) {
                            uploadPendingPhotos();
                        } else {
                            if (!TextUtils.isEmpty(pendingCodes)) {
                                billCodes = pendingCodes.substring(0, pendingCodes.length() - 1);  //图片id
                            }
                            openBillLookPage();
                        }
                    } else {
                        if (pendingPaths.size() > 0) {
                            uploadPendingPhotos();
                        } else {
                            openBillLookPage();
                        }
                    }
                }

            }
        } else {
            String path = landlordPhotos.get(photoUploadIndex).getImgpath();
            //content://开头的就解析成真实路径
            if (path.contains("content://")) {
                path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
            }

            // The index advances only on success. A failure stops the whole chain at this entry,
            // and the next submit starts again from the beginning.
            ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
                @Override
                public void onSuccess(ImageBean res) {
                    photoUploadIndex++;
                    imageCodes += res.id + ",";  //图片id
                    if (photoUploadIndex < landlordPhotos.size()) {
                        uploadBillPhotos();
                    } else {
                        imageCodes = imageCodes.substring(0, imageCodes.length() - 1);  //图片id
                        if (tenantPhotos.size() > 0) {
                            uploadTenantPhotos();
                        } else {
                            if (allMode) {
                                if (pendingPaths.size() > 0) {
                                    uploadPendingPhotos();
                                } else {
                                    if (!TextUtils.isEmpty(pendingCodes)) {
                                        billCodes = pendingCodes.substring(0, pendingCodes.length() - 1);  //图片id
                                    }
                                    openBillLookPage();
                                }
                            } else {
                                if (pendingPaths.size() > 0) {
                                    uploadPendingPhotos();
                                } else {
                                    openBillLookPage();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable err, String msg) {
                    // Dismissing the dialog here returns control to the form. Nothing else cleans
                    // up the partial accumulators until the next submit.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast(msg);
                }
            });
        }
    }

    /**
     * 上传租客凭证图片
     */
    private void uploadTenantPhotos() {
        // Works the same way as uploadBillPhotos for tenant images: existing codes are reused, new
        // paths are uploaded, and voucherCodes is built with the trailing comma trimmed before the
        // voucher stage starts.
        if (TextUtils.isEmpty(tenantPhotos.get(tenantUploadIndex).getImgpath())) {
            voucherCodes += tenantPhotos.get(tenantUploadIndex).getCode() + ",";
            tenantUploadIndex++;

            if (tenantUploadIndex < tenantPhotos.size()) {
                uploadTenantPhotos();
            } else {
                // Removes the trailing comma once the last tenant entry is reached, then chooses
                // the voucher stage or the preview the same way as the landlord stage.
                voucherCodes = voucherCodes.substring(0, voucherCodes.length() - 1);  //图片id
                if (allMode) {
                    if (pendingPaths.size() > 0) {
                        uploadPendingPhotos();
                    } else {
                        if (!TextUtils.isEmpty(pendingCodes)) {
                            billCodes = pendingCodes.substring(0, pendingCodes.length() - 1);  //图片id
                        }
                        openBillLookPage();
                    }
                } else {
                    if (pendingPaths.size() > 0) {
                        uploadPendingPhotos();
                    } else {
                        openBillLookPage();
                    }
                }
            }
        } else {
            String path = tenantPhotos.get(tenantUploadIndex).getImgpath();
            //content://开头的就解析成真实路径
            if (path.contains("content://")) {
                path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
            }
            // Each successful upload adds the returned id and recurses until tenantUploadIndex
            // reaches the list size.
            ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
                @Override
                public void onSuccess(ImageBean res) {
                    tenantUploadIndex++;
                    voucherCodes += res.id + ",";  //图片id
                    if (tenantUploadIndex < tenantPhotos.size()) {
                        uploadTenantPhotos();
                    } else {
                        voucherCodes = voucherCodes.substring(0, voucherCodes.length() - 1);  //图片id
                        if (allMode) {
                            if (pendingPaths.size() > 0) {
                                uploadPendingPhotos();
                            } else {
                                if (!TextUtils.isEmpty(pendingCodes)) {
                                    billCodes = pendingCodes.substring(0, pendingCodes.length() - 1);  //图片id
                                }
                                openBillLookPage();
                            }
                        } else {
                            if (pendingPaths.size() > 0) {
                                uploadPendingPhotos();
                            } else {
                                openBillLookPage();
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable err, String msg) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    showToast(msg);
                }
            });
        }
    }

    //收款方式
    private void showPayTypePicker() {
        // A single-level picker over payTypes. It sets paymentType and shows only the input rows
        // the chosen method uses: bank transfer shows the account and bank rows, cash shows the
        // cash row, and every other method shows just the account row.
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions =


                new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                            int options3, View v) {
                        payTypeTv.setTextColor(Color.parseColor("#333333"));
                        payTypeTv.setText(payTypes.get(options1));
                        // Adding 1 keeps 0 free for "no method", so the order of payTypes in
                        // initData fixes the codes used by submitSign and by the lease prefill.
                        paymentType = options1 + 1;
                        if (payTypes.get(options1).equals("银行转账")) {
                            accountLabelTv.setText("银行卡号");
                            payeeLabelTv.setText("持卡姓名");
                            accountLayout.setVisibility(View.VISIBLE);
                            bankLayout.setVisibility(View.VISIBLE);
                            cashLayout.setVisibility(View.GONE);
                        } else if (payTypes.get(options1).equals("现金")) {
                            payeeLabelTv.setText("收款人姓名");
                            bankLayout.setVisibility(View.GONE);
                            accountLayout.setVisibility(View.GONE);
                            cashLayout.setVisibility(View.VISIBLE);
                        } else {
                            accountLabelTv.setText("账号");
                            payeeLabelTv.setText("收款人姓名");
                            bankLayout.setVisibility(View.GONE);
                            cashLayout.setVisibility(View.GONE);
                            accountLayout.setVisibility(View.VISIBLE);
                        }

                    }
                })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("收款方式")//标题
                        .setContentTextSize(15)
                        .setSubCalSize(15)
                        .setTitleSize(15)
                        .setLineSpacingMultiplier(2.0f)
                        .setDividerColor(Color.parseColor("#CCCCCC"))
                        .setTitleBgColor(Color.parseColor("#FFFFFF"))
                        .setTitleColor(Color.parseColor("#333333"))
                        .setSubmitColor(Color.parseColor("#FEB727"))
                        .setCancelColor(Color.parseColor("#333333"))
                        .setTextColorCenter(Color.parseColor("#FA8614"))
                        .setOutSideCancelable(true)
                        .isRestoreItem(true)
                        .build();

        pvOptions.setPicker(payTypes);
        pvOptions.show();
    }

    /**
     * 确认提示弹窗，确认后继续提交，取消则清空租约日期
     *
     * @param msg
     */
    private void showTipDialog(String msg) {
        // Shown when the tenancy check fails with a message that starts with a particular
        // two-character prefix. Confirming calls submitSign without checking again; cancelling
        // puts back the date placeholders, which the submit handler then rejects until new dates
        // are chosen.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setContent("提示", msg);
        dialog.setButtonText("取消", "确认");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                submitSign();
            }

            @Override
            public void onCancel() {
                //清空时间
                startDateTv.setText("开始日期");
                endDateTv.setText("结束日期");
                startDateTv.setTextColor(Color.parseColor("#999999"));
                endDateTv.setTextColor(Color.parseColor("#999999"));
            }
        });
        dialog.show();
    }

    /**
     * 弹出日历选择器
     *
     * @param dateTv
     * @param title
     */
    private void showDatePicker(TextView dateTv, String title) {
        // Builds a year-month-day picker limited to minDate..maxDate and opening at nowDate. The
        // picked date is written only if it keeps the start on or before the end.
        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The yyyy-MM-dd format is the one compareDates parses, and the same text becomes
                // rentStart or rentEnd at submit.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
                String time = formatter.format(date);

                // Moves the quick-term selection to position 10, beyond the four items added in
                // initData, whenever a date is picked by hand.
                timeAdapter.setSelectedPosition(10);
                timeAdapter.notifyDataSetChanged();
                if (title.equals("租约结束日期")) {
                    if (TextUtils.isEmpty(startDateTv.getText().toString())) {
                        dateTv.setTextColor(Color.parseColor("#333333"));
                        dateTv.setText(time);
                    } else {
                        // The start text is never empty because it holds a placeholder, so
                        // compareDates always runs. A placeholder that can't be parsed gives 0,
                        // which is accepted. Only a result of 1 (end before start) is refused;
                        // equal dates give 2 and are accepted.
                        int startIntnum = compareDates(startDateTv.getText().toString(), time);
                        if (startIntnum == 1) {
                            showToast("结束日期不得早于开始日期");
                        } else {
                            dateTv.setTextColor(Color.parseColor("#333333"));
                            dateTv.setText(time);
                        }

                    }
                } else {
                    if (TextUtils.isEmpty(endDateTv.getText().toString())) {
                        dateTv.setTextColor(Color.parseColor("#333333"));
                        dateTv.setText(time);
                    } else {
                        // The picked date is passed as the start. Example: an end on day 10 and a
                        // new start on day 12 of the same month give 1, and the start is refused.
                        int startIntnum = compareDates(time, endDateTv.getText().toString());
                        if (startIntnum == 1) {
                            showToast("开始日期不得晚于结束日期");
                        } else {
                            dateTv.setTextColor(Color.parseColor("#333333"));
                            dateTv.setText(time);
                        }
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText(title)//标题
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2.0F)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setDate(nowDate)
                .setRangDate(minDate, maxDate)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)
                .build();
        datePicker.show();
    }

    /**
     * Applies the house config. The rent rule and the deposit and payment-month options apply in
     * both modes; bills, charge mode, furniture, rent inclusion and remark are applied only
     * outside allMode, where no lease data exists. Example: a mortgage list "0,1,2" gives the
     * wheel options "自定义", "1", "2".
     */
    private void fillFromConfig(ConfigBean config) {

        //房租
        if (config.getRent_type() == 1) {
            // Rent type 1 fixes the rent to the configured price and locks the field.
            rentEdit.setText(config.getRent_price() + "");
            rentEdit.setEnabled(false);
        } else if (config.getRent_type() == 2) {
            // Rent type 2 only stores the bounds; the submit handler enforces them.
            rentMin = config.getRent_min();
            rentMax = config.getRent_max();
        }
        //押金
        String mortgage = config.getMortgage();
        if (!TextUtils.isEmpty(mortgage)) {
            List<String> strings = Arrays.asList(mortgage.split(","));
            for (int i = 0; i < strings.size(); i++) {
                // A configured 0 months becomes the custom option, which the popup's confirm
                // handler turns into a freely edited deposit.
                if (strings.get(i).equals("0")) {
                    monthOptions.add("自定义");
                } else {
                    monthOptions.add(strings.get(i));
                }
            }
        } else {
            // Without a config list the left wheel shows the custom option followed by "1" to
            // "12".
            for (int i = 0; i < 13; i++) {
                if (i == 0) {
                    monthOptions.add("自定义");
                } else {
                    monthOptions.add(i + "");
                }
            }
        }
        //付款月
        String payforOnce = config.getPayfor_once();

        if (!TextUtils.isEmpty(payforOnce)) {
            List<String> strings = Arrays.asList(payforOnce.split(","));
            for (int i = 0; i < strings.size(); i++) {
                payOnceOptions.add(strings.get(i));
            }
        } else {
            // Without a config list the payment-month wheel offers "1" to "12".
            for (int i = 0; i < 12; i++) {
                payOnceOptions.add((i + 1) + "");
            }
        }

        // These flags are only stored here; the click handlers and the CostActivity launch read
        // them later.
        rentIncludeUneditable = config.isRent_include_uneditable(); //租金包含费用可编辑与否标志位
        chargeUneditable = config.isCharge_uneditable(); // 还款方式可编辑与否标志位
        if (config.isRemark_uneditable()) {
            remarkEdit.setEnabled(false); // 备注不可编辑
        }

        // In allMode these values come from the lease in initData, so the config must not add to
        // or overwrite them.
        if (!allMode) {
            // 其他账单费用
            List<ConfigBean.BillsBean> bills = config.getBills();
            boolean billsFlag = config.isBills_uneditable();
            // Each configured bill becomes a prefilled row. When the config marks bills as not
            // editable, the row is created with its click handlers refusing changes, its inputs
            // disabled and its marker set to "100".
            if (bills != null && bills.size() > 0) {
                for (int i = 0; i < bills.size(); i++) {
                    addBillRow(billsFlag);
                    // The row just added is always the last child, so rows added before this loop
                    // keep their content.
                    View childAt = billContainer.getChildAt(billContainer.getChildCount() - 1);
                    TextView name = (TextView) childAt.findViewById(R.id.sign_billtv);
                    AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkedit = (EditText) childAt.findViewById(R.id.sign_remark_edit);
                    TextView idtv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView signVisible = (TextView) childAt.findViewById(R.id.sign_visible);
                    if (billsFlag) {
                        signVisible.setText(100 + "");
                    } else {
                        signVisible.setText(200 + "");
                    }
                    name.setText(bills.get(i).getBills_type_name());
                    name.setTextColor(Color.parseColor("#333333"));
                    name.setTag(true + "");
                    // Disabling the inputs here, on top of the flag given to addBillRow, is what
                    // keeps the amount and the remark fixed; the flag only blocks picking the type
                    // and deleting the row.
                    if (billsFlag) {
                        moneyedit.setEnabled(false);
                        remarkedit.setEnabled(false);
                    }
                    moneyedit.setText(bills.get(i).getAmount() + "");
                    remarkedit.setText(bills.get(i).getRemark());
                    idtv.setText(bills.get(i).getBills_type_id() + "");
                }
            }

            //每月费用
            List<ConfigBean.BillsBean> period_bills = config.getPeriod_bills();
            boolean period_bills_flag = config.isPeriod_bills_uneditable();
            // Monthly charge rows follow the same rules as the bill rows, using addPeriodBillRow
            // and the separate not-editable flag for monthly bills.
            if (period_bills != null && period_bills.size() > 0) {
                for (int i = 0; i < period_bills.size(); i++) {
                    addPeriodBillRow(period_bills_flag);
                    View childAt = periodContainer.getChildAt(periodContainer.getChildCount() - 1);
                    TextView name = (TextView) childAt.findViewById(R.id.sign_billtv);
                    AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkedit = (EditText) childAt.findViewById(R.id.sign_remark_edit);
                    TextView idtv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView signVisible = (TextView) childAt.findViewById(R.id.sign_visible);

                    if (period_bills_flag) {
                        signVisible.setText(100 + "");
                    } else {
                        signVisible.setText(200 + "");
                    }
                    name.setText(period_bills.get(i).getBills_type_name());
                    name.setTextColor(Color.parseColor("#333333"));
                    name.setTag(true + "");
                    if (period_bills_flag) {
                        moneyedit.setEnabled(false);
                        remarkedit.setEnabled(false);
                    }
                    moneyedit.setText(period_bills.get(i).getAmount() + "");
                    remarkedit.setText(period_bills.get(i).getRemark());
                    idtv.setText(period_bills.get(i).getBills_type_id() + "");
                }
            }

            //还款方式
            if (config.getCharge_type() == 0) {
                //提前还款
                chargeBeforeIcon.setImageResource(R.drawable.check_sexpre);
                // Mode 0 shows the configured number of days in advance; submitSign parses that
                // text later.
                chargeBeforeDayTv.setText(config.getCharge_beforeday() + "");
                chargeMonthSelected = false;
                chargeBeforeSelected = true;
                chargeLastSelected = false;
                chargeType = 0;
            } else if (config.getCharge_type() == 1) {
                //每月还款
                chargeMonthIcon.setImageResource(R.drawable.check_sexpre);
                chargeType = 1;
                chargeBeforeSelected = false;
                chargeMonthSelected = true;
                chargeLastSelected = false;
                chargeMonthDayTv.setText(config.getCharge_onmonthday() + "");
            } else if (config.getCharge_type() == 2) {
                //提前每月还款
                chargeLastIcon.setImageResource(R.drawable.check_sexpre);
                chargeType = 2;
                chargeBeforeSelected = false;
                chargeMonthSelected = false;
                chargeLastSelected = true;
                chargeLastDayTv.setText(config.getCharge_onmonthday() + "");
            }

//            家居家电
            FurniBean furniture_list = config.getFurniture_list();
            // The configured items are copied into the two lists attached to furniBean, so the
            // first submit already serializes them. furnitureInfo is kept so it can be sent to
            // FurnitureActivity.
            if (furniture_list != null) {
                hasFurniture = true;
                furnitureInfo = furniture_list;

                if (furnitureInfo.getPublicList() != null && furnitureInfo.getPublicList().size() > 0) {
                    for (int i = 0; i < furnitureInfo.getPublicList().size(); i++) {
                        selectedPublic.add(furnitureInfo.getPublicList().get(i));
                    }
                }
                furniBean.setPublicList(selectedPublic);
                if (furnitureInfo.getPrivateList() != null && furnitureInfo.getPrivateList().size() > 0) {
                    for (int i = 0; i < furnitureInfo.getPrivateList().size(); i++) {
                        privateFurniList.add(furnitureInfo.getPrivateList().get(i));
                    }
                }
                furniBean.setPrivateList(privateFurniList);

            } else {
                hasFurniture = false;
            }

            // 房租包含费用
            rentIncludeNames = new ArrayList<>();
            // The configured names go into both the CostActivity list and the dialog list, and are
            // joined into rentIncludeText. Example: two items A and B give "A,B" and the label
            // "包含了2项费用".
            List<ConfigBean.RentIncludeBean> rentInclude = config.getRent_include(); // 服务器给的 租金中包含费用数据
            if (rentInclude != null && rentInclude.size() > 0) {

                hasRentInclude = true;
                String temp = "";
                for (int i = 0; i < rentInclude.size(); i++) {
                    rentIncludeNames.add(rentInclude.get(i).getText());
                    rentPopList.add(new RentpopBean("", rentInclude.get(i).getText()));
                    temp += (rentInclude.get(i).getText() + ",");
                    // The trailing comma is removed on the last iteration only, so a single item
                    // comes out as just its name.
                    if (i == rentInclude.size() - 1) {
                        temp = temp.substring(0, temp.length() - 1);
                    }
                }
                rentIncludeText = temp;
                rentIncludeTv.setTextColor(Color.parseColor("#333333"));
                rentIncludeTv.setText("包含了" + rentIncludeNames.size() + "项费用");
                rentShowIcon.setVisibility(View.VISIBLE);
            }
            //备注
            String remark = config.getRemark();
            if (!TextUtils.isEmpty(remark)) {
                remarkEdit.setText(remark);
            }
        }
    }

    // 押金月数与付款月数选择弹窗
    private void showChargePopup() {
        // Shows a two-wheel bottom popup: deposit months on the left and payment months on the
        // right. Views and adapters are created only the first time; later calls show the same
        // popup again. Its buttons get new listeners on each call, which the popup keeps in place
        // of the old ones.
        View popupView = LayoutInflater.from(this).inflate(R.layout.cashpledge_layout, null, false);
        if (cashPopup == null) {
            cashCancelTv = popupView.findViewById(R.id.cash_cancel_tv);
            cashOkTv = popupView.findViewById(R.id.cash_ok_tv);
            wheelLeft = (WheelView) popupView.findViewById(R.id.wheelview);
            wheelRight = (WheelView) popupView.findViewById(R.id.wheelview2);
            wheelLeft.setCyclic(false);
            wheelRight.setCyclic(false);
            com.bigkoo.pickerview.adapter.ArrayWheelAdapter<String> adapterLeft = new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(monthOptions);
            com.bigkoo.pickerview.adapter.ArrayWheelAdapter<String> adapterRight = new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(payOnceOptions);
            wheelLeft.setAdapter(adapterLeft);
            wheelRight.setAdapter(adapterRight);

            // The popup fills the width and takes one third of the display height; passing true
            // makes it focusable.
            cashPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                    getWindowManager().getDefaultDisplay().getHeight() / 3, true);

            cashPopup.setOutsideTouchable(false);
            cashPopup.setTouchable(true);
            cashPopup.setFocusable(true);
            // A transparent background drawable lets the popup's own layout show through, and the
            // dim comes from setWindowAlpha instead.
            cashPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            cashPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
            cashPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        } else {
            cashPopup.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        }

        // 弹出时背景变暗
        setWindowAlpha(0.8F);
        // Cancel only dismisses the popup; the dismiss listener restores the window alpha.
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
                // An empty option list would make the get calls below throw, so the popup just
                // closes.
                if (monthOptions.isEmpty() || payOnceOptions.isEmpty()) {
                    return;
                }
                int pos1 = wheelLeft.getCurrentItem();
                int pos2 = wheelRight.getCurrentItem();
                // The custom option unlocks the deposit field and sets mortgageType to 0, so the
                // rent watcher stops overwriting what the user types.
                if (monthOptions.get(pos1).equals("自定义")) {
                    mortgageFixed = false;
                    mortgageTypeTv.setText("自填");
                    mortgageEdit.setEnabled(true);
                    mortgageEdit.setFocusable(true);
                    mortgageEdit.setFocusableInTouchMode(true);
                    mortgageEdit.requestFocus();
                    mortgageType = 0;
                    mortgageEdit.setSelection(mortgageEdit.getText().toString().length());
                } else {
                    mortgageFixed = true;
                    mortgageType = Integer.valueOf(monthOptions.get(pos1));
                    mortgageTypeTv.setText(monthOptions.get(pos1));
                    mortgageEdit.setEnabled(false);
                    // Example: rentInput "1500" with the "2" option gives 3000.0, shown as
                    // "3000.0". From then on the rent watcher keeps the deposit in step with the
                    // rent.
                    float num = Float.valueOf(rentInput) * mortgageType;
                    mortgageEdit.setText(num + "");
                }
                // The payment month is set from the right wheel on every confirm, whichever
                // deposit option was chosen.
                payMonthTv.setText(payOnceOptions.get(pos2));
            }
        });
        // 设置popwindow消失事件
        cashPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 dim, whether the popup was closed by cancel or by confirm.
                setWindowAlpha(1.0F);
            }
        });
    }

    /**
     * 日期比较：结束早于开始返回1，相同返回2，晚于返回3，解析失败返回0
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static int compareDates(String startDate, String endDate) {
        //首先先把String转换成Date
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both strings must be yyyy-MM-dd. Any parse failure, including placeholder text, is
        // caught and leaves the result at 0. Example: a start on day 12 and an end on day 10 of
        // the same month give 1.
        int num = 0;
        try {
            Date startTime = sdf.parse(startDate);
            Date endTime = sdf.parse(endDate);
            long start = startTime.getTime();
            long end = endTime.getTime();
            if (end < start) {
                num = 1;
            } else if (end == start) {
                num = 2;
            } else if (end > start) {
                num = 3;
            }
        } catch (Exception e) {

        }
        return num;
    }

    // 添加其他账单字段
    private void addBillRow(final boolean signVisibleFlag) {
        // Appends an empty bill row and wires its controls. The flag is captured by both click
        // handlers: when it is true, tapping the type area or the delete icon only shows a toast.
        // The tag starts at "false", so validateBillRows rejects the row until a type is picked.
        final View layout2 = View.inflate(this, R.layout.addothermoney_layout, null);
        billContainer.addView(layout2);
        // A placeholder entry is added to moneyList for each row; nothing in this class reads its
        // contents back.
        final OthreMoneyBean othreMoneyBean = new OthreMoneyBean(false, "", "");
        moneyList.add(othreMoneyBean);
        LinearLayout bill_layout = (LinearLayout) layout2.findViewById(R.id.sign_billlayout);
        final TextView bill_tv = (TextView) layout2.findViewById(R.id.sign_billtv);
        final TextView billid_tv = (TextView) layout2.findViewById(R.id.sign_billid);
        ImageView bill_img = (ImageView) layout2.findViewById(R.id.sign_billdetail);
        bill_tv.setTag(false + "");
        bill_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signVisibleFlag) {
                    // The picker opens only after loadBillTypes has filled both name lists; before
                    // that, a tap does nothing.
                    if (billTypeNames != null && childTypeNames != null
                            && billTypeNames.size() > 0 && childTypeNames.size() > 0) {
                        showBillTypePicker(bill_tv, billid_tv);
                    }
                } else {
                    showToast("该项不可操作");
                }
            }
        });

        bill_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signVisibleFlag) {
                    // Removing the view is enough, because collectBillRows reads whatever rows are
                    // in the container at submit time.
                    billContainer.removeView(layout2);
                } else {
                    showToast("该项不可操作");
                }
            }
        });
    }

    /**
     * 新增每月费用
     *
     * @param signVisibleFlag
     */
    private void addPeriodBillRow(final boolean signVisibleFlag) {
        // Same as addBillRow, but for the monthly charge container, using its own row layout and
        // the sign_billlayouts click area.
        final View layout2 = View.inflate(this, R.layout.addothermoneys_layout, null);
        periodContainer.addView(layout2);
        final OthreMoneyBean othreMoneyBean = new OthreMoneyBean(false, "", "");
        moneyList.add(othreMoneyBean);
        LinearLayout bill_layout = (LinearLayout) layout2.findViewById(R.id.sign_billlayouts);
        final TextView bill_tv = (TextView) layout2.findViewById(R.id.sign_billtv);
        final TextView billid_tv = (TextView) layout2.findViewById(R.id.sign_billid);
        ImageView bill_img = (ImageView) layout2.findViewById(R.id.sign_billdetail);
        bill_tv.setTag(false + "");
        bill_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signVisibleFlag) {
                    if (billTypeNames != null && childTypeNames != null
                            && billTypeNames.size() > 0 && childTypeNames.size() > 0) {
                        showBillTypePicker(bill_tv, billid_tv);
                    }
                } else {
                    showToast("该项不可操作");
                }
            }
        });
        bill_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!signVisibleFlag) {
                    periodContainer.removeView(layout2);

                } else {
                    showToast("该项不可操作");
                }
            }
        });
    }

    // 加载账单列表
    private void openBillLookPage() {
        // Requests the bill preview for the entered terms. On success it opens BillLookActivity
        // with the preview list, a SignBean holding the tenant details, the image id strings, the
        // Gson-serialized bills, furniture and delivery data, and the payee fields as separate
        // extras. It is the last step of every upload path and the only way to reach request 8000.
        com.google.gson.Gson converter = new com.google.gson.Gson();
        ApiRequests.previewBills(this, new ApiCallback<List<BilllookBean>>() {

            @Override
            public void onError(Throwable err, String msg) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast(msg);
            }

            @Override
            public void onSuccess(List<BilllookBean> data) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                Intent intent = new Intent(JuElectrSignActivity.this, BillLookActivity.class);
                // The cast relies on the returned List also being Serializable.
                intent.putExtra("billlist", (Serializable) data);
                intent.putExtra("signtype", allMode);
                // tenantUser comes from the "clientmess" extra and is read here without a null
                // check, so it must always be supplied.
                intent.putExtra("allbean", new SignBean(useNewConfig,
                        orderId, houseId,
                        1,
                        tenantUser.getUsername(),
                        tenantUser.getPhone(),
                        tenantUser.getSex(),
                        tenantUser.getPapertype(),
                        tenantUser.getPapercode(),
                        tenantUser.getState(),
                        tenantUser.getAddress(),
                        voucherCodes,
                        rentValue, mortgageValue, mortgageType, payMonths, rentStart, rentEnd, converter.toJson(billList),// bills
                        converter.toJson(periodBillList), // periodbills
                        chargeType, chargeBeforeDay, chargeMonthDay, billCodes, inclusionText, remarkEdit.getText().toString(), rentRemark, rentIncludeText, converter.toJson(furniBean),
                        leaseOrderId, contactRelation,
                        contactNameEdit.getText().toString(), contactPhoneEdit.getText().toString(),
                        imageCodes,
                        converter.toJson(deliveryAll)
                ));
                intent.putExtra("isrelet", false);
                intent.putExtra("leaseoldid", leaseOldId);
                intent.putExtra("isjj", true);
                intent.putExtra("landmess", landlordUser);

                intent.putExtra("moneytype", paymentType);
                intent.putExtra("bankcode", payeeAccountEdit.getText().toString());
                intent.putExtra("bankname", payeeNameEdit.getText().toString());
                intent.putExtra("bankphone", payeePhoneEdit.getText().toString());
                intent.putExtra("bankhang", bankNameTv.getText().toString());
                // houseMess is set only outside allMode, so branchid is sent only then.
                if (!allMode) {
                    intent.putExtra("branchid", houseMess.getBranchid());
                }
                // Request 8000 is answered in onActivityResult; on RESULT_OK it passes OK back and
                // finishes this screen.
                startActivityForResult(intent, 8000);

            }
        }, rentValue, mortgageValue, mortgageType, payMonths, rentStart, rentEnd, converter.toJson(billList),// bills
                converter.toJson(periodBillList),  // periodbills
                chargeType, chargeBeforeDay, chargeMonthDay, orderCode, orderIdStr, statusCode);// 电子签约
    }

    // 加载配置信息
    private void loadConfig() {
        // Loads the house config and hands a non-null result to fillFromConfig. Both calls use
        // ActivityApiCallback bound to this activity. An error only shows a toast, so the form
        // keeps its defaults, and the deposit and payment-month wheels stay empty.
        if (useNewConfig) {
            ApiRequests.getHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
                @Override
                public void onError(Throwable err, String msg) {
                    showToast(msg);
                }

                @Override
                public void onSuccess(ConfigBean data) {
                    // A null config is ignored, which also leaves monthOptions and payOnceOptions
                    // empty, so the popup's confirm just closes it.
                    if (data != null) {
                        fillFromConfig(data);
                    }
                }
            }, String.valueOf(houseId), 1);
        } else {
            ApiRequests.getPlateHouseConf(this, new ActivityApiCallback<ConfigBean>(this) {
                @Override
                public void onError(Throwable err, String msg) {
                    showToast(msg);
                }

                @Override
                public void onSuccess(ConfigBean data) {
                    if (data != null) {
                        fillFromConfig(data);
                    }
                }
            }, String.valueOf(houseId));
        }
    }

    //  电子签约 驱动租约创建
    private void submitContract(String rentStart, String rentEnd) {
        //没有订单ID时
        if (orderId == -1) {
            // Without an order, the server checks the lease id, the dates, the sign type and the
            // house. Only success goes straight on to submitSign.
            ApiRequests.checkTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onError(Throwable err, String msg) {
                    // The first two characters pick the handling: a particular prefix opens the
                    // confirm dialog with the rest of the message, and any other text is shown as
                    // a toast. Math.min keeps short messages from throwing; a one-character
                    // message gives itself as the prefix and an empty tip. An empty message shows
                    // nothing.
                    if (!TextUtils.isEmpty(msg)) {
                        String substring = msg.substring(0, Math.min(2, msg.length()));
                        String tip = msg.substring(Math.min(2, msg.length()));
                        if (substring.equals("小狼")) {
                            showTipDialog(tip);
                        } else {
                            showToast(msg);
                        }
                    }

                }

                @Override
                public void onSuccess(Object res) {
                    submitSign();
                }
            }, leaseOrderId, rentStart, rentEnd, signType, houseId);
        } else {
            //  有订单ID时
            ApiRequests.checkOrderTenancy(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onError(Throwable err, String msg) {
                    // Same handling as the no-order branch, for errors from the order-based check.
                    if (!TextUtils.isEmpty(msg)) {
                        String substring = msg.substring(0, Math.min(2, msg.length()));
                        String tip = msg.substring(Math.min(2, msg.length()));
                        if (substring.equals("小狼")) {
                            showTipDialog(tip);
                        } else {
                            showToast(msg);
                        }
                    }

                }

                @Override
                public void onSuccess(Object res) {
                    submitSign();
                }
            }, orderId, leaseOrderId, rentStart, rentEnd, signType);
        }


    }

    // 初始化 图片 grid
    private void initPhotoGrid() {
        // Sets up the plain photo grid used outside allMode, and inside allMode when the lease has
        // no vouchers: 3 columns with vertical scrolling turned off. Adding opens the picker with
        // request 1000, whose result replaces localMediaList.
        photoAdapter = new PhotoAdapter(this, localMediaList);
        photoRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                openPictureSelector(localMediaList, 1000);
            }

            @Override
            public void onDeleteClick(int pos) {
                // The list is changed in place, so the adapter and the later upload see the
                // deletion without rebuilding anything.
                localMediaList.remove(pos);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int pos) {
                // Previews use the same list object, passed as Serializable together with the
                // tapped position.
                Intent intent = new Intent(JuElectrSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片新增");
                intent.putExtra("images", (Serializable) localMediaList);
                intent.putExtra("position", pos);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }

        });
    }

    // 初始化 租约凭证图片 grid
    private void initVoucherGrid() {
        // Builds the voucher grid from the lease by pairing each voucher URL with the id at the
        // same position in the comma-separated vouchers string. The string must contain at least
        // as many ids as there are voucher entries, or get(i) throws.
        voucherPhotos = new ArrayList<>();
        List<LeaseBean.VouchersListBean> vouchers_list = leaseBean.getVouchers_list();//租约凭证信息
        List<String> ids = Arrays.asList(leaseBean.getVouchers().split(",")); // 把voucher的字符串按","拆分成集合
        for (int i = 0; i < vouchers_list.size(); i++) {
            // Entries built here have an empty local path, so submitSign reuses their ids instead
            // of uploading them.
            voucherPhotos.add(new PhotoAllBean(ids.get(i), vouchers_list.get(i).getFile_url(), ""));
        }

        voucherAdapter = new PhotoAllAdapter(this, voucherPhotos);
        photoRecycler.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        photoRecycler.addItemDecoration(new GridSpaceItemDecoration(3, 20, 0));
        photoRecycler.setAdapter(voucherAdapter);
        voucherAdapter.setOnPhotoActionListener(new PhotoAllAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                // The picker's result comes back under 9000 and is appended here. localMediaList
                // is passed as the preselection, but nothing fills it while this grid is in use.
                openPictureSelector(localMediaList, 9000);
            }

            @Override
            public void onDeleteClick(int pos) {
                // Removing an existing voucher here drops its id from the next submit, because
                // submitSign reads voucherPhotos at that time.
                voucherPhotos.remove(pos);
                voucherAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent(JuElectrSignActivity.this, BigImageActivity.class);
                intent.putExtra("leasename", "照片预览");
                intent.putExtra("images", (Serializable) voucherPhotos);
                intent.putExtra("position", pos);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }

        });
    }

    // 上传 凭证图片
    private void uploadPendingPhotos() {
        // Uploads pendingPaths one at a time, starting at uploadIndex, and recurses until all are
        // done. The caller must ensure the list is not empty. When it finishes, billCodes holds
        // the new ids; in allMode the existing ids are put in front. Example: pendingCodes "4,5,"
        // and new ids 9 and 10 give "4,5,9,10".
        String path = pendingPaths.get(uploadIndex);
        //content://开头的就解析成真实路径
        if (path.contains("content://")) {
            path = BitmapUtils.getFilePathByUri(Uri.parse(path), this);
        }

        ApiRequests.uploadImageFile(this, new File(path), new ApiCallback<ImageBean>() {
            @Override
            public void onError(Throwable err, String msg) {
                // A failed upload ends the chain without opening the preview. uploadIndex and
                // photoIds are reset only by the next tap on the submit button.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                showToast(msg);
            }

            @Override
            public void onSuccess(ImageBean res) {
                photoIds += String.valueOf(res.id) + ",";
                uploadIndex++;
                if (uploadIndex < pendingPaths.size()) {
                    uploadPendingPhotos();
                } else {
                    billCodes = photoIds.substring(0, photoIds.length() - 1);
                    if (allMode) {
                        // pendingCodes ends with a comma whenever it is not empty, so simple
                        // concatenation gives a valid list; an empty pendingCodes leaves only the
                        // new ids.
                        billCodes = pendingCodes + billCodes;
                    }
                    openBillLookPage();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout inflated by BaseActivity; every view id looked up in initView must exist in
        // it.
        return R.layout.activity_juelectrsign;
    }

    @Override
    public void initView() {
        // Looks up the views and sends every tappable one to this activity's onClick, which
        // dispatches on the view id. Views that only need a click listener are kept in locals
        // rather than fields.
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_iv_signup);

        titleTv = (TextView) findViewById(R.id.sign_title_tv);
        startDateLayout = (LinearLayout) findViewById(R.id.sign_startdate);
        startDateTv = (TextView) findViewById(R.id.sign_startdate_tv);
        endDateLayout = (LinearLayout) findViewById(R.id.sign_enddate);
        endDateTv = (TextView) findViewById(R.id.sign_enddate_tv);
        mortgageTypeTv = (TextView) findViewById(R.id.sign_mortgagetype_tv);
        payMonthTv = (TextView) findViewById(R.id.sign_paymonth_tv);
        chargeMonthDayTv = (TextView) findViewById(R.id.sign_keepmonthday);
        chargeBeforeDayTv = (TextView) findViewById(R.id.sign_keepbeforeday);

        billContainer = (LinearLayout) findViewById(R.id.sign_linearlayoutcontainer);
        TextView addBill = (TextView) findViewById(R.id.sign_addbill);
        TextView success = (TextView) findViewById(R.id.sign_success);

        monthTv = (TextView) findViewById(R.id.sign_month);
        mortgageEdit = (AmountEditText) findViewById(R.id.sign_yamoney);
        rentEdit = (AmountEditText) findViewById(R.id.sign_rentcount);
        chargeBeforeIcon = (ImageView) findViewById(R.id.sign_before_icon);
        chargeMonthIcon = (ImageView) findViewById(R.id.sign_month_icon);
        coverImg = (RoundImageView) findViewById(R.id.sign_cover);
        houseInfoTv = (AlignTextView) findViewById(R.id.sign_houseinfo_tv);
        areaTv = (TextView) findViewById(R.id.sign_houseinfo_area);
        tag1Tv = (TextView) findViewById(R.id.sign_tv_1);
        tag2Tv = (TextView) findViewById(R.id.sign_tv_2);
        tag3Tv = (TextView) findViewById(R.id.sign_tv_3);
        priceTv = (TextView) findViewById(R.id.sign_humbrprice);

        photoRecycler = (RecyclerView) findViewById(R.id.sign_card_photogrid);

        remarkEdit = (EditText) findViewById(R.id.sign_remark);
        timeRecycler = (RecyclerView) findViewById(R.id.sing_seletime_rv);
        rootLayout = (LinearLayout) findViewById(R.id.sign_all);
        furnitureLayout = (RelativeLayout) findViewById(R.id.furn_tv_electrsign);

        RelativeLayout costLayout = (RelativeLayout) findViewById(R.id.electrsign_cost_layout);
        rentIncludeTv = (TextView) findViewById(R.id.electr_rent_tv);
        rentShowIcon = (ImageView) findViewById(R.id.rent_showimg);

        //还款方式
        LinearLayout chargeAdvance = (LinearLayout) findViewById(R.id.sign_before_advance);
        LinearLayout chargeMonth = (LinearLayout) findViewById(R.id.sign_monthdate);
        LinearLayout chargeLast = (LinearLayout) findViewById(R.id.sign_before_last);
        //每月加收
        periodContainer = (LinearLayout) findViewById(R.id.sign_linearlayoutcontainer1);
        chargeLastIcon = (ImageView) findViewById(R.id.sign_lastmonth_icon);
        chargeLastDayTv = (TextView) findViewById(R.id.sign_lastmonth_day);
        TextView addBill2 = (TextView) findViewById(R.id.sign_addbill2);

        //联系人选择
        RelativeLayout contactLayout = findViewById(R.id.sign_contactrelation);
        contactRelationTv = findViewById(R.id.sign_contactrelation_tv);
        contactNameEdit = findViewById(R.id.sign_contactname_edit);
        contactPhoneEdit = findViewById(R.id.sign_contactphone_edit);

        //收款方式 区域
        RelativeLayout payTypeLayout = findViewById(R.id.sign_paytype_layout);
        payTypeTv = findViewById(R.id.sign_paytype_tv);
        accountLabelTv = findViewById(R.id.sign_accountlabel_tv);
        payeeLabelTv = findViewById(R.id.sign_payeelabel_tv);
        accountLayout = findViewById(R.id.sign_account_layout);
        bankLayout = findViewById(R.id.sign_banktype_layout);
        cashLayout = findViewById(R.id.sign_cash_layout);

        bankNameTv = findViewById(R.id.sign_bankname_tv);
        payeeNameEdit = findViewById(R.id.sign_payeename_edit);
        payeePhoneEdit = findViewById(R.id.sign_payeephone_edit);
        payeeAccountEdit = findViewById(R.id.sign_payeeaccount_edit);

        //设置监听
        addBill.setOnClickListener(this);
        // The bank row is registered like the others; while it is visible, a tap opens the bank
        // list under request 4000.
        backLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);
        startDateLayout.setOnClickListener(this);
        mortgageTypeTv.setOnClickListener(this);
        payMonthTv.setOnClickListener(this);
        success.setOnClickListener(this);
        furnitureLayout.setOnClickListener(this);
        costLayout.setOnClickListener(this);
        rentShowIcon.setOnClickListener(this);
        chargeAdvance.setOnClickListener(this);
        chargeMonth.setOnClickListener(this);
        chargeLast.setOnClickListener(this);
        addBill2.setOnClickListener(this);
        contactLayout.setOnClickListener(this);//联系人
        payTypeLayout.setOnClickListener(this);//收款方式
        bankLayout.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // Runs after initView. Lists are created first, because the prefill, fillFromConfig and
        // the listeners all add to them. Then the form is prefilled from the lease or from the
        // house summary, loadConfig is started, and the quick-term buttons, the day options, the
        // bill type request and the rent watcher are set up.
        titleTv.setText("签约");

//        账单
        billList = new ArrayList<>();
        // periodBillList must exist before the first submit, since collectPeriodBillRows clears
        // it.
        periodBillList = new ArrayList<>();
//        租约的家居家电数据
        selectedPublic = new ArrayList<>();//选中的托管家具家电
        privateFurniList = new ArrayList<>();//选中的非托管家具集合

//        租约的租金包含费用数据
        rentPopList = new ArrayList<>();
        localMediaList = new ArrayList<>();
        pendingPaths = new ArrayList<>();
        moneyList = new ArrayList<>();
        relationOptions = new ArrayList<>();
        deliveryAll = new ArrayList<>();


        //联系人关系选择
        relationOptions.add("亲属");
        relationOptions.add("朋友");
        relationOptions.add("同事");
        relationOptions.add("其他");
        //收款方式
        payTypes = new ArrayList<>();
        payTypes.add("现金");
        payTypes.add("支付宝转账");
        payTypes.add("微信转账");
        payTypes.add("银行转账");
        payTypes.add("POS刷卡");
        payTypes.add("其他");


        // The furniture lists are attached to this object by whichever source fills them, and Gson
        // serializes it for SignBean.
        furniBean = new FurniBean();//用来装复合

        allMode = getIntent().getBooleanExtra("isall", false);

        merchantToken = getIntent().getStringExtra("merchtoken");

        // Both user extras are dereferenced right away, so the intent must always carry "usermess"
        // and "clientmess".
        landlordUser = (FdUserBean) getIntent().getSerializableExtra("usermess");
        tenantUser = (FdUserBean) getIntent().getSerializableExtra("clientmess");
        landlordPhotos = new ArrayList<>();
        // When the bean has images, the field points at the bean's own list object, and the upload
        // stages read from it.
        if (landlordUser.getPeopleimg() != null) {
            landlordPhotos = landlordUser.getPeopleimg();
        }
        tenantPhotos = new ArrayList<>();
        if (tenantUser.getPeopleimg() != null) {
            tenantPhotos = tenantUser.getPeopleimg();
        }
        // -1 means no order; it selects the tenancy-check call and makes orderIdStr and statusCode
        // null.
        orderId = getIntent().getLongExtra("orderid", -1);

        signType = 1;
        statusCode = 1;
        // orderCode is null in both branches; only orderIdStr and statusCode depend on the order.
        if (orderId == -1) {
            orderCode = null;
            orderIdStr = null;
            statusCode = null;
        } else {
            orderCode = null;
            orderIdStr = String.valueOf(orderId);
        }

        dayOptions = new ArrayList<>();
        advanceOptions = new ArrayList<>();
        monthOptions = new ArrayList<>();
        payOnceOptions = new ArrayList<>();


        // nowDate is where the date picker opens. minDate is a fixed first of January, and maxDate
        // is December 31 of either a fixed year or next year, whichever comes later.
        nowDate = Calendar.getInstance();
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        minDate.set(2021, 0, 1);
        maxDate.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31);


        // Lease mode: the house card, the dates, rent and deposit, charge mode, furniture,
        // delivery, rent inclusion, remark, vouchers, bill rows, payment method and contact all
        // come from the "leasebean" extra.
        if (allMode) {
            leaseBean = (LeaseBean) getIntent().getSerializableExtra("leasebean");

            leaseOrderId = leaseBean.getId();

            // houseId is taken from the lease's house, since the config request, the tenancy check
            // and the furniture and cost screens all need it.
            houseId = leaseBean.getHouse().getId();
            com.bumptech.glide.Glide.with(this)
                    .load(leaseBean.getHouse().getCover())
                    .placeholder(R.drawable.image_loader)
                    .into(coverImg);
            houseInfoTv.setText(leaseBean.getHouse().getHouse_info_all());
            areaTv.setText(leaseBean.getHouse().getBuilt_up() + "m²·" + leaseBean.getHouse().getBedroom() + "室" + leaseBean.getHouse().getLiving_room() + "厅" + leaseBean.getHouse().getToilet() + "卫");
            priceTv.setText(leaseBean.getHouse().getPrice() + "");
            if (!TextUtils.isEmpty(leaseBean.getHouse().getLabel())) {
                // Spaces are removed and the labels split on commas; at most three are shown. The
                // second and third label views become visible only when their labels exist.
                List<String> strings = Arrays.asList(leaseBean.getHouse().getLabel().replace(" ", "").split(","));
                if (strings.size() == 1) {
                    tag1Tv.setText(strings.get(0));
                } else if (strings.size() == 2) {
                    tag1Tv.setText(strings.get(0));
                    tag2Tv.setVisibility(View.VISIBLE);
                    tag2Tv.setText(strings.get(1));
                } else if (strings.size() >= 3) {
                    tag1Tv.setText(strings.get(0));
                    tag2Tv.setVisibility(View.VISIBLE);
                    tag2Tv.setText(strings.get(1));
                    tag3Tv.setVisibility(View.VISIBLE);
                    tag3Tv.setText(strings.get(2));
                }
            }
            //租约日期
            startDateTv.setTextColor(Color.parseColor("#333333"));
            endDateTv.setTextColor(Color.parseColor("#333333"));
            startDateTv.setText(leaseBean.getRent_begin());
            endDateTv.setText(leaseBean.getRent_end());
            //租金
            rentEdit.setText(leaseBean.getRent_price() + "");

            //押金
            if (leaseBean.getMortgage() == 0) {
                // A lease deposit of 0 months means a custom amount, so the field stays editable
                // and the rent watcher leaves it alone.
                mortgageTypeTv.setText("自填");
                mortgageType = 0;
                mortgageEdit.setEnabled(true);
            } else {
                mortgageTypeTv.setText(leaseBean.getMortgage() + "");
                mortgageType = leaseBean.getMortgage();
                mortgageFixed = true;
            }
            //付款月
            payMonthTv.setText(leaseBean.getPayfor_once() + "");

            // The lease's deposit amount is set after the mode, so it is shown as saved even for a
            // fixed month count, until the rent is edited.
            mortgageEdit.setText(leaseBean.getMort_price() + "");

            //还款方式
            if (leaseBean.getCharge_type() == 0) {
                //提前还款
                chargeBeforeIcon.setImageResource(R.drawable.check_sexpre);
                // Same mapping as fillFromConfig: 0 for days in advance, 1 for a monthly day, 2
                // for the third mode.
                chargeMonthSelected = false;
                chargeBeforeSelected = true;
                chargeLastSelected = false;
                chargeType = 0;
                chargeBeforeDayTv.setText(leaseBean.getCharge_beforeday() + "");
            } else if (leaseBean.getCharge_type() == 1) {
                //每月还款
                chargeMonthIcon.setImageResource(R.drawable.check_sexpre);
                chargeType = 1;
                chargeBeforeSelected = false;
                chargeMonthSelected = true;
                chargeLastSelected = false;
                chargeMonthDayTv.setText(leaseBean.getCharge_onmonthday() + "");
            } else if (leaseBean.getCharge_type() == 2) {
                //提前每月还款
                chargeLastIcon.setImageResource(R.drawable.check_sexpre);
                chargeType = 2;
                chargeBeforeSelected = false;
                chargeMonthSelected = false;
                chargeLastSelected = true;
                chargeLastDayTv.setText(leaseBean.getCharge_onmonthday() + "");
            }
            //家居家电
            FurniBean furniture_list = leaseBean.getFurniture_list();
            // Copies the lease's furniture into the lists attached to furniBean and keeps the
            // original in furnitureInfo for FurnitureActivity.
            if (furniture_list != null) {
                hasFurniture = true;
                furnitureInfo = furniture_list;
                if (furnitureInfo.getPublicList() != null && furnitureInfo.getPublicList().size() > 0) {
                    for (int i = 0; i < furnitureInfo.getPublicList().size(); i++) {
                        selectedPublic.add(furnitureInfo.getPublicList().get(i));
                    }
                }


                furniBean.setPublicList(selectedPublic);
                if (furnitureInfo.getPrivateList() != null && furnitureInfo.getPrivateList().size() > 0) {
                    for (int i = 0; i < furnitureInfo.getPrivateList().size(); i++) {
                        privateFurniList.add(furnitureInfo.getPrivateList().get(i));
                    }
                }
                furniBean.setPrivateList(privateFurniList);
            } else {
                hasFurniture = false;
            }

            List<WriNetBean> writeNetList = leaseBean.delivery;
            // The lease's delivery entries are kept both for reopening FurnitureActivity and,
            // through deliveryAll, for SignBean.
            if (writeNetList != null && writeNetList.size() > 0) {
                hasDelivery = true;
                deliveryList = writeNetList;
                deliveryAll.addAll(deliveryList);
            } else {
                hasDelivery = false;
            }


            String rent_include = leaseBean.getRent_include();
            if (!TextUtils.isEmpty(rent_include)) {
                hasRentInclude = true;
                // Arrays.asList gives a fixed-size view of the split names; it is only read and
                // passed to CostActivity.
                rentIncludeNames = Arrays.asList(rent_include.split(","));
                for (int i = 0; i < rentIncludeNames.size(); i++) {
                    rentPopList.add(new RentpopBean("", rentIncludeNames.get(i)));
                }

                rentIncludeText = rent_include;
                rentIncludeTv.setTextColor(Color.parseColor("#333333"));
                rentIncludeTv.setText("包含了" + +rentIncludeNames.size() + "项费用");
                rentShowIcon.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(leaseBean.getRemark())) {
                remarkEdit.setText(leaseBean.getRemark());
            }


            List<LeaseBean.VouchersListBean> vouchers_list = leaseBean.getVouchers_list();
            // Whether the lease has vouchers decides the grid, and through hasVoucherPhotos, where
            // submitSign takes the images from.
            if (vouchers_list != null && vouchers_list.size() > 0) {
                initVoucherGrid();
                hasVoucherPhotos = true;
            } else {
                initPhotoGrid(); // 默认图片上传选择器
                hasVoucherPhotos = false;
            }
            List<LeaseBean.BillsBean> bills = leaseBean.getBills();
            // The containers are still empty here because the config does not add rows in allMode,
            // so getChildAt(i) is the row just added.
            if (bills != null && bills.size() > 0) {
                for (int i = 0; i < bills.size(); i++) {
                    addBillRow(false);
                    View childAt = billContainer.getChildAt(i);
                    TextView name = (TextView) childAt.findViewById(R.id.sign_billtv);
                    AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkedit = (EditText) childAt.findViewById(R.id.sign_remark_edit);
                    TextView idtv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView signVisible = (TextView) childAt.findViewById(R.id.sign_visible);
                    // The lease's not-editable flag only sets the "100" marker that goes into
                    // BillsBean. The row itself is added as editable and can still be changed or
                    // deleted.
                    if (bills.get(i).isUneditable()) {
                        signVisible.setText(100 + "");
                    } else {
                        signVisible.setText(200 + "");
                    }
                    name.setText(bills.get(i).getBills_type_name());
                    name.setTextColor(Color.parseColor("#333333"));
                    name.setTag(true + "");


                    moneyedit.setText(bills.get(i).getAmount() + "");
                    remarkedit.setText(bills.get(i).getRemark());
                    idtv.setText(bills.get(i).getBills_type_id() + "");
                }
            }
            List<LeaseBean.BillsBean> periodic_bills = leaseBean.getPeriodic_bills();
            if (periodic_bills != null && periodic_bills.size() > 0) {
                for (int i = 0; i < periodic_bills.size(); i++) {

                    addPeriodBillRow(false);
                    View childAt = periodContainer.getChildAt(i);
                    TextView name = (TextView) childAt.findViewById(R.id.sign_billtv);
                    AmountEditText moneyedit = (AmountEditText) childAt.findViewById(R.id.sign_billmoney_edit);
                    EditText remarkedit = (EditText) childAt.findViewById(R.id.sign_remark_edit);
                    TextView idtv = (TextView) childAt.findViewById(R.id.sign_billid);
                    TextView signVisible = (TextView) childAt.findViewById(R.id.sign_visible);
                    if (periodic_bills.get(i).isUneditable()) {
                        signVisible.setText(100 + "");
                    } else {
                        signVisible.setText(200 + "");
                    }
                    name.setText(periodic_bills.get(i).getBills_type_name());
                    name.setTextColor(Color.parseColor("#333333"));
                    name.setTag(true + "");


                    moneyedit.setText(periodic_bills.get(i).getAmount() + "");
                    remarkedit.setText(periodic_bills.get(i).getRemark());
                    idtv.setText(periodic_bills.get(i).getBills_type_id() + "");
                }
            }


            // The assignment inside the switch keeps the lease's payment code in paymentType, so
            // an unchanged form is sent back with the same method. Each case shows the rows that
            // method uses and fills the saved payee values.
            switch (paymentType = leaseBean.payment_type) {
                case 1://现金
                    payTypeTv.setText("现金");
                    payeeLabelTv.setText("收款人姓名");
                    cashLayout.setVisibility(View.VISIBLE);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeePhoneEdit.setText(leaseBean.payee_phone);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeePhoneEdit.setTextColor(Color.parseColor("#333333"));
                    accountLayout.setVisibility(View.GONE);
                    bankLayout.setVisibility(View.GONE);
                    payTypeTv.setTextColor(Color.parseColor("#333333"));
                    break;

                case 2://支付宝转账
                    payTypeTv.setText("支付宝转账");
                    payeeLabelTv.setText("收款人姓名");
                    accountLabelTv.setText("账号");
                    cashLayout.setVisibility(View.GONE);
                    accountLayout.setVisibility(View.VISIBLE);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(View.GONE);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    payTypeTv.setTextColor(Color.parseColor("#333333"));
                    break;

                case 3://微信转账
                    payTypeTv.setText("微信转账");
                    payeeLabelTv.setText("收款人姓名");
                    accountLabelTv.setText("账号");
                    cashLayout.setVisibility(View.GONE);
                    accountLayout.setVisibility(View.VISIBLE);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(View.GONE);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    payTypeTv.setTextColor(Color.parseColor("#333333"));
                    break;

                case 4://银行转账
                    payTypeTv.setText("银行转账");
                    payeeLabelTv.setText("持卡姓名");
                    accountLabelTv.setText("银行卡号");
                    bankLayout.setVisibility(View.VISIBLE);
                    accountLayout.setVisibility(View.VISIBLE);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    bankNameTv.setText(leaseBean.payee_bank);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    payTypeTv.setTextColor(Color.parseColor("#333333"));
                    break;

                case 5://POS刷卡
                    payTypeTv.setText("Pos刷卡");
                    payeeLabelTv.setText("收款人姓名");
                    accountLabelTv.setText("账号");
                    cashLayout.setVisibility(View.GONE);
                    accountLayout.setVisibility(View.VISIBLE);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(View.GONE);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    payTypeTv.setTextColor(Color.parseColor("#333333"));
                    break;

                case 6://其他
                    payTypeTv.setText("其他");
                    payeeLabelTv.setText("收款人姓名");
                    accountLabelTv.setText("账号");
                    cashLayout.setVisibility(View.GONE);
                    accountLayout.setVisibility(View.VISIBLE);
                    payeeAccountEdit.setText(leaseBean.payee_account);
                    bankLayout.setVisibility(View.GONE);
                    payeeNameEdit.setText(leaseBean.payee_name);
                    payeeNameEdit.setTextColor(Color.parseColor("#333333"));
                    payeeAccountEdit.setTextColor(Color.parseColor("#333333"));
                    payTypeTv.setTextColor(Color.parseColor("#333333"));
                    break;

                default:
                    break;
            }
            //联系人
            if (!TextUtils.isEmpty(leaseBean.contact_relation)) {
                // The placeholder stays when the lease has no relation, which submitSign then
                // treats as no choice.
                contactRelationTv.setText(leaseBean.contact_relation);
                contactRelationTv.setTextColor(Color.parseColor("#333333"));
            }
            contactNameEdit.setText(leaseBean.contact_name);
            contactPhoneEdit.setText(leaseBean.contact_phone);
        } else {
            // House mode: only the house card is filled here; terms, bills and charge mode come
            // from the config, and the photo grid is the plain one.
            houseMess = (HomeMessBean) getIntent().getSerializableExtra("housemess");

            // The house id arrives as text and must parse as a long, or the activity fails during
            // setup.
            houseId = Long.parseLong(houseMess.getHouseid());

            com.bumptech.glide.Glide.with(this)
                    .load(houseMess.getCover())
                    .placeholder(R.drawable.image_loader)
                    .into(coverImg);
            houseInfoTv.setText(houseMess.getTitle());
            areaTv.setText(houseMess.getSize());
            priceTv.setText(houseMess.getPrice() + "");
            if (!TextUtils.isEmpty(houseMess.getLable())) {
                List<String> strings = Arrays.asList(houseMess.getLable().replace(" ", "").split(","));
                if (strings.size() == 1) {
                    tag1Tv.setText(strings.get(0));
                } else if (strings.size() == 2) {
                    tag1Tv.setText(strings.get(0));
                    tag2Tv.setVisibility(View.VISIBLE);
                    tag2Tv.setText(strings.get(1));
                } else if (strings.size() >= 3) {
                    tag1Tv.setText(strings.get(0));
                    tag2Tv.setVisibility(View.VISIBLE);
                    tag2Tv.setText(strings.get(1));
                    tag3Tv.setVisibility(View.VISIBLE);
                    tag3Tv.setText(strings.get(2));
                }
            }
            // Outside allMode there are never existing vouchers, so the plain grid is always used.
            initPhotoGrid(); // 默认图片上传选择器
        }

        // Started after the prefill. fillFromConfig therefore runs on top of the prefilled form,
        // and in allMode it only adds the rent rule, the wheel options and the editability flags.
        loadConfig(); // 获取 配置 信息

//        租期快捷选择
        List<String> timeValues = new ArrayList<>();
        // Positions 0 to 3 map to 1, 3, 6 and 12 months in the click handler below.
        timeValues.add("1个月");
        timeValues.add("3个月");
        timeValues.add("6个月");
        timeValues.add("一年");
        // The grid shows the four quick terms in one row; a manual date pick moves the selection
        // away from all of them.
        timeAdapter = new SerchTimeAdapter(this, timeValues, false);
        timeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        timeRecycler.addItemDecoration(new DisplayHorUtilst.SpacesItemDecoration());
        timeRecycler.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new SerchTimeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int pos) {

                // Needs a chosen start date; the placeholder text means none has been picked yet.
                String substring = startDateTv.getText().toString();
                if (substring.equals("开始日期")) {
                    showToast("请先选择开始日期");
                } else {

                    // The end date is computed with AmountValidator.addDate from the start text.
                    // If the computed date falls on day 28 of month 02 while the start day is not
                    // 28, it is used as it is. If the start day is 31 and the computed day is not,
                    // it is also used as it is. Otherwise the result is moved back one day with
                    // addDate(date, 0, -1).
                    if (pos == 0) {
                        try {
                            String date = AmountValidator.addDate(substring, 1, 0);
                            String month = date.substring(5, 7);
                            String day = date.substring(8, 10);
                            // The substring positions assume yyyy-MM-dd text: characters 5 to 7
                            // are the month and 8 to 10 the day.
                            if (month.equals("02") && day.equals("28") && !substring.substring(8, 10).equals("28")) {
                                endDateTv.setTextColor(Color.parseColor("#333333"));
                                endDateTv.setText(date);
                            } else {
                                endDateTv.setTextColor(Color.parseColor("#333333"));
                                if (substring.substring(8, 10).equals("31") && !date.substring(8, 10).equals("31")) {
                                    endDateTv.setText(date);

                                } else {
                                    String prevDay = AmountValidator.addDate(date, 0, -1);
                                    endDateTv.setText(prevDay);
                                }
                            }


                        } catch (Exception e) {
                            // If the date can't be worked out, the end date keeps its old value,
                            // but the quick-term selection below still moves to this position.
                            e.printStackTrace();
                        }
                    } else if (pos == 1) {
                        // Same rules as the one-month case, with 3 months added to the start.
                        try {
                            //获取开始日期后3个月的一天
                            String date = AmountValidator.addDate(substring, 3, 0);
                            String month = date.substring(5, 7);
                            String day = date.substring(8, 10);
                            if (month.equals("02") && day.equals("28") && !substring.substring(8, 10).equals("28")) {
                                endDateTv.setTextColor(Color.parseColor("#333333"));
                                endDateTv.setText(date);
                            } else {
                                endDateTv.setTextColor(Color.parseColor("#333333"));

                                if (substring.substring(8, 10).equals("31") && !date.substring(8, 10).equals("31")) {
                                    endDateTv.setText(date);
                                } else {
                                    String prevDay = AmountValidator.addDate(date, 0, -1);
                                    endDateTv.setText(prevDay);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (pos == 2) {
                        // Same rules with 6 months added.
                        try {
                            String date = AmountValidator.addDate(substring, 6, 0);
                            String month = date.substring(5, 7);
                            String day = date.substring(8, 10);
                            if (month.equals("02") && day.equals("28") && !substring.substring(8, 10).equals("28")) {
                                endDateTv.setTextColor(Color.parseColor("#333333"));
                                endDateTv.setText(date);
                            } else {
                                endDateTv.setTextColor(Color.parseColor("#333333"));

                                if (substring.substring(8, 10).equals("31") && !date.substring(8, 10).equals("31")) {
                                    endDateTv.setText(date);
                                } else {
                                    String prevDay = AmountValidator.addDate(date, 0, -1);
                                    endDateTv.setText(prevDay);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (pos == 3) {
                        // Same rules with 12 months added.
                        try {
                            String date = AmountValidator.addDate(substring, 12, 0);
                            String month = date.substring(5, 7);
                            String day = date.substring(8, 10);
                            if (month.equals("02") && day.equals("28") && !substring.substring(8, 10).equals("28")) {
                                endDateTv.setTextColor(Color.parseColor("#333333"));
                                endDateTv.setText(date);
                            } else {
                                endDateTv.setTextColor(Color.parseColor("#333333"));

                                if (substring.substring(8, 10).equals("31") && !date.substring(8, 10).equals("31")) {
                                    endDateTv.setText(date);
                                } else {
                                    String prevDay = AmountValidator.addDate(date, 0, -1);
                                    endDateTv.setText(prevDay);
                                }
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Highlights the chosen term; a manual pick in showDatePicker later moves the
                    // highlight away again.
                    timeAdapter.setSelectedPosition(pos);
                    timeAdapter.notifyDataSetChanged();
                }
            }
        });

        // Day pickers offer 1 to 30. The advance list carries the "提前" prefix, which submitSign
        // removes before parsing.
        for (int i = 0; i < 30; i++) {
            dayOptions.add((i + 1) + "");
            advanceOptions.add("提前" + (i + 1));
        }

        // Must exist before loadBillTypes, because its success callback appends to it.
        typeBeans = new ArrayList<>();
        loadBillTypes();

        //租金输入框变动
        rentEdit.addTextChangedListener(new TextWatcher() {
            // Keeps the deposit equal to rent × months while the month count is fixed. Example:
            // rent "1200" with 2 months gives "2400.0"; clearing the rent sets the deposit to "0".
            // With the custom option the watcher changes nothing.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //押金按月数固定时
                if (mortgageFixed) {
                    String rentStr = s.toString();
                    if (TextUtils.isEmpty(rentStr)) {
                        mortgageEdit.setText("0");
                    } else {
                        //押金 = 租金 × 押金月数
                        float num = Float.valueOf(rentStr) * mortgageType;
                        mortgageEdit.setText(num + "");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results with RESULT_OK and non-null data are handled; a cancelled picker or
        // sub-screen changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // 选择凭证图片
                case 1000:
                    if (resultCode == RESULT_OK) {
                        // The picker returns the full selection, including the preselected images,
                        // so the list is replaced rather than appended to.
                        localMediaList.clear(); // 清理 图片集合
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        localMediaList.addAll(localMedia);
                        photoAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2000:
                    //家居家电
                    if (resultCode == RESULT_OK) {
                        // After this result the furniture and delivery data come only from
                        // FurnitureActivity. Clearing the two flags stops the original lease or
                        // config data from being sent back to that screen.
                        furniChecked = true;
                        hasFurniture = false;//清除刚开始的标记
                        hasDelivery = false;//清除刚开始的标记

                        //选中集合
                        selectedPublic.clear();
                        privateFurniList.clear();
                        // deliveryAll is rebuilt from the returned entries, keeping only those
                        // with a non-empty value.
                        deliveryAll.clear();

                        //家电家具集合
                        publicFurni = (List<FurniBean.PublicBean>) data.getSerializableExtra("public");
                        privateFurniResult = (List<FurniBean.PrivateBean>) data.getSerializableExtra("private");

                        netBeanList = (List<WriNetBean>) data.getSerializableExtra("netbean");
                        for (int i = 0; i < netBeanList.size(); i++) {
                            if (!TextUtils.isEmpty(netBeanList.get(i).getValue())) {
                                deliveryAll.add(netBeanList.get(i));
                            }
                        }


                        for (int i = 0; i < publicFurni.size(); i++) {
                            // Only items with a positive count are kept. Example: counts "0" and
                            // "2" keep just the second item; an empty count is skipped before
                            // parsing.
                            if (!TextUtils.isEmpty(publicFurni.get(i).getCount()) && Integer.valueOf(publicFurni.get(i).getCount()) > 0) {
                                selectedPublic.add(publicFurni.get(i));
                            }
                        }
                        furniBean.setPublicList(selectedPublic);
                        for (int i = 0; i < privateFurniResult.size(); i++) {
                            if (!TextUtils.isEmpty(privateFurniResult.get(i).getCount()) && Integer.valueOf(privateFurniResult.get(i).getCount()) > 0) {
                                privateFurniList.add(privateFurniResult.get(i));
                            }
                        }

                        furniBean.setPrivateList(privateFurniList);

                    }
                    break;
                case 3000:
                    if (resultCode == RESULT_OK) {
                        // From now on CostActivity receives the returned list as "publics" instead
                        // of the original names, because hasRentInclude is cleared.
                        rentChecked = true;
                        hasRentInclude = false;// 清除刚开始的标志
                        // The dialog list is refilled in place with the ids and names of the
                        // checked items, so an existing dialog shows the new selection.
                        rentPopList.clear();
                        rentIncludeText = "";
                        rentList = (List<RentBean>) data.getSerializableExtra("public");
                        for (int i = 0; i < rentList.size(); i++) {
                            if (rentList.get(i).isIstrue()) {
                                rentPopList.add(new RentpopBean(rentList.get(i).getId() + "", rentList.get(i).getName()));
                                rentIncludeText += rentList.get(i).getName() + ",";
                            }
                            // The trailing comma is removed on the last item, and only if
                            // something was checked. Example: checked A and C give "A,C".
                            if (i == rentList.size() - 1 && !TextUtils.isEmpty(rentIncludeText)) {
                                rentIncludeText = rentIncludeText.substring(0, rentIncludeText.length() - 1);
                            }
                        }
                        //已选中包含费用

                        checkNum = data.getIntExtra("checknum", -1);
                        // The count comes from the "checknum" extra; 0 brings back the placeholder
                        // and hides the icon that opens the dialog.
                        if (checkNum == 0) {

                            rentIncludeTv.setTextColor(Color.parseColor("#999999"));
                            rentIncludeTv.setText("请选择房租包含费用");
                            rentShowIcon.setVisibility(View.GONE);
                        } else {
                            rentIncludeTv.setTextColor(Color.parseColor("#333333"));
                            rentIncludeTv.setText("包含了" + checkNum + "项费用");
                            rentShowIcon.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case 8000:
                    //签约成功后返回的，之后继续执行下方的银行名称回填
                    if (resultCode == RESULT_OK) {
                        // Tells the screen that opened this one that signing finished, then closes
                        // it.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                case 4000:
                    // The bank name comes back in the "data_return" extra.
                    String stringExtra = data.getStringExtra("data_return");
                    bankNameTv.setTextColor(Color.parseColor("#333333"));
                    bankNameTv.setText(stringExtra);
                    break;
                case 9000:
                    //用于图片新增
                    if (resultCode == RESULT_OK) {
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        for (int i = 0; i < localMedia.size(); i++) {
                            // New entries carry only a local compressed path, so submitSign
                            // uploads them, while the existing entries keep their ids.
                            voucherPhotos.add(new PhotoAllBean("", "", localMedia.get(i).getCompressPath()));
                        }
                        voucherAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in initView by view id.
        switch (v.getId()) {
            case R.id.back_iv_signup:
                finish();
                break;
            case R.id.sign_startdate:
                showDatePicker(startDateTv, "租约开始日期");
                break;
            case R.id.sign_enddate:
                showDatePicker(endDateTv, "租约结束日期");
                break;
            case R.id.sign_addbill:
                // A new row can be added only when the container is empty or its last row has a
                // type and a valid amount.
                if (billContainer.getChildCount() == 0) {
                    addBillRow(false);
                } else {
                    boolean b = validateBillRows(billContainer);
                    if (b) {
                        addBillRow(false);
                    }
                }
                break;
            case R.id.sign_addbill2:
                if (periodContainer.getChildCount() == 0) {
                    addPeriodBillRow(false);
                } else {
                    boolean b = validateBillRows(periodContainer);
                    if (b) {
                        addPeriodBillRow(false);
                    }
                }
                break;
            case R.id.sign_mortgagetype_tv:
                // The deposit popup needs a valid rent, because its confirm multiplies rentInput
                // by the month count.
                rentInput = rentEdit.getText().toString();

                if (TextUtils.isEmpty(rentInput)) {
                    showToast("先输入月租金");
                } else if (!AmountValidator.isValidAmount(rentInput)) {
                    showToast("月租金金额不符合规则");
                } else {
                    showChargePopup();
                }
                break;
            case R.id.sign_paymonth_tv:
                // The payment-month text opens the same two-wheel popup; both values are set on
                // confirm.
                rentInput = rentEdit.getText().toString();

                if (TextUtils.isEmpty(rentInput)) {
                    showToast("先输入月租金");
                } else if (!AmountValidator.isValidAmount(rentInput)) {
                    showToast("月租金金额不符合规则");
                } else {
                    showChargePopup();
                }

                break;
            case R.id.sign_success:// 处理所有 内容 并提交至服务器
                //重置上传次数
                uploadIndex = 0;
                // Resets the voucher-stage counter and the id string before any request;
                // submitSign resets the other stages later.
                uploadCount = 0;
                photoIds = "";//凭证图片ID集合
                voucherNote = "";
                // Values are captured before validation so that submitSign and openBillLookPage
                // use exactly what was checked.
                rentStart = startDateTv.getText().toString();
                rentEnd = endDateTv.getText().toString();
                rentInputStr = rentEdit.getText().toString();
                mortgageInput = mortgageEdit.getText().toString();
                // Rows are collected before validation. Rows missing a type or an amount are left
                // out silently rather than rejected.
                collectBillRows(); // 收集本地 其他账单
                collectPeriodBillRows(); // 收集 每月加收费用

                // The checks run in order and stop at the first failure. Only when all pass is the
                // server's tenancy check called.
                if (rentStart.equals("开始日期") || rentEnd.equals("结束日期")) {
                    showToast("租约起始不完整");
                } else if (TextUtils.isEmpty(rentInputStr)) {
                    showToast("请输入月租金额");
                } else if (rentMax > 0 && ((Double.valueOf(rentInputStr) > rentMax) || (Double.valueOf(rentInputStr) < rentMin))) {
                    showToast("租金只能在" + rentMin + "--" + rentMax + "之间");
                } else if (TextUtils.isEmpty(mortgageInput)) {
                    showToast("请输入押金");
                } else if (payMonthTv.getText().toString().equals("-")) {
                    showToast("请选择付款月数");
                } else if (!(chargeBeforeSelected || chargeMonthSelected || chargeLastSelected)) {
                    showToast("请选择付款日");
                } else if (chargeBeforeSelected && chargeBeforeDayTv.getText().toString().equals("-")) {
                    showToast("请选择提前天数");
                } else if (chargeMonthSelected && chargeMonthDayTv.getText().toString().equals("-")) {
                    showToast("请选择每月还款日期");
                } else if (chargeLastSelected && chargeLastDayTv.getText().toString().equals("-")) {
                    showToast("请选择提前每月还款日期");
                } else if(!TextUtils.isEmpty(contactPhoneEdit.getText().toString()) && !AmountValidator.isPhoneNumber(contactPhoneEdit.getText().toString())){
                    showToast("请检查紧急联系人手机号");
                } else {
                    // submitSign runs only after this check succeeds, or after the user confirms
                    // its warning.
                    submitContract(rentStart, rentEnd);
                }
                break;
            case R.id.electrsign_cost_layout://费用包含项目
                // Opens the rent-inclusion screen; its result is handled under request 3000.
                Intent intent = new Intent(this, CostActivity.class);
                intent.putExtra("isrent", rentChecked);
                intent.putExtra("isinclude", hasRentInclude);
                intent.putExtra("merchtoken", merchantToken);
                intent.putExtra("houseid", houseId);
                // The original names and the not-editable flag are sent only while the inclusion
                // list still comes from the lease or the config.
                if (hasRentInclude) {
                    intent.putExtra("inclides", (Serializable) rentIncludeNames);
                    intent.putExtra("ismoneytrue", rentIncludeUneditable);//money是否可修改
                }
                // After a first selection, the returned list and count are sent back so the screen
                // can show them again.
                if (rentChecked) {
                    intent.putExtra("publics", (Serializable) rentList);
                    intent.putExtra("chenus", checkNum);
                }

                startActivityForResult(intent, 3000);
                break;
            case R.id.furn_tv_electrsign://家居家电
                // Opens the furniture screen; its result is handled under request 2000.
                Intent intent2 = new Intent(this, FurnitureActivity.class);
                intent2.putExtra("isstatus", false);
                //家居
                intent2.putExtra("ischecks", furniChecked);
                //托管家居家电
                intent2.putExtra("isfurnicheck", hasFurniture);
                intent2.putExtra("houseid", houseId);//房源id
                // Before the first result, the lease delivery data and the original furniture are
                // sent; afterwards the lists returned by that screen are sent instead.
                intent2.putExtra("iswrite", hasDelivery);
                if (hasDelivery) {
                    intent2.putExtra("writedata", (Serializable) deliveryList);
                }
                if (hasFurniture) {
                    intent2.putExtra("ishasfui", furnitureInfo);
                }
                if (furniChecked) {
                    intent2.putExtra("netbean", (Serializable) netBeanList);
                    intent2.putExtra("publics", (Serializable) publicFurni);
                    intent2.putExtra("privates", (Serializable) privateFurniResult);
                }
                startActivityForResult(intent2, 2000);
                break;
            //租金包含
            case R.id.rent_showimg:
                // With nothing to show, tapping the icon does nothing.
                if (rentPopList!=null&& rentPopList.size()>0) {
                    FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
                    fts.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    // The dialog fragment is created only once and is shown again with a new
                    // transaction each time.
                    if (rentDialog == null) {
                        rentDialog = new FurrentDialogFragment(this, rentPopList);
                        rentDialog.show(fts, "df");
                    } else {
                        rentDialog.show(fts, "df");
                    }
                }
                break;
            case R.id.sign_monthdate:
                // A config that marks the charge mode as not editable blocks all three mode
                // clicks.
                if (!chargeUneditable) {
                    chargeBeforeIcon.setImageResource(R.drawable.check_sexnor);
                    chargeMonthIcon.setImageResource(R.drawable.check_sexpre);
                    chargeLastIcon.setImageResource(R.drawable.check_sexnor);
                    chargeBeforeDayTv.setText("-");
                    chargeLastDayTv.setText("-");
                    // Selecting a mode clears the other two day texts to "-" and sets the flags
                    // before the picker opens. If the user cancels, this day stays "-" and submit
                    // refuses it.
                    chargeMonthSelected = true;
                    chargeBeforeSelected = false;
                    chargeLastSelected = false;
                    chargeType = 1;
                    AmountValidator.showPicker(chargeMonthDayTv, "每月还款日期", dayOptions, this, "号");
                } else {
                    showToast("该项不可修改");
                }
                break;
            case R.id.sign_before_last:
                // The third mode uses the same 1 to 30 day list as the monthly mode, writing into
                // its own TextView.
                if (!chargeUneditable) {
                    chargeBeforeIcon.setImageResource(R.drawable.check_sexnor);
                    chargeMonthIcon.setImageResource(R.drawable.check_sexnor);
                    chargeLastIcon.setImageResource(R.drawable.check_sexpre);
                    chargeBeforeDayTv.setText("-");
                    chargeMonthDayTv.setText("-");
                    chargeMonthSelected = false;
                    chargeBeforeSelected = false;
                    chargeLastSelected = true;
                    chargeType = 2;
                    AmountValidator.showPicker(chargeLastDayTv, "每月还款日期", dayOptions, this, "号");
                } else {
                    showToast("该项不可修改");
                }
                break;
            case R.id.sign_before_advance:
                // The advance mode lists "提前1" to "提前30" with a "天" suffix; submitSign strips the
                // prefix when it parses the value.
                if (!chargeUneditable) {
                    chargeBeforeIcon.setImageResource(R.drawable.check_sexpre);
                    chargeMonthIcon.setImageResource(R.drawable.check_sexnor);
                    chargeLastIcon.setImageResource(R.drawable.check_sexnor);
                    chargeMonthDayTv.setText("-");
                    chargeLastDayTv.setText("-");
                    chargeMonthSelected = false;
                    chargeBeforeSelected = true;
                    chargeLastSelected = false;
                    chargeType = 0;

                    AmountValidator.showPicker(chargeBeforeDayTv, "提前还款天数", advanceOptions, this, "天");
                } else {
                    showToast("该项不可修改");
                }
                break;

            case R.id.sign_contactrelation://与承租人关系选择
                // The chosen relation text is written into the TextView; submitSign compares it
                // with the placeholder.
                AmountValidator.showPicker(contactRelationTv, "与承租人关系", relationOptions, this,"");
                break;
            case R.id.sign_paytype_layout: //收款方式
                // A method picked here is still checked again by submitSign against the payee
                // fields that were filled in.
                showPayTypePicker();
                break;
            case R.id.sign_banktype_layout: //银行选择
                // The bank name returns under request 4000 and is written into bankNameTv.
                Intent intent3 = new Intent(this, BankSortActivity.class);
                startActivityForResult(intent3, 4000);
                break;
        }
    }
}
