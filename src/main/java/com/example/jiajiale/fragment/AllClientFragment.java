/*
 * Shows one of eleven server-backed paged lists in a single RecyclerView inside a
 * SmartRefreshLayout, choosing the list by the tab string given to a constructor. onViewCreated
 * restores constructor values from the saved Bundle when the fragment was re-created, binds views
 * in initViews, and then calls initTabState, which allocates that tab's list and triggers
 * autoRefresh. The refresh listener sends both pull-to-refresh and load-more to the matching load
 * method. Each load method calls an ApiRequests endpoint with pageIndex and pageSize. Its callback
 * either appends rows and advances the page, or shows an empty view or marks the end of the data.
 * Search keys, the lease switch and results from started activities change or repeat the next
 * request.
 */
package com.example.jiajiale.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.CleanDetailActivity;
import com.example.jiajiale.activity.MerchFdLeaseActivity;
import com.example.jiajiale.activity.MerchLeaseActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.example.jiajiale.activity.RecomHomeDetailActivity;
import com.example.jiajiale.activity.RecomNewDetailActivity;
import com.example.jiajiale.activity.RecomendDetailActivity;
import com.example.jiajiale.activity.RecordActivity;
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
import com.example.jiajiale.bean.HomeDetailBean;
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
 * Shows one paged list chosen by tabName, with its own list and adapter per tab. Paging state
 * (pageIndex, isFirstPage, isLoading) is shared by all loaders, which works because each instance
 * serves only one tab. The tab strings must match exactly in initTabState, onRefresh, onLoadMore and the search
 * popup.
 */
public class AllClientFragment extends BaseFragment implements OnRefreshLoadMoreListener, View.OnClickListener {
    /**
     * Hosts both gestures. Every loader calls finishRefresh and finishLoadMore on success and on
     * error, so whichever gesture started the request has its spinner stopped without the loader
     * tracking which one it was.
     */
    private SmartRefreshLayout       refreshLayout;
    /**
     * Empty view used by loadRecomNews and by every loadManLeases path. The other loaders toggle
     * emptyImage instead, so each tab hides and shows only one of the two.
     */
    private NestedScrollView         emptyScrollView;
    private RecyclerView             recyclerView;
    /**
     * emptyImage is the empty view for the tabs that don't use emptyScrollView. searchClearButton
     * becomes visible after a search with non-empty text, and the edi_delete click hides it again.
     */
    private ImageView                emptyImage, searchClearButton;
    /**
     * searchLayout stays hidden unless initTabState shows it for a searchable tab. topLayout is
     * the anchor the search-type popup drops down from.
     */
    private LinearLayout             searchLayout, topLayout;
    /**
     * Made visible only on the 房源租约 tab when homeMode and merchantMode are both true, which is the
     * only case where loadManLeases reads isLandLord.
     */
    private RelativeLayout           landLayout;
    /**
     * searchTypeText shows the current search type and opens the popup when tapped.
     * switchLeaseText flips isLandLord and reloads. recordText opens RecordActivity.
     */
    private TextView                 searchTypeText, backText, switchLeaseText, recordText;
    private EditText                 searchEditText;
    /**
     * Name keyword. It is null until the first search or clear, and after that it is "" or the
     * typed text. It is passed only to the recommend, platform, repair and clean loaders.
     */
    private String searchName;
    /**
     * Passed only to loadMyRecommends, loadPlatformRecoms and loadMyRecomHomes. For the repair and
     * clean tabs the popup hides the phone option, so this key never goes to a loader that ignores
     * it.
     */
    private String searchPhone;          // 联系电话搜索关键字
    /**
     * Passed only to loadWxClients and loadCleanOrders. The popup hides the house option on the
     * three recommend tabs, whose loaders take searchPhone in its place.
     */
    private String searchHouse;           // 所属房源搜索关键字

    /**
     * Selects the tab. initTabState, onRefresh, onLoadMore and the popup all call tabName.equals,
     * so it must be set by a constructor or restored from the Bundle before onViewCreated reaches
     * initTabState.
     */
    private String tabName;
    private String houseId;
    private String loadType;
    /**
     * Passed as a string to listLightTrustEasy and listLeaseEasy, and as a long to listLeaseLogs.
     * It is saved and restored across re-creation; when no constructor sets it, it is 0.
     */
    private long leaseId;
    /**
     * Set only by the five-argument constructor and not written to the saved Bundle. loadManLeases
     * reads its master_id, and the lease item click and the record button read its other getters.
     */
    private HomeDetailBean homeDetail;
    /**
     * Together these pick the loadManLeases request path and decide whether landLayout is shown.
     * homeMode is also set by the four-argument constructor's user flag.
     */
    private boolean homeMode, merchantMode;

    /**
     * Like every list below, it is allocated in initTabState only for its own tab, and the other
     * lists stay null. The adapter is built over this list, and each later page is added to it
     * before notifyDataSetChanged.
     */
    private List<WalletLogView_> walletLogs;    // 所有账单
    /**
     * Filled by loadLookLogs. The phone tap reads manager_phone from the row at the tapped
     * position.
     */
    private List<LookLogBean>    lookLogs;      // 记录
    /**
     * Not allocated by any branch of initTabState.
     */
    private List<ClientBean>          clients;
    private AllClientAdapter          allClientAdapter;
    private MoneyListAdapter          moneyListAdapter;
    private MoneyListThreeAdapter     moneyListThreeAdapter;
    private LookLogAdapter            lookLogAdapter;

    /**
     * Shared by all four loadManLeases request paths and their single adapter. When isLandLord
     * flips, the reset refresh clears the rows of the previous lease kind before the new page is
     * added.
     */
    private List<ManLeaseBean>   manLeases;
    private ManLeaseAdapter      manLeaseAdapter;

    /**
     * Filled by loadLandLeases; the item click reads the row id.
     */
    private List<LandLeaseBean>  landLeases;
    private LandLeaseAdapter     landLeaseAdapter;

    /**
     * Rows of the landlord bill list, shown through moneyListThreeAdapter.
     */
    private List<LandWallBean>   landWalls;



