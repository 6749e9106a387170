/*
 * Shows one paged list, chosen by the tab label given to a constructor, inside a pull-to-refresh
 * layout. onViewCreated binds the views, allocates the list for that label and starts a refresh.
 * onRefresh and onLoadMore then dispatch on the same label to one loader. That loader calls an
 * ApiRequests method with the shared page counter and, on success, appends rows, advances the page
 * and builds or notifies that tab's adapter. The fields page, firstLoad and refreshing are shared
 * by every loader and decide whether a response replaces the list, extends it, shows the empty
 * view or ends paging. Row and phone taps open detail screens or a confirm-then-call dialog, and
 * two tabs add a date-range filter.
 */
package com.example.jiajiale.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.ConfirmDialog;
import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.common.core.picker.OnTimeSelectListener;
import app.common.core.picker.TimePickerBuilder;
import app.common.core.picker.TimePickerView;
import app.upload.AmountValidator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.CleanDetailActivity;
import com.example.jiajiale.activity.HomeManageActivity;
import com.example.jiajiale.activity.HomeManageLandActivity;
import com.example.jiajiale.activity.MerchLeaseActivity;
import com.example.jiajiale.activity.RecomHomeDetailActivity;
import com.example.jiajiale.activity.RecomNewDetailActivity;
import com.example.jiajiale.activity.RecomendDetailActivity;
import com.example.jiajiale.activity.ShowUpActivity;
import com.example.jiajiale.activity.UserWxDetailActivity;
import com.example.jiajiale.activity.WxMangeDetailActivity;
import com.example.jiajiale.activity.WxWordDetailActivity;
import com.example.jiajiale.adapter.AllClientAdapter;
import com.example.jiajiale.adapter.CleanOrderAdapter;
import com.example.jiajiale.adapter.LandLeaseAdapter;
import com.example.jiajiale.adapter.LookLogAdapter;
import com.example.jiajiale.adapter.MoneyListAdapter;
import com.example.jiajiale.adapter.MoneyListThreeAdapter;
import com.example.jiajiale.adapter.MyRecommendAdapter;
import com.example.jiajiale.adapter.RecomHomeAdapter;
import com.example.jiajiale.adapter.RecomNewHomeAdapter;
import com.example.jiajiale.adapter.RecomPTHomeAdapter;
import com.example.jiajiale.adapter.SweepAdapter;
import com.example.jiajiale.adapter.WxClientAdapter;
import com.example.jiajiale.adapter.WxManageAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.ClearCoverBean;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.LandLeaseBean;
import com.example.jiajiale.bean.LandWallBean;
import com.example.jiajiale.bean.LookLogBean;
import com.example.jiajiale.bean.RecomNewBean;
import com.example.jiajiale.bean.RecommendBean;
import com.example.jiajiale.bean.SweepBean;
import com.example.jiajiale.bean.UserRecomBean;
import com.example.jiajiale.bean.WalletLogView_;
import com.example.jiajiale.bean.WbListBean;
import com.example.jiajiale.bean.WxClientBean;
import com.example.jiajiale.utils.DisplayrecoderUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements both callbacks of the refresh layout's listener, so pull-down lands in onRefresh and
 * pull-up in onLoadMore. The tab label must be non-null by the time the view is created. The
 * argument constructors set it directly; with the no-argument constructor it comes only from the
 * saved state that onCreate restores.
 */
