/*
 * Shows a list of unpaid bills, lets the user tick bills that share one payee, asks the server for
 * the total and fee of the ticked bills, and then starts payment through a channel picked in a
 * dialog. Setup runs in onViewCreated (initViews, then setupList), and refreshData or a period
 * change later swaps the list contents in place. Each tick goes through updateSelection, which
 * rebuilds payee, selectedIds, payIds and money and calls requestPayMoney(false). The pay button
 * calls requestPayMoney(true), which opens PayTypeDialogFragment, and its choice routes to
 * payByBankCard, payByWechat or payByAlipay. The "paysuccess" preference ties the Alipay path to
 * onResume, which reloads the list once the user comes back.
 */
package com.example.jiajiale.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import app.upload.FileUtils;
import app.upload.SharedConfig;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.BillDetailActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.adapter.NoPayAdapter;
import com.example.jiajiale.adapter.NoPaysAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.BillBean;
import com.example.jiajiale.bean.PayMoneyBean;
import com.example.jiajiale.dialog.PayTypeDialogFragment;
import com.example.jiajiale.dialog.SignNotDialogFragment;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks on the select-all row and the pay button. The list runs in one of two modes:
 * NoPayAdapter with tabIndex 0 for single bills, and NoPaysAdapter with tabIndex 1 for grouped
 * bills, chosen by multiType at setup and by tabIndex in refreshData.
 */
