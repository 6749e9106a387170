/*
 * Shows one customer order: initData reads the order id and loads the order, and the success
 * callback fills the customer, house, deposit and log views and stores the flags and house details
 * that the click handlers read later. renderProgress turns the order status into a four-step
 * progress row and a prompt. onClick routes each button to a follow-up post, the sign or lease
 * screen, the deposit screens, a house or manager change, or a phone copy or call. Each child
 * screen opened for a result makes this activity return RESULT_OK and finish when it reports
 * success.
 */
package com.example.jiajiale.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;

import com.bumptech.glide.Glide;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.LineproAdapter;
import com.example.jiajiale.adapter.Progress2Adapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.PrograssBean;
import com.example.jiajiale.bean.WbTakerBean;
import com.example.jiajiale.dialog.LeaseDialogFragment;
import com.example.jiajiale.dialog.SerchManageFragment;
import com.example.jiajiale.dialog.SignDialogFragment;
import com.example.jiajiale.dialog.SignNotDialogFragment;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.NiceImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Comes from the "orderid" intent extra and is -1 when that extra is absent; every request and
     * child screen gets it.
     */
    private long orderId;
    private TextView manageButton, titleText, customerNameText, floorText, directionText, elevatorText, stepTitleText, stepSubtitleText, appointTimeText, followSendButton, depositButton, inputCountText, houseAreaText, signButton, modifyHouseButton, customerPhoneText, maintainerCallButton;
    private ImageView copyPhoneView;
    private RecyclerView progressList, logList;
    private NiceImageView customerAvatar, houseCoverImage;
    private EditText followUpInput;
    private List<PrograssBean> progressItems;
    private Progress2Adapter progressAdapter;
    private ClientBean clientBean;
    /**
     * The phone number as loaded, often masked. It is kept apart from customerPhoneText, the view,
     * so the call dialog still has the number after loadCopyPhone overwrites the view.
     */
    private String customerPhoneText2;
    /**
     * Stays null until loadCopyPhone succeeds; the copy icon fetches the full number first and
     * copies only on a later tap.
     */
    private String copyableText;
    private LineproAdapter logAdapter;
    /**
     * Backing list for logAdapter. The server logs are appended on load, and each successful
     * follow-up is inserted at index 0.
     */
    private List<ClientBean.ActLog_> actLogs;
    /**
     * maintainerPhone starts as "" so the call dialog never gets null when the house has no
     * maintainer phone. The other fields are cached from the loaded house and passed as extras to
     * the child screens.
     */
    private String houseImage, houseTitle, houseSize, houseLabel, housePrice, maintainerPhone = "", signTime, signRemark;
    private AlignTextView houseInfoText, houseSmileText;
    private LinearLayout houseDetailLayout;
    private TextView housePriceText, maintainerText;
    /**
     * houseId is the loaded house's id, sent to checkHouseStatus and the sign dialogs. leaseId is
     * the order's lease_id, passed to the lease screen.
     */
    private long houseId, leaseId;
    /**
     * Copied from the order's deposit; 0 switches the deposit button into its pay mode.
     */
    private float deposit;
    /**
     * depositPaid is true exactly when the loaded deposit is 0. The four enabled flags come from
     * the business's function switches. signStepActive becomes false and houseEditable may become
     * false once the order has a lease status.
     */
    private boolean depositPaid, signLeaseEnabled, signLeaseAltEnabled, depositOfflineEnabled, depositOnlineEnabled, signStepActive = true, houseEditable = true;
    private List<WbTakerBean> takers;
    private List<String> tagList;
    private LeaseDialogFragment leaseDialog;
    private SignNotDialogFragment unsignedDialog;

    private List<ClientBean.VouchersListBean> vouchers;
    private LeaseBean leaseBean;
    private SignDialogFragment depositSignDialog;
    private com.bigkoo.pickerview.view.TimePickerView loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Binds every view, makes this activity the click listener for all buttons, and adds the live
     * length counter on the follow-up input. It runs before initData, so the views exist before
     * the detail request can fill them.
     */
    @Override
    public void initView() {
        final LinearLayout rootView = this.findViewById(R.id.order_back);
        titleText = this.findViewById(R.id.title_name);
        progressList = this.findViewById(R.id.order_progress);
        logList = this.findViewById(R.id.order_loglist);
        followUpInput = this.findViewById(R.id.order_homereser);
        inputCountText = this.findViewById(R.id.order_likeall);
        manageButton = this.findViewById(R.id.order_upmanage);
        stepTitleText = this.findViewById(R.id.order_textone);
        stepSubtitleText = this.findViewById(R.id.order_texttwo);
        houseDetailLayout = this.findViewById(R.id.order_homedetail);
        modifyHouseButton = this.findViewById(R.id.order_uphome);
        signButton = this.findViewById(R.id.order_sign);
        customerAvatar = this.findViewById(R.id.order_userimg);
        customerNameText = this.findViewById(R.id.order_username);
        customerPhoneText = this.findViewById(R.id.order_userphone);
        houseCoverImage = this.findViewById(R.id.order_homepic);
        houseInfoText = this.findViewById(R.id.order_homename);
        houseAreaText = this.findViewById(R.id.order_houselike);
        floorText = this.findViewById(R.id.order_homefloor);
        directionText = this.findViewById(R.id.order_homechao);
        elevatorText = this.findViewById(R.id.order_elevotor);
        housePriceText = this.findViewById(R.id.order_homeprice);
        followSendButton = this.findViewById(R.id.order_homesend);
        depositButton = this.findViewById(R.id.order_ding);
        appointTimeText = this.findViewById(R.id.order_lookhome);
        copyPhoneView = this.findViewById(R.id.order_lookpass);
        houseSmileText = this.findViewById(R.id.order_homesmil);
        maintainerText = this.findViewById(R.id.order_homewh);
        // The call-customer view is local because only onClick needs it, identified by its id.
        final TextView callCustomerButton = this.findViewById(R.id.order_uporder);
        maintainerCallButton = this.findViewById(R.id.order_dahome);
        followSendButton.setOnClickListener(this);
        rootView.setOnClickListener(this);
        signButton.setOnClickListener(this);
        modifyHouseButton.setOnClickListener(this);
        manageButton.setOnClickListener(this);
        depositButton.setOnClickListener(this);
        copyPhoneView.setOnClickListener(this);
        callCustomerButton.setOnClickListener(this);
        maintainerCallButton.setOnClickListener(this);
        progressItems = new ArrayList<>();

        followUpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 30, e.g. 12 characters gives "12/30". The watcher
                // only reports the count and does not trim the text.
                inputCountText.setText(s.length() + "/30");
            }
        });
    }

    /**
     * Creates the lists that the load callback fills, then starts the detail request. Every field
     * the handlers depend on stays at its default until that request succeeds.
     */
    @Override
    public void initData() {
        titleText.setText("客户订单");
        orderId = this.getIntent().getLongExtra("orderid", -1);
        actLogs = new ArrayList<>();
        tagList = new ArrayList<>();
        takers = new ArrayList<>();
        loadOrderDetail();
    }

    /**
     * Dispatches by view id. Several branches depend on the fields from loadOrderDetail, so some
     * of them return early while clientBean is still null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_back:
                finish();
                break;

            case R.id.order_homesend:
                // The text is captured in a final local because the input is cleared right after
                // the request is sent, before the callback runs.
                final String content = followUpInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先输入内容");
                    return;
                }
                final Date date = new Date();
                // The timestamp is taken when the button is tapped, not when the server answers.
                // It labels the log row inserted locally on success.
                final String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                ApiRequests.addClewOrdersFollow(this, new ApiCallback<Object>() {
                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // Inserted at index 0 so the new entry shows first, without reloading the
                        // order.
                        actLogs.add(0, new ClientBean.ActLog_("我添加了跟进", content, timeStr));
                        logAdapter.notifyDataSetChanged();
                    }
                }, orderId, content);
                // Clears the input as soon as the request is queued. On failure the text is gone,
                // and only the toast reports the error.
                followUpInput.getText().clear();
                break;

            case R.id.order_sign:
                // Returns early before the order has loaded, or when AmountValidator.canClick()
                // returns false.
                if (clientBean == null || !AmountValidator.canClick()) return;
                if (signStepActive) {
                    // With no deposit status, or status 2, the house is checked with the server
                    // first and the dialog opens only when it returns 1. Any other deposit status
                    // opens the dialog at once.
                    if (clientBean.deposit_status == null || clientBean.deposit_status == 2) {
                        ApiRequests.checkHouseStatus(this, new ActivityApiCallback<Integer>(OrderDetailActivity.this) {
                            @Override
                            public void onSuccess(Integer data) {
                                if (data == 1) {
                                    openSignDialog();
                                } else {
                                    showToast("房屋已失效");
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String msg) {
                                showToast(msg);
                            }
                        }, houseId);
                    } else {
                        openSignDialog();
                    }
                } else {
                    // After a lease exists, the same button reads "租约管理" and opens the lease
                    // screen for leaseId under request code 3000.
                    final Intent intent1 = new Intent(this, MerchLeaseActivity.class);
                    intent1.putExtra("homeid", leaseId);
                    intent1.putExtra("istype", true);
                    startActivityForResult(intent1, 3000);
                }
                break;

            case R.id.order_uphome:
                // houseEditable is false once lease_status is 0 or 1. The house picker then stays
                // closed and a toast explains why.
                if (houseEditable) {
                    // The picker returns its choice under request code 1000, which
                    // onActivityResult submits through addClewHouse.
                    Intent intent9 = new Intent(this, MyHomesActivity.class);
                    intent9.putExtra("ischeck", true);
                    intent9.putExtra("isshowtime", true);
                    intent9.putExtra("titlestatu", "商户");
                    startActivityForResult(intent9, 1000);
                } else {
                    showToast("修改房源需先撤回发起的合同");
                }
                break;

            case R.id.order_upmanage:
                openManagerDialog();
                break;

            case R.id.order_ding:
                // True when the loaded deposit was 0. The user then picks offline or online
                // payment, and a business with neither enabled gets only a toast.
                if (depositPaid) {
                    if (!depositOfflineEnabled && !depositOnlineEnabled) {
                        showToast("该商户暂未开通交定金功能");
                        return;
                    }
                    final FragmentTransaction transation6 = OrderDetailActivity.this.getSupportFragmentManager().beginTransaction();
                    transation6.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    // The dialog is built once with the flags from the first tap and reused on
                    // later taps. The listener is set again each time, which replaces the previous
                    // one.
                    if (depositSignDialog == null) {
                        depositSignDialog = new SignDialogFragment("交定金", false, houseId, depositOfflineEnabled, depositOnlineEnabled);
                        depositSignDialog.show(transation6, "df");
                    } else {
                        depositSignDialog.show(transation6, "df");
                    }
                    depositSignDialog.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
                        @Override
                        public void onOptionChosen(int type) {
                            // Type 0 opens PayDingActivity. Any other type opens
                            // ReserveHomeActivity in its non-reserve mode. Both return under
                            // request code 3000.
                            if (type == 0) {
                                final Intent intent2 = new Intent(OrderDetailActivity.this, PayDingActivity.class);
                                intent2.putExtra("recomid", orderId);
                                intent2.putExtra("recomstatu", true);
                                intent2.putExtra("ispays", depositPaid);
                                intent2.putExtra("hometitle", houseTitle);
                                startActivityForResult(intent2, 3000);
                            } else {
                                Intent intent4 = new Intent(OrderDetailActivity.this, ReserveHomeActivity.class);
                                intent4.putExtra("istype", true);
                                intent4.putExtra("houseimg", houseImage);
                                intent4.putExtra("housetitle", houseTitle);
                                intent4.putExtra("housesize", houseSize);
                                intent4.putExtra("houseprice", housePrice);
                                intent4.putExtra("recomid", orderId);
                                intent4.putExtra("isresever", false);
                                startActivityForResult(intent4, 3000);
                            }
                        }
                    });
                } else {
                    // With a deposit already recorded, the screen opened depends on
                    // clientBean.deposit_type: 0 views it in PayDingActivity, any other value
                    // views it in ReserveHomeActivity.
                    if (clientBean == null) return;
                    if (clientBean.deposit_type == 0) {
                        final Intent intent1 = new Intent(this, PayDingActivity.class);
                        intent1.putExtra("recomid", orderId);
                        intent1.putExtra("recomstatu", true);
                        intent1.putExtra("ispays", depositPaid);
                        // The house the deposit was made on takes priority over the order's
                        // current house for the title.
                        if (clientBean.deposit_house != null) {
                            intent1.putExtra("hometitle", clientBean.deposit_house.house_info_all);
                        } else {
                            intent1.putExtra("hometitle", houseTitle);
                        }
                        // depositPaid is always false inside this branch, so these deposit detail
                        // extras are always added here.
                        if (!depositPaid) {
                            intent1.putExtra("deposit", deposit);
                            intent1.putExtra("signstage", clientBean.deposit_stage);
                            intent1.putExtra("signtime", signTime);
                            intent1.putExtra("signremark", signRemark);
                            intent1.putExtra("signoutmess", clientBean.reject_reason);
                            intent1.putExtra("signonline", depositOnlineEnabled);
                            // vouchers comes from data.vouchers_list and is passed as a Parcelable
                            // list, so the element type must implement Parcelable for this cast to
                            // work at runtime.
                            intent1.putParcelableArrayListExtra("cardimg",(ArrayList<? extends Parcelable>) vouchers);
                        }
                        // Only at deposit stage 3 with online payment enabled are the house image,
                        // size and price sent as well.
                        if (clientBean.deposit_stage == 3 && depositOnlineEnabled) {
                            intent1.putExtra("houseimg", houseImage);
                            intent1.putExtra("housesize", houseSize);
                            intent1.putExtra("houseprice", housePrice);
                        }
                        startActivityForResult(intent1, 3000);
                    } else {
                        final Intent intent1 = new Intent(this, ReserveHomeActivity.class);
                        intent1.putExtra("istype", true);
                        if (clientBean.deposit_house != null) {
                            intent1.putExtra("houseimg", clientBean.deposit_house.cover);
                            intent1.putExtra("housetitle", clientBean.deposit_house.house_info_all);
                            // Builds the same size text as the load callback, e.g. built_up 89,
                            // bedroom 2, living_room 1, toilet 1 gives "89m²2室1厅1卫".
                            intent1.putExtra("housesize", clientBean.deposit_house.built_up+"m²"+clientBean.deposit_house.bedroom+"室"+clientBean.deposit_house.living_room+"厅"+clientBean.deposit_house.toilet+"卫");
                            intent1.putExtra("houseprice", clientBean.deposit_house.price+"");
                        } else {
                            intent1.putExtra("houseimg", houseImage);
                            intent1.putExtra("housetitle", houseTitle);
                            intent1.putExtra("housesize", houseSize);
                            intent1.putExtra("houseprice", housePrice);
                        }
                        intent1.putExtra("recomid", orderId);
                        intent1.putExtra("isresever", true);
                        intent1.putExtra("deposit", deposit);
                        intent1.putExtra("deposittype", clientBean.deposit_stage);
                        // This extra carries depositOfflineEnabled under the key "signonline"; the
                        // PayDingActivity branch sends depositOnlineEnabled under the same key.
                        intent1.putExtra("signonline", depositOfflineEnabled);
                        startActivityForResult(intent1, 3000);
                    }
                }
                break;

            case R.id.order_lookpass:
                // The first tap fetches the unmasked number. Once copyableText is set, the next
                // tap copies it to the clipboard.
                if (!TextUtils.isEmpty(copyableText)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(copyableText);
                    showToast("复制成功");
                } else {
                    loadCopyPhone();
                }
                break;

            case R.id.order_uporder:
                // Does nothing without call permission. It also returns before the order has
                // loaded, or when canClick() returns false.
                if (AmountValidator.hasCallPermission(this)) {
                    if (customerPhoneText2 == null || !AmountValidator.canClick()) return;
                    final ConfirmDialog cd = new ConfirmDialog(this);
                    cd.setContent("是否拨打客户电话", customerPhoneText2);
                    cd.setButtonText("取消", "拨打");
                    cd.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Dials customerPhoneText2, the number from the order, even after the
                            // view shows the unmasked number.
                            dialPhone(customerPhoneText2);
                        }

                        @Override
                        public void onCancel() { }
                    });
                    cd.show();
                }
                break;

            case R.id.order_dahome:
                // Unlike the customer call, there is no canClick check here. maintainerCallButton
                // is made visible only when a maintainer phone is loaded, and otherwise
                // maintainerPhone stays "".
                if (AmountValidator.hasCallPermission(this)) {
                    final ConfirmDialog cd = new ConfirmDialog(this);
                    cd.setContent("是否拨打维护人电话", maintainerPhone);
                    cd.setButtonText("取消", "拨打");
                    cd.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialPhone(maintainerPhone);
                        }

                        @Override
                        public void onCancel() { }
                    });
                    cd.show();
                }
                break;
        }
    }

    /**
     * 渲染数据
     */
    private void renderProgress(int status, ClientBean clientBean) {
        if (status == 1) {
            progressItems.add(new PrograssBean(true, "跟进中"));
            progressItems.add(new PrograssBean(false, "已约看"));
            progressItems.add(new PrograssBean(false, "待签约"));
            progressItems.add(new PrograssBean(false, "已签约"));
            // The prefix before the day count is 12 characters, so spans from 12 to length-1 style
            // only the number and skip the final day character. For example, release_date 7 gives
            // length 14, and the span 12..13 covers "7".
            final String diabStr = "距离系统自动释放客户还有" + clientBean.release_date + "天";
            SpannableStringBuilder builder = new SpannableStringBuilder(diabStr);
            builder.setSpan(new ForegroundColorSpan(Color.BLACK), 12, diabStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 12, diabStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), 12, diabStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stepTitleText.setText(builder);
            stepSubtitleText.setText("快和客户沟通看房吧！");
            // Before a viewing is booked the house card is hidden, and it is shown for statuses 2
            // to 5.
            houseDetailLayout.setVisibility(View.GONE);
            manageButton.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            progressItems.add(new PrograssBean(true, "跟进中"));
            progressItems.add(new PrograssBean(true, "已约看"));
            progressItems.add(new PrograssBean(false, "待签约"));
            progressItems.add(new PrograssBean(false, "已签约"));
            // In the booked-viewing state a non-zero lease_id shows the signing prompt. Otherwise
            // it keeps the release countdown.
            if (clientBean.lease_id != 0) {
                stepTitleText.setText("趁热打铁！");
                stepSubtitleText.setText("快联系租客完成签约吧！");
            } else {
                final String diabStr = "距离系统自动释放客户还有" + clientBean.release_date + "天";
                SpannableStringBuilder builder = new SpannableStringBuilder(diabStr);
                builder.setSpan(new ForegroundColorSpan(Color.BLACK), 12, diabStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 12, diabStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(20, true), 12, diabStr.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stepTitleText.setText(builder);
                stepSubtitleText.setText("快和客户沟通看房吧！");
            }
            houseDetailLayout.setVisibility(View.VISIBLE);
            manageButton.setVisibility(View.VISIBLE);
            modifyHouseButton.setText("修改房源");
        } else if (status == 3) {
            progressItems.add(new PrograssBean(true, "跟进中"));
            progressItems.add(new PrograssBean(true, "已约看"));
            progressItems.add(new PrograssBean(true, "待签约"));
            progressItems.add(new PrograssBean(false, "已签约"));
            stepTitleText.setText("趁热打铁！");
            stepSubtitleText.setText("快联系租客完成签约吧！");
            houseDetailLayout.setVisibility(View.VISIBLE);
            manageButton.setVisibility(View.VISIBLE);
            modifyHouseButton.setText("修改房源");
        } else if (status == 4) {
            progressItems.add(new PrograssBean(true, "跟进中"));
            progressItems.add(new PrograssBean(true, "已约看"));
            progressItems.add(new PrograssBean(true, "待签约"));
            progressItems.add(new PrograssBean(true, "已签约"));
            // A signed order hides the deposit and change-house buttons. loadOrderDetail then sets
            // lease-based visibility on top of this.
            depositButton.setVisibility(View.GONE);
            houseDetailLayout.setVisibility(View.VISIBLE);
            modifyHouseButton.setVisibility(View.GONE);
            manageButton.setVisibility(View.VISIBLE);
            stepTitleText.setText("客户已顺利签约");
            stepSubtitleText.setText("辛苦啦！");
        } else if (status == 5) {
            progressItems.add(new PrograssBean(false, "跟进中"));
            progressItems.add(new PrograssBean(false, "已约看"));
            progressItems.add(new PrograssBean(false, "待签约"));
            progressItems.add(new PrograssBean(false, "已签约"));
            modifyHouseButton.setVisibility(View.GONE);
            houseDetailLayout.setVisibility(View.VISIBLE);
            signButton.setVisibility(View.GONE);
            depositButton.setVisibility(View.GONE);
            followSendButton.setVisibility(View.GONE);
            stepTitleText.setText("该订单已取消");
            stepSubtitleText.setText("请重新添加订单！");
        }
        // The adapter and a horizontal layout manager are built here, after the items, so the row
        // shows the steps added above.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        progressList.setLayoutManager(layoutManager);
        progressAdapter = new Progress2Adapter(this, progressItems);
        progressList.setAdapter(progressAdapter);
    }

    /**
     * 打开签约Dialog
     */
    private void openSignDialog() {
        if (signLeaseEnabled || signLeaseAltEnabled) {
            final FragmentTransaction transation = OrderDetailActivity.this.getSupportFragmentManager().beginTransaction();
            transation.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            final SignDialogFragment dialog = new SignDialogFragment("签约", true, houseId, signLeaseEnabled, signLeaseAltEnabled);
            dialog.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
                @Override
                public void onOptionChosen(int type) {
                    final Intent intent3 = new Intent(OrderDetailActivity.this, AddClientActivity.class);
                    intent3.putExtra("houseimg", houseImage);
                    intent3.putExtra("housetitle", houseTitle);
                    intent3.putExtra("housesize", houseSize);
                    intent3.putExtra("houselabel", houseLabel);
                    intent3.putExtra("houseprice", housePrice);
                    intent3.putExtra("houseid", houseId);
                    intent3.putExtra("orderid", orderId);
                    intent3.putExtra("isstatus", true);
                    intent3.putExtra("signtype", type);
                    intent3.putExtra("isall", false);
                    intent3.putExtra("odername", clientBean.customs_name);
                    intent3.putExtra("odersex", clientBean.customs_sex);
                    intent3.putExtra("oderphone", clientBean.customs_phone);
                    // This reads the business from clientBean without the null check that
                    // loadOrderDetail applies to data.business.
                    intent3.putExtra("isidcard", clientBean.getBusiness().getFunction().isSign_required_ID_card());
                    // The sign form answers under request code 5000, and a RESULT_OK there also
                    // closes this activity.
                    startActivityForResult(intent3, 5000);
                }
            });
            dialog.show(transation, "df");
        } else {
            showToast("该商户未开通签约");
        }
    }

    /**
     * 打开修改管家搜索框
     */
    private void openManagerDialog() {
        final FragmentTransaction transation = OrderDetailActivity.this.getSupportFragmentManager().beginTransaction();
        transation.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        final SerchManageFragment dialog = new SerchManageFragment("修改管家", true, "", false);
        dialog.setResultListener(new SerchManageFragment.OnSearchResultListener() {
            @Override
            public void onGroupSelected(int type, String mobile) { }

            @Override
            public void onTakerSelected(String taker) {
                submitEditedContent(taker);
            }
        });
        dialog.show(transation, "upmanage");
    }

    /**
     * 修改负责人
     */
    private void submitEditedContent(String spe) {
        ApiRequests.changeClewOrderManager(this, new ActivityApiCallback<Object>(OrderDetailActivity.this) {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                showToast("修改成功");
                final Intent backIntent = new Intent();
                OrderDetailActivity.this.setResult(Activity.RESULT_OK, backIntent);
                finish();
            }
        }, orderId + "", spe);
    }

    /**
     * 读取订单信息
     */
    private void loadOrderDetail() {
        ApiRequests.getClewOrderDetail(this, new ActivityApiCallback<ClientBean>(OrderDetailActivity.this) {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
                finish();
            }

            @Override
            public void onSuccess(final ClientBean data) {
                // A null body leaves all fields at their defaults and the views unfilled, without
                // closing the activity.
                if (data == null) return;
                clientBean = data;
                int status = data.status;
                leaseId = data.lease_id;
                // The four function flags are read only when business is present. Otherwise they
                // stay false, and the sign and deposit option dialogs refuse to open.
                if (data.business != null) {
                    signLeaseEnabled = data.business.getFunction().isWorkbench_lease_0();
                    signLeaseAltEnabled = data.business.getFunction().isWorkbench_lease_1();
                    depositOfflineEnabled = data.business.getFunction().isDeposit_payment_offline();
                    depositOnlineEnabled = data.business.getFunction().isDeposit_payment_online();
                }
                // Runs before the deposit and lease checks below, so those checks can hide buttons
                // or relabel the sign button after the status layout.
                renderProgress(status, data);
                // The change-house button is also hidden while a deposit status other than 3
                // exists, unless the deposit stage is 3 or 4.
                if (data.deposit_status != null && data.deposit_status != 3) {
                    if (clientBean.deposit_stage != 3 && clientBean.deposit_stage != 4) {
                        modifyHouseButton.setVisibility(View.GONE);
                    }
                }
                // Any lease status switches the sign button to lease management. Lease status 0 or
                // 1 also locks the house, and status 1 with no deposit hides the deposit button.
                if (data.lease_status != null) {
                    signButton.setText("租约管理");
                    signStepActive = false;
                    if (data.lease_status == 1) {
                        houseEditable = false;
                        if (data.deposit == 0) {
                            depositButton.setVisibility(View.GONE);
                        }
                    } else if (data.lease_status == 0){
                        houseEditable = false;
                    }
                }
                Glide.with(context).load(data.customs_img).placeholder(R.drawable.mine_mouren).into(customerAvatar);
                customerNameText.setText(data.customs_name);
                customerPhoneText.setText(data.customs_phone);
                customerPhoneText2 = data.customs_phone;
                // The copy icon appears only when the number contains "*", meaning it is masked
                // and the full number must be fetched.
                if (!TextUtils.isEmpty(data.customs_phone) && data.customs_phone.indexOf("*") != -1) {
                    copyPhoneView.setVisibility(View.VISIBLE);
                }
                if (data.house != null) {
                    houseId = data.house.getId();
                    houseImage = data.house.getCover();
                    houseTitle = data.house.getHouse_info_all();
                    // Cached for the sign and deposit screens, e.g. "89m²2室1厅1卫". housePrice is
                    // kept as a string for the same extras.
                    houseSize = data.house.getBuilt_up() + "m²" + data.house.getBedroom() + "室" + data.house.getLiving_room() + "厅" + data.house.getToilet() + "卫";
                    houseLabel = data.house.getLabel();
                    housePrice = data.house.getPrice() + "";
                    Glide.with(context).load(data.house.getCover()).placeholder(R.drawable.image_loader).into(houseCoverImage);
                    houseInfoText.setText(data.house.getHouse_info_all());
                    // Source 0 is labelled as shared rental and any other value as whole rental.
                    // The subtitle uses the house title when set, or the district name otherwise.
                    final String v = data.house.getSource() == 0 ? "合租" : "整租";
                    if (TextUtils.isEmpty(data.house.title)) {
                        houseSmileText.setText(v + " | " + data.house.getDistrict().getName());
                    } else {
                        houseSmileText.setText(v + " | " + data.house.title);
                    }
                    houseAreaText.setText(data.house.getBuilt_up() + "m²");
                    // Floor shown as current over total, e.g. 5 and 18 give "5/18".
                    floorText.setText(data.house.getIn_floor() + "/" + data.house.getMax_floor());
                    directionText.setText(AmountValidator.directionName(data.house.getDirection()));
                    if (data.house.getElevator() == 0) {
                        elevatorText.setText("无");
                    } else {
                        elevatorText.setText("有");
                    }
                    housePriceText.setText("¥" + data.house.getPrice());
                    if (!TextUtils.isEmpty(data.house.maintainer)) {
                        maintainerText.setText("房源维护人 : " + data.house.maintainer);
                    } else {
                        maintainerText.setText("房源维护人 : 暂无");
                    }
                    // The call button stays hidden, and maintainerPhone keeps "", when the house
                    // has no maintainer phone.
                    if (data.house.maintainer_phone != null && !TextUtils.isEmpty(data.house.maintainer_phone)) {
                        maintainerCallButton.setVisibility(View.VISIBLE);
                        maintainerPhone = data.house.maintainer_phone;
                    }
                }
                appointTimeText.setText(data.appoint_time);
                deposit = data.deposit;
                // A zero deposit labels the button to pay a deposit and sets depositPaid. A
                // non-zero deposit labels it to view the deposit and caches the vouchers, latest
                // sign time and remark for PayDingActivity.
                if (deposit == 0) {
                    depositButton.setText("交定金");
                    depositPaid = true;
                } else {
                    depositButton.setText("查看定金");
                    depositPaid = false;
                    vouchers = data.vouchers_list;
                    signTime = data.latest_sign;
                    signRemark = data.deposit_remark;
                }
                final List<ClientBean.ActLog_> logs = data.logs;
                // The server logs are appended to actLogs, the same list the follow-up branch
                // prepends to, so both appear in one adapter.
                actLogs.addAll(logs);
                logAdapter = new LineproAdapter(OrderDetailActivity.this, actLogs);
                // Vertical scrolling is turned off in the log list's own layout manager.
                final LinearLayoutManager layoutManager2 = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                logList.setLayoutManager(layoutManager2);
                logList.setAdapter(logAdapter);
            }
        }, orderId);
    }

    /**
     * 读取复制的电话
     */
    private void loadCopyPhone() {
        ApiRequests.showClewPhone(this, new ActivityApiCallback<String>(OrderDetailActivity.this) {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(String data) {
                copyableText = data;
                customerPhoneText.setText(data);
                copyPhoneView.setImageResource(R.drawable.phone_copy);
            }
        }, orderId);
    }

    /**
     * 拨打电话
     *
     * @param phoneNumber 要拨打的号码
     */
    public void dialPhone(String phoneNumber) {
        final Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 is the house picker. The chosen house id, time text and option are sent with
        // addClewHouse, and the screen closes only once the server confirms.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            final long modifyHouseId = data.getLongExtra("homeid", -1);
            final String modifyMove = data.getStringExtra("hometime");
            final int v = data.getIntExtra("homespe", -1);
            ApiRequests.addClewHouse(this, new ActivityApiCallback<ClientBean.BusinessBean>(OrderDetailActivity.this) {
                @Override
                public void onFailure(Throwable e, String msg) {
                    showToast(msg);
                }

                @Override
                public void onSuccess(ClientBean.BusinessBean data) {
                    showToast("操作成功");
                    Intent backIntent = new Intent();
                    setResult(Activity.RESULT_OK, backIntent);
                    finish();
                }
            }, orderId, modifyHouseId, modifyMove, v);
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            final Intent backIntent = new Intent();
            this.setResult(Activity.RESULT_OK, backIntent);
            finish();
        } else if (requestCode == 5000 && resultCode == Activity.RESULT_OK) {
            final Intent backIntent = new Intent();
            this.setResult(Activity.RESULT_OK, backIntent);
            finish();
        }
    }

}