public class AlreadyFragment extends BaseFragment implements OnRefreshLoadMoreListener{
    private ImageView emptyImage;
    /**
     * Next page number to request, starting at 1. onRefresh resets it to 1, and each success that
     * brings at least one row adds 1. So after a refresh returns 20 rows, the next load-more asks
     * for page 2. Empty or failed responses leave it unchanged.
     */
    private int page=1;
    /**
     * Rows requested per page by most loaders; loadSweeps passes a literal 10 instead.
     */
    private int pageSize=20;
    /**
     * Compared with equals against the fixed labels in onViewCreated, onRefresh and onLoadMore. A
     * label matching none of them allocates no list and calls no loader.
     */
    private String tabType;
    /**
     * Stored by the argument constructors and carried across recreation through saved state
     * together with the other constructor arguments.
     */
    private boolean showFlag;
    /**
     * Set only by the constructor that also takes a title, and saved and restored with the other
     * arguments.
     */
    private String extraText;
    private String extraTitle;
    /**
     * True until a response brings rows. Loaders use it to tell an empty first page, which swaps
     * the list for the empty view, from an empty later page, which only marks the end of data.
     * onRefresh sets it back to true.
     */
    private boolean firstLoad=true;
    /**
     * Set by onRefresh and cleared by the next success that has rows. While it is set, that
     * success clears the old rows before appending, so a refresh replaces the list instead of
     * growing it.
     */
    private boolean refreshing=false;
    private List<RecomNewBean> recomNews;
    private RecomNewHomeAdapter recomNewHomeAdapter;
    private RecomPTHomeAdapter  recomPtHomeAdapter;
    /**
     * Owner id sent by loadLookLogs and loadSweeps as a number and by loadWbList as a string. It
     * stays 0 unless the constructor that takes it was used.
     */
    private long ownerId;
    /**
     * Number behind the phone button; onViewCreated shows the button only when this is non-empty.
     */
    private String managerPhone;
    private long lastLoadTime;
    private ImageView phoneButton;
    private String pendingPhone;
    private String pendingTitle;
    private String pendingNote;
    /**
     * Start of the date filter picked in showTimePicker, sent together with endDate by loadWbList
     * and loadSweeps; both stay null until a range is chosen.
     */
    private String startDate;
    private String endDate;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private List<WbListBean> wbList;
    private WxManageAdapter wxManageAdapter;

    private List<WxClientBean> wxClients;
    private WxClientAdapter wxClientAdapter;

    private List<ClearCoverBean> clearCovers;
    private CleanOrderAdapter cleanOrderAdapter;

    private RelativeLayout timeLayout;
    private TimePickerView picker;
    private TimePickerView timePicker;
    private Calendar startCalendar;
    private Calendar minCalendar;
    private Calendar maxCalendar;
    private TextView timeText;
    private List<SweepBean> sweepBeans;
    private SweepAdapter sweepAdapter;
    private List<LookLogBean> lookLogs;
    private LookLogAdapter lookLogAdapter;
    private List<LandLeaseBean> landLeases;
    private LandLeaseAdapter landLeaseAdapter;
    private List<LandWallBean> landWalls;
    private MoneyListThreeAdapter moneyListThreeAdapter;

    private List<ClientBean> clients;
    private AllClientAdapter allClientAdapter;

    private List<RecommendBean> recommends;
    private MyRecommendAdapter myRecommendAdapter;

    private List<WalletLogView_> walletLogs;
    private MoneyListAdapter moneyListAdapter;

    /**
     * Filled by both the '我的推荐房源' and '平台推荐' tabs, each through its own adapter. The label is
     * fixed per instance, so only one of them uses the list in a given fragment.
     */
    private List<UserRecomBean> userRecoms;
    private RecomHomeAdapter recomHomeAdapter;

    /**
     * Empty view toggled by the '我的推荐买家', '房东维保' and '房源租约' loaders; every other loader toggles
     * emptyImage instead.
     */
    private NestedScrollView emptyScrollView;

