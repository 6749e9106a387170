/*
 * Shows a wallet screen in one of two modes, picked by the boolean "island" extra. In landlord
 * mode it fetches the balance and, only after that succeeds, a bill list shown through
 * MoneyListThreeAdapter whose items can open MyBillActivity. In the other mode it reveals an
 * overlay and fetches a wallet summary with logs shown through MoneyListTwoAdapter. allMoney holds
 * the last loaded balance and is passed to the withdraw screen, which is started for a result so
 * that a successful withdrawal triggers a reload. onResume also reloads once whenever the shared
 * "paysuccess" preference flag is set.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.MoneyListThreeAdapter;
import com.example.jiajiale.adapter.MoneyListTwoAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.LandMoneyBean;
import com.example.jiajiale.bean.LandWallBean;
import com.example.jiajiale.bean.MoneyBean;
import com.example.jiajiale.bean.WalletLogView_;

import java.util.ArrayList;
import java.util.List;

public class MoneyActivity extends BaseActivity implements View.OnClickListener {
    private TextView amountAllText;
    private TextView countText;
    private RecyclerView recyclerView;
    private List<WalletLogView_> logs;
    private TextView emptyText;
    private MoneyListTwoAdapter walletAdapter;
    private ImageView withdrawButton;
    /**
     * True for landlord mode. It is read once from the intent and reused by reloads and by the
     * screens this one opens.
     */
    private boolean island;
    /**
     * Empty until a balance load succeeds. The withdraw button does nothing while it stays empty.
     */
    private String allMoney = "";
    private TextView allMoneyText;
    private RelativeLayout overlayLayout;
    private TextView titleText;

    @Override
    public void initData() {
        logs = new ArrayList<>();
        island = getIntent().getBooleanExtra("island", false);
        if (island) {
            titleText.setText("房东钱包");
            loadLandMoney();
        }else {
            titleText.setText("我的钱包");
            overlayLayout.setVisibility(View.VISIBLE);
            loadWalletInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the withdraw launch in onClick. On RESULT_OK this path calls
        // loadWalletInfo in both modes.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            loadWalletInfo();
        }
    }

    private void loadLandMoney() {
        ApiRequests.getLandlordBalance(this, new ApiCallback<LandMoneyBean>() {
            @Override
            public void onFailure(Throwable e, String msg) {
                // A failed balance fetch closes the screen, while the other failures only show the
                // message.
                showToast(msg);
                finish();
            }

            @Override
            public void onSuccess(LandMoneyBean o) {
                amountAllText.setText(o.getBalance());
                allMoney = o.getBalance();
                // Bills are requested only after the balance arrives, so the two loads run in
                // sequence.
                loadLandWalls();
            }
        });
    }

    private void loadLandWalls() {
        ApiRequests.listLandlordWalletBills(this, new ActivityApiCallback<List<LandWallBean>>(this) {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(final List<LandWallBean> landWalls) {
                // A null or empty list shows the empty notice. A non-empty list builds a fresh
                // adapter and layout manager each time but does not hide the notice again.
                if(landWalls != null && landWalls.size() > 0){
                    MoneyListThreeAdapter adapter = new MoneyListThreeAdapter(MoneyActivity.this, landWalls);
                    recyclerView.setLayoutManager(new LinearLayoutManager(MoneyActivity.this));
                    recyclerView.setAdapter(adapter);
                    adapter.setListener(new MoneyListThreeAdapter.MoneyListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Entries with amount_type 0 only show their project text as a toast.
                            // Others open the bill screen in landlord mode.
                            if (landWalls.get(position).getAmount_type() == 0) {
                                showToast(landWalls.get(position).getFlow_project_str());
                            }else {
                                Intent intent = new Intent(MoneyActivity.this, MyBillActivity.class);
                                intent.putExtra("island",true);
                                intent.putExtra("islandone",true);
                                intent.putExtra("islandhomeid",landWalls.get(position).summary);
                                intent.putExtra("islandname",true);
                                // The time extra joins the year, a dash and the first two
                                // characters of collect_time_md, so that string must be at least
                                // two characters long or substring throws.
                                intent.putExtra("islandtime",landWalls.get(position).getCollect_time_y()+"-"+landWalls.get(position).getCollect_time_md().substring(0,2));
                                startActivity(intent);
                            }
                        }
                    });
                }else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }, 0, 1, 10);
    }

    private void loadWalletInfo() {
        ApiRequests.getWalletIndex(MoneyActivity.this, new ActivityApiCallback<MoneyBean>(MoneyActivity.this) {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(MoneyBean o) {
                // Sets the balance, order count and commission texts, and caches the balance for
                // the withdraw button.
                amountAllText.setText(o.getAmount_all());
                countText.setText("已完成订单      " + o.getRecomm_count());
                allMoneyText.setText("已获得佣金      \uffe5"+o.getCommission_all());
                allMoney = o.getAmount_all();
                if (o.getLogs()!= null && o.getLogs().size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    // logs is the list the adapter was constructed with, so it is refilled in
                    // place and the existing adapter is notified. The adapter and its layout
                    // manager are created only on the first non-empty result.
                    logs.clear();
                    List<WalletLogView_> walletLogs = o.getLogs();
                    logs.addAll(walletLogs);
                    if (walletAdapter == null) {
                        walletAdapter = new MoneyListTwoAdapter(MoneyActivity.this, logs);
                        recyclerView.setLayoutManager(new LinearLayoutManager(MoneyActivity.this));
                        recyclerView.setAdapter(walletAdapter);
                    }else {
                        walletAdapter.notifyDataSetChanged();
                    }
                }else {
                    // A null or empty log list only shows the empty notice. logs and the adapter
                    // are left as they were.
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both the more image and the more text open the same bill-detail screen with the current
        // mode.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.moneylist_moreimg:
            case R.id.moneylist_moretx:
                Intent intent = new Intent(MoneyActivity.this, MoneyMoreActivity.class);
                intent.putExtra("island", island);
                startActivity(intent);
                break;
            case R.id.withdraw:
                // Withdraw is ignored until a balance has loaded. Its result returns to
                // onActivityResult under code 1000.
                if (!TextUtils.isEmpty(allMoney)) {
                    Intent intent1 = new Intent(MoneyActivity.this, WithdrawMoneyActivity.class);
                    intent1.putExtra("allmoney", allMoney);
                    intent1.putExtra("island", island);
                    startActivityForResult(intent1, 1000);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read and reset before reloading, so one payment triggers one refresh. The
        // cast assumes the stored value is a Boolean.
        if ((Boolean) MyApplition.prefs.get("paysuccess", false))
        {
            MyApplition.prefs.put("paysuccess", false);
            if (island) loadLandMoney(); else loadWalletInfo();
        }
    }

    @Override
    public void initView() {
        // Looks up the views and binds the click listeners. initData sets text on titleText, so
        // this must run first.
        LinearLayout backButton = (LinearLayout) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title);
        recyclerView = (RecyclerView) findViewById(R.id.money_overrv);
        ImageView moneyListMoreImg = (ImageView)findViewById( R.id.moneylist_moreimg);
        TextView moneyListMoreTx = (TextView) findViewById(R.id.moneylist_moretx);
        withdrawButton = (ImageView) findViewById(R.id.withdraw);
        amountAllText = (TextView) findViewById(R.id.money_amount_all);
        countText = (TextView) findViewById(R.id.money_count);
        allMoneyText = (TextView) findViewById(R.id.money_allmoney);
        emptyText = (TextView) findViewById(R.id.nulldata);
        overlayLayout = (RelativeLayout) findViewById(R.id.money_overlayout);
        backButton.setOnClickListener(this);
        moneyListMoreImg.setOnClickListener(this);
        moneyListMoreTx.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money;
    }
}
