/*
 * Runs a withdrawal screen that moves the available balance either to a WeChat account or to a
 * bound bank card, or only to the bank card when the "island" extra is true. initData reads the
 * balance and mode from the launching Intent and stored WeChat details from MyApplition.prefs,
 * then sets the action label from the user's real-name, bank and WeChat states. The label's text
 * is also the state that onClick dispatches on, and onActivityResult and the WeChat auth callback
 * rewrite it. Tapping withdraw runs a chain of checks and may ask for a real name before
 * submitWithdraw calls one of two ApiRequests endpoints.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;
import app.upload.FileUtils;
import app.upload.SharedConfig;
import app.upload.WxAuthHelper;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.dialog.AddLocalFragment;
import com.example.jiajiale.view.AmountsEditText;
import com.example.jiajiale.wxapi.WXEntryActivity;
import com.freddy.silhouette.widget.button.SleImageButton;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WithdrawMoneyActivity extends BaseActivity implements View.OnClickListener {
    //数据
    private boolean isBankSelected;
    /**
     * Read from the "island" extra; when true, only the bank-card path is offered and submission
     * goes to the landlord-balance endpoint instead of the wallet one.
     */
    private boolean isIsland;
    /**
     * Balance as passed in the Intent; it is compared literally with "0.00" to detect an empty
     * balance and parsed as a double to cap the typed amount.
     */
    private String allMoney;
    //提现的金额
    private float withdrawAmount;

    /**
     * Filled only by the large-amount dialog and passed to the wallet endpoint; submitWithdraw
     * clears it when the bank card is selected.
     */
    private String realName;

    /**
     * Comes from prefs at start or from the WeChat auth callback, and is sent only when WeChat is
     * the selected target.
     */
    private String wxOpenId;
    private String wxNickname;
    /**
     * Set when a stored nickname is non-empty or when the auth callback fires; the withdraw checks
     * read it for the WeChat target.
     */
    private boolean isWxAuthorized;
    /**
     * Chosen in submitWithdraw: empty for bank card, wxOpenId for WeChat.
     */
    private String openIdToSend;

    //视图
    private LinearLayout wxPayLayout;
    private LinearLayout bankPayLayout;

    private TextView titleView;

    private TextView bankNameView;
    /**
     * Its text doubles as the next step; onClick matches these exact strings, so any label change
     * must be mirrored in the switch there.
     */
    private TextView actionText;
    private TextView availableMoneyView;
    // 提现按钮
    private TextView withdrawOutView;

    private AmountsEditText amountEdit;
    /**
     * Shows the WeChat avatar; it is hidden when the bank card target is chosen.
     */
    private SleImageButton bankImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_money;
    }

    /**
     * Looks up the views and sends every clickable one to onClick; initData reads these fields, so
     * it needs this method to have run first.
     */
    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.btn_back);
        titleView = findViewById(R.id.text_title);
        bankNameView = findViewById(R.id.bank_name);
        // 全部提现的按钮
        TextView withdrawAllView = findViewById(R.id.withdraw_all);
        amountEdit = findViewById(R.id.drawmoney_edit);
        withdrawOutView = findViewById(R.id.withdraw_out);

        availableMoneyView = findViewById(R.id.withdraw_allmoney);
        wxPayLayout = findViewById(R.id.iswx_pay);
        bankPayLayout = findViewById(R.id.isbank_pay);
        actionText = findViewById(R.id.godata_miss);
        bankImage = findViewById(R.id.bank_img);
        // 点击按钮
        back.setOnClickListener(this);
        withdrawAllView.setOnClickListener(this);
        withdrawOutView.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        bankPayLayout.setOnClickListener(this);
        actionText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleView.setText("提现");
        // A missing "island" extra defaults to false, which gives the WeChat/bank wallet mode.
        allMoney = getIntent().getStringExtra("allmoney");
        isIsland = getIntent().getBooleanExtra("island", false);
        //显示用户当前可用的余额
        availableMoneyView.setText("当前可用余额" + allMoney + "元");
        if (!isIsland) {
            wxNickname = MyApplition.prefs.get("wxname", "").toString().trim();
            String wxImg = MyApplition.prefs.get("wximg", "").toString().trim();
            wxOpenId = MyApplition.prefs.get("wxopenid", "").toString().trim();
            // Authorization is inferred from the stored nickname alone; the openid and image are
            // loaded but not checked.
            if (!TextUtils.isEmpty(wxNickname)) isWxAuthorized = true;
            wxPayLayout.setVisibility(View.VISIBLE);
            bankImage.setVisibility(View.VISIBLE);
            // Person status 2 is treated as verified; any other value makes the label prompt for
            // real-name verification before anything else.
            if (MyApplition.userBean.getPerson_status() != 2) {
                actionText.setText("去实名认证");
            } else {
                if (!isWxAuthorized) {
                    actionText.setText("去微信授权");
                } else {
                    actionText.setText("重新授权");
                    //授权获取数据成功后,需要更换样式和数据
                    Glide.with(this).load(wxImg).placeholder(R.drawable.image_loader).into(bankImage);
                    bankNameView.setText(wxNickname);
                }

            }
            //创建授权帮助类实例
            new WxAuthHelper(this);
            //在初始化方法中增加了监听
            WxAuthHelper.getInstance(this).setCallback(new WXEntryActivity.ThreeStringCallback() {
                @Override
                public void onResult(String openId, String nickname, String wxImg) {
                    // Updates the fields and views in place, so a later withdraw tap sees the
                    // account as authorized without reloading the screen.
                    actionText.setText("重新授权");
                    bankImage.setVisibility(View.VISIBLE);
                    wxOpenId = openId;
                    wxNickname = nickname;
                    isWxAuthorized = true;
                    Glide.with(WithdrawMoneyActivity.this).load(wxImg).placeholder(R.drawable.image_loader).into(bankImage);
                    bankNameView.setText(nickname);
                }
            });
        } else {
            // Island mode fixes the target to the bank card; the label then depends on person
            // status first and bank status second.
            isBankSelected = true;
            if (MyApplition.userBean.getPerson_status() != 2) {
                actionText.setText("去实名认证");
                bankNameView.setText("");
            } else {
                if (MyApplition.userBean.getBank_status() != 2) {
                    actionText.setText("去绑定银行卡");
                    bankNameView.setText("");
                } else {
                    actionText.setText("");
                    // Shows the last four characters of the account, e.g. an account ending "1234"
                    // is shown as 尾号:（1234）.
                    bankNameView.setText("尾号:（" + MyApplition.userBean.getBank_account().substring(MyApplition.userBean.getBank_account().length() - 4, MyApplition.userBean.getBank_account().length()) + "）");
                }
            }
            // Disabling the bank row stops it from taking taps, so the bank target chosen above is
            // not touched by onClick.
            bankPayLayout.setEnabled(false);
        }
        //添加文本改变的监听器
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With a zero balance there is nothing to cap, so typed text is left as is.
                if (allMoney.equals("0.00")) {

                    return;
                }

                // Caps the input at the balance: with allMoney "100.50", typing "200" is replaced
                // by "100.50". setText fires this method again, but the value is then equal rather
                // than greater, so it stops there.
                double imtalMoney = Double.parseDouble(allMoney);
                String input = s.toString();
                if (!TextUtils.isEmpty(input) && Double.parseDouble(input) > imtalMoney) {
                    amountEdit.setText(allMoney);
                    // Moves the cursor to the end of the replaced text so further typing appends.
                    amountEdit.setSelection(amountEdit.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 1000 is shared by RealNameActivity and BankCardActivity; both cases
                // re-read MyApplition.userBean and rebuild the label for whichever target is
                // selected.
                case 1000:
                    if (isBankSelected) {
                        if (MyApplition.userBean.getPerson_status() != 2) {
                            actionText.setText("去实名认证");
                            bankNameView.setText("");
                        } else {
                            if (MyApplition.userBean.getBank_status() != 2) {
                                actionText.setText("去绑定银行卡");
                                bankNameView.setText("");
                            } else {
                                actionText.setText("");
                                bankNameView.setText("尾号:（" + MyApplition.userBean.getBank_account().substring(MyApplition.userBean.getBank_account().length() - 4, MyApplition.userBean.getBank_account().length()) + "）");
                            }
                        }
                    } else {
                        if (MyApplition.userBean.getPerson_status() != 2) {
                            actionText.setText("去实名认证");
                            bankNameView.setText("");
                        } else {
                            if (!isWxAuthorized) {
                                actionText.setText("去微信授权");
                                bankNameView.setText("");
                            } else {
                                actionText.setText("重新授权");
                                bankImage.setVisibility(View.VISIBLE);
                                bankNameView.setText(wxNickname);
                            }

                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.godata_miss:
                // Dispatches on the label's current text; an empty label, as when the bank card is
                // ready, matches no case and does nothing.
                switch (actionText.getText().toString()) {
                    case "去实名认证":
                        startActivityForResult(new Intent(this, RealNameActivity.class), 1000);
                        break;
                    case "去微信授权":
                        sendWxAuthRequest();
                        break;
                    // Re-authorizing runs the same WeChat request and replaces the stored openid
                    // and nickname via the callback.
                    case "重新授权":
                        sendWxAuthRequest();
                        break;
                    case "去绑定银行卡":
                        startActivityForResult(new Intent(this, BankCardActivity.class), 1000);
                        break;
                }

                break;
            case R.id.btn_back:
                finish();
                break;
            // Fills the full balance; the text watcher then sees a value equal to the cap and
            // keeps it.
            case R.id.withdraw_all: //全部
                if (allMoney.equals("0.00")) {
                    showToast("您当前没有可提现金额");
                } else {
                    amountEdit.setText(allMoney);
                }
                break;
            case R.id.iswx_pay://微信账户
                // Selecting WeChat clears the bank highlight and rebuilds the label from person
                // status and WeChat authorization.
                this.isBankSelected = false;
                bankPayLayout.setBackgroundColor(Color.parseColor("#00000000"));
                wxPayLayout.setBackgroundResource(R.drawable.login_code_bg);
                if (MyApplition.userBean.getPerson_status() != 2) {
                    actionText.setText("去实名认证");
                    bankNameView.setText("");
                } else {
                    if (!isWxAuthorized) {
                        actionText.setText("去微信授权");
                        bankNameView.setText("");
                    } else {
                        actionText.setText("重新授权");
                        bankImage.setVisibility(View.VISIBLE);
                        bankNameView.setText(wxNickname);

                    }

                }

                break;
            case R.id.isbank_pay://提现到银行卡
                this.isBankSelected = true;
                // Selecting the bank card hides the avatar and rebuilds the label from person
                // status and bank status.
                bankImage.setVisibility(View.GONE);
                wxPayLayout.setBackgroundColor(Color.parseColor("#00000000"));
                bankPayLayout.setBackgroundResource(R.drawable.login_code_bg);

                if (MyApplition.userBean.getPerson_status() != 2) {
                    actionText.setText("去实名认证");
                    bankNameView.setText("");
                } else {
                    if (MyApplition.userBean.getBank_status() != 2) {
                        actionText.setText("去绑定银行卡");
                        bankNameView.setText("");
                    } else {
                        actionText.setText("");
                        bankNameView.setText("尾号:（" + MyApplition.userBean.getBank_account().substring(MyApplition.userBean.getBank_account().length() - 4, MyApplition.userBean.getBank_account().length()) + "）");
                    }
                }
                break;
            case R.id.withdraw_out://提现按钮
                // withdrawAmount is only reassigned when the field is non-empty; the empty case is
                // rejected further down before any submission.
                String withdrawMoney = amountEdit.getText().toString();
                if (!TextUtils.isEmpty(withdrawMoney)) {
                    withdrawAmount = Float.parseFloat(withdrawMoney);
                }

                // Checks run in a fixed order: zero balance, real-name status, account readiness
                // for the chosen target, empty input, amount format, WeChat minimum, then the
                // large-amount check. Only the first failing one is shown.
                if (allMoney != null && allMoney.equals("0.00")) {
                    showToast("您当前没有可提现金额");

                } else {  //金额正确进达这里
                    if (MyApplition.userBean.getPerson_status() != 2) {
                        showToast("请先进行实名认证");
                    } else {
                        if (!isBankSelected && !isWxAuthorized) {
                            showToast("请先进行微信授权");
                        } else if (isBankSelected && MyApplition.userBean.getBank_status() != 2) {
                            showToast("请先绑定银行卡");

                        } else {
                            //判断输入金额
                            if (TextUtils.isEmpty(withdrawMoney)) {
                                showToast("请输入提现金额");
                            } else if (!AmountValidator.isValidAmount(withdrawMoney)) {
                                showToast("输入金额不符合规则");
                            } else {

                                // The 0.3 minimum applies only to WeChat; a bank-card withdrawal
                                // of any valid amount goes on.
                                if (!isBankSelected && withdrawAmount < 0.3) {
                                    showToast("微信提现最少为0.3元,可以选择银行卡");

                                } else {
                                    // At 2000 or more (2000 itself included, 1999.99 not),
                                    // submission waits for the dialog's onConfirm so the entered
                                    // name goes into realName first.
                                    if (withdrawAmount >= 2000) {
                                        //金额较大时需要输入实名信息进行验证
                                        FragmentManager manager = getSupportFragmentManager();
                                        FragmentTransaction transaction = manager.beginTransaction();
                                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        AddLocalFragment bottomDialog = new AddLocalFragment("实名信息", "请输入微信实名姓名", "当前金额较大,需要输入信息进行验证");
                                        bottomDialog.show(transaction, "moreFragment");
                                        bottomDialog.setAddLocalListener(new AddLocalFragment.AddLocalListener() {
                                            @Override
                                            public void onConfirm(String content) {
                                                // The confirmed text becomes realName and is sent by
                                                // the wallet call when WeChat is the target.
                                                realName = content;
                                                //在这个位置去进行网络提交操作
                                                submitWithdraw();
                                            }
                                        });
                                    } else {
                                        //在这个位置去进行网络提交操作
                                        submitWithdraw();
                                    }

                                }
                            }
                        }

                    }
                }
                break;
        }
    }

    /**
     * Blanks the openid and real name for the bank target, so only WeChat withdrawals carry them,
     * then picks the endpoint by isIsland.
     */
    private void submitWithdraw() {
        if (isBankSelected) {
            openIdToSend = "";
            realName = "";

        } else {
            openIdToSend = wxOpenId;
        }

        if (isIsland) {

            // The landlord endpoint takes only the amount; its success data is a page address that
            // is opened in BankHtmlActivity.
            ApiRequests.withdrawLandlordBalance(this, new ActivityApiCallback<String>(this) {
                @Override
                public void onError(Throwable mistake, String errorMessage) {
                    showToast(errorMessage);
                }

                @Override
                public void onSuccess(String data) {
                    Intent intent = new Intent(WithdrawMoneyActivity.this, BankHtmlActivity.class);
                    // Appends an Address query parameter built from SharedConfig.baseUrl plus
                    // "/page/interaction.html" to the returned address.
                    intent.putExtra("bankurl", data + "?Address=" + SharedConfig.baseUrl + "/page/interaction.html");
                    intent.putExtra("istitle", "提现");
                    startActivity(intent);
                    finish();
                }
            }, withdrawAmount);
        } else {

            // The wallet endpoint takes amount, openid and real name; on success it returns
            // RESULT_OK so the caller can react before this screen closes.
            ApiRequests.withdrawWallet(this, new ActivityApiCallback<Object>(this) {
                @Override
                public void onError(Throwable mistake, String errorMessage) {
                    showToast(errorMessage);
                }

                @Override
                public void onSuccess(Object data) {
                    showToast("提现请求已发送,请稍后查看");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }, withdrawAmount, openIdToSend, realName);
        }
    }


    /**
     * Starts WeChat authorization through the shared FileUtils.wxApi; the result arrives later
     * through the WxAuthHelper callback registered in initData, not through a return value.
     */
    public void sendWxAuthRequest() {

        // 1.初始化微信凭证
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";//固定写法
        // WeChat returns the state string unchanged with the auth result.
        req.state = "wechat_sdk_demo_test";
        // 2.调用微信登录
        FileUtils.wxApi.sendReq(req);
    }


}
