/*
 * Loads one of four review lists page by page into the shared items list shown by ExaListAdapter,
 * choosing the endpoint by the title string. page is shared state. A pull-to-refresh, or a return
 * from the reservation detail with RESULT_OK, resets it to 1. Load-more asks for the current
 * value. ListCallback advances it after each non-empty page. The same callback clears the rows for
 * page 1, shows the empty text when no rows remain, and stops the refresh spinners.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.ExaListAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ExaHomeBean;
import com.example.jiajiale.bean.ExaListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The workbench's review lists, one per entry, named by the "exaname" extra: 线索管理 (leads),
 * 租约审批 (leases awaiting review), 房源预定 (house reservations) and 推广订单 (promotion orders).
 * "islight" asks for the light-trust list. A reservation opens ExaReseverDetailActivity; when that
 * approves or rejects it, the list is loaded again.
 */
public class LeaseExamineActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private String exaName;
    /**
     * 1 when "islight" is true, otherwise 0. It is sent to every endpoint.
     */
    private int lightTrust;
    /**
     * page is the next page to request; each request asks for 20 rows.
     */
    private int page = 1, pageSize = 20;
    /**
     * All rows loaded so far; emptied when a page-1 result arrives.
     */
    private List<ExaListBean> items = new ArrayList<>();
    private ExaListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_examine;
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.exa_refresh);
        recyclerView = findViewById(R.id.exa_rv);
        emptyText = findViewById(R.id.exa_empty);
        findViewById(R.id.exa_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new ExaListAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ExaListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only reservation rows, which are loaded as ExaHomeBean, open a detail; clicks on
                // other rows do nothing.
                if (items.get(position) instanceof ExaHomeBean) {
                    Intent intent = new Intent(LeaseExamineActivity.this, ExaReseverDetailActivity.class);
                    intent.putExtra("orderid", items.get(position).id);
                    // Request code 1000 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent, 1000);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        exaName = getIntent().getStringExtra("exaname");
        lightTrust = getIntent().getBooleanExtra("islight", false) ? 1 : 0;
        ((TextView) findViewById(R.id.exa_title)).setText(exaName);
        loadList();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadList();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page is left as is here; the callback moves it forward only when a page brings rows.
        loadList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the reservation screen reloads from page 1; backing out keeps the
        // current rows.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            page = 1;
            loadList();
        }
    }

    private void loadList() {
        // The literal is the receiver of equals, so a missing "exaname" (null) falls through to
        // the leads list.
        if ("房源预定".equals(exaName)) {
            // Besides lightTrust, page and pageSize, every argument goes as 0 or an empty string.
            ApiRequests.listDestineExams(this, new ListCallback<ExaHomeBean>(), 0, "", "", "", "", lightTrust, page, pageSize, "");
        } else if ("租约审批".equals(exaName)) {
            ApiRequests.listMerchLeaseExams(this, new ListCallback<ExaListBean>(), 0, "", "", "", "", "", lightTrust, page, pageSize, "");
        } else if ("推广订单".equals(exaName)) {
            ApiRequests.listMerchRecommOrders(this, new ListCallback<ExaListBean>(), 0, "", "", "", "", lightTrust, page, pageSize, "");
        } else {
            ApiRequests.listClews(this, new ListCallback<ExaListBean>(), 0, "", "", "", lightTrust, 0, "", page, pageSize);
        }
    }

    /** One page of the list: the first page replaces the rows, later ones add to them. */
    private class ListCallback<T extends ExaListBean> extends ApiCallback<List<T>> {
        @Override
        public void onSuccess(List<T> data) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // page still holds the page just asked for, because it is raised only below. Example:
            // a refresh sets 1, twenty rows arrive, so the list is cleared, refilled and page
            // becomes 2. If page 2 comes back empty, page stays 2 and no-more-data is set.
            if (page == 1) {
                items.clear();
            }
            if (data != null && data.size() > 0) {
                items.addAll(data);
                page++;
            } else if (page > 1) {
                refreshLayout.setNoMoreData(true);
            }
            adapter.notifyDataSetChanged();
            emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        /**
         * Rows and page stay unchanged, so the next gesture asks for the same page again.
         */
        @Override
        public void onError(Throwable e, String msg) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            showToast(msg);
        }
    }
}
