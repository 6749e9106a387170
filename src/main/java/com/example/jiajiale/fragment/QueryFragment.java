/*
 * Shows a pull-to-refresh list of houses that the user narrows with a search keyword and five
 * dropdown popups (area, rent/room/orientation type, price, extra feature and sort). Each filter
 * action stores its value in the fields and calls refreshLayout.autoRefresh(). SmartRefreshLayout
 * then calls onRefresh, which resets paging and runs loadHouseList; that method sends every filter
 * field to ApiRequests and fills houseList, the list shared with HomeListAdapter. onViewCreated
 * must run initViews before initPageData, which shows cached houses, starts the first refresh and
 * loads the city list used by the area popup. In recommend mode a tapped house goes to
 * HouseSelectListener, and MainActivity's city and search callbacks are registered only in normal
 * mode.
 */
package com.example.jiajiale.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.upload.CacheUtils;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.HomeDetailActivity;
import com.example.jiajiale.activity.NewHomeActivity;
import com.example.jiajiale.activity.OldHomeActivity;
import com.example.jiajiale.activity.SearchActivity;
import com.example.jiajiale.adapter.HomeListAdapter;
import com.example.jiajiale.adapter.HomeMoreAdapter;
import com.example.jiajiale.adapter.HomeTypeAdapter;
import com.example.jiajiale.adapter.HomeTypethreeAdapter;
import com.example.jiajiale.adapter.HomeTypetwoAdapter;
import com.example.jiajiale.adapter.MoneyAdapter;
import com.example.jiajiale.adapter.SerchAdapter;
import com.example.jiajiale.adapter.SortAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.CityListBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.utils.DisplayGridUtils;
import com.example.jiajiale.utils.DisplayGridtwoUtils;
import com.example.jiajiale.utils.DisplayHorUtils;
import com.example.jiajiale.utils.DisplayUtils;
import com.example.jiajiale.view.AmountEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 首页fragment
 */

public class QueryFragment extends BaseFragment implements View.OnClickListener, OnRefreshLoadMoreListener {
    private ImageView emptyImage;
    private List<String> roomOptions;
    private List<HomeListBean> houseList;
    private HomeTypeAdapter rentTypeAdapter;
    private SmartRefreshLayout refreshLayout;
    private View maskView;
    private LinearLayout filterBar;
    private TextView locationLabel;
    private ImageView locationArrow;
    private TextView typeLabel;
    private List<String> rentOptions;
    private ImageView typeArrow;
    private HomeTypetwoAdapter roomAdapter;
    private HomeTypethreeAdapter orientationAdapter;
    private TextView resetTypeButton;
    private TextView priceLabel;
    private List<String> priceOptions;
    private ImageView priceArrow;
    private TextView moreLabel;
    private List<String> moreOptions;
    private ImageView moreArrow;
    private List<String> orientationOptions;
    private TextView confirmTypeButton;
    private RecyclerView houseRecycler;
    private SerchAdapter locationAdapter;
    private AmountEditText minPriceEdit;
    private AmountEditText maxPriceEdit;
    private TextView confirmPriceButton;
    private ImageView sortArrow;
    private HomeMoreAdapter moreAdapter;
    private SortAdapter sortAdapter;
    private PopupWindow locationPopup;
    private RecyclerView locationRecycler;
    private PopupWindow typePopup;
    private PopupWindow pricePopup;
    private PopupWindow morePopup;
    private PopupWindow sortPopup;
    private RecyclerView typeRecycler;
    private RecyclerView roomRecycler;
    private RecyclerView orientationRecycler;
    private RecyclerView priceRecycler;
    private MoneyAdapter priceAdapter;
    private RecyclerView moreRecycler;
    private RecyclerView sortRecycler;
    private TextView searchText;
    private RelativeLayout houseLayout;                     //house列表展示
    private ImageView clearSearchButton;            //清除搜索按钮
    /**
     * Set by a price preset or by typed bounds, and read when the price popup closes to choose
     * between the highlighted and the plain colour for the price label.
     */
    private boolean hasPriceFilter = false;
    /**
     * True for a pull-to-refresh and false for load-more. On a successful response it decides
     * whether houseList is cleared first and the list scrolled to the top, or whether the page is
     * appended.
     */
    private boolean isRefreshing = false;
    /**
     * Set only by the one-argument constructor. It chooses listRecommHouses or listHouses, who
     * builds houseList and houseRecycler, what a tap on a house does, and whether MainActivity's
     * listener is installed.
     */
    private boolean isRecommend;
    private TextView noCityText;
    private ImageView noCityImage;

    private LinearLayout tabLayout;
    private HomeListAdapter houseListAdapter;

    /**
     * Applied filter values that are sent with every house request; a value of 0 means no filter.
     * cityId is the id of the chosen cityList entry, and the synthetic first entry has id 0.
     */
    private int cityId = 0, rentType = 0, roomType = 0, orientation = 0, minPrice = 0, moreFilter = 0;
    /**
     * Position in sortOptions, sent to the server as is. 0 is the default order and also controls
     * the sort icon when the popup closes.
     */
    private int sortIndex = 0; //排序
    /**
     * Holds a synthetic "all areas" entry with id 0, followed by the server's cities. The same
     * list object is handed to SerchAdapter, so refilling it in loadCityList changes what the area
     * popup shows.
     */
    private List<CityListBean> cityList;


    /**
     * Title passed to HomeListAdapter only when the adapter is built from cached data in
     * initPageData; adapters built in loadHouseList pass their own literal titles.
     */
    private String listTitle;
    /**
     * pageNumber is raised by one after each non-empty page and reset to 1 by every refresh after
     * the first successful load.
     */
    private int pageNumber = 1, pageSize = 20;      //分页参数
    private String keyword;                          //关键字
    /**
     * One of the eight hint strings, picked in initPageData and restored to the search box when
     * the keyword is cleared.
     */
    private String randomHint;  //搜索框默认

    /**
     * Upper price bound. With minPrice it is 0/0 for no price filter, and 9999 serves as the open
     * upper bound for the top preset and for a typed minimum alone.
     */
    private int maxPrice = 0;

