/*
 * Pages customers from the server into a RecyclerView with pull-to-refresh and load-more. initData
 * reads the title and the merchant flag, installs the adapter from rows(), then calls load(true).
 * load picks one of six list endpoints from those two values and hands it a callback from pageOf,
 * which adds the page, advances page and updates the empty text. A subclass overrides rows() and
 * load() with its own list and endpoints, and reuses pageOf, call and the refresh wiring.
 */
package com.example.jiajiale.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.CallRowAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ClientBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A workbench's rental customers (ClientsActivity): "toptitle" 我的客户 / 小组客户 / 全部客户 picks the
 * owner's, the group's or all orders; "titlestatu" true lists the business's own orders (opened in
 * OrderDetailActivity), false the platform's recommended ones (OrderPTDetailActivity). 20 a page;
 * status 0 and the other filters unset list every order. GroupClientNewActivity lists new-home and
 * second-hand customers the same way. "添加客户" opens AdditionClientActivity (as 商户 or 平台, and
 * "isold"); the list reloads when a customer was added.
 */
public class GroupClientActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Compared against the fixed titles in load; any other title falls through to the all-orders
     * endpoints.
     */
    protected String topTitle;
    /**
     * Next page to request, counted from 1; load(true) resets it, and pageOf advances it only on
     * success, so a failed load-more asks for the same page again.
     */
    protected int page = 1;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private RecyclerView recyclerView;
    /**
     * Chooses the add screen's label, the list endpoints and the detail screen a row opens.
     */
    private boolean merchant;
    private final List<ClientBean> clients = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_client;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // merchant is read when the button is clicked, after initData has set it; the result comes
        // back to onActivityResult as request 1000.
        findViewById(R.id.groupclient_add).setOnClickListener(v -> startActivityForResult(new Intent(this, AdditionClientActivity.class)
                .putExtra("titlestatu", merchant ? "商户" : "平台").putExtra("isold", getIntent().getBooleanExtra("isold", false)), 1000));
        emptyView = findViewById(R.id.groupclient_null);
        refreshLayout = findViewById(R.id.groupclient_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView = findViewById(R.id.groupclient_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        topTitle = getIntent().getStringExtra("toptitle");
        ((TextView) findViewById(R.id.tv_title)).setText(topTitle);
        merchant = getIntent().getBooleanExtra("titlestatu", false);
        // The adapter is installed before the first load, because pageOf notifies it through
        // recyclerView.getAdapter().
        recyclerView.setAdapter(rows());
        load(true);
    }

    /** The list's rows; a tap opens the order, the call button dials the customer. */
    protected RecyclerView.Adapter<?> rows() {
        // Bound to the same clients list that pageOf fills, so notifying the adapter is enough to
        // show a new page.
        Rows<ClientBean> rows = new Rows<ClientBean>(this, clients) {
            @Override
            protected String nameOf(ClientBean item) {
                return item.customs_name;
            }

            @Override
            protected String phoneOf(ClientBean item) {
                return item.customs_phone;
            }

            @Override
            protected String timeOf(ClientBean item) {
                return item.house_info;
            }
        };
        rows.listen(position -> {
            // The detail screen is chosen by merchant, and the id is sent as a long extra.
            Intent intent = new Intent(this, merchant ? OrderDetailActivity.class : OrderPTDetailActivity.class);
            intent.putExtra("orderid", (long) clients.get(position).id);
            startActivity(intent);
        }, position -> call(clients.get(position).customs_phone));
        return rows;
    }

    protected void load(boolean first) {
        if (first) {
            // The old rows stay visible during the request; pageOf clears them only when the first
            // page arrives.
            page = 1;
        }
        ApiCallback<List<ClientBean>> cb = pageOf(clients, first);
        if (merchant) {
            if ("我的客户".equals(topTitle)) {
                // The owner endpoints take one null filter fewer than the group and all-orders
                // endpoints.
                ApiRequests.listClewOrdersOwner(this, cb, 0, page, 20, null, null, null, -1, -1, null, null, null);
            } else if ("小组客户".equals(topTitle)) {
                ApiRequests.listClewOrganizOrders(this, cb, 0, page, 20, null, null, null, null, -1, -1, null, null, null);
            } else {
                ApiRequests.listClewOrders(this, cb, 0, page, 20, null, null, null, null, -1, -1, null, null, null);
            }
        } else {
            if ("我的客户".equals(topTitle)) {
                ApiRequests.listRecommOwnerOrders(this, cb, 0, page, 20, null, null, null, -1, -1, null, null, null, null, null, null, -1);
            } else if ("小组客户".equals(topTitle)) {
                ApiRequests.listRecommOrganizOrders(this, cb, 0, page, 20, null, null, null, null, -1, -1, null, null, null, null, null, null, -1);
            } else {
                ApiRequests.listRecommOrders(this, cb, 0, page, 20, null, null, null, null, -1, -1, null, null, null, null, null, null, -1);
            }
        }
    }

    /** Fills rows with a page (replacing them on the first), shows the empty text, stops paging at a short page. */
    protected <T> ApiCallback<List<T>> pageOf(List<T> rows, boolean first) {
        return new ActivityApiCallback<List<T>>(this) {
            @Override
            public void onSuccess(List<T> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (first) {
                    // Only the first page replaces the rows; later pages are added after them.
                    rows.clear();
                }
                if (data != null) {
                    rows.addAll(data);
                }
                // No page, or a page shorter than 20, ends paging: for example, 13 rows on page 2
                // turn load-more off, while exactly 20 leave it on, so one more request may come
                // back empty.
                if (data == null || data.size() < 20) {
                    refreshLayout.setNoMoreData(true);
                }
                page++;
                recyclerView.getAdapter().notifyDataSetChanged();
                // The empty text follows the whole list, not the last page.
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Both indicators are stopped on failure too, so the spinner does not hang.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(msg);
            }
        };
    }

    protected void call(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("暂无联系方式");
        } else if (AmountValidator.hasCallPermission(this) && AmountValidator.canClick()) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent("是否拨打客户电话", phone);
            dialog.setButtonText("取消", "拨打");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // ACTION_CALL dials straight away, without opening the dialer first.
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns back on the load-more that a short page switched off, before reloading page 1.
        refreshLayout.setNoMoreData(false);
        load(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        load(false);
    }

    /** Customer rows: name, phone with a call button, and a third line the subclass picks. */
    protected abstract static class Rows<T> extends CallRowAdapter<T> {
        protected Rows(Context context, List<T> items) {
            super(context, items);
        }

        /**
         * A row action, given the adapter position of the row.
         */
        interface Tap {
            void at(int position);
        }

        /**
         * Adapts two lambdas to the CallRowAdapter row listener: a row tap goes to open, the call
         * button to call.
         */
        void listen(Tap open, Tap call) {
            setRowListener(new OnRowListener() {
                @Override
                public void onItemClick(int position) {
                    open.at(position);
                }

                @Override
                public void onCallClick(int position) {
                    call.at(position);
                }
            });
        }
    }
}
