/*
 * Lists maintenance orders for one source at a time, with repair and cleaning tabs, a house search
 * and paged pull-to-refresh loading of 10 rows. showSource resets the shared rows, builds the
 * adapter for that source and reloads. reload restarts at page 1, and load requests the current
 * page. Each answer is checked against the source it was asked for, so a late answer after a tab
 * switch is dropped. A row opens the matching detail screen for a result, and its call button
 * opens the dialer with the customer's number.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.BjManageAdapter;
import com.example.jiajiale.adapter.WxManageAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.WbListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A business's maintenance orders (维保服务): repairs (source 0) or cleanings (source 1), searchable
 * by house, page by page. An order opens WxMangeDetailActivity or BjMangeDetailActivity, and the
 * list reloads when the detail returns RESULT_OK.
 */
public class WbServiceActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView list;
    private TextView repairTab, cleanTab, emptyText;
    private EditText searchEdit;
    private final List<WbListBean> orders = new ArrayList<>();
    /**
     * Holds either a WxManageAdapter or a BjManageAdapter over the same orders list and is
     * replaced on every tab switch. The wildcard type lets either one fit.
     */
    private RecyclerView.Adapter<?> adapter;
    /**
     * The current tab, 0 for repairs and 1 for cleanings. It is sent as the request's first
     * argument and used to drop stale answers.
     */
    private int source = 0;
    private int page = 1;
    /**
     * The house search text, null when the box was empty at the last search, which leaves the
     * house filter out. It is kept across tab switches, so a search also applies to the other tab.
     */
    private String houseInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wb_service;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("维保服务");
        repairTab = findViewById(R.id.wb_repair);
        cleanTab = findViewById(R.id.wb_clean);
        searchEdit = findViewById(R.id.wb_search);
        emptyText = findViewById(R.id.wb_empty);
        refreshLayout = findViewById(R.id.wb_refresh);
        list = findViewById(R.id.wb_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.wb_searchbtn).setOnClickListener(this);
        repairTab.setOnClickListener(this);
        cleanTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showSource(0);
    }

    /** Switches between repairs (0) and cleanings (1); each has its own row adapter and detail. */
    private void showSource(int newSource) {
        source = newSource;
        repairTab.setTextColor(Color.parseColor(source == 0 ? "#FA8614" : "#333333"));
        cleanTab.setTextColor(Color.parseColor(source == 1 ? "#FA8614" : "#333333"));
        // The rows are cleared before the new adapter is built, so the new adapter never shows the
        // other source's rows while the reload runs.
        orders.clear();
        if (source == 0) {
            WxManageAdapter repairs = new WxManageAdapter(this, orders);
            repairs.setListener(new WxManageAdapter.WxManageClickListener() {
                @Override
                public void onItemClick(int position) {
                    openDetail(WxMangeDetailActivity.class, position);
                }

                @Override
                public void onCallClick(int position) {
                    call(position);
                }
            });
            adapter = repairs;
        } else {
            BjManageAdapter cleanings = new BjManageAdapter(this, orders);
            cleanings.setOnItemClickListener(new BjManageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    openDetail(BjMangeDetailActivity.class, position);
                }

                @Override
                public void onDetailClick(int position) {
                    // For cleaning rows, onDetailClick dials the customer, which is the same
                    // action as the repair rows' call button.
                    call(position);
                }
            });
            adapter = cleanings;
        }
        list.setAdapter(adapter);
        reload();
    }

    private void openDetail(Class<?> screen, int position) {
        Intent intent = new Intent(this, screen);
        // The detail screens read "orderid" with getLongExtra. That call returns its default 0
        // unless the value was put as a long.
        intent.putExtra("orderid", orders.get(position).getId());
        startActivityForResult(intent, 1000);
    }

    private void call(int position) {
        String phone = orders.get(position).getCustoms_phone();
        // A null or empty phone shows a toast instead of opening the dialer with a bare "tel:".
        if (TextUtils.isEmpty(phone)) {
            showToast("无联系方式");
        } else {
            // ACTION_DIAL only fills the number into the dialer. It places no call and needs no
            // call permission.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }

    private void reload() {
        // Resets the page but keeps the rows. load clears them only when the answer for page 1
        // arrives.
        page = 1;
        load();
    }

    private void load() {
        // The page and source are captured when the request is sent. By the time the answer
        // arrives, a tab switch or another load may have changed both fields.
        final int asked = page;
        final int askedSource = source;
        // Only the source, the house and the paging are chosen here: the String filters go as
        // null (left out) and the int filters (stage, light_trust, ident, evaluate, clean_type)
        // as -1, no filter.
        ApiRequests.listMaintenanceOrders(this, new ApiCallback<List<WbListBean>>() {
            @Override
            public void onSuccess(List<WbListBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Stale answers are dropped. For example, if the user switches to cleanings while
                // page 1 of repairs is loading, the repair rows never reach the cleaning list. The
                // spinners are still stopped above.
                if (askedSource != source) {
                    return;
                }
                // Only an answer for page 1 replaces the rows, and any later page is appended.
                if (asked == 1) {
                    orders.clear();
                }
                if (data != null) {
                    orders.addAll(data);
                }
                // The page is set from the captured value, not incremented, so two answers for the
                // same page cannot skip one. If page 3 was asked twice, the next page is 4 either
                // way.
                page = asked + 1;
                // Only a null or empty page ends paging. With 25 orders, the pages are 10, 10 and
                // 5, and a fourth, empty answer turns load-more off. Any non-empty answer sets the
                // flag false again, which also re-enables paging after a refresh.
                refreshLayout.setNoMoreData(data == null || data.isEmpty());
                emptyText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(msg);
            }
        }, source, null, null, null, null, -1, null, null, houseInfo, null, null, -1, -1, -1, asked, 10, -1, null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wb_repair:
                showSource(0);
                break;
            case R.id.wb_clean:
                showSource(1);
                break;
            case R.id.wb_searchbtn:
                String text = searchEdit.getText().toString().trim();
                // An empty box sends null and clears the filter, so searching with nothing typed
                // lists every house again.
                houseInfo = TextUtils.isEmpty(text) ? null : text;
                reload();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            reload();
        }
    }
}
