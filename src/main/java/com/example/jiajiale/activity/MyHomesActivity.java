/*
 * Shows a paged, filterable list of houses fetched from the server and sends each tapped row to a
 * detail, management or cleaning screen, or hands it back to the caller as a result. The intent
 * extras read in initData pick the mode: a featured list through loadHotList, or one of four
 * server lists chosen by the title status string in loadHouses. Both paths share the same clear,
 * append and paginate logic. Four drop-down popups under the filter bar (location, type, price,
 * more) and a sort popup write into shared filter fields, then call autoRefresh so the next
 * request carries them. Paging state lives in pageNo, refreshing and firstPage: onRefresh and
 * onLoadMore set it before a load and the success handlers read and advance it afterwards. In
 * check mode with the time flag, picking a house first opens a viewing-time popup, and the chosen
 * time is returned together with the house id.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.upload.AmountValidator;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.HomeListAdapter;
import com.example.jiajiale.adapter.HomeMoreAdapter;
import com.example.jiajiale.adapter.HomeTypeAdapter;
import com.example.jiajiale.adapter.HomeTypethreeAdapter;
import com.example.jiajiale.adapter.HomeTypetwoAdapter;
import com.example.jiajiale.adapter.MoneyAdapter;
import com.example.jiajiale.adapter.SerchAdapter;
import com.example.jiajiale.adapter.SortAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.CityListBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.utils.DisplayGridUtils;
import com.example.jiajiale.utils.DisplayGridtwoUtils;
import com.example.jiajiale.utils.DisplayHorUtils;
import com.example.jiajiale.utils.DisplayUtils;
import com.example.jiajiale.view.AmountEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own click listener for every filter, search and back control, and as the refresh and
 * load-more listener of the SmartRefreshLayout. initData uses views bound in initView, so initView
 * has to have run first.
 */
