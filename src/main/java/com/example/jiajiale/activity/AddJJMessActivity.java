/*
 * Collects one person on a form and hands them to the next step of a signing, carrying the
 * "signtype" and "housemess" read in initData unchanged. Submit runs onClick, then readForm, which
 * checks the fields in order, then next(). AddJJClientMessActivity extends this screen: it runs
 * this initData first, then prefills with fill(), and overrides next(). Each step opens the
 * following one with SIGN_REQUEST and inherits the same onActivityResult, so RESULT_OK from the
 * signing screen closes the tenant step and then this step.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.upload.AmountValidator;
import app.upload.IdCardValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.HomeMessBean;

import java.text.ParseException;

/**
 * First step of a platform (居间) signing for a landlord the backend does not know yet: takes the
 * landlord's name, sex, phone, ID number and address, then hands them on with the house to the
 * tenant step (AddJJClientMessActivity). A finished signing comes back as RESULT_OK and closes
 * this screen with RESULT_OK too.
 */
public class AddJJMessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared with the subclass, so one onActivityResult check serves both steps of the chain.
     */
    protected static final int SIGN_REQUEST = 5000;
    private EditText nameEdit, phoneEdit, idCardEdit, addressEdit;
    private ImageView maleIcon, femaleIcon;
    /**
     * Starts as "男" until setSex changes it; readForm copies the current value into the person.
     */
    protected String sex = "男";
    /**
     * 0 when the extra is missing; the subclass picks the paper lease on 0 and the e-signed one
     * otherwise.
     */
    protected int signType;
    /**
     * Only passed on by next(); this screen never reads its contents.
     */
    protected HomeMessBean houseMess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_jjmess;
    }

    @Override
    public void initView() {
        nameEdit = findViewById(R.id.jj_name);
        phoneEdit = findViewById(R.id.jj_phone);
        idCardEdit = findViewById(R.id.jj_idcard);
        addressEdit = findViewById(R.id.jj_address);
        maleIcon = findViewById(R.id.jj_male_radio);
        femaleIcon = findViewById(R.id.jj_female_radio);
        findViewById(R.id.jj_back).setOnClickListener(this);
        findViewById(R.id.jj_male).setOnClickListener(this);
        findViewById(R.id.jj_female).setOnClickListener(this);
        findViewById(R.id.jj_submit).setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitleText("房东信息");
        signType = getIntent().getIntExtra("signtype", 0);
        houseMess = (HomeMessBean) getIntent().getSerializableExtra("housemess");
    }

    protected void setTitleText(String title) {
        ((android.widget.TextView) findViewById(R.id.jj_title)).setText(title);
    }

    /** Fills the form, e.g. with the order's customer. */
    protected void fill(String name, String sex, String phone) {
        nameEdit.setText(name);
        phoneEdit.setText(phone);
        // Any value other than "女", including null or an empty string, selects "男".
        setSex("女".equals(sex) ? "女" : "男");
    }

    private void setSex(String sex) {
        this.sex = sex;
        // The chosen sex gets the check_sexpre icon and the other gets check_sexnor, so exactly
        // one looks selected.
        maleIcon.setImageResource(sex.equals("男") ? R.drawable.check_sexpre : R.drawable.check_sexnor);
        femaleIcon.setImageResource(sex.equals("男") ? R.drawable.check_sexnor : R.drawable.check_sexpre);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jj_back:
                finish();
                break;
            case R.id.jj_male:
                setSex("男");
                break;
            case R.id.jj_female:
                setSex("女");
                break;
            case R.id.jj_submit:
                FdUserBean person = readForm();
                if (person != null) {
                    next(person);
                }
                break;
        }
    }

    /** The person on the form, or null after telling what is wrong. */
    private FdUserBean readForm() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        // Upper-cased before it is validated and stored, so a lower-case letter in the number is
        // checked and sent in upper case.
        String idCard = idCardEdit.getText().toString().trim().toUpperCase();
        String address = addressEdit.getText().toString().trim();
        // Only the first failing check shows a toast, so a blank field is reported even when the
        // phone is also wrong.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(address)) {
            showToast("有未填信息");
            return null;
        }
        if (!AmountValidator.isPhoneNumber(phone)) {
            showToast("手机号有误");
            return null;
        }
        boolean validId;
        try {
            // A ParseException from the validator counts as an invalid number, not as a crash.
            validId = IdCardValidator.isValid(idCard);
        } catch (ParseException e) {
            validId = false;
        }
        if (!validId) {
            showToast("请检查身份证是否有误");
            return null;
        }
        FdUserBean person = new FdUserBean();
        person.setUsername(name);
        person.setSex(sex);
        person.setPhone(phone);
        // Paper type and state are fixed values, because the form has no field for either.
        person.setPapertype(0);
        person.setPapercode(idCard);
        person.setState("中国");
        person.setAddress(address);
        return person;
    }

    /** The landlord is complete: the tenant comes next, prefilled with the order's customer. */
    protected void next(FdUserBean landlord) {
        Intent intent = new Intent(this, AddJJClientMessActivity.class);
        intent.putExtra("signtype", signType);
        intent.putExtra("usermess", landlord);
        intent.putExtra("housemess", houseMess);
        // The tenant step gets an empty person as "clientmess" next to the finished landlord in
        // "usermess".
        intent.putExtra("isclient", true);
        intent.putExtra("clientmess", new FdUserBean());
        // The order's customer is copied from this screen's intent, so the subclass's initData can
        // prefill the tenant form with fill().
        intent.putExtra("odername", getIntent().getStringExtra("odername"));
        intent.putExtra("odersex", getIntent().getStringExtra("odersex"));
        intent.putExtra("oderphone", getIntent().getStringExtra("oderphone"));
        startActivityForResult(intent, SIGN_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled signing leave this screen open.
        if (requestCode == SIGN_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
