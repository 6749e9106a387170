/*
 * Pages through the current city's second-hand houses with the same counter scheme as the new-home
 * list. Page 1 replaces the rows, and only a non-empty page advances the counter. A row tap goes
 * to the first mode that is set, in the order "ischeck", "isupdata", "oldpush". The first returns
 * the house at once, the second after a date is picked, and the third fetches the owner details
 * and opens their editor. Owner edit and "添加" share request code 2000, and a RESULT_OK from either
 * ends this page with RESULT_OK rather than reloading.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.OldHomeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.OldHomeBean;
import com.example.jiajiale.bean.OldHomeDetailManBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 二手房: the second-hand houses of the current city, 10 a page, filtered by the "serchtext" extra
 * or a search from the bar. Pick modes return the tapped house to the caller: "ischeck" with the
 * house's title, id, cover, size, labels and price; "isupdata" with its id (as text) and a viewing
 * date picked here (hometime) and half-day (specific: 0 morning, 1 afternoon). "oldpush" shows each
 * house's branch: a row edits its owner (OldHomeAddFdMessActivity), "添加" enters a new house, and
 * either done goes back RESULT_OK.
 */
public class OldHomeActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private TextView searchText;
    private SmartRefreshLayout refreshLayout;
    private TextView emptyText;
    private final List<OldHomeBean> homeList = new ArrayList<>();
    private OldHomeAdapter adapter;
    private String keyword;
    private boolean isCheck;
    private boolean isUpdata;
    /**
     * Read in initView, not initData, because the adapter is built with it there.
     */
    private boolean oldPush;
    /**
     * The next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_home;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        TextView title = findViewById(R.id.tv_title);
        RelativeLayout searchLayout = findViewById(R.id.oldhome_search);
        searchText = findViewById(R.id.oldhome_searchtext);
        refreshLayout = findViewById(R.id.oldhome_refresh);
        RecyclerView recyclerView = findViewById(R.id.oldhome_rv);
        emptyText = findViewById(R.id.oldhome_empty);
        title.setText("二手房");
        back.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        oldPush = getIntent().getBooleanExtra("oldpush", false);
        adapter = new OldHomeAdapter(this, homeList, oldPush);
        // The add button is shown and wired only in "oldpush" mode, so its click case can fire
        // only then.
        if (oldPush) {
            findViewById(R.id.oldhome_add).setVisibility(View.VISIBLE);
            findViewById(R.id.oldhome_add).setOnClickListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OldHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Only the first set mode acts; with none set a tap does nothing.
                if (isCheck) {
                    returnHouse(homeList.get(pos));
                } else if (isUpdata) {
                    pickDate(homeList.get(pos));
                } else if (oldPush) {
                    editOwner(homeList.get(pos));
                }
            }
        });
    }

    @Override
    public void initData() {
        isCheck = getIntent().getBooleanExtra("ischeck", false);
        isUpdata = getIntent().getBooleanExtra("isupdata", false);
        setKeyword(getIntent().getStringExtra("serchtext"));
        loadHomes();
    }

    private void setKeyword(String text) {
        // Null and "" both mean no filter and show the placeholder.
        keyword = TextUtils.isEmpty(text) ? null : text;
        searchText.setText(keyword == null ? "搜索小区" : keyword);
    }

    private void loadHomes() {
        ApiRequests.listOldHouseEntries(this, new ApiCallback<List<OldHomeBean>>() {
            @Override
            public void onSuccess(List<OldHomeBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Clearing waits for page 1 to arrive, so a refresh keeps the old rows until then
                // and a failed one keeps them for good.
                if (page == 1) {
                    homeList.clear();
                }
                // Ten rows on page 1 move page to 2; an empty later page sets no-more-data and
                // leaves page where it was.
                if (data != null && data.size() > 0) {
                    homeList.addAll(data);
                    page++;
                } else if (page > 1) {
                    refreshLayout.setNoMoreData(true);
                }
                adapter.notifyDataSetChanged();
                emptyText.setVisibility(homeList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e, String msg) {
                // Failure marks both spinners failed and leaves page, so the next pull retries the
                // same page.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                showToast(msg);
            }
        }, MyApplition.cityData.getCityid(), null, 0, keyword, null, null, null, null, 0, 0, 0, 0, 0, page, 10);
    }

    private void returnHouse(OldHomeBean home) {
        Intent intent = new Intent();
        // The id goes back in the bean's own type here, whereas the date pick sends it as text.
        intent.putExtra("homeid", home.getId());
        // For 2 bedrooms, 1 living room and 1 toilet this is the estate name, two spaces,
        // "2室1厅1卫", two spaces and the direction's name.
        intent.putExtra("hometitle", home.getRe_name() + "  " + home.getBedroom() + "室" + home.getLiving_room() + "厅"
                + home.getToilet() + "卫  " + AmountValidator.directionName(home.getDirection()));
        intent.putExtra("homeimg", home.getCover());
        intent.putExtra("homesize", home.getBuilt_up() + "㎡");
        intent.putExtra("homelabel", home.getLabels());
        // The total price text is parsed and truncated toward zero, so "125.8" is returned as 125.
        intent.putExtra("homeprice", (int) Double.parseDouble(home.getTotal_price()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The house's owner info, opened for editing. */
    private void editOwner(OldHomeBean home) {
        // The owner details are fetched first and passed whole to the editor in update mode. A
        // RESULT_OK from it ends this page through the 2000 branch.
        ApiRequests.getOldHouseDetailMan(this, new ApiCallback<OldHomeDetailManBean>() {
            @Override
            public void onSuccess(OldHomeDetailManBean data) {
                Intent intent = new Intent(OldHomeActivity.this, OldHomeAddFdMessActivity.class);
                intent.putExtra("isupdata", true);
                intent.putExtra("resultdata", data);
                startActivityForResult(intent, 2000);
            }

            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }
        }, String.valueOf(home.getId()));
    }

    /** The viewing date and half-day for the picked house, then all go back to the caller. */
    private void pickDate(final OldHomeBean home) {
        // The six flags select year, month, day and hour in the wheel and hide minutes and
        // seconds; the hour only decides the half-day.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Intent intent = new Intent();
                intent.putExtra("homeid", String.valueOf(home.getId()));
                // Only the day is sent as text; the hour is reduced to the half-day flag below.
                intent.putExtra("hometime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                // The Simplified Chinese marker for pattern "a" is 上午 for hours 0 to 11, so 9
                // o'clock gives 0 and 14 o'clock gives 1.
                intent.putExtra("specific", new SimpleDateFormat("a", Locale.SIMPLIFIED_CHINESE).format(date).equals("上午") ? 0 : 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).setType(new boolean[]{true, true, true, true, false, false})
                .setTitleText("请选择带看日期")
                .setSubmitText("完成")
                .setCancelText("取消")
                .build().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.oldhome_search:
                // Request code 1000 marks the search result; the zero transitions suppress the
                // animation.
                startActivityForResult(new Intent(this, SearchActivity.class), 1000);
                overridePendingTransition(0, 0);
                break;
            case R.id.oldhome_add:
                startActivityForResult(new Intent(this, OldHomeAddFdMessActivity.class), 2000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // An empty search text clears the filter, and the list restarts from page 1 with
            // no-more-data cleared.
            setKeyword(data.getStringExtra("searchtext"));
            page = 1;
            refreshLayout.setNoMoreData(false);
            loadHomes();
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            // Both an owner edit and a new house end here: the result is passed on and the page
            // closes without reloading.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        page = 1;
        refreshLayout.setNoMoreData(false);
        loadHomes();
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Keeps page, so it asks for the page after the last non-empty one.
        loadHomes();
    }
}