    /**
     * For tabs that need only a label. ownerId stays 0 and managerPhone stays null, so the phone
     * button stays hidden.
     */
    public AlreadyFragment(String tabType, boolean showFlag) {
        this.tabType = tabType;
        this.showFlag = showFlag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.already_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * For owner-scoped tabs. ownerId feeds the look-log, sweep and wb-list requests, and a
     * non-empty managerPhone shows the phone button.
     */
    public AlreadyFragment(String tabType, long ownerId, String managerPhone, boolean showFlag) {
        this.tabType = tabType;
        this.ownerId = ownerId;
        this.managerPhone = managerPhone;
        this.showFlag = showFlag;
    }

    /**
     * Keeps two extra strings alongside the label; like showFlag, they survive recreation through
     * saved state.
     */
    public AlreadyFragment(String tabType, String extraText, boolean showFlag,String extraTitle) {
        this.tabType = tabType;
        this.extraText = extraText;
        this.showFlag = showFlag;
        this.extraTitle=extraTitle;
    }

    /**
     * Lets the system recreate the fragment. The fields stay unset here and are filled from the
     * saved bundle in onCreate.
     */
    public AlreadyFragment() {

    }

    /**
     * Binds the views from the layout. It must run before any loader or autoRefresh, since each of
     * those uses refreshLayout, recyclerView and the empty views. It also registers this fragment
     * for both gestures, prepares the picker's calendars and wires the date row to open the
     * picker.
     */
    private void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        refreshLayout=(SmartRefreshLayout) findView(R.id.refreshLayout);
        emptyImage = (ImageView) findView(R.id.empty_image);
        phoneButton=(ImageView) findView(R.id.manager_phone);
        timeLayout=(RelativeLayout) findView(R.id.manwb_timelayout);
        timeText=(TextView) findView(R.id.manwb_timetv);
        emptyScrollView=(NestedScrollView) findView(R.id.manage_null);
        // Pull-down calls onRefresh and pull-up calls onLoadMore on this fragment.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        startCalendar=Calendar.getInstance();
        minCalendar=Calendar.getInstance();
        maxCalendar=Calendar.getInstance();
        // Lower bound of the picker range. Calendar months start at 0, so month 0 is January and
        // the bound is the first day of that year.
        minCalendar.set(2021,0,1);
        // Upper bound is the last day of December (month 11, day 31) of a fixed year or of next
        // year, whichever is later. So the range always reaches at least the end of next year.
        maxCalendar.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1),11,31);

        // The date row is shown only for the two tabs that filter by date, but the listener is
        // attached for every tab.
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });


    }

    /**
     * Fetches one page of '我的推荐买家' rows. A success with rows hides the empty view, clears the list
     * first if a refresh is pending, appends the rows and advances page. The first such response
     * creates the adapter, layout manager and spacing decoration; later ones only notify. A null
     * or empty response shows the empty view if no rows have arrived since the last refresh, and
     * otherwise ends paging. A failure only shows a toast and stops the spinners, so page is
     * unchanged and the next gesture retries the same page.
     */
    private void loadRecomNews() {
        ApiRequests.listMyNewClues(getContext(), new ApiCallback<List<RecomNewBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<RecomNewBean> data) {
                // Both spinners stop before the data is examined, so either gesture ends whatever
                // the response holds.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        recomNews.clear();
                        // Jumps back to the top because the earlier rows were just removed.
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing=false;
                    recomNews.addAll(data);
                    // Advances only after rows arrive, so the next load-more asks for the page
                    // after the last one received.
                    page++;
                    // The adapter is null only until the first page with rows, so this branch runs
                    // once per fragment.
                    if(recomNewHomeAdapter==null){
                        recomNewHomeAdapter=new RecomNewHomeAdapter(getContext(),recomNews);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Added only when the adapter is created. RecyclerView keeps every
                        // decoration it is given, so adding one per page would stack the spacing.
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomNewHomeAdapter);
                    }else{
                        recomNewHomeAdapter.notifyDataSetChanged();
                    }
                    // Reattached after every page. The handler looks up the row in the list when
                    // tapped, so the position matches the current contents.
                    recomNewHomeAdapter.setOnItemClickListener(new RecomNewHomeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(getContext(), RecomNewDetailActivity.class);
                            // Passes the whole row, cast to Serializable, rather than just an id
                            // like the other tabs do.
                            intent.putExtra("itemdata", (Serializable) recomNews.get(position));
                            startActivity(intent);
                        }
                    });
                }else{
                    // True only when no page with rows has arrived since the last refresh. The
                    // list is then replaced by the empty view.
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    }else{
                        // Rows have already loaded since the last refresh, so an empty page means
                        // the data has ended. Pull-up stays disabled until onRefresh clears the
                        // flag.
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },2,page,pageSize);
    }

    /**
     * Same paging flow for the '平台推荐' tab, filling userRecoms through RecomPTHomeAdapter. Unlike
     * loadRecomNews, it does not scroll to the top after a refresh and toggles emptyImage rather
     * than emptyScrollView.
     */
    private void loadPlatformRecoms() {
        ApiRequests.listPlateHouseRecommOrders(getContext(), new ApiCallback<List<UserRecomBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<UserRecomBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        userRecoms.clear();
                    }
                    refreshing=false;
                    userRecoms.addAll(data);
                    page++;
                    if(recomPtHomeAdapter ==null){
                        recomPtHomeAdapter =new RecomPTHomeAdapter(getContext(),userRecoms);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomPtHomeAdapter);
                    }else{
                        recomPtHomeAdapter.notifyDataSetChanged();
                    }
                    // Opens RecomHomeDetailActivity with the row id and recompt set to true. The
                    // '我的推荐房源' tab opens the same screen without that extra.
                    recomPtHomeAdapter.setOnItemClickListener(position -> {

                        Intent intent=new Intent(getContext(), RecomHomeDetailActivity.class);
                        intent.putExtra("recomid",userRecoms.get(position).getId());
                        intent.putExtra("recompt",true);
                        startActivity(intent);
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },2,page,pageSize,"","");
    }
    //保洁订单
    private void loadClearCovers() {
        // Loads '保洁订单' rows into clearCovers, with no spacing decoration. Its row and call taps
        // branch on the row's fields below.
        ApiRequests.listClearCover(getContext(), new ApiCallback<List<ClearCoverBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<ClearCoverBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        clearCovers.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing=false;
                    clearCovers.addAll(data);
                    page++;
                    if(cleanOrderAdapter==null){
                        cleanOrderAdapter=new CleanOrderAdapter(getContext(),clearCovers);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(cleanOrderAdapter);
                    }else{
                        cleanOrderAdapter.notifyDataSetChanged();
                    }
                    cleanOrderAdapter.setOnItemClickListener(new CleanOrderAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Rows whose record type is 0 open CleanDetailActivity without waiting
                            // for a result; every other row branches on its stage.
                            if(clearCovers.get(position).getClean_record_type()==0){
                                Intent intent=new Intent(getContext(), CleanDetailActivity.class);
                                intent.putExtra("houseid",clearCovers.get(position).getId());
                                startActivity(intent);
                            }else{
                                // Stage 1 opens ShowUpActivity, and stages 2 and 3 open
                                // CleanDetailActivity. Both use request code 1000, so
                                // onActivityResult refreshes the list when they return RESULT_OK.
                                // Any other stage does nothing.
                                if(clearCovers.get(position).getStage()==1){
                                    Intent intent=new Intent(getContext(), ShowUpActivity.class);
                                    intent.putExtra("homeid",clearCovers.get(position).getId());
                                    intent.putExtra("homeimg",clearCovers.get(position).getHouse_cover());
                                    intent.putExtra("hometitle",clearCovers.get(position).getHouse_info());
                                    intent.putExtra("havatype",clearCovers.get(position).getClean_type());
                                    intent.putExtra("homesoure",clearCovers.get(position).getSource());
                                    startActivityForResult(intent,1000);
                                }else if(clearCovers.get(position).getStage()==2||clearCovers.get(position).getStage()==3){//保洁详情
                                    Intent intent=new Intent(getContext(), CleanDetailActivity.class);
                                    intent.putExtra("houseid",clearCovers.get(position).getId());
                                    startActivityForResult(intent,1000);
                                }
                            }
                        }
                        @Override
                        public void onCallClick(int position) {
                            // Reads the phone field directly. An empty value shows a toast here,
                            // because showCallDialog would otherwise return without any message.
                            if(!TextUtils.isEmpty(clearCovers.get(position).customs_phone)){
                                showCallDialog(clearCovers.get(position).customs_phone, "是否拨打用户电话");
                            }else{
                                showToast("无联系方式");
                            }
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },2,page,pageSize,"","");
    }

    //维修订单
    private void loadWxClients() {
        // Loads '维修订单' rows into wxClients. A tap opens WxWordDetailActivity with request code
        // 600, which onActivityResult does not act on, so returning from that screen does not
        // reload the list.
        ApiRequests.listRepairClients(getContext(), new ApiCallback<List<WxClientBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onSuccess(List<WxClientBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        wxClients.clear();
                    }
                    refreshing=false;
                    wxClients.addAll(data);
                    page++;
                    if(wxClientAdapter==null){
                        wxClientAdapter=new WxClientAdapter(getContext(),wxClients);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(wxClientAdapter);
                    }else{
                        wxClientAdapter.notifyDataSetChanged();
                    }
                    wxClientAdapter.setOnItemClickListener(new WxClientAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(getContext(),WxWordDetailActivity.class);
                            intent.putExtra("recomid",wxClients.get(position).getId());
                            startActivityForResult(intent,600);
                        }
                        @Override
                        public void onCallClick(int position) {
                            // No empty check here. showCallDialog simply returns when the phone is
                            // empty, so nothing is shown in that case.
                            showCallDialog(wxClients.get(position).getCustoms_phone(),"是否拨打用户电话");
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },2,page,pageSize,"","");
    }

    /**
     * Loads '我的推荐房源' rows into userRecoms through RecomHomeAdapter. A tap opens
     * RecomHomeDetailActivity with only the row id.
     */
    private void loadUserRecoms() {
        ApiRequests.listRecommOrdersByStatus(getContext(), new ApiCallback<List<UserRecomBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<UserRecomBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        userRecoms.clear();
                    }
                    refreshing=false;
                    userRecoms.addAll(data);
                    page++;
                    if(recomHomeAdapter==null){
                        recomHomeAdapter=new RecomHomeAdapter(getContext(),userRecoms);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomHomeAdapter);
                    }else{
                        recomHomeAdapter.notifyDataSetChanged();
                    }
                    recomHomeAdapter.setOnItemClickListener(position -> {

                        Intent intent=new Intent(getContext(), RecomHomeDetailActivity.class);
                        intent.putExtra("recomid",userRecoms.get(position).getId());
                        startActivity(intent);
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },2,page,pageSize,"","");
    }

    /**
     * Loads '账单明细' rows. No click handler and no spacing decoration are attached, so rows only
     * display.
     */
    private void loadWalletLogs() {
        ApiRequests.listWalletLogs(getContext(), new ApiCallback<List<WalletLogView_>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<WalletLogView_> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        walletLogs.clear();
                    }
                    refreshing=false;
                    walletLogs.addAll(data);
                    page++;
                    if(moneyListAdapter==null){
                        moneyListAdapter=new MoneyListAdapter(getContext(),walletLogs);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(moneyListAdapter);
                    }else{
                        moneyListAdapter.notifyDataSetChanged();
                    }
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },2,page,pageSize);
    }

    /**
     * Loads '我的推荐' rows. A tap opens RecomendDetailActivity with the row id; both spinners are
     * stopped before the data is checked, as in the other loaders.
     */
    private void loadMyRecommends() {
        ApiRequests.listRecommendations(getContext(), new ApiCallback<List<RecommendBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<RecommendBean> data) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        recommends.clear();
                    }
                    refreshing=false;
                    recommends.addAll(data);
                    page++;
                    if(myRecommendAdapter==null){
                        myRecommendAdapter=new MyRecommendAdapter(getContext(),recommends);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(myRecommendAdapter);
                    }else{
                        myRecommendAdapter.notifyDataSetChanged();
                    }
                    myRecommendAdapter.setOnItemClickListener(new MyRecommendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(getContext(), RecomendDetailActivity.class);
                            intent.putExtra("recomid",recommends.get(position).getId());
                            startActivity(intent);
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },2,page,pageSize,"","");
    }

    /**
     * Loads '房东账单明细' rows. The first request argument is 1 here, where most other loaders pass 2.
     */
    private void loadLandWalls() {//房东账单明细
        ApiRequests.listLandlordWalletBills(getContext(), new ApiCallback<List<LandWallBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            @Override
            public void onSuccess(List<LandWallBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        landWalls.clear();
                    }
                    refreshing=false;
                    landWalls.addAll(data);
                    page++;
                    if(moneyListThreeAdapter==null){
                        moneyListThreeAdapter=new MoneyListThreeAdapter(getContext(),landWalls);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(moneyListThreeAdapter);
                    }else{
                        moneyListThreeAdapter.notifyDataSetChanged();
                    }
                    moneyListThreeAdapter.setListener(new MoneyListThreeAdapter.MoneyListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Tapping a row only shows its flow-project text through showToast. No
                            // screen is opened.
                            showToast(landWalls.get(position).getFlow_project_str());
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },1,page,pageSize);
    }

    /**
     * Loads '记录' rows, sending ownerId where most loaders send a constant. Rows have no click
     * handler.
     */
    private void loadLookLogs() {
        ApiRequests.listOwnerLookLogs(getContext(), new ApiCallback<List<LookLogBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<LookLogBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        lookLogs.clear();
                    }
                    refreshing=false;
                    lookLogs.addAll(data);
                    page++;
                    if(lookLogAdapter==null){
                        lookLogAdapter=new LookLogAdapter(getContext(),lookLogs);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(lookLogAdapter);
                    }else{
                        lookLogAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (firstLoad) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },ownerId,page,pageSize);
    }


    /**
     * Loads '房东租约' rows. This request takes page and size before the constant. A tap opens
     * MerchLeaseActivity with the lease id and island set to true.
     */
    private void loadLandLeases() {
        ApiRequests.listLandlordLeases(getContext(), new ApiCallback<List<LandLeaseBean>>() {
            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<LandLeaseBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        landLeases.clear();
                    }
                    refreshing=false;
                    landLeases.addAll(data);
                    page++;
                    if(landLeaseAdapter==null){
                        landLeaseAdapter=new LandLeaseAdapter(getContext(),landLeases);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(landLeaseAdapter);
                    }else{
                        landLeaseAdapter.notifyDataSetChanged();
                    }
                    landLeaseAdapter.setOnItemClickListener(new LandLeaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(getContext(), MerchLeaseActivity.class);
                            intent.putExtra("homeid",landLeases.get(position).getId());
                            intent.putExtra("island",true);
                            startActivity(intent);
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },page,pageSize,2);
    }

    /**
     * Loads '房东维保' rows for ownerId, filtered by startDate and endDate, 10 rows per page instead
     * of pageSize. It toggles emptyScrollView and scrolls to the top after a refresh.
     */
    private void loadSweeps() {
        ApiRequests.listLandMaintenance(getContext(), new ApiCallback<List<SweepBean>>() {

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<SweepBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        sweepBeans.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing=false;
                    sweepBeans.addAll(data);
                    page++;
                    if(sweepAdapter==null){
                        sweepAdapter=new SweepAdapter(getContext(),sweepBeans);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(sweepAdapter);
                    }else{
                        sweepAdapter.notifyDataSetChanged();
                    }
                    sweepAdapter.setListener(new SweepAdapter.SweepClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(getContext(), UserWxDetailActivity.class);
                            intent.putExtra("itemid",sweepBeans.get(position).getId());
                            intent.putExtra("island",true);
                            startActivity(intent);
                        }
                        @Override
                        public void onDetailClick(int position) {
                            // Calls the taker's phone when one is present; otherwise a toast says
                            // no contact is available.
                            if(!TextUtils.isEmpty(sweepBeans.get(position).getTaker_phone())){
                                showCallDialog(sweepBeans.get(position).getTaker_phone(),"是否拨打电话");
                            }else{
                                showToast("暂无联系方式");
                            }
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },ownerId,0,page,10,startDate,endDate);
    }

    private void loadWbList() {
        // Loads '房源租约' rows, sending the date range and ownerId converted to a string. It scrolls
        // to the top after a refresh and toggles emptyScrollView.
        ApiRequests.listMerchMaintenance(getContext(), new ApiCallback<List<WbListBean>>() {

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
                showToast(errorMsg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<WbListBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(data!=null&&data.size()>0){
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad=false;
                    if(refreshing){
                        wbList.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing=false;
                    wbList.addAll(data);
                    page++;
                    if(wxManageAdapter==null){
                        wxManageAdapter=new WxManageAdapter(getContext(),wbList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(wxManageAdapter);
                    }else{
                        wxManageAdapter.notifyDataSetChanged();
                    }
                    wxManageAdapter.setListener(new WxManageAdapter.WxManageClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent=new Intent(getContext(), WxMangeDetailActivity.class);
                            intent.putExtra("orderid",wbList.get(position).getId());
                            // Request code 1000 makes onActivityResult reload the list when the
                            // detail screen returns RESULT_OK.
                            startActivityForResult(intent,1000);
                        }
                        @Override
                        public void onCallClick(int position) {
                            if(!TextUtils.isEmpty(wbList.get(position).getCustoms_phone())){
                                showCallDialog(wbList.get(position).getCustoms_phone(),"是否拨打联系电话");
                            }else{
                                showToast("无联系方式");
                            }
                        }
                    });
                }else{
                    if(firstLoad){
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    }else{
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        },0,startDate,endDate,String.valueOf(ownerId),page,pageSize);
    }

    /**
     * Shows a confirm dialog for a number and dials only on confirm. Each guard returns silently:
     * no network, no call permission, AmountValidator.canClick returning false, or an empty
     * number. Callers that want a message must check before calling.
     */
    private void showCallDialog(String phone, String note) {
        if(!AmountValidator.isNetworkAvailable(getContext())) {
            return;
        }
        if(!AmountValidator.hasCallPermission(getContext())) {
            return;
        }
        if(!AmountValidator.canClick()) {
            return;
        }
        // Checked after the other guards, so an empty number still consumes
        // AmountValidator.canClick before returning.
        if(TextUtils.isEmpty(phone)){
            return;
        }
        ConfirmDialog dialog=new ConfirmDialog(getContext());
        dialog.setContent(note,phone);
        dialog.setButtonText("取消", "拨打");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dialPhone(phone);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, so it needs the
     * CALL_PHONE permission. Both callers in this fragment reach it only from a dialog's confirm,
     * after checking hasCallPermission.
     */
    public void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Builds a new picker on every tap, starting at startCalendar and limited to the min and max
     * bounds, then shows it. The six flags and labels give six columns, labeled as two
     * year-month-day groups. Confirming a range updates the label, stores both dates and starts a
     * refresh.
     */
    private void showTimePicker() {
        timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time, View v) {
                //开始和结束日期以逗号分隔
                if(!TextUtils.isEmpty(time)){
                    // Relies on the picker delivering both dates separated by a comma. The first
                    // part becomes startDate and the second becomes endDate.
                    List<String> fList = Arrays.asList(time.split(","));
                    timeText.setTextColor(Color.parseColor("#666666"));
                    // For parts A and B the row reads "A至B".
                    timeText.setText(fList.get(0) + "至" + fList.get(1));
                    startDate = fList.get(0);
                    endDate = fList.get(1);
                    // Goes through onRefresh, which resets page to 1, so the filtered list is
                    // loaded again from its first page.
                    refreshLayout.autoRefresh();
                }
            }
        })

                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("请选择报修时间段")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(startCalendar)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(minCalendar, maxCalendar)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "年", "月", "日")
                .isDialog(false)
                .build();
        timePicker.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, used by the clean-order and wb-list detail screens, triggers a
        // reload on RESULT_OK. Code 600 from the repair detail screen falls through.
        if(resultCode==Activity.RESULT_OK&&requestCode==1000){//refresh
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the label is null, meaning the fragment was recreated through the
        // no-argument constructor. An instance built with arguments keeps its constructor values.
        if(savedInstanceState!=null&&tabType==null){
            tabType=savedInstanceState.getString("tabType");
            showFlag=savedInstanceState.getBoolean("showFlag");
            extraText=savedInstanceState.getString("extraText");
            extraTitle=savedInstanceState.getString("extraTitle");
            ownerId=savedInstanceState.getLong("ownerId");
            managerPhone=savedInstanceState.getString("managerPhone");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves every constructor argument so onCreate can rebuild the same tab after recreation.
        // Rows and page are not saved; the refresh started in onViewCreated loads them again.
        outState.putString("tabType",tabType);
        outState.putBoolean("showFlag",showFlag);
        outState.putString("extraText",extraText);
        outState.putString("extraTitle",extraTitle);
        outState.putLong("ownerId",ownerId);
        outState.putString("managerPhone",managerPhone);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the branches below call autoRefresh.
        initViews();
        // Each branch allocates only the list its loader fills, then starts a refresh. The
        // allocation must come first because the loader appends to that list on its first success.
        if(tabType.equals("我的推荐")){
            recommends=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("账单明细")){
            walletLogs=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("房东租约")){
            landLeases=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("房东账单明细")){
            landWalls=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("记录")){
            lookLogs=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("我的推荐房源")){
            userRecoms=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("平台推荐")){
            userRecoms=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("维修订单")){
            wxClients=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("保洁订单")){
            clearCovers=new ArrayList<>();
            refreshLayout.autoRefresh();
        }else if(tabType.equals("房源租约")){
            // This tab and '房东维保' are the only ones that show the date row, and their loaders are
            // the only ones that send startDate and endDate.
            timeLayout.setVisibility(View.VISIBLE);
            wbList=new ArrayList<>();
            refreshLayout.autoRefresh();
            ((HomeManageActivity)getActivity()).setOnRefreshListener(new HomeManageActivity.OnHomeManageRefreshListener() {
                // Lets the host trigger a reload through this listener; the message text is
                // ignored. The host must be a HomeManageActivity for the cast above to succeed.
                @Override
                public void onRefresh(@org.jetbrains.annotations.NotNull String message) {
                    refreshLayout.autoRefresh();
                }
            });
        }else if(tabType.equals("房东维保")){
            timeLayout.setVisibility(View.VISIBLE);
            sweepBeans=new ArrayList<>();
            refreshLayout.autoRefresh();
            ((HomeManageLandActivity)getActivity()).setOnRefreshListener(new HomeManageLandActivity.OnHomeManageLandRefreshListener() {
                // Same reload hook for the '房东维保' tab. The host must be a HomeManageLandActivity
                // for the cast above to succeed.
                @Override
                public void onRefresh(@org.jetbrains.annotations.NotNull String message) {
                    refreshLayout.autoRefresh();
                }
            });
        }else if(tabType.equals("我的推荐买家")){
            // The only tab whose rows open their detail screen with the whole row object instead
            // of an id.
            recomNews=new ArrayList<>();
            refreshLayout.autoRefresh();
        }

        // Visibility follows managerPhone, which is set only by the owner constructor or restored
        // from saved state.
        if(!TextUtils.isEmpty(managerPhone)){
            phoneButton.setVisibility(View.VISIBLE);
        }else{
            phoneButton.setVisibility(View.GONE);
        }
        phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network or no call permission, or on a repeated tap, the click returns
                // silently. An empty number shows a message instead.
                if(!AmountValidator.isNetworkAvailable(getContext())) {
                    return;
                }
                if(!AmountValidator.hasCallPermission(getContext())) {
                    return;
                }
                if(!AmountValidator.canClick()) {
                    return;
                }
                if(TextUtils.isEmpty(managerPhone)){
                    showToast("未找到其联系方式");
                }else{
                    ConfirmDialog dialog=new ConfirmDialog(getContext());
                    dialog.setContent("是否拨打管家电话咨询",managerPhone);
                    dialog.setButtonText("取消", "拨打");
                    dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialPhone(managerPhone);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshing=true;
        firstLoad=true;
        page=1;
        // Uses the field, not the RefreshLayout parameter that shadows it.
        this.refreshLayout.setNoMoreData(false);
        if(tabType.equals("我的推荐")){
            loadMyRecommends();
        }else if(tabType.equals("账单明细")){
            loadWalletLogs();
        }else if(tabType.equals("房东租约")){
            loadLandLeases();
        }else if(tabType.equals("房东账单明细")){
            loadLandWalls();
        }else if(tabType.equals("记录")){
            loadLookLogs();
        }else if(tabType.equals("我的推荐房源")){
            loadUserRecoms();
        }else if(tabType.equals("平台推荐")){
            loadPlatformRecoms();
        }else if(tabType.equals("维修订单")){
            loadWxClients();
        }else if(tabType.equals("保洁订单")){
            loadClearCovers();
        }else if(tabType.equals("房源租约")){
            loadWbList();
        }else if(tabType.equals("房东维保")){
            loadSweeps();
        }else if(tabType.equals("我的推荐买家")){
            loadRecomNews();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(tabType.equals("我的推荐")){
            loadMyRecommends();
        }else if(tabType.equals("账单明细")){
            loadWalletLogs();
        }else if(tabType.equals("房东租约")){
            loadLandLeases();
        }else if(tabType.equals("房东账单明细")){
            loadLandWalls();
        }else if(tabType.equals("记录")){
            loadLookLogs();
        }else if(tabType.equals("我的推荐房源")){
            loadUserRecoms();
        }else if(tabType.equals("平台推荐")){
            loadPlatformRecoms();
        }else if(tabType.equals("维修订单")){
            loadWxClients();
        }else if(tabType.equals("保洁订单")){
            loadClearCovers();
        }else if(tabType.equals("房源租约")){
            loadWbList();
        }else if(tabType.equals("房东维保")){
            loadSweeps();
        }else if(tabType.equals("我的推荐买家")){
            loadRecomNews();
        }
    }
}
