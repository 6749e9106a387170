/*
 * Lists cleaning records page by page with the paging state kept in page. Each load() asks for
 * page page in pages of 10, filtered by houseId() and the search text. A reply for page 1 replaces
 * the list, and any other reply appends to it. Refresh, search and a RESULT_OK from an opened
 * record all go through reload(), which starts again at page 1, while load-more asks for the next
 * page. CleanRecordActivity reuses all of this by overriding houseId().
 */
package com.example.jiajiale.activity;

import android.content.Intent;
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
import com.example.jiajiale.adapter.CleanOrderAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.ClearCoverBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A cleaner's cleaning records (保洁记录) over all houses, searchable by house, page by page. A
 * record opens as in the cleaning order lists: a record of type 0 or a started one (stage 2 or 3)
 * opens CleanDetailActivity, one waiting (stage 1) opens ShowUpActivity; the list reloads when
 * either returns RESULT_OK. CleanRecordActivity shows one house's records.
 */
public class CleanCoverActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    protected SmartRefreshLayout refreshLayout;
    private EditText searchEdit;
    private TextView emptyText;
    private CleanOrderAdapter adapter;
    /**
     * The same list the adapter draws, so an adapter position indexes it directly.
     */
    private final List<ClearCoverBean> records = new ArrayList<>();
    /**
     * The next page to ask for; it moves forward only on a successful reply.
     */
    private int page = 1;
    /**
     * Null means no search filter; only the search button sets it.
     */
    private String houseInfo;

    /** The house whose records are listed; null for all houses. */
    protected Long houseId() {
        // Null asks for records of every house; a subclass narrows the list by returning its house
        // id.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_cover;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("保洁记录");
        searchEdit = findViewById(R.id.cover_search);
        emptyText = findViewById(R.id.cover_empty);
        refreshLayout = findViewById(R.id.cover_refresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.cover_searchbtn).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.cover_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleanOrderAdapter(this, records);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new CleanOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                open(records.get(position));
            }

            @Override
            public void onCallClick(int position) {
                // Calls are offered only when the record has a phone number; a null or empty one
                // shows a toast instead.
                if (TextUtils.isEmpty(records.get(position).customs_phone)) {
                    showToast("无联系方式");
                } else {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + records.get(position).customs_phone)));
                }
            }
        });
    }

    @Override
    public void initData() {
        load();
    }

    private void open(ClearCoverBean record) {
        // A type-0 record opens the detail screen at any stage; any other record opens it only at
        // stage 2 or 3, goes to ShowUpActivity at stage 1, and opens nothing at other stages.
        if (record.getClean_record_type() == 0 || record.getStage() == 2 || record.getStage() == 3) {
            Intent intent = new Intent(this, CleanDetailActivity.class);
            // The record's id goes as "houseid" here but as "homeid" to ShowUpActivity.
            intent.putExtra("houseid", record.getId());
            startActivityForResult(intent, 1000);
        } else if (record.getStage() == 1) {
            Intent intent = new Intent(this, ShowUpActivity.class);
            intent.putExtra("homeid", record.getId());
            intent.putExtra("homeimg", record.getHouse_cover());
            intent.putExtra("hometitle", record.getHouse_info());
            intent.putExtra("havatype", record.getClean_type());
            intent.putExtra("homesoure", record.getSource());
            startActivityForResult(intent, 1000);
        }
    }

    protected void reload() {
        page = 1;
        load();
    }

    private void load() {
        // The asked page is captured, so the reply is handled for that page. For example, after
        // pages 1 and 2 page is 3; a refresh asks for 1, and its reply clears the list and sets
        // page to 2.
        final int asked = page;
        ApiRequests.listClearRecords(this, new ApiCallback<List<ClearCoverBean>>() {
            @Override
            public void onSuccess(List<ClearCoverBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (asked == 1) {
                    records.clear();
                }
                if (data != null) {
                    records.addAll(data);
                }
                page = asked + 1;
                // Only an empty or null page stops load-more; a page shorter than 10 still allows
                // one more request.
                refreshLayout.setNoMoreData(data == null || data.isEmpty());
                // The empty notice depends on the whole list, not on the last page.
                emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // page is left as it was, so the next load-more asks for the same page again.
                showToast(msg);
            }
        }, houseId(), asked, 10, houseInfo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Continues from page, the page after the last one loaded.
        load();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cover_searchbtn:
                String text = searchEdit.getText().toString().trim();
                // A blank search clears the filter and lists everything again.
                houseInfo = TextUtils.isEmpty(text) ? null : text;
                reload();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Opened records may have changed stage, so the list is fetched again from page 1.
            reload();
        }
    }
}
