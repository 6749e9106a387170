/*
 * Loads the lease named by "homeid" (with its renewals for a merchant lease, or alone otherwise)
 * and picks the opened one out of the returned list. It fills the house header and one text row
 * per lease, then hands the opened lease to one tenant fragment. That fragment is created on the
 * first successful load and afterwards kept current through OnLeaseChangeListener. Reloads start
 * from the fragment's edit callback or from a RESULT_OK of the detail or check-out screens; each
 * first sets RESULT_OK so the caller refreshes too. Check-out does nothing until a load has
 * succeeded.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.fragment.LeaseTwoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.upload.AmountValidator;

/**
 * "租约管理": one lease as staff manage it, started with "homeid" (the lease id) and "istype"
 * (merchant order), "ispt" (platform order) or "island" (a landlord's tenant lease), and "hometitle"
 * where the caller has the house's title. A merchant lease comes with its renewals
 * (/piece/merch/leaseHandle/allLeases), a platform lease alone, a landlord's lease alone from
 * /piece/landlord/lightTrustHandle/leaseDetail with no staff action. Each staff lease opens its detail
 * (LeaseDetailAmendActivity: photos, tenant, renewal); the tenant tab (LeaseTwoFragment) shows the
 * tenant of the opened lease and edits it on merchant leases; check-out (HouseBackActivity) is one
 * tap away. Any change reloads and reports RESULT_OK.
 */
public class MerchLeaseActivity extends BaseActivity implements View.OnClickListener {

    /** The tenant tab follows the lease shown here when it is reloaded. */
    public interface OnLeaseChangeListener {
        void onLeaseChanged(LeaseBean result, boolean editable);
    }

    /**
     * Used only on reloads; the first load passes the lease to the fragment's constructor, so a
     * listener registered later hears only later loads.
     */
    private OnLeaseChangeListener leaseChangeListener;
    private TextView titleText, houseText, infoText;
    private LinearLayout leaseList;
    /**
     * 0 when the extra is absent; besides choosing what to fetch, it picks the opened lease out of
     * a renewal chain.
     */
    private long leaseId;
    private boolean platform;
    private boolean land;
    /**
     * Replaced by a fresh copy on each successful load; row positions index into it, so openLease
     * always reads the latest load.
     */
    private List<LeaseBean> leases = new ArrayList<>();
    /**
     * Null until the first successful load, which is what onClick checks before check-out.
     */
    private LeaseBean lease;
    private LeaseTwoFragment tenantFragment;