    /**
     * Pending type choices made inside the type popup. They are copied into rentType, roomType and
     * orientation only on confirm, so closing the popup any other way drops them.
     */
    private int rentSelected = 0, roomSelected = 0, orientationSelected = 0;

    private boolean isLoading = false;
    /**
     * The first successful response is written to the cache and replaces any cached items in
     * houseList. Until then onRefresh calls loadHouseList without resetting the paging state.
     */
    private boolean hasLoadedOnce = false; //是否已加载过一次数据
    private boolean hasMoreData = true; //刷新时为true，加载更多时为false，无数据时据此显示空图片或没有更多数据

    /**
     * Adapter positions of the applied type choices, used to preselect items when the type popup
     * opens. 2, 5 and 10 are the last ("不限") entries of rentOptions, roomOptions and
     * orientationOptions.
     */
    private int rentDefault = 2, roomDefault = 5, orientationDefault = 10;

    /**
     * cityIndex, priceIndex and moreIndex are the applied positions in their popups; moreIndex 2
     * is the "不限" entry of moreOptions. rentIndex, roomIndex and orientationIndex are pending
     * positions that confirm copies into the *Default fields.
     */
    private int cityIndex = 0, priceIndex = 0, moreIndex = 2, rentIndex = 2, roomIndex = 5, orientationIndex = 10;

    //切换城市
    private int cityCode = 501;

