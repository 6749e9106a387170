/*
 * Shows one bill's details and starts its payment. Intent extras pick which detail and payment
 * endpoints are used. On load, the bill is fetched and bindBillDetail fills the views and shows or
 * hides sections from the returned fields. Clicks open a full-payment or split-payment dialog,
 * which first fetches the amount from the server and then sends the chosen channel (bank card,
 * WeChat mini program or Alipay) to its own request. The Alipay paths set a shared "paysuccess"
 * preference, so that onResume reloads the bill when the user comes back.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;
import app.upload.FileUtils;
import app.upload.SharedConfig;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.BillPhotoAdapter;
import com.example.jiajiale.adapter.RecordAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillDetailBean;
import com.example.jiajiale.bean.PayMoneyBean;
import com.example.jiajiale.dialog.PayTypeDialogFragment;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.io.Serializable;
import java.util.List;

public class BillDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references are found once in initView and written later by bindBillDetail. The
     * callbacks in loadBillDetail therefore rely on initView having already run.
     */
    private TextView titleTv, typeTv, priceTv, payStatusTv, defrayTimeTv, remarkTv, createTimeTv, payeeTv,
            payerTv, moneyTv, discountTv, discountRemarkTv,splitYesMoneyTv,splitAllMoneyTv,portionLayout;
    private TextView noPayBtn, messTv,allMoneyTv,periodTv;
    private LinearLayout photoLayout,splitYesLayout;
    private RelativeLayout discountLayout,splitNoLayout,recordLayout,splitLayout;
    private RecyclerView photoRecycler,recordRecycler;
    /**
     * Read from the "billid" extra, defaulting to -1 when the extra is absent. Every request below
     * sends it as a decimal string built with billId + "".
     */
    private long billId;
    /**
     * isLand chooses the landlord endpoints over the tenant ones in every load and pay method.
     * isLight only matters when isLand is true, where it picks between two landlord detail
     * endpoints. isPays is combined with the bill's can_pay to decide whether the split-payment
     * area is shown.
     */
    private boolean isPays, isLand, isLight;

    /**
     * Holds the most recent dialog created by showPayDialog or showSplitPayDialog. The split pay
     * methods dismiss it through this field once their request starts or succeeds.
     */
    private PayTypeDialogFragment payDialog;

    @Override
    public void initView() {
        // Kept as a local because only its click listener is needed; the same is true of payLayout
        // below.
        LinearLayout finishLayout = findViewById(R.id.title_left_layout);
        titleTv = findViewById(R.id.title_center_tv);

        typeTv = findViewById(R.id.billdetail_type_tv);
        priceTv = findViewById(R.id.billdetail_price_tv);
        payStatusTv = findViewById(R.id.billdetail_paytype_tv);
        defrayTimeTv = findViewById(R.id.billdetail_time_tv);
        remarkTv = findViewById(R.id.remark);
        createTimeTv = findViewById(R.id.billdetail_creattime_tv);
        payeeTv = findViewById(R.id.billdetail_fromname_tv);
        payerTv = findViewById(R.id.billdetail_payname_tv);
        moneyTv = findViewById(R.id.billdetail_money_tv);
        discountLayout = findViewById(R.id.billdetail_yhmoney_layout);
        discountTv = findViewById(R.id.billdetail_yhmoney_tv);
        discountRemarkTv = findViewById(R.id.billdetail_yhreamrk_tv);
        splitYesLayout = findViewById(R.id.billdetail_split_yes);
        splitNoLayout = findViewById(R.id.billdetail_split_no);
        splitYesMoneyTv = findViewById(R.id.split_yes_money);
        splitAllMoneyTv = findViewById(R.id.splie_allmoney_tv);
        portionLayout = findViewById(R.id.billdetail_portion_layout);
        allMoneyTv = findViewById(R.id.mybill_allmoney_tv);
        photoLayout = findViewById(R.id.billdetail_photo_layout);
        photoRecycler = findViewById(R.id.photo_rv);
        recordRecycler = findViewById(R.id.record_rv);
        recordLayout = findViewById(R.id.record_layout);
        splitLayout = findViewById(R.id.billdetail_split_layout);
        periodTv = findViewById(R.id.period_tv);
        noPayBtn = findViewById(R.id.bill_nof_pay);
        LinearLayout payLayout = findViewById(R.id.all_pay_layout);
        messTv = findViewById(R.id.bill_mess);

        // These four views all route to onClick, which tells them apart by view id.
        finishLayout.setOnClickListener(this);
        noPayBtn.setOnClickListener(this);
        splitYesMoneyTv.setOnClickListener(this);
        payLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Sets the title to "Bill details".
        titleTv.setText("账单详情");

        Intent intent = getIntent();
        // The extras must be read before loadBillDetail, because its endpoint choice and request
        // argument come from these fields.
        billId = intent.getLongExtra("billid", -1);
        isPays = intent.getBooleanExtra("ispays", false);
        isLand = intent.getBooleanExtra("island", false);
        isLight = intent.getBooleanExtra("islight", false);
        loadBillDetail();
    }

    /**
     * Picks one of three detail endpoints from isLand and isLight, and passes the same
     * bindBillDetail and showToast handlers to each. With isLand false, isLight is ignored and the
     * tenant endpoint getBillsDetail is used. It is called from initData and again from onResume
     * after an Alipay payment.
     */
    private void loadBillDetail() {
        // Example: isLand=true and isLight=true call getLandlordBillDetail; isLand=true and
        // isLight=false call getHouseLandlordBillDetail.
        if (isLand) {
            if(isLight){
                ApiRequests.getLandlordBillDetail(BillDetailActivity.this, new ActivityApiCallback<BillDetailBean>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(BillDetailBean data) {
                        bindBillDetail(data);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }
                }, billId);
            }else {
                ApiRequests.getHouseLandlordBillDetail(BillDetailActivity.this, new ActivityApiCallback<BillDetailBean>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(BillDetailBean data) {
                        bindBillDetail(data);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }
                }, billId);
            }

        } else {
            ApiRequests.getBillsDetail(BillDetailActivity.this, new ActivityApiCallback<BillDetailBean>(BillDetailActivity.this) {
                @Override
                public void onSuccess(BillDetailBean data) {
                    bindBillDetail(data);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId);
        }

    }


    /**
     * Fills every section from one BillDetailBean. Several views are written more than once in
     * this method, so the order of the blocks decides their final state: defrayTimeTv is set by
     * the due-date block and then possibly changed by the paid-status block, and splitLayout is
     * hidden by the status block but finally set by the can_pay/isPays check further down.
     */
    private void bindBillDetail(BillDetailBean billDetailBean) {
        typeTv.setText(billDetailBean.bills_type_name);
        // Appending "" turns the numeric amount into a String for setText.
        priceTv.setText(billDetailBean.actual_amount + "");

        //备注
        if (!TextUtils.isEmpty(billDetailBean.remark)) {
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText("备注:" + billDetailBean.remark);
        }

        // The period line only appears when bills_start is non-empty. The text is formed as
        // "(start至end)", using bills_end as it comes.
        String billsTime = billDetailBean.bills_start;
        if(billsTime!=null&&!TextUtils.isEmpty(billsTime)){
            periodTv.setVisibility(View.VISIBLE);
            periodTv.setText("(" + billDetailBean.bills_start + "至" + billDetailBean.bills_end + ")");
        }

        // Shows "pay before this day" text when a due date exists, and otherwise hides the line.
        if (!TextUtils.isEmpty(billDetailBean.defray_time)) {
            defrayTimeTv.setText("请于" + billDetailBean.defray_time + "日前完成支付");
        } else {
            defrayTimeTv.setVisibility(View.GONE);
        }

        // Status codes are 0 unpaid, 1 paid, 2 in arrears and 3 void. Any other value leaves
        // payStatusTv unchanged.
        int status = billDetailBean.status;
        if (status == 0) {  //未付款
            payStatusTv.setText("未付款");
        } else if (status == 1) {  //已付款
            // For a paid bill, the due-date text is replaced by the payment time, or the line is
            // hidden when collect_time is empty.
            if (!TextUtils.isEmpty(billDetailBean.collect_time)) {
                defrayTimeTv.setVisibility(View.VISIBLE);
                defrayTimeTv.setText("付款时间为:" + billDetailBean.collect_time);
            } else {
                defrayTimeTv.setVisibility(View.GONE);
            }
            // The same paid status reads as "received" when can_pay is true and "paid" otherwise.
            if (billDetailBean.can_pay) {
                payStatusTv.setText("已收款");
            } else {
                payStatusTv.setText("已付款");
            }
            // This hide, and the one for void bills, are superseded by the can_pay/isPays check
            // below, which always sets splitLayout's final visibility.
            splitLayout.setVisibility(View.GONE);
        } else if (status == 2) {  //已欠款
            payStatusTv.setText("已欠款");
        } else if (status == 3) {  //已作废
            payStatusTv.setText("已作废");
            splitLayout.setVisibility(View.GONE);
        }
        createTimeTv.setText(billDetailBean.create_time);
        payeeTv.setText(billDetailBean.payee);
        payerTv.setText(billDetailBean.payer);
        moneyTv.setText(billDetailBean.amount + "");

        // The discount row, and its remark inside it, only appear for a positive discount_amount.
        // A zero or negative value leaves them in their layout-default state.
        if (billDetailBean.discount_amount > 0) {
            discountLayout.setVisibility(View.VISIBLE);
            discountTv.setText(billDetailBean.discount_amount + "");
            if (!TextUtils.isEmpty(billDetailBean.discount_remark)) {
                discountRemarkTv.setVisibility(View.VISIBLE);
                discountRemarkTv.setText("备注:" + billDetailBean.discount_remark);
            }
        }
        //部分兑付
        List<BillDetailBean.PaysLog> writeList = billDetailBean.write_off_list;
        // Partial-payment records show both the portion label and the record list. A null or empty
        // list shows neither.
        if(writeList!=null&&writeList.size()>0){
            portionLayout.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.VISIBLE);
            RecordAdapter recordAdapter = new RecordAdapter(this,writeList);
            // The list's own vertical scrolling is turned off.
            recordRecycler.setLayoutManager(new LinearLayoutManager(BillDetailActivity.this){
                @Override
                public boolean canScrollVertically() {
                    return false;
                } });
            recordRecycler.setAdapter(recordAdapter);
        }

        // The split-payment area appears only when the server says the bill can be paid and the
        // caller passed ispays=true. Example: can_pay=true with ispays=false hides it.
        if(billDetailBean.can_pay&&isPays){
            splitLayout.setVisibility(View.VISIBLE);
        }else {
            splitLayout.setVisibility(View.GONE);
        }

        // A positive split_amount shows the "pay N yuan" button, and clicking it opens
        // showSplitPayDialog through onClick. Otherwise the alternative layout with the full
        // amount is shown. Example: split_amount=200 gives the text "支付200元".
        if(billDetailBean.split_amount>0){
            splitYesLayout.setVisibility(View.VISIBLE);
            splitYesMoneyTv.setText("支付" + billDetailBean.split_amount + "元");
            splitAllMoneyTv.setText(billDetailBean.actual_amount + "元");

        }else {
            splitNoLayout.setVisibility(View.VISIBLE);
            allMoneyTv.setText(billDetailBean.actual_amount);
        }

        //账单凭证
        final List<String> vouchersList = billDetailBean.vouchers_list;
        // Voucher images are laid out in a three-column grid. vouchersList is final so the click
        // listener below can capture it.
        if (vouchersList != null && vouchersList.size() > 0) {
            photoLayout.setVisibility(View.VISIBLE);
            BillPhotoAdapter billPhotoAdapter = new BillPhotoAdapter(this, vouchersList);
            photoRecycler.setLayoutManager(new GridLayoutManager(this, 3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            photoRecycler.setAdapter(billPhotoAdapter);
            // Opens the image viewer at the tapped image, passing the whole voucher list so the
            // viewer can page through all of them.
            billPhotoAdapter.setOnItemClickListener(new BillPhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(BillDetailActivity.this, BigImageActivity.class);
                    intent.putExtra("leasename", "账单凭证");
                    intent.putExtra("images", (Serializable) vouchersList);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Passing 0 for both enter and exit suppresses the transition animation for
                    // the image viewer.
                    overridePendingTransition(0, 0);
                }
            });
        }
    }

    /**
     * Assigned just before each Alipay launch and used straight away by startActivity in the same
     * callback.
     */
    private Intent payIntent;
    /**
     * Split payment through the WeChat mini program. The server returns an "enc" token that is
     * appended to the mini program path. The landlord call passes 3 as its last argument, the same
     * value the full landlord WeChat call passes. The dialog is only dismissed once the request
     * succeeds.
     */
    private void payByWeChatMiniProgram(){
        if(isLand){
            ApiRequests.toPayPartial(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                @Override
                public void onSuccess(String enc) {
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    // The launch request is built the same way in all four WeChat callbacks: the
                    // token goes into the path query and the build type picks the program type.
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINIPROGRAM_ID";
                    req.path = "/pages/empty/empty?enc=" + enc;
                    // Per the WeChat open SDK, miniprogramType 0 opens the released mini program
                    // and 2 opens the preview build. Only a "release" build type gets 0.
                    if(SharedConfig.buildType.equals("release")){
                        req.miniprogramType = 0;
                    }else {
                        req.miniprogramType = 2;
                    }
                    // The launch goes through the shared WeChat API handle held in
                    // FileUtils.wxApi.
                    FileUtils.wxApi.sendReq(req);
                }

                @Override
                public void onError(Throwable e, String message) {

                }
            }, billId + "", 3);
        }else {
            // Tenant split payment through WeChat, which takes only the bill id.
            ApiRequests.payBillsByWxPartial(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                @Override
                public void onSuccess(String enc) {
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINIPROGRAM_ID";
                    req.path = "/pages/empty/empty?enc=" + enc;
                    if(SharedConfig.buildType.equals("release")){
                        req.miniprogramType = 0;
                    }else {
                        req.miniprogramType = 2;
                    }
                    FileUtils.wxApi.sendReq(req);
                }

                @Override
                public void onError(Throwable e, String message) {

                }
            }, billId + "");
        }
    }

    /**
     * Full payment through the WeChat mini program. There is no dismiss here because showPayDialog
     * already dismisses the dialog before calling this method. Unlike the split WeChat path,
     * errors are shown with showToast.
     */
    private void payByWeChatMiniProgramDirect(){
        if(isLand){
            // The landlord full-payment endpoint is shared by all three channels and told apart by
            // its last argument: 3 here, 2 for Alipay and 4 for bank card.
            ApiRequests.payLandlordBills(this, new ActivityApiCallback<String>(this) {
                @Override
                public void onSuccess(String enc) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINIPROGRAM_ID";
                    req.path = "/pages/empty/empty?enc=" + enc;
                    if(SharedConfig.buildType.equals("release")){
                        req.miniprogramType = 0;
                    }else {
                        req.miniprogramType = 2;
                    }
                    FileUtils.wxApi.sendReq(req);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            },billId + "",3);
        }else {
            ApiRequests.payBillsByWx(this, new ActivityApiCallback<String>(this) {
                @Override
                public void onSuccess(String enc) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINIPROGRAM_ID";
                    req.path = "/pages/empty/empty?enc=" + enc;
                    if(SharedConfig.buildType.equals("release")){
                        req.miniprogramType = 0;
                    }else {
                        req.miniprogramType = 2;
                    }
                    FileUtils.wxApi.sendReq(req);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            },billId + "");
        }
    }

    /**
     * Split payment through Alipay. On success it closes the dialog, raises the "paysuccess" flag,
     * then opens Alipay with a URL that carries the returned enc token. The landlord call passes
     * 2, matching the landlord full Alipay call.
     */
    private void payByAlipaySplit(){
        if(isLand){
            ApiRequests.toPayPartial(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                @Override
                public void onSuccess(String enc) {
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    // The flag must be set before Alipay is opened, so that onResume finds it when
                    // the user returns to this screen and reloads the bill.
                    MyApplition.prefs.put("paysuccess",true);
                    // The two URLs differ only in the redirect query. The non-release one adds
                    // env=dev before the enc token.
                    if(SharedConfig.buildType.equals("release")){
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D"+enc));
                    }else {
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D"+enc));
                    }
                    // Uses the generic VIEW action on an alipays: URI, so the system resolves it
                    // to whichever installed app handles that scheme.
                    startActivity(payIntent);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "",2);
        }else {
            // Tenant split payment through Alipay, taking only the bill id.
            ApiRequests.payBillsByAlipayPartial(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                @Override
                public void onSuccess(String enc) {
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                    MyApplition.prefs.put("paysuccess",true);
                    if(SharedConfig.buildType.equals("release")){
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D"+enc));
                    }else {
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D"+enc));
                    }
                    startActivity(payIntent);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "");
        }
    }

    /**
     * Full payment through Alipay. It follows the same steps as payByAlipaySplit but has no
     * dismiss, because showPayDialog has already closed the dialog.
     */
    private void payByAlipay() {
        if(isLand){
            ApiRequests.payLandlordBills(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                @Override
                public void onSuccess(String enc) {
                    // Raised before launching so that onResume reloads the bill when the user
                    // comes back from Alipay.
                    MyApplition.prefs.put("paysuccess",true);
                    if(SharedConfig.buildType.equals("release")){
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D"+enc));
                    }else {
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D"+enc));
                    }
                    startActivity(payIntent);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "",2);
        }else {
            ApiRequests.payBillsByAlipay(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                @Override
                public void onSuccess(String enc) {
                    MyApplition.prefs.put("paysuccess",true);
                    if(SharedConfig.buildType.equals("release")){
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D"+enc));
                    }else {
                        payIntent = new Intent("android.intent.action.VIEW", Uri.parse(
                                "alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3Dhttp%3A%2F%2Fm.shop.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D"+enc));
                    }
                    startActivity(payIntent);
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "");
        }

    }

    /**
     * Split payment by bank card, allowed only when the user's bank_status is 2. Any other status
     * shows the "you have not bound a bank card" toast and sends no request. Unlike the other
     * split channels, the dialog is closed before the request is sent.
     */
    private void payByBankCardSplit() {
        if (MyApplition.userBean.getBank_status() == 2) {
            payDialog.dismiss();
            if (isLand) {
                // The landlord partial endpoint gets 4 here, alongside 3 for WeChat and 2 for
                // Alipay.
                ApiRequests.toPayPartial(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(String enc) {
                        // The string returned by the server is passed to BankHtmlActivity as its
                        // "bankurl" extra, with the title "Bank card payment".
                        Intent intent = new Intent(BillDetailActivity.this, BankHtmlActivity.class);
                        intent.putExtra("bankurl", enc);
                        intent.putExtra("istitle", "银行卡支付");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }
                }, billId + "", 4);
            } else {
                ApiRequests.payBillsByBankPartial(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(String enc) {
                        Intent intent = new Intent(BillDetailActivity.this, BankHtmlActivity.class);
                        intent.putExtra("bankurl", enc);
                        intent.putExtra("istitle", "银行卡支付");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }
                }, billId + "");
            }
        } else {
            Toast.makeText(BillDetailActivity.this, "您还没有绑定银行卡", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Full payment by bank card, with the same bank_status == 2 check as the split version. No
     * dismiss is needed because showPayDialog closes the dialog before calling this method.
     */
    private void payByBankCard() {
        if (MyApplition.userBean.getBank_status() == 2) {
            if (isLand) {
                // Uses the landlord full-payment endpoint with channel argument 4.
                ApiRequests.payLandlordBills(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(String enc) {
                        Intent intent = new Intent(BillDetailActivity.this, BankHtmlActivity.class);
                        intent.putExtra("bankurl", enc);
                        intent.putExtra("istitle", "银行卡支付");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }
                }, billId + "",4);
            } else {
                // Tenant full payment by bank card, taking only the bill id.
                ApiRequests.payBillsByBank(BillDetailActivity.this, new ActivityApiCallback<String>(BillDetailActivity.this) {
                    @Override
                    public void onSuccess(String enc) {
                        Intent intent = new Intent(BillDetailActivity.this, BankHtmlActivity.class);
                        intent.putExtra("bankurl", enc);
                        intent.putExtra("istitle", "银行卡支付");
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e, String message) {
                        showToast(message);
                    }
                }, billId + "");
            }
        } else {
            Toast.makeText(BillDetailActivity.this, "您还没有绑定银行卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the partial amount (landlord or tenant endpoint) and only then builds the dialog
     * from the returned total, company and fee strings. Each click makes a new request and a new
     * dialog, which replaces payDialog. The selection listener does not dismiss the dialog; each
     * split pay method closes it itself.
     */
    private void showSplitPayDialog() {
        if (isLand) {
            ApiRequests.calculateLandlordPartialAmount(BillDetailActivity.this, new ActivityApiCallback<PayMoneyBean>(this) {
                @Override
                public void onSuccess(PayMoneyBean data) {
                    // Constructor arguments are the formatted total, the company and the formatted
                    // fee, taken in that order from PayMoneyBean.
                    payDialog = new PayTypeDialogFragment(data.getTotal_str(), data.getCompany(), data.getFee_str());
                    payDialog.show(getSupportFragmentManager(), "payFragment");
                    payDialog.setOnPayTypeSelectedListener(new PayTypeDialogFragment.OnPayTypeSelectedListener() {
                        @Override
                        public void onPayTypeSelected(String type) {
                            // Channels are matched by their Chinese labels: "银行卡" (bank card),
                            // "微信" (WeChat) and "支付宝" (Alipay). Any other label does nothing.
                            if (type.equals("银行卡")) {
                                payByBankCardSplit();
                            } else if (type.equals("微信")) {
                                payByWeChatMiniProgram();
                            } else if (type.equals("支付宝")) {
                                payByAlipaySplit();
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "");
        } else {
            // Tenant variant, identical apart from the calculatePartialAmount endpoint.
            ApiRequests.calculatePartialAmount(BillDetailActivity.this, new ActivityApiCallback<PayMoneyBean>(this) {
                @Override
                public void onSuccess(PayMoneyBean data) {
                    payDialog = new PayTypeDialogFragment(data.getTotal_str(), data.getCompany(), data.getFee_str());
                    payDialog.show(getSupportFragmentManager(), "payFragment");
                    payDialog.setOnPayTypeSelectedListener(new PayTypeDialogFragment.OnPayTypeSelectedListener() {
                        @Override
                        public void onPayTypeSelected(String type) {
                            if (type.equals("银行卡")) {
                                payByBankCardSplit();
                            } else if (type.equals("微信")) {
                                payByWeChatMiniProgram();
                            } else if (type.equals("支付宝")) {
                                payByAlipaySplit();
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "");
        }
    }

    /**
     * Full-payment dialog. It uses a different pair of endpoints from the split dialog, and like
     * the split dialog it reports load errors through showToast.
     */
    private void showPayDialog() {
        if (isLand) {
            // The landlord branch uses calculateLandlordAmount, and the tenant branch below uses
            // calculatePayMoney.
            ApiRequests.calculateLandlordAmount(BillDetailActivity.this, new ActivityApiCallback<PayMoneyBean>(this) {
                @Override
                public void onSuccess(PayMoneyBean data) {
                    payDialog = new PayTypeDialogFragment(data.getTotal_str(), data.getCompany(), data.getFee_str());
                    payDialog.show(getSupportFragmentManager(), "payFragment");
                    payDialog.setOnPayTypeSelectedListener(new PayTypeDialogFragment.OnPayTypeSelectedListener() {
                        @Override
                        public void onPayTypeSelected(String type) {
                            // Closing the dialog first means the full pay methods don't need to
                            // close it. It also happens when the user cancels, for example when no
                            // bank card is bound.
                            payDialog.dismiss();
                            if (type.equals("银行卡")) {
                                payByBankCard();
                            } else if (type.equals("微信")) {
                                payByWeChatMiniProgramDirect();
                            } else if (type.equals("支付宝")) {
                                payByAlipay();
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "");
        } else {
            ApiRequests.calculatePayMoney(BillDetailActivity.this, new ActivityApiCallback<PayMoneyBean>(this) {
                @Override
                public void onSuccess(PayMoneyBean data) {
                    payDialog = new PayTypeDialogFragment(data.getTotal_str(), data.getCompany(), data.getFee_str());
                    payDialog.show(getSupportFragmentManager(), "payFragment");
                    payDialog.setOnPayTypeSelectedListener(new PayTypeDialogFragment.OnPayTypeSelectedListener() {
                        @Override
                        public void onPayTypeSelected(String type) {
                            payDialog.dismiss();
                            if (type.equals("银行卡")) {
                                payByBankCard();
                            } else if (type.equals("微信")) {
                                payByWeChatMiniProgramDirect();
                            } else if (type.equals("支付宝")) {
                                payByAlipay();
                            }
                        }
                    });
                }

                @Override
                public void onError(Throwable e, String message) {
                    showToast(message);
                }
            }, billId + "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // reload after returning from an Alipay payment
        if((boolean)MyApplition.prefs.get("paysuccess",false)){
            // The flag is cleared before reloading, so later resumes without a new payment don't
            // fetch again.
            MyApplition.prefs.put("paysuccess",false);
            loadBillDetail();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity; initView's ids must exist in it.
        return R.layout.activity_bill_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_layout:
                finish();
                break;
            case R.id.bill_nof_pay:
                // Each payment click opens the dialog only when AmountValidator.canClick() returns
                // true.
                if (AmountValidator.canClick()) {
                    showPayDialog();
                }
                break;
            // The whole pay layout and the bill_nof_pay button lead to the same full-payment
            // dialog.
            case R.id.all_pay_layout:
                if (AmountValidator.canClick()) {
                    showPayDialog();
                }
                break;
            // Only the split-amount text opens the split dialog. It is visible when split_amount
            // is positive.
            case R.id.split_yes_money:
                if (AmountValidator.canClick()) {
                    showSplitPayDialog();
                }
                break;
        }
    }
}
