/*
 * Lets the user bind a bank card or unbind a bound one, driven by the bank status kept on the
 * shared MyApplition.userBean. initData fills the phone and account fields from that bean. The
 * action button either opens a password dialog that leads to unbindCard, or validates the fields
 * and calls updateBankInfo. The reference returned by updateBankInfo, together with a code entered
 * in BankCodeFragment, feeds bindCard. Each successful step writes status, phone and account back
 * into userBean, and a completed bind or unbind finishes with RESULT_OK.
 */
package com.example.jiajiale.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;
import app.upload.SharedConfig;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.dialog.BankCodeFragment;
import com.example.jiajiale.dialog.BankDialogFragment;

public class BankCardActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout back_bt,photo_bt;
    private TextView title_tv;
    private EditText atv;
    private EditText pv;
    private TextView btv;
    private boolean isbind=false;
    private BankDialogFragment dialog;
    private TextView stv;
    /**
     * Kept as fields so the later asynchronous callbacks in checkAndRequestCode and bindCard can
     * store the entered values into userBean; accountStr holds the number with spaces removed.
     */
    private String accountStr,phoneStr;

    @Override
    public void initData() {
        title_tv.setText("银行卡信息");

        //1有绑定未确认  2已绑定   0未绑定
        if (MyApplition.userBean.getBank_status()==2){
            //已绑定
            stv.setText("已绑定");
            String phone1 = MyApplition.userBean.getBank_phone();
            String phone2 = maskPhone(phone1);
            pv.setText(phone2);
            String account1 = MyApplition.userBean.getBank_account();
            String account2 = maskAccount(account1);
            atv.setText(account2);

            btv.setText("解除银行卡");
            pv.setEnabled(false);
            atv.setEnabled(false);
        }else if (MyApplition.userBean.getBank_status()==1){
            pv.setText(MyApplition.userBean.getBank_phone());
            atv.setText(MyApplition.userBean.getBank_account());
        }
    }


    /**
     * Keeps the first two and last two digits of an 11-digit run and stars the seven between, so
     * 13812345678 becomes 13*******78. Text with no such run comes back unchanged, and a null
     * phone throws NullPointerException.
     */
    public static String maskPhone(String phone) {
        return phone.replaceAll("(\\d{2})\\d{7}(\\d{2})", "$1*******$2");
    }

    private static String sAccount;
    /**
     * Chooses the mask by length. 16 digits keep 2 and 4 with ten hidden, so 6222123456781234
     * becomes 62** **** **** 1234. 17 digits hide eleven. Any other length uses a 9 to 13 digit
     * middle, which covers 15 to 19 digits; shorter input passes through unchanged. The result is
     * written to the static sAccount before being returned.
     */
    public static String maskAccount(String account) {
        if (account.length() == 16) {
            sAccount = account.replaceAll("(\\d{2})\\d{10}(\\d{4})", "$1** **** **** $2");
        } else if (account.length() == 17) {
            sAccount = account.replaceAll("(\\d{2})\\d{11}(\\d{4})", "$1** **** ***** $2");
        } else {
            sAccount = account.replaceAll("(\\d{2})\\d{9,13}(\\d{4})", "$1** **** **** *** $2");
        }
        return sAccount;
    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.bankcard_success:
                // In this condition canClick is evaluated only when the status is 2. The else
                // branch asks canClick again before requesting a code.
                if (MyApplition.userBean.getBank_status() == 2 && AmountValidator.canClick()) {
                    dialog = new BankDialogFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                    beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    dialog.show(beginTransaction, "df");
                    // The password typed in the dialog goes straight to unbindCard. The dialog is
                    // kept in a field so that unbindCard's success callback can dismiss it.
                    dialog.setOnPasswordListener(new BankDialogFragment.OnPasswordListener() {
                        @Override
                        public void onResult(String result) {
                            unbindCard(result);
                        }
                    });
                } else {
                    if (!AmountValidator.canClick()) {
                        return;
                    }
                    checkAndRequestCode();
                }
                break;
        }
    }




    /**
     * Validates in this order: both fields non-empty, phone format, then card number. It shows one
     * toast for the first failure, and calls updateBankInfo only when every check passes.
     */
    private void checkAndRequestCode(){
        phoneStr = pv.getText().toString();
        accountStr = atv.getText().toString();
        if (!TextUtils.isEmpty(accountStr)){
            // Spaces are removed so that a number typed in groups is checked and sent as plain
            // digits.
            accountStr = accountStr.replaceAll(" ","");
        }
        if (!TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(accountStr)){
            if (!AmountValidator.isPhoneNumber(phoneStr)){
                showToast("手机号不正确");
            }else if (!AmountValidator.isBankCard(accountStr)){
                showToast("请检查银行卡号");
            }else {
                ApiRequests.updateBankInfo(this, new ActivityApiCallback<String>(this) {
                    @Override
                    public void onError(Throwable ex, String message) {
                        // When the message starts with this two-character prefix, it is shown
                        // without its first three characters and the user is sent to MainActivity
                        // with isbankup set. Shorter messages, or any other prefix, are shown
                        // whole.
                        if(message.length()>2&&message.substring(0,2).equals("小狼")){
                            String msg = message.substring(3, message.length());
                            showToast(msg);

                            Intent intent = new Intent(BankCardActivity.this, MainActivity.class);
                            intent.putExtra("isbankup",true);
                            startActivity(intent);
                        }else {
                            showToast(message);
                        }
                    }
                    @Override
                    public void onSuccess(String ref) {
                        // Stores the submitted details with status 1 before the code is confirmed,
                        // so reopening the screen shows them in editable fields.
                        MyApplition.userBean.setBank_phone(phoneStr);
                        MyApplition.userBean.setBank_account(accountStr);
                        MyApplition.userBean.setBank_status(1);

                        BankCodeFragment bankDialogFragment = new BankCodeFragment();
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                        beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        bankDialogFragment.show(beginTransaction, "df");
                        bankDialogFragment.setOnCodeListener(new BankCodeFragment.OnCodeListener() {
                            @Override
                            public void onResult(String result) {
                                bindCard(ref,result);
                            }
                        });
                    }
                },phoneStr,accountStr);
            }
        }else{
            showToast("有未填信息");
        }

    }

    /**
     * Sends the reference and code to authBankInfo. On success it stores status 2 and closes with
     * RESULT_OK. An error starting with 361 also stores status 2 but continues on a web page.
     */
    private void bindCard(String ref,String passwordway){
        ApiRequests.authBankInfo(this, new ActivityApiCallback<Object>(this) {

            @Override
            public void onError(Throwable ex, String message) {
                System.out.println(message.substring(0, Math.min(2, message.length())));
                // The length check keeps substring(3) meaningful. A message of 361 followed by
                // address U opens U?Address= plus SharedConfig.baseUrl and /page/interaction.html
                // in BankHtmlActivity. The field locking mirrors initData's bound state.
                if (message.length() > 3 && message.substring(0, 3).equals("361")) {
                    MyApplition.userBean.setBank_status(2);
                    MyApplition.userBean.setBank_phone(phoneStr);
                    MyApplition.userBean.setBank_account(accountStr);
                    btv.setText("解除银行卡");
                    pv.setEnabled(false);
                    atv.setEnabled(false);

                    Intent intent1 = new Intent(BankCardActivity.this, BankHtmlActivity.class);
                    intent1.putExtra("bankurl",message.substring(3)+"?Address="+ SharedConfig.baseUrl+"/page/interaction.html");
                    intent1.putExtra("istitle","设置密码");
                    startActivity(intent1);
                } else {
                    showToast(message);
                }
            }

            @Override
            public void onSuccess(Object o) {
                showToast("绑定成功");

                MyApplition.userBean.setBank_status(2);
                MyApplition.userBean.setBank_phone(phoneStr);
                MyApplition.userBean.setBank_account(accountStr);

                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        },ref,passwordway);
    }

    /**
     * On success the dialog is dismissed, the status becomes 0 and the screen closes with
     * RESULT_OK. Errors only show the message and leave the dialog open.
     */
    private void unbindCard(String passwordway){
        ApiRequests.unbindCard(this, new ActivityApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                if (dialog!=null) dialog.dismiss();

                showToast("解除成功");

                stv.setText("银行卡绑定");
                MyApplition.userBean.setBank_status(0);

                Intent intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(Throwable ex, String message) {
                showToast(message);
            }
        },passwordway);
    }


    @Override
    public void initView() {
        back_bt = (LinearLayout) findViewById(R.id.back_bt);
        title_tv = (TextView) findViewById(R.id.title_tv);
        stv = (TextView) findViewById(R.id.bank_toptv);
        btv = (TextView) findViewById(R.id.bankcard_success);
        pv = (EditText) findViewById(R.id.bankcard_phone);
        atv = (EditText) findViewById(R.id.bankcard_code);
        photo_bt = (LinearLayout) findViewById(R.id.bankcard_photo);

        back_bt.setOnClickListener(this);
        btv.setOnClickListener(this);
        photo_bt.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }
}
