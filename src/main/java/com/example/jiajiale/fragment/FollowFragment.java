/*
 * Shows one paged list inside a SmartRefreshLayout and picks the request, backing list and adapter
 * from the category label, which comes from a constructor or from the saved Bundle. onViewCreated
 * binds the views, then initListsAndPhone creates the backing list for that label and calls
 * autoRefresh, which reaches onRefresh. onRefresh resets paging and onLoadMore fetches the next
 * page; both dispatch to one load method per label. The load methods share pageIndex, firstPage
 * and refreshing: a non-empty reply is appended, or replaces the rows after a refresh, then
 * pageIndex advances and the list takes the place of the empty view. The manager button and some
 * rows can open a confirm dialog that places a phone call.
 */
package com.example.jiajiale.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.BillManageActivity;
import com.example.jiajiale.activity.CleanDetailActivity;
import com.example.jiajiale.activity.MerchLeaseActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.activity.RecomHomeDetailActivity;
import com.example.jiajiale.activity.RecomNewDetailActivity;
import com.example.jiajiale.activity.RecomendDetailActivity;
import com.example.jiajiale.activity.ShowUpActivity;
import com.example.jiajiale.activity.WxWordDetailActivity;
import com.example.jiajiale.adapter.AllClientAdapter;
import com.example.jiajiale.adapter.CleanOrderAdapter;
import com.example.jiajiale.adapter.LandLeaseAdapter;
import com.example.jiajiale.adapter.LookLogAdapter;
import com.example.jiajiale.adapter.ManLeaseAdapter;
import com.example.jiajiale.adapter.MoneyListAdapter;
import com.example.jiajiale.adapter.MoneyListThreeAdapter;
import com.example.jiajiale.adapter.MyRecommendAdapter;
import com.example.jiajiale.adapter.RecomHomeAdapter;
import com.example.jiajiale.adapter.RecomNewHomeAdapter;
import com.example.jiajiale.adapter.RecomPTHomeAdapter;
import com.example.jiajiale.adapter.WxClientAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.ClearCoverBean;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.LandLeaseBean;
import com.example.jiajiale.bean.LandWallBean;
import com.example.jiajiale.bean.LookLogBean;
import com.example.jiajiale.bean.ManLeaseBean;
import com.example.jiajiale.bean.RecomNewBean;
import com.example.jiajiale.bean.RecommendBean;
import com.example.jiajiale.bean.UserRecomBean;
import com.example.jiajiale.bean.WalletLogView_;
import com.example.jiajiale.bean.WxClientBean;
import com.example.jiajiale.utils.DisplayrecoderUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One fragment shows one of several paged lists, chosen by the category string. Each constructor
 * sets only the fields its category needs. The category must match one of the literal labels
 * exactly, and the same set of labels appears in initListsAndPhone, onRefresh and onLoadMore.
 */