    /**
     * Filled by loadMyRecommends; the item click reads getId from the row at the tapped position.
     */
    private List<RecommendBean>       recommends;
    private MyRecommendAdapter        myRecommendAdapter;

    /**
     * Filled by loadRecomNews. The item click passes the whole row as a Serializable extra.
     */
    private List<RecomNewBean> recomNewList;
    private RecomNewHomeAdapter recomNewAdapter;

    /**
     * The tabs 我的推荐房源 and 平台推荐 both use this list. Because an instance serves one tab, it is
     * paired with only one of the two adapters below: recomHomeAdapter for the first tab and
     * recomPtAdapter for the second.
     */
    private List<UserRecomBean>       userRecoms; // 我的推荐和平台推荐
    private RecomHomeAdapter recomHomeAdapter;
    private RecomPTHomeAdapter        recomPtAdapter;

    /**
     * Filled by loadWxClients. Clicks read each row's id and customs phone.
     */
    private List<WxClientBean>   wxClients;
    private WxClientAdapter     wxClientAdapter;

    /**
     * Filled by loadCleanOrders. The item click branches on each row's clean record type and
     * stage.
     */
    private List<ClearCoverBean>   clearCovers;
    private CleanOrderAdapter      cleanOrderAdapter;

    private long loadTime;
    /**
     * Invoked by the all_back click, so setCallback must be called before the user can tap that
     * view.
     */
    private Callback callback;
    /**
     * Built on the first tap of searchTypeText and reused by every later tap, so the option
     * visibility chosen for the tab is set only once.
     */
    private PopupWindow popupWindow;


    /**
     * pageIndex is 1-based and is sent with every request. pageSize stays 20 in the shown code and
     * only sets how many rows the server is asked for per page.
     */
    private int pageIndex = 1, pageSize = 20;
    /**
     * True after a reset until the first non-empty response. Decides whether an empty result shows
     * the empty view or calls refreshLayout.setNoMoreData(true).
     */
    private boolean isFirstPage = true;
    /**
     * True from a reset until the next non-empty response. The success handler reads it to clear
     * the old rows before adding the new ones. For example, a refresh of a 40-row list keeps
     * showing those 40 rows until page 1 arrives, and then replaces them with that page.
     */
    private boolean isLoading = false;

    /**
     * Read only when the search action fires, so choosing a type in the popup does not reload
     * anything until the user submits again.
     */
    private int searchType = 0;    // 0 代表姓名搜索，1 代表电话搜索，2 代表房源搜索

    private boolean isLoadData = false;
    /**
     * Starts false, so the first merchant load uses listLightTrustEasy by leaseId. Only the
     * land_toptv click changes it, and only the homeMode-with-merchantMode branch of loadManLeases
     * reads it.
     */
    private boolean isLandLord = false;

    /**
     * houseID and loadType are stored and saved in the Bundle. The user flag becomes homeMode,
     * while merchantMode stays false.
     */
    public AllClientFragment(String tabName, String houseID, boolean user, String loadType) {
        this.tabName = tabName;
        this.houseId = houseID;
        this.homeMode = user;
        this.loadType = loadType;
    }

    /**
     * homeMode stays false, so on the 房源租约 tab this form takes the listLeaseEasy path by leaseId.
     */
    public AllClientFragment(String tabName, long leaseId) {
        this.tabName = tabName;
        this.leaseId = leaseId;
    }

    /**
     * Only this constructor sets homeDetail and merchantMode, which the homeMode paths of
     * loadManLeases and the record button need.
     */
    public AllClientFragment(String tabName, long leaseId, HomeDetailBean homeDetail,
                             boolean homeMode, boolean merchantMode) {
        this.tabName = tabName;
        this.leaseId = leaseId;
        this.homeDetail = homeDetail;
        this.homeMode = homeMode;
        this.merchantMode = merchantMode;
    }

    /**
     * leaseId stays 0 and homeDetail stays null with this form.
     */
    public AllClientFragment(String tabName, boolean homeMode) {
        this.tabName = tabName;
        this.homeMode = homeMode;
    }

    /**
     * Android re-creates fragments through a public no-argument constructor. onViewCreated then
     * refills the fields from the saved Bundle, because tabName is still null.
     */
    public AllClientFragment() {
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound in initViews.
        return R.layout.allclient_layout;
    }

    /**
     * Loading starts from onViewCreated through initTabState, not from here.
     */
    @Override
    public void initData() {

    }

    /**
     * 拨打电话之前提示是否拨打
     * @param phone
     * @param title
     */
    private void confirmDial(String phone, String title) {
        // Each of three gates must pass in turn: the call permission, canClick, and a non-empty
        // phone. If any fails, nothing is shown and no message is given.
        if (AmountValidator.hasCallPermission(getContext())) {
            if (AmountValidator.canClick()) {
                if (!TextUtils.isEmpty(phone)) {
                    // A new dialog is built for each request. Only the confirm button leads to
                    // dialNumber, and cancel does nothing.
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
                    confirmDialog.setContent(title, phone);
                    confirmDialog.setButtonText("取消", "拨打");
                    confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialNumber(phone);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    confirmDialog.show();
                }
            }
        }
    }



