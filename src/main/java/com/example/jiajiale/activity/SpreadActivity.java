/*
 * Keeps the chosen day range and the next page to fetch in fields, and funnels every reload
 * through loadSpreads. Pull-to-refresh and a new start or end day reset the page to 1, while
 * load-more asks for the current page. Each reply updates the total count and, on page 1, replaces
 * the list. The page number only advances when a page brings rows.
 */
package com.example.jiajiale.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.SpreadAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.SpreadBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Promotion statistics of the merchant whose token MineFragment stored: how many users bound
 * through its promotion code, and who, over a period chosen by a start and an end day (empty means
 * no bound). Choosing a day loads the first page again.
 */
public class SpreadActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private TextView startText, endText, countText;
    private SmartRefreshLayout refreshLayout;
    private String startTime = "", endTime = "";
    /**
     * page is the next page to request: it starts at 1 and is raised after each non-empty reply.
     * pageSize is fixed at 20.
     */
    private int page = 1, pageSize = 20;
    private List<SpreadBean.ListBean> users = new ArrayList<>();
    private SpreadAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_spread;
    }

    @Override
    public void initView() {
        startText = findViewById(R.id.spread_start);
        endText = findViewById(R.id.spread_end);
        countText = findViewById(R.id.spread_count);
        refreshLayout = findViewById(R.id.spread_refresh);
        RecyclerView recyclerView = findViewById(R.id.spread_rv);
        adapter = new SpreadAdapter(this, users);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.spread_back).setOnClickListener(this);
        startText.setOnClickListener(this);
        endText.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        loadSpreads();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.spread_back) {
            finish();
        } else {
            // Apart from back, only the start and end day views use this listener, so every other
            // click is one of them.
            pickDay((TextView) v);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadSpreads();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        loadSpreads();
    }

    private void pickDay(final TextView dayText) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are shown and kept, formatted as yyyy-MM-dd.
                String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
                dayText.setText(day);
                // The view itself, compared by reference, decides which bound the day sets.
                if (dayText == startText) {
                    startTime = day;
                } else {
                    endTime = day;
                }
                // A new bound changes the result set, so loading restarts at page 1.
                page = 1;
                loadSpreads();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleText(dayText == startText ? "开始时间" : "结束时间")
                .setSubmitColor(Color.parseColor("#FA8614"))
                .build().show();
    }

    private void loadSpreads() {
        ApiRequests.listSpreads(this, new ApiCallback<SpreadBean>() {
            @Override
            public void onSuccess(SpreadBean data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The old rows are cleared only when the page-1 reply arrives, so they stay on
                // screen while it loads.
                if (page == 1) {
                    users.clear();
                }
                if (data != null) {
                    countText.setText("共" + data.count + "人");
                    // With pageSize 20, a first reply of 20 rows moves page to 2, and load-more
                    // then asks for page 2. An empty later page sets no-more-data and leaves page
                    // where it was.
                    if (data.list != null && data.list.size() > 0) {
                        users.addAll(data.list);
                        page++;
                    } else if (page > 1) {
                        refreshLayout.setNoMoreData(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Both spinners are stopped on error too. page is left unchanged, so the same page
                // is asked for on the next attempt.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(msg);
            }
        }, startTime, endTime, page, pageSize);
    }
}
