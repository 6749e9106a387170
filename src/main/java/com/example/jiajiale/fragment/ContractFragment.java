/*
 * Shows one of four list screens chosen by the contractType string: three are fetched page by page
 * from the server, and the 二手房记录 screen shows a list passed to a constructor. onViewCreated finds
 * the views, then setupByType picks the branch. For the paged types it registers this fragment
 * with the SmartRefreshLayout and calls autoRefresh, so onRefresh and onLoadMore hand off to the
 * matching load method. The three load methods share pageNum, firstLoad and refreshing. A refresh
 * resets them, each non-empty page is appended and advances pageNum, and an empty page either
 * shows the empty view or marks the end of data. Constructor arguments other than oldLogs survive
 * recreation through onSaveInstanceState and onCreate.
 */
package com.example.jiajiale.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.api.net.ActivityApiCallback;
import app.common.core.picker.TimePickerBuilder;
import app.common.core.picker.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.BillManageActivity;
import com.example.jiajiale.activity.HomeDetailActivity;
import com.example.jiajiale.activity.ManageBillDetailActivity;
import com.example.jiajiale.adapter.AllClientAdapter;
import com.example.jiajiale.adapter.JJLogAdapter;
import com.example.jiajiale.adapter.ManagePayAdapter;
import com.example.jiajiale.adapter.MoneyListAdapter;
import com.example.jiajiale.adapter.MyLookAdapter;
import com.example.jiajiale.adapter.MyRecommendAdapter;
import com.example.jiajiale.adapter.OldLogAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.ClientBean;
import com.example.jiajiale.bean.JJLogBean;
import com.example.jiajiale.bean.LookBean;
import com.example.jiajiale.bean.ManageBillBean;
import com.example.jiajiale.bean.OldHomeDetailManBean;
import com.example.jiajiale.bean.RecommendBean;
import com.example.jiajiale.bean.WalletLogView_;
import com.example.jiajiale.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnRefreshLoadMoreListener so the refresh layout can call onRefresh and onLoadMore;
 * setupByType registers it only for the three paged types.
 */