    /**
     * 账单明细
     */
    private void loadWalletLogs() {
        // The request reads pageIndex when it is built. The arguments after the callback are 0,
        // the current pageIndex and pageSize.
        ApiRequests.listWalletLogs(getContext(),
                new ApiCallback<List<WalletLogView_>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        // On failure only a toast is shown and the spinners are stopped. The list,
                        // pageIndex and isLoading are left as they were, so after a failed refresh
                        // the old rows stay and the next successful response still clears them.
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<WalletLogView_> walletLogViews) {
                        // Both spinners are stopped whichever gesture started the load. Finishing
                        // the one that isn't running has no visible effect.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A null list and an empty list are handled the same way, by the empty
                        // branch below.
                        if (walletLogViews != null && walletLogViews.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            // The old rows are removed here, on arrival, rather than in onRefresh,
                            // so the list stays filled while the request is in flight. The scroll
                            // to position 0 brings the replaced first page into view.
                            if (isLoading) {
                                walletLogs.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            walletLogs.addAll(walletLogViews);
                            // pageIndex is read when the request is built and advances only here,
                            // after a non-empty page. After an error, the next onLoadMore() asks for the
                            // same page again. Example with pageSize 20: after pages 1 and 2,
                            // pageIndex is 3 and the list holds up to 40 rows. A short page of 7
                            // rows still advances it, and only a following empty page reaches
                            // refreshLayout.setNoMoreData(true).
                            pageIndex++;
                            // The adapter and layout manager are created once, on the first
                            // non-empty page. Later pages only notify the existing adapter, which
                            // was built over the same walletLogs list.
                            if (moneyListAdapter == null) {
                                moneyListAdapter = new MoneyListAdapter(getContext(), walletLogs);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(moneyListAdapter);

                            } else {
                                moneyListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty result on the first page shows the empty image in place of
                            // the list. On a later page the rows already shown stay visible and
                            // refreshLayout.setNoMoreData(true) is called instead; onRefresh() calls setNoMoreData(false) before
                            // every reset.
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, 0, pageIndex, pageSize);
    }

    /**
     * 平台推荐
     */
    private void loadPlatformRecoms() {
        // The arguments after the callback are 0, pageIndex, pageSize, searchName and searchPhone.
        // searchHouse is not sent for this tab.
        ApiRequests.listPlateHouseRecommOrders(getContext(),
                new ApiCallback<List<UserRecomBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<UserRecomBean> userRecomBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Uses emptyImage as its empty view, like the other recommend loaders
                        // except loadRecomNews.
                        if (userRecomBeans != null && userRecomBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                userRecoms.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            userRecoms.addAll(userRecomBeans);
                            pageIndex++;
                            // The item decoration is added only when the adapter is first created.
                            // Later pages take the notify branch, so each refresh does not add
                            // another decoration.
                            if (recomPtAdapter == null) {
                                recomPtAdapter = new RecomPTHomeAdapter(getContext(), userRecoms);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                                recyclerView.setAdapter(recomPtAdapter);
                            } else {
                                recomPtAdapter.notifyDataSetChanged();
                            }
                            // The click listener is set again after every non-empty page, not only
                            // when the adapter is created.
                            recomPtAdapter.setOnItemClickListener(position -> {
                                openDetail(position);
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                    // Opens the same detail screen as loadMyRecomHomes, but adds recompt=true to
                    // mark the row as a platform recommendation. position indexes into userRecoms,
                    // the list the adapter was built over.
                    private void openDetail(int position) {
                        Intent intent = new Intent(getContext(), RecomHomeDetailActivity.class);
                        intent.putExtra("recomid", userRecoms.get(position).getId());
                        intent.putExtra("recompt", true);
                        startActivity(intent);
                    }
                }, 0, pageIndex, pageSize, searchName, searchPhone);
    }

    /**
     * 我的推荐
     */
    private void loadMyRecommends() {
        // Sends searchName and searchPhone. The popup hides the house option on this tab, so
        // searchHouse is never set here.
        ApiRequests.listRecommendations(getContext(),
                new ApiCallback<List<RecommendBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(List<RecommendBean> recommendBeans) {
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (recommendBeans != null && recommendBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            // On a reset page, the previous rows are cleared and the view scrolls
                            // to the top before the new page is added.
                            if (isLoading) {
                                recommends.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            recommends.addAll(recommendBeans);
                            pageIndex++;
                            if (myRecommendAdapter == null) {
                                myRecommendAdapter = new MyRecommendAdapter(getContext(), recommends);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                                recyclerView.setAdapter(myRecommendAdapter);
                            } else {
                                myRecommendAdapter.notifyDataSetChanged();
                            }

                            // The detail screen receives only the recommendation id under
                            // "recomid".
                            myRecommendAdapter.setOnItemClickListener(new MyRecommendAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(getContext(), RecomendDetailActivity.class);
                                    intent.putExtra("recomid", recommends.get(position).getId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, 0, pageIndex, pageSize, searchName, searchPhone);
    }

    /**
     * 我的推荐买家
     */
    private void loadRecomNews() {
        // Takes no search keys. initTabState leaves searchLayout hidden for this tab, so none can
        // be typed.
        ApiRequests.listMyNewClues(getContext(),
                new ApiCallback<List<RecomNewBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<RecomNewBean> recomNewBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (recomNewBeans != null && recomNewBeans.size() > 0) {
                            // Toggles emptyScrollView instead of emptyImage. Both branches must
                            // use the same view, or the empty state would not be cleared when rows
                            // arrive.
                            emptyScrollView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                recomNewList.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            recomNewList.addAll(recomNewBeans);
                            pageIndex++;
                            if (recomNewAdapter == null) {
                                recomNewAdapter = new RecomNewHomeAdapter(getContext(), recomNewList);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                                recyclerView.setAdapter(recomNewAdapter);
                            } else {
                                recomNewAdapter.notifyDataSetChanged();
                            }
                            // The whole row is put in the intent through the Serializable cast, so
                            // RecomNewBean must implement Serializable for the cast to succeed at
                            // click time.
                            recomNewAdapter.setOnItemClickListener(position -> {
                                Intent intent = new Intent(getContext(), RecomNewDetailActivity.class);
                                intent.putExtra("itemdata", (Serializable) recomNewList.get(position));
                                startActivity(intent);
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyScrollView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                }, 0, pageIndex, pageSize);
    }

    /**
     * 我的推荐房源
     */
    private void loadMyRecomHomes() {
        // Fills the same userRecoms list type as loadPlatformRecoms through a different endpoint
        // and the RecomHomeAdapter.
        ApiRequests.listRecommOrdersByStatus(getContext(),
                new ApiCallback<List<UserRecomBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<UserRecomBean> userRecomBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (userRecomBeans != null && userRecomBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                userRecoms.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            userRecoms.addAll(userRecomBeans);
                            pageIndex++;
                            // Like the other recommend tabs, the spacing decoration is attached
                            // only when the adapter is created.
                            if (recomHomeAdapter == null) {
                                recomHomeAdapter = new RecomHomeAdapter(getContext(), userRecoms);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                                recyclerView.setAdapter(recomHomeAdapter);
                            } else {
                                recomHomeAdapter.notifyDataSetChanged();
                            }
                            recomHomeAdapter.setOnItemClickListener(position -> {
                                openDetail(position);
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }

                    // Unlike the platform tab, no recompt extra is added, so the detail screen
                    // gets only the id.
                    private void openDetail(int position) {
                        Intent intent = new Intent(getContext(), RecomHomeDetailActivity.class);
                        intent.putExtra("recomid", userRecoms.get(position).getId());
                        startActivity(intent);
                    }
                }, 0, pageIndex, pageSize, searchName, searchPhone);
    }

    /**
     * 维修订单列表
     */
    private void loadWxClients() {
        // Sends searchName and searchHouse. The phone option is hidden on this tab, so searchPhone
        // is not used.
        ApiRequests.listRepairClients(getContext(),
                new ApiCallback<List<WxClientBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<WxClientBean> wxClientBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (wxClientBeans != null && wxClientBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                wxClients.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            wxClients.addAll(wxClientBeans);
                            pageIndex++;
                            if (wxClientAdapter == null) {
                                wxClientAdapter = new WxClientAdapter(getContext(), wxClients);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                                recyclerView.setAdapter(wxClientAdapter);
                            } else {
                                wxClientAdapter.notifyDataSetChanged();
                            }
                            // The item click and the call button are both handled by one listener
                            // object, installed again on every non-empty page.
                            wxClientAdapter.setOnItemClickListener(new WxClientAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(getContext(), WxWordDetailActivity.class);
                                    intent.putExtra("recomid", wxClients.get(position).getId());
                                    // Request code 600 makes onActivityResult refresh this list
                                    // from page 1 when the detail screen returns RESULT_OK.
                                    startActivityForResult(intent, 600);
                                }

                                @Override
                                public void onCallClick(int position) {   // 拨打电话
                                    // customs_phone is passed as it is. If it is empty,
                                    // confirmDial returns silently, unlike the clean order tab,
                                    // which shows a toast.
                                    confirmDial(wxClients.get(position).getCustoms_phone(), "是否拨打用户电话");
                                }
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, 0, pageIndex, pageSize, searchName, searchHouse);
    }

    /**
     * 清洁订单列表
     */
    private void loadCleanOrders() {
        // Sends searchName and searchHouse, the same keys as the repair list.
        ApiRequests.listClearCover(getContext(),
                new ApiCallback<List<ClearCoverBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<ClearCoverBean> clearCoverBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (clearCoverBeans != null && clearCoverBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                clearCovers.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            clearCovers.addAll(clearCoverBeans);
                            pageIndex++;

                            if (cleanOrderAdapter == null) {
                                cleanOrderAdapter = new CleanOrderAdapter(getContext(), clearCovers);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(cleanOrderAdapter);
                            } else {
                                cleanOrderAdapter.notifyDataSetChanged();
                            }
                            cleanOrderAdapter.setOnItemClickListener(new CleanOrderAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // A row with clean record type 0 opens CleanDetailActivity
                                    // without a result code. Other types are routed by stage: 1
                                    // opens ShowUpActivity and 2 or 3 open CleanDetailActivity,
                                    // both with request code 1000. Any other stage does nothing.
                                    // For example, type 1 with stage 3 opens CleanDetailActivity,
                                    // and a result of RESULT_OK reloads the list.
                                    if (clearCovers.get(position).getClean_record_type() == 0) {
                                        Intent intent = new Intent(getContext(), CleanDetailActivity.class);
                                        intent.putExtra("houseid", clearCovers.get(position).getId());
                                        startActivity(intent);
                                    } else {
                                        if (clearCovers.get(position).getStage() == 1) {
                                            // ShowUpActivity receives the id, cover, house info,
                                            // clean type and source of the row, so that screen can
                                            // be filled without a further lookup by this fragment.
                                            Intent intent = new Intent(getContext(), ShowUpActivity.class);
                                            intent.putExtra("homeid", clearCovers.get(position).getId());
                                            intent.putExtra("homeimg", clearCovers.get(position).getHouse_cover());
                                            intent.putExtra("hometitle", clearCovers.get(position).getHouse_info());
                                            intent.putExtra("havatype", clearCovers.get(position).getClean_type());
                                            intent.putExtra("homesoure", clearCovers.get(position).getSource());
                                            startActivityForResult(intent, 1000);
                                        } else if (clearCovers.get(position).getStage() == 2 ||
                                                clearCovers.get(position).getStage() == 3) {
                                            Intent intent = new Intent(getContext(),
                                                    CleanDetailActivity.class);
                                            intent.putExtra("houseid", clearCovers.get(position).getId());
                                            startActivityForResult(intent, 1000);
                                        }
                                    }
                                }

                                @Override
                                public void onCallClick(int position) {
                                    // Shows a toast when there is no phone, before confirmDial
                                    // would have skipped it silently.
                                    if (!TextUtils.isEmpty(clearCovers.get(position).customs_phone)) {
                                        confirmDial(clearCovers.get(position).customs_phone, "是否拨打用户电话");
                                    } else {
                                        showToast("无联系方式");
                                    }
                                }
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, 0, pageIndex, pageSize, searchName, searchHouse);
    }

    /**
     * 房源租约
     */
    private void loadManLeases() {
        // Four paths fill the same manLeases list and manLeaseAdapter. With homeMode and
        // merchantMode, isLandLord picks listLightTrustHouseEasy by homeDetail.master_id (items open
        // MerchFdLeaseActivity) or listLightTrustEasy by leaseId (items open MerchLeaseActivity).
        // homeMode alone uses listLightTrustHouseEasy by master_id. Without homeMode, listLeaseEasy by
        // leaseId is used. The paths reading homeDetail need the five-argument constructor.
        if (homeMode) {
            // Both merchant paths show emptyScrollView when empty, and they differ only in
            // endpoint, id source and target activity.
            if (merchantMode) {
                if (isLandLord) {
                    // The id sent is homeDetail.master_id as a string, followed by a null
                    // argument, pageIndex and pageSize.
                    ApiRequests.listLightTrustHouseEasy(getContext(),
                            new ApiCallback<List<ManLeaseBean>>() {
                                @Override
                                public void onError(Throwable e, String msg) {
                                    showToast(msg);
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }

                                @Override
                                public void onSuccess(List<ManLeaseBean> manLeaseBeans) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    if (manLeaseBeans != null && manLeaseBeans.size() > 0) {
                                        emptyScrollView.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        isFirstPage = false;
                                        if (isLoading) {
                                            manLeases.clear();
                                            recyclerView.smoothScrollToPosition(0);
                                        }
                                        isLoading = false;
                                        manLeases.addAll(manLeaseBeans);
                                        pageIndex++;
                                        if (manLeaseAdapter == null) {
                                            // The boolean passed to ManLeaseAdapter is false on
                                            // all four paths, and all four paths store the adapter
                                            // in the same field. When the adapter already exists
                                            // from the other lease kind, only notifyDataSetChanged
                                            // runs.
                                            manLeaseAdapter = new ManLeaseAdapter(getContext(), manLeases, false);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                            recyclerView.setAdapter(manLeaseAdapter);
                                        } else {
                                            manLeaseAdapter.notifyDataSetChanged();
                                        }
                                        manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                // Rows from the landlord path open
                                                // MerchFdLeaseActivity, while rows from the tenant
                                                // path below open MerchLeaseActivity. Both pass
                                                // island=true and the row id.
                                                Intent intent = new Intent(getContext(), MerchFdLeaseActivity.class);
                                                intent.putExtra("homeid", manLeases.get(position).getId());
                                                intent.putExtra("island", true);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        if (isFirstPage) {
                                            recyclerView.setVisibility(View.GONE);
                                            emptyScrollView.setVisibility(View.VISIBLE);
                                        } else {
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    }
                                }
                            }, String.valueOf(homeDetail.master_id), null, pageIndex, pageSize);
                } else {
                    // Used while isLandLord is false, which is the default. It sends leaseId, not
                    // master_id.
                    ApiRequests.listLightTrustEasy(getContext(),
                            new ApiCallback<List<ManLeaseBean>>() {
                                @Override
                                public void onError(Throwable e, String msg) {
                                    showToast(msg);
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }

                                @Override
                                public void onSuccess(List<ManLeaseBean> manLeaseBeans) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                    if (manLeaseBeans != null && manLeaseBeans.size() > 0) {
                                        emptyScrollView.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                        isFirstPage = false;
                                        if (isLoading) {
                                            manLeases.clear();
                                            recyclerView.smoothScrollToPosition(0);
                                        }
                                        isLoading = false;
                                        manLeases.addAll(manLeaseBeans);
                                        pageIndex++;
                                        if (manLeaseAdapter == null) {
                                            manLeaseAdapter = new ManLeaseAdapter(getContext(), manLeases, false);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                            recyclerView.setAdapter(manLeaseAdapter);
                                        } else {
                                            manLeaseAdapter.notifyDataSetChanged();
                                        }
                                        manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(int position) {
                                                Intent intent = new Intent(getContext(), MerchLeaseActivity.class);
                                                intent.putExtra("homeid", manLeases.get(position).getId());
                                                intent.putExtra("island", true);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        if (isFirstPage) {
                                            recyclerView.setVisibility(View.GONE);
                                            emptyScrollView.setVisibility(View.VISIBLE);
                                        } else {
                                            refreshLayout.setNoMoreData(true);
                                        }
                                    }
                                }
                            }, String.valueOf(leaseId), null, pageIndex, pageSize);
                }
            } else {
                // homeMode without merchantMode. This path always uses the master_id endpoint, and
                // landLayout stays hidden, so there is no switch.
                ApiRequests.listLightTrustHouseEasy(getContext(),
                        new ApiCallback<List<ManLeaseBean>>() {
                            @Override
                            public void onError(Throwable e, String msg) {
                                showToast(msg);
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }

                            @Override
                            public void onSuccess(List<ManLeaseBean> manLeaseBeans) {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                if (manLeaseBeans != null && manLeaseBeans.size() > 0) {
                                    emptyScrollView.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    isFirstPage = false;
                                    if (isLoading) {
                                        manLeases.clear();
                                        recyclerView.smoothScrollToPosition(0);
                                    }
                                    isLoading = false;
                                    manLeases.addAll(manLeaseBeans);
                                    pageIndex++;
                                    if (manLeaseAdapter == null) {
                                        manLeaseAdapter = new ManLeaseAdapter(getContext(), manLeases, false);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                        recyclerView.setAdapter(manLeaseAdapter);
                                    } else {
                                        manLeaseAdapter.notifyDataSetChanged();
                                    }
                                    manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            Intent intent = new Intent(getContext(), MerchFdLeaseActivity.class);
                                            intent.putExtra("homeid", manLeases.get(position).getId());
                                            intent.putExtra("island", true);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    if (isFirstPage) {
                                        recyclerView.setVisibility(View.GONE);
                                        emptyScrollView.setVisibility(View.VISIBLE);
                                    } else {
                                        refreshLayout.setNoMoreData(true);
                                    }
                                }
                            }
                        }, String.valueOf(homeDetail.master_id), null, pageIndex, pageSize);
            }
        } else {
            // The path without homeMode, keyed by leaseId. Its item click is the only one that
            // checks a permission.
            ApiRequests.listLeaseEasy(getContext(),
                    new ApiCallback<List<ManLeaseBean>>() {
                        @Override
                        public void onError(Throwable e, String msg) {
                            showToast(msg);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        @Override
                        public void onSuccess(List<ManLeaseBean> manLeaseBeans) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (manLeaseBeans != null && manLeaseBeans.size() > 0) {
                                emptyScrollView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                isFirstPage = false;
                                if (isLoading) {
                                    manLeases.clear();
                                    recyclerView.smoothScrollToPosition(0);
                                }
                                isLoading = false;
                                manLeases.addAll(manLeaseBeans);
                                pageIndex++;
                                if (manLeaseAdapter == null) {
                                    manLeaseAdapter = new ManLeaseAdapter(getContext(), manLeases, false);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    recyclerView.setAdapter(manLeaseAdapter);
                                } else {
                                    manLeaseAdapter.notifyDataSetChanged();
                                }
                                manLeaseAdapter.setOnItemClickListener(new ManLeaseAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // The row opens only if operation code 110 is in the
                                        // operations list of the current workbench entry, chosen
                                        // by MyApplition.selectedTabIndex. Otherwise a toast is
                                        // shown. This path also reads homeDetail's full house info
                                        // for the title extra.
                                        if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_btn.contains(110)) {
                                            Intent intent = new Intent(getContext(), MerchLeaseActivity.class);
                                            intent.putExtra("hometitle", homeDetail.getHouse_info_all());
                                            intent.putExtra("homeid", manLeases.get(position).getId());
                                            intent.putExtra("istype", true);
                                            startActivity(intent);
                                        } else {
                                            showToast("您没有进入权限");
                                        }

                                    }
                                });
                            } else {
                                if (isFirstPage) {
                                    recyclerView.setVisibility(View.GONE);
                                    emptyScrollView.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.setNoMoreData(true);
                                }
                            }
                        }
                    }, String.valueOf(leaseId), null, pageIndex, pageSize);
        }

    }

    /**
     * 房东租赁
     */
    private void loadLandLeases() {
        // Argument order differs from the other loaders: pageIndex and pageSize come before the
        // trailing 0.
        ApiRequests.listLandlordLeases(getContext(),
                new ApiCallback<List<LandLeaseBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<LandLeaseBean> landLeaseBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (landLeaseBeans != null && landLeaseBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                landLeases.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            landLeases.addAll(landLeaseBeans);
                            pageIndex++;
                            if (landLeaseAdapter == null) {
                                landLeaseAdapter = new LandLeaseAdapter(getContext(), landLeases);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(landLeaseAdapter);
                            } else {
                                landLeaseAdapter.notifyDataSetChanged();
                            }
                            // Landlord lease rows open MerchLeaseActivity with island=true, the
                            // same target as the tenant path of loadManLeases.
                            landLeaseAdapter.setOnItemClickListener(new LandLeaseAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(getContext(), MerchLeaseActivity.class);
                                    intent.putExtra("homeid", landLeases.get(position).getId());
                                    intent.putExtra("island", true);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, pageIndex, pageSize, 0);
    }

    /**
     * 房东账单明细
     */
    private void loadLandWalls() {
        // The arguments after the callback are 0, pageIndex and pageSize.
        ApiRequests.listLandlordWalletBills(getContext(),
                new ApiCallback<List<LandWallBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<LandWallBean> landWallBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (landWallBeans != null && landWallBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                landWalls.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            landWalls.addAll(landWallBeans);
                            pageIndex++;
                            if (moneyListThreeAdapter == null) {
                                moneyListThreeAdapter = new MoneyListThreeAdapter(getContext(), landWalls);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.setAdapter(moneyListThreeAdapter);
                            } else {
                                moneyListThreeAdapter.notifyDataSetChanged();
                            }
                            moneyListThreeAdapter.setListener(new MoneyListThreeAdapter.MoneyListItemClickListener() {

                                @Override
                                public void onItemClick(int position) {
                                    // Rows with amount type 0 only show their flow project text as
                                    // a toast. Other rows open MyBillActivity with the row summary
                                    // as islandhomeid.
                                    if (landWalls.get(position).getAmount_type() == 0) {
                                        showToast(landWalls.get(position).getFlow_project_str());
                                    } else {
                                        Intent intent = new Intent(getContext(), MyBillActivity.class);
                                        intent.putExtra("island", true);
                                        intent.putExtra("islandone", true);
                                        intent.putExtra("islandhomeid", landWalls.get(position).summary);
                                        intent.putExtra("islandname", true);
                                        // islandtime is built from the year value, a hyphen, and
                                        // the first two characters of the month-day value.
                                        // substring(0, 2) needs that value to hold at least two
                                        // characters.
                                        intent.putExtra("islandtime", landWalls.get(position).getCollect_time_y() + "-" + landWalls.get(position).getCollect_time_md().substring(0, 2));
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, 0, pageIndex, pageSize);
    }

    /**
     * 记录
     */
    private void loadLookLogs() {
        // The arguments are leaseId, passed as a long, then pageIndex and pageSize.
        ApiRequests.listLeaseLogs(getContext(),
                new ApiCallback<List<LookLogBean>>() {
                    @Override
                    public void onError(Throwable e, String msg) {
                        showToast(msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(List<LookLogBean> lookLogBeans) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (lookLogBeans != null && lookLogBeans.size() > 0) {
                            emptyImage.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            isFirstPage = false;
                            if (isLoading) {
                                lookLogs.clear();
                                recyclerView.smoothScrollToPosition(0);
                            }
                            isLoading = false;
                            lookLogs.addAll(lookLogBeans);
                            pageIndex++;
                            if (lookLogAdapter == null) {
                                lookLogAdapter = new LookLogAdapter(getContext(), lookLogs);
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                recyclerView.addItemDecoration(new DisplayrecoderUtils.SpacesItemDecoration());
                                recyclerView.setAdapter(lookLogAdapter);
                            } else {
                                lookLogAdapter.notifyDataSetChanged();
                            }
                            lookLogAdapter.setOnItemClickListener(new LookLogAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                }

                                // Dials the manager phone of the tapped row through confirmDial,
                                // so an empty phone does nothing.
                                @Override
                                public void onPhoneClick(int position) {
                                    confirmDial(lookLogs.get(position).getManager_phone(), "是否拨打管家电话咨询");
                                }
                            });
                        } else {
                            if (isFirstPage) {
                                recyclerView.setVisibility(View.GONE);
                                emptyImage.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.setNoMoreData(true);
                            }
                        }
                    }
                }, leaseId, pageIndex, pageSize);
    }

    /**
     * 初始化显示不同Tab的状态
     */
    private void initTabState() {
        // Every branch allocates its list before autoRefresh, because the success callback adds
        // rows to that list. A tabName that matches no branch allocates nothing and starts no
        // load.
        if (tabName.equals("我的推荐")) {
            // searchLayout is shown only for the five searchable tabs: this one, 我的推荐房源, 平台推荐,
            // 维修订单 and 保洁订单.
            searchLayout.setVisibility(View.VISIBLE);
            recommends = new ArrayList<>();
            // autoRefresh starts the refresh animation and calls onRefresh, which resets paging
            // and calls the loader.
            refreshLayout.autoRefresh();
        } else if (tabName.equals("账单明细")) {
            walletLogs = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("房东租约")) {
            landLeases = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("房东账单明细")) {
            landWalls = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("记录")) {
            lookLogs = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("我的推荐房源")) {
            searchLayout.setVisibility(View.VISIBLE);
            // 我的推荐房源 and 平台推荐 allocate the same field. Only one tab runs per instance, so they
            // never share it.
            userRecoms = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("平台推荐")) {
            searchLayout.setVisibility(View.VISIBLE);
            userRecoms = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("维修订单")) {
            searchLayout.setVisibility(View.VISIBLE);
            wxClients = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("保洁订单")) {
            searchLayout.setVisibility(View.VISIBLE);
            clearCovers = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("房源租约")) {
            // The lease-kind switch is offered only on the merchant home path, the one that reads
            // isLandLord.
            if (homeMode && merchantMode) {
                landLayout.setVisibility(View.VISIBLE);
            }
            manLeases = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (tabName.equals("我的推荐买家")) {
            recomNewList = new ArrayList<>();
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 控件事件定义
     */
    private void initViews() {
        // findView looks up views in the fragment's inflated layout. initTabState and every loader
        // depend on these fields, so this must run first.
        recyclerView = (RecyclerView) findView(R.id.all_recyView);
        refreshLayout = (SmartRefreshLayout) findView(R.id.all_refreshLayout);
        emptyImage = (ImageView) findView(R.id.all_nullimg);
        searchLayout = (LinearLayout) findView(R.id.client_alllayout);
        searchTypeText = (TextView) findView(R.id.client_serchname);
        topLayout = (LinearLayout) findView(R.id.client_toplayout);
        backText = (TextView) findView(R.id.all_back);
        searchEditText = (EditText) findView(R.id.edi_text);
        searchClearButton = (ImageView) findView(R.id.edi_delete);
        emptyScrollView = (NestedScrollView) findView(R.id.manage_null);
        switchLeaseText = (TextView) findView(R.id.land_toptv);
        recordText = (TextView) findView(R.id.land_lefttv);
        landLayout = (RelativeLayout) findView(R.id.land_layout);

        // The fragment passes itself to refreshLayout.setOnRefreshLoadMoreListener; it implements OnRefreshLoadMoreListener through onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Both gestures are enabled for every tab. Load-more is disabled only per list, through
        // setNoMoreData(true) after an empty later page.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // All five views send their clicks to onClick, which switches on the view id.
        searchTypeText.setOnClickListener(this);
        backText.setOnClickListener(this);
        searchClearButton.setOnClickListener(this);
        switchLeaseText.setOnClickListener(this);
        recordText.setOnClickListener(this);
        // 键盘搜索按钮监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH, the keyboard's search key. Other
                // actions return false so the default handling runs.
                if (actionId == 3) {
                    // All three keys are cleared first so that only the chosen type filters. For
                    // example, typing 12 with searchType 1 sets searchPhone to "12" and leaves
                    // searchName and searchHouse as "". Submitting empty text clears all filters
                    // and reloads unfiltered.
                    searchName = "";
                    searchPhone = "";
                    searchHouse = "";
                    String s = searchEditText.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        searchClearButton.setVisibility(View.VISIBLE);
                        if (searchType == 0) {     // 姓名搜索
                            searchName = s;
                        } else if (searchType == 1) {   // 电话搜索
                            searchPhone = s;
                        } else if (searchType == 2) {   // 房源搜索
                            searchHouse = s;
                        }
                    }
                    hideKeyboard();    // 隐藏键盘
                    // Dropping focus after hiding the keyboard keeps the field from reopening it.
                    searchEditText.clearFocus();
                    // This path does not reset pageIndex, isFirstPage or isLoading itself; onRefresh()
                    // sets them.
                    refreshLayout.autoRefresh();
                    // Returning true consumes the search action so the editor does not also handle
                    // it.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring happens only when tabName is still null, which means the no-argument
        // constructor was used, and a Bundle exists. homeDetail, isLandLord and the search keys
        // are not restored.
        if (tabName == null && savedInstanceState != null) {
            tabName = savedInstanceState.getString("tabName");
            houseId = savedInstanceState.getString("houseId");
            loadType = savedInstanceState.getString("loadType");
            leaseId = savedInstanceState.getLong("leaseId");
            homeMode = savedInstanceState.getBoolean("homeMode");
            merchantMode = savedInstanceState.getBoolean("merchantMode");
        }
        // initViews must come first, because initTabState shows searchLayout and landLayout and
        // calls autoRefresh on refreshLayout.
        initViews();
        initTabState();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys written here must match those read in onViewCreated. Only these six constructor
        // values are saved; lists, page state and homeDetail are not.
        outState.putString("tabName", tabName);
        outState.putString("houseId", houseId);
        outState.putString("loadType", loadType);
        outState.putLong("leaseId", leaseId);
        outState.putBoolean("homeMode", homeMode);
        outState.putBoolean("merchantMode", merchantMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 600 is the request code of repair item clicks and 1000 that of clean order clicks. Any
        // RESULT_OK among the listed codes reloads from page 1 through autoRefresh.
        if (requestCode == 500 || requestCode == 600 || requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Switches on view ids for the fragment's own views and for the three popup options, which
        // also route here.
        switch (view.getId()) {
            // Resets the search keys and the paging fields the same way onRefresh() does, so the reload
            // starts from page 1 without a filter. INVISIBLE keeps the button's space in the row.
            case R.id.edi_delete:
                searchEditText.getText().clear();
                // INVISIBLE rather than GONE keeps the edit box from shifting when the button is
                // hidden.
                searchClearButton.setVisibility(View.INVISIBLE);
                searchName = "";
                searchPhone = "";
                searchHouse = "";
                isLoading = true;
                isFirstPage = true;
                pageIndex = 1;
                refreshLayout.autoRefresh();
                break;
            case R.id.all_back:
                // Hands the back action to the host through the callback set by setCallback.
                callback.onAction();
                break;
            case R.id.client_serchname:     //  搜索框左边搜索文字改变
                // A new content view is inflated on every tap, but it is used only when the popup
                // does not exist yet. Later taps show the first popup with its original content.
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.cutserchname_layout, null, false);
                if (popupWindow == null) {
                    TextView searchNameText = view2.findViewById(R.id.cutname_client);
                    TextView searchPhoneText = view2.findViewById(R.id.cutname_phone);
                    TextView searchHouseText = view2.findViewById(R.id.cutname_home);
                    // The fragment is the listener, so the option clicks arrive in this same
                    // switch as cutname_client, cutname_phone and cutname_home.
                    searchNameText.setOnClickListener(this);
                    searchPhoneText.setOnClickListener(this);
                    searchHouseText.setOnClickListener(this);
                    // Recommend tabs send searchPhone but not searchHouse, so the house option is
                    // hidden. Repair and clean tabs send searchHouse but not searchPhone, so the
                    // phone option is hidden. This keeps every selectable type tied to a key the
                    // tab's loader sends.
                    if (tabName.equals("我的推荐房源") || tabName.equals("平台推荐") || tabName.equals("我的推荐")) {
                        searchHouseText.setVisibility(View.GONE);     // 推荐房源 隐藏房源搜索
                    } else if (tabName.equals("保洁订单") || tabName.equals("维修订单")) {
                        searchPhoneText.setVisibility(View.GONE);
                    }
                    // The last argument makes the popup focusable. Together with outside touchable
                    // and a background drawable, a tap outside the popup dismisses it.
                    popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    popupWindow.setFocusable(true);
                    // Color 0 gives a fully transparent background, so only the inflated layout is
                    // visible while outside taps still dismiss the popup.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow.setAnimationStyle(R.style.pop_anim);
                    // The popup drops down directly below topLayout with no offset, in both the
                    // first-show and the reuse branch.
                    popupWindow.showAsDropDown(topLayout,
                            0, 0);
                } else {
                    popupWindow.showAsDropDown(topLayout,
                            0, 0);
                }
                break;
            case R.id.cutname_client:       // 姓名搜索
                // Only the label and searchType change. The keys and the list stay as they are
                // until the next search is submitted.
                searchTypeText.setText("姓名");
                searchType = 0;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.cutname_phone:      // 电话搜索
                searchTypeText.setText("电话");
                searchType = 1;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.cutname_home:      // 房源搜索
                searchTypeText.setText("房源");
                searchType = 2;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.land_toptv:   // 切换到托管/租客租约
                // The label names the other lease kind, the one the next tap switches to.
                // autoRefresh then reloads from page 1 through loadManLeases on the new path.
                if (isLandLord) {
                    isLandLord = false;
                    switchLeaseText.setText("切换至托管租约");
                } else {
                    isLandLord = true;
                    switchLeaseText.setText("切换至租客租约");
                }
                refreshLayout.autoRefresh();
                break;
            case R.id.land_lefttv:  // 记录
                Intent intent = new Intent(getContext(), RecordActivity.class);
                // Uses homeDetail's id and an empty manager phone. The button sits inside
                // landLayout, which is shown only on the merchant home path.
                intent.putExtra("houseid", homeDetail.getId());
                intent.putExtra("managerphone", "");
                startActivity(intent);
                break;
        }
    }

    /**
     * 拨打电话
     * @param phone
     */
    public void dialNumber(String phone) {
        // ACTION_CALL places the call without the dialer confirmation and needs the CALL_PHONE
        // permission. Callers reach it after confirmDial's permission check, but the method is
        // public and does no check itself.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging to page 1. isLoading tells the loader to clear the old rows when the first
        // non-empty page arrives.
        isLoading = true;
        isFirstPage = true;
        pageIndex = 1;
        // The parameter shadows the field, so this. is needed. Clearing the no-more flag lets
        // load-more run again after an earlier empty page.
        this.refreshLayout.setNoMoreData(false);
        // The same eleven strings as initTabState. A tab string missing here would have its list
        // allocated but would never load.
        if (tabName.equals("我的推荐")) {
            loadMyRecommends();
        } else if (tabName.equals("账单明细")) {
            loadWalletLogs();
        } else if (tabName.equals("房东租约")) {
            loadLandLeases();
        } else if (tabName.equals("房东账单明细")) {
            loadLandWalls();
        } else if (tabName.equals("记录")) {
            loadLookLogs();
        } else if (tabName.equals("我的推荐房源")) {
            loadMyRecomHomes();
        } else if (tabName.equals("平台推荐")) {
            loadPlatformRecoms();
        } else if (tabName.equals("维修订单")) {
            loadWxClients();
        } else if (tabName.equals("保洁订单")) {
            loadCleanOrders();
        } else if (tabName.equals("房源租约")) {
            loadManLeases();
        } else if (tabName.equals("我的推荐买家")) {
            loadRecomNews();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here. The loader sends the current pageIndex and appends rows because isLoading
        // is false. For example, after a first page of 20 rows, pageIndex is 2 and the next page
        // is added to those 20.
        if (tabName.equals("我的推荐")) {
            loadMyRecommends();
        } else if (tabName.equals("账单明细")) {
            loadWalletLogs();
        } else if (tabName.equals("房东租约")) {
            loadLandLeases();
        } else if (tabName.equals("房东账单明细")) {
            loadLandWalls();
        } else if (tabName.equals("记录")) {
            loadLookLogs();
        } else if (tabName.equals("我的推荐房源")) {
            loadMyRecomHomes();
        } else if (tabName.equals("平台推荐")) {
            loadPlatformRecoms();
        } else if (tabName.equals("维修订单")) {
            loadWxClients();
        } else if (tabName.equals("保洁订单")) {
            loadCleanOrders();
        } else if (tabName.equals("房源租约")) {
            loadManLeases();
        } else if (tabName.equals("我的推荐买家")) {
            loadRecomNews();
        }
    }

    /**
     * Must be set before the back view can be tapped, because onClick calls callback.onAction
     * without a check.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host to react to the back view. It has a single method with no arguments.
     */
    public interface Callback {
        void onAction();
    }

}
