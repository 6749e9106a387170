/*
 * Loads one maintenance order by its "orderid" long extra, shows it, and offers the actions that
 * fit its stage. showDetail sets what is visible: stage 0 offers allocation and rejection, and
 * later open stages offer follow-up and finishing. At or past the last stage, the actions and the
 * remark box are hidden. The remark box is read on every click and feeds rejection, follow-up and
 * finishing. All four actions share the done callback, which sets RESULT_OK and then either closes
 * the screen or clears the remark and reloads. Subclasses change the order kind through orderType
 * and typeOf.
 */
package com.example.jiajiale.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.WbTakerBean;
import com.example.jiajiale.bean.WxManBean;

import java.util.List;

/**
 * A merchant's repair order (source 0), opened from the maintenance lists with "orderid": its
 * house, customer and state; a new order is given to a worker or rejected, a running one gets
 * follow-up notes and is finished. Every change returns RESULT_OK so the list reloads.
 * BjMangeDetailActivity shows a cleaning order the same way.
 */
public class WxMangeDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read with a default of 0, so a missing extra, or one not put as a long, requests order 0.
     */
    protected long orderId;
    protected TextView houseText, stageText, customerText, timeText, typeText, depictText, takerText, followText;
    protected EditText remarkEdit;
    private View actions, allotBtn, rejectBtn, followBtn, finishBtn;

    /** 0 for repair orders, 1 for cleaning orders: the source the lists and the worker list use. */
    protected int orderType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_mange_detail;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(orderType() == 0 ? "维修详情" : "保洁详情");
        houseText = findViewById(R.id.wxm_house);
        stageText = findViewById(R.id.wxm_stage);
        customerText = findViewById(R.id.wxm_customer);
        timeText = findViewById(R.id.wxm_time);
        typeText = findViewById(R.id.wxm_type);
        depictText = findViewById(R.id.wxm_depict);
        takerText = findViewById(R.id.wxm_taker);
        followText = findViewById(R.id.wxm_follow);
        remarkEdit = findViewById(R.id.wxm_remark);
        actions = findViewById(R.id.wxm_actions);
        allotBtn = findViewById(R.id.wxm_allot);
        rejectBtn = findViewById(R.id.wxm_reject);
        followBtn = findViewById(R.id.wxm_followbtn);
        finishBtn = findViewById(R.id.wxm_finish);
        findViewById(R.id.back).setOnClickListener(this);
        allotBtn.setOnClickListener(this);
        rejectBtn.setOnClickListener(this);
        followBtn.setOnClickListener(this);
        finishBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        orderId = getIntent().getLongExtra("orderid", 0);
        loadDetail();
    }

    private void loadDetail() {
        // The detail is requested again after each follow-up, and showDetail redraws all fields
        // and buttons from the new answer.
        ApiRequests.getMerchMaintenanceDetail(this, new ApiCallback<WxManBean>() {
            @Override
            public void onSuccess(WxManBean bean) {
                showDetail(bean);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        }, String.valueOf(orderId));
    }

    private void showDetail(WxManBean bean) {
        houseText.setText(bean.getHouse_info_all());
        // nullToEmpty keeps a missing name or phone from showing as the word "null" in the joined
        // text.
        customerText.setText("联系人：" + nullToEmpty(bean.getCustoms_name()) + " " + nullToEmpty(bean.getCustoms_phone()));
        timeText.setText("提交时间：" + nullToEmpty(bean.getCreate_time_s()) + "\n期望时间：" + nullToEmpty(bean.getExpected_time()));
        typeText.setText(typeOf(bean));
        depictText.setText("描述：" + (TextUtils.isEmpty(bean.getDepict()) ? "无" : bean.getDepict()));
        takerText.setText("接单人：" + (TextUtils.isEmpty(bean.getTaker_name()) ? "未分配" : bean.getTaker_name()));
        followText.setText(TextUtils.isEmpty(bean.getFollow()) ? "无" : bean.getFollow());
        // Repairs end at stage 2 and cleanings at stage 3; a finished order takes no more actions.
        int done = orderType() == 0 ? 2 : 3;
        String[] names = orderType() == 0 ? new String[]{"已提交", "等待上门", "已完成"}
                : new String[]{"已提交", "等待上门", "已开始", "已完成"};
        // The stage indexes the name array, and any value outside it, negative or past the end,
        // shows as 已关闭. For a repair, stage 1 shows 等待上门, and stage 5 shows 已关闭.
        stageText.setText(bean.getStage() >= 0 && bean.getStage() < names.length ? names[bean.getStage()] : "已关闭");
        // A stage at or above done hides both the buttons and the remark box, which covers
        // out-of-range closed stages past the end. A negative stage still shows them, and it gets
        // the follow-up and finish buttons.
        actions.setVisibility(bean.getStage() >= done ? View.GONE : View.VISIBLE);
        remarkEdit.setVisibility(bean.getStage() >= done ? View.GONE : View.VISIBLE);
        // Only a new order, stage 0, can be allocated or rejected, and any other open stage can be
        // followed up or finished. The two pairs never show together.
        boolean fresh = bean.getStage() == 0;
        allotBtn.setVisibility(fresh ? View.VISIBLE : View.GONE);
        rejectBtn.setVisibility(fresh ? View.VISIBLE : View.GONE);
        followBtn.setVisibility(fresh ? View.GONE : View.VISIBLE);
        finishBtn.setVisibility(fresh ? View.GONE : View.VISIBLE);
    }

    /** The order's kind: the repair type here, the cleaning type and areas for cleaning. */
    protected String typeOf(WxManBean bean) {
        return "维修类型：" + nullToEmpty(bean.getRepair_type());
    }

    protected static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void onClick(View v) {
        // Read once for every button. Finishing sends it even when it is empty, but rejection and
        // follow-up refuse to send an empty remark.
        String remark = remarkEdit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wxm_allot:
                // Allocation needs no remark. The taker is chosen in a dialog after the worker
                // list loads.
                loadTakers();
                break;
            case R.id.wxm_reject:
                if (TextUtils.isEmpty(remark)) {
                    showToast("请输入驳回原因");
                } else {
                    ApiRequests.rejectMaintenance(this, done("驳回成功", true), String.valueOf(orderId), remark);
                }
                break;
            case R.id.wxm_followbtn:
                if (TextUtils.isEmpty(remark)) {
                    showToast("请输入跟进内容");
                } else {
                    ApiRequests.addMaintenanceFollow(this, done("跟进成功", false), String.valueOf(orderId), remark);
                }
                break;
            case R.id.wxm_finish:
                ApiRequests.finishMaintenance(this, done("完结成功", true), String.valueOf(orderId), remark);
                break;
        }
    }

    /** Workers who can take this kind of order; the one chosen gets the order. */
    private void loadTakers() {
        ApiRequests.listMaintenanceUsers(this, new ApiCallback<List<WbTakerBean>>() {
            @Override
            public void onSuccess(final List<WbTakerBean> takers) {
                // A null or empty worker list shows a toast, and no dialog opens.
                if (takers == null || takers.isEmpty()) {
                    showToast("暂无可分配人员");
                    return;
                }
                // The dialog rows keep the list order, so the tapped index which picks that same
                // worker's id.
                String[] names = new String[takers.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = takers.get(i).getName();
                }
                new AlertDialog.Builder(WxMangeDetailActivity.this)
                        .setTitle("分配给")
                        .setItems(names, (dialog, which) -> ApiRequests.allocateMaintenance(WxMangeDetailActivity.this,
                                done("分配成功", true), String.valueOf(orderId), String.valueOf(takers.get(which).getId())))
                        .show();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        }, "", orderType());
    }

    /** Tells the result; the list behind reloads. Allocation, rejection and finishing close the screen. */
    private ApiCallback<Object> done(final String message, final boolean close) {
        return new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showToast(message);
                // RESULT_OK is set before either branch, so the list behind reloads even when the
                // screen stays open after a follow-up.
                setResult(RESULT_OK);
                if (close) {
                    finish();
                } else {
                    // A follow-up keeps the screen open. The box is cleared for the next note, and
                    // the detail is fetched again to show the new follow text and stage.
                    remarkEdit.setText("");
                    loadDetail();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }
        };
    }
}