public class NoPayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Kept so that payment callbacks can dismiss the dialog once the server answers; payByBankCard
     * dismisses it directly because it is only reached from this dialog's listener.
     */
    private PayTypeDialogFragment payTypeDialog;
    private LinearLayout allCheckLayout;
    private CheckBox allCheck;
    private RecyclerView recyclerView;
    private TextView allMoneyText;
    private ImageView emptyImage;
    private TextView payButton;
    /**
     * This list instance is shared with whichever adapter was built from it. loadBills and
     * refreshData change its contents with clear and addAll rather than replacing it, and each
     * item's ischeck flag is the only record of what is selected.
     */
    private List<BillBean.ListBean> bills;
    private NoPayAdapter noPayAdapter;
    /**
     * Payee of the ticked bills as last set by updateSelection, and an empty string when nothing
     * is ticked. A new tick is accepted only while this is empty or equal to the tapped bill's
     * payee.
     */
    private String payee;
    private RelativeLayout payLayout;

    /**
     * Rebuilt on every updateSelection: getIds() values in multi mode, getId() values otherwise.
     */
    private List<String> selectedIds;
    /**
     * Comma-joined selectedIds sent to every amount and payment request; it keeps its previous
     * value when the selection becomes empty, and then only money decides whether paying is
     * allowed.
     */
    private String payIds;
    private RelativeLayout chargeLayout;
    private TextView chargeMoneyText;
    /**
     * Total parsed from the last successful amount response; the pay button only proceeds when
     * this is above zero.
     */
    private double money;
    /**
     * 0 selects NoPayAdapter and 1 selects NoPaysAdapter when notifying or swapping adapters; it
     * is also passed as the last argument of every bill list request.
     */
    private int tabIndex = 0;
    private View noPayView;
    private LinearLayout noPayLayout;
    private NoPaysAdapter noPaysAdapter;
    /**
     * Filter taken from the period selector, with the all-bills label replaced by "0"; it stays
     * null until a period is picked, and loadBills then receives null.
     */
    private String billType;
    private long queryId;
    private SignNotDialogFragment signNotDialog;
    /**
     * Pay bar may only show when this is true and at least one bill is payable; it is also
     * forwarded to the detail screen.
     */
    private boolean showPayLayout;
    private Intent intent;
    /**
     * true routes list, amount and payment calls to the landlord endpoints; false routes them to
     * the user's own bill endpoints.
     */
    private boolean online;
    private boolean multiType;
    /**
     * When online, picks listLandlordBills (true) or listLandlordHouseBills (false) in loadBills;
     * also forwarded to the detail screen.
     */
    private boolean light;

    /**
     * The caller's list is kept by reference and later cleared and refilled by this fragment, so
     * the caller sees those changes too.
     */
    public NoPayFragment(List<BillBean.ListBean> bills, long queryId, boolean showPayLayout, boolean online, boolean multiType, boolean light) {
        this.bills = bills;
        this.queryId = queryId;
        this.showPayLayout = showPayLayout;
        this.online = online;
        this.multiType = multiType;
        this.light = light;
    }

    /**
     * With this constructor bills stays null, and setupList then only shows the empty image.
     */
    public NoPayFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.nopayfargment_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the adapter for the current mode around the shared bills list and wires its callbacks
     * to the selection rules. A null or empty list only shows the empty image, and no adapter is
     * created in that case.
     */
    private void setupList() {
        selectedIds = new ArrayList<>();
        if (bills != null && bills.size() > 0) {
            noPayLayout.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            if (multiType) {
                updateAllCheckVisibility();
                // tabIndex is kept in step with the adapter just built so that later notify calls
                // reach the right one.
                tabIndex = 1;
                noPaysAdapter = new NoPaysAdapter(getContext(), bills, online);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(noPaysAdapter);
                noPaysAdapter.setListener(new NoPaysAdapter.OnNoPaysClickListener() {
                    @Override
                    public void onDetailClick(int position, int detailPosition) {
                        Intent intent = new Intent(getContext(), BillDetailActivity.class);
                        // Grouped rows open the detail of one nested entry, whose id is a string
                        // parsed here; Long.parseLong throws NumberFormatException if it is not
                        // numeric.
                        intent.putExtra("billid", Long.parseLong(bills.get(position).getDetails().get(detailPosition).getId()));
                        intent.putExtra("ispays", showPayLayout);
                        intent.putExtra("island", online);
                        intent.putExtra("islight", light);
                        startActivity(intent);
                    }

                    @Override
                    public void onCheckClick(int position) {
                        // Unticking is always allowed. Ticking is allowed only when nothing is
                        // ticked yet or the payees match; for example, with a bill for payee "A"
                        // ticked, tapping a bill for payee "B" shows the notice dialog and changes
                        // nothing.
                        if (bills.get(position).isIscheck()) {
                            bills.get(position).setIscheck(false);
                            noPaysAdapter.notifyItemChanged(position);
                            // Recomputes the totals and calls the amount endpoint for the new
                            // selection.
                            updateSelection();
                        } else {
                            if (TextUtils.isEmpty(payee) || payee.equals(bills.get(position).getPayee())) {
                                bills.get(position).setIscheck(true);
                                noPaysAdapter.notifyItemChanged(position);
                                updateSelection();
                            } else {
                                showSignNotDialog();
                            }
                        }
                    }
                });
            } else {
                updateAllCheckVisibility();
                // Single-bill mode; this must match the adapter so that onClick and loadBills
                // notify NoPayAdapter.
                tabIndex = 0;
                noPayAdapter = new NoPayAdapter(getContext(), bills, online);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(noPayAdapter);
                noPayAdapter.setListener(new NoPayAdapter.OnNoPayClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getContext(), BillDetailActivity.class);
                        intent.putExtra("billid", bills.get(position).getId());
                        intent.putExtra("ispays", showPayLayout);
                        intent.putExtra("island", online);
                        intent.putExtra("islight", light);
                        startActivity(intent);
                    }

                    @Override
                    public void onPayClick(int position) {
                        if (bills.get(position).isIscheck()) {
                            bills.get(position).setIscheck(false);
                            noPayAdapter.notifyItemChanged(position);
                            updateSelection();
                        } else {
                            if (TextUtils.isEmpty(payee) || payee.equals(bills.get(position).getPayee())) {
                                bills.get(position).setIscheck(true);
                                noPayAdapter.notifyItemChanged(position);
                                updateSelection();
                            } else {
                                showSignNotDialog();
                            }
                        }
                    }
                });
            }
            // Evaluated after the adapter exists, from the can_pay flags of the list just shown.
            updatePayLayoutVisibility();
        } else {
            noPayLayout.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before setupList and before any listener fires, since every other method uses these
     * views without null checks.
     */
    private void initViews() {
        allCheckLayout = (LinearLayout) findView(R.id.allcheck_layout);
        allCheck = (CheckBox) findView(R.id.all_check);
        recyclerView = (RecyclerView) findView(R.id.nopay_rv);
        allMoneyText = (TextView) findView(R.id.mybill_allmoney_tv);
        noPayLayout = (LinearLayout) findView(R.id.nopay_layout);
        emptyImage = (ImageView) findView(R.id.nopay_emptyimg);
        payButton = (TextView) findView(R.id.paybotton_tv);
        chargeMoneyText = (TextView) findView(R.id.mybill_chargemoney_tv);
        chargeLayout = (RelativeLayout) findView(R.id.mybill_chargelayout);
        noPayView = findView(R.id.nopay_view);
        payLayout = (RelativeLayout) findView(R.id.nopay_paylayout);

        allCheckLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allcheck_layout:
                // Unticking clears every bill. Ticking marks only bills with can_pay and does not
                // check payees, which relies on updateAllCheckVisibility hiding this row whenever
                // payable bills have different payees.
                if (allCheck.isChecked()) {
                    allCheck.setChecked(false);
                    for (int i = 0; i < bills.size(); i++) {
                        bills.get(i).setIscheck(false);
                    }
                    // Only the adapter for the current mode is notified; the other one may never
                    // have been created.
                    if (tabIndex == 0) {
                        noPayAdapter.notifyDataSetChanged();
                    } else {
                        noPaysAdapter.notifyDataSetChanged();
                    }
                    // Recomputes money and payIds from the new flags, and calls the amount
                    // endpoint if anything is ticked.
                    updateSelection();
                } else {
                    allCheck.setChecked(true);
                    for (int i = 0; i < bills.size(); i++) {
                        if (bills.get(i).can_pay) {
                            bills.get(i).setIscheck(true);
                        }
                    }
                    if (tabIndex == 0) {
                        noPayAdapter.notifyDataSetChanged();
                    } else {
                        noPaysAdapter.notifyDataSetChanged();
                    }
                    updateSelection();
                }
                break;
            case R.id.paybotton_tv:
                //下单支付
                if (money > 0 && AmountValidator.canClick()) {
                    // Asks for the amount again with true, so the pay-type dialog opens with
                    // current numbers.
                    requestPayMoney(true);
                } else if (money == 0) {
                    showToast("请选择支付账单");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Derives all selection state from the ischeck flags. For example, with bills [A ticked and
     * payable, B payable, C not payable], sum is 1 and sumpay is 2, so select-all ends up
     * unticked.
     */
    private void updateSelection() {
        money = 0;
        selectedIds.clear();

        int sum = 0;
        int sumpay = 0;
        for (int i = 0; i < bills.size(); i++) {
            if (bills.get(i).isIscheck()) {
                sum++;
                // Overwritten by each ticked bill, so it ends as the payee of the last one; the
                // tick rule keeps all ticked payees equal.
                payee = bills.get(i).getPayee();
                if (multiType) {
                    selectedIds.add(bills.get(i).getIds() + "");
                } else {
                    selectedIds.add(bills.get(i).getId() + "");
                }
            }

            // Counts payable bills whether ticked or not, for comparison with sum below.
            if (bills.get(i).can_pay)
                sumpay++;
        }

        if (selectedIds.size() > 0) {
            payIds = "";
            // Joins the ids with commas and trims the trailing one; for ids ["12","15"], "12,15,"
            // becomes "12,15", and the amount request fires once, on the last id.
            for (int j = 0; j < selectedIds.size(); j++) {
                payIds += selectedIds.get(j) + ",";
                if (j == selectedIds.size() - 1) {
                    payIds = payIds.substring(0, payIds.length() - 1);
                    //选取了时就请求支付明细接口
                    requestPayMoney(false);
                }
            }
        } else {
            // With nothing ticked, totals and the fee row are reset locally, with no server call.
            payee = "";
            allMoneyText.setText("0.00");
            chargeLayout.setVisibility(View.GONE);
            noPayView.setVisibility(View.GONE);
            money = 0;
        }

        // Select-all shows ticked when the ticked count equals the payable count; with no payable
        // and no ticked bills, 0 equals 0 and it shows ticked.
        if (sum == sumpay) {
            allCheck.setChecked(true);
        } else {
            allCheck.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((Boolean) MyApplition.prefs.get("paysuccess", false)) {
            MyApplition.prefs.put("paysuccess", false);
            // Reloads with the current filter, which is null if no period has been chosen yet.
            loadBills(billType);
            allCheck.setChecked(false);
            allMoneyText.setText("0.00");
            chargeLayout.setVisibility(View.GONE);
            noPayView.setVisibility(View.GONE);
            money = 0;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

        ((MyBillActivity) getActivity()).setPeriodListener(new MyBillActivity.PeriodSelectListener() {
            @Override
            public void onPeriodSelected(String s, int index) {
                allMoneyText.setText("0.00");
                allCheck.setChecked(false);
                billType = s;
                // The all-bills label is sent to the server as "0"; any other label is sent as it
                // is.
                if (s.equals("全部账单")) {
                    billType = "0";
                }
                // The selector's index becomes tabIndex, which loadBills passes to the server and
                // uses to choose the adapter to notify.
                tabIndex = index;
                loadBills(billType);
            }
        });

        setupList();
    }

    /**
     * 更新付费按钮的显示
     */
    private void updatePayLayoutVisibility() {
        int count = 0;
        for (int i = 0; i < bills.size(); i++) {
            if (bills.get(i).can_pay) {
                count++;
            }
        }

        if (count > 0 && showPayLayout)
            payLayout.setVisibility(View.VISIBLE);
        else payLayout.setVisibility(View.GONE);
    }

    /**
     * 全选按钮是否显示
     */
    private void updateAllCheckVisibility() {
        //根据账单显示隐藏
        if (bills.size() > 0) {
            //一张或者多张，是否收款方相同
            String temp = "";
            int notEqual = 0;  //0表示相等，1表示不等
            for (int i = 0; i < bills.size(); i++) {
                // The first payable bill with a non-empty payee seeds temp; later payable bills
                // are compared against it, and the loop stops at the first mismatch.
                if (TextUtils.isEmpty(temp) && bills.get(i).can_pay) {
                    //查找出第一个发现的可以付费的
                    temp = bills.get(i).getPayee();
                } else if (!TextUtils.isEmpty(temp) && bills.get(i).can_pay) {
                    if (!bills.get(i).getPayee().equals(temp)) {
                        notEqual = 1;
                        break;
                    }
                }
            }

            if (notEqual != 0)
                allCheckLayout.setVisibility(View.GONE);
            else allCheckLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param b 是否弹出框体
     */
    private void requestPayMoney(boolean b) {
        if (online) {
            ApiRequests.calculateLandlordAmount(getContext(), new ActivityApiCallback<PayMoneyBean>(getContext()) {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(PayMoneyBean payMoneyBean) {
                    // Double.valueOf throws NumberFormatException for a non-numeric total, while
                    // the text view shows the server string as it is.
                    money = Double.valueOf(payMoneyBean.getTotal_str());
                    allMoneyText.setText(payMoneyBean.getTotal_str());
                    // A null fee string hides both the fee row and its divider view.
                    if (payMoneyBean.getFee_str() != null) {
                        chargeLayout.setVisibility(View.VISIBLE);
                        noPayView.setVisibility(View.VISIBLE);
                        chargeMoneyText.setText(payMoneyBean.getFee_str());
                    } else {
                        chargeLayout.setVisibility(View.GONE);
                        noPayView.setVisibility(View.GONE);
                    }
                    if (b) {
                        //下单支付并拉起支付
                        payTypeDialog = new PayTypeDialogFragment(payMoneyBean.getTotal_str(), payee, payMoneyBean.getFee_str());
                        payTypeDialog.show(getActivity().getSupportFragmentManager(), "payFragment");
                        payTypeDialog.setOnPayTypeSelectedListener(new PayTypeDialogFragment.OnPayTypeSelectedListener() {
                            @Override
                            public void onPayTypeSelected(String type) {
                                if (type.equals("银行卡")) {
                                    payByBankCard();
                                } else if (type.equals("微信")) {
                                    payByWechat();
                                } else if (type.equals("支付宝")) {
                                    payByAlipay();
                                }
                            }
                        });
                    }
                }
            }, payIds);
        } else {
            // Same handling as the online branch, but it prices the user's own bills.
            ApiRequests.calculatePayMoney(getContext(), new ActivityApiCallback<PayMoneyBean>(getContext()) {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(PayMoneyBean payMoneyBean) {
                    money = Double.valueOf(payMoneyBean.getTotal_str());
                    allMoneyText.setText(payMoneyBean.getTotal_str());
                    if (payMoneyBean.getFee_str() != null) {
                        chargeLayout.setVisibility(View.VISIBLE);
                        noPayView.setVisibility(View.VISIBLE);
                        chargeMoneyText.setText(payMoneyBean.getFee_str());
                    } else {
                        chargeLayout.setVisibility(View.GONE);
                        noPayView.setVisibility(View.GONE);
                    }
                    if (b) {
                        //下单支付并拉起支付
                        payTypeDialog = new PayTypeDialogFragment(payMoneyBean.getTotal_str(), payee, payMoneyBean.getFee_str());
                        payTypeDialog.show(getActivity().getSupportFragmentManager(), "payFragment");
                        payTypeDialog.setOnPayTypeSelectedListener(new PayTypeDialogFragment.OnPayTypeSelectedListener() {
                            @Override
                            public void onPayTypeSelected(String type) {
                                if (type.equals("银行卡")) {
                                    payByBankCard();
                                } else if (type.equals("微信")) {
                                    payByWechat();
                                } else if (type.equals("支付宝")) {
                                    payByAlipay();
                                }
                            }
                        });
                    }
                }
            }, payIds);
        }
    }

    /**
     * Asks the server for a payment payload for payIds, then opens a WeChat mini program whose
     * path carries that payload. Unlike the Alipay path, this does not set "paysuccess", so
     * onResume will not reload after it.
     */
    private void payByWechat() {
        if (online) {
            ApiRequests.payLandlordBills(getContext(), new ActivityApiCallback<String>(getContext()) {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(String s) {
                    // The dialog is closed only after the server has answered; on failure it stays
                    // open for another choice.
                    if (payTypeDialog != null) payTypeDialog.dismiss();
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = "/pages/empty/empty?enc=" + s;
                    // Non-release builds open a different mini program type from release builds.
                    if (SharedConfig.buildType.equals("release")) {
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    } else {
                        req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
                    }
                    // Sent through the shared WeChat API instance held in FileUtils.
                    FileUtils.wxApi.sendReq(req);
                }
            }, payIds, 3);
        } else {
            ApiRequests.payBillsByWx(getContext(), new ActivityApiCallback<String>(getContext()) {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(String s) {
                    if (payTypeDialog != null) payTypeDialog.dismiss();
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    req.path = "/pages/empty/empty?enc=" + s;
                    if (SharedConfig.buildType.equals("release")) {
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    } else {
                        req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
                    }
                    FileUtils.wxApi.sendReq(req);
                }
            }, payIds);
        }
    }

    /**
     * Gets a payment payload for payIds and opens Alipay through an alipays scheme URI with the
     * payload appended. The release and non-release URIs differ only in the redirect query they
     * embed.
     */
    private void payByAlipay() {
        if (online) {
            ApiRequests.payLandlordBills(getContext(), new ActivityApiCallback<String>(getContext()) {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(String s) {
                    if (payTypeDialog != null) payTypeDialog.dismiss();
                    // Set before leaving the app so that onResume reloads the bills when the user
                    // returns from Alipay.
                    MyApplition.prefs.put("paysuccess", true);
                    if (SharedConfig.buildType.equals("release")) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3D" + "http%3A%2F%2Fm.billing.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D" + s));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3D" + "http%3A%2F%2Fm.billing.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D" + s));
                    }
                    //跳转到支付宝
                    startActivity(intent);
                }
            }, payIds, 2);
        } else {
            ApiRequests.payBillsByAlipay(getContext(), new ActivityApiCallback<String>(getContext()) {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(String s) {
                    if (payTypeDialog != null) payTypeDialog.dismiss();
                    MyApplition.prefs.put("paysuccess", true);
                    if (SharedConfig.buildType.equals("release")) {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3D" + "http%3A%2F%2Fm.billing.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenc%3D" + s));
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("alipays://platformapi/startapp?appId=20000067&url=https%3A%2F%2Fopenauth.alipay.com%2Foauth2%2FpublicAppAuthorize.htm%3Fapp_id%3DYOUR_ALIPAY_APP_ID%26scope%3Dauth_base%26redirect_uri%3D" + "http%3A%2F%2Fm.billing.example%2Fm%2FPayForHandle%2FtoPayByZFB%3Fenv%3Ddev%26enc%3D" + s));
                    }
                    //跳转到支付宝
                    startActivity(intent);
                }
            }, payIds);
        }
    }

    /**
     * Proceeds only when the user's bank status equals 2; otherwise it shows a toast and leaves
     * the dialog open. The returned string is opened as a page in BankHtmlActivity.
     */
    private void payByBankCard() {
        if (MyApplition.userBean.getBank_status() == 2) {
            // Dismissed before the request rather than after it, so a failure here leaves no
            // dialog open.
            payTypeDialog.dismiss();
            if (online) {
                ApiRequests.payLandlordBills(getContext(), new ActivityApiCallback<String>(getContext()) {
                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(getContext(), BankHtmlActivity.class);
                        intent.putExtra("bankurl", s);
                        intent.putExtra("istitle", "银行卡支付");
                        startActivity(intent);
                    }
                }, payIds, 4);
            } else {
                ApiRequests.payBillsByBank(getContext(), new ActivityApiCallback<String>(getContext()) {
                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent(getContext(), BankHtmlActivity.class);
                        intent.putExtra("bankurl", s);
                        intent.putExtra("istitle", "银行卡支付");
                        startActivity(intent);
                    }
                }, payIds);
            }
        } else {
            Toast.makeText(getContext(), "您还没有绑定银行卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按筛选条件加载账单
     */
    private void loadBills(String s) {
        if (online) {
            if (light) {
                ApiRequests.listLandlordBills(getContext(), new ApiCallback<BillBean>() {
                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(BillBean billBean) {
                        // clear and addAll keep the list instance that the adapters hold, so
                        // notifyDataSetChanged shows the new rows.
                        bills.clear();
                        bills.addAll(billBean.getList());
                        if (bills.size() > 0) {
                            updateAllCheckVisibility();
                            noPayLayout.setVisibility(View.VISIBLE);
                            emptyImage.setVisibility(View.GONE);
                            if (tabIndex == 0) {
                                noPayAdapter.notifyDataSetChanged();
                            } else if (tabIndex == 1) {
                                noPaysAdapter.notifyDataSetChanged();
                            }
                            // Rebuilds payee, payIds and money from the new items; if none are
                            // ticked, the totals reset to zero.
                            updateSelection();
                            updatePayLayoutVisibility();
                        } else {
                            noPayLayout.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);
                        }
                    }
                }, queryId, 0, s, tabIndex);
            } else {
                ApiRequests.listLandlordHouseBills(getContext(), new ApiCallback<BillBean>() {
                    @Override
                    public void onFailure(Throwable e, String errMsg) {
                        showToast(errMsg);
                    }

                    @Override
                    public void onSuccess(BillBean billBean) {
                        bills.clear();
                        bills.addAll(billBean.getList());
                        if (bills.size() > 0) {
                            updateAllCheckVisibility();
                            noPayLayout.setVisibility(View.VISIBLE);
                            emptyImage.setVisibility(View.GONE);
                            if (tabIndex == 0) {
                                noPayAdapter.notifyDataSetChanged();
                            } else if (tabIndex == 1) {
                                noPaysAdapter.notifyDataSetChanged();
                            }
                            updateSelection();
                            updatePayLayoutVisibility();
                        } else {
                            noPayLayout.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);
                        }
                    }
                }, queryId, 0, s, tabIndex);
            }
        } else {
            ApiRequests.listMyBills(getContext(), new ApiCallback<BillBean>() {
                @Override
                public void onFailure(Throwable e, String errMsg) {
                    showToast(errMsg);
                }

                @Override
                public void onSuccess(BillBean billBean) {
                    bills.clear();
                    bills.addAll(billBean.getList());
                    if (bills.size() > 0) {
                        updateAllCheckVisibility();
                        noPayLayout.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.GONE);
                        if (tabIndex == 0) {
                            noPayAdapter.notifyDataSetChanged();
                        } else if (tabIndex == 1) {
                            noPaysAdapter.notifyDataSetChanged();
                        }
                        updateSelection();
                        updatePayLayoutVisibility();
                    } else {
                        noPayLayout.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }
                }
            }, queryId, 0, s, tabIndex);
        }
    }

    /**
     * 刷新账单列表
     */
    public void refreshData(List<BillBean.ListBean> bills, long queryId, boolean showPayLayout, int tabIndex, boolean light) {
        this.tabIndex = tabIndex;
        this.light = light;
        this.showPayLayout = showPayLayout;
        allMoneyText.setText("0.00");
        allCheck.setChecked(false);
        // The argument must be a different list from the field: clear runs first, so passing the
        // same instance would leave it empty.
        this.bills.clear();
        this.bills.addAll(bills);
        this.queryId = queryId;
        if (this.bills.size() > 0) {
            noPayLayout.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            // Runs against the new contents before the adapter is swapped, and resets the totals
            // when nothing is ticked.
            updateSelection();
            if (tabIndex == 0) {
                updateAllCheckVisibility();
                // Keeps updateSelection choosing getId() values for this mode from now on.
                multiType = false;
                if (noPayAdapter != null) {
                    noPayAdapter.notifyDataSetChanged();
                    // Switching back to a mode already seen only re-attaches its adapter, which
                    // shares the same list.
                    recyclerView.setAdapter(noPayAdapter);
                } else {
                    // First use of single-bill mode here; its callbacks apply the same tick rule
                    // as setupList.
                    noPayAdapter = new NoPayAdapter(getContext(), this.bills, this.online);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(noPayAdapter);
                    noPayAdapter.setListener(new NoPayAdapter.OnNoPayClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), BillDetailActivity.class);
                            // Qualified with NoPayFragment.this because the bills parameter of
                            // refreshData hides the field.
                            intent.putExtra("billid", NoPayFragment.this.bills.get(position).getId());
                            // showPayLayout and light are read from the fields at click time.
                            intent.putExtra("ispays", NoPayFragment.this.showPayLayout);
                            intent.putExtra("island", online);
                            intent.putExtra("islight", NoPayFragment.this.light);
                            startActivity(intent);
                        }

                        @Override
                        public void onPayClick(int position) {
                            if (NoPayFragment.this.bills.get(position).isIscheck()) {
                                NoPayFragment.this.bills.get(position).setIscheck(false);
                                noPayAdapter.notifyItemChanged(position);
                                updateSelection();
                            } else {
                                if (TextUtils.isEmpty(payee) || payee.equals(NoPayFragment.this.bills.get(position).getPayee())) {
                                    NoPayFragment.this.bills.get(position).setIscheck(true);
                                    noPayAdapter.notifyItemChanged(position);
                                    updateSelection();
                                } else {
                                    showSignNotDialog();
                                }
                            }
                        }
                    });
                }
            } else {
                updateAllCheckVisibility();
                // Makes updateSelection collect getIds() values for grouped bills.
                multiType = true;
                if (noPaysAdapter != null) {
                    noPaysAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(noPaysAdapter);
                } else {
                    //展示我的多种账单
                    noPaysAdapter = new NoPaysAdapter(getContext(), this.bills, this.online);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView.setAdapter(noPaysAdapter);
                    noPaysAdapter.setListener(new NoPaysAdapter.OnNoPaysClickListener() {
                        @Override
                        public void onDetailClick(int position, int detailPosition) {
                            Intent intent = new Intent(getContext(), BillDetailActivity.class);
                            intent.putExtra("billid", Long.parseLong(NoPayFragment.this.bills.get(position).getDetails().get(detailPosition).getId()));
                            intent.putExtra("ispays", NoPayFragment.this.showPayLayout);
                            intent.putExtra("island", online);
                            intent.putExtra("islight", NoPayFragment.this.light);
                            startActivity(intent);
                        }

                        // Same tick rule as setupList, written with an early return so that a
                        // refused tick skips the notify and recompute.
                        @Override
                        public void onCheckClick(int position) {
                            if (NoPayFragment.this.bills.get(position).isIscheck()) {
                                NoPayFragment.this.bills.get(position).setIscheck(false);
                            } else if (TextUtils.isEmpty(payee) || payee.equals(NoPayFragment.this.bills.get(position).getPayee())) {
                                NoPayFragment.this.bills.get(position).setIscheck(true);
                            } else {
                                showSignNotDialog();
                                return;
                            }
                            noPaysAdapter.notifyItemChanged(position);
                            updateSelection();
                        }
                    });
                }
            }
            updatePayLayoutVisibility();
        } else {
            noPayLayout.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the payee-mismatch notice, reusing one dialog instance across taps with a fade
     * transition; its confirm listener does nothing here.
     */
    private void showSignNotDialog() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (signNotDialog != null) {
            signNotDialog.show(fragmentTransaction, "df");
        } else {
            signNotDialog = new SignNotDialogFragment("提示", "选择多个支付时\n只可选择收款方一致的", "确定");
            signNotDialog.show(fragmentTransaction, "df");
        }
        signNotDialog.setOnConfirmListener(new SignNotDialogFragment.OnSignNotConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
    }
}
