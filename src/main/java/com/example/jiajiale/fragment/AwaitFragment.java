/*
 * Shows one paged, pull-to-refresh list whose content depends on the tab label passed in at
 * construction. That label picks which of nine ApiRequests list calls is made, which adapter draws
 * the rows and where a tap leads. initViews binds the shared views and makes this fragment the
 * refresh layout's listener. initTabContent then creates only that tab's backing list and calls
 * autoRefresh, which reaches onRefresh and from there the matching load method. Each load callback
 * stops the spinners, then either appends a page, advances pageIndex and creates or notifies its
 * adapter, or shows an empty view or marks the end of data. pageIndex, firstPage and refreshing
 * are shared by every loader, and the time range chosen in showTimePicker feeds loadWbList and
 * loadSweepList.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.common.core.picker.OnTimeSelectListener;
import app.common.core.picker.TimePickerBuilder;
import app.common.core.picker.TimePickerView;
import app.upload.AmountValidator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.BigImageActivity;
import com.example.jiajiale.activity.BjMangeDetailActivity;
import com.example.jiajiale.activity.HomeDetailActivity;
import com.example.jiajiale.activity.HomeManageActivity;
import com.example.jiajiale.activity.HomeManageLandActivity;
import com.example.jiajiale.activity.MerchLeaseActivity;
import com.example.jiajiale.activity.RecomHomeDetailActivity;
import com.example.jiajiale.activity.RecomNewDetailActivity;
import com.example.jiajiale.activity.RecomendDetailActivity;
import com.example.jiajiale.activity.UserCleanDetailActivity;
import com.example.jiajiale.adapter.AllClientAdapter;
import com.example.jiajiale.adapter.BjManageAdapter;
import com.example.jiajiale.adapter.CollectAdapter;
import com.example.jiajiale.adapter.LandLeaseAdapter;
import com.example.jiajiale.adapter.LookLogAdapter;
import com.example.jiajiale.adapter.MoneyListAdapter;
import com.example.jiajiale.adapter.MyRecommendAdapter;
import com.example.jiajiale.adapter.RecomHomeAdapter;
import com.example.jiajiale.adapter.RecomNewHomeAdapter;
import com.example.jiajiale.adapter.RecomPTHomeAdapter;
import com.example.jiajiale.adapter.SweepsAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.bean.LandLeaseBean;
import com.example.jiajiale.bean.LookLogBean;
import com.example.jiajiale.bean.RecomNewBean;
import com.example.jiajiale.bean.RecommendBean;
import com.example.jiajiale.bean.SweepBean;
import com.example.jiajiale.bean.UserRecomBean;
import com.example.jiajiale.bean.WalletLogView_;
import com.example.jiajiale.bean.WbListBean;
import com.example.jiajiale.utils.DisplayrecoderUtils;
import com.example.jiajiale.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own OnRefreshLoadMoreListener, so pull-down and pull-up gestures on refreshLayout
 * arrive in onRefresh and onLoadMore of this class. One instance serves one tab for its whole
 * life: tabType is set only by a constructor or by the restore in onCreate.
 */
