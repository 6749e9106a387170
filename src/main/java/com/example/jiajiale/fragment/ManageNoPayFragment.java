/*
 * Shows a paged, pull-to-refresh list of unpaid bills for one house and lets the user tick bills
 * and send them to a settlement screen. loadBills fetches pages into the shared bills list. Every
 * tick change runs recalculateSelection, which rebuilds the joined id and type strings and, when
 * anything is ticked, calls loadTotalMoney for a server-computed total. The pay button reads that
 * state and opens DissBillActivity. A successful return refreshes the list and notifies
 * OnPaidListener, and the hosting BillManageActivity's type and reset events also trigger a
 * refresh.
 */
package com.example.jiajiale.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BillManageActivity;
import com.example.jiajiale.activity.DissBillActivity;
import com.example.jiajiale.activity.ManageBillDetailActivity;
import com.example.jiajiale.adapter.ManageNoPayAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.ManageBillBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManageNoPayFragment extends BaseFragment implements View.OnClickListener, OnRefreshLoadMoreListener {


    private LinearLayout allCheckLayout;
    private CheckBox allCheck;
    private RecyclerView recyclerView;
    private TextView totalMoneyText;
    private LinearLayout nopayLayout;
    private ImageView emptyImage;//未缴账单空图片
    private TextView payButton;
    private RelativeLayout payLayout;
    /**
     * Shared with ManageNoPayAdapter, which is built on this same list; each bean's iScheck flag
     * is its tick state, and canpfs says whether it may be ticked together with other bills.
     */
    private List<ManageBillBean> bills;
    /**
     * Ids of ticked bills as strings, rebuilt from scratch on every recalculateSelection call.
     */
    private List<String> selectedIds;
    private ManageNoPayAdapter adapter;
    /**
     * Next page to request; starts at 1, grows after each non-empty page and is reset by
     * onRefresh.
     */
    private int page = 1;
    private int pageSize = 10;
    private SmartRefreshLayout refreshLayout;
    /**
     * While true, an empty response shows the empty image instead of marking that there is no more
     * data.
     */
    private boolean firstLoad = true;//判断是否第一次加载
    /**
     * Set by onRefresh so the next successful non-empty page replaces the list rather than
     * appending to it.
     */
    private boolean refreshing = false;
    /**
     * Last total returned by the server for the ticked bills, passed to the pay screen.
     */
    private String price;
    private String billStatus;
    private String houseId;
    private int communityId;
    private OnPaidListener paidListener;
    /**
     * Turns false while the total for the current selection is loading or has failed to load. The
     * pay button then refuses to continue until a later total succeeds.
     */
    private boolean priceValid = true;
    /**
     * True once a bill has been ticked; recalculateSelection clears it when nothing is ticked.
     */
    private boolean multiCheckMode = false;
    /**
     * Taken from the canpfs of the first bill ticked in a selection; while false, no further bill
     * can be added to that selection.
     */
    private boolean multiCheckable = false;
    private String billIds, billTypes;//获取已经选择的id，账单名称
    private String houseName;
    /**
     * Forwarded unchanged to the bill detail screen as the "light" extra.
     */
    private int lightFlag;


    public ManageNoPayFragment() {
    }

    /**
     * The arguments go straight into fields read by loadBills and by the detail and pay intents;
     * the no-argument constructor leaves them unset.
     */
    public ManageNoPayFragment(String billStatus, int lightFlag, String houseId, int communityId, String houseName) {
        this.billStatus = billStatus;
        this.houseId = houseId;
        this.communityId = communityId;
        this.houseName = houseName;
        this.lightFlag = lightFlag;
    }

    /**
     * onActivityResult calls this listener without a null check after a successful pay result, so
     * it must be set before the pay screen returns.
     */
    public void setPaidListener(OnPaidListener paidListener) {
        this.paidListener = paidListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.managenopay_layout;
    }

    @Override
    public void initData() {

    }

    public interface OnPaidListener {
        void onPaid();
    }

    /**
     * Rebuilds selectedIds, billIds and billTypes from the tick flags, starts a total request and
     * updates the select-all control. Example: ticked bills 5 (type A), 7 (type B) and 9 (type A)
     * give billIds "5,7,9" and billTypes "A,B".
     */
    private void recalculateSelection() {
        selectedIds.clear();
        billTypes = "";
        billIds = "";
        // Stays true only if every loaded bill has canpfs set; this decides whether select-all is
        // offered.
        boolean isIsShwo = true;
        // Incremented once per ticked bill and compared with bills.size() below to decide the
        // select-all check.
        int unselectedCount = 0;

        for (int i = 0; i < bills.size(); i++) {
            if (bills.get(i).isIscheck()) {
                unselectedCount++;
                selectedIds.add("" + bills.get(i).getId());
                // A type name already listed in the joined text is not appended again.
                if (!Arrays.asList(billTypes.split(",")).contains(bills.get(i).getBills_type_name())) {
                    billTypes += bills.get(i).getBills_type_name() + ",";
                }
            }
            if (!bills.get(i).canpfs) {
                isIsShwo = false;
            }
        }

        // Drops the trailing comma; it is skipped when nothing was ticked, so substring never runs
        // on an empty string.
        if (!TextUtils.isEmpty(billTypes)) {
            billTypes = billTypes.substring(0, billTypes.length() - 1);
        }

        if (selectedIds.size() > 0) {
            for (int i = 0; i < selectedIds.size(); i++) {
                billIds += selectedIds.get(i) + ",";
                // After the last id is joined, the trailing comma is removed and one total request
                // is issued for the complete id list.
                if (i == selectedIds.size() - 1) {
                    billIds = billIds.substring(0, billIds.length() - 1);
                    loadTotalMoney();
                }
            }

        }else {
            // With nothing ticked, the total shows zero and no request is sent.
            totalMoneyText.setText("0.00");
        }

        if (isIsShwo) {
            allCheckLayout.setVisibility(View.VISIBLE);

            if (unselectedCount == bills.size()) {
                allCheck.setChecked(true);
            } else {
                allCheck.setChecked(false);
            }

        } else {
            allCheckLayout.setVisibility(View.GONE);
        }
        // With nothing ticked, the next tick starts a new selection and sets multiCheckable
        // afresh.
        if (unselectedCount == 0){
            multiCheckMode = false;
        }
    }

    /**
     * Requests page number page of pageSize bills, filtered by billStatus, houseId and
     * communityId. Both refresh and load-more end up here, and the refreshing flag decides whether
     * the results replace bills or extend it.
     */
    private void loadBills() {


        ApiRequests.listBillsByLease(getContext(), new ApiCallback<List<ManageBillBean>>() {
            @Override
            public void onSuccess(List<ManageBillBean> result) {
                // Both spinners are stopped, whichever one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (result != null && result.size() > 0) {
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    payLayout.setVisibility(View.VISIBLE);
                    firstLoad = false;
                    // The old rows are cleared only when the refresh returns data, so an empty or
                    // failed refresh leaves the previous rows in place.
                    if (refreshing) {
                        bills.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing = false;

                    bills.addAll(result);
                    // Selection state is recomputed across the grown list, so appended unticked
                    // rows clear the select-all check.
                    recalculateSelection();

                    page++;

                    if (adapter == null) {
                        adapter = new ManageNoPayAdapter(getContext(), bills);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                    // The listener is set again after each page; positions index the shared bills
                    // list.
                    adapter.setListener(new ManageNoPayAdapter.OnBillClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), ManageBillDetailActivity.class);
                            intent.putExtra("billid", bills.get(position).getId());
                            intent.putExtra("housename", houseName);
                            intent.putExtra("light", lightFlag);
                            // Request code 1000; a RESULT_OK return triggers a refresh in
                            // onActivityResult.
                            startActivityForResult(intent, 1000);
                        }

                        @Override
                        public void onCheckClick(int position) {

                            // Unticking is always allowed, whatever the mode.
                            if (bills.get(position).isIscheck()) {
                                bills.get(position).setIscheck(false);
                                adapter.notifyItemChanged(position);
                                recalculateSelection();
                                return;
                            }

                            // Further ticks need both the first bill and this bill to allow
                            // combined settling; otherwise a toast refuses the tick.
                            if (multiCheckMode) {
                                if (multiCheckable && bills.get(position).canpfs) {

                                    bills.get(position).setIscheck(true);
                                    adapter.notifyItemChanged(position);
                                    recalculateSelection();
                                } else {
                                    showToast("该条账单不支持多个核销");
                                }

                            } else {
                                // The first tick of a selection fixes multiCheckable from this
                                // bill, so a bill with canpfs false can only be settled alone.
                                multiCheckMode = true;
                                multiCheckable = bills.get(position).canpfs;
                                bills.get(position).setIscheck(true);
                                adapter.notifyItemChanged(position);
                                recalculateSelection();
                            }

                        }
                    });

                } else {
                    // An empty reply to the first page, including a refresh, shows the empty
                    // image; on later pages it only tells the refresh layout there is no more
                    // data.
                    if (firstLoad) {
                        recyclerView.setVisibility(View.GONE);
                        payLayout.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, String desc) {
                // On failure page stays unchanged, so the next load-more asks for the same page
                // again.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(desc);
            }
        }, billStatus, houseId, communityId, page, pageSize);

    }

    /**
     * Requests the total for the current billIds and marks the price invalid until the reply
     * arrives. requestIds keeps the ids sent; a reply is dropped if the selection has changed
     * since, so only the latest request can set the price or show an error. Example: ticking 5
     * then 7 sends "5" and then "5,7", and a late reply for "5" is ignored.
     */
    private void loadTotalMoney() {
        final String requestIds = billIds;
        priceValid = false;
        ApiRequests.calculateTotalAmount(getContext(), new ActivityApiCallback<String>(getContext()) {
            @Override
            public void onSuccess(String result) {
                if (!requestIds.equals(billIds)) {
                    return;
                }
                priceValid = true;
                totalMoneyText.setText(result);
                price = result;
            }

            @Override
            public void onError(Throwable throwable, String desc) {
                if (!requestIds.equals(billIds)) {
                    return;
                }
                priceValid = false;
                showToast(desc + ",请刷新列表重新选择");
            }
        }, billIds);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        // The lists are created before loadBills, whose callbacks read and fill them.
        bills = new ArrayList<>();
        selectedIds = new ArrayList<>();

        // The pay button appears only when the operations list of the workbench tab at
        // MyApplition.selectedTabIndex contains 111.
        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_btn.contains(111)) {
            payButton.setVisibility(View.VISIBLE);
        }

        loadBills();

    }

    private void initViews() {
        allCheckLayout = findView(R.id.allcheck_layout);
        allCheck = findView(R.id.all_check);
        recyclerView = findView(R.id.nopay_rv);
        totalMoneyText = findView(R.id.mybill_allmoney_tv);
        nopayLayout = findView(R.id.nopay_layout);
        emptyImage = findView(R.id.nopay_emptyimage_iv);

        payButton = findView(R.id.paybotton_tv);
        payLayout = findView(R.id.nopay_paylayout);
        refreshLayout = findView(R.id.nopay_refresh);

        allCheckLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // The cast fails unless this fragment is hosted by BillManageActivity.
        BillManageActivity manageActivity = (BillManageActivity) getActivity();

        manageActivity.setBillManageListener(new BillManageActivity.BillManageListener() {
            @Override
            public void onTypeSelected(@org.jetbrains.annotations.NotNull String type) {
                // The selected type replaces houseId, which loadBills sends as its house filter;
                // autoRefresh then runs onRefresh.
                houseId = type;
                refreshLayout.autoRefresh();
            }

            @Override
            public void onReset() {
                refreshLayout.autoRefresh();
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.paybotton_tv:
                // Paying goes ahead only when the last total request for the current selection
                // succeeded and at least one bill is ticked.
                if (priceValid){
                    if (selectedIds.size() > 0) {
                        Intent intent = new Intent(getContext(), DissBillActivity.class);
                        intent.putExtra("homename", houseName);
                        intent.putExtra("homemess", billTypes);
                        intent.putExtra("homeprice", price);
                        intent.putExtra("billids", billIds);
                        intent.putExtra("billnumber", selectedIds.size());
                        // Request code 2000; on RESULT_OK the list refreshes and the paid listener
                        // is told.
                        startActivityForResult(intent, 2000);
                    } else {
                        showToast("请选择核销账单");
                    }
                }else {
                    showToast("请刷新列表重新选择");
                }
                break;
            case R.id.allcheck_layout:
                // Select-all toggles every loaded bill. Ticking all also turns on combined mode,
                // and that control is offered only when every bill has canpfs set.
                if (allCheck.isChecked()) {
                    allCheck.setChecked(false);
                    for (int i = 0; i < bills.size(); i++) {
                        bills.get(i).setIscheck(false);
                    }
                    adapter.notifyDataSetChanged();
                    recalculateSelection();
                } else {
                    allCheck.setChecked(true);
                    multiCheckMode = true;
                    multiCheckable = true;
                    for (int i = 0; i < bills.size(); i++) {
                        bills.get(i).setIscheck(true);
                    }
                    adapter.notifyDataSetChanged();
                    recalculateSelection();
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        firstLoad = true;//刷新时，为首次加载
        page = 1;//刷新清空page重新计算
        // Clears an earlier no-more-data mark so load-more works again after the reload.
        this.refreshLayout.setNoMoreData(false);
        loadBills();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            refreshLayout.autoRefresh();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            refreshLayout.autoRefresh();
            paidListener.onPaid();
        }

    }

    /**
     * Loads page number page, which already points one past the last page received.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadBills();
    }

}
