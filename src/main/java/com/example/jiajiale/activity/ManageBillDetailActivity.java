/*
 * Loads one bill into the bill field and its text views. Every action except back is ignored until
 * that load has succeeded. Each action collects input through askText or a date picker and sends
 * one request with a callback from changed(), which shows a toast, sets RESULT_OK and loads the
 * bill again. The "ispay" extra only decides which of the two button groups is visible.
 */
package com.example.jiajiale.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillDetailBean;
import com.example.jiajiale.bean.ManageBillDetailBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;

/**
 * One bill of a lease, for staff (started for a result from the bill lists with "billid",
 * "housename", and "ispay" for a paid bill or "light" for an unpaid one). An unpaid bill can get
 * new notes, a new payment date, a discount, be split or be revoked; a paid bill shows its
 * write-off proof and can have the write-off revoked. Every change reloads the bill and reports
 * RESULT_OK, so the list reloads too.
 */
public class ManageBillDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView typeText, amountText, actualText, periodText, defrayText, payerText, payeeText, discountText, notesText;
    /**
     * The long extra as text; a missing extra becomes "0".
     */
    private String billId;
    /**
     * Null until the first load succeeds; onClick checks it before any action.
     */
    private ManageBillDetailBean bill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_bill_detail;
    }

    @Override
    public void initView() {
        typeText = findViewById(R.id.billdetail_type);
        amountText = findViewById(R.id.billdetail_amount);
        actualText = findViewById(R.id.billdetail_actual);
        periodText = findViewById(R.id.billdetail_period);
        defrayText = findViewById(R.id.billdetail_defray);
        payerText = findViewById(R.id.billdetail_payer);
        payeeText = findViewById(R.id.billdetail_payee);
        discountText = findViewById(R.id.billdetail_discount);
        notesText = findViewById(R.id.billdetail_notes);
        // One listener, this activity, serves all eight buttons and tells them apart by view id.
        int[] clickable = {R.id.back, R.id.billdetail_editnotes, R.id.billdetail_editdate, R.id.billdetail_discountbtn,
                R.id.billdetail_split, R.id.billdetail_revoke, R.id.billdetail_files, R.id.billdetail_worevoke};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("账单详情");
        TextView houseText = findViewById(R.id.tv_title_smail);
        houseText.setText(getIntent().getStringExtra("housename"));
        houseText.setVisibility(View.VISIBLE);
        billId = String.valueOf(getIntent().getLongExtra("billid", 0));
        boolean paid = getIntent().getBooleanExtra("ispay", false);
        // Only visibility is switched here; the action handlers do not check whether the bill is
        // paid.
        findViewById(R.id.billdetail_unpaid).setVisibility(paid ? View.GONE : View.VISIBLE);
        findViewById(R.id.billdetail_paid).setVisibility(paid ? View.VISIBLE : View.GONE);
        loadBill();
    }

    private void loadBill() {
        ApiRequests.getMerchBillDetail(this, new ActivityApiCallback<ManageBillDetailBean>(this) {
            @Override
            public void onSuccess(ManageBillDetailBean result) {
                // Set before the views are filled, so the buttons work from this point on.
                bill = result;
                typeText.setText(result.bills_type_name);
                // Amounts are shown as received with 元 appended, for example 1200 becomes "1200元".
                amountText.setText(result.amount + "元");
                actualText.setText(result.actual_amount + "元");
                periodText.setText(result.bills_start + " 至 " + result.bills_end);
                defrayText.setText(result.defray_time);
                payerText.setText(result.payer);
                payeeText.setText(result.payee);
                // An empty discount shows 无. Otherwise the amount, 元, a space and the remark are
                // shown, where a null remark adds nothing: "50" with no remark gives "50元 ".
                discountText.setText(TextUtils.isEmpty(result.discount_amount) ? "无" : result.discount_amount + "元 " + (result.discount_remark == null ? "" : result.discount_remark));
                notesText.setText(TextUtils.isEmpty(result.notes) ? "无" : result.notes);
            }

            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }
        }, billId);
    }

    /** What a change does when the server has taken it. */
    private ApiCallback<Object> changed(final String done) {
        return new ActivityApiCallback<Object>(this) {
            @Override
            public void onSuccess(Object result) {
                showToast(done);
                // Set on every successful change with an empty intent; the caller sees only the OK
                // code.
                setResult(RESULT_OK, new Intent());
                // Reloads so the screen shows the values the server now holds.
                loadBill();
            }

            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }
        };
    }

    private interface OnInput {
        /**
         * second is "" when the dialog shows only one field.
         */
        void onInput(String first, String second);
    }

    /** Asks for one or two texts; an empty first text is refused with the hint as the message. */
    private void askText(String title, String hint, String secondHint, boolean amount, final OnInput onInput) {
        // The second field is always created but added only when secondHint is not null; otherwise
        // its empty text is what the callback gets.
        final EditText first = new EditText(this);
        first.setHint(hint);
        if (amount) {
            // Numeric keyboard with a decimal point; the text is not checked further before it is
            // sent.
            first.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        final EditText second = new EditText(this);
        second.setHint(secondHint);
        android.widget.LinearLayout box = new android.widget.LinearLayout(this);
        box.setOrientation(android.widget.LinearLayout.VERTICAL);
        box.addView(first);
        if (secondHint != null) {
            box.addView(second);
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(box)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = first.getText().toString().trim();
                    // The positive button closes the dialog either way, so after an empty entry
                    // the user must open it again.
                    if (TextUtils.isEmpty(text)) {
                        showToast(hint);
                    } else {
                        onInput.onInput(text, second.getText().toString().trim());
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (bill == null) {
            return;
        } else if (id == R.id.billdetail_editnotes) {
            askText("修改备注", "请输入备注", null, false,
                    (notes, unused) -> ApiRequests.editBillNotes(this, changed("修改成功"), billId, notes));
        } else if (id == R.id.billdetail_editdate) {
            // The picker shows only year, month and day, and the chosen date is sent as a
            // zero-padded year-month-day string.
            new TimePickerBuilder(this, (date, view) -> ApiRequests.editBillPaymentDate(this, changed("修改成功"), billId,
                    new SimpleDateFormat("yyyy-MM-dd").format(date)))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTitleText("付款日期")
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .build()
                    .show();
        } else if (id == R.id.billdetail_discountbtn) {
            // The amount goes as typed, and the remark may be an empty string.
            askText("优惠", "请输入优惠金额", "优惠说明", true,
                    (amount, remark) -> ApiRequests.discountBill(this, changed("优惠成功"), billId, amount, remark));
        } else if (id == R.id.billdetail_split) {
            askText("拆分账单", "请输入拆分金额", null, true,
                    (amount, unused) -> ApiRequests.splitBill(this, changed("拆分成功"), billId, amount));
        } else if (id == R.id.billdetail_revoke) {
            askText("撤销账单", "请输入撤销原因", null, false,
                    (reason, unused) -> ApiRequests.revokeBills(this, changed("撤销成功"), billId, reason));
        } else if (id == R.id.billdetail_files) {
            // Write-off files are looked up by the loaded bill's wo_id. An empty or null list only
            // shows a toast. Otherwise the image viewer opens at the first file.
            ApiRequests.listWriteOffFiles(this, new ActivityApiCallback<List<BillDetailBean.HouseFile_>>(this) {
                @Override
                public void onSuccess(List<BillDetailBean.HouseFile_> files) {
                    if (files == null || files.isEmpty()) {
                        showToast("暂无核销凭证");
                        return;
                    }
                    Intent intent = new Intent(ManageBillDetailActivity.this, BigImageActivity.class);
                    intent.putExtra("leasename", "账单凭证");
                    intent.putExtra("images", (Serializable) files);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }

                @Override
                public void onError(Throwable e, String msg) {
                    showToast(msg);
                }
            }, bill.wo_id);
        } else if (id == R.id.billdetail_worevoke) {
            // Sent straight away with no dialog; success reloads the bill like the other changes.
            ApiRequests.revokeWriteOff(this, changed("撤销成功"), bill.wo_id);
        }
    }
}
