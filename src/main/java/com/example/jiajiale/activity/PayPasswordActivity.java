/*
 * Shows the payment-password screen, where the user picks either "forgot password" or "change
 * password", and sends each tap to the right bank account. The choice depends on which of the two
 * accounts on the shared MyApplition.userBean is non-empty: the personal one (getBank_account) or
 * the business one (getBusiness_bank_account). With no account the user gets a toast. With only a
 * personal account the personal flow starts at once. Otherwise a SignDialogFragment chooser opens,
 * and the position picked there selects the personal or business flow. Each flow asks the server
 * for a page address through ApiRequests and opens BankHtmlActivity with it.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.SharedConfig;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.dialog.SignDialogFragment;

public class PayPasswordActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_title;

    private RelativeLayout rl_pass_forget;//忘记密码
    private SignDialogFragment signDialog;
    /**
     * These two flags are set in onClick just before the chooser opens, and are passed to
     * SignDialogFragment only when the dialog is first built.
     */
    private boolean isbank_account = false;//个人
    private boolean isbusiness_bank_account = false;//企业

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    public void initView() {
        // The forget row is kept in a field, while the back and change rows are local variables,
        // because they are only needed to attach this listener.
        rl_pass_forget = findViewById(R.id.pass_forget);
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ib_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        RelativeLayout rl_updata_pass = (RelativeLayout) findViewById(R.id.updata_pass);
        ll_back.setOnClickListener(this);
        rl_pass_forget.setOnClickListener(this);
        rl_updata_pass.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("支付密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.pass_forget://忘记
                // The four branches cover every combination of the two empty checks: neither
                // account, personal only, business only, or both.
                if (TextUtils.isEmpty(MyApplition.userBean.getBank_account())
                        && TextUtils.isEmpty(MyApplition.userBean.getBusiness_bank_account())) {
                  showToast("您暂未绑定银行卡");
                } else if (!TextUtils.isEmpty(MyApplition.userBean.getBank_account())
                        && TextUtils.isEmpty(MyApplition.userBean.getBusiness_bank_account())) {
                    // Only a personal account is bound, so no chooser is needed and the personal
                    // (false) flow starts directly.
                    openFindPasswordFrom(PayPasswordActivity.this,false);
                } else if (TextUtils.isEmpty(MyApplition.userBean.getBank_account())
                        && !TextUtils.isEmpty(MyApplition.userBean.getBusiness_bank_account())) {
                    // Only a business account is bound, so the chooser is built with the personal
                    // option off and the business option on.
                    isbank_account = false;
                    isbusiness_bank_account = true;
                    showAccountChooser(true);
                } else {
                    // Both accounts are bound, so both options are enabled in the chooser.
                    isbank_account = true;
                    isbusiness_bank_account = true;
                    showAccountChooser(true);
                }
                break;
            case R.id.updata_pass:
                // Uses the same four-way split as the forget branch, but passes false to
                // showAccountChooser so the chosen option leads to the change flow.
                if (TextUtils.isEmpty(MyApplition.userBean.getBank_account())
                        && TextUtils.isEmpty(MyApplition.userBean.getBusiness_bank_account())) {
                    showToast("您暂未绑定银行卡");
                } else if (!TextUtils.isEmpty(MyApplition.userBean.getBank_account())
                        && TextUtils.isEmpty(MyApplition.userBean.getBusiness_bank_account())) {
                    openChangePasswordFrom(PayPasswordActivity.this,false);
                } else if (TextUtils.isEmpty(MyApplition.userBean.getBank_account())
                        && !TextUtils.isEmpty(MyApplition.userBean.getBusiness_bank_account())) {
                    isbank_account = false;
                    isbusiness_bank_account = true;
                    showAccountChooser(false);
                } else {
                    isbank_account = true;
                    isbusiness_bank_account = true;
                    showAccountChooser(false);
                }

                break;
        }
    }

    /**
     * isGamma true uses loseBusinessWalletPass and false uses loseWalletPass. Both open
     * BankHtmlActivity with the returned string.
     */
    private void openFindPassword(boolean isGamma) {
        if (isGamma) {
            ApiRequests.loseBusinessWalletPass(PayPasswordActivity.this, new ActivityApiCallback<String>(PayPasswordActivity.this) {
                @Override
                public void onFailure(Throwable tr, String message) {
                    // On failure, the server's message is shown and the user stays on this screen.
                    PayPasswordActivity.this.showToast(message);
                }

                @Override
                public void onSuccess(String result) {
                    Intent intent = new Intent(PayPasswordActivity.this, BankHtmlActivity.class);
                    // The page address is the returned string with an Address query parameter
                    // appended, built from SharedConfig.baseUrl plus /page/interaction.html.
                    // istitle sets the title of the opened page.
                    intent.putExtra("bankurl", result + "?Address=" + SharedConfig.baseUrl + "/page/interaction.html");
                    intent.putExtra("istitle", "找回密码");
                    startActivity(intent);
                }
            });
        } else {
            ApiRequests.loseWalletPass(PayPasswordActivity.this, new ActivityApiCallback<String>(PayPasswordActivity.this) {
                @Override
                public void onFailure(Throwable tr, String message) {
                    PayPasswordActivity.this.showToast(message);
                }

                @Override
                public void onSuccess(String result) {
                    Intent intent = new Intent(PayPasswordActivity.this, BankHtmlActivity.class);
                    intent.putExtra("bankurl", result + "?Address=" + SharedConfig.baseUrl + "/page/interaction.html");
                    intent.putExtra("istitle", "找回密码");
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * This static entry point takes the activity explicitly. onClick and the chooser callback use
     * it to reach the private flow.
     */
    public static void openFindPasswordFrom(PayPasswordActivity payPasswordActivity, boolean isGamma) {
        payPasswordActivity.openFindPassword(isGamma);
    }
    /**
     * isFrom true leads to the forget flow and false to the change flow. The dialog is built once,
     * on first use, with the flag values at that moment, and is shown again under the tag "df" on
     * every later call.
     */
    private void showAccountChooser(boolean isFrom) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        if (signDialog == null) {
            signDialog = new SignDialogFragment("账户选择", false,
                    1L, isbank_account, isbusiness_bank_account);
            signDialog.show(ft, "df");
        } else {
            signDialog.show(ft, "df");
        }
        // The listener is replaced on each call, so it always uses this call's isFrom. Position 0
        // picks the personal (false) flow, and any other position picks the business (true) flow.
        signDialog.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
            @Override
            public void onOptionChosen(int position) {
                if (position == 0) {
                    if (isFrom){
                        openFindPasswordFrom(PayPasswordActivity.this,false);
                    }else{
                        openChangePasswordFrom(PayPasswordActivity.this,false);
                    }
                } else {
                    if (isFrom){
                        openFindPasswordFrom(PayPasswordActivity.this,true);
                    }else{
                        openChangePasswordFrom(PayPasswordActivity.this,true);
                    }
                }
            }
        });
    }

    /**
     * isGamma true calls updateBusinessWalletPass and false calls updateWalletPass. Apart from the
     * page title, the flow matches openFindPassword.
     */
    private void openChangePassword(boolean isGamma) {
        if (isGamma) {
            ApiRequests.updateBusinessWalletPass(PayPasswordActivity.this, new ActivityApiCallback<String>(PayPasswordActivity.this) {
                @Override
                public void onFailure(Throwable tr, String message) {
                    PayPasswordActivity.this.showToast(message);
                }

                @Override
                public void onSuccess(String result) {
                    Intent intent = new Intent(PayPasswordActivity.this, BankHtmlActivity.class);
                    intent.putExtra("bankurl", result + "?Address=" + SharedConfig.baseUrl + "/page/interaction.html");
                    // The only difference from the forget flow's success path is this page title.
                    intent.putExtra("istitle", "修改密码");
                    startActivity(intent);
                }
            });
        } else {
            ApiRequests.updateWalletPass(PayPasswordActivity.this, new ActivityApiCallback<String>(PayPasswordActivity.this) {
                @Override
                public void onFailure(Throwable tr, String message) {
                    PayPasswordActivity.this.showToast(message);
                }

                @Override
                public void onSuccess(String result) {
                    Intent intent = new Intent(PayPasswordActivity.this, BankHtmlActivity.class);
                    intent.putExtra("bankurl", result + "?Address=" + SharedConfig.baseUrl + "/page/interaction.html");
                    intent.putExtra("istitle", "修改密码");
                    startActivity(intent);
                }
            });
        }
    }
    /**
     * Mirrors openFindPasswordFrom, but for the change flow.
     */
    public static void openChangePasswordFrom(PayPasswordActivity payPasswordActivity, boolean isGamma) {
        payPasswordActivity.openChangePassword(isGamma);
    }
}
