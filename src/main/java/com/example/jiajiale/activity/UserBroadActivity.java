/*
 * Shows the user's broadband orders in a pull-to-refresh list that loads 20 rows per page.
 * loadOrders is the single data path. A first load, a pull-down and a RESULT_OK from the detail
 * screen all restart at page 1 and replace the rows, while load-more appends the next page. The
 * page counter, the shared orders list and the adapter are state that each successful response
 * updates together.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.BroadAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BroadBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's broadband orders, 20 a page. A tap opens the order in BroadDetailActivity; an order
 * paid there (RESULT_OK) reloads the list.
 */
public class UserBroadActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Shared with BroadAdapter, so it is changed in place and the adapter is notified, never
     * replaced.
     */
    private final List<BroadBean> orders = new ArrayList<>();
    private BroadAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    /**
     * The next page to request, counted from 1. It is advanced only after a successful response.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_broad;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.userbroad_null);
        refreshLayout = findViewById(R.id.userbroad_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.userbroad_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BroadAdapter(this, orders);
        adapter.setOnItemClickListener(pos -> {
            Intent intent = new Intent(this, BroadDetailActivity.class);
            // The id is narrowed to int before going into the extra, so the receiving screen must
            // read "orderid" as an int.
            intent.putExtra("orderid", (int) orders.get(pos).getId());
            // Request code 1000 is matched in onActivityResult to reload the list after the detail
            // screen returns RESULT_OK.
            startActivityForResult(intent, 1000);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadOrders(true);
    }

    /** Stage and pay status -1: orders of every stage, paid or not. */
    private void loadOrders(boolean first) {
        // A first load restarts from page 1. The old rows are cleared only when the answer
        // arrives, so a failed refresh keeps the current list on screen.
        if (first) {
            page = 1;
        }
        ApiRequests.listBroadOrders(this, new ActivityApiCallback<List<BroadBean>>(this) {
            @Override
            public void onSuccess(List<BroadBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (first) {
                    orders.clear();
                }
                if (data != null) {
                    orders.addAll(data);
                }
                // A short page ends paging. For example, 45 orders arrive as 20, 20 and 5, and the
                // 5 turns load-more off. A final page of exactly 20 leaves it on, and the next
                // request comes back empty, which then turns it off.
                if (data == null || data.size() < 20) {
                    refreshLayout.setNoMoreData(true);
                }
                // Advances after every success, even an empty one, so the next load-more asks for
                // the following page.
                page++;
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(msg);
            }
        }, -1, -1, page, 20);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag left by an earlier short page. Without this, load-more
        // would stay disabled after pulling down.
        refreshLayout.setNoMoreData(false);
        loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Resets the flag as a pull-down does, because the reload starts again from page 1.
            refreshLayout.setNoMoreData(false);
            loadOrders(true);
        }
    }
}
