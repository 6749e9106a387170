/*
 * Shows the paged repair or cleaning records of one house and lets the user switch house, book a
 * new service, open a record or call the person handling it. Intent extras choose repair or
 * cleaning, choose one of two API families, and either supply a single house or make loadBills
 * fetch a house list and select its first entry. The selected house is kept in shared fields
 * (leaseId, userName, userPhone, wbTime, homeSource). Each refresh or load-more calls loadSweeps,
 * and showSweeps appends pages into one list that the active adapter displays. A successful
 * booking comes back through request code 1000 and triggers a refresh.
 */
package com.example.jiajiale.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.api.net.ActivityApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.SweepAdapter;
import com.example.jiajiale.adapter.SweepsAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BillListBean;
import com.example.jiajiale.bean.LandWBHomeBean;
import com.example.jiajiale.bean.SweepBean;
import com.example.jiajiale.view.AlignTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修/保洁记录
 */
public class SweepServiceActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private TextView titleTextView,typeTextView,reserveButton;
    private AlignTextView houseNameView;
    private ImageView emptyImage;
    private TextView otherPayView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * isRefreshing tells showSweeps to clear the old rows before appending a new first page.
     * isFirstLoad separates an empty first page, which shows the empty image, from an empty later
     * page, which only marks paging as finished.
     */
    private boolean isOneTitle,isRepair,isIsland,isRefreshing=false,isFirstLoad = true;
    private LinearLayout noHomeLayout,homeLayout,openLayout;
    private List<String> houseNames;
    /**
     * One list instance is handed to whichever adapter is created, and showSweeps mutates it in
     * place, so the adapter sees every change after a notify.
     */
    private List<SweepBean> sweepBeans;
    private SweepAdapter repairAdapter;
    private SweepsAdapter cleanAdapter;
    /**
     * Id of the currently selected house, sent as the key of every record request. It is -1 when
     * the one-house intent lacks "leaseid".
     */
    private long leaseId;
    private String userName,userPhone;
    /**
     * pageNo is the next 1-based page to request. serviceType is 0 for repair and 1 for cleaning.
     * homeSource starts at 0, but one-house mode overwrites it with the intent value, defaulting
     * to -1.
     */
    private int pageNo = 1,serviceType,wbTime,homeSource=0;
    /**
     * Only one of billList and landWbHomes is filled, depending on isIsland, and its indexes line
     * up with houseNames so a picker position can index either.
     */
    private List<BillListBean> billList;
    private List<LandWBHomeBean> landWbHomes;
    @Override
    public int getLayoutId() {
        return R.layout.activity_sweep_service;
    }

    @Override
    public void initData() {
        // The "cleartype" extra selects repair (true) or cleaning (false), and "island" selects
        // the land-side API family used by both house and record requests.
        isRepair = getIntent().getBooleanExtra("cleartype",false);
        isIsland = getIntent().getBooleanExtra("island",false);
        isOneTitle = getIntent().getBooleanExtra("isonetitle",false);
        if(isRepair){
            titleTextView.setText("维修");
            typeTextView.setText("维修记录");
            reserveButton.setText("预约维修");
            serviceType = 0;
        }else{
            titleTextView.setText("保洁");
            typeTextView.setText("保洁记录");
            reserveButton.setText("预约保洁");
            serviceType = 1;
        }
        // The listener must be registered before any autoRefresh call, since autoRefresh reaches
        // loadSweeps only through onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // In one-house mode the house comes from the intent and no house list is fetched, so
        // houseNames, billList and landWbHomes stay null.
        if(isOneTitle){
            String houseName = getIntent().getStringExtra("leasetitle");
            leaseId = getIntent().getLongExtra("leaseid",-1);
            userName = getIntent().getStringExtra("username");
            userPhone = getIntent().getStringExtra("userphone");
            boolean isOpen = getIntent().getBooleanExtra("isopen",false);
            homeSource = getIntent().getIntExtra("homesoure",-1);
            if(isOpen)
                openLayout.setVisibility(View.VISIBLE);
            homeLayout.setVisibility(View.VISIBLE);
            houseNameView.setText(houseName);
            sweepBeans = new ArrayList<>();
            // Triggers onRefresh, which resets paging and requests page 1 for leaseId.
            refreshLayout.autoRefresh();
        }else{
            loadBills();
        }
    }
    /**
     * Fetches the houses available for the service and selects the first one by copying its fields
     * into the shared selection fields. It then starts a refresh. A null or empty result shows the
     * no-house layout, and no records are requested.
     */
    private void loadBills(){
        if(isIsland){
            ApiRequests.listLandMaintenanceHouses(this, new ActivityApiCallback<List<LandWBHomeBean>>(SweepServiceActivity.this) {
                @Override
                public void onFailure(Throwable error, String message) {
                    showToast(message);
                }

                @Override
                public void onSuccess(List<LandWBHomeBean> landWbHomeBeans) {
                    if(landWbHomeBeans !=null && landWbHomeBeans.size()>0){
                        homeLayout.setVisibility(View.VISIBLE);
                        noHomeLayout.setVisibility(View.GONE);
                        houseNames = new ArrayList<>();
                        sweepBeans = new ArrayList<>();
                        landWbHomes = landWbHomeBeans;
                        // Names are added in list order, so picker position i matches
                        // landWbHomes.get(i).
                        for(int i =0;i<landWbHomeBeans.size();i++){
                            houseNames.add(landWbHomeBeans.get(i).getHouse_info_all());
                        }
                        houseNameView.setText(landWbHomeBeans.get(0).getHouse_info_all());
                        // The switch-house link is only made visible when there is more than one
                        // house to pick from.
                        if(landWbHomeBeans.size()>1){
                            otherPayView.setVisibility(View.VISIBLE);
                        }
                        // The open section appears only when the first house's flag for the
                        // current service is set: repair when isRepair is true, clean when it is
                        // false.
                        if(isRepair && landWbHomeBeans.get(0).repair){
                            openLayout.setVisibility(View.VISIBLE);
                        }else if(!isRepair && landWbHomeBeans.get(0).clean){
                            openLayout.setVisibility(View.VISIBLE);
                        }
                        wbTime = landWbHomeBeans.get(0).wb_time;
                        leaseId = landWbHomeBeans.get(0).getId();
                        userName = landWbHomeBeans.get(0).getLandlord_name();
                        userPhone = landWbHomeBeans.get(0).getLandlord_phone();
                        homeSource = landWbHomeBeans.get(0).source;
                        refreshLayout.autoRefresh();
                    }else{
                        homeLayout.setVisibility(View.GONE);
                        noHomeLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else{
            // Same flow as the land branch, but the house id comes from getHouse_id and the
            // contact from the customs fields instead of getId and the landlord fields.
            ApiRequests.listUserMaintenanceHouses(this, new ActivityApiCallback<List<BillListBean>>(SweepServiceActivity.this) {
                @Override
                public void onFailure(Throwable error, String message) {
                    showToast(message);
                }

                @Override
                public void onSuccess(List<BillListBean> list) {
                    if(list != null && list.size()>0){
                        homeLayout.setVisibility(View.VISIBLE);
                        noHomeLayout.setVisibility(View.GONE);
                        houseNames = new ArrayList<>();
                        sweepBeans = new ArrayList<>();
                        billList = list;
                        for(int i =0;i<list.size();i++){
                            houseNames.add(list.get(i).getHouse_info());
                        }
                        houseNameView.setText(list.get(0).getHouse_info());
                        if(list.size()>1){
                            otherPayView.setVisibility(View.VISIBLE);
                        }
                        if(isRepair && list.get(0).repair){
                            openLayout.setVisibility(View.VISIBLE);
                        }else if(!isRepair && list.get(0).clean){
                            openLayout.setVisibility(View.VISIBLE);
                        }
                        wbTime = list.get(0).wb_time;
                        leaseId = list.get(0).getHouse_id();
                        userName = list.get(0).getCustoms_name();
                        userPhone = list.get(0).getCustoms_phone();
                        homeSource = list.get(0).source;
                        refreshLayout.autoRefresh();
                    }else{
                        homeLayout.setVisibility(View.GONE);
                        noHomeLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        isFirstLoad = true;
        pageNo = 1;
        this.refreshLayout.setNoMoreData(false);
            loadSweeps();
    }
    /**
     * Requests page pageNo, 10 rows per page, for the selected house and serviceType. The land
     * variant takes two extra empty string arguments.
     */
    private void loadSweeps(){
        if(isIsland){
            ApiRequests.listLandMaintenance(this, new ApiCallback<List<SweepBean>>() {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    showToast(message);
                    // Both finish calls run on failure because the request may have come from
                    // either gesture. They close after 1000 ms, and pageNo and the list are left
                    // unchanged so the same page can be retried.
                    refreshLayout.finishLoadMore(1000);
                    refreshLayout.finishRefresh(1000);
                }

                @Override
                public void onSuccess(List<SweepBean> list) {
                    showSweeps(list);
                }
            },leaseId,serviceType,pageNo,10,"","");
        }else{
            ApiRequests.listSweepRecords(this, new ApiCallback<List<SweepBean>>() {
                @Override
                public void onFailure(Throwable throwable, String message) {
                    showToast(message);
                    refreshLayout.finishLoadMore(1000);
                    refreshLayout.finishRefresh(1000);
                }

                @Override
                public void onSuccess(List<SweepBean> list) {
                    showSweeps(list);
                }
            },leaseId,serviceType,pageNo,10);
        }

    }

    /**
     * Reserve passes the current isRepair value through, so the booking screen opens for the same
     * service type as this list.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.service_otherpay:
                showHousePicker();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.reservepay:
                if(isRepair){
                    openMainSweep(houseNameView.getText().toString(),true);
                }else{
                    openMainSweep(houseNameView.getText().toString(),false);
                }
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadSweeps();
    }
    /**
     * Lets the user pick another house by index into houseNames. The matching entry of landWbHomes
     * or billList then replaces every selection field, and the records are refreshed for the new
     * house.
     */
    private void showHousePicker() {
//预约房源选择器监听
        OptionsPickerView housePicker = new OptionsPickerBuilder(context,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        houseNameView.setText(houseNames.get(options1));
                        if(isIsland){
                            wbTime = landWbHomes.get(options1).wb_time;
                            leaseId = landWbHomes.get(options1).getId();
                            userName = landWbHomes.get(options1).getLandlord_name();
                            userPhone = landWbHomes.get(options1).getLandlord_phone();
                            homeSource = landWbHomes.get(options1).source;
                            if(isRepair && landWbHomes.get(options1).repair){
                                openLayout.setVisibility(View.VISIBLE);
                            }else if(!isRepair && landWbHomes.get(options1).clean){
                                openLayout.setVisibility(View.VISIBLE);
                            }else{
                                openLayout.setVisibility(View.GONE);
                            }
                        }else{
                            wbTime = billList.get(options1).wb_time;
                            leaseId = billList.get(options1).getHouse_id();
                            userName = billList.get(options1).getCustoms_name();
                            userPhone = billList.get(options1).getCustoms_phone();
                            homeSource = billList.get(options1).source;
                            if(isRepair && billList.get(options1).repair){
                                openLayout.setVisibility(View.VISIBLE);
                            }else if(!isRepair && billList.get(options1).clean){
                                openLayout.setVisibility(View.VISIBLE);
                            }else{
                                openLayout.setVisibility(View.GONE);
                            }
                        }
                        // Reloads from page 1 so records of the previous house do not stay mixed
                        // in.
                        refreshLayout.autoRefresh();
                    }
                }).setSubmitText("确定").setCancelText("取消").setTitleText("切换房源").setContentTextSize(15)
                .setSubCalSize(15).setTitleSize(15).setLineSpacingMultiplier(2.0F).setDividerColor(Color.parseColor
                        ("#CCCCCC")).setTitleBgColor(Color.parseColor("#FFFFFF")).
                        setTitleColor(Color.parseColor("#333333")).setSubmitColor(Color.parseColor
                                ("#FEB727")).setCancelColor(Color.parseColor
                                ("#333333")).setTextColorCenter(Color.parseColor("#FA8614")).setOutSideCancelable(true)
                .isRestoreItem(true).build();
        // houseNames must already be filled by loadBills here, since the picker reads its rows
        // from it.
        housePicker.setPicker(houseNames);
        housePicker.show();
    }
    /**
     * Shows one returned page and updates paging. For example, a refresh that gets 10 rows clears
     * the list, adds them and moves pageNo from 1 to 2. A load-more that then gets 0 rows finds
     * isFirstLoad false and marks no more data. A refresh that gets 0 rows hides the list and
     * shows the empty image instead.
     */
    private void showSweeps(List<SweepBean> sweepBeans){
        // Both loading indicators are closed whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if(sweepBeans.size()>0){
            emptyImage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            isFirstLoad = false;
            if(isRefreshing) {
                // The list is cleared only after a non-empty first page arrives, so old rows stay
                // visible while the refresh runs.
                this.sweepBeans.clear();
                recyclerView.smoothScrollToPosition(0);
            }
            isRefreshing = false;
            this.sweepBeans.addAll(sweepBeans);
            pageNo++;
            if(isRepair){
                // Each adapter is created on first use with the shared list. Later pages only need
                // notifyDataSetChanged, because the adapter holds that same instance.
                if(repairAdapter == null){
                    repairAdapter = new SweepAdapter(this,this.sweepBeans);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(repairAdapter);
                }else{
                    repairAdapter.notifyDataSetChanged();
                }
                // The listener is set again on every page. It reads rows by position from the
                // field list, which is qualified because the parameter shadows it.
                repairAdapter.setListener(new SweepAdapter.SweepClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(SweepServiceActivity.this,UserWxDetailActivity.class);
                        // The record id and the island flag let the detail screen load the record
                        // from the matching API family.
                        intent.putExtra("itemid", SweepServiceActivity.this.sweepBeans.get(position).getId());
                        intent.putExtra("island",isIsland);
                        startActivity(intent);
                    }

                    @Override
                    public void onDetailClick(int position) {
                        // A dial prompt appears only when the row has a handler phone. Otherwise a
                        // "no contact" toast is shown.
                        if(!TextUtils.isEmpty(SweepServiceActivity.this.sweepBeans.get(position).getTaker_phone()))
                            showCallConfirm(SweepServiceActivity.this.sweepBeans.get(position).getTaker_phone());
                        else
                            showToast("暂无联系方式");
                    }
                });
            }else{
                if(cleanAdapter == null){
                    cleanAdapter = new SweepsAdapter(this,this.sweepBeans);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(cleanAdapter);
                }else{
                    cleanAdapter.notifyDataSetChanged();
                }
                cleanAdapter.setListener(new SweepsAdapter.SweepsClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(SweepServiceActivity.this,UserCleanDetailActivity.class);
                        intent.putExtra("itemid", SweepServiceActivity.this.sweepBeans.get(position).getId());
                        intent.putExtra("island",isIsland);
                        // Cleaning details also receive the record's clean_record_type.
                        intent.putExtra("cleantype",SweepServiceActivity.this.sweepBeans.get(position).clean_record_type);
                        startActivity(intent);
                    }

                    @Override
                    public void onDetailClick(int position) {
                        if(!TextUtils.isEmpty(SweepServiceActivity.this.sweepBeans.get(position).getTaker_phone()))
                            showCallConfirm(SweepServiceActivity.this.sweepBeans.get(position).getTaker_phone());
                        else
                            showToast("暂无联系方式");
                    }
                });
            }

        }else{
            // An empty first page means the house has no records. An empty later page only means
            // paging has reached its end.
            if(isFirstLoad){
                recyclerView.setVisibility(View.GONE);
                emptyImage.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.setNoMoreData(true);
            }
        }
    }
    /**
     * Asks for confirmation before calling tel, and only when AmountValidator.hasCallPermission
     * returns true. Otherwise no dialog is shown.
     */
    private void showCallConfirm(String tel){
        if(AmountValidator.hasCallPermission(this)){
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setContent("是否拨打联系电话",tel);
            confirmDialog.setButtonText("取消","拨打");
            confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    callPhone(tel);
                }

                @Override
                public void onCancel() {

                }
            });
            confirmDialog.show();
        }
    }
    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which Android allows
     * only with the CALL_PHONE permission.
     */
    public void callPhone(String num){
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:"+num);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by openMainSweep, so a successful booking reloads the
        // records from page 1.
        if(resultCode == Activity.RESULT_OK && requestCode == 1000){
            refreshLayout.autoRefresh();
        }
    }
    /**
     * Opens the booking screen for the selected house. The keys "leaseid", "leasetitle", "island",
     * "username", "userphone" and "homesoure" are the same ones initData reads in one-house mode,
     * so the house data travels under identical names.
     */
    private void openMainSweep(String houseName,boolean isRepair){
        Intent intent = new Intent(SweepServiceActivity.this,MainSweepActivity.class);
        intent.putExtra("leaseid",leaseId);
        intent.putExtra("leasetitle",houseName);
        intent.putExtra("island",isIsland);
        intent.putExtra("leaseservice",isRepair);
        intent.putExtra("username",userName);
        intent.putExtra("userphone",userPhone);
        intent.putExtra("wbtime",wbTime);
        intent.putExtra("homesoure",homeSource);
        startActivityForResult(intent,1000);
    }

    @Override
    public void initView() {
        titleTextView = findViewById(R.id.title);
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back);
        houseNameView = findViewById(R.id.myservice_housename);
        emptyImage = (ImageView) findViewById(R.id.empty_image);
        otherPayView = (TextView) findViewById(R.id.service_otherpay);
        recyclerView = (RecyclerView) findViewById(R.id.maintain_rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.maintain_refreshlayout);
        typeTextView = (TextView) findViewById(R.id.sweep_typetv);
        reserveButton = (TextView) findViewById(R.id.reservepay);
        noHomeLayout = (LinearLayout) findViewById(R.id.sweep_nohomelayout);
        homeLayout = (LinearLayout) findViewById(R.id.sweep_homelayout);
        openLayout = (LinearLayout) findViewById(R.id.sweep_openlayout);
        backLayout.setOnClickListener(this);
        otherPayView.setOnClickListener(this);
        reserveButton.setOnClickListener(this);
    }
}