public class ContractFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private RecyclerView                  recyclerView;
    private SmartRefreshLayout            refreshLayout;
    private ImageView                     emptyImage;
    private List<ManageBillBean>          billList;
    private ManagePayAdapter              payAdapter;
    private JJLogAdapter                  logAdapter;
    private RelativeLayout                timeLayout;
    private TextView                      timeText;
    /**
     * Built in initViews and handed to every new picker. selectedDate sets where the wheels start
     * and is never updated from a pick, so each opening starts again at the creation time.
     */
    private Calendar                      selectedDate;
    private Calendar                      minDate;
    private Calendar                      maxDate;
    /**
     * Replaced by a freshly built picker on every tap of the time row.
     */
    private TimePickerView                timePicker;
    /**
     * Next page to request. onRefresh resets it to 1, and only a non-empty page increments it, so
     * after an error or an empty reply the next attempt asks for the same page.
     */
    private int pageNum      = 1;//页码
    private int pageSize     = 20;//每页条数
    /**
     * Set back to true by every refresh and cleared by the first non-empty page. While it is true,
     * an empty reply shows the empty view; once it is false, an empty reply calls setNoMoreData
     * instead.
     */
    private boolean    firstLoad  = true;//是否第一次加载，第一次无数据时显示空布局图
    private String                        searchKeyword;
    /**
     * Tells the next non-empty page to clear the list before appending. It stays true through
     * errors and empty replies until such a page arrives.
     */
    private boolean    refreshing = false;//是否刷新
    /**
     * Start and end of the range chosen in showTimePicker. Both stay null until a range is picked,
     * and loadLogList sends them.
     */
    private String                        startTime;
    private String                        endTime;
    private List<JJLogBean>               logList;
    /**
     * Selects the screen. setupByType, onRefresh and onLoadMore all call equals on it, so it must
     * be non-null before the view exists. A value that matches no branch registers no listener and
     * loads nothing.
     */
    private String                        contractType;
    private NestedScrollView              emptyView;
    private String                        searchName;
    private String                        placeholderText;
    /**
     * Bill filters from the five-argument constructor, passed to listBillsByLease. The host
     * activity's date listener overwrites filterEnd.
     */
    private String                        filterStart;
    private String                        filterEnd;
    private int                           filterType;
    /**
     * Forwarded as the housename extra to the bill detail screen.
     */
    private String                        houseName;
    private LinearLayout                  rootLayout;
    private MyRecommendAdapter            recommendAdapter;
    private List<RecommendBean>           recommendList;
    private List<WalletLogView_>          walletLogList;
    private MoneyListAdapter              moneyAdapter;
    /**
     * Sent with every log request by loadLogList.
     */
    private String                        roomKey;
    private boolean                       isMine;
    private String                        note;
    /**
     * Shown as-is by showOldLogs. It is not written to the saved state, so a recreated 二手房记录
     * screen finds it null and shows emptyView.
     */
    private List<OldHomeDetailManBean.LogBean> oldLogs;
    private List<ClientBean>              clientList;
    private AllClientAdapter              clientAdapter;
    private long lastTime;
    private SlideRecyclerView             lookRecycler;
    private List<LookBean>                lookList;
    private MyLookAdapter                 lookAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contractType == null check restores state only into an instance made by the
        // no-argument constructor, as the system does on recreation. An instance built with
        // arguments keeps its own values.
        if (savedInstanceState != null && contractType == null) {
            contractType = savedInstanceState.getString("contractType");
            isMine = savedInstanceState.getBoolean("isMine");
            roomKey = savedInstanceState.getString("roomKey");
            note = savedInstanceState.getString("note");
            filterStart = savedInstanceState.getString("filterStart");
            filterEnd = savedInstanceState.getString("filterEnd");
            filterType = savedInstanceState.getInt("filterType");
            houseName = savedInstanceState.getString("houseName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the same keys that onCreate reads back; a key renamed on only one side silently
        // restores a default.
        super.onSaveInstanceState(outState);
        outState.putString("contractType", contractType);
        outState.putBoolean("isMine", isMine);
        outState.putString("roomKey", roomKey);
        outState.putString("note", note);
        outState.putString("filterStart", filterStart);
        outState.putString("filterEnd", filterEnd);
        outState.putInt("filterType", filterType);
        outState.putString("houseName", houseName);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.contract_layout;
    }

    /**
     * Must run before setupByType and every load method, because they all use the views assigned
     * here.
     */
    private void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recyclerview);
        refreshLayout = (SmartRefreshLayout) findView(R.id.refrehLayout);
        emptyImage = (ImageView) findView(R.id.null_img);
        lookRecycler = (SlideRecyclerView) findView(R.id.look_recycler);
        timeLayout = (RelativeLayout) findView(R.id.jj_timelayout);
        timeText = (TextView) findView(R.id.manwb_timetv);
        rootLayout = (LinearLayout) findView(R.id.all_layout);
        emptyView = (NestedScrollView) findView(R.id.manage_null);
        //时间选择器
        selectedDate = Calendar.getInstance();
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January and 11 is December, so the range runs from
        // 1 Jan 2021 to 31 Dec of next year, 2026 at the earliest. Only year, month and day are
        // set, so both bounds keep the time of day at which they were created.
        minDate.set(2021, 0, 1);
        maxDate.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31);
        // Each tap builds and shows a new picker.
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
    }

    //时间选择器
    private void showTimePicker() {
        // The callback expects one comma-separated string holding the start and then the end. For
        // "a,b" the row reads "a至b", startTime becomes "a" and endTime becomes "b". autoRefresh
        // then reloads from page 1 through onRefresh. An empty string is ignored, so the previous
        // range stays.
        timePicker = new TimePickerBuilder(getContext(), (date, view) -> {
            if (! TextUtils.isEmpty(date)) {
                List<String> dateList = Arrays.asList(date.split(","));
                timeText.setTextColor(Color.parseColor("#666666"));
                timeText.setText(dateList.get(0) + "至" + dateList.get(1));
                startTime = dateList.get(0);
                endTime = dateList.get(1);
                // 刷新
                refreshLayout.autoRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("请选择时间段")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setContentTextSize(15)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(minDate, maxDate)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .setTextColorCenter(Color.parseColor("#FA8614"))
                .isDialog(false)
                .setLabel("年", "月", "日", "年", "月", "日")
                .isCenterLabel(false)
                .build();
        timePicker.show();
    }

    //刷新监听接口
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // All four resets happen before the load. refreshing makes the next non-empty page replace
        // the list, firstLoad lets an empty reply show the empty view, and pageNum restarts at 1.
        // setNoMoreData(false) lifts any end-of-data state left by an earlier load-more.
        refreshing = true;
        firstLoad = true;
        pageNum = 1;
        refreshLayout.setNoMoreData(false);
        // 二手房记录 never reaches here, because setupByType disables refresh for it and sets no
        // listener.
        if (contractType.equals("我的约看")) {
            loadLookList();
        } else if (contractType.equals("账单管理")) {
            loadBillList();
        } else if (contractType.equals("居间记录")) {
            loadLogList();
        }
    }

    //加载接口
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Unlike onRefresh, this changes no state. It requests the pageNum left by the last
        // non-empty page; after one 20-row first page, for example, it asks for page 2.
        if (contractType.equals("我的约看")) {
            loadLookList();
        } else if (contractType.equals("账单管理")) {
            loadBillList();
        } else if (contractType.equals("居间记录")) {
            loadLogList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化(初始化View)
        initViews();
        //初始化(设置数据)
        setupByType();

    }

    /**
     * This constructor leaves contractType null, and setupByType and the listeners call equals on
     * it. contractType must therefore be set through one of the other constructors, or restored by
     * onCreate from the saved state, before the view is created.
     */
    public ContractFragment() {
    }

    /**
     * Sets only the type and isMine; isMine is saved and restored with the rest.
     */
    public ContractFragment(String contractType, boolean isMine) {
        this.contractType = contractType;
        this.isMine = isMine;
    }

    /**
     * Supplies roomKey, which loadLogList sends with each log request.
     */
    public ContractFragment(String contractType, String roomKey, boolean isMine, String note) {
        this.contractType = contractType;
        this.roomKey = roomKey;
        this.isMine = isMine;
        this.note = note;
    }

    /**
     * Supplies the bill filters used by loadBillList, and houseName, which goes into its detail
     * intent.
     */
    public ContractFragment(String contractType, String filterStart, String filterEnd, int filterType, String houseName) {
        this.contractType = contractType;
        this.filterStart = filterStart;
        this.filterEnd = filterEnd;
        this.filterType = filterType;
        this.houseName = houseName;
    }

    /**
     * Supplies the rows for the 二手房记录 screen; nothing is fetched for that type.
     */
    public ContractFragment(String contractType, List<OldHomeDetailManBean.LogBean> oldLogs) {
        this.contractType = contractType;
        //必要的数据传进来
        this.oldLogs = oldLogs;
    }

    //根据不同的页面类型进行设置
    private void setupByType() {
        // Each paged branch registers the listener and creates its list before autoRefresh.
        // autoRefresh leads into onRefresh, and the load method then appends into that list.
        if (contractType.equals("我的约看")) {
            refreshLayout.setOnRefreshLoadMoreListener(this);//添加刷新监听事件 => onRefresh方法
            refreshLayout.setEnableRefresh(true);//设置刷新（允许刷新）
            refreshLayout.setEnableLoadMore(true);//设置加载（允许加载）
            // This type shows the swipe-to-delete lookRecycler, so the shared recyclerView is
            // hidden.
            lookRecycler.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.mylook_null);
            lookList = new ArrayList<>();
            //刷新 => 先清空集合，再添加页码等于1 => Refresh方法
            refreshLayout.autoRefresh();
        } else if (contractType.equals("账单管理")) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            billList = new ArrayList<>();
            refreshLayout.autoRefresh();

            //注册筛选回调
            ((BillManageActivity) getActivity()).setDateListener(new BillManageActivity.BillDateListener() {
                @Override
                public void onDateSelected(@NotNull String date) {
                    //更新筛选条件
                    filterEnd = date;
                    //开始翻滚
                    refreshLayout.autoRefresh();
                }

                @Override
                public void onDateReset() {
                    // Reloads with the filters as they stand; filterEnd is not cleared here.
                    refreshLayout.autoRefresh();
                }
            });
        } else if (contractType.equals("居间记录")) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            // Only this branch shows the time row, so the range from showTimePicker feeds
            // loadLogList alone.
            rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            timeLayout.setVisibility(View.VISIBLE);
            logList = new ArrayList<>();
            refreshLayout.autoRefresh();
        } else if (contractType.equals("二手房记录")) {
            rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Nothing is fetched: refresh and load-more are turned off and no listener is set.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            showOldLogs();
        }
    }

    //数据加载
    private void loadBillList() {
        // Both callback paths call finishRefresh and finishLoadMore, so whichever indicator
        // started this request stops.
        ApiRequests.listBillsByLease(getContext(), new ApiCallback<List<ManageBillBean>>() {
            @Override
            public void onError(Throwable e, String s) {
                // pageNum and billList are left unchanged, so the next pull retries the same page.
                showToast(s);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<ManageBillBean> manageBillBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null reply and an empty reply are treated alike as no data.
                if (manageBillBeans != null && manageBillBeans.size() > 0) {
                    emptyImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad = false;
                    //添加
                    if (refreshing) {
                        // The list is cleared only once a non-empty page is in hand, so old rows
                        // stay visible until they are replaced. Scrolling to 0 shows the new first
                        // page from the top.
                        billList.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing = false;
                    billList.addAll(manageBillBeans);
                    // Worked example: page 1 returns 20 rows, pageNum becomes 2, and the next
                    // onLoadMore asks for page 2.
                    pageNum++;
                    // The adapter is created on the first non-empty page. Later pages change the
                    // same billList object and then notify it.
                    if (payAdapter == null) {
                        //适配器
                        payAdapter = new ManagePayAdapter(getContext(), billList);
                        //控件样式
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        //绑定适配器
                        recyclerView.setAdapter(payAdapter);
                    } else {
                        payAdapter.notifyDataSetChanged();
                    }
                    //点击进详情
                    payAdapter.setListener(new ManagePayAdapter.PayItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(getContext(), ManageBillDetailActivity.class);
                            intent.putExtra("billid", billList.get(position).getId());
                            intent.putExtra("housename", houseName);
                            intent.putExtra("ispay", true);
                            startActivity(intent);
                        }
                    });
                } else {
                    // While firstLoad is true, an empty reply hides the list and shows emptyImage.
                    // After data has loaded, it marks the end of data instead, which lasts until
                    // the next onRefresh.
                    if (firstLoad) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, filterStart, filterEnd, filterType, pageNum, pageSize);
    }

    //数据加载
    private void loadLookList() {
        // Same paging flow as loadBillList, but over lookList and lookRecycler, with no filters
        // and no scroll to the top on refresh.
        ApiRequests.listMyReservations(getContext(), new ApiCallback<List<LookBean>>() {
            @Override
            public void onSuccess(List<LookBean> lookBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (lookBeans != null && lookBeans.size() > 0) {
                    emptyImage.setVisibility(View.GONE);
                    lookRecycler.setVisibility(View.VISIBLE);
                    firstLoad = false;
                    //添加
                    if (refreshing) {
                        lookList.clear();
                    }
                    refreshing = false;
                    lookList.addAll(lookBeans);
                    pageNum++;
                    if (lookAdapter == null) {
                        //适配器
                        lookAdapter = new MyLookAdapter(getContext(), lookList);
                        //控件样式
                        lookRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        //绑定适配器
                        lookRecycler.setAdapter(lookAdapter);
                    } else {
                        lookAdapter.notifyDataSetChanged();
                    }
                    //点击进详情
                    lookRecycler.setOnItemClickListener(new SlideRecyclerView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getContext(), HomeDetailActivity.class);
                            // Opens the house detail using the id of the house reached through
                            // getHouse().
                            intent.putExtra("homeid", lookList.get(position).getHouse().getId());
                            intent.putExtra("myorpub", "普通");
                            startActivity(intent);
                        }

                        //滑动删除
                        @Override
                        public void onItemDelete(View view, int position) {
                            // The id is read when the swipe happens. The row is removed from
                            // lookList only after the server reports success, using the item
                            // captured at the swipe.
                            final LookBean item = lookList.get(position);
                            // A deletion does not change pageNum, so later load-more requests keep
                            // the page count reached so far.
                            ApiRequests.deleteClew(getContext(), new ActivityApiCallback<Object>(getContext()) {
                                @Override
                                public void onSuccess(Object o) {
                                    lookList.remove(item);
                                    lookAdapter.notifyDataSetChanged();
                                    showToast("删除成功");
                                    // Deleting the last row hides the list and
                                    // shows the empty image.
                                    if (lookList.size() == 0) {
                                        lookRecycler.setVisibility(View.GONE);
                                        emptyImage.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onError(Throwable e, String s) {
                                    // On failure the row stays in lookList and only the message is
                                    // shown.
                                    showToast(s);
                                }
                            }, item.getId());
                        }
                    });
                } else {
                    // Same empty handling as loadBillList, but it toggles lookRecycler.
                    if (firstLoad) {
                        lookRecycler.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e, String s) {
                showToast(s);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, pageNum, pageSize);
    }

    //数据加载
    private void loadLogList() {
        // Sends the picked range together with roomKey and the page; startTime and endTime are
        // null until a range is picked.
        ApiRequests.listOperateLogs(getContext(), new ApiCallback<List<JJLogBean>>() {
            @Override
            public void onError(Throwable e, String s) {
                showToast(s);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(List<JJLogBean> jjLogBeans) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (jjLogBeans != null && jjLogBeans.size() > 0) {
                    // This type's empty state is emptyView, the scroll container, not emptyImage.
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    firstLoad = false;
                    //添加
                    if (refreshing) {
                        logList.clear();
                        recyclerView.smoothScrollToPosition(0);
                    }
                    refreshing = false;
                    logList.addAll(jjLogBeans);
                    pageNum++;
                    if (logAdapter == null) {
                        //适配器
                        logAdapter = new JJLogAdapter(getContext(), logList);
                        //控件样式
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        //绑定适配器
                        recyclerView.setAdapter(logAdapter);
                    } else {
                        logAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Same rule as the other loaders: the empty view appears only while firstLoad
                    // is true, and otherwise the end of data is marked.
                    if (firstLoad) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, startTime, endTime, roomKey, pageNum, pageSize);
    }

    //显示二手房记录
    private void showOldLogs() {
        // A null list and an empty list both show emptyView. Otherwise a local OldLogAdapter shows
        // every row at once, with no paging.
        if (oldLogs != null && oldLogs.size() > 0) {
            OldLogAdapter adapter = new OldLogAdapter(getContext(), oldLogs);
            //控件样式
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            //绑定适配器
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }




}