    public void setOnLeaseChangeListener(OnLeaseChangeListener leaseChangeListener) {
        this.leaseChangeListener = leaseChangeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merch_lease;
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_title);
        houseText = findViewById(R.id.merchlease_house);
        infoText = findViewById(R.id.merchlease_info);
        leaseList = findViewById(R.id.merchlease_list);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.merchlease_checkout).setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleText.setText("租约管理");
        leaseId = getIntent().getLongExtra("homeid", 0);
        platform = getIntent().getBooleanExtra("ispt", false);
        land = getIntent().getBooleanExtra("island", false);
        findViewById(R.id.merchlease_checkout).setVisibility(land ? View.GONE : View.VISIBLE);
        houseText.setText(getIntent().getStringExtra("hometitle"));
        loadLeases();
    }

    private void loadLeases() {
        // When both flags are set, the landlord endpoint wins, because land is tested first inside
        // this branch.
        if (platform || land) {
            ActivityApiCallback<LeaseBean> one = new ActivityApiCallback<LeaseBean>(this) {
                @Override
                public void onSuccess(LeaseBean result) {
                    showLeases(Collections.singletonList(result));
                }

                @Override
                public void onError(Throwable e, String msg) {
                    showToast(msg);
                }
            };
            if (land) {
                // The landlord endpoint takes the id as text, the platform one as a long.
                ApiRequests.getLandlordLightTrustLeaseDetail(this, one, String.valueOf(leaseId));
            } else {
                ApiRequests.getPlateLeaseDetail(this, one, leaseId);
            }
        } else {
            ApiRequests.listLeasesByLease(this, new ActivityApiCallback<List<LeaseBean>>(this) {
                @Override
                public void onSuccess(List<LeaseBean> result) {
                    showLeases(result);
                }

                @Override
                public void onError(Throwable e, String msg) {
                    showToast(msg);
                }
            }, leaseId);
        }
    }

    private void showLeases(List<LeaseBean> result) {
        // On null or empty the toast is all that happens: the previous rows, lease and fragment
        // stay as they were.
        if (result == null || result.isEmpty()) {
            showToast("暂无租约");
            return;
        }
        leases = new ArrayList<>(result);
        // Defaults to the first lease and switches to the one whose id equals leaseId; for ids
        // [10, 12, 15] and leaseId 12 the opened lease is 12, and with no match it stays 10.
        lease = leases.get(0);
        for (LeaseBean each : leases) {
            if (each.getId() == leaseId) {
                lease = each;
            }
        }
        LeaseBean.HouseBean house = lease.getHouse();
        if (house != null) {
            houseText.setText(house.getHouse_info_all());
            // For built-up 89, 3 bedrooms, 2 living rooms and 1 toilet this reads "89m²  3室2厅1卫  "
            // followed by the direction's name.
            infoText.setText(house.getBuilt_up() + "m²  " + house.getBedroom() + "室" + house.getLiving_room() + "厅"
                    + house.getToilet() + "卫  " + AmountValidator.directionName(house.getDirection()));
        }
        leaseList.removeAllViews();
        for (int i = 0; i < leases.size(); i++) {
            // Copied into a final local so each row's click opens its own index.
            final int position = i;
            LeaseBean each = leases.get(i);
            // Inflated without attaching so the row can be filled before addView.
            TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, leaseList, false);
            row.setText(each.getCustoms_name() + "  " + each.getRent_begin() + " 至 " + each.getRent_end());
            // Landlord rows get no click, so openLease is only reached for merchant or platform
            // leases.
            if (!land) {
                row.setOnClickListener(v -> openLease(position));
            }
            leaseList.addView(row);
        }
        if (tenantFragment == null) {
            // The third argument makes the tenant editable only for merchant leases.
            tenantFragment = new LeaseTwoFragment(lease, true, !platform && !land);
            tenantFragment.setItemClickListener(new LeaseTwoFragment.OnEditResultListener() {
                @Override
                public void onEditResult() {
                    // RESULT_OK is set before reloading, so the caller refreshes even if the
                    // reload fails.
                    setResult(RESULT_OK, new Intent());
                    loadLeases();
                }
            });
            getSupportFragmentManager().beginTransaction().add(R.id.merchlease_tenant, tenantFragment).commit();
        } else if (leaseChangeListener != null) {
            leaseChangeListener.onLeaseChanged(lease, !platform && !land);
        }
    }

    private void openLease(int position) {
        Intent intent = new Intent(this, LeaseDetailAmendActivity.class);
        intent.putExtra("leaseid", leases.get(position).getId());
        // True for merchant leases, false for platform ones.
        intent.putExtra("leasefrom", !platform);
        intent.putExtra("orderpos", position);
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (lease == null) {
            return;
        } else if (id == R.id.merchlease_checkout) {
            Intent intent = new Intent(this, HouseBackActivity.class);
            // The whole chain is passed as a new ArrayList, which is serializable as an extra;
            // "isfdlease" false marks a staff check-out.
            intent.putExtra("leaseall", new ArrayList<>(leases));
            intent.putExtra("isfdlease", false);
            startActivityForResult(intent, 3000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A lease got photos or a renewal (2000), or the tenant checked out (3000).
        if (resultCode == RESULT_OK && (requestCode == 2000 || requestCode == 3000)) {
            setResult(RESULT_OK, new Intent());
            loadLeases();
        }
    }
}