public class MyHomesActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RelativeLayout topLayout, platformTopLayout;
    private RecyclerView rvHouse, rvRentType, rvBedroom, rvOrientation, rvMore, rvLocation, rvPrice, rvSort;
    private HomeListAdapter houseAdapter;
    private HomeTypeAdapter rentTypeAdapter;
    private HomeTypetwoAdapter bedroomAdapter;
    private HomeTypethreeAdapter orientationAdapter;
    private SerchAdapter locationAdapter;
    private MoneyAdapter moneyAdapter;
    private SortAdapter sortAdapter;
    private HomeMoreAdapter moreAdapter;
    private List<HomeListBean> houseList;
    private List<String> rentTypeList, bedroomList, orientationList;
    private List<CityListBean> cityList;
    private PopupWindow locationPopup, typePopup, morePopup, moneyPopup, sortPopup, timePopup;
    private TextView locationLabel, typeLabel, moneyLabel, moreLabel, typeReset, typeConfirm, moneyConfirm, confirmBtn, cancelBtn, searchText, titleText;
    private TextView timeText;
    private ImageView locationArrow, typeArrow, moneyArrow, moreArrow, sortArrow, emptyView, clearSearchIcon;
    private LinearLayout filterBar, rootLayout;
    private View maskView;
    /**
     * refreshing is true when the current load is a pull-to-refresh back to page 1, and the
     * success handlers then clear houseList before appending. Only onLoadMore sets it back to
     * false.
     */
    private boolean moneyFilterOn = false, refreshing = false;
    /**
     * Filter and paging values sent with every list request. rentTypeIndex, bedroomIndex and
     * orientationIndex hold server codes (0 means no filter), not adapter positions. The temp trio
     * stages those codes while the type popup is open and is copied in only on confirm. pageNo
     * starts at 1 and advances after each non-empty page, and pageSize stays at 20.
     */
    private int cityId = 0, rentTypeIndex = 0, bedroomIndex = 0, orientationIndex = 0, minPrice = 0, maxPrice = 0, moreIndex = 0, sortIndex = 0, pageNo = 1, pageSize = 20, tempRentType = 0, tempBedroom = 0, tempOrientation = 0;
    /**
     * dataLoaded becomes true after the first successful list response and gates onRefresh.
     * firstPage tells the success handlers whether an empty response means an empty list (show
     * emptyView) or the end of paging.
     */
    private boolean checkMode, showTimeFlag, dataLoaded = false, firstPage = true;
    private AmountEditText minPriceInput, maxPriceInput;
    /**
     * keyword stays null until a search result comes back, and the clear icon sets it back to
     * null. defaultSearchText is the randomly picked placeholder that the clear icon restores.
     */
    private String keyword, defaultSearchText, titleStatus;
    /**
     * timeSelected is set by the time picker and cleared whenever the viewing-time popup closes;
     * the popup's confirm button returns a result only while it is true.
     */
    private boolean hotListMode, timeSelected=false;
    private List<String> priceList, moreList, sortList;
    private RelativeLayout timeLayout;
    private Calendar startDate, minDate, maxDate;
    private TimePickerView timePicker;
    /**
     * selectedTime holds the picked date plus its half-day marker, and timeSpec is 0 for the
     * morning marker and 1 otherwise; both are returned to the caller.
     */
    private String selectedTime;
    private int timeSpec;
    /**
     * Adapter positions, not server codes, that each popup highlights when it opens. Positions 2,
     * 5 and 10 are the last (no-limit) entries of the rent-type, bedroom and orientation lists,
     * and defaultMoreIndex 2 is the last entry of moreList. The reset trio stages positions while
     * the type popup is open, mirroring the temp trio. cityIndex and moneyIndex are the
     * highlighted rows of the location and price lists.
     */
    private int defaultRentType = 2, defaultBedroom = 5, defaultOrientation = 10,cityIndex=0,moneyIndex=0,defaultMoreIndex=2,resetRentType=2,resetBedroom=5,resetOrientation=10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_homes;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // Reads the launch mode from intent extras. Whenever hotListMode is false, titleStatus is
        // dereferenced with equals() below, so any non-featured launch has to supply the
        // titlestatu extra.
        hotListMode = getIntent().getBooleanExtra("ishotlist", false);
        checkMode = getIntent().getBooleanExtra("ischeck", false);
        showTimeFlag = getIntent().getBooleanExtra("isshowtime", false);
        titleStatus = getIntent().getStringExtra("titlestatu");
        // Starts the refresh animation. onRefresh ignores it unless dataLoaded is already true,
        // which is why the first page is requested directly by the load calls below.
        refreshLayout.autoRefresh();
        if (hotListMode) {
            topLayout.setVisibility(View.VISIBLE);
            titleText.setText("精选好房");
            loadHotList();
        } else {
            // Platform listing outside check mode uses the separate platform header instead of the
            // shared title bar. Every other non-featured case shows topLayout with a title chosen
            // from checkMode and titleStatus.
            if (!checkMode&&titleStatus.equals("平台")){
                platformTopLayout.setVisibility(View.VISIBLE);
                loadHouses();
            }else {
                topLayout.setVisibility(View.VISIBLE);
                if (checkMode) {
                    titleText.setText("添加房源");
                } else {
                    if (titleStatus.equals("保洁")) {
                        titleText.setText("保洁房源");
                        // The cleaning list hides the whole filter bar, so no filter popup can be
                        // opened in that mode.
                        filterBar.setVisibility(View.GONE);
                    } else {
                        titleText.setText("我的房源");
                    }
                }
                loadHouses();
            }
        }
        // Fetches the district list for the location popup in every mode, separately from the
        // house request.
        loadCities();
    }

    @Override
    public void initView() {
        LinearLayout backLayout = findViewById(R.id.back_layout);
        titleText = findViewById(R.id.title_text);
        backLayout.setOnClickListener(this);
        locationLabel = findViewById(R.id.home_location);
        maskView = findViewById(R.id.mask_view);
        filterBar = findViewById(R.id.home_filter_bar);
        rootLayout = findViewById(R.id.myhomelayout);
        locationArrow = findViewById(R.id.home_location_img);
        typeLabel = findViewById(R.id.home_type);
        typeArrow = findViewById(R.id.home_type_img);
        moneyLabel = findViewById(R.id.home_money);
        moneyArrow = findViewById(R.id.homemoney_img);
        moreLabel = findViewById(R.id.home_more);
        moreArrow = findViewById(R.id.home_more_img);
        sortArrow = findViewById(R.id.home_sort);
        refreshLayout = findViewById(R.id.refresh_layout);
        RelativeLayout searchLayout = findViewById(R.id.home_search);
        emptyView = findViewById(R.id.empty_view);
        searchText = findViewById(R.id.search_text);
        clearSearchIcon = findViewById(R.id.clear_search_icon);
        topLayout = findViewById(R.id.home_toplayout);
        platformTopLayout = findViewById(R.id.platform_layout);
        LinearLayout topBackBtn = findViewById(R.id.top_back_btn);
        TextView onlinePushBtn = findViewById(R.id.online_push);
        topBackBtn.setOnClickListener(this);
        onlinePushBtn.setOnClickListener(this);
        locationLabel.setOnClickListener(this);
        locationArrow.setOnClickListener(this);
        typeLabel.setOnClickListener(this);
        typeArrow.setOnClickListener(this);
        moneyLabel.setOnClickListener(this);
        moneyArrow.setOnClickListener(this);
        moreLabel.setOnClickListener(this);
        moreArrow.setOnClickListener(this);
        sortArrow.setOnClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        searchLayout.setOnClickListener(this);
        clearSearchIcon.setOnClickListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        houseList = new ArrayList<>();
        rvHouse = findViewById(R.id.house_list_rv);
        // One of these names is picked at random as the placeholder in the search box. It is kept
        // in defaultSearchText so the clear icon can put it back.
        List<String> words = new ArrayList<>();
        words.add("珠江新城");
        words.add("东方濠璟商务大厦");
        words.add("国际幸福城");
        words.add("荣德·棕榈湾");
        words.add("唐沣国际广场");
        words.add("提香溪谷");
        words.add("天赐福地");
        words.add("都市绿洲花园");
        String searchHint = words.get(new Random().nextInt(words.size()));
        defaultSearchText = searchHint;
        searchText.setText(searchHint);
        // startDate is the picker's initial selection. Calendar months are zero-based, so month 0,
        // day 1 is the first of January and month 11, day 31 is the last of December, while set()
        // keeps the current time-of-day fields. The upper year is whichever is later, the fixed
        // year or next year, so the range always reaches at least the end of next year.
        startDate = Calendar.getInstance();
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        minDate.set(2021, 0, 1);
        maxDate.set(Math.max(2026, Calendar.getInstance().get(Calendar.YEAR) + 1), 11, 31);
        // Stays empty until loadCities succeeds and fills it.
        cityList = new ArrayList<>();
        // Positions map to server codes in reverse in setupTypeLists: position 0 gives 2, position
        // 1 gives 1, and the last (no-limit) entry gives 0.
        rentTypeList = new ArrayList<>();
        rentTypeList.add("合租");
        rentTypeList.add("整租");
        rentTypeList.add("不限");
        // In setupMoreList, position 0 maps to moreIndex 220, position 1 to 202, and the last
        // entry to 0.
        moreList = new ArrayList<>();
        moreList.add("主卧独卫");
        moreList.add("独立阳台");
        moreList.add("不限");
        // Position p maps to bedroom code p + 1, except the last entry at position 5, which maps
        // to 0.
        bedroomList = new ArrayList<>();
        bedroomList.add("一居室");
        bedroomList.add("二居室");
        bedroomList.add("三居室");
        bedroomList.add("四居室");
        bedroomList.add("五居+");
        bedroomList.add("不限");
        // Eleven entries. Position p maps to code p + 1, except position 10, which maps to 0.
        orientationList = new ArrayList<>();
        orientationList.add("东");
        orientationList.add("南");
        orientationList.add("西");
        orientationList.add("北");
        orientationList.add("东南");
        orientationList.add("西南");
        orientationList.add("东北");
        orientationList.add("西北");
        orientationList.add("东西");
        orientationList.add("南北");
        orientationList.add("不限");
        // Row order must match the position-to-range table in setupMoneyList; row 0 clears the
        // price filter.
        priceList = new ArrayList<>();
        priceList.add("不限");
        priceList.add("≤500元");
        priceList.add("500-1000元");
        priceList.add("1000-1500元");
        priceList.add("1500-3000元");
        priceList.add("≥3000元");
        // The row position is sent unchanged as sortIndex, so reordering these rows changes the
        // value sent for each label.
        sortList = new ArrayList<>();
        sortList.add("默认排序");
        sortList.add("价格从高到低");
        sortList.add("价格从低到高");
        sortList.add("面积从大到小");
        sortList.add("面积从小到大");
    }

    // Pull to refresh
    @Override
    public void onRefresh(RefreshLayout layout) {
        // Ignored until a first page has loaded. Otherwise it restarts paging at page 1 and marks
        // the load as a refresh, so the success handler replaces the list. It also clears the
        // no-more-data state left by an earlier last page.
        if (dataLoaded) {
            refreshing = true;
            pageNo = 1;
            firstPage = true;
            refreshLayout.setNoMoreData(false);
            if (hotListMode) {
                loadHotList();
            } else {
                loadHouses();
            }
        }
    }

    // Load next page
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Requests pageNo as it stands. The success handlers advance it after each non-empty page,
        // so this fetches the following page. An empty result here sets the no-more-data state
        // instead of showing emptyView.
        refreshing = false;
        firstPage = false;
        if (hotListMode) {
            loadHotList();
        } else {
            loadHouses();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening SearchActivity and 2000 the one used for
        // OldHomeActivity.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                String search = data.getStringExtra("searchtext");
                // An empty search text leaves the previous keyword and filters untouched. A
                // non-empty one starts a fresh search: every filter field, highlighted position
                // and label goes back to its unfiltered state so the keyword applies alone, then
                // autoRefresh reloads from page 1.
                if (!TextUtils.isEmpty(search)) {
                    clearSearchIcon.setVisibility(View.VISIBLE);
                    searchText.setTextColor(Color.parseColor("#333333"));
                    searchText.setText(search);
                    keyword = search;
                    cityId = 0;
                    rentTypeIndex = 0;
                    bedroomIndex = 0;
                    orientationIndex = 0;
                    minPrice = 0;
                    maxPrice = 0;
                    moreIndex = 0;
                    sortIndex = 0;
                    pageNo = 1;
                    cityIndex=0;
                    moneyIndex=0;
                    defaultMoreIndex=2;
                    moneyFilterOn=false;
                    locationLabel.setText("位置");
                    // Positions 2, 5 and 10 make the type popup open on its no-limit entries
                    // again.
                    defaultRentType = 2;
                    defaultBedroom = 5;
                    defaultOrientation = 10;
                    locationLabel.setTextColor(Color.parseColor("#333333"));
                    locationArrow.setImageResource(R.drawable.home_down);
                    typeLabel.setTextColor(Color.parseColor("#333333"));
                    typeArrow.setImageResource(R.drawable.home_down);
                    moneyLabel.setTextColor(Color.parseColor("#333333"));
                    moneyArrow.setImageResource(R.drawable.home_down);
                    moreLabel.setTextColor(Color.parseColor("#333333"));
                    moreArrow.setImageResource(R.drawable.home_down);
                    sortArrow.setImageResource(R.drawable.home_sort);
                    refreshLayout.autoRefresh();
                }
            }
        } else if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
               // A successful result from OldHomeActivity closes this screen as well.
               finish();
            }
        }
    }

    /**
     * Rebuilds cityList as a synthetic first entry with id 0, followed by the server's districts;
     * the location dismiss listener treats id 0 as no location filter. Clearing first keeps
     * repeated calls from duplicating entries. On failure the list keeps its old content and the
     * message is shown.
     */
    private void loadCities(){
        ApiRequests.listRegionCitys(this, new ApiCallback<List<CityListBean>>() {
            @Override
            public void onSuccess(List<CityListBean> data) {
                cityList.clear();
                cityList.add(new CityListBean(0, "所有区域"));
                cityList.addAll(data);
            }

            @Override
            public void onError(Throwable error, String message) {
                showToast(message);
            }
        }, MyApplition.cityData.getCityid());
    }

    /**
     * Sends the shared filter and paging fields to one of four endpoints chosen by titleStatus;
     * any other value sends no request. All four use the same argument order, ending with the
     * application's current city id, and route successes to onHouseListLoaded. Errors stop both
     * indicators so the layout can take the next gesture.
     */
    private void loadHouses(){
        if (titleStatus.equals("商户")) {
            ApiRequests.listMerchHouseShows(this, new ApiCallback<List<HomeListBean>>() {
                @Override
                public void onSuccess(List<HomeListBean> data) {
                    onHouseListLoaded(data);

                }

                @Override
                public void onError(Throwable error, String message) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showToast(message);
                }
            }, keyword, cityId, rentTypeIndex, bedroomIndex, orientationIndex, minPrice, maxPrice, moreIndex,sortIndex, pageNo, pageSize, MyApplition.cityData.getCityid());
        } else if (titleStatus.equals("平台")) {
            ApiRequests.listPlateHouses(this, new ApiCallback<List<HomeListBean>>() {
                @Override
                public void onSuccess(List<HomeListBean> data) {
                    onHouseListLoaded(data);
                }

                @Override
                public void onError(Throwable error, String message) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showToast(message);
                }
            }, keyword, cityId, rentTypeIndex, bedroomIndex, orientationIndex, minPrice, maxPrice, moreIndex,sortIndex, pageNo, pageSize, MyApplition.cityData.getCityid());
        } else if (titleStatus.equals("维修")) {
            ApiRequests.listRepairHouses(this, new ApiCallback<List<HomeListBean>>() {
                @Override
                public void onSuccess(List<HomeListBean> data) {
                    onHouseListLoaded(data);
                }

                @Override
                public void onError(Throwable error, String message) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    showToast(message);
                }
            }, keyword, cityId, rentTypeIndex, bedroomIndex, orientationIndex, minPrice, maxPrice, moreIndex,sortIndex, pageNo, pageSize, MyApplition.cityData.getCityid());
        } else if (titleStatus.equals("保洁")) {
            ApiRequests.listCleanHouses(this, new ApiCallback<List<HomeListBean>>() {
                @Override
                public void onSuccess(List<HomeListBean> data) {
                    onHouseListLoaded(data);
                }

                @Override
                public void onError(Throwable error, String message) {
                    // The cleaning branch stops the indicators after a 1000 ms delay instead of
                    // immediately.
                    refreshLayout.finishLoadMore(1000);
                    refreshLayout.finishRefresh(1000);
                    showToast(message);
                }
            }, keyword, cityId, rentTypeIndex, bedroomIndex, orientationIndex, minPrice, maxPrice, moreIndex,sortIndex, pageNo, pageSize, MyApplition.cityData.getCityid());
        }

    }

    /**
     * Featured-list counterpart of loadHouses plus onHouseListLoaded: it sends the same filter
     * arguments and uses the same clear, append, paginate and empty-view logic. The adapter is
     * tagged with the featured label, and every tap opens the detail screen as a normal listing.
     * Its error handler shows no toast.
     */
    private void loadHotList(){
        ApiRequests.listIndexHouses(this, new ApiCallback<List<HomeListBean>>() {
            @Override
            public void onSuccess(List<HomeListBean> data) {
                dataLoaded = true;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (refreshing == true) {
                    houseList.clear();
                }
                if (data != null && data.size() > 0) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    houseList.addAll(data);
                    if (refreshing == true) {
                        rvHouse.smoothScrollToPosition(0);
                    }
                    // pageNo advances only on a non-empty page, so an empty load-more does not
                    // skip a page.
                    pageNo++;
                    if (houseAdapter == null) {
                        houseAdapter = new HomeListAdapter(MyHomesActivity.this, houseList, checkMode,
                                "精选");
                        rvHouse.setLayoutManager(new LinearLayoutManager(MyHomesActivity.this));
                        rvHouse.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
                        rvHouse.setAdapter(houseAdapter);
                    } else {
                        houseAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (firstPage == true) {
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
                // The listener is reattached after every response. It indexes houseList as it
                // stands at tap time.
                if (houseAdapter != null) {
                    houseAdapter.setListener(new HomeListAdapter.OnListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (houseList != null && houseList.size() > 0) {
                                Intent intent = new Intent(MyHomesActivity.this, HomeDetailActivity.class);
                                intent.putExtra("homeid", houseList.get(position).getId());
                                intent.putExtra("myorpub", "普通");
                                startActivity(intent);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable error, String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }, keyword, cityId, rentTypeIndex, bedroomIndex, orientationIndex, minPrice, maxPrice, moreIndex,sortIndex, pageNo, pageSize, MyApplition.cityData.getCityid());
    }

    /**
     * Common success path for loadHouses. It marks data as loaded and stops both indicators, then
     * merges the page into houseList. On a refresh the old rows are cleared first: a refresh
     * returning rows replaces the list, and one returning none leaves it empty.
     */
    private void onHouseListLoaded(List<HomeListBean> data) {
        dataLoaded = true;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (refreshing == true) {
            houseList.clear();
        }
        // A non-empty page is appended and pageNo advances. For example, after page 1 comes back
        // with 20 rows, pageNo is 2, which onLoadMore requests next. The adapter and layout
        // manager are created on the first non-empty page only; later pages just notify the
        // adapter.
        if (data != null && data.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            houseList.addAll(data);
            if (refreshing == true) {
                rvHouse.smoothScrollToPosition(0);
            }
            pageNo++;
            if (houseAdapter == null) {
                houseAdapter = new HomeListAdapter(MyHomesActivity.this, houseList,
                        checkMode, titleStatus);
                rvHouse.setLayoutManager(new LinearLayoutManager(MyHomesActivity.this));
                // Added once together with the adapter, so later pages do not stack another
                // decoration.
                rvHouse.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
                rvHouse.setAdapter(houseAdapter);
            } else {
                houseAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty first page swaps the list for emptyView. An empty later page only tells the
            // layout there is no more data and leaves pageNo unchanged.
            if (firstPage == true) {
                refreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        }
        // Reattached after every response, replacing the earlier listener. It reads houseList and
        // the mode fields at tap time rather than capturing this page.
        if (houseAdapter != null) {
            houseAdapter.setListener(new HomeListAdapter.OnListItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (houseList != null && houseList.size() > 0) {
                        // Platform listing outside check mode goes to a management screen. For
                        // indiv rows, a source of 0 passes the row's own id with isone true, and
                        // any other source passes master_id with isone false; bighomeid is
                        // master_id either way.
                        if (!checkMode&&titleStatus.equals("平台")){
                            if (houseList.get(position).indiv==true){
                                Intent intent = new Intent(MyHomesActivity.this, HomeManageJJActivity.class);
                                if (houseList.get(position).getSource()==0){
                                    intent.putExtra("houseid", String.valueOf(houseList.get(position).getId()));
                                    intent.putExtra("isone",true);
                                }else {
                                    intent.putExtra("houseid", String.valueOf(houseList.get(position).master_id));
                                    intent.putExtra("isone", false);
                                }
                                intent.putExtra("bighomeid",String.valueOf(houseList.get(position).master_id));
                                intent.putExtra("hometype",houseList.get(position).getStatus());
                                intent.putExtra("fromhome",true);
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(MyHomesActivity.this, HomeManagePTActivity.class);
                                // Derives a lease label from status: 0 gives 未完善, 1 or 2 give 未出租,
                                // and anything else, for example 3, gives 已出租.
                                intent.putExtra("leasetype",houseList.get(position).getStatus()==0?"未完善":(houseList.get(position).getStatus()==1||houseList.get(position).getStatus()==2)?"未出租":"已出租");
                                intent.putExtra("hometype", houseList.get(position).getStatus());
                                intent.putExtra("homeid", String.valueOf(houseList.get(position).getId()));
                                startActivity(intent);
                            }
                        }else {
                            // In check mode only rows with status 1 react to a tap; rows with any
                            // other status do nothing.
                            if (checkMode == true && houseList.get(position).getStatus() == 1) {//可添加
                                //在房源弹提醒弹窗
                                if (showTimeFlag==true){
                                    // With the time flag set, the house is returned only after a
                                    // viewing time is picked in showLeasePopup.
                                    showLeasePopup(position);
                                }else {
                                    // Without the time flag the house is returned at once.
                                    // homesize is built from built_up, bedroom, living_room and
                                    // toilet; for example 89, 2, 1 and 1 give 89m²·2室1厅1卫.
                                    Intent intent = new Intent();
                                    intent.putExtra("homeid", houseList.get(position).getId());
                                    intent.putExtra("homeimg", houseList.get(position).getCover());
                                    intent.putExtra("hometitle", houseList.get(position).getHouse_info_all());
                                    intent.putExtra("homesize", houseList.get(position).getBuilt_up() + "m²·" + houseList.get(position).getBedroom() + "室" + houseList.get(position).getLiving_room() + "厅" + houseList.get(position).getToilet() + "卫");
                                    intent.putExtra("homelabel", houseList.get(position).getLabel());
                                    intent.putExtra("homeprice", houseList.get(position).getPrice());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            } else if (checkMode == false) {
                                // Outside check mode, cleaning listings open the cleaning record
                                // screen with the row's district position and name. Any other
                                // status string opens the detail screen tagged with titleStatus.
                                if (titleStatus.equals("保洁")) {
                                    Intent intent = new Intent(MyHomesActivity.this, CleanRecordActivity.class);
                                    intent.putExtra("homeid", houseList.get(position).getId());
                                    intent.putExtra("homeimg", houseList.get(position).getCover());
                                    intent.putExtra("hometitle", houseList.get(position).getHouse_info_all());
                                    intent.putExtra("homedestion", houseList.get(position).getDistrict().getPosition());
                                    intent.putExtra("homedestionname", houseList.get(position).getDistrict().getName());
                                    intent.putExtra("homesoure", houseList.get(position).getSource());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MyHomesActivity.this, HomeDetailActivity.class);
                                    intent.putExtra("homeid", houseList.get(position).getId());
                                    intent.putExtra("myorpub", titleStatus);
                                    startActivity(intent);
                                }
                            }
                        }

                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Handles every control registered in initView. Each filter case highlights its label at
        // once, shows its popup under filterBar and rebinds the popup's list. It then installs a
        // dismiss listener that works out the highlight again from the committed filter fields, so
        // closing without choosing restores the earlier look.
        switch (view.getId()) {
            case R.id.home_search:
                // Opens the search screen with no transition. The entered text comes back through
                // onActivityResult with request code 1000.
                startActivityForResult(new Intent(MyHomesActivity.this, SearchActivity.class), 1000);
                overridePendingTransition(0, 0);
                break;
            case R.id.clear_search_icon:
                // Restores the grey placeholder and drops the keyword, then reloads from page 1
                // through onRefresh.
                searchText.setTextColor(Color.parseColor("#BBBBBB"));
                searchText.setText(defaultSearchText);
                clearSearchIcon.setVisibility(View.GONE);
                keyword = null;
                refreshLayout.autoRefresh();
                break;
            case R.id.home_location:
            case R.id.home_location_img:
                locationLabel.setTextColor(Color.parseColor("#FA8614"));
                locationArrow.setImageResource(R.drawable.homedown_nor);
                // The popup, and rvLocation with it, come from the view inflated on the first
                // open; later opens reshow that same popup.
                View locationView = LayoutInflater.from(this).inflate(R.layout.serchone_layout, null, false);
                if (locationPopup == null) {
                    rvLocation = locationView.findViewById(R.id.serchleft_rv);
                    // Full display width and half the display height.
                    locationPopup = new PopupWindow(locationView, getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight() / 2, true);
                    locationPopup.setOutsideTouchable(true);
                    locationPopup.setTouchable(true);
                    locationPopup.setFocusable(true);
                    locationPopup.setBackgroundDrawable(new ColorDrawable(0));
                    locationPopup.setAnimationStyle(R.style.pop_anim);
                    locationPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    locationPopup.showAsDropDown(filterBar, 0, 0);
                }
                // The list highlights cityIndex, the row chosen last, whether the adapter is new
                // or reused.
                if (locationAdapter == null) {
                    locationAdapter = new SerchAdapter(this, cityList);
                    locationAdapter.setSelectedPosition(cityIndex);
                    rvLocation.setLayoutManager(new LinearLayoutManager(this));
                    rvLocation.setAdapter(locationAdapter);
                } else {
                    locationAdapter.setSelectedPosition(cityIndex);
                    locationAdapter.notifyDataSetChanged();
                }
                locationAdapter.setListener(new SerchAdapter.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(int position) {
                        cityIndex=position;
                        locationAdapter.setSelectedPosition(position);
                        locationAdapter.notifyDataSetChanged();
                        locationLabel.setText(cityList.get(position).getName());
                        cityId = cityList.get(position).getId();
                        locationPopup.dismiss();
                        refreshLayout.autoRefresh();
                    }
                });
                maskView.setVisibility(View.VISIBLE);
                locationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (cityId == 0) {
                            locationLabel.setTextColor(Color.parseColor("#333333"));
                            locationArrow.setImageResource(R.drawable.home_down);
                        } else {
                            locationLabel.setTextColor(Color.parseColor("#FA8614"));
                            locationArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });
                break;
            case R.id.home_type:
            case R.id.home_type_img:
                typeLabel.setTextColor(Color.parseColor("#FA8614"));
                typeArrow.setImageResource(R.drawable.homedown_nor);
                View typeView = LayoutInflater.from(this).inflate(R.layout.hometype_layout, null, false);
                if (typePopup == null) {
                    rvRentType = typeView.findViewById(R.id.type_title);
                    rvBedroom = typeView.findViewById(R.id.type_bedroom);
                    rvOrientation = typeView.findViewById(R.id.type_orientation);
                    typeConfirm = typeView.findViewById(R.id.type_success);
                    typeReset = typeView.findViewById(R.id.type_reset);
                    typePopup = new PopupWindow(typeView, getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    typePopup.setOutsideTouchable(true);
                    typePopup.setTouchable(true);
                    typePopup.setFocusable(true);
                    typePopup.setBackgroundDrawable(new ColorDrawable(0));
                    typePopup.setAnimationStyle(R.style.pop_anim);
                    typePopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    typePopup.showAsDropDown(filterBar, 0, 0);
                }
                // Copies the committed codes and positions into the staged fields, so choices in
                // the popup change nothing until confirm. Dismissing without confirm drops them,
                // and the next open starts again from the committed values.
                tempRentType = rentTypeIndex;
                tempBedroom = bedroomIndex;
                tempOrientation = orientationIndex;
                resetRentType = defaultRentType;
                resetBedroom = defaultBedroom;
                resetOrientation = defaultOrientation;
                // Has to follow the copy above: it highlights the default positions, and its
                // listeners write into the staged fields.
                setupTypeLists();
                maskView.setVisibility(View.VISIBLE);
                typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        // The type filter counts as active when any of the three committed codes
                        // is non-zero.
                        if (rentTypeIndex == 0 && bedroomIndex == 0 && orientationIndex == 0) {
                            typeLabel.setTextColor(Color.parseColor("#333333"));
                            typeArrow.setImageResource(R.drawable.home_down);
                        } else {
                            typeLabel.setTextColor(Color.parseColor("#FA8614"));
                            typeArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });
                typeConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Commits the staged codes and positions together, then reloads.
                        rentTypeIndex = tempRentType;
                        bedroomIndex = tempBedroom;
                        orientationIndex = tempOrientation;
                        typePopup.dismiss();
                        defaultRentType = resetRentType;
                        defaultBedroom = resetBedroom;
                        defaultOrientation = resetOrientation;
                        refreshLayout.autoRefresh();
                    }
                });
                typeReset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the three highlights to the no-limit entries and stages code 0 for
                        // each, but commits nothing. The filter changes only if confirm is pressed
                        // afterwards.
                        rentTypeAdapter.setSelectedPosition(2);
                        rentTypeAdapter.notifyDataSetChanged();
                        bedroomAdapter.setSelectedPosition(5);
                        bedroomAdapter.notifyDataSetChanged();
                        orientationAdapter.setSelectedPosition(10);
                        orientationAdapter.notifyDataSetChanged();
                        tempRentType = 0;
                        tempBedroom = 0;
                        tempOrientation = 0;
                        resetRentType = 2;
                        resetBedroom = 5;
                        resetOrientation = 10;
                    }
                });
                break;
            case R.id.home_money:
            case R.id.homemoney_img:
                moneyLabel.setTextColor(Color.parseColor("#FA8614"));
                moneyArrow.setImageResource(R.drawable.homedown_nor);
                // As with the other popups, the popup, the list and both amount inputs come from
                // the view inflated on the first open.
                View moneyView = LayoutInflater.from(this).inflate(R.layout.home_money_layout, null, false);
                if (moneyPopup == null) {
                    rvPrice = moneyView.findViewById(R.id.home_money_rv);
                    minPriceInput = moneyView.findViewById(R.id.money_minprice);
                    maxPriceInput = moneyView.findViewById(R.id.money_maxprice);
                    moneyConfirm = moneyView.findViewById(R.id.money_success);
                    moneyPopup = new PopupWindow(moneyView, getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    moneyPopup.setOutsideTouchable(true);
                    moneyPopup.setTouchable(true);
                    moneyPopup.setFocusable(true);
                    // Lets the popup take keyboard input for the two amount fields and resize when
                    // the keyboard appears.
                    moneyPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    moneyPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    moneyPopup.setBackgroundDrawable(new ColorDrawable(0));
                    moneyPopup.setAnimationStyle(R.style.pop_anim);
                    moneyPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    moneyPopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);
                setupMoneyList();
                moneyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (moneyFilterOn==false) {
                            moneyLabel.setTextColor(Color.parseColor("#333333"));
                            moneyArrow.setImageResource(R.drawable.home_down);
                        } else {
                            moneyLabel.setTextColor(Color.parseColor("#FA8614"));
                            moneyArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });
                // Hides the keyboard on any touch of the confirm button. Returning false leaves
                // the event unconsumed, so the click listener below still runs.
                moneyConfirm.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return false;
                    }
                });
                moneyConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Typed amounts override the preset rows, so every branch sets moneyIndex
                        // to 0 and highlights row 0. Both fields empty clears the filter; only a
                        // maximum gives 0 to max; only a minimum gives min to 9999, so 800 yields
                        // 800 to 9999; both give min to max as typed. Integer.parseInt throws
                        // NumberFormatException for text that is not a whole number fitting an
                        // int.
                        String minPriceAmount = minPriceInput.getText().toString();
                        String maxPriceAmount = maxPriceInput.getText().toString();
                        if (TextUtils.isEmpty(minPriceAmount) && TextUtils.isEmpty(maxPriceAmount)) {
                            moneyFilterOn=false;
                            moneyIndex=0;
                            minPrice = 0;
                            maxPrice = 0;
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        } else if (TextUtils.isEmpty(minPriceAmount) && !TextUtils.isEmpty(maxPriceAmount)) {
                            moneyFilterOn=true;
                            moneyIndex=0;
                            minPrice = 0;
                            maxPrice = Integer.parseInt(maxPriceAmount);
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        } else if (!TextUtils.isEmpty(minPriceAmount) && TextUtils.isEmpty(maxPriceAmount)) {
                            moneyFilterOn=true;
                            moneyIndex=0;
                            minPrice = Integer.parseInt(minPriceAmount);
                            maxPrice = 9999;
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        } else if (!TextUtils.isEmpty(minPriceAmount) && !TextUtils.isEmpty(maxPriceAmount)) {
                            moneyFilterOn=true;
                            moneyIndex=0;
                            minPrice = Integer.parseInt(minPriceAmount);
                            maxPrice = Integer.parseInt(maxPriceAmount);
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.home_more:
            case R.id.home_more_img:
                moreLabel.setTextColor(Color.parseColor("#FA8614"));
                moreArrow.setImageResource(R.drawable.homedown_nor);
                View moreView = LayoutInflater.from(this).inflate(R.layout.home_more_layout, null, false);
                if (morePopup == null) {
                    rvMore = moreView.findViewById(R.id.home_more_rv);
                    morePopup = new PopupWindow(moreView, getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    morePopup.setOutsideTouchable(true);
                    morePopup.setTouchable(true);
                    morePopup.setFocusable(true);
                    morePopup.setBackgroundDrawable(new ColorDrawable(0));
                    morePopup.setAnimationStyle(R.style.pop_anim);
                    morePopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    morePopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);
                setupMoreList();
                morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        // moreIndex 0, set by the last entry, counts as no filter.
                        if (moreIndex == 0) {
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
                // The sort control has no text label. Its arrow is highlighted on open, and the
                // dismiss listener resets it when sortIndex is 0.
                sortArrow.setImageResource(R.drawable.home_sort_pre);
                View sortView = LayoutInflater.from(this).inflate(R.layout.home_sort_layout, null, false);
                if (sortPopup == null) {
                    rvSort = sortView.findViewById(R.id.homesort_rv);
                    sortPopup = new PopupWindow(sortView, getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    sortPopup.setOutsideTouchable(true);
                    sortPopup.setTouchable(true);
                    sortPopup.setFocusable(true);
                    sortPopup.setBackgroundDrawable(new ColorDrawable(0));
                    sortPopup.setAnimationStyle(R.style.pop_anim);
                    sortPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    sortPopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);
                setupSortList();
                sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if(sortIndex==0){
                            sortArrow.setImageResource(R.drawable.home_sort);
                        }else {
                            sortArrow.setImageResource(R.drawable.home_sort_pre);
                        }
                    }
                });
                break;
            case R.id.back_layout:
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.online_push:
                // Opens OldHomeActivity with oldpush set. A RESULT_OK reply under request code
                // 2000 finishes this activity too.
                Intent intent = new Intent(this, OldHomeActivity.class);
                intent.putExtra("oldpush", true);
                startActivityForResult(intent, 2000);
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Creates each of the three adapters once and afterwards only moves the highlight to the
     * default position; the click listeners are replaced on every call. Taps only update the
     * staged codes and positions and leave the committed filter to the confirm button.
     */
    private void setupTypeLists() {
        if (rentTypeAdapter == null) {
            rentTypeAdapter = new HomeTypeAdapter(MyHomesActivity.this, rentTypeList);
            rvRentType.setLayoutManager(new LinearLayoutManager(MyHomesActivity.this, RecyclerView.HORIZONTAL, false));
            rvRentType.addItemDecoration(new DisplayHorUtils.SpacesItemDecoration());
            rentTypeAdapter.setSelectedPosition(defaultRentType);
            rvRentType.setAdapter(rentTypeAdapter);
        } else {
            rentTypeAdapter.setSelectedPosition(defaultRentType);
            rentTypeAdapter.notifyDataSetChanged();
        }
        rentTypeAdapter.setClickListener(new HomeTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rent type positions map to codes in reverse: 0 gives 2, 1 gives 1, and the
                // no-limit entry at position 2 gives 0.
                resetRentType=position;
                if (position == 0) {
                    tempRentType = 2;
                } else if (position == 1) {
                    tempRentType = 1;
                } else {
                    tempRentType = 0;
                }
                rentTypeAdapter.setSelectedPosition(position);
                rentTypeAdapter.notifyDataSetChanged();
            }
        });
        if (bedroomAdapter == null) {
            bedroomAdapter = new HomeTypetwoAdapter(MyHomesActivity.this, bedroomList);
            // Five columns, so the six bedroom entries take two rows.
            rvBedroom.setLayoutManager(new GridLayoutManager(MyHomesActivity.this, 5));
            rvBedroom.addItemDecoration(new DisplayGridUtils.SpacesItemDecoration());
            bedroomAdapter.setSelectedPosition(defaultBedroom);
            rvBedroom.setAdapter(bedroomAdapter);
        } else {
            bedroomAdapter.setSelectedPosition(defaultBedroom);
            bedroomAdapter.notifyDataSetChanged();
        }
        bedroomAdapter.setClickListener(new HomeTypetwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position p becomes code p + 1, so that 0 can mean no limit. Position 2 gives 3,
                // and position 5, the last entry, gives 0.
                resetBedroom=position;
                if (position == 5) {
                    tempBedroom = 0;
                } else {
                    tempBedroom = position + 1;
                }
                bedroomAdapter.setSelectedPosition(position);
                bedroomAdapter.notifyDataSetChanged();
            }
        });
        if (orientationAdapter == null) {
            orientationAdapter = new HomeTypethreeAdapter(MyHomesActivity.this, orientationList);
            // Six columns, so the eleven directions take two rows.
            rvOrientation.setLayoutManager(new GridLayoutManager(MyHomesActivity.this, 6));
            rvOrientation.addItemDecoration(new DisplayGridtwoUtils.SpacesItemDecoration());
            orientationAdapter.setSelectedPosition(defaultOrientation);
            rvOrientation.setAdapter(orientationAdapter);
        } else {
            orientationAdapter.setSelectedPosition(defaultOrientation);
            orientationAdapter.notifyDataSetChanged();
        }
        orientationAdapter.setClickListener(new HomeTypethreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same scheme as bedrooms: position 4 gives 5, and position 10 gives 0.
                resetOrientation=position;
                if (position == 10) {
                    tempOrientation = 0;
                } else {
                    tempOrientation = position + 1;
                }
                orientationAdapter.setSelectedPosition(position);
                orientationAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Creates the price adapter once, and on later opens highlights moneyIndex. Picking a row
     * commits at once: it clears both typed amounts and sets the range for that row. It turns the
     * filter flag on for any row except 0, then dismisses and reloads.
     */
    private void setupMoneyList() {
        if (moneyAdapter == null) {
            moneyAdapter = new MoneyAdapter(MyHomesActivity.this, priceList);
            rvPrice.setLayoutManager(new LinearLayoutManager(MyHomesActivity.this));
            rvPrice.setAdapter(moneyAdapter);
        } else {
            moneyAdapter.setSelectedPosition(moneyIndex);
            moneyAdapter.notifyDataSetChanged();
        }
        moneyAdapter.setListener(new MoneyAdapter.OnPriceSelectListener() {
            @Override
            public void onPriceSelect(int position) {
                moneyIndex=position;
                minPriceInput.getText().clear();
                maxPriceInput.getText().clear();
                // Row-to-range table: row 3 sends 1000 to 1500, and the last row sends 3000 with a
                // maximum of 9999.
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
                if (position==0){
                    moneyFilterOn=false;
                }else {
                    moneyFilterOn=true;
                }
                moneyAdapter.setSelectedPosition(position);
                moneyAdapter.notifyDataSetChanged();
                moneyPopup.dismiss();
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Unlike the type popup, a tap here commits immediately. The position is kept in
     * defaultMoreIndex for the next highlight and mapped to moreIndex, then the popup closes and
     * the list reloads.
     */
    private void setupMoreList() {
        if (moreAdapter == null) {
            moreAdapter = new HomeMoreAdapter(MyHomesActivity.this, moreList);
            rvMore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rvMore.addItemDecoration(new DisplayHorUtils.SpacesItemDecoration());
            moreAdapter.setSelectedPosition(defaultMoreIndex);
            rvMore.setAdapter(moreAdapter);
        } else {
            moreAdapter.setSelectedPosition(defaultMoreIndex);
            moreAdapter.notifyDataSetChanged();
        }
        moreAdapter.setListener(new HomeMoreAdapter.OnMoreItemClickListener() {
            @Override
            public void onItemClick(int position) {
                defaultMoreIndex=position;
                moreAdapter.setSelectedPosition(position);
                moreAdapter.notifyDataSetChanged();
                // Position 0 sends 220, position 1 sends 202, and the last entry sends 0, meaning
                // no filter.
                if (position == 0) {
                    moreIndex = 220;
                } else if (position == 1) {
                    moreIndex = 202;
                } else {
                    moreIndex = 0;
                }
                morePopup.dismiss();
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * The adapter is built once, but its highlight is set to sortIndex on every open. A tap stores
     * the row position as sortIndex and reloads.
     */
    private void setupSortList() {
        if (sortAdapter == null) {
            sortAdapter = new SortAdapter(MyHomesActivity.this, sortList);
            rvSort.setLayoutManager(new LinearLayoutManager(this));
            rvSort.setAdapter(sortAdapter);
        }
        sortAdapter.setSelectedPosition(sortIndex);
        sortAdapter.notifyDataSetChanged();
        sortAdapter.setListener(new SortAdapter.OnSortSelectListener() {
            @Override
            public void onSortSelect(int position) {
                sortAdapter.setSelectedPosition(position);
                sortAdapter.notifyDataSetChanged();
                sortPopup.dismiss();
                sortIndex=position;
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * Shows a centred prompt that asks for a viewing time before the house at position is
     * returned. The popup and its views are built once, while the click and dismiss listeners are
     * rebound on each call so they capture the latest position. Outside touches do not close it.
     */
    private void showLeasePopup(int position) {
        View timeView = LayoutInflater.from(MyHomesActivity.this).inflate(R.layout.look_prompt_dialog, null, false);
        if (timePopup == null) {
            timeLayout = timeView.findViewById(R.id.order_timelayout);
            timeText = timeView.findViewById(R.id.order_time_text);
            cancelBtn = timeView.findViewById(R.id.order_time_cancel);
            confirmBtn = timeView.findViewById(R.id.order_time_confirm);
            // Sized to its content and shown centred over rootLayout.
            timePopup = new PopupWindow(timeView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            timePopup.setOutsideTouchable(false);
            timePopup.setFocusable(false);
            timePopup.setTouchable(true);
            timePopup.setBackgroundDrawable(new ColorDrawable(0));
            timePopup.setAnimationStyle(R.style.pop_anim);
            timePopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        } else {
            timePopup.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        }
        timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is built lazily on first use and then reused. The else branch only
                // acts when isShowing() returns false.
                if (timePicker == null) {
                    showTimePicker();
                } else if (timePicker.isShowing() == false) {
                    timePicker.show();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also closes the picker if it is open. Dismissing the popup clears the chosen
                // time through the dismiss listener below.
                timePopup.dismiss();
                if (timePicker != null) {
                    if (timePicker.isShowing()) {
                        timePicker.dismiss();
                    }
                }
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timePicker != null) {
                    if (timePicker.isShowing()) {
                        timePicker.dismiss();
                    }
                }
                // A result is returned only after a time was picked during this opening. It
                // carries homeid, the formatted time and the half-day flag timeSpec.
                if (timeSelected == true) {
                    Intent intent = new Intent();
                    intent.putExtra("homeid", houseList.get(position).getId());
                    intent.putExtra("hometime", selectedTime);
                    intent.putExtra("homespe", timeSpec);
                    setResult(RESULT_OK, intent);
                    timePopup.dismiss();
                    finish();
                } else {
                    showToast("请选择约看时间");
                }
            }
        });
        timePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the choice on every close, so the next opening needs a new pick even
                // though the picker keeps its last wheel values.
                timeSelected=false;
                timeText.setTextColor(Color.parseColor("#999999"));
                timeText.setText("请选择");
            }
        });
    }

    /**
     * Builds the picker once, and showLeasePopup reuses it afterwards. It has year, month, day and
     * hour wheels but no minute or second wheels, is limited to minDate through maxDate, and
     * starts at startDate.
     */
    private void showTimePicker() {
        timePicker = new TimePickerBuilder(MyHomesActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both times are formatted only to the hour, so a pick inside the current hour
                // produces the same string as now. A compareDate result of 1 is treated as a past
                // time and rejected with a toast.
                Date nowDate = new Date();
                SimpleDateFormat beginSimple = new SimpleDateFormat("yyyy-MM-dd HH");
                String beginTime = beginSimple.format(nowDate);
                String endTime = beginSimple.format(date);
                int state = AmountValidator.compareDate(beginTime, endTime, false);
                if (state == 1) {
                    showToast("选择时间已过期");
                } else {
                    timeSelected = true;
                    // Keeps only the date and the simplified Chinese half-day marker, and the last
                    // two characters decide timeSpec: 上午 gives 0 and anything else gives 1. For
                    // example, an hour of 09 yields 0 and an hour of 15 yields 1.
                    SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd a", Locale.SIMPLIFIED_CHINESE);
                    selectedTime = time.format(date);
                    if (selectedTime.substring(selectedTime.length() - 2, selectedTime.length()).equals("上午")) {
                        timeSpec = 0;
                    } else {
                        timeSpec = 1;
                    }
                    timeText.setTextColor(Color.parseColor("#666666"));
                    timeText.setText(selectedTime);
                }
            }
        }).setType(new boolean[]{true, true, true, true, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleText("请选择预约时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setContentTextSize(15)
                .setSubCalSize(15)
                .setTitleSize(15)
                .setDate(startDate)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(Color.parseColor("#CCCCCC"))
                .setRangDate(minDate, maxDate)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setTitleColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FA8614"))
                .setCancelColor(Color.parseColor("#333333"))
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false).build();
        timePicker.show();
    }

}
