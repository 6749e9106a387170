package com.example.jiajiale.activity;

import android.content.Intent;

import com.example.jiajiale.bean.FdUserBean;

/**
 * Tenant step of a platform (居间) signing: the landlord ("usermess") is known, the form starts
 * with the order's customer, and the complete tenant goes with landlord and house to the paper
 * lease (signtype 0, JuSignActivity) or the e-signed one (JuElectrSignActivity).
 */
public class AddJJClientMessActivity extends AddJJMessActivity {

    @Override
    public void initData() {
        super.initData();
        setTitleText("租客信息");
        fill(getIntent().getStringExtra("odername"), getIntent().getStringExtra("odersex"),
                getIntent().getStringExtra("oderphone"));
    }

    @Override
    protected void next(FdUserBean tenant) {
        Intent intent = new Intent(this, signType == 0 ? JuSignActivity.class : JuElectrSignActivity.class);
        intent.putExtra("isall", false);
        intent.putExtra("usermess", getIntent().getSerializableExtra("usermess"));
        intent.putExtra("clientmess", tenant);
        intent.putExtra("housemess", houseMess);
        startActivityForResult(intent, SIGN_REQUEST);
    }
}
