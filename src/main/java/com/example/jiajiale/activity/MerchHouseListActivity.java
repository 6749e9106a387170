/*
 * Pages a business's houses in the current city into the shared houses list shown by a
 * three-column grid adapter. load records the page it asks for, and its callback uses that number
 * to decide whether to clear the list and what page comes next. Pull-to-refresh resets page to 1,
 * and load-more asks for the current page. A tap passes the house id and its light-trust flag to
 * the management screen.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.MerchHomeThreeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.MerchHomeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A business's houses in the current city as a three-column grid (StewardWordActivity, 商户,
 * "merchname" the title), page by page; a house opens HomeManageActivity with its leases and
 * maintenance.
 */
public class MerchHouseListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private TextView emptyText;
    private MerchHomeThreeAdapter adapter;
    /**
     * Every house loaded so far; cleared when a page-1 result arrives.
     */
    private final List<MerchHomeBean.DataListBean> houses = new ArrayList<>();
    /**
     * The next page to ask for; it starts at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merch_house_list;
    }

    @Override
    public void initView() {
        emptyText = findViewById(R.id.merch_empty);
        refreshLayout = findViewById(R.id.merch_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.merch_rv);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MerchHomeThreeAdapter(this, houses, "商户");
        list.setAdapter(adapter);
        adapter.setListener(new MerchHomeThreeAdapter.MerchHomeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(MerchHouseListActivity.this, HomeManageActivity.class);
                intent.putExtra("homeid", houses.get(position).getId());
                // True only when light_trust is exactly 1.
                intent.putExtra("islight", houses.get(position).isLight_trust() == 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("merchname"));
        load();
    }

    private void load() {
        // Captured so the callback works from the page this request asked for, even if page
        // changes before the reply arrives.
        final int asked = page;
        // Only the city and the page are chosen: the other int filters go as 0 and the district
        // and branch as null (left out).
        ApiRequests.listMerchHouseViews(this, new ApiCallback<MerchHomeBean>() {
            @Override
            public void onSuccess(MerchHomeBean data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null body counts the same as a page with no rows.
                List<MerchHomeBean.DataListBean> rows = data == null ? null : data.getData_list();
                if (asked == 1) {
                    houses.clear();
                }
                if (rows != null) {
                    houses.addAll(rows);
                }
                // Advanced even after an empty page: asking page 2 and getting nothing sets page
                // to 3, and no-more-data stops further load-more.
                page = asked + 1;
                // Set true on an empty page and false on any page with rows, so a refresh that
                // brings houses enables load-more again.
                refreshLayout.setNoMoreData(rows == null || rows.isEmpty());
                emptyText.setVisibility(houses.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // page is left unchanged on failure, so the next load-more asks for the same page
                // again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(msg);
            }
        }, 0, MyApplition.cityData.getCityid(), 0, null, 0, 0, 0, 0, 0, 0, 0, asked, 21, null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // Restarts from the first page; the callback clears the old rows only when this page
        // arrives.
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        load();
    }
}
