/*
 * Pages through the current city's new-home estates with a counter that loadHomes advances only
 * when a page comes back non-empty. Refresh and a new search reset it to 1 and clear the no-more
 * flag, while load-more reuses its current value. A row tap does nothing unless a pick mode is on;
 * in a pick mode it fetches the estate's household types and offers them in a list dialog.
 * householdPicked then either finishes with both ids or opens the buyer form. The list is shared
 * with the adapter, so it is changed in place and the adapter notified, never replaced.
 */
package com.example.jiajiale.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.NewHomeAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.NewClientBean;
import com.example.jiajiale.bean.NewHomeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房: the new-home estates of the current city, 10 a page, filtered by the "serchtext" extra or a
 * search from the bar. Picking an estate and one of its household types either returns them to the
 * caller ("isupdata": extras homeid and typeid) or, in "ischeck" mode (Mine, 买房子), recommends a
 * buyer for them.
 */
public class NewHomeActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private TextView searchText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyText;
    /**
     * Shared with the adapter: it is cleared and refilled in place, so the adapter always sees the
     * same list.
     */
    private final List<NewHomeBean> homeList = new ArrayList<>();
    private NewHomeAdapter adapter;
    /**
     * Null means no filter; setKeyword turns an empty text into null.
     */
    private String keyword;
    private boolean isUpdata;
    private boolean isCheck;
    /**
     * The next page to request, starting at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_home;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        TextView title = findViewById(R.id.tv_title);
        RelativeLayout searchLayout = findViewById(R.id.newhome_search);
        searchText = findViewById(R.id.newhome_searchtext);
        refreshLayout = findViewById(R.id.newhome_refresh);
        recyclerView = findViewById(R.id.newhome_rv);
        emptyText = findViewById(R.id.newhome_empty);
        title.setText("新房");
        back.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new NewHomeAdapter(this, homeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Without "isupdata" or "ischeck" a tap is ignored.
                if (isUpdata || isCheck) {
                    loadHouseholds(homeList.get(pos));
                }
            }
        });
    }

    @Override
    public void initData() {
        isUpdata = getIntent().getBooleanExtra("isupdata", false);
        isCheck = getIntent().getBooleanExtra("ischeck", false);
        setKeyword(getIntent().getStringExtra("serchtext"));
        loadHomes();
    }

    private void setKeyword(String text) {
        // Both null and "" become null, and the bar then shows its placeholder instead of a blank.
        keyword = TextUtils.isEmpty(text) ? null : text;
        searchText.setText(keyword == null ? "搜索楼盘" : keyword);
    }

    private void loadHomes() {
        ApiRequests.listNewHouses(this, new ApiCallback<List<NewHomeBean>>() {
            @Override
            public void onSuccess(List<NewHomeBean> data) {
                // One loader serves both refresh and load-more, so both spinners are stopped
                // whichever started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The old rows are cleared only when page 1 arrives, so they stay on screen during
                // a refresh and after a failed one.
                if (page == 1) {
                    homeList.clear();
                }
                // Trace: page 1 brings 10 estates, so the list holds 10 and page becomes 2.
                // Load-more brings 4, giving 14 and page 3. An empty page then sets no-more-data
                // and page stays 3. An empty first page sets no flag and only shows the empty
                // text.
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
                // Passing false marks the refresh or load as failed; page is unchanged, so the
                // next pull asks for the same page again.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // The city id, keyword, page and page size of 10 are the only arguments taken from
                // state here.
                showToast(msg);
            }
        }, MyApplition.cityData.getCityid(), 0, null, keyword, null, null, null, null, 0, 0, 0, 0, page, 10);
    }

    /** The household types of the estate, to pick one from. */
    private void loadHouseholds(final NewHomeBean home) {
        ApiRequests.listNewHouseHouseholds(this, new ActivityApiCallback<List<NewClientBean.HouseholdBean>>(this) {
            @Override
            public void onSuccess(final List<NewClientBean.HouseholdBean> data) {
                // An estate with no household types gets a toast and no dialog.
                if (data == null || data.isEmpty()) {
                    showToast("该楼盘暂无户型");
                    return;
                }
                String[] names = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    NewClientBean.HouseholdBean h = data.get(i);
                    // For 2 bedrooms, 1 living room, 1 toilet and 78 built-up this gives "2室1厅1卫
                    // 78㎡".
                    names[i] = h.getBedroom() + "室" + h.getLiving_room() + "厅" + h.getToilet() + "卫  " + h.getBuilt_up() + "㎡";
                }
                new AlertDialog.Builder(NewHomeActivity.this).setTitle(home.getName())
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes names, built in the same order as data, so it
                                // selects the matching household.
                                householdPicked(home, data.get(which));
                            }
                        }).show();
            }

            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }
        }, String.valueOf(home.getId()));
    }

    private void householdPicked(NewHomeBean home, NewClientBean.HouseholdBean household) {
        // When both modes are set, "isupdata" wins and the buyer form is never shown.
        if (isUpdata) {
            Intent intent = new Intent();
            // Both ids go back as text.
            intent.putExtra("homeid", String.valueOf(home.getId()));
            intent.putExtra("typeid", String.valueOf(household.getId()));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showBuyerForm(home, household);
        }
    }

    /** 推荐买家: the buyer's name, sex, phone and a remark, sent as a new-home clue. */
    private void showBuyerForm(final NewHomeBean home, final NewClientBean.HouseholdBean household) {
        // Inflated with no parent because the dialog's setView supplies the container.
        final View form = LayoutInflater.from(this).inflate(R.layout.dialog_newclue, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("推荐买家").setView(form).show();
        form.findViewById(R.id.newclue_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((EditText) form.findViewById(R.id.newclue_name)).getText().toString();
                String phone = ((EditText) form.findViewById(R.id.newclue_phone)).getText().toString();
                String remark = ((EditText) form.findViewById(R.id.newclue_remark)).getText().toString();
                // Only a checked female button gives 女, so an untouched choice is sent as 男.
                String sex = ((RadioButton) form.findViewById(R.id.newclue_female)).isChecked() ? "女" : "男";
                // Name and phone are checked for presence first, then the phone's format; the
                // remark may be empty.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    showToast("请输入完整信息");
                } else if (!AmountValidator.isPhoneNumber(phone)) {
                    showToast("手机号码不正确");
                } else {
                    ApiRequests.addNewClue(NewHomeActivity.this, new ActivityApiCallback<Object>(NewHomeActivity.this) {
                        @Override
                        public void onSuccess(Object o) {
                            showToast("推荐成功");
                            dialog.dismiss();
                            // Success closes the dialog and the whole page without setting a
                            // result.
                            finish();
                        }

                        @Override
                        public void onError(Throwable e, String msg) {
                            showToast(msg);
                        }
                    }, MyApplition.cityData.getCityid(), String.valueOf(home.getId()), String.valueOf(household.getId()), name, sex, phone, remark);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.newhome_search:
                // Request code 1000 marks the search result in onActivityResult; the zero
                // transitions make the search screen appear without animation.
                startActivityForResult(new Intent(this, SearchActivity.class), 1000);
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // An empty search text clears the filter through setKeyword.
            setKeyword(data.getStringExtra("searchtext"));
            // A new keyword starts again from the first page, which also clears the old rows once
            // it arrives.
            page = 1;
            refreshLayout.setNoMoreData(false);
            loadHomes();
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
        // Unlike refresh, load-more keeps page, asking for the page after the last non-empty one.
        loadHomes();
    }
}
