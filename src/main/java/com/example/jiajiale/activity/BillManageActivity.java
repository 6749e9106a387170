/*
 * Hosts the unpaid and paid bill lists as two fragments in one container and switches between them
 * by show and hide, so each keeps its state. Period choices, the reset button and a returned
 * AddBillActivity all reach the tabs through the two listener fields, which stay null until the
 * setters are called. Paying a bill in the unpaid tab triggers onPaid, which reloads the paid tab.
 * Periods travel as "yyyy-MM", or "" for all.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.fragment.ContractFragment;
import com.example.jiajiale.fragment.ManageNoPayFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * The bills of one lease, for staff: unpaid bills (ManageNoPayFragment, with write-off) and paid
 * bills (ContractFragment "账单管理") under one period filter, and adding bills (AddBillActivity).
 * Started with "housename", "housesize", "housetype", "houseup", "leasetime", "leaseid" (long) and
 * "islight" (light-trust lease).
 */
public class BillManageActivity extends BaseActivity implements View.OnClickListener {

    /** The unpaid tab: a chosen period, or a refresh after bills were added. */
    public interface BillManageListener {
        /**
         * Receives "yyyy-MM", or "" when the filter is cleared.
         */
        void onTypeSelected(String type);

        void onReset();
    }

    /** The paid tab: a chosen period, or a refresh after bills were added or paid. */
    public interface BillDateListener {
        void onDateSelected(String date);

        void onDateReset();
    }

    /**
     * The chosen entry's text is sent to AddBillActivity as "toptitle"; the picker offers all
     * three in this order.
     */
    private static final List<String> ADD_MODES = Arrays.asList("添加账单", "跟随房租", "自定义");

    /**
     * Every call site checks for null, so an event sent before a tab registers is dropped for that
     * tab.
     */
    private BillManageListener billManageListener;
    private BillDateListener dateListener;
    private TextView titleText, houseText, infoText, timeText, dateText, noPayTab, payTab;
    private Fragment noPayFragment, payFragment;
    private String houseName;
    private long leaseId;

    public void setBillManageListener(BillManageListener billManageListener) {
        this.billManageListener = billManageListener;
    }

    public void setDateListener(BillDateListener dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_manage;
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_title);
        houseText = findViewById(R.id.billmanage_house);
        infoText = findViewById(R.id.billmanage_info);
        timeText = findViewById(R.id.billmanage_time);
        dateText = findViewById(R.id.billmanage_date);
        noPayTab = findViewById(R.id.billmanage_nopay);
        payTab = findViewById(R.id.billmanage_pay);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.billmanage_reset).setOnClickListener(this);
        findViewById(R.id.billmanage_add).setOnClickListener(this);
        dateText.setOnClickListener(this);
        noPayTab.setOnClickListener(this);
        payTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleText.setText("账单管理");
        houseName = getIntent().getStringExtra("housename");
        // 0 when the extra is missing; it is passed on as a string to both fragments and to
        // AddBillActivity.
        leaseId = getIntent().getLongExtra("leaseid", 0);
        boolean light = getIntent().getBooleanExtra("islight", false);
        houseText.setText(houseName);
        infoText.setText(getIntent().getStringExtra("housesize") + "  " + getIntent().getStringExtra("housetype")
                + "  " + getIntent().getStringExtra("houseup"));
        timeText.setText(getIntent().getStringExtra("leasetime"));

        // Status 0 lists the unpaid bills and 1 the paid ones; the period starts empty (all).
        ManageNoPayFragment noPay = new ManageNoPayFragment(String.valueOf(leaseId), light ? 1 : 0, "", 0, houseName);
        // A bill paid in the unpaid tab must show up in the paid tab, so that tab reloads with its
        // current period.
        noPay.setPaidListener(new ManageNoPayFragment.OnPaidListener() {
            @Override
            public void onPaid() {
                if (dateListener != null) {
                    dateListener.onDateReset();
                }
            }
        });
        noPayFragment = noPay;
        payFragment = new ContractFragment("账单管理", String.valueOf(leaseId), "", 1, houseName);
        // commitNow adds both fragments before showTab's own commit runs, and the paid one starts
        // hidden so only one list is visible.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.billmanage_container, noPayFragment)
                .add(R.id.billmanage_container, payFragment)
                .hide(payFragment)
                .commitNow();
        // Also colours the tab labels, which the transaction above does not do.
        showTab(true);
    }

    /**
     * Highlights the shown tab in orange (#FA8614) and the other in grey (#333333).
     */
    private void showTab(boolean unpaid) {
        getSupportFragmentManager().beginTransaction()
                .show(unpaid ? noPayFragment : payFragment)
                .hide(unpaid ? payFragment : noPayFragment)
                .commit();
        noPayTab.setTextColor(Color.parseColor(unpaid ? "#FA8614" : "#333333"));
        payTab.setTextColor(Color.parseColor(unpaid ? "#333333" : "#FA8614"));
    }

    /** Hands the period ("yyyy-MM", or "" for all) to both tabs, which reload with it. */
    private void selectPeriod(String period) {
        // An empty period shows "全部账期", so the label matches the "" the tabs receive for all
        // periods.
        dateText.setText(period.isEmpty() ? "全部账期" : period);
        if (billManageListener != null) {
            billManageListener.onTypeSelected(period);
        }
        if (dateListener != null) {
            dateListener.onDateSelected(period);
        }
    }

    private void showPeriodPicker() {
        // Only year and month are pickable, so the chosen date formats to a period such as
        // "2023-05", which both tabs then receive.
        new TimePickerBuilder(this, (date, v) -> selectPeriod(new SimpleDateFormat("yyyy-MM").format(date)))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText("选择账期")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build()
                .show();
    }

    private void showAddModePicker() {
        // options1 is the row index into ADD_MODES; choosing the second row, for example, sends
        // "跟随房租".
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            Intent intent = new Intent(this, AddBillActivity.class);
            intent.putExtra("homename", houseName);
            intent.putExtra("leaseid", String.valueOf(leaseId));
            intent.putExtra("toptitle", ADD_MODES.get(options1));
            // Request code 1000 is the code onActivityResult checks before refreshing both tabs.
            startActivityForResult(intent, 1000);
        })
                .setTitleText("添加账单")
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();
        picker.setPicker(ADD_MODES);
        picker.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.billmanage_nopay) {
            showTab(true);
        } else if (id == R.id.billmanage_pay) {
            showTab(false);
        } else if (id == R.id.billmanage_date) {
            showPeriodPicker();
        } else if (id == R.id.billmanage_reset) {
            // Clearing the period sends "", which shows every period again.
            selectPeriod("");
        } else if (id == R.id.billmanage_add) {
            showAddModePicker();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled AddBillActivity leaves both tabs as they are.
        super.onActivityResult(requestCode, resultCode, data);
        // A bill was added: both tabs reload with the period they have.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (billManageListener != null) {
                billManageListener.onReset();
            }
            if (dateListener != null) {
                dateListener.onDateReset();
            }
        }
    }
}