public class FollowFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Every category uses this one view. Each loader gives it that category's adapter and a
     * LinearLayoutManager the first time a reply brings rows. Before that the view has no adapter
     * at all.
     */
    private RecyclerView recyclerView;
    /**
     * Pull-to-refresh and load-more both arrive here once bindViews registers the fragment as
     * listener. Every loader finishes both spinners in onSuccess and in onError, so a failed
     * request never leaves a spinner running.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Placeholder that most loaders show on an empty first page. loadRecomNews and all three
     * loadManLeases requests toggle emptyScrollView instead and never touch this view.
     */
    private ImageView emptyImageView;
    /**
     * Shown or hidden once in initListsAndPhone, depending on whether managerPhone is empty.
     */
    private ImageView managerPhoneButton;
    /**
     * One-based page number sent with each request. It rises only after a non-empty success, so a
     * failed or empty load-more asks for the same page next time. For example, after two full
     * pages of 20 rows it holds 3.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per request. Every loader sends this value and nothing here changes it.
     */
    private int pageSize = 20;
    /**
     * initListsAndPhone, onRefresh and onLoadMore all call category.equals, so category must be non-null by the
     * time the view is created.
     */
    private String category;
    private List<RecommendBean> recommendList;
    private MyRecommendAdapter myRecommendAdapter;
    private List<LandWallBean> landWallList;
    private MoneyListThreeAdapter moneyListThreeAdapter;
    private List<LookLogBean> lookLogs;
    private LookLogAdapter lookLogAdapter;
    /**
     * Shared by the "我的推荐房源" and "平台推荐" categories. A fragment has one category, so only one of
     * RecomHomeAdapter or RecomPTHomeAdapter ever wraps it.
     */
    private List<UserRecomBean> userRecomList;
    private RecomHomeAdapter recomHomeAdapter;
    private List<WxClientBean> wxClientList;
    private WxClientAdapter wxClientAdapter;
    private List<ClearCoverBean> clearCoverList;
    private CleanOrderAdapter cleanOrderAdapter;
    private List<LandLeaseBean> landLeaseList;
    private String subject;
    private LandLeaseAdapter landLeaseAdapter;
    private List<ManLeaseBean> manLeaseList;
    private ManLeaseAdapter manLeaseAdapter;
    /**
     * loadLookLogs sends it as a number. All three loadManLeases requests send it as its decimal
     * string, and the two lease-mode branches also pass that string to MyBillActivity. The
     * constructors without it leave it at 0.
     */
    private long houseId;
    /**
     * Placeholder shown on an empty first page by loadRecomNews and by every loadManLeases branch.
     */
    private NestedScrollView emptyScrollView;
    private List<RecomNewBean> recomNewList;
    private RecomNewHomeAdapter recomNewHomeAdapter;
    private String title;
    private String subtitle;
    /**
     * The number the manager button dials. Null or empty hides the button in initListsAndPhone.
     */
    private String managerPhone;
    /**
     * Stays true until some page returns rows. When an empty reply arrives it decides between
     * showing an empty view and calling setNoMoreData(true).
     */
    private boolean firstPage = true;
    /**
     * Set by onRefresh. The next non-empty success clears it after emptying the backing list, so a
     * fresh page 1 replaces the old rows instead of being added after them. onLoadMore never sets
     * it, so later pages append.
     */
    private boolean refreshing = false;
    private String houseName;
    private String houseSize;
    private String houseType;
    private String houseUp;
    private long updateTime;
    private RecomPTHomeAdapter recomPTHomeAdapter;
    private List<WalletLogView_> walletLogList;
    private MoneyListAdapter moneyListAdapter;
    private List<ClientBean> clientList;
    private AllClientAdapter allClientAdapter;
    /**
     * Picks among the three requests in loadManLeases and is kept in the saved Bundle.
     */
    private boolean isLeaseMode;
    /**
     * loadManLeases reads it only when isLeaseMode is true. There it picks listLightTrustEasy over
     * listLightTrustHouseEasy.
     */
    private boolean useAlternateQuery;
    private String extra;
    private String hint;


    /**
     * The framework calls this form when it rebuilds the fragment. Every field then starts at its
     * default and onCreate fills them from the saved Bundle.
     */
    public FollowFragment() {
    }
    /**
     * Sets the house id, which loadLookLogs and loadManLeases send, and the manager phone, which
     * decides whether the call button is shown. isLeaseMode stays false.
     */
    public FollowFragment(String category, long houseId,String managerPhone) {
        this.category = category;
        this.houseId = houseId;
        this.managerPhone=managerPhone;
    }

    /**
     * Sets only the label and lease flag. houseId stays 0 and managerPhone null, so the call
     * button is hidden.
     */
    public FollowFragment(String category, boolean isLeaseMode) {
        this.category = category;
        this.isLeaseMode = isLeaseMode;
    }

    /**
     * Adds subject and hint to the label and lease flag. Both go into the saved Bundle and come
     * back from it.
     */
    public FollowFragment(String category, String subject, boolean isLeaseMode, String hint) {
        this.category = category;
        this.subject = subject;
        this.isLeaseMode = isLeaseMode;
        this.hint=hint;
    }

    /**
     * Gives the house name, size, type and houseUp values that the listLeaseEasy branch of
     * loadManLeases copies into BillManageActivity extras. The parameter houseld lands in houseId,
     * and useAlternateQuery stays false.
     */
    public FollowFragment(String category, long houseld, String houseName, String houseSize, String houseType, String houseUp, boolean isLeaseMode) {
        this.category = category;
        this.houseId=houseld;
        this.houseName = houseName;
        this.houseSize = houseSize;
        this.houseType = houseType;
        this.houseUp = houseUp;
        this.isLeaseMode = isLeaseMode;
    }

    /**
     * Same as the seven-argument form, and also sets useAlternateQuery, which only matters when
     * isLeaseMode is true.
     */
    public FollowFragment(String category, long houseld, String houseName, String houseSize, String houseType, String houseUp, boolean isLeaseMode, boolean useAlternateQuery) {
        this.category = category;
        this.houseId=houseld;
        this.houseName = houseName;
        this.houseSize = houseSize;
        this.houseType = houseType;
        this.houseUp = houseUp;
        this.isLeaseMode = isLeaseMode;
        this.useAlternateQuery = useAlternateQuery;
    }


    /**
     * This layout must hold every id bindViews looks up: recyclerView, refreshLayout,
     * emptyImageView, manager_phone and manage_null.
     */
    @Override
    public int getLayoutId() {
        return R.layout.follow_layout;
    }

    /**
     * Empty. All loading starts from initListsAndPhone, which onViewCreated calls.
     */
    @Override
    public void initData() {

    }

    /**
     * Restores the arguments only when category is still null, which is the state after a rebuild
     * through the no-argument constructor. An instance that still holds its constructor values
     * keeps them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && category == null) {
            category = savedInstanceState.getString("category");
            houseId = savedInstanceState.getLong("houseId");
            managerPhone = savedInstanceState.getString("managerPhone");
            subject = savedInstanceState.getString("subject");
            hint = savedInstanceState.getString("hint");
            houseName = savedInstanceState.getString("houseName");
            houseSize = savedInstanceState.getString("houseSize");
            houseType = savedInstanceState.getString("houseType");
            houseUp = savedInstanceState.getString("houseUp");
            isLeaseMode = savedInstanceState.getBoolean("isLeaseMode");
            useAlternateQuery = savedInstanceState.getBoolean("useAlternateQuery");
        }
    }

    /**
     * Writes the same keys that onCreate reads back. A new argument needs a put here and a get
     * there, or it is lost when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category", category);
        outState.putLong("houseId", houseId);
        outState.putString("managerPhone", managerPhone);
        outState.putString("subject", subject);
        outState.putString("hint", hint);
        outState.putString("houseName", houseName);
        outState.putString("houseSize", houseSize);
        outState.putString("houseType", houseType);
        outState.putString("houseUp", houseUp);
        outState.putBoolean("isLeaseMode", isLeaseMode);
        outState.putBoolean("useAlternateQuery", useAlternateQuery);
    }
    /**
     * Looks up every view by id and wires this fragment as the refresh and load-more listener.
     * Nothing is requested here; the first request comes from initListsAndPhone.
     */
    private void bindViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        emptyImageView = (ImageView) findView(R.id.emptyImageView);
        managerPhoneButton = (ImageView) findView(R.id.manager_phone);
        emptyScrollView = (NestedScrollView) findView(R.id.manage_null);
        refreshLayout.setOnRefreshLoadMoreListener(this);// receive refresh and load-more callbacks
        // Both gestures stay on for every category. The end of paging is shown with
        // setNoMoreData(true), not by turning load-more off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
    }
    /**
     * Creates only the backing list for this fragment's category; every other list stays null.
     * This is why onRefresh and onLoadMore must dispatch on exactly the same labels. An unknown label creates no
     * list and gets no autoRefresh() call, and the dispatches skip it as well.
     */
    private void initListsAndPhone() {
        // Each branch creates its list before calling autoRefresh, so the list exists when the
        // reply's onSuccess clears or fills it. autoRefresh reaches onRefresh through the listener
        // set in bindViews.
        if (category.equals("我的推荐")){
            recommendList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("账单明细")) {
            walletLogList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("房东租约")) {
            landLeaseList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("房东账单明细")) {
            landWallList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("记录")) {
            lookLogs = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("我的推荐房源")) {
            userRecomList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("平台推荐")) {
            userRecomList = new ArrayList<>();
            refreshLayout.autoRefresh();
        }
        else if (category.equals("维修订单")) {
            wxClientList = new ArrayList<>();
            refreshLayout.autoRefresh();
        }
        else if (category.equals("保洁订单")) {
            clearCoverList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("房源租约")) {
            manLeaseList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (category.equals("我的推荐买家")) {
            recomNewList = new ArrayList<>();
            refreshLayout.autoRefresh();
        }

        // Visibility is decided once here. Changing managerPhone later does not update the button.
        if (!TextUtils.isEmpty(managerPhone)){
            managerPhoneButton.setVisibility(View.VISIBLE);
        }else {
            managerPhoneButton.setVisibility(View.GONE);
        }
        managerPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If this check fails the tap does nothing and shows no toast. A tap that canClick
                // rejects does nothing either; the toast below only covers an empty number.
                if (AmountValidator.hasCallPermission(getContext())){
                    if (!AmountValidator.canClick()) return;
                    if(!TextUtils.isEmpty(managerPhone)){
                        // The dialog shows the number and calls callPhone only on confirm. Cancel
                        // just closes it.
                        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());

                        confirmDialog.setContent("是否拨打管家电话咨询",managerPhone);
                        confirmDialog.setButtonText("取消","拨打");
                        confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                callPhone(managerPhone);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        confirmDialog.show();
                    }else {
                        showToast("未找到其联系方式");
                    }
                }

            }
        });
    }
    /**
     * Starts ACTION_CALL on a tel: URI built from the number as given. ACTION_CALL places the call
     * directly and needs the CALL_PHONE permission, so both callers here check
     * AmountValidator.hasCallPermission first.
     */
    public void callPhone(String PhoneNumber){
        Intent intent1 = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + PhoneNumber);
        intent1.setData(data);
        startActivity(intent1);

    }
    // pull to refresh: start again from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refreshing makes the next non-empty reply replace the list instead of appending.
        // firstPage makes an empty reply show the placeholder. Resetting pageIndex to 1 restarts
        // paging from the first page.
        refreshing=true;
        firstPage = true;
        pageIndex = 1;
        // setNoMoreData(true) is only called when a later page comes back empty. Refresh calls setNoMoreData(false) before
        // reloading from page 1.
        this.refreshLayout.setNoMoreData(false);
        // Must list the same labels as initListsAndPhone and onLoadMore. A label handled here but
        // not there would reach a loader whose backing list is still null.
        if (category.equals("我的推荐")){
            loadMyRecommends();
        } else if (category.equals("账单明细")) {
            loadWalletLogs();
        } else if (category.equals("房东租约")) {
            loadLandLeases();
        } else if (category.equals("房东账单明细")) {
            loadLandWalls();
        } else if (category.equals("记录")) {
            loadLookLogs();
        } else if (category.equals("我的推荐房源")) {
            loadHomeSourceRecoms();
        }else if (category.equals("平台推荐")) {
            loadPlatformRecoms();
        }else if (category.equals("维修订单")) {
            loadWxClients();
        }else if (category.equals("保洁订单")) {
            loadCleanOrders();
        }
        else if (category.equals("房源租约")) {
            loadManLeases();
        }
        else if (category.equals("我的推荐买家")) {
            loadRecomNews();
        }

    }
    /**
     * Loads buyer clues into recomNewList. The same callback serves refresh and load-more, so it
     * ends both spinners before looking at the data; finishing the one that is not running has no
     * visible effect.
     */
    private void loadRecomNews() {
        ApiRequests.listMyNewClues(getContext(), new ApiCallback<List<RecomNewBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<RecomNewBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null reply and an empty list are treated alike and both go to the else branch.
                if (data != null && data.size() > 0) {
                    emptyScrollView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Cleared by any non-empty page, so from then on an empty reply means the end
                    // of the data, not an empty list.
                    firstPage = false;
                    if (refreshing){
                        recomNewList.clear();
                        // After a refresh the view scrolls back to row 0, so the replaced rows
                        // start at the top. The other loaders, apart from the lease ones, skip
                        // this step.
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing=false;
                    recomNewList.addAll(data);
                    pageIndex++;
                    // The adapter, layout manager and spacing decoration are set only once. Later
                    // pages just call notifyDataSetChanged, so the decoration is never added
                    // twice.
                    if (recomNewHomeAdapter == null) {
                        recomNewHomeAdapter = new RecomNewHomeAdapter(getContext(),recomNewList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomNewHomeAdapter);
                    } else {
                        recomNewHomeAdapter.notifyDataSetChanged();
                    }
                    // The listener is set again after every page. It reads recomNewList when
                    // tapped, so a position always maps onto the current rows.
                    recomNewHomeAdapter.setOnItemClickListener(new RecomNewHomeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), RecomNewDetailActivity.class);
                            // The whole bean goes to the detail screen as a Serializable extra, so
                            // this cast needs RecomNewBean to implement Serializable.
                            intent.putExtra("itemdata", (Serializable) recomNewList.get(position));
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty first page (or an empty reply right after a refresh) shows the
                    // empty view. An empty later page only calls setNoMoreData(true).
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyScrollView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 1, pageIndex, pageSize);
    }

    /**
     * Three requests fill the same manLeaseList. isLeaseMode with useAlternateQuery uses
     * listLightTrustEasy, isLeaseMode without it uses listLightTrustHouseEasy, and otherwise
     * listLeaseEasy is used. All of them send houseId as a string and show emptyScrollView when
     * empty.
     */
    private void loadManLeases() {
        if (isLeaseMode) {
            if (useAlternateQuery) {
                ApiRequests.listLightTrustEasy(getContext(), new ApiCallback<List<ManLeaseBean>>() {
                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        showToast(errorMessage);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<ManLeaseBean> data) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (data != null && data.size() > 0) {
                            emptyScrollView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            firstPage = false;
                            if (refreshing){
                                manLeaseList.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            refreshing=false;
                            manLeaseList.addAll(data);
                            pageIndex++;
                            if (manLeaseAdapter == null) {
                                // All three branches build the adapter with true as its third
                                // argument and wrap the same manLeaseList.
                                manLeaseAdapter = new ManLeaseAdapter(getContext(),manLeaseList,true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(manLeaseAdapter);
                            } else {
                                manLeaseAdapter.notifyDataSetChanged();
                            }
                            manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Only rows whose isShow_bills is true open MyBillActivity for
                                    // this house. The other rows show a toast.
                                    if (manLeaseList.get(position).isShow_bills()){
                                        Intent intent = new Intent(getContext(), MyBillActivity.class);
                                        intent.putExtra("island",true);
                                        intent.putExtra("islandone",true);
                                        intent.putExtra("islandhomeid",String.valueOf(houseId));
                                        startActivity(intent);
                                    }else {
                                        showToast("该租约暂无账单");
                                    }

                                }
                            });
                        } else {
                            if (firstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyScrollView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, String.valueOf(houseId), 1, pageIndex, pageSize);
            } else {
                // Same handling as the branch above. Only the request differs; clicks also open
                // MyBillActivity with the house id.
                ApiRequests.listLightTrustHouseEasy(getContext(), new ApiCallback<List<ManLeaseBean>>() {
                    @Override
                    public void onError(Throwable e, String errorMessage) {
                        showToast(errorMessage);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<ManLeaseBean> data) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (data != null && data.size() > 0) {
                            emptyScrollView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            firstPage = false;
                            if (refreshing){
                                manLeaseList.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            refreshing=false;
                            manLeaseList.addAll(data);
                            pageIndex++;
                            if (manLeaseAdapter == null) {
                                manLeaseAdapter = new ManLeaseAdapter(getContext(),manLeaseList,true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(manLeaseAdapter);
                            } else {
                                manLeaseAdapter.notifyDataSetChanged();
                            }
                            manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    if (manLeaseList.get(position).isShow_bills()){
                                        Intent intent = new Intent(getContext(), MyBillActivity.class);
                                        intent.putExtra("island",true);
                                        intent.putExtra("islandone",true);
                                        intent.putExtra("islandhomeid",String.valueOf(houseId));
                                        startActivity(intent);
                                    }else {
                                        showToast("该租约暂无账单");
                                    }

                                }
                            });
                        } else {
                            if (firstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyScrollView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, String.valueOf(houseId), 1, pageIndex, pageSize);
            }
        } else {
            // Used when isLeaseMode is false. Clicks here need business_check to be non-zero as
            // well and open BillManageActivity, filled from the constructor's house fields.
            ApiRequests.listLeaseEasy(getContext(), new ApiCallback<List<ManLeaseBean>>() {
                @Override
                public void onError(Throwable e, String errorMessage) {
                    showToast(errorMessage);
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onSuccess(List<ManLeaseBean> data) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (data != null && data.size() > 0) {
                        emptyScrollView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        firstPage = false;
                        if (refreshing){
                            manLeaseList.clear();
                            recyclerView.smoothScrollToPosition(0);
                        }
                        refreshing=false;
                        manLeaseList.addAll(data);
                        pageIndex++;
                        if (manLeaseAdapter == null) {
                            manLeaseAdapter = new ManLeaseAdapter(getContext(),manLeaseList,true);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView.setAdapter(manLeaseAdapter);
                        } else {
                            manLeaseAdapter.notifyDataSetChanged();
                        }
                        manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (manLeaseList.get(position).isShow_bills()){
                                    // A business_check of 0 blocks the bill screen with a toast
                                    // even when isShow_bills is true.
                                    if (manLeaseList.get(position).business_check==0){
                                        showToast("确认入住后才可查看");
                                    }else {
                                        Intent intent = new Intent(getContext(), BillManageActivity.class);
                                        intent.putExtra("housename",houseName);
                                        intent.putExtra("housesize",houseSize);
                                        intent.putExtra("housetype",houseType);
                                        intent.putExtra("houseup",houseUp);
                                        // The lease period is rent_begin and rent_end joined by
                                        // "至": a begin of "A" and an end of "B" give "A至B".
                                        intent.putExtra("leasetime",manLeaseList.get(position).getRent_begin()+"至"+manLeaseList.get(position).getRent_end());
                                        intent.putExtra("leaseid",manLeaseList.get(position).getId());
                                        intent.putExtra("islight",manLeaseList.get(position).light_trust);
                                        startActivity(intent);
                                    }


                                }else {
                                    showToast("该租约暂无账单");
                                }

                            }
                        });
                    } else {
                        if (firstPage) {
                            recyclerView.setVisibility(View.GONE);
                            emptyScrollView.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }, String.valueOf(houseId), 1, pageIndex, pageSize);
        }
    }


    /**
     * Loads cleaning orders into clearCoverList and shows emptyImageView on an empty first page.
     * Like the other requests that take them, the last two arguments are empty strings.
     */
    private void loadCleanOrders() {
        ApiRequests.listClearCover(getContext(), new ApiCallback<List<ClearCoverBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<ClearCoverBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        clearCoverList.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing=false;
                    clearCoverList.addAll(data);
                    pageIndex++;
                    if (cleanOrderAdapter == null) {
                        cleanOrderAdapter = new CleanOrderAdapter(getContext(),clearCoverList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(cleanOrderAdapter);
                    } else {
                        cleanOrderAdapter.notifyDataSetChanged();
                    }
                    cleanOrderAdapter.setOnItemClickListener(new CleanOrderAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // A clean_record_type of 0 always opens CleanDetailActivity without a
                            // result. Otherwise stage 1 opens ShowUpActivity, stages 2 and 3 open
                            // CleanDetailActivity, and any other stage does nothing. Both of those
                            // later screens are started for a result with request code 1000.
                            if (clearCoverList.get(position).getClean_record_type()==0) {
                                Intent intent = new Intent(getContext(), CleanDetailActivity.class);
                                intent.putExtra("houseid",clearCoverList.get(position).getId());
                                startActivity(intent);
                            }else if (clearCoverList.get(position).getStage()==1) {
                                Intent intent = new Intent(getContext(), ShowUpActivity.class);
                                intent.putExtra("homeid",clearCoverList.get(position).getId());
                                intent.putExtra("homeimg",clearCoverList.get(position).getHouse_cover());
                                intent.putExtra("hometitle",clearCoverList.get(position).getHouse_info());
                                intent.putExtra("havatype",clearCoverList.get(position).getClean_type());
                                intent.putExtra("homesoure",clearCoverList.get(position).getSource());
                                startActivityForResult(intent,1000);
                            }else if (clearCoverList.get(position).getStage()==2 || clearCoverList.get(position).getStage()==3) {
                                Intent intent = new Intent(getContext(), CleanDetailActivity.class);
                                intent.putExtra("houseid",clearCoverList.get(position).getId());
                                startActivityForResult(intent,1000);
                            }

                        }

                        @Override
                        public void onCallClick(int position) {

                            // An empty customs_phone shows a toast here. showCallDialog by itself
                            // would do nothing on an empty number.
                            if (!TextUtils.isEmpty(clearCoverList.get(position).customs_phone)){
                                showCallDialog(clearCoverList.get(position).customs_phone,"是否拨打用户电话");
                            }else {
                                showToast("无联系方式");
                            }
                        }

                    });
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 1, pageIndex, pageSize,"","");
    }
    /**
     * Loads repair orders into wxClientList. After a refresh it clears the list but does not
     * scroll back to the top.
     */
    private void loadWxClients() {
        ApiRequests.listRepairClients(getContext(), new ApiCallback<List<WxClientBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
               showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<WxClientBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        wxClientList.clear();
                    }
                    refreshing=false;
                    wxClientList.addAll(data);
                    pageIndex++;
                    if (wxClientAdapter == null) {
                        wxClientAdapter = new WxClientAdapter(getContext(),wxClientList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(wxClientAdapter);
                    } else {
                        wxClientAdapter.notifyDataSetChanged();
                    }
                    wxClientAdapter.setOnItemClickListener(new WxClientAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(),WxWordDetailActivity.class);
                            intent.putExtra("recomid",wxClientList.get(position).getId());
                            // Started for a result with request code 600, with the row's id as
                            // recomid.
                            startActivityForResult(intent,600);
                        }

                        @Override
                        public void onCallClick(int position) {
                            // The number is not checked here, so an empty one reaches
                            // showCallDialog and the tap does nothing.
                            showCallDialog(wxClientList.get(position).getCustoms_phone(),"是否拨打用户电话");
                        }

                    });
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 1, pageIndex, pageSize,"","");
    }
    /**
     * Loads the platform's recommended houses into the shared userRecomList and shows them with
     * RecomPTHomeAdapter.
     */
    private void loadPlatformRecoms() {
        ApiRequests.listPlateHouseRecommOrders(getContext(), new ApiCallback<List<UserRecomBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<UserRecomBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        userRecomList.clear();
                    }
                    refreshing=false;
                    userRecomList.addAll(data);
                    pageIndex++;
                    if (recomPTHomeAdapter == null) {
                        recomPTHomeAdapter = new RecomPTHomeAdapter(getContext(),userRecomList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomPTHomeAdapter);
                    } else {
                        recomPTHomeAdapter.notifyDataSetChanged();
                    }
                    // openDetail is a method of this anonymous callback, so the lambda can call
                    // it. It reads userRecomList at tap time.
                    recomPTHomeAdapter.setOnItemClickListener(position -> openDetail(position));
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }

            private void openDetail(int position) {
                Intent intent = new Intent(getContext(), RecomHomeDetailActivity.class);
                intent.putExtra("recomid", userRecomList.get(position).getId());
                // This recompt flag is the only extra that differs from the detail screen opened
                // by loadHomeSourceRecoms.
                intent.putExtra("recompt",true);
                startActivity(intent);
            }
        }, 1, pageIndex, pageSize, "", "");
    }

    /**
     * Loads the user's own house recommendations into userRecomList and shows them with
     * RecomHomeAdapter. The detail screen it opens gets only recomid.
     */
    private void loadHomeSourceRecoms() {
        ApiRequests.listRecommOrdersByStatus(getContext(), new ApiCallback<List<UserRecomBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<UserRecomBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        userRecomList.clear();
                    }
                    refreshing=false;
                    userRecomList.addAll(data);
                    pageIndex++;
                    if (recomHomeAdapter == null) {
                        recomHomeAdapter = new RecomHomeAdapter(getContext(),userRecomList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(recomHomeAdapter);
                    } else {
                        recomHomeAdapter.notifyDataSetChanged();
                    }
                    recomHomeAdapter.setOnItemClickListener(position -> openDetail(position));
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }

            private void openDetail(int position) {
                Intent intent = new Intent(getContext(), RecomHomeDetailActivity.class);
                intent.putExtra("recomid", userRecomList.get(position).getId());
                startActivity(intent);
            }
        }, 1, pageIndex, pageSize, "", "");
    }

    /**
     * Loads view records for houseId, which is sent as a long, not a string. The rows have no
     * click handling.
     */
    private void loadLookLogs() {
        ApiRequests.listBillsLogs(getContext(), new ApiCallback<List<LookLogBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
               showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<LookLogBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        lookLogs.clear();
                    }
                    refreshing=false;
                    lookLogs.addAll(data);
                    pageIndex++;
                    if (lookLogAdapter == null) {
                        lookLogAdapter = new LookLogAdapter(getContext(),lookLogs);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(lookLogAdapter);
                    } else {
                        lookLogAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        },houseId, pageIndex, pageSize);
    }

    /**
     * Loads landlord wallet bill rows into landWallList. The first request argument here is 2,
     * where most loaders pass 1.
     */
    private void loadLandWalls() {
        ApiRequests.listLandlordWalletBills(getContext(), new ApiCallback<List<LandWallBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<LandWallBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        landWallList.clear();
                    }
                    refreshing=false;
                    landWallList.addAll(data);
                    pageIndex++;
                    if (moneyListThreeAdapter == null) {
                        moneyListThreeAdapter = new MoneyListThreeAdapter(getContext(),landWallList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(moneyListThreeAdapter);
                    } else {
                        moneyListThreeAdapter.notifyDataSetChanged();
                    }
                    moneyListThreeAdapter.setListener(new MoneyListThreeAdapter.MoneyListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Rows with amount_type 0 only show their flow_project_str as a toast.
                            // Other rows open MyBillActivity with summary as the house id and the
                            // period built below.
                            if (landWallList.get(position).getAmount_type()==0) {
                                showToast(landWallList.get(position).getFlow_project_str());
                            }else {
                                Intent intent = new Intent(getContext(),MyBillActivity.class);
                                intent.putExtra("island",true);
                                intent.putExtra("islandone",true);
                                String homeid = landWallList.get(position).summary;
                                intent.putExtra("islandhomeid",homeid);
                                intent.putExtra("islandname",true);
                                // Joins the year, a dash and the first two characters of
                                // collect_time_md: a year "ab" with md "cdef" gives "ab-cd".
                                // substring(0,2) needs collect_time_md to have at least two
                                // characters.
                                String islandtime = landWallList.get(position).getCollect_time_y()+"-"+landWallList.get(position).getCollect_time_md().substring(0,2);
                                intent.putExtra("islandtime",islandtime);
                                startActivity(intent);
                            }

                        }
                    });
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 2, pageIndex, pageSize);
    }

    /**
     * Loads landlord leases. This request takes pageIndex and pageSize first and the constant 1
     * last, the reverse of the other loaders' order.
     */
    private void loadLandLeases() {
        ApiRequests.listLandlordLeases(getContext(), new ApiCallback<List<LandLeaseBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<LandLeaseBean> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        landLeaseList.clear();
                    }
                    refreshing=false;
                    landLeaseList.addAll(data);
                    pageIndex++;
                    if (landLeaseAdapter == null) {
                        landLeaseAdapter = new LandLeaseAdapter(getContext(),landLeaseList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(landLeaseAdapter);
                    } else {
                        landLeaseAdapter.notifyDataSetChanged();
                    }
                    landLeaseAdapter.setOnItemClickListener(new LandLeaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Opens the lease screen for the tapped row's id, with island set to
                            // true.
                            Intent intent = new Intent(getContext(),MerchLeaseActivity.class);
                            intent.putExtra("homeid",landLeaseList.get(position).getId());
                            intent.putExtra("island",true);
                            startActivity(intent);
                        }
                    });
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, pageIndex, pageSize, 1);
    }
    /**
     * Loads wallet logs into walletLogList and shows them with MoneyListAdapter. The rows have no
     * click handling.
     */
    private void loadWalletLogs() {
        ApiRequests.listWalletLogs(getContext(), new ApiCallback<List<WalletLogView_>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
                showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<WalletLogView_> data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        walletLogList.clear();
                    }
                    refreshing=false;
                    walletLogList.addAll(data);
                    pageIndex++;
                    if (moneyListAdapter == null) {
                        moneyListAdapter = new MoneyListAdapter(getContext(),walletLogList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(moneyListAdapter);
                    } else {
                        moneyListAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 1, pageIndex, pageSize);
    }

    /**
     * Loads the user's recommendations into recommendList. Tapping a row opens
     * RecomendDetailActivity with that row's id.
     */
    private void loadMyRecommends() {
        ApiRequests.listRecommendations(getContext(), new ApiCallback<List<RecommendBean>>() {
            @Override
            public void onError(Throwable e, String errorMessage) {
               showToast(errorMessage);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onSuccess(List<RecommendBean> data) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (data != null && data.size() > 0) {
                    emptyImageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstPage = false;
                    if (refreshing){
                        recommendList.clear();
                    }
                    refreshing=false;
                    recommendList.addAll(data);
                    pageIndex++;
                    if (myRecommendAdapter == null) {
                        myRecommendAdapter = new MyRecommendAdapter(getContext(),recommendList);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                        recyclerView.setAdapter(myRecommendAdapter);
                    } else {
                        myRecommendAdapter.notifyDataSetChanged();
                    }
                    myRecommendAdapter.setOnItemClickListener(new MyRecommendAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), RecomendDetailActivity.class);
                            intent.putExtra("recomid",recommendList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                } else {
                    if (firstPage) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImageView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, 1, pageIndex, pageSize, "", "");
    }
    /**
     * Used by the repair and cleaning rows. canClick and the empty check share one condition, so a
     * rejected tap and an empty number both end with no dialog and no toast.
     */
    private void showCallDialog(String userPhone,String content) {
        if (AmountValidator.hasCallPermission(getContext())){
            if(AmountValidator.canClick()&&!TextUtils.isEmpty(userPhone)){
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                confirmDialog.setContent(content,userPhone);
                confirmDialog.setButtonText("取消","拨打");
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The anonymous listener captures userPhone, so the number dialled is the
                        // one the dialog showed.
                        callPhone(userPhone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                confirmDialog.show();
            }
        }

    }


    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves refreshing, firstPage and pageIndex alone, so the reply is appended as the page
        // pageIndex points at. For example, with 40 rows loaded in pages of 20 it asks for page 3.
        if (category.equals("我的推荐")){
            loadMyRecommends();
        } else if (category.equals("账单明细")) {
            loadWalletLogs();
        } else if (category.equals("房东租约")) {
            loadLandLeases();
        } else if (category.equals("房东账单明细")) {
            loadLandWalls();
        } else if (category.equals("记录")) {
            loadLookLogs();
        } else if (category.equals("我的推荐房源")) {
            loadHomeSourceRecoms();
        }else if (category.equals("平台推荐")) {
            loadPlatformRecoms();
        }else if (category.equals("维修订单")) {
            loadWxClients();
        }else if (category.equals("保洁订单")) {
            loadCleanOrders();
        }
        else if (category.equals("房源租约")) {
            loadManLeases();
        }
        else if (category.equals("我的推荐买家")) {
            loadRecomNews();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first, because initListsAndPhone calls autoRefresh on refreshLayout
        // and sets up managerPhoneButton, and both are null until bindViews assigns them.
        bindViews();
        initListsAndPhone();

    }
}