public class AwaitFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Every branch in initTabContent, onRefresh and onLoadMore compares tabType by exact string
     * equality, so it must be non-null before onViewCreated runs. A value matching none of the
     * labels creates no list and starts no load.
     */
    private String tabType;
    private boolean editable;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ImageView emptyImage;
    private ImageView managerPhoneView;
    private RelativeLayout timeLayout;
    private TextView timeText;
    private TimePickerView timePicker;

    /**
     * startCalendar holds the moment the views were built and is passed to the picker as its
     * starting date. minCalendar and maxCalendar are passed to setRangDate as the two ends of the
     * range.
     */
    private Calendar startCalendar;
    private Calendar minCalendar;
    private Calendar maxCalendar;
    /**
     * startTime and endTime stay null until a range is picked in showTimePicker, and loadWbList
     * and loadSweepList send them as they are, so the first loads of those two tabs go out with
     * null bounds.
     */
    private String startTime;
    private String endTime;
    /**
     * userId is sent by loadLookLogList and loadSweepList, and as a string by loadWbList. It stays
     * 0 when a constructor without it is used and nothing is restored.
     */
    private long userId;
    /**
     * A non-empty managerPhone makes managerPhoneView visible in initTabContent and is the number
     * offered in that button's confirm dialog.
     */
    private String managerPhone;

    /**
     * Only the favorites tab uses slideRecycler, in place of recyclerView; every other tab fills
     * recyclerView.
     */
    private SlideRecyclerView slideRecycler;
    /**
     * emptyScrollView is the empty view for loadWbList, loadRecomNewList and loadSweepList; the
     * other loaders toggle emptyImage instead.
     */
    private NestedScrollView emptyScrollView;
    private String extraTitle;
    private String extraSubtitle;
    private List<HomeListBean> collectList;
    /**
     * Each adapter field stays null until its tab's first non-empty page. Its loader uses that
     * null to choose between first-time RecyclerView setup and a plain notifyDataSetChanged.
     */
    private CollectAdapter collectAdapter;

    //============我的推荐房源.平台推荐
    private List<UserRecomBean> recomList;
    /**
     * recomList backs two tabs: loadMyRecomHome draws it through recomHomeAdapter and
     * loadUserRecomListPlatform through recomPtAdapter. initTabContent creates it for either tab.
     */
    private RecomHomeAdapter recomHomeAdapter;
    private RecomPTHomeAdapter recomPtAdapter;

    private List<RecomNewBean> recomNewList;
    private RecomNewHomeAdapter recomNewAdapter;

    //============房源租约
    private List<WbListBean> wbList;
    private BjManageAdapter bjManageAdapter;

    private List<WalletLogView_> walletLogList;
    private MoneyListAdapter moneyListAdapter;

    //===========房东维保=========
    private List<SweepBean> sweepList;
    private SweepsAdapter sweepsAdapter;

    //===========房东租约:==========
    private List<LandLeaseBean> landLeaseList;
    private LandLeaseAdapter landLeaseAdapter;

    //===========记录:==========
    private List<LookLogBean> lookLogList;
    private LookLogAdapter lookLogAdapter;

    private List<RecommendBean> recommendList;
    private MyRecommendAdapter myRecommendAdapter;

    private List<ClientBean> clientList;
    private AllClientAdapter allClientAdapter;

    /**
     * pageIndex is the 1-based page the next request asks for. onRefresh resets it to 1 and only a
     * non-empty page advances it. Example: a refresh that returns rows leaves it at 2, so the next
     * pull-up asks for page 2.
     */
    private int pageIndex = 1;
    /**
     * Every loader that takes a size sends pageSize, except loadSweepList, which sends 10.
     */
    private int pageSize = 20;
    /**
     * Stays true until the first non-empty page arrives. It decides whether an empty response
     * shows the empty view or calls setNoMoreData(true) instead.
     */
    private boolean firstPage = true;
    /**
     * Set by onRefresh() and cleared by the first non-empty page after it. Old rows stay in the list until
     * replacement rows arrive. If the refresh comes back empty, the empty view is shown while
     * those rows remain in the list.
     */
    private boolean refreshing = false;
    private long loadTimestamp;

    /**
     * Arguments given here are lost if the system recreates the fragment through the no-argument
     * constructor. onSaveInstanceState and onCreate carry them across that recreation.
     */
    public AwaitFragment(String tabType, boolean editable) {
        this.tabType = tabType;
        this.editable = editable;
    }

    /**
     * The only constructor that sets userId and managerPhone; with the others userId stays 0 and
     * managerPhone stays null.
     */
    public AwaitFragment(String tabType, long userId, String managerPhone, boolean editable) {
        this.tabType = tabType;
        this.userId = userId;
        this.managerPhone = managerPhone;
        this.editable = editable;
    }

    /**
     * Used when the fragment is recreated. All fields start at their defaults and onCreate refills
     * the constructor values from the saved Bundle.
     */
    public AwaitFragment() {
    }

    /**
     * Sets extraTitle and extraSubtitle, which are saved and restored with the other constructor
     * values.
     */
    public AwaitFragment(String tabType,String extraTitle, boolean editable,String extraSubtitle) {
        this.tabType = tabType;
        this.extraTitle = extraTitle;
        this.editable = editable;
        this.extraSubtitle = extraSubtitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when tabType is still null, which is the case after recreation through the
        // no-argument constructor; a fragment built with arguments keeps its own values. The keys
        // read here must match those written in onSaveInstanceState.
        if (savedInstanceState != null && tabType == null) {
            tabType = savedInstanceState.getString("tabType");
            userId = savedInstanceState.getLong("userId");
            managerPhone = savedInstanceState.getString("managerPhone");
            editable = savedInstanceState.getBoolean("editable");
            extraTitle = savedInstanceState.getString("extraTitle");
            extraSubtitle = savedInstanceState.getString("extraSubtitle");
        }
    }

    /**
     * Writes the six constructor values under the keys onCreate reads back. Loaded rows, paging
     * state and the picked time range are not written, so a recreated fragment starts again at
     * page 1 with no range.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tabType", tabType);
        outState.putLong("userId", userId);
        outState.putString("managerPhone", managerPhone);
        outState.putBoolean("editable", editable);
        outState.putString("extraTitle", extraTitle);
        outState.putString("extraSubtitle", extraSubtitle);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // initViews looks up every view it uses by id in this layout.
        return R.layout.await_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews must run before initTabContent, because initTabContent uses refreshLayout,
        // slideRecycler, emptyImage, timeLayout and managerPhoneView, which initViews looks up.
        super.onViewCreated(view,savedInstanceState);
        initViews();
        initTabContent();
    }

    /**
    初始化view
     */
    private void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        emptyImage = (ImageView) findView(R.id.null_tip);
        managerPhoneView = (ImageView) findView(R.id.manager_phone);
        timeLayout = (RelativeLayout) findView(R.id.manwb_timelayout);
        timeText = (TextView) findView(R.id.manwb_timetv);
        slideRecycler = (SlideRecyclerView) findView(R.id.main_slideRecycler);
        emptyScrollView = (NestedScrollView) findView(R.id.manage_null);

        // Registering this fragment as the listener is what lets each autoRefresh() call elsewhere
        // in the class reach onRefresh().
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // All three start at the current time. minCalendar and maxCalendar then get a new year,
        // month and day, and Calendar.set keeps their time-of-day fields.
        startCalendar = Calendar.getInstance();
        minCalendar = Calendar.getInstance();
        maxCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January.
        minCalendar.set(2021, 0, 1);
        // The upper year is the larger of the fixed year and next year, with month 11 (December)
        // and day 31, so the range always reaches past the current year.
        maxCalendar.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31);

        // The click listener is set for every tab, but initTabContent makes the time row visible
        // only for the two tabs whose loaders send startTime and endTime.
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
    }

    /**
     * Creates the backing list for this tab and calls autoRefresh() on the refresh layout. Lists for other
     * tabs stay null, so each loader may touch only its own list.
     */
    private void initTabContent() {
        // Each label here must stay in step with the same label in onRefresh and onLoadMore. A tab
        // that gets a list here but no loader there would never fill it.
        if (tabType.equals("我的推荐")) {
            recommendList = new ArrayList<RecommendBean>();
            refreshLayout.autoRefresh();
        }else if (tabType.equals("房东租约")){
            landLeaseList = new ArrayList<LandLeaseBean>();
            refreshLayout.autoRefresh();
        }else if (tabType.equals("记录")){
            lookLogList = new ArrayList<LookLogBean>();
            refreshLayout.autoRefresh();
        }else if (tabType.equals("我的收藏")){
            // The favorites tab swaps slideRecycler in for recyclerView and sets its own empty
            // image, because loadHomeListAll toggles slideRecycler rather than recyclerView.
            slideRecycler.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.collect_null);
            collectList = new ArrayList<HomeListBean>();
            refreshLayout.autoRefresh();
        }else if (tabType.equals("我的推荐房源")){
            recomList = new ArrayList<UserRecomBean>();
            refreshLayout.autoRefresh();
        }else if (tabType.equals("平台推荐")){
            recomList = new ArrayList<UserRecomBean>();
            refreshLayout.autoRefresh();
        }else if (tabType.equals("房源租约")){
            timeLayout.setVisibility(View.VISIBLE);
            wbList = new ArrayList<WbListBean>();
            refreshLayout.autoRefresh();
            ((HomeManageActivity)getActivity()).setRefreshListener(new HomeManageActivity.OnRefreshCallback() {
                @Override
                public void onRefresh(@org.jetbrains.annotations.NotNull String type) {
                    refreshLayout.autoRefresh();
                }
            });
        }else if (tabType.equals("房东维保")){
            timeLayout.setVisibility(View.VISIBLE);
            sweepList = new ArrayList<SweepBean>();
            refreshLayout.autoRefresh();
            ((HomeManageLandActivity)getActivity()).setRefreshListener(new HomeManageLandActivity.OnRefreshCallback() {
                @Override
                public void onRefresh(@org.jetbrains.annotations.NotNull String type) {
                    refreshLayout.autoRefresh();
                }
            });
        }else if (tabType.equals("我的推荐买家")){
            recomNewList = new ArrayList<RecomNewBean>();
            refreshLayout.autoRefresh();
        }

        // Visibility is decided once, from managerPhone as it stands when the views are created.
        if (!TextUtils.isEmpty(managerPhone)){
            managerPhoneView.setVisibility(View.VISIBLE);
        }else {
            managerPhoneView.setVisibility(View.GONE);
        }
        // When AmountValidator.hasCallPermission reports no permission, the click does nothing at
        // all, without a toast.
        managerPhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AmountValidator.hasCallPermission(getContext())){
                    // A click that canClick() rejects does nothing. The toast appears only when
                    // the number is empty.
                    if (!AmountValidator.canClick()) return;
                    if (!TextUtils.isEmpty(managerPhone)){
                        // Confirming passes the number shown in the dialog to callPhone; onCancel
                        // does nothing here.
                        ConfirmDialog dialog = new ConfirmDialog(getContext());
                        dialog.setContent("是否拨打管家电话咨询",managerPhone);
                        dialog.setButtonText("取消","拨打");
                        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                callPhone(managerPhone);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        dialog.show();
                    }else {
                        showToast("未找到其联系方式");
                    }
                }

            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the shared paging state before dispatching, so the loader asks for page 1 and its
        // success handler clears the old rows. setNoMoreData(false) turns pull-up back on after an
        // earlier empty page had set it to true. Example: after pages 1 to 3 and an empty page 4,
        // pageIndex is 4 and no-more-data is on; a refresh brings pageIndex back to 1 and pull-up
        // works again.
        refreshing = true;
        firstPage = true;
        pageIndex = 1;
        this.refreshLayout.setNoMoreData(false);
        if (tabType.equals("我的推荐")){
            loadMyRecom();
        }else if (tabType.equals("房东租约")){
            loadLandLeaseList();
        }else if (tabType.equals("记录")){
            loadLookLogList();
        }else if (tabType.equals("我的收藏")){
            loadHomeListAll();
        }else if (tabType.equals("我的推荐房源")){
            loadMyRecomHome();
        }else if (tabType.equals("平台推荐")){
            loadUserRecomListPlatform();
        }else if (tabType.equals("房源租约")){
            loadWbList();
        }else if (tabType.equals("房东维保")){
            loadSweepList();
        }else if (tabType.equals("我的推荐买家")){
            loadRecomNewList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves refreshing, firstPage and pageIndex as they are, so the loader fetches the page
        // after the last non-empty one and its rows are appended.
        if (tabType.equals("我的推荐")){
            loadMyRecom();
        }else if (tabType.equals("房东租约")){
            loadLandLeaseList();
        }else if (tabType.equals("记录")){
            loadLookLogList();
        }else if (tabType.equals("我的收藏")){
            loadHomeListAll();
        }else if (tabType.equals("我的推荐房源")){
            loadMyRecomHome();
        }else if (tabType.equals("平台推荐")){
            loadUserRecomListPlatform();
        }else if (tabType.equals("房源租约")){
            loadWbList();
        }else if (tabType.equals("房东维保")){
            loadSweepList();
        }else if (tabType.equals("我的推荐买家")){
            loadRecomNewList();
        }
    }

    /**我的收藏*/
    private void loadHomeListAll() {
        // Loads favorites page pageIndex into collectList and shows them in slideRecycler.
        ApiRequests.listMyFavoriteHouses(getContext(), new ApiCallback<List<HomeListBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                // The same loader serves pull-down and pull-up, and the callback does not check
                // which one started it, so both indicators are stopped on failure and on success.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<HomeListBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null list is treated like an empty one, so it never reaches addAll.
                if (successBeans != null && successBeans.size() > 0){
                    emptyImage.setVisibility(View.GONE);
                    slideRecycler.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        collectList.clear();
                    }
                    refreshing = false;
                    collectList.addAll(successBeans);
                    // Advancing only after a non-empty page means a failed or empty page is asked
                    // for again on the next pull-up.
                    pageIndex++;
                    // The layout manager, divider and adapter are set only with the first
                    // non-empty page. Later pages only notify, so the divider is not added a
                    // second time.
                    if (collectAdapter == null){
                        collectAdapter = new CollectAdapter(getContext(),collectList);
                        slideRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        slideRecycler.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
                        slideRecycler.setAdapter(collectAdapter);
                    }else {
                        collectAdapter.notifyDataSetChanged();
                    }
                    // The click listener is set again after every non-empty page. It reads
                    // collectList by position at click time, so it sees the rows as they are when
                    // tapped.
                    slideRecycler.setOnItemClickListener(new SlideRecyclerView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            Intent intent = new Intent(getContext(), HomeDetailActivity.class);
                            // Passes the tapped row's id as homeid, together with a fixed myorpub
                            // value.
                            intent.putExtra("homeid",collectList.get(position).getId());
                            intent.putExtra("myorpub","普通");
                            startActivity(intent);
                        }

                        @Override
                        public void onItemDelete(View v, int position) {
                            // The id is read when the request is built. On success the same item
                            // is removed, wherever it now sits in the list.
                            HomeListBean item = collectList.get(position);
                            ApiRequests.deleteFavorite(getContext(), new ActivityApiCallback<Object>(getContext()) {
                                @Override
                                public void onFailure(Throwable throwable, String s) {
                                    showToast(s);
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    collectList.remove(item);
                                    collectAdapter.notifyDataSetChanged();
                                    showToast("删除成功");
                                    // When the last row is removed, slideRecycler is hidden and
                                    // the empty image shows.
                                    if (collectList.size() == 0){
                                        slideRecycler.setVisibility(View.GONE);
                                        emptyImage.setVisibility(View.VISIBLE);
                                    }
                                }
                            },collectList.get(position).getId());
                        }
                    });
                }else {
                    if (firstPage){
                        slideRecycler.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },pageIndex,pageSize);
    }


    private void loadUserRecomListPlatform() {
        // Fills recomList through recomPtAdapter. The leading 3 and the two empty strings are
        // passed to listPlateHouseRecommOrders as they stand.
        ApiRequests.listPlateHouseRecommOrders(getContext(), new ApiCallback<List<UserRecomBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<UserRecomBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        recomList.clear();
                    }
                    refreshing = false;
                    recomList.addAll(successBeans);
                    pageIndex++;
                    if (recomPtAdapter == null){
                        recomPtAdapter = new RecomPTHomeAdapter(getContext(),recomList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomPtAdapter);
                    }else {
                        recomPtAdapter.notifyDataSetChanged();
                    }
                    recomPtAdapter.setOnItemClickListener(position -> {
                        Intent intent = new Intent(getContext(),RecomHomeDetailActivity.class);
                        intent.putExtra("recomid",recomList.get(position).getId());
                        // Only this tab adds recompt; loadMyRecomHome opens the same screen with
                        // recomid alone.
                        intent.putExtra("recompt",true);
                        startActivity(intent);
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 3, pageIndex, pageSize,"","");
    }


    /**我的推荐房源*/
    private void loadMyRecomHome() {
        // Follows the same flow as loadUserRecomListPlatform, with the same leading 3 and empty
        // strings. It calls listRecommOrdersByStatus and draws the shared recomList with
        // recomHomeAdapter.
        ApiRequests.listRecommOrdersByStatus(getContext(), new ApiCallback<List<UserRecomBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<UserRecomBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        recomList.clear();
                    }
                    refreshing = false;
                    recomList.addAll(successBeans);
                    pageIndex++;
                    if (recomHomeAdapter == null){
                        recomHomeAdapter = new RecomHomeAdapter(getContext(),recomList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomHomeAdapter);
                    }else {
                        recomHomeAdapter.notifyDataSetChanged();
                    }
                    recomHomeAdapter.setOnItemClickListener(position -> {
                        Intent intent = new Intent(getContext(),RecomHomeDetailActivity.class);
                        intent.putExtra("recomid",recomList.get(position).getId());
                        startActivity(intent);
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 3, pageIndex, pageSize,"","");
    }

    /**
     * 房东租约
     * */
    private void loadLandLeaseList() {
        // pageIndex and pageSize come first here and the 3 comes last, unlike the loaders that put
        // 3 first. No item decoration is added to this list.
        ApiRequests.listLandlordLeases(getContext(), new ApiCallback<List<LandLeaseBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<LandLeaseBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        landLeaseList.clear();
                    }
                    refreshing = false;
                    landLeaseList.addAll(successBeans);
                    pageIndex++;
                    if (landLeaseAdapter == null){
                        landLeaseAdapter = new LandLeaseAdapter(getContext(),landLeaseList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(landLeaseAdapter);
                    }else {
                        landLeaseAdapter.notifyDataSetChanged();
                    }
                    landLeaseAdapter.setOnItemClickListener(position -> {
                        Intent intent = new Intent(getContext(), MerchLeaseActivity.class);
                        // Opens MerchLeaseActivity with the tapped lease's id under homeid and
                        // island set to true.
                        intent.putExtra("homeid",landLeaseList.get(position).getId());
                        intent.putExtra("island",true);
                        startActivity(intent);
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },pageIndex,pageSize,3);
    }

    /**记录*/
    private void loadLookLogList() {
        // Sends userId first, so for this tab it should come from the constructor that takes it or
        // from restored state; otherwise 0 is sent.
        ApiRequests.listLandlordMaintenanceLogs(getContext(), new ApiCallback<List<LookLogBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<LookLogBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        lookLogList.clear();
                    }
                    refreshing = false;
                    lookLogList.addAll(successBeans);
                    pageIndex++;
                    if (lookLogAdapter == null){
                        lookLogAdapter = new LookLogAdapter(getContext(),lookLogList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(lookLogAdapter);
                    }else {
                        lookLogAdapter.notifyDataSetChanged();
                    }
                    lookLogAdapter.setOnItemClickListener(new LookLogAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // A tap opens BigImageActivity on the tapped row's file list, starting
                            // at index 0. The Serializable cast picks that putExtra overload, so
                            // the list returned by getFiles_list must implement Serializable.
                            List<LookLogBean.MetaImgBean> images = lookLogList.get(position).getFiles_list();
                            Intent intent = new Intent(getContext(),BigImageActivity.class);
                            intent.putExtra("leasename","记录问题");
                            intent.putExtra("images", (Serializable) images);
                            intent.putExtra("position",0);
                            startActivity(intent);
                            // Calling overridePendingTransition(0, 0) right after startActivity
                            // turns off the open animation.
                            getActivity().overridePendingTransition(0,0);
                        }

                        @Override
                        public void onPhoneClick(int position) {

                        }
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },userId,pageIndex,pageSize);
    }


    /**我的推荐*/
    private void loadMyRecom() {
        // Same paging flow as the other loaders, with recommendList and MyRecommendAdapter. Here
        // finishLoadMore runs before finishRefresh; both still run on every success.
        ApiRequests.listRecommendations(getContext(), new ApiCallback<List<RecommendBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<RecommendBean> successBeans) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (successBeans != null && successBeans.size() > 0){
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        recommendList.clear();
                    }
                    refreshing = false;
                    recommendList.addAll(successBeans);
                    pageIndex++;
                    if (myRecommendAdapter == null){
                        myRecommendAdapter = new MyRecommendAdapter(getContext(),recommendList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(myRecommendAdapter);
                    }else {
                        myRecommendAdapter.notifyDataSetChanged();
                    }
                    // Each non-empty page installs a new listener that opens
                    // RecomendDetailActivity with the tapped row's id.
                    myRecommendAdapter.setOnItemClickListener(new MyRecommendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), RecomendDetailActivity.class);
                            intent.putExtra("recomid",recommendList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 3, pageIndex, pageSize,"","");
    }

    /**
     *  房源租约
     * */
    private void loadWbList() {
        // Sends the fixed 1, the picked range (null before any pick) and userId as a string,
        // followed by the paging values.
        ApiRequests.listMerchMaintenance(getContext(), new ApiCallback<List<WbListBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<WbListBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        wbList.clear();
                        // Scrolling to position 0 is requested right after clear and before the
                        // new rows are added, so a refreshed list is shown from its top.
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing = false;
                    wbList.addAll(successBeans);
                    pageIndex++;
                    if (bjManageAdapter == null){
                        bjManageAdapter = new BjManageAdapter(getContext(),wbList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(bjManageAdapter);
                    }else {
                        bjManageAdapter.notifyDataSetChanged();
                    }
                    bjManageAdapter.setOnItemClickListener(new BjManageAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), BjMangeDetailActivity.class);
                            intent.putExtra("orderid",wbList.get(position).getId());
                            // Request code 1000 is the one onActivityResult checks. A RESULT_OK
                            // from the detail screen reloads this list from page 1.
                            startActivityForResult(intent,1000);
                        }

                        @Override
                        public void onDetailClick(int position) {
                            // An empty phone gets a toast here. showCallDialog checks the number
                            // again and also needs call permission and canClick; if either fails,
                            // nothing is shown.
                            if (!TextUtils.isEmpty(wbList.get(position).getCustoms_phone())){
                                showCallDialog(wbList.get(position).getCustoms_phone(),"是否拨打联系电话");
                            }else {
                                showToast("无联系方式");
                            }
                        }
                    });
                }else {
                    // An empty first page hides recyclerView and shows emptyScrollView rather than
                    // emptyImage.
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 1, startTime, endTime, String.valueOf(userId),pageIndex,pageSize);
    }

    /**
     * 我的推荐买家
     * */
    private void loadRecomNewList() {
        // Sends a fixed 3 with the paging values. Like loadWbList, it scrolls back to the top when
        // a refresh replaces the rows.
        ApiRequests.listMyNewClues(getContext(), new ApiCallback<List<RecomNewBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<RecomNewBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        recomNewList.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing = false;
                    recomNewList.addAll(successBeans);
                    pageIndex++;
                    if (recomNewAdapter == null){
                        recomNewAdapter = new RecomNewHomeAdapter(getContext(),recomNewList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomNewAdapter);
                    }else {
                        recomNewAdapter.notifyDataSetChanged();
                    }
                    recomNewAdapter.setOnItemClickListener(new RecomNewHomeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), RecomNewDetailActivity.class);
                            // The whole row object goes to RecomNewDetailActivity as a
                            // Serializable extra, so RecomNewBean must implement Serializable or
                            // the cast throws.
                            intent.putExtra("itemdata", (Serializable) recomNewList.get(position));
                            startActivity(intent);
                        }
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }

                }
            }
        }, 3, pageIndex, pageSize);
    }

    private void loadSweepList() {
        // Arguments are userId, a fixed 1, pageIndex, a page size of 10 and the picked time range,
        // which is null until a range is chosen.
        ApiRequests.listLandMaintenance(getContext(), new ApiCallback<List<SweepBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<SweepBean> successBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (successBeans != null && successBeans.size() > 0){
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        sweepList.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing = false;
                    sweepList.addAll(successBeans);
                    pageIndex++;
                    if (sweepsAdapter == null){
                        sweepsAdapter = new SweepsAdapter(getContext(),sweepList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(sweepsAdapter);
                    }else {
                        sweepsAdapter.notifyDataSetChanged();
                    }
                    sweepsAdapter.setListener(new SweepsAdapter.SweepsClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(),UserCleanDetailActivity.class);
                            intent.putExtra("itemid",sweepList.get(position).getId());
                            intent.putExtra("island",true);
                            // Besides the row id and island flag, the row's clean_record_type
                            // field goes to UserCleanDetailActivity as cleantype.
                            intent.putExtra("cleantype",sweepList.get(position).clean_record_type);
                            startActivity(intent);
                        }

                        @Override
                        public void onDetailClick(int position) {
                            // An empty taker phone gets a toast; otherwise showCallDialog applies
                            // its own permission and canClick checks.
                            if (!TextUtils.isEmpty(sweepList.get(position).getTaker_phone())){
                                showCallDialog(sweepList.get(position).getTaker_phone(),"是否拨打电话");
                            }else {
                                showToast("暂无联系方式");
                            }
                        }
                    });
                }else {
                    if (firstPage){
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, userId,1,pageIndex, 10,startTime, endTime);
    }

    /**
     * 选择时间
     * */
    private void showTimePicker() {
        // A new picker is built on every tap of the time row and stored in timePicker, which then
        // refers only to the latest one.
        timePicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date, View v) {
                // The selection arrives as one string with start and end joined by a comma. An
                // empty string is ignored, and list.get(1) needs that comma to be present. For
                // input "a,b" the label becomes "a至b", startTime becomes "a" and endTime becomes
                // "b".
                if (!TextUtils.isEmpty(date)) {
                    List<String> list = Arrays.asList(date.split(","));
                    timeText.setTextColor(Color.parseColor("#666666"));
                    timeText.setText(list.get(0) + "至" + list.get(1));

                    // Stored before autoRefresh() is called, because loadWbList and loadSweepList read these
                    // fields when they build their requests.
                    startTime = list.get(0);
                    endTime = list.get(1);
                    refreshLayout.autoRefresh();

                }
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("请选择报修时间段")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(startCalendar)
                .setLineSpacingMultiplier(2.0F)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(minCalendar, maxCalendar)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setCancelColor(Color.parseColor("#FA8614"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "年", "月", "日")
                .isDialog(false)
                .build();
        timePicker.show();
    }

    /**
     * Reloads only when request code 1000, started from a loadWbList row tap, comes back with
     * RESULT_OK; every other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000){
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Shows the confirm dialog only when call permission is present, canClick passes and the phone
     * is non-empty. If any check fails, the method returns with no dialog and no toast.
     */
    private void showCallDialog(String phone,String msg) {
        if (AmountValidator.hasCallPermission(getContext()) && AmountValidator.canClick() && !TextUtils.isEmpty(phone)){
            ConfirmDialog dialog = new ConfirmDialog(getContext());
            dialog.setContent(msg, phone);
            dialog.setButtonText("取消", "拨打");
            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    callPhone(phone);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer and needs the CALL_PHONE
     * permission at runtime. The number is appended to "tel:" as given, without encoding.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }



}
