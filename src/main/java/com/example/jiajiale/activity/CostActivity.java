/*
 * Shows a checklist of fees that a rent includes and returns the edited list with a selected
 * count. The list arrives in one of two ways: passed directly in the publics extra when isrent is
 * set, or fetched for houseid and pre-selected from a list of names. Each RentBean uses istrue as
 * its selected flag and ischeck as a lock that stops a row tap from unselecting it. The row
 * handler and the select-all button both keep checkNum and the select-all label in step, and the
 * confirm button returns the list and the count.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.CostAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.RentBean;

import java.io.Serializable;
import java.util.List;

public class CostActivity extends BaseActivity implements View.OnClickListener {
    private TextView cost_tv, title_name;
    private RecyclerView recyclerView;
    private CostAdapter costAdapter;
    /**
     * isSelect mirrors the select-all label and is true while it reads 取消全选; isAll is recomputed
     * on every row tap.
     */
    private boolean isSelect = false, isAll = true;
    /**
     * Number of selected items, sent back as checknum.
     */
    private int checkNum = 0;
    private boolean isInclude;
    private List<RentBean> publics;
    private long houseid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost;
    }

    @Override
    public void initView() {
        LinearLayout title_back = findViewById(R.id.title_back);
        title_name = findViewById(R.id.title_name);
        cost_tv = findViewById(R.id.cost_tv);
        recyclerView = findViewById(R.id.cost_rv);
        TextView cost_success_tv = findViewById(R.id.cost_success_tv);
        title_back.setOnClickListener(this);
        cost_tv.setOnClickListener(this);
        cost_success_tv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        title_name.setText("包含费用");
        cost_tv.setText("全选");
        boolean isRent = getIntent().getBooleanExtra("isrent", false);
        isInclude = getIntent().getBooleanExtra("isinclude", false);
        houseid=getIntent().getLongExtra("houseid",-1);
        if (isRent) {
            publics = (List<RentBean>) getIntent().getSerializableExtra("publics");
            int chenus = getIntent().getIntExtra("chenus", -1);
            // A passed count equal to the list size means every item was already selected, so the
            // button starts in its clear-all state; the -1 fallback never matches a list size.
            if (chenus == publics.size()) {
                cost_tv.setText("取消全选");
                isSelect = true;
            }
            checkNum = chenus;
            setAdapter();
        } else {
            loadRents();
        }
    }

    private void setAdapter() {
        costAdapter = new CostAdapter(this, publics);
        // 列表不单独滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(costAdapter);
        costAdapter.setOnItemCheckListener(new CostAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(int pos) {
                // Both values are reset and rebuilt from the whole list after the toggle rather
                // than adjusted by one.
                isAll = true;
                checkNum = 0;
                // A selected, locked item is left as is with a toast; a selected, unlocked item is
                // cleared; an unselected item is selected.
                if (publics.get(pos).isIstrue()) {
                    if (!publics.get(pos).isIscheck()) {
                        publics.get(pos).setIstrue(false);
                    } else {
                        showToast("不可修改此状态");
                    }
                } else {
                    publics.get(pos).setIstrue(true);
                }

                costAdapter.notifyItemChanged(pos);

                // For example, with 3 items of which 2 end up selected, checkNum becomes 2, isAll
                // is false and the label reverts to 全选.
                for (int n = 0; n < publics.size(); n++) {
                    if (!publics.get(n).isIstrue()) {
                        isAll = false;
                    } else {
                        checkNum = checkNum + 1;
                    }
                }
                if (isAll) {
                    cost_tv.setText("取消全选");
                    isSelect = true;
                } else {
                    cost_tv.setText("全选");
                    isSelect = false;
                }
            }
        });
    }

    private void loadRents() {
        ApiRequests.listRentIncludes(this, new ActivityApiCallback<List<RentBean>>(CostActivity.this) {
            @Override
            public void onSuccess(List<RentBean> list) {
                publics=list;
                // When editing existing includes, each name in the inclides extra selects every
                // fee with that exact name, and ismoneytrue also locks them.
                if (isInclude){
                    List<String> intent= (List<String>) getIntent().getSerializableExtra("inclides");
                    boolean ismoneytrue = getIntent().getBooleanExtra("ismoneytrue", false);
                    for (int n=0;n<intent.size();n++){
                        for (int j=0;j<publics.size();j++){
                            if (intent.get(n).equals(publics.get(j).getName())){
                                publics.get(j).setIstrue(true);
                                if (ismoneytrue){
                                    publics.get(j).setIscheck(true);
                                }
                            }
                        }
                    }
                    // The count is the number of names passed in, not how many fees matched them.
                    checkNum = intent.size();

                }
                setAdapter();
            }

            @Override
            public void onFailure(Throwable err, String msg) {
                showToast(msg);
            }
        }, houseid);
    }

    /**
     * Sets the selected flag of every item to the given value and redraws the whole list; it does
     * nothing when the list is empty or not loaded.
     */
    private void setAllClikList(boolean chek) {
        if (publics != null && publics.size() > 0) {
            for (int n = 0; n < publics.size(); n++) {
                publics.get(n).setIstrue(chek);
            }
            costAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.cost_tv:
                if (publics != null && publics.size() > 0) {
                    // Toggles between selecting and clearing all items, keeping the label,
                    // isSelect and checkNum in line with the new state.
                    if (isSelect) {
                        cost_tv.setText("全选");
                        isSelect = false;
                        setAllClikList(false);
                        checkNum = 0;
                    } else if (publics != null && publics.size() > 0 && !isSelect) {
                        cost_tv.setText("取消全选");
                        isSelect = true;
                        setAllClikList(true);
                        checkNum = publics.size();
                    }
                }
                break;
            case R.id.cost_success_tv:
                // Nothing is returned while the list is empty or still loading; otherwise the
                // whole list, with its flags, goes back under public along with checknum.
                if (publics != null && publics.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("public", (Serializable) publics);
                    intent.putExtra("checknum", checkNum);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
