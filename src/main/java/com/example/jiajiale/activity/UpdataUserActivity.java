/*
 * Loads a LeaseBean from the intent into editable fields, lets the user change the tenant's
 * contact, ID and address data, and sends the edit to the server. When the lease's payment_type is
 * not 0, it also handles the payee details. initView binds the fields and the two buttons, and
 * initData fills those fields from the lease that save later depends on. save checks only the ID
 * number and picks one of two requests by payment_type. On success it sets RESULT_OK and closes.
 */
package com.example.jiajiale.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.LeaseBean;

/**
 * Edits a lease's tenant details (emergency contact, ID number, region, address) and, for a lease
 * that names a payee (payment_type not 0), the payee account. Started for a result with
 * "resultdata" (the LeaseBean); returns RESULT_OK once saved.
 */
public class UpdataUserActivity extends BaseActivity {
    /**
     * Set in initData from the "resultdata" extra. save reads its id, code type, person images and
     * payment_type from it.
     */
    private LeaseBean lease;
    private TextView titleText;
    private EditText relationEdit;
    private EditText contactEdit;
    private EditText contactPhoneEdit;
    private EditText codeNumEdit;
    private EditText regionEdit;
    private EditText addressEdit;
    private LinearLayout payeeLayout;
    private EditText payeeNameEdit;
    private EditText payeeAccountEdit;
    private EditText payeePhoneEdit;
    private EditText payeeBankEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_user;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        titleText = findViewById(R.id.tv_title);
        relationEdit = findViewById(R.id.updata_relation);
        contactEdit = findViewById(R.id.updata_contact);
        contactPhoneEdit = findViewById(R.id.updata_contactphone);
        codeNumEdit = findViewById(R.id.updata_codenum);
        regionEdit = findViewById(R.id.updata_region);
        addressEdit = findViewById(R.id.updata_address);
        payeeLayout = findViewById(R.id.updata_payeelayout);
        payeeNameEdit = findViewById(R.id.updata_payeename);
        payeeAccountEdit = findViewById(R.id.updata_payeeaccount);
        payeePhoneEdit = findViewById(R.id.updata_payeephone);
        payeeBankEdit = findViewById(R.id.updata_payeebank);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.updata_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("编辑租客信息");
        // Precondition: the starting screen must put a LeaseBean under "resultdata", because the
        // lines below read its fields with no null check.
        lease = (LeaseBean) getIntent().getSerializableExtra("resultdata");
        relationEdit.setText(lease.contact_relation);
        contactEdit.setText(lease.contact_name);
        contactPhoneEdit.setText(lease.contact_phone);
        codeNumEdit.setText(lease.getCustoms_code_num());
        regionEdit.setText(lease.getCustoms_region());
        addressEdit.setText(lease.getCustoms_address());
        // A non-zero payment_type means the lease carries payee details to show and edit. With 0
        // the payee block is hidden, and save later uses the shorter request.
        if (lease.payment_type != 0) {
            payeeLayout.setVisibility(View.VISIBLE);
            payeeNameEdit.setText(lease.payee_name);
            payeeAccountEdit.setText(lease.payee_account);
            payeePhoneEdit.setText(lease.payee_phone);
            payeeBankEdit.setText(lease.payee_bank);
        } else {
            payeeLayout.setVisibility(View.GONE);
        }
    }

    private void save() {
        String codeNum = codeNumEdit.getText().toString().trim();
        // The ID number is the only required field, and the others may be sent empty. The text is
        // trimmed first, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(codeNum)) {
            showToast("请输入证件号码");
            return;
        }
        String leaseId = String.valueOf(lease.getId());
        // A null code type is sent as 0. The null check comes before unboxing, because unboxing a
        // null Integer would throw.
        int codeType = lease.getCustoms_code_type() == null ? 0 : lease.getCustoms_code_type();
        // One callback serves both requests. A failure shows the server's message and keeps the
        // screen open for another try. Success returns RESULT_OK so the caller can refresh.
        ApiCallback<Object> saved = new ApiCallback<Object>() {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(Object data) {
                showToast("修改成功");
                setResult(RESULT_OK);
                finish();
            }
        };
        // This is the same test as in initData, so payee fields are sent only when they were shown
        // and filled from the lease. Person images go back unchanged from the lease, because this
        // screen has no field for them.
        if (lease.payment_type != 0) {
            ApiRequests.editTenantInfo(this, saved, leaseId, text(relationEdit), text(contactEdit),
                    text(contactPhoneEdit), codeType, codeNum, text(regionEdit), text(addressEdit),
                    lease.getPerson_images(), lease.payment_type, text(payeeAccountEdit), text(payeeNameEdit),
                    text(payeePhoneEdit), text(payeeBankEdit));
        } else {
            ApiRequests.editLeaseTenantInfo(this, saved, leaseId, text(relationEdit), text(contactEdit),
                    text(contactPhoneEdit), codeType, codeNum, text(regionEdit), text(addressEdit),
                    lease.getPerson_images());
        }
    }

    /**
     * Returns the field's trimmed text, so leading and trailing spaces never reach the server.
     */
    private static String text(EditText edit) {
        return edit.getText().toString().trim();
    }
}