    /**
     * Recommend-mode entry point. It keeps the flag that switches the data source and the click
     * behaviour of the list.
     */
    public QueryFragment(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Leaves isRecommend false, so the fragment runs as the normal house-finding page.
     */
    public QueryFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound before initPageData, which writes to searchText and the list.
        initViews();

        initPageData();

        if (!isRecommend) {
            // The normal-mode fragment has to be hosted by MainActivity, because this cast and
            // setHomeListener rely on it.
            MainActivity activity = (MainActivity) getActivity();
            activity.setHomeListener(new MainActivity.HomeActionListener() {
                @Override
                public void onCitySelected(int id, int type) {

                    // cityCode is the city passed to listHouses and listRegionCitys, so both the
                    // area list and the house list follow the newly chosen city.
                    cityCode = id;
                    // 重新加载城市列表
                    loadCityList();

                    // Type 0 marks a city that is not open, as in initPageData: only the notice is
                    // shown and no list is loaded.
                    if (type == 0) {
                        //当前城市没有开发
                        noCityImage.setVisibility(View.VISIBLE);
                        noCityText.setVisibility(View.VISIBLE);
                        houseLayout.setVisibility(View.GONE);
                    } else {
                        noCityImage.setVisibility(View.GONE);
                        noCityText.setVisibility(View.GONE);
                        houseLayout.setVisibility(View.VISIBLE);

                        //切换城市
                        keyword = null;
                        // 清理其他筛选条件
                        resetFilters();

                        // The refresh runs onRefresh, which reloads from page 1 with the keyword
                        // cleared and all filters reset.
                        refreshLayout.autoRefresh();
                    }


                }

                // Applies a keyword from MainActivity and then clears the same fields and labels
                // that resetFilters clears, so a new filter field has to be reset in both places.
                // The area text is reset, but cityCode is kept.
                @Override
                public void onHouseTypeSelected(String searchKeyword) {

                    //设置清除keyword 的按钮
                    clearSearchButton.setVisibility(View.VISIBLE);

                    // 更新UI显示
                    searchText.setTextColor(Color.parseColor("#333333"));
                    searchText.setText(searchKeyword);

                    keyword = searchKeyword;
                    cityId = 0;

                    rentType = 0;
                    roomType = 0;
                    orientation = 0;
                    minPrice = 0;
                    maxPrice = 0;
                    moreFilter = 0;
                    sortIndex = 0;

                    //默认
                    cityIndex = 0;
                    priceIndex = 0;
                    moreIndex = 2;
                    hasPriceFilter = false;

                    locationLabel.setText("位置");
                    rentDefault = 2;
                    roomDefault = 5;
                    orientationDefault = 10;

                    locationLabel.setTextColor(Color.parseColor("#333333"));
                    locationArrow.setImageResource(R.drawable.home_down);
                    typeLabel.setTextColor(Color.parseColor("#333333"));
                    typeArrow.setImageResource(R.drawable.home_down);
                    priceLabel.setTextColor(Color.parseColor("#333333"));
                    priceArrow.setImageResource(R.drawable.home_down);
                    moreLabel.setTextColor(Color.parseColor("#333333"));
                    moreArrow.setImageResource(R.drawable.home_down);
                    sortArrow.setImageResource(R.drawable.home_sort);

                    refreshLayout.autoRefresh();
                }
            });
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.queryfragment_layout;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. When it is not found, 0 is
     * returned and the spacer view added in initViews has no height.
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    //获取城市列表
    private void loadCityList() {
        // Requests the areas of cityCode. A success rebuilds cityList in place, but an adapter
        // that already exists is not notified here; the area popup calls notifyDataSetChanged the
        // next time it opens.
        ApiRequests.listRegionCitys(getContext(), new ApiCallback<List<CityListBean>>() {
            @Override
            public void onFailure(Throwable throwable, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(List<CityListBean> result) {
                cityList.clear();
                // The synthetic entry's id 0 becomes cityId when it is picked, which sends no area
                // filter. resetFilters sets cityIndex to 0 so that this entry appears selected.
                cityList.add(new CityListBean(0, "所有区域"));
                cityList.addAll(result);

                //保存城市数据
                MyApplition.cityList = result;
            }
        }, cityCode);
    }

    //获取房源数据
    private void loadHouseList() {
        // The two branches handle responses the same way. They differ in the endpoint, in the city
        // argument (the application's current city here, cityCode plus an extra null argument
        // below), in the adapter title and in what a tap on a house does.
        if (isRecommend) {
            //推荐房源数据
            ApiRequests.listRecommHouses(getContext(), new ApiCallback<List<HomeListBean>>() {
                @Override
                public void onFailure(Throwable throwable, String msg) {

                    // 停止刷新和加载更多
                    refreshLayout.finishRefresh(false);

                    refreshLayout.finishLoadMore(1000);

                    showToast(msg);

                }

                @Override
                public void onSuccess(List<HomeListBean> houseses) {

                    //首次加载时缓存数据，防止无网的情况
                    if (!hasLoadedOnce) {

                        // The first result is written under the key that initPageData reads at the
                        // next start. The list must be Serializable for this cast to succeed.
                        CacheUtils.saveObject(getContext(), (Serializable) houseses, "homelistdata");

                        //清空缓存数据
                        houseList.clear();
                    }
                    hasLoadedOnce = true;


                    // 停止刷新和加载更多
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();

                    // A refresh replaces the list contents, while load-more keeps them and appends
                    // the new page.
                    if (isRefreshing) {
                        houseList.clear();
                    }

                    if (houseses != null && houseses.size() > 0) {
                        houseRecycler.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.GONE);
                        houseList.addAll(houseses);

                        // 滚动到顶部
                        if (isRefreshing) {
                            houseRecycler.smoothScrollToPosition(0);
                        }
                    } else {
                        // An empty response on a refresh (hasMoreData true) hides the list and
                        // shows the empty image. On load-more it marks the footer as having no
                        // more data. The return skips the page increment, so the next load-more
                        // asks for the same page.
                        if (hasMoreData == true) {
                            houseRecycler.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);

                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                        return;
                    }

                    // Worked example: a refresh sets pageNumber to 1 and asks for page 1; after a
                    // success it becomes 2, so the next load-more asks for page 2.
                    pageNumber++;

                    // The adapter is created on the first non-empty page unless the cache already
                    // created it. Later pages only notify it, because it holds the same houseList
                    // object.
                    if (houseListAdapter == null) {
                        houseListAdapter = new HomeListAdapter(getContext(), houseList, isRecommend, "推荐");
                        houseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        houseRecycler.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
                        houseRecycler.setAdapter(houseListAdapter);

                    } else {
                        houseListAdapter.notifyDataSetChanged();
                    }

                    // The click listener is set again after every page. It reads houseList at tap
                    // time, so the position always indexes the current contents, and
                    // houseSelectListener must already be set through setHouseSelectListener.
                    houseListAdapter.setListener(new HomeListAdapter.OnListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                            //回调选中的房源
                            houseSelectListener.onHouseSelected(houseList.get(position).getId(),
                                    houseList.get(position).getCover(),
                                    houseList.get(position).getHouse_info_all(),
                                    houseList.get(position).getBuilt_up() + "m²",
                                    houseList.get(position).getLabel(),
                                    houseList.get(position).getPrice());
                        }
                    });
                }
            }, keyword, cityId, rentType, roomType, orientation, minPrice, maxPrice, moreFilter, sortIndex, pageNumber, pageSize, MyApplition.cityData.getCityid());
        } else {
            //普通房源数据

            ApiRequests.listHouses(getContext(), new ApiCallback<List<HomeListBean>>() {
                @Override
                public void onFailure(Throwable throwable, String msg) {

                    // 停止刷新和加载更多
                    refreshLayout.finishRefresh(false);

                    refreshLayout.finishLoadMore(1000);

                    showToast(msg);
                }

                @Override
                public void onSuccess(List<HomeListBean> houseses) {

                    //首次加载时缓存数据，防止无网的情况
                    if (!hasLoadedOnce) {

                        CacheUtils.saveObject(getContext(), (Serializable) houseses, "homelistdata");

                        //清空缓存数据
                        houseList.clear();
                    }
                    hasLoadedOnce = true;


                    // 停止刷新和加载更多
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();

                    if (isRefreshing) {
                        houseList.clear();
                    }

                    if (houseses != null && houseses.size() > 0) {
                        houseRecycler.setVisibility(View.VISIBLE);
                        emptyImage.setVisibility(View.GONE);
                        houseList.addAll(houseses);

                        // 滚动到顶部
                        if (isRefreshing) {
                            houseRecycler.smoothScrollToPosition(0);
                        }
                    } else {
                        if (hasMoreData == true) {
                            houseRecycler.setVisibility(View.GONE);
                            emptyImage.setVisibility(View.VISIBLE);

                        } else {
                            refreshLayout.setNoMoreData(true);
                        }
                        return;
                    }

                    pageNumber++;

                    if (houseListAdapter == null) {
                        houseListAdapter = new HomeListAdapter(getContext(), houseList, isRecommend, "找房");
                        houseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                        houseRecycler.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
                        houseRecycler.setAdapter(houseListAdapter);

                    } else {
                        houseListAdapter.notifyDataSetChanged();
                    }

                    houseListAdapter.setListener(new HomeListAdapter.OnListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {

                            // Guards against a tap arriving while the list is empty. The detail
                            // screen receives the house id and a mode string.
                            if (houseList != null && houseList.size() > 0) {
                                Intent intent = new Intent(getContext(), HomeDetailActivity.class);
                                intent.putExtra("homeid", houseList.get(position).getId());
                                intent.putExtra("myorpub", "普通");
                                startActivity(intent);

                            }
                        }
                    });
                }
            }, keyword, cityId, rentType, roomType, orientation, minPrice, maxPrice, moreFilter, sortIndex,
                    pageNumber, pageSize, cityCode, null);
        }
    }

    //初始化数据
    private void initPageData() {
        List<String> hintList = new ArrayList<>();
        hintList.add("珠江新城");
        hintList.add("东方濠璟商务大厦");
        hintList.add("国际幸福城");
        hintList.add("荣德·棕榈湾");
        hintList.add("唐沣国际广场");
        hintList.add("提香溪谷");
        hintList.add("天赐福地");
        hintList.add("都市绿洲花园");

        Random random = new Random();
        //随机获取搜索框默认值
        randomHint = hintList.get(random.nextInt(8));
        searchText.setText(randomHint);

        listTitle = "找房";
        // initViews creates houseList and houseRecycler only in normal mode, so recommend mode
        // creates them here, before the cache is read into them.
        if (isRecommend) {
            houseList = new ArrayList<>();
            houseRecycler = (RecyclerView) findView(R.id.recommend_rv);
            listTitle = "推荐";
        }

        // cityCode starts from the application's current city and is replaced later by
        // onCitySelected.
        cityCode = MyApplition.cityData.getCityid();

        // A city type of 0 shows the "not open" notice and skips both the cached list and the
        // automatic refresh. The city list is still loaded below.
        if (MyApplition.cityData.getCitytype() == 0) {
            //没有开放
            noCityImage.setVisibility(View.VISIBLE);
            noCityText.setVisibility(View.VISIBLE);
            houseLayout.setVisibility(View.GONE);
        } else {
            //获取缓存数据
            List<HomeListBean> homelistbean = (List<HomeListBean>) (CacheUtils.readObject(getContext(), "homelistdata"));

            // Cached houses from the last first-load are shown at once while the refresh runs, and
            // the first successful response replaces them.
            if (homelistbean != null && homelistbean.size() > 0) {
                houseList.addAll(homelistbean);
                // 初始化适配器并设置数据
                houseListAdapter = new HomeListAdapter(getContext(), houseList, isRecommend, listTitle);
                houseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                houseRecycler.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
                houseRecycler.setAdapter(houseListAdapter);
            }
            // Starts the first load. hasLoadedOnce is still false, so onRefresh calls
            // loadHouseList with the initial pageNumber of 1.
            refreshLayout.autoRefresh();
        }
        //获取城市列表
        loadCityList();
    }

    //初始化控件
    private void initViews() {
        // 添加一个状态栏高度的空View
        if (!isRecommend) {
            // Inserts a white view of status-bar height as the first child of ll_root, so the
            // search bar is not drawn under the status bar.
            LinearLayout llRoot = (LinearLayout) findView(R.id.ll_root);
            int statusBarHeight = getStatusBarHeight(getContext());
            View statusBarView = new View(getContext());
            statusBarView.setBackgroundColor(Color.WHITE);
            llRoot.addView(statusBarView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        }
        //位置
        locationLabel = (TextView) findView(R.id.text1);
        maskView = (View) findView(R.id.mask_view);
        filterBar = (LinearLayout) findView(R.id.filter_bar);
        locationArrow = (ImageView) findView(R.id.image_xia);

        //类型，rent,bedroom,toward
        typeLabel = (TextView) findView(R.id.text4);
        typeArrow = (ImageView) findView(R.id.image_xia1);

        //价格
        priceLabel = (TextView) findView(R.id.text_money);
        priceArrow = (ImageView) findView(R.id.homemoney_img);

        //更多
        moreLabel = (TextView) findView(R.id.text5);
        moreArrow = (ImageView) findView(R.id.image_xia2);

        //智能排序
        sortArrow = (ImageView) findView(R.id.home_sort);

        //刷新
        refreshLayout = (SmartRefreshLayout) findView(R.id.SmartRefreshLayout);

        //搜索
        RelativeLayout serchLayout = (RelativeLayout) findView(R.id.serch_layout);
        emptyImage = (ImageView) findView(R.id.noroom_img);
        searchText = (TextView) findView(R.id.serch_text);
        clearSearchButton = (ImageView) findView(R.id.home_cancle);
        noCityImage = (ImageView) findView(R.id.nocity_img);
        noCityText = (TextView) findView(R.id.nocity_tv);
        houseLayout = (RelativeLayout) findView(R.id.house_layout);    //列表布局

        // This header text opens NewHomeActivity when tapped, and thread_old below opens
        // OldHomeActivity.
        TextView thread = (TextView) findView(R.id.home_pub_text);
        //Tab和底部控制
        tabLayout = (LinearLayout) findView(R.id.ll_show);
        TextView threadOld = (TextView) findView(R.id.thread_old);


        //加监听
        thread.setOnClickListener(this);
        locationLabel.setOnClickListener(this);
        locationArrow.setOnClickListener(this);

        typeLabel.setOnClickListener(this);
        typeArrow.setOnClickListener(this);

        priceLabel.setOnClickListener(this);
        priceArrow.setOnClickListener(this);

        moreLabel.setOnClickListener(this);
        moreArrow.setOnClickListener(this);

        sortArrow.setOnClickListener(this);

        threadOld.setOnClickListener(this);

        //刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);

        serchLayout.setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);

        //刷新相关
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // houseList and houseRecycler must exist before initPageData reads the cache into them.
        if (!isRecommend) {
            //初始化控件数据
            houseList = new ArrayList<>();
            houseRecycler = (RecyclerView) findView(R.id.recommend_rv);
            // The tab/bottom area is shown only in normal mode.
            tabLayout.setVisibility(View.VISIBLE);
        }


        cityList = new ArrayList<>();

        // Rent positions map to the server value as follows: 0 → 2, 1 → 1, 2 ("不限") → 0. The
        // mapping is done in setupTypeFilters.
        rentOptions = new ArrayList<>();
        rentOptions.add("合租");
        rentOptions.add("整租");
        rentOptions.add("不限");

        // Positions 0 and 1 map to the moreFilter codes set in setupMoreFilter; position 2 ("不限")
        // sends 0.
        moreOptions = new ArrayList<>();
        moreOptions.add("主卧独卫");
        moreOptions.add("独立阳台");
        moreOptions.add("不限");

        // Positions 0–4 are sent as room counts 1–5 and position 5 ("不限") as 0, so the order of
        // this list is part of the request.
        roomOptions = new ArrayList<>();
        roomOptions.add("一居室");
        roomOptions.add("二居室");
        roomOptions.add("三居室");
        roomOptions.add("四居室");
        roomOptions.add("五居+");
        roomOptions.add("不限");

        // Positions 0–9 are sent as 1–10 and position 10 ("不限") as 0, so entries must not be
        // reordered without changing that mapping.
        orientationOptions = new ArrayList<>();
        orientationOptions.add("东");
        orientationOptions.add("南");
        orientationOptions.add("西");
        orientationOptions.add("北");
        orientationOptions.add("东南");
        orientationOptions.add("西南");
        orientationOptions.add("东北");
        orientationOptions.add("西北");
        orientationOptions.add("东西");
        orientationOptions.add("南北");
        orientationOptions.add("不限");

        // The order must match the position branches in setupPriceFilter, where position 0 clears
        // the bounds and positions 1–5 set fixed ranges.
        priceOptions = new ArrayList<>();
        priceOptions.add("不限");
        priceOptions.add("≤500元");
        priceOptions.add("500-1000元");
        priceOptions.add("1000-1500元");
        priceOptions.add("1500-3000元");
        priceOptions.add("≥3000元");

        // The position chosen here is sent directly as sortIndex, so the list order defines the
        // server's sort codes.
        sortOptions = new ArrayList<>();
        sortOptions.add("默认排序");
        sortOptions.add("价格从高到低");
        sortOptions.add("价格从低到高");
        sortOptions.add("面积从大到小");
        sortOptions.add("面积从小到大");

    }

    //重置多个筛选条件
    private void resetFilters() {
        // Clears applied filter values, popup positions and header styling, but not keyword or
        // cityCode, which callers set themselves. The adapters are not touched here; each popup
        // restores its selection from these fields the next time it opens.
        cityId = 0;
        rentType = 0;
        roomType = 0;
        orientation = 0;
        minPrice = 0;
        maxPrice = 0;
        moreFilter = 0;
        sortIndex = 0;
        cityIndex = 0;
        priceIndex = 0;
        moreIndex = 2;

        hasPriceFilter = false;
        sortArrow.setImageResource(R.drawable.home_sort);

        locationLabel.setText("位置");
        rentDefault = 2;
        roomDefault = 5;
        orientationDefault = 10;

        locationLabel.setTextColor(Color.parseColor("#333333"));
        locationArrow.setImageResource(R.drawable.home_down);
        typeLabel.setTextColor(Color.parseColor("#333333"));
        typeArrow.setImageResource(R.drawable.home_down);
        priceLabel.setTextColor(Color.parseColor("#333333"));
        priceArrow.setImageResource(R.drawable.home_down);
        moreLabel.setTextColor(Color.parseColor("#333333"));
        moreArrow.setImageResource(R.drawable.home_down);

    }

    private void setupTypeFilters() {
        // Called each time the type popup opens. Copying the applied values into the pending ones
        // discards any earlier selection that was not confirmed.
        rentSelected = rentType;
        roomSelected = roomType;
        orientationSelected = orientation;
        rentIndex = rentDefault;
        roomIndex = roomDefault;
        orientationIndex = orientationDefault;
        // The three adapters are created once and attached to the recyclers from the first
        // inflated popup layout; later openings only move the selection to the applied defaults.
        if (rentTypeAdapter == null) {
            rentTypeAdapter = new HomeTypeAdapter(getContext(), rentOptions);
            typeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            typeRecycler.addItemDecoration(new DisplayHorUtils.SpacesItemDecoration());
            rentTypeAdapter.setSelectedPosition(rentDefault);
            typeRecycler.setAdapter(rentTypeAdapter);

        } else {
            rentTypeAdapter.setSelectedPosition(rentDefault);
            rentTypeAdapter.notifyDataSetChanged();
        }

        rentTypeAdapter.setClickListener(new HomeTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                rentIndex = position;
                // Worked example: tapping "合租" (position 0) stores rentSelected 2, and tapping
                // "不限" (position 2) stores 0.
                if (position == 0) {
                    rentSelected = 2;
                } else if (position == 1) {
                    rentSelected = 1;
                } else {
                    rentSelected = 0;
                }
                //适配器更新
                rentTypeAdapter.setSelectedPosition(position);
                rentTypeAdapter.notifyDataSetChanged();
            }
        });


        if (roomAdapter == null) {
            roomAdapter = new HomeTypetwoAdapter(getContext(), roomOptions);
            // Five columns place the six room options in two rows.
            roomRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
            roomRecycler.addItemDecoration(new DisplayGridUtils.SpacesItemDecoration());
            roomAdapter.setSelectedPosition(roomDefault);
            roomRecycler.setAdapter(roomAdapter);
        } else {
            roomAdapter.setSelectedPosition(roomDefault);
            roomAdapter.notifyDataSetChanged();
        }
        roomAdapter.setClickListener(new HomeTypetwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                roomIndex = position;
                // Worked example: tapping "三居室" (position 2) stores roomSelected 3, and tapping
                // "不限" (position 5) stores 0.
                if (position == 5) {
                    roomSelected = 0;
                } else {
                    roomSelected = position + 1;
                }
                //适配器更新
                roomAdapter.setSelectedPosition(position);
                roomAdapter.notifyDataSetChanged();
            }
        });


        if (orientationAdapter == null) {
            orientationAdapter = new HomeTypethreeAdapter(getContext(), orientationOptions);
            // Six columns place the eleven orientation options in two rows.
            orientationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 6));
            orientationRecycler.addItemDecoration(new DisplayGridtwoUtils.SpacesItemDecoration());
            orientationAdapter.setSelectedPosition(orientationDefault);
            orientationRecycler.setAdapter(orientationAdapter);
        } else {
            orientationAdapter.setSelectedPosition(orientationDefault);
            orientationAdapter.notifyDataSetChanged();
        }
        orientationAdapter.setClickListener(new HomeTypethreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                orientationIndex = position;
                // Worked example: tapping "东南" (position 4) stores orientationSelected 5.
                if (position == 10) {
                    orientationSelected = 0;
                } else {
                    orientationSelected = position + 1;
                }
                //适配器更新
                orientationAdapter.setSelectedPosition(position);
                orientationAdapter.notifyDataSetChanged();
            }
        });

    }

    private void setupPriceFilter() {
        // On first creation no selected position is set here; later openings restore priceIndex.
        // Unlike the type popup, a preset tap takes effect at once, with no confirm step.
        if (priceAdapter == null) {
            priceAdapter = new MoneyAdapter(getContext(), priceOptions);
            priceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            priceRecycler.setAdapter(priceAdapter);

        } else {
            priceAdapter.setSelectedPosition(priceIndex);
            priceAdapter.notifyDataSetChanged();
        }
        priceAdapter.setListener(new MoneyAdapter.OnPriceSelectListener() {
            @Override
            public void onPriceSelect(int position) {
                priceIndex = position;
                // Typed bounds are cleared so the popup does not show a custom range that the
                // preset has just replaced.
                minPriceEdit.getText().clear();
                maxPriceEdit.getText().clear();

                // Worked example: position 3 sets 1000–1500, and position 5 sets 3000 with the
                // open upper bound 9999.
                if (position == 0) {
                    minPrice = 0;
                    maxPrice = 0;
                } else if (position == 1) {
                    minPrice = 0;
                    maxPrice = 500;
                } else if (position == 2) {
                    minPrice = 500;
                    maxPrice = 1000;
                } else if (position == 3) {
                    minPrice = 1000;
                    maxPrice = 1500;
                } else if (position == 4) {
                    minPrice = 1500;
                    maxPrice = 3000;
                } else if (position == 5) {
                    minPrice = 3000;
                    maxPrice = 9999;
                }

                if (position == 0) {
                    hasPriceFilter = false;
                } else hasPriceFilter = true;

                priceAdapter.setSelectedPosition(position);
                priceAdapter.notifyDataSetChanged();

                // Dismissing runs the dismiss listener from onClick, which hides the mask and
                // styles the price header from hasPriceFilter.
                pricePopup.dismiss();

                refreshLayout.autoRefresh();

            }
        });
    }

    private void setupMoreFilter() {
        // The selection is restored from moreIndex every time the popup opens, and a tap applies
        // the choice and reloads immediately.
        if (moreAdapter == null) {
            moreAdapter = new HomeMoreAdapter(getContext(), moreOptions);
            moreRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            moreRecycler.addItemDecoration(new DisplayHorUtils.SpacesItemDecoration());
            moreAdapter.setSelectedPosition(moreIndex);
            moreRecycler.setAdapter(moreAdapter);
        } else {
            moreAdapter.setSelectedPosition(moreIndex);
            moreAdapter.notifyDataSetChanged();
        }
        moreAdapter.setListener(new HomeMoreAdapter.OnMoreItemClickListener() {
            @Override
            public void onItemClick(int position) {
                moreIndex = position;
                moreAdapter.setSelectedPosition(position);
                moreAdapter.notifyDataSetChanged();
                // Positions 0 and 1 send the codes 220 and 202 as moreFilter; the last position
                // sends 0, which the dismiss listener treats as no filter.
                if (position == 0) {
                    moreFilter = 220;
                } else if (position == 1) {
                    moreFilter = 202;
                } else {
                    moreFilter = 0;
                }
                morePopup.dismiss();

                refreshLayout.autoRefresh();

            }
        });
    }

    private void setupSortFilter() {
        // The selection is restored from sortIndex on every opening, including the first, so a
        // reset sort shows the default entry again.
        if (sortAdapter == null) {
            sortAdapter = new SortAdapter(getContext(), sortOptions);
            sortRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            sortRecycler.setAdapter(sortAdapter);
        }
        sortAdapter.setSelectedPosition(sortIndex);
        sortAdapter.notifyDataSetChanged();
        sortAdapter.setListener(new SortAdapter.OnSortSelectListener() {
            @Override
            public void onSortSelect(int position) {
                sortAdapter.setSelectedPosition(position);
                sortAdapter.notifyDataSetChanged();
                sortIndex = position;
                sortPopup.dismiss();

                refreshLayout.autoRefresh();

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches taps on the header texts, the arrows, the search bar and the clear icon. Each
        // filter header highlights itself, shows its popup below filterBar and shows the mask.
        switch (view.getId()) {
            case R.id.home_pub_text:
                startActivity(new Intent(getContext(), NewHomeActivity.class));
                break;
            case R.id.thread_old:
                startActivity(new Intent(getContext(), OldHomeActivity.class));
                break;
            case R.id.text1:
            case R.id.image_xia:
                locationLabel.setTextColor(Color.parseColor("#FA8614"));
                locationArrow.setImageResource(R.drawable.homedown_nor);
                View viewleft = LayoutInflater.from(getContext()).inflate(R.layout.serchone_layout, null, false);
                // The popup and its recycler are built from the inflated layout only on the first
                // tap; later taps reuse the popup that already exists.
                if (locationPopup == null) {
                    //城市
                    locationRecycler = viewleft.findViewById(R.id.serchleft_rv);
                    // The popup spans the display width and half its height, and the constructor's
                    // true makes it focusable.
                    locationPopup = new PopupWindow(viewleft,
                            getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                            getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2, true);
                    locationPopup.setOutsideTouchable(true);
                    locationPopup.setTouchable(true);
                    locationPopup.setFocusable(true);
                    // A transparent background together with outside touch lets a tap outside the
                    // popup dismiss it.
                    locationPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    locationPopup.setAnimationStyle(R.style.pop_anim);
                    locationPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    locationPopup.showAsDropDown(filterBar, 0, 0);
                }
                if (locationAdapter == null) {
                    // The adapter shares cityList, so it shows whatever loadCityList last put
                    // there, including the synthetic first entry.
                    locationAdapter = new SerchAdapter(getContext(), cityList);
                    locationAdapter.setSelectedPosition(cityIndex);
                    locationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    locationRecycler.setAdapter(locationAdapter);
                } else {
                    locationAdapter.setSelectedPosition(cityIndex);
                    locationAdapter.notifyDataSetChanged();
                }
                //设置监听
                locationAdapter.setListener(new SerchAdapter.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(int position) {
                        locationAdapter.setSelectedPosition(position);
                        locationAdapter.notifyDataSetChanged();
                        // Picking the first entry writes its name to the label and sets cityId 0,
                        // so the dismiss listener then shows the header unhighlighted.
                        locationLabel.setText(cityList.get(position).getName());
                        cityId = cityList.get(position).getId();
                        cityIndex = position;
                        //关闭popupwindow
                        locationPopup.dismiss();

                        refreshLayout.autoRefresh();
                    }
                });

                // The mask stays visible while the popup is open and is hidden by every popup's
                // dismiss listener.
                maskView.setVisibility(View.VISIBLE);
                locationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (cityId != 0) {
                            locationLabel.setTextColor(Color.parseColor("#FA8614"));
                            locationArrow.setImageResource(R.drawable.homedown_nor);
                        } else {
                            locationLabel.setTextColor(Color.parseColor("#333333"));
                            locationArrow.setImageResource(R.drawable.home_down);
                        }
                    }
                });
                break;
            case R.id.image_xia1:
            case R.id.text4:
                typeLabel.setTextColor(Color.parseColor("#FA8614"));
                typeArrow.setImageResource(R.drawable.homedown_nor);
                View view4 = LayoutInflater.from(getContext()).inflate(R.layout.hometype_layout, null, false);
                //初始化Popupwindow
                if (typePopup == null) {
                    typeRecycler = view4.findViewById(R.id.hometyep_rv);
                    roomRecycler = view4.findViewById(R.id.homebedroom_rv);
                    orientationRecycler = view4.findViewById(R.id.hometoward_rv);
                    confirmTypeButton = view4.findViewById(R.id.home_success3);
                    resetTypeButton = view4.findViewById(R.id.home_cz);
                    typePopup = new PopupWindow(view4, getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    typePopup.setOutsideTouchable(true);
                    typePopup.setTouchable(true);
                    typePopup.setFocusable(true);
                    typePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    typePopup.setAnimationStyle(R.style.pop_anim);
                    typePopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    typePopup.showAsDropDown(filterBar, 0, 0);
                }
                // Must run after the first popup creation, because it uses typeRecycler,
                // roomRecycler and orientationRecycler from that layout.
                setupTypeFilters();
                maskView.setVisibility(View.VISIBLE);

                typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        // Only applied values count, so a selection that was closed without
                        // confirm leaves the header unhighlighted.
                        if (rentType != 0 || roomType != 0 || orientation != 0) {
                            typeLabel.setTextColor(Color.parseColor("#FA8614"));
                            typeArrow.setImageResource(R.drawable.homedown_nor);
                        } else {
                            typeLabel.setTextColor(Color.parseColor("#333333"));
                            typeArrow.setImageResource(R.drawable.home_down);
                        }
                    }
                });

                confirmTypeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the pending choices into the request fields and the pending
                        // positions into the defaults that setupTypeFilters preselects next time.
                        rentType = rentSelected;
                        roomType = roomSelected;
                        orientation = orientationSelected;

                        typePopup.dismiss();

                        rentDefault = rentIndex;
                        roomDefault = roomIndex;
                        orientationDefault = orientationIndex;

                        refreshLayout.autoRefresh();

                    }
                });

                // Resets only the pending state to the "不限" positions (2, 5, 10 → 0, 0, 0). The
                // applied filters stay until confirm is pressed.
                resetTypeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rentTypeAdapter.setSelectedPosition(2);
                        rentTypeAdapter.notifyDataSetChanged();
                        roomAdapter.setSelectedPosition(5);
                        roomAdapter.notifyDataSetChanged();
                        orientationAdapter.setSelectedPosition(10);
                        orientationAdapter.notifyDataSetChanged();

                        rentSelected = 0;
                        roomSelected = 0;
                        orientationSelected = 0;

                        rentIndex = 2;
                        roomIndex = 5;
                        orientationIndex = 10;

                    }
                });
                break;
            case R.id.image_xia2:
            case R.id.text5:
                moreLabel.setTextColor(Color.parseColor("#FA8614"));
                moreArrow.setImageResource(R.drawable.homedown_nor);
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.home_more_layout, null, false);
                if (morePopup == null) {
                    moreRecycler = view2.findViewById(R.id.more_rv);
                    morePopup = new PopupWindow(view2, getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    morePopup.setOutsideTouchable(true);
                    morePopup.setTouchable(true);
                    morePopup.setFocusable(true);
                    morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    morePopup.setAnimationStyle(R.style.pop_anim);
                    morePopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    morePopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);

                // Attaches the adapter to moreRecycler from the first inflated layout and restores
                // moreIndex.
                setupMoreFilter();

                morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (moreFilter == 0) {
                            moreLabel.setTextColor(Color.parseColor("#333333"));
                            moreArrow.setImageResource(R.drawable.home_down);
                        } else {
                            moreLabel.setTextColor(Color.parseColor("#FA8614"));
                            moreArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });
                break;
            case R.id.home_sort:
                // The sort icon is highlighted as soon as the popup opens, and the dismiss
                // listener restores it from sortIndex.
                sortArrow.setImageResource(R.drawable.home_sort_pre);

                View viewSort = LayoutInflater.from(getContext()).inflate(R.layout.home_sort_layout, null, false);
                if (sortPopup == null) {
                    sortRecycler = viewSort.findViewById(R.id.homesort_rv);
                    sortPopup = new PopupWindow(viewSort, getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    sortPopup.setOutsideTouchable(true);
                    sortPopup.setTouchable(true);
                    sortPopup.setFocusable(true);
                    sortPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    sortPopup.setAnimationStyle(R.style.pop_anim);
                    sortPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    sortPopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);

                setupSortFilter();

                sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (sortIndex == 0) {
                            sortArrow.setImageResource(R.drawable.home_sort);
                        } else {
                            sortArrow.setImageResource(R.drawable.home_sort_pre);
                        }
                    }
                });
                break;
            case R.id.text_money:
            case R.id.homemoney_img:
                priceLabel.setTextColor(Color.parseColor("#FA8614"));
                priceArrow.setImageResource(R.drawable.homedown_nor);
                View view3 = LayoutInflater.from(getContext()).inflate(R.layout.home_money_layout, null, false);
                if (pricePopup == null) {
                    priceRecycler = view3.findViewById(R.id.home_money_rv);
                    minPriceEdit = view3.findViewById(R.id.money_minprice);
                    maxPriceEdit = view3.findViewById(R.id.money_maxprice);
                    confirmPriceButton = (TextView) view3.findViewById(R.id.money_success);
                    pricePopup = new PopupWindow(view3, getActivity().getWindowManager().getDefaultDisplay().getWidth(),
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pricePopup.setOutsideTouchable(true);
                    pricePopup.setTouchable(true);
                    pricePopup.setFocusable(true);
                    // These modes let the soft keyboard appear for the two price fields and resize
                    // the popup around it.
                    pricePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    pricePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    pricePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    pricePopup.setAnimationStyle(R.style.pop_anim);
                    pricePopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    pricePopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);
                setupPriceFilter();
                pricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (hasPriceFilter == false) {
                            priceLabel.setTextColor(Color.parseColor("#333333"));
                            priceArrow.setImageResource(R.drawable.home_down);
                        } else {
                            priceLabel.setTextColor(Color.parseColor("#FA8614"));
                            priceArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });

                // Hides the keyboard when the confirm button is touched. Returning false leaves
                // the event unconsumed, so the click listener below still runs.
                confirmPriceButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // 隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return false;
                    }
                });

                confirmPriceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Typed bounds replace any preset. priceIndex goes back to 0 in every
                        // branch, so the preset list shows its first entry while a typed range is
                        // in force.
                        String minPriceText = minPriceEdit.getText().toString();
                        String maxPriceText = maxPriceEdit.getText().toString();

                        // With both fields empty, the price filter is cleared and the list is
                        // reloaded without it.
                        if (TextUtils.isEmpty(minPriceText) && TextUtils.isEmpty(maxPriceText)) {
                            hasPriceFilter = false; // 未设置价格过滤
                            priceIndex = 0;
                            minPrice = 0;
                            maxPrice = 0;
                            priceAdapter.setSelectedPosition(priceIndex);
                            priceAdapter.notifyDataSetChanged();
                            pricePopup.dismiss();
                            refreshLayout.autoRefresh();
                            return;
                        }

                        if (TextUtils.isEmpty(minPriceText) && !TextUtils.isEmpty(maxPriceText)) {
                            // 只有最大值
                            hasPriceFilter = true;
                            priceIndex = 0;
                            minPrice = 0;
                            maxPrice = Integer.parseInt(maxPriceText);

                            priceAdapter.setSelectedPosition(priceIndex);
                            priceAdapter.notifyDataSetChanged();

                            pricePopup.dismiss();

                            refreshLayout.autoRefresh();

                            return;
                        }

                        if (!TextUtils.isEmpty(minPriceText) && TextUtils.isEmpty(maxPriceText)) {
                            // 只有最小值
                            hasPriceFilter = true;
                            priceIndex = 0;
                            minPrice = Integer.parseInt(minPriceText);
                            maxPrice = 9999; // 设置一个很大的最大价格

                            priceAdapter.setSelectedPosition(priceIndex);
                            priceAdapter.notifyDataSetChanged();

                            pricePopup.dismiss();

                            refreshLayout.autoRefresh();

                            return;
                        }

                        // 两者都有
                        hasPriceFilter = true;
                        priceIndex = 0;
                        minPrice = Integer.parseInt(minPriceText);
                        maxPrice = Integer.parseInt(maxPriceText);

                        priceAdapter.setSelectedPosition(priceIndex);
                        priceAdapter.notifyDataSetChanged();

                        pricePopup.dismiss();

                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.home_cancle:
                // Restores the random hint in the grey hint colour and drops the keyword. The
                // filters are kept and the list reloads.
                searchText.setTextColor(Color.parseColor("#BBBBBB"));
                searchText.setText(randomHint);
                clearSearchButton.setVisibility(View.GONE);
                keyword = null;
                refreshLayout.autoRefresh();

                break;

            case R.id.serch_layout:
                //跳转到搜索
                Intent searchIntent = new Intent(getContext(), SearchActivity.class);

                // Request code 1000 is the one onActivityResult checks;
                // overridePendingTransition(0, 0) opens the search screen with no animation.
                startActivityForResult(searchIntent, 1000);
                getActivity().overridePendingTransition(0, 0);

                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // This local variable hides the field of the same name, so the field is assigned
            // through this.keyword below.
            String keyword = data.getStringExtra("searchtext");

            // A non-empty result sets the keyword, resets every filter and reloads. An empty
            // result only hides the clear icon and leaves the keyword field unchanged.
            if (!TextUtils.isEmpty(keyword)) {
                //设置清除keyword 的按钮
                clearSearchButton.setVisibility(View.VISIBLE);

                searchText.setTextColor(Color.parseColor("#333333"));
                searchText.setText(keyword);
                this.keyword = keyword;
                //清空筛选条件
                resetFilters();

                refreshLayout.autoRefresh();
            } else {

                //去掉清除keyword 的按钮
                clearSearchButton.setVisibility(View.GONE);
            }
        }
    }

    //外界向fragment中传递监听器
    public void setHouseSelectListener(HouseSelectListener listener) {
        // Used only by the recommend-mode list, whose item clicks call this listener.
        this.houseSelectListener = listener;
    }

    private HouseSelectListener houseSelectListener;

    public interface HouseSelectListener {
        /**
         * The arguments are built in loadHouseList: the area arrives as text with "m²" appended,
         * and the type argument carries the house label.
         */
        void onHouseSelected(long id, String cover, String title, String area, String type, int price);
    }

    /**
     * Filled in initViews and shared with SortAdapter. Its positions are the sortIndex values sent
     * to the server.
     */
    private List<String> sortOptions;

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Setting hasMoreData to false makes an empty page show the no-more-data footer instead of
        // the empty image. pageNumber keeps the value left by the last non-empty page.
        hasMoreData = false;
        isRefreshing = false;
        loadHouseList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // After the first successful load a refresh restarts at page 1 and clears the no-more-data
        // footer. Before that, the initial pageNumber of 1 is used as it is.
        if (hasLoadedOnce) {
            isRefreshing = true;
            pageNumber = 1;
            hasMoreData = true;

            refreshLayout.setNoMoreData(false); // 重置加载更多的脚部视图
            //重新请求服务器数据
            loadHouseList();
        } else {
            loadHouseList();
        }
    }
}
