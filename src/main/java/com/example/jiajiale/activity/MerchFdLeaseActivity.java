/*
 * Fetches one trust lease by the "homeid" extra and fills seven text views from it in one request.
 * Nothing is refreshed afterwards. A failure only shows a toast and leaves the fields as laid out.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FdLeaseBeanItem;

/**
 * A landlord's entrustment (trust) lease: the house, the term, the landlord and the manager.
 * Started with "homeid" (the lease id) and "island" (always true: the landlord's own lease).
 */
public class MerchFdLeaseActivity extends BaseActivity {
    private TextView titleText;
    private TextView houseText;
    private TextView statusText;
    private TextView periodText;
    private TextView nameText;
    private TextView phoneText;
    private TextView managerText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merch_fd_lease;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        titleText = findViewById(R.id.tv_title);
        houseText = findViewById(R.id.fdlease_house);
        statusText = findViewById(R.id.fdlease_status);
        periodText = findViewById(R.id.fdlease_period);
        nameText = findViewById(R.id.fdlease_name);
        phoneText = findViewById(R.id.fdlease_phone);
        managerText = findViewById(R.id.fdlease_manager);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("托管租约");
        // Falls back to 0 when the extra is missing, and is sent to the endpoint as text.
        long leaseId = getIntent().getLongExtra("homeid", 0);
        ApiRequests.getLightTrustLeaseDetail(this, new ApiCallback<FdLeaseBeanItem>() {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(FdLeaseBeanItem lease) {
                // A lease without a house leaves the house line as the layout shows it; the other
                // fields are still filled.
                if (lease.getHouse() != null) {
                    houseText.setText(lease.getHouse().getHouse_info_all());
                }
                statusText.setText(lease.getStatus_str());
                // Start and end are joined with " 至 " exactly as the server sent them.
                periodText.setText(lease.getRent_begin() + " 至 " + lease.getRent_end());
                nameText.setText(lease.getCustoms_name());
                phoneText.setText(lease.getCustoms_phone());
                managerText.setText(lease.getManager_name());
            }
        }, String.valueOf(leaseId));
    }
}
