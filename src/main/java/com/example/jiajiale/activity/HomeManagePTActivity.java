/*
 * Keeps the house's status in one field, first taken from the launch extra, and showStatus redraws
 * the status label, both action buttons and the note field from it. Every successful status change
 * goes through changed(), which stores the new status, clears the note and redraws. houseId,
 * toggleShown and delete are protected, so a subclass can reuse the screen and point these actions
 * at other endpoints. The house's description comes from a separate detail request. Templates and
 * furniture open their own screens.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.HomeDetailBean;
import com.example.jiajiale.bean.RemarkBean;

import java.io.Serializable;
import java.util.List;

/**
 * A platform house (MyHomesActivity, 平台), started with "homeid", "hometype" (its status: 0
 * 未完善, 1 shown, 2 hidden, 3 rented) and "leasetype" (its label): shown or hidden in the
 * listings, marked rented (with a note) or not rented, deleted; its description templates
 * (HomeMarkActivity) and furniture (FurnitureActivity) are kept from here.
 * HomeManageJJActivity does the same for a house let by rooms.
 */
public class HomeManagePTActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One of 0 to 3 as listed above. It is changed only in changed() after the server accepts a
     * change, so a failed request leaves the screen as it was.
     */
    protected int status;
    private TextView showBtn, rentedBtn, leaseText;
    private EditText reasonEdit;

    /** The house's id as the endpoints take it. */
    protected String houseId() {
        // Read from the intent on every call. It is sent as text to the show/hide, rent and delete
        // endpoints, and parsed to a long for the detail request and the furniture screen.
        return getIntent().getStringExtra("homeid");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_manage_pt;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("房源管理");
        leaseText = findViewById(R.id.hp_lease);
        reasonEdit = findViewById(R.id.hp_reason);
        showBtn = findViewById(R.id.hp_show);
        rentedBtn = findViewById(R.id.hp_rented);
        findViewById(R.id.back).setOnClickListener(this);
        showBtn.setOnClickListener(this);
        rentedBtn.setOnClickListener(this);
        findViewById(R.id.hp_mark).setOnClickListener(this);
        findViewById(R.id.hp_furniture).setOnClickListener(this);
        findViewById(R.id.hp_delete).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which draws the incomplete-house state with both action buttons
        // hidden.
        status = getIntent().getIntExtra("hometype", 0);
        // Drawn before the detail request so the buttons are right even while it is pending or if
        // it fails.
        showStatus();
        ApiRequests.getPlateHouseDetail(this, new ActivityApiCallback<HomeDetailBean>(this) {
            @Override
            public void onSuccess(HomeDetailBean detail) {
                ((TextView) findViewById(R.id.hp_house)).setText(detail.getHouse_info_all());
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        }, Long.parseLong(houseId()));
    }

    private void showStatus() {
        // Traced by value: 0 gives 未完善, 1 or 2 give 未出租, and any other value (3) gives 已出租.
        leaseText.setText(status == 0 ? "未完善" : status == 1 || status == 2 ? "未出租" : "已出租");
        // Only a shown (1) or hidden (2) house can be toggled, and the label offers the opposite
        // state: 上架 when hidden, 下架 when shown.
        showBtn.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
        showBtn.setText(status == 2 ? "上架" : "下架");
        // Hidden while the house is incomplete; for a rented house (3) it offers to undo the mark.
        rentedBtn.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        rentedBtn.setText(status == 3 ? "标记未出租" : "标记已出租");
        // The note is needed only to mark the house rented, which is possible only from status 1
        // or 2.
        reasonEdit.setVisibility(status == 1 || status == 2 ? View.VISIBLE : View.GONE);
    }

    /** Shows (status 2 → 1) or hides (1 → 2) the house in the listings. */
    protected void toggleShown(ApiCallback<Object> cb) {
        // Any status other than 2 takes the hide branch, but the button calling this is visible
        // only for 1 or 2.
        if (status == 2) {
            ApiRequests.showPlateWholeHouse(this, cb, houseId());
        } else {
            ApiRequests.hidePlateWholeHouse(this, cb, houseId());
        }
    }

    protected void delete(ApiCallback<Object> cb) {
        ApiRequests.deletePlateWholeHouse(this, cb, houseId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.hp_show:
                // Message and target are fixed from the status at the moment of the click: status
                // 2 gives "上架成功" and new status 1, status 1 gives "下架成功" and new status 2.
                toggleShown(changed(status == 2 ? "上架成功" : "下架成功", status == 2 ? 1 : 2));
                break;
            case R.id.hp_rented:
                // A rented house goes back to status 1 with no note. Otherwise the trimmed note
                // must be non-empty, and success sets status 3.
                if (status == 3) {
                    ApiRequests.notRentHouse(this, changed("已标记未出租", 1), houseId());
                } else if (TextUtils.isEmpty(reasonEdit.getText().toString().trim())) {
                    showToast("请输入出租说明");
                } else {
                    ApiRequests.markHouseRented(this, changed("已标记出租", 3), houseId(), reasonEdit.getText().toString().trim());
                }
                break;
            case R.id.hp_mark:
                // The templates are fetched first and handed to the template screen as an extra.
                // On failure only a toast shows and nothing opens.
                ApiRequests.listPlateRemarks(this, new ApiCallback<List<RemarkBean>>() {
                    @Override
                    public void onSuccess(List<RemarkBean> marks) {
                        Intent intent = new Intent(HomeManagePTActivity.this, HomeMarkActivity.class);
                        intent.putExtra("locallist", (Serializable) marks);
                        intent.putExtra("isjj", true);
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        showToast(msg);
                    }
                });
                break;
            case R.id.hp_furniture:
                Intent intent = new Intent(this, FurnitureActivity.class);
                // The furniture screen gets the id as a long under "houseid", together with the
                // "isconfig" flag.
                intent.putExtra("houseid", Long.parseLong(houseId()));
                intent.putExtra("isconfig", true);
                startActivity(intent);
                break;
            case R.id.hp_delete:
                // Deletion is sent only after the user confirms. Success closes this screen, and
                // cancelling does nothing.
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setContent("删除房源", "确定删除该房源吗？");
                dialog.setButtonText("取消", "删除");
                dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        delete(new ApiCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                showToast("删除成功");
                                finish();
                            }

                            @Override
                            public void onFailure(Throwable e, String msg) {
                                showToast(msg);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
                break;
        }
    }

    /** After a change the house takes its new status and the buttons follow. */
    private ApiCallback<Object> changed(final String message, final int newStatus) {
        // A new callback is built per request. It carries its own message and target status, so
        // overlapping requests each apply their own result.
        return new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showToast(message);
                status = newStatus;
                // Cleared so a later mark-rented needs a fresh note.
                reasonEdit.setText("");
                showStatus();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        };
    }
}
