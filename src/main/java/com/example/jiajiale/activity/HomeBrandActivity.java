/*
 * Shows one brand's page. The header is built from the BuniseBean passed in the launching intent,
 * and the brand's brief folds to one line behind a 全文/收起 toggle. Below it sits a paged house list
 * fetched with ApiRequests.listHouses. Five filter tabs each open a PopupWindow dropped below
 * filterBar, and choices there write shared filter fields and then call refreshLayout.autoRefresh,
 * which reaches onRefresh and loadHomeList, so every request reads the fields as they stand when
 * it is sent. onLoadMore appends the page that pageNo points to, while onRefresh, after the first
 * success, restarts at page 1 and clears the list. initData reads views that initView looks up, so
 * initView has to run first.
 */
package com.example.jiajiale.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import com.bumptech.glide.Glide;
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
import com.example.jiajiale.base.BasesActivity;
import com.example.jiajiale.bean.BuniseBean;
import com.example.jiajiale.bean.CityListBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.utils.DisplayGridUtils;
import com.example.jiajiale.utils.DisplayGridtwoUtils;
import com.example.jiajiale.utils.DisplayHorUtils;
import com.example.jiajiale.utils.DisplayUtils;
import com.example.jiajiale.view.AmountEditText;
import com.freddy.silhouette.widget.button.SleImageButton;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌页面
 */
public class HomeBrandActivity extends BasesActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Header views: background, logo and name are filled from the brand in initData, and
     * topImageButton and titleText receive a second copy of the logo and the name.
     */
    private ImageView bgImage;
    private TextView titleText;
    private SleImageButton topImageButton;
    private TextView brandNameText;
    private SleImageButton brandIconButton;
    private RecyclerView brandRecycler;
    private TextView brandText;
    private TextView openText;
    private RelativeLayout foldLayout;
    private RelativeLayout topLayout;
    private LinearLayout brandLine;
    /*
    筛选View的声明*/
    private TextView areaText;
    private ImageView oneArrow;
    private View maskView;
    private SmartRefreshLayout refreshLayout;
    private TextView typeText;
    private ImageView typeArrow;
    private TextView moneyText;
    private ImageView moneyArrow;
    private TextView moreText;
    private ImageView moreArrow;
    private ImageView sortArrow;
    private ImageView emptyImage;
    private LinearLayout filterBar;

    /**
     * Region choices for the area popup. loadCityList refills this same list object in place,
     * first a placeholder with id 0 and then the server's regions, and the same object is handed
     * to SerchAdapter.
     */
    private List<CityListBean> cityList;
    private RecyclerView cityRecycler;
    private PopupWindow areaPopup;
    private SerchAdapter cityAdapter;
    private RecyclerView typeRecycler;
    private PopupWindow typePopup;
    private List<String> rentTypeList;
    private HomeTypeAdapter typeAdapter;
    private RecyclerView bedroomRecycler;
    private HomeTypetwoAdapter bedroomAdapter;
    private RecyclerView directionRecycler;
    private HomeTypethreeAdapter directionAdapter;
    private AmountEditText minPriceEdit;
    private AmountEditText maxPriceEdit;
    private TextView moneyConfirmText;
    private PopupWindow moneyPopup;
    private RecyclerView moneyRecycler;
    private MoneyAdapter moneyAdapter;
    private RecyclerView moreRecycler;
    private PopupWindow morePopup;
    private HomeMoreAdapter moreAdapter;
    private RecyclerView sortRecycler;
    private PopupWindow sortPopup;
    private SortAdapter sortAdapter;
    private TextView typeConfirmText;
    private TextView typeResetText;
    private HomeListAdapter homeListAdapter;
    /**
     * Rows shown by HomeListAdapter. loadHomeList appends each page to this same object and clears
     * it first on a refresh, so it is changed in place and never replaced.
     */
    private List<HomeListBean> homeList;
    /**
     * Region whose houses are listed; initData overwrites this starting value from
     * MyApplition.cityData before any request is made.
     */
    private int cityId = 501;
    private ImageView clearImage;
    private TextView addressText;
    private BuniseBean brand;
    /**
     * Committed area filter. 0 matches the 所有区域 placeholder and means no area restriction, and it
     * also decides the area tab colour when that popup closes.
     */
    private int areaId = 0;
    private List<String> bedroomList;
    private List<String> directionList;
    private List<String> priceList;
    private List<String> sortList;
    private List<String> moreOptionList;
    /**
     * Committed type codes sent to listHouses, where 0 means unrestricted. initTypeViews derives
     * them from list positions, e.g. 二居室 at position 1 gives savedBedroom 2.
     */
    private int savedRentType = 0; private int savedBedroom = 0; private int savedDirection = 0;
    /**
     * Committed price bounds. 0 and 0 means no price filter, and a lower bound without an upper
     * one is sent with 9999 as the upper bound.
     */
    private int minPrice = 0;private int maxPrice = 0;
    /**
     * sortType comes from the 更多 popup and sortIndex is the sort list position. pageNo is the next
     * page to request, starting at 1. The three Temp fields hold codes picked while the type popup
     * is open and reach the saved fields only on confirm.
     */
    private int sortType = 0; private int sortIndex = 0; private int pageNo = 1; private int pageSize = 20; private int rentTypeTemp = 0; private int bedroomTemp = 0; private int directionTemp = 0;
    /**
     * Committed adapter positions for the type popup. Each default is the last entry of its list,
     * the 不限 option: 2 of 3 rent types, 5 of 6 bedroom sizes, 10 of 11 directions.
     */
    private int rentType = 2; private int bedroomType = 5; private int directionType = 10;
    /**
     * areaIndex, priceIndex and moreIndex are committed list positions, with moreIndex 2 being the
     * 不限 entry. priceChanged keeps the price tab highlighted. isRefresh tells loadHomeList to
     * clear homeList first. The three Index fields are working positions in the type popup, copied
     * to rentType, bedroomType and directionType on confirm.
     */
    private int areaIndex = 0; private int priceIndex = 0; private int moreIndex = 2; private boolean priceChanged = false; private boolean isRefresh = false; private int rentTypeIndex = 2; private int bedroomIndex = 5; private int directionIndex = 10;
    /**
     * Keyword returned by SearchActivity, null while no search is active; it is the first filter
     * passed to listHouses.
     */
    private String searchText;
    private int lineCount;//文本实际行数
    private int barHeight;
    private int topHeight;
    private int maxLines=1;//最多展示行数
    /**
     * onPreDraw sets this true when it cuts the brief down, so true means the next tap on openText
     * expands the text; each tap flips it.
     */
    private boolean expanded=false;//当前展开状态
    /**
     * Becomes true on the first successful loadHomeList. Until then onRefresh skips resetting the
     * page number and clearing the list.
     */
    private boolean loaded=false;//是否加载成功
    /**
     * True for the initial load and for onRefresh, false after onLoadMore. It decides whether an empty page shows
     * the empty image.
     */
    private boolean refreshing =true;//是否下拉刷新
    private LinearLayout spareLayout;
    /**
     * Fills the header from the brand extra, builds the fixed option lists the popups show, starts
     * the region fetch and triggers the first list load through autoRefresh.
     */
    @Override
    public void initData() {
        // Requests use the city from application-wide data, not the field's starting value.
        cityId = MyApplition.cityData.getCityid();
        // The brand must be present under brandid: its fields fill the header here, and its id is
        // the last argument of every listHouses call.
        brand = (BuniseBean) getIntent().getSerializableExtra("brandid");
        Glide.with(this).load(brand.getBg_image()).placeholder(R.drawable.image_loader).into(bgImage);
        Glide.with(this).load(brand.getLogo_image()).placeholder(R.drawable.image_loader).into(brandIconButton);
        Glide.with(this).load(brand.getLogo_image()).placeholder(R.drawable.image_loader).into(topImageButton);
        brandNameText.setText(brand.getName());
        titleText.setText(brand.getName());
        // The leading spaces indent the first line of the brief.
        brandText.setText("         " + brand.getBrief());
        // Order matters: initTypeViews maps position 0 to code 2, position 1 to 1 and the last,
        // 不限, to 0, and rentType defaults to that last position.
        rentTypeList = new ArrayList<>();
        rentTypeList.add("合租");
        rentTypeList.add("整租");
        rentTypeList.add("不限");
        // initMoreView maps positions 0 and 1 to fixed sortType codes and 不限 to 0; moreIndex
        // defaults to 2, the 不限 entry.
        moreOptionList = new ArrayList<>();
        moreOptionList.add("主卧独卫");
        moreOptionList.add("独立阳台");
        moreOptionList.add("不限");
        // Six sizes. Position p becomes bedroom code p + 1, except 不限 at 5, which becomes 0.
        bedroomList = new ArrayList<>();
        bedroomList.add("一居室");
        bedroomList.add("二居室");
        bedroomList.add("三居室");
        bedroomList.add("四居室");
        bedroomList.add("五居+");
        bedroomList.add("不限");
        // Eleven directions. Position p becomes code p + 1, except 不限 at 10, which becomes 0; e.g.
        // 南北 at 9 gives 10.
        directionList = new ArrayList<>();
        directionList.add("东");
        directionList.add("南");
        directionList.add("西");
        directionList.add("北");
        directionList.add("东南");
        directionList.add("西南");
        directionList.add("东北");
        directionList.add("西北");
        directionList.add("东西");
        directionList.add("南北");
        directionList.add("不限");
        // Index order must match the ranges in initMoneyView, e.g. index 3 sets 1000 to 1500 and
        // index 5 sets 3000 to 9999, while index 0 clears the price filter.
        priceList = new ArrayList<>();
        priceList.add("不限");
        priceList.add("≤500元");
        priceList.add("500-1000元");
        priceList.add("1000-1500元");
        priceList.add("1500-3000元");
        priceList.add("≥3000元");
        // The chosen position itself is sent as sortIndex, so 0 (默认排序) means the default order.
        sortList = new ArrayList<>();
        sortList.add("默认排序");
        sortList.add("价格从高到低");
        sortList.add("价格从低到高");
        sortList.add("面积从大到小");
        sortList.add("面积从小到大");
        // Regions are fetched up front so the area popup has entries; if this fails, that popup's
        // list stays empty.
        loadCityList();
        // This reaches onRefresh with loaded still false, so the first request uses page 1 without
        // clearing anything.
        refreshLayout.autoRefresh();
    }

    /**
     * Looks up the views and makes this activity the listener for clicks, refresh and load-more.
     * It also installs two listeners: one folds the brief after its first layout, and one fades
     * brandLine in as the app bar collapses.
     */
    @Override
    public void initView() {
        brandRecycler = findViewById(R.id.brandrv);
        openText = findViewById(R.id.open_tv);
        brandText = findViewById(R.id.brand_text);
        AppBarLayout appBar = findViewById(R.id.brand_appbar);
        brandLine = findViewById(R.id.brand_line);
        topLayout = findViewById(R.id.toplayout);
        LinearLayout oneLayout = findViewById(R.id.brand_onelayout);
        LinearLayout twoLayout = findViewById(R.id.brand_twolayout);
        LinearLayout threeLayout = findViewById(R.id.brand_threelayout);
        LinearLayout fourLayout = findViewById(R.id.brand_fourlayout);
        LinearLayout fiveLayout = findViewById(R.id.brand_fivelayout);
        areaText = findViewById(R.id.brand_oneTV);
        oneArrow = findViewById(R.id.brand_oneimg);
        maskView = findViewById(R.id.mask_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        typeText = findViewById(R.id.brand_twoTV);
        typeArrow = findViewById(R.id.brand_twoimg);
        moneyText = findViewById(R.id.brand_threeTV);
        moneyArrow = findViewById(R.id.homemoney_img);
        moreText = findViewById(R.id.brand_fourTV);
        moreArrow = findViewById(R.id.brand_fourimg);
        sortArrow = findViewById(R.id.home_sort);
        emptyImage = findViewById(R.id.brand_empty);
        filterBar = findViewById(R.id.filter_bar);
        ImageView brandBackImg = findViewById(R.id.brand_back);
        ImageView brandTopBackImg = findViewById(R.id.brand_topback);
        RelativeLayout topSerchRelay = findViewById(R.id.brand_topserch);
        brandIconButton = findViewById(R.id.brand_icon);
        brandNameText = findViewById(R.id.brand_nameTV);
        topImageButton = findViewById(R.id.brand_topimg);
        titleText = findViewById(R.id.brand_titlebtn);
        bgImage = findViewById(R.id.brand_bgimg);
        foldLayout = findViewById(R.id.fold_layout);
        clearImage = findViewById(R.id.brand_clear);
        addressText = findViewById(R.id.brand_address);
        // This activity receives both pull-to-refresh (onRefresh) and load-more (onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        openText.setOnClickListener(this);
        oneLayout.setOnClickListener(this);
        twoLayout.setOnClickListener(this);
        threeLayout.setOnClickListener(this);
        fourLayout.setOnClickListener(this);
        fiveLayout.setOnClickListener(this);
        brandBackImg.setOnClickListener(this);
        brandTopBackImg.setOnClickListener(this);
        topSerchRelay.setOnClickListener(this);
        clearImage.setOnClickListener(this);
        // Created here, before initData or any network callback writes to them; the adapters later
        // share these same list objects.
        cityList = new ArrayList<>();
        homeList = new ArrayList<>();
        brandText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on the first call so the fold check runs once. Otherwise it would run
                // before every draw and fold the brief again right after the user expands it.
                brandText.getViewTreeObserver().removeOnPreDrawListener(this);
                // The line count is only valid once the text is laid out, which is why it is read
                // here rather than directly in initView.
                lineCount= brandText.getLineCount();
                // Example: a brief that wraps to 3 lines exceeds maxLines 1, so it is cut to one
                // line and the 全文 toggle appears; a one-line brief leaves the toggle hidden.
                if (lineCount > maxLines) {
                    //超过最大行数则折叠
                    brandText.setMaxLines(maxLines);
                    expanded=true;
                    foldLayout.setVisibility(View.VISIBLE);
                    openText.setText("全文");
                } else {
                    // INVISIBLE, unlike GONE, keeps the toggle's space in the layout.
                    foldLayout.setVisibility(View.INVISIBLE);
                }
                // Returning true lets this frame draw.
                return true;
            }
        });
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when expanded and increasingly negative values as it
                // collapses, so the absolute value is the distance scrolled.
                verticalOffset = Math.abs(verticalOffset);
                if (brandLine != null) {
                    // Example: offsets up to 5 give alpha 0, 40 gives 0.4 and alphaInt 102, and
                    // 100 or more clamp to 1 and 255.
                    float alpha = verticalOffset <=5 ? 0 : Math.min(verticalOffset / 100f, 1f);
                    int alphaInt = (int) (alpha * 255);
                    brandLine.getBackground().setAlpha(alphaInt);
                    brandLine.setAlpha(alpha);
                }
            }
        });
    }

    /*
    android的生命周期方法中，当Activity可见时，会回调该方法
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        //需要测量title_bar的高度
        super.onWindowFocusChanged(hasFocus);
        // Heights are read only on gaining focus, when the views have been measured, and are
        // stored in barHeight and topHeight.
        if (hasFocus) {
            barHeight = brandLine.getMeasuredHeight();
            topHeight=topLayout.getMeasuredHeight();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_brand;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // After the first successful load, onRefresh restarts from page 1 and marks the call as a refresh
        // so old items are cleared. Before that, homeList is still empty and pageNo still 1, so a
        // plain load does the same.
        if(loaded){
            isRefresh = true;
            pageNo = 1;
            refreshing =true;
            // An earlier load-more may have marked the end of the list; clearing that flag
            // re-enables load-more for the new query.
            this.refreshLayout.setNoMoreData(false);
            loadHomeList();
        }else{
            loadHomeList();
        }
    }

    /**
     * Handles the SearchActivity result started with request code 1000 from the search bar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("searchtext");
            if (!TextUtils.isEmpty(result)) {
                clearImage.setVisibility(View.VISIBLE);
                addressText.setTextColor(Color.parseColor("#333333"));
                addressText.setText(result);
                searchText = result;
                // A new keyword resets every committed filter, sort and tab highlight to its
                // default, so the search runs unfiltered. The popups show these defaults when next
                // opened because they read the committed fields.
                areaId = 0;
                savedRentType = 0;
                savedBedroom = 0;
                savedDirection = 0;
                minPrice = 0;
                maxPrice = 0;
                sortType = 0;
                sortIndex = 0;
                areaIndex = 0;
                priceIndex = 0;
                moreIndex = 2;
                priceChanged = false;
                // The tab shows the chosen area's name, so it is set back to the generic label.
                areaText.setText("位置");
                rentType = 2;
                bedroomType = 5;
                directionType = 10;
                areaText.setTextColor(Color.parseColor("#333333"));
                oneArrow.setImageResource(R.drawable.home_down);
                typeText.setTextColor(Color.parseColor("#333333"));
                typeArrow.setImageResource(R.drawable.home_down);
                moneyText.setTextColor(Color.parseColor("#333333"));
                moneyArrow.setImageResource(R.drawable.home_down);
                moreText.setTextColor(Color.parseColor("#333333"));
                moreArrow.setImageResource(R.drawable.home_down);
                sortArrow.setImageResource(R.drawable.home_sort);
                // Reload with the new keyword through onRefresh.
                refreshLayout.autoRefresh();
            } else {
                // An empty result only hides the clear icon; searchText and the filters keep their
                // values and nothing reloads.
                clearImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches by view id. The five filter tabs open their popups; the other ids toggle the
     * brief, go back, clear the search or open SearchActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.brand_twolayout:
                // The tab is highlighted while its popup is open; the dismiss listener decides
                // whether it stays highlighted.
                typeText.setTextColor(Color.parseColor("#FA8614"));
                typeArrow.setImageResource(R.drawable.homedown_nor);
                View typeview = LayoutInflater.from(this).inflate(R.layout.hometype_layout, null, false);
                // The popup and its child views are built on the first click only. Later clicks
                // reshow the same popup, so only the first inflated view is ever displayed.
                if (typePopup == null) {
                    typeRecycler = typeview.findViewById(R.id.hometypeone_rv);
                    bedroomRecycler = typeview.findViewById(R.id.hometypetwo_rv);
                    directionRecycler = typeview.findViewById(R.id.hometypethree_rv);
                    typeConfirmText = typeview.findViewById(R.id.type_success);
                    typeResetText = typeview.findViewById(R.id.type_reset);
                    // Full display width, height wrapping its content, and focusable so the popup
                    // takes touches and the back key.
                    typePopup = new PopupWindow(typeview, getWindowManager().getDefaultDisplay().getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
                    typePopup.setOutsideTouchable(true);
                    typePopup.setTouchable(true);
                    typePopup.setFocusable(true);
                    // A background drawable together with outside-touchable lets a tap outside the
                    // popup dismiss it.
                    typePopup.setBackgroundDrawable(new ColorDrawable(0));
                    typePopup.setAnimationStyle(R.style.pop_anim);
                    // Anchored directly under filterBar with no offset.
                    typePopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    typePopup.showAsDropDown(filterBar, 0, 0);
                }
                // Runs after every show so the working selections restart from the committed ones.
                initTypeViews();
                maskView.setVisibility(View.VISIBLE);
                // Any close, with or without confirm, hides the mask. The tab stays orange if any
                // committed type code is nonzero, e.g. a saved bedroom code of 3 keeps it
                // highlighted.
                typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (savedRentType == 0 && savedBedroom == 0 && savedDirection == 0) {
                            typeText.setTextColor(Color.parseColor("#333333"));
                            typeArrow.setImageResource(R.drawable.home_down);
                        } else {
                            typeText.setTextColor(Color.parseColor("#FA8614"));
                            typeArrow.setImageResource(R.drawable.homedown_nor);
                        }

                    }
                });
                // Only confirm commits the working codes and positions and reloads; any other
                // close discards them, because initTypeViews recopies the saved values on the next
                // open. The saved codes are set before dismiss so the dismiss listener colours the
                // tab from the new values.
                typeConfirmText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        savedRentType = rentTypeTemp;
                        savedBedroom = bedroomTemp;
                        savedDirection = directionTemp;
                        typePopup.dismiss();
                        rentType = rentTypeIndex;
                        bedroomType = bedroomIndex;
                        directionType = directionIndex;
                        refreshLayout.autoRefresh();
                    }
                });
                // Reset returns the three lists to their 不限 positions and zeros the working codes
                // but commits nothing; confirm is still needed to apply it.
                typeResetText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeAdapter.setSelectedPosition(2);
                        typeAdapter.notifyDataSetChanged();
                        bedroomAdapter.setSelectedPosition(5);
                        bedroomAdapter.notifyDataSetChanged();
                        directionAdapter.setSelectedPosition(10);
                        directionAdapter.notifyDataSetChanged();
                        rentTypeTemp = 0;
                        bedroomTemp = 0;
                        directionTemp = 0;
                        rentTypeIndex = 2;
                        bedroomIndex = 5;
                        directionIndex = 10;
                    }
                });
                break;
            case R.id.brand_onelayout:
                areaText.setTextColor(Color.parseColor("#FA8614"));
                oneArrow.setImageResource(R.drawable.homedown_nor);
                View areaview = LayoutInflater.from(this).inflate(R.layout.serchone_layout, null, false);
                if (areaPopup == null) {
                    cityRecycler = areaview.findViewById(R.id.serchleft_rv);
                    // Full width and half the display height.
                    areaPopup = new PopupWindow(areaview, getWindowManager().getDefaultDisplay().getWidth(), getWindowManager().getDefaultDisplay().getHeight() / 2, true);
                    areaPopup.setOutsideTouchable(true);
                    areaPopup.setTouchable(true);
                    areaPopup.setFocusable(true);
                    areaPopup.setBackgroundDrawable(new ColorDrawable(0));
                    areaPopup.setAnimationStyle(R.style.pop_anim);
                    areaPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    areaPopup.showAsDropDown(filterBar, 0, 0);
                }
                // The adapter and layout manager are set once; on reopen only the highlighted row
                // is refreshed from areaIndex.
                if (cityAdapter == null) {
                    cityAdapter = new SerchAdapter(this, cityList);
                    cityAdapter.setSelectedPosition(areaIndex);
                    cityRecycler.setLayoutManager(new LinearLayoutManager(this));
                    cityRecycler.setAdapter(cityAdapter);
                } else {
                    cityAdapter.setSelectedPosition(areaIndex);
                    cityAdapter.notifyDataSetChanged();
                }
                // Picking a region applies at once: its id goes to areaId (0 for the 所有区域
                // placeholder), the tab shows its name and the list reloads.
                cityAdapter.setListener(new SerchAdapter.OnCitySelectListener() {
                    @Override
                    public void onCitySelect(int index) {
                        cityAdapter.setSelectedPosition(index);
                        cityAdapter.notifyDataSetChanged();
                        areaText.setText(cityList.get(index).getName());
                        areaId = cityList.get(index).getId();
                        areaIndex = index;
                        areaPopup.dismiss();
                        refreshLayout.autoRefresh();
                    }
                });
                maskView.setVisibility(View.VISIBLE);
                // The tab stays highlighted only while an area with a nonzero id is chosen.
                areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        if (areaId != 0) {
                            areaText.setTextColor(Color.parseColor("#FA8614"));
                            oneArrow.setImageResource(R.drawable.homedown_nor);
                        } else {
                            areaText.setTextColor(Color.parseColor("#333333"));
                            oneArrow.setImageResource(R.drawable.home_down);
                        }

                    }
                });
                break;
            case R.id.brand_threelayout:
                moneyText.setTextColor(Color.parseColor("#FA8614"));
                moneyArrow.setImageResource(R.drawable.homedown_nor);
                View moneyview = LayoutInflater.from(this).inflate(R.layout.home_money_layout, null, false);
                if (moneyPopup == null) {
                    moneyRecycler = moneyview.findViewById(R.id.home_money_rv);
                    minPriceEdit = moneyview.findViewById(R.id.money_minprice);
                    maxPriceEdit = moneyview.findViewById(R.id.money_maxprice);
                    moneyConfirmText = moneyview.findViewById(R.id.money_success);
                    moneyPopup = new PopupWindow(moneyview, getWindowManager().getDefaultDisplay().getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
                    moneyPopup.setOutsideTouchable(true);
                    moneyPopup.setTouchable(true);
                    moneyPopup.setFocusable(true);
                    // Lets the soft keyboard open for the price fields and resize the popup rather
                    // than cover it.
                    moneyPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                    moneyPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    moneyPopup.setBackgroundDrawable(new ColorDrawable(0));
                    moneyPopup.setAnimationStyle(R.style.pop_anim);
                    moneyPopup.showAsDropDown(filterBar, 0, 0);
                } else {
                    moneyPopup.showAsDropDown(filterBar, 0, 0);
                }
                maskView.setVisibility(View.VISIBLE);
                // initMoneyView wires the preset ranges; the confirm button below handles typed
                // values.
                initMoneyView();
                moneyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        // priceChanged, set by a preset or by confirm, decides whether the price
                        // tab stays highlighted.
                        if (!priceChanged) {
                            moneyText.setTextColor(Color.parseColor("#333333"));
                            moneyArrow.setImageResource(R.drawable.home_down);
                        } else {
                            moneyText.setTextColor(Color.parseColor("#FA8614"));
                            moneyArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });
                // Any touch on confirm hides the keyboard first; returning false lets the touch
                // still produce the click handled below.
                moneyConfirmText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 获取输入手机或者平板的服务(交互)
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // 从窗口中隐藏
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        return false;
                    }
                });
                // Typed bounds override the preset list, which is reset to index 0. There are four
                // cases: both filled use both; both empty clear the filter; only a maximum gives 0
                // to that maximum; only a minimum gives it to 9999. E.g. 800 alone in the minimum
                // field gives 800 to 9999.
                moneyConfirmText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String min = minPriceEdit.getText().toString();
                        String max = maxPriceEdit.getText().toString();
                        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                            priceChanged = true;
                            priceIndex = 0;
                            minPrice = Integer.parseInt(min);
                            maxPrice = Integer.parseInt(max);
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        } else if (TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
                            // Both fields empty clear the price filter, and the list is reloaded
                            // without it.
                            priceChanged = false;
                            priceIndex = 0;
                            minPrice = 0;
                            maxPrice = 0;
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        } else if (TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                            priceChanged = true;
                            priceIndex = 0;
                            minPrice = 0;
                            maxPrice = Integer.parseInt(max);
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        } else if (!TextUtils.isEmpty(min) && TextUtils.isEmpty(max)) {
                            priceChanged = true;
                            priceIndex = 0;
                            minPrice = Integer.parseInt(min);
                            maxPrice = 9999;
                            moneyAdapter.setSelectedPosition(0);
                            moneyAdapter.notifyDataSetChanged();
                            moneyPopup.dismiss();
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.brand_fourlayout:
                moreText.setTextColor(Color.parseColor("#FA8614"));
                moreArrow.setImageResource(R.drawable.homedown_nor);
                View moreview = LayoutInflater.from(this).inflate(R.layout.home_more_layout, null, false);
                if (morePopup == null) {
                    moreRecycler = moreview.findViewById(R.id.home_more_rv);
                    morePopup = new PopupWindow(moreview, getWindowManager().getDefaultDisplay().getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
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
                initMoreView();
                morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        // The 更多 tab stays highlighted while sortType is nonzero, that is while
                        // 主卧独卫 or 独立阳台 is chosen.
                        if (sortType == 0) {
                            moreText.setTextColor(Color.parseColor("#333333"));
                            moreArrow.setImageResource(R.drawable.home_down);
                        } else {
                            moreText.setTextColor(Color.parseColor("#FA8614"));
                            moreArrow.setImageResource(R.drawable.homedown_nor);
                        }
                    }
                });
                break;
            case R.id.brand_fivelayout:
                // The sort icon shows its pressed image while the popup is open.
                sortArrow.setImageResource(R.drawable.home_sort_pre);
                View sortview = LayoutInflater.from(this).inflate(R.layout.home_sort_layout, null, false);
                if (sortPopup == null) {
                    sortRecycler = sortview.findViewById(R.id.homesort_rv);
                    sortPopup = new PopupWindow(sortview, getWindowManager().getDefaultDisplay().getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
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
                initSortView();
                sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskView.setVisibility(View.GONE);
                        // It returns to the plain icon only while 默认排序, position 0, is in effect.
                        if (sortIndex == 0) {
                            sortArrow.setImageResource(R.drawable.home_sort);
                        } else {
                            sortArrow.setImageResource(R.drawable.home_sort_pre);
                        }
                    }
                });
                break;
            case R.id.open_tv:
                // Only a brief that onPreDraw folded can toggle. When expanded is true the text is
                // collapsed, so the tap lifts the line limit and shows 收起; otherwise it folds back
                // to maxLines and shows 全文.
                if (lineCount > maxLines) {
                    if(expanded){
                        brandText.setMaxLines(10086);
                        openText.setText("收起");
                    }else{
                        brandText.setMaxLines(maxLines);
                        openText.setText("全文");
                    }
                    expanded=!expanded;
                }
                break;
            // Either back arrow closes the page.
            case R.id.brand_back:
            case R.id.brand_topback:
                finish();
                break;
            // Clears only the keyword; the filters stay and the list reloads with searchText null.
            case R.id.brand_clear:
                addressText.setTextColor(Color.parseColor("#BBBBBB"));
                addressText.setText("搜索");
                clearImage.setVisibility(View.GONE);
                searchText = null;
                refreshLayout.autoRefresh();
                break;
            // Request code 1000 is what onActivityResult matches, and passing 0, 0 turns off the
            // transition animation.
            case R.id.brand_topserch:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 1000);
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the regions of cityId. On success the list is refilled in place with a 所有区域 entry of
     * id 0 first, so index 0 in the area popup means no area filter; the server list without that
     * entry is also stored in MyApplition.cityList. On error only a toast is shown and cityList
     * keeps its previous content.
     */
    private void loadCityList() {
        ApiRequests.listRegionCitys(this, new ApiCallback<List<CityListBean>>() {
            @Override
            public void onError(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(List<CityListBean> data) {
                cityList.clear();
                cityList.add(new CityListBean(0,"所有区域"));
                cityList.addAll(data);
                MyApplition.cityList = data;
            }
        }, cityId);
    }

    /**
     * Requests one page with every filter field as it stands now, plus pageNo, pageSize, cityId
     * and the brand id. Refresh and load-more both route here, and the isRefresh and refreshing
     * flags set by the caller decide whether old rows are cleared and what an empty page means.
     */
    private void loadHomeList() {
        ApiRequests.listHouses(this, new ApiCallback<List<HomeListBean>>() {
            @Override
            public void onError(Throwable e, String msg) {
                // Both indicators are finished as failed because the caller may be a refresh or a
                // load-more. pageNo is not advanced, so a retry asks for the same page.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                showToast(msg);
            }

            @Override
            public void onSuccess(List<HomeListBean> data) {
                // Any success, even an empty page, lets later onRefresh calls reset paging.
                loaded=true;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Rows are cleared only once the response arrives, so the old rows stay visible
                // while a refresh is pending.
                if (isRefresh) {
                    homeList.clear();
                }
                if (data != null && data.size() > 0) {
                    brandRecycler.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                    homeList.addAll(data);
                    if (isRefresh) {
                        brandRecycler.smoothScrollToPosition(0);
                    }
                    // Advanced only for a nonempty page: e.g. a refresh loads page 1 and sets
                    // pageNo to 2, so the next load-more asks for page 2.
                    pageNo++;
                    // The adapter, layout manager and item decoration are set up once so
                    // decorations do not stack; later pages only notify.
                    if (homeListAdapter == null) {
                        homeListAdapter = new HomeListAdapter(HomeBrandActivity.this, homeList, false, "品牌");
                        brandRecycler.setLayoutManager(new LinearLayoutManager(HomeBrandActivity.this));
                        brandRecycler.addItemDecoration(new DisplayUtils.SpacesItemDecoration());
                        brandRecycler.setAdapter(homeListAdapter);
                    } else {
                        homeListAdapter.notifyDataSetChanged();
                    }

                    // The click listener is set again after each nonempty page and opens
                    // HomeDetailActivity with the id of the row at the tapped position.
                    homeListAdapter.setListener(new HomeListAdapter.OnListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (homeList != null && homeList.size() > 0) {
                                Intent intent = new Intent(HomeBrandActivity.this, HomeDetailActivity.class);
                                intent.putExtra("homeid", homeList.get(position).getId());
                                intent.putExtra("myorpub", "普通");
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // On the first load or a refresh, an empty result shows the empty image. On
                    // load-more it marks the end of the list, which stops further load-more.
                    if(refreshing){
                        brandRecycler.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }else {
                        refreshLayout.setNoMoreData(true);
                    }
                }
            }
        }, searchText, areaId, savedRentType, savedBedroom, savedDirection, minPrice, maxPrice, sortType, sortIndex, pageNo, pageSize, cityId, brand.getId());
    }

    /**
     * Appends the next page. isRefresh false keeps the existing rows, and refreshing false makes
     * an empty page mean the end of the list rather than an empty list. pageNo already points to
     * the next page because loadHomeList advanced it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshing =false;
        isRefresh = false;
        loadHomeList();
    }


    /**
     * Called each time the type popup opens. It copies the committed codes and positions into the
     * working fields, then builds or refreshes the rent-type row and the bedroom and direction
     * grids at the committed positions. Item taps change only working fields and highlights; the
     * confirm listener in onClick commits them.
     */
    private void initTypeViews() {
        rentTypeTemp = savedRentType;
        bedroomTemp = savedBedroom;
        directionTemp = savedDirection;
        rentTypeIndex = rentType;
        bedroomIndex = bedroomType;
        directionIndex = directionType;
        // Each adapter, layout manager and item decoration is created once so decorations do not
        // stack on later opens; afterwards only the selection is updated.
        if (typeAdapter == null) {
            typeAdapter = new HomeTypeAdapter(this, rentTypeList);
            typeRecycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
            typeRecycler.addItemDecoration(new DisplayHorUtils.SpacesItemDecoration());
            typeAdapter.setSelectedPosition(rentType);
            typeRecycler.setAdapter(typeAdapter);
        } else {
            typeAdapter.setSelectedPosition(rentType);
            typeAdapter.notifyDataSetChanged();
        }
        typeAdapter.setClickListener(new HomeTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                rentTypeIndex = position;
                // Rent-type positions map to codes: 合租 (0) to 2, 整租 (1) to 1 and 不限 (2) to 0.
                if (position == 0) {
                    rentTypeTemp = 2;
                } else if (position == 1) {
                    rentTypeTemp = 1;
                } else {
                    rentTypeTemp = 0;
                }
                typeAdapter.setSelectedPosition(position);
                typeAdapter.notifyDataSetChanged();
            }
        });
        if (bedroomAdapter == null) {
            bedroomAdapter = new HomeTypetwoAdapter(this, bedroomList);
            // Five columns, so the first five sizes fill one row and 不限 starts a second.
            bedroomRecycler.setLayoutManager(new GridLayoutManager(this, 5));
            bedroomRecycler.addItemDecoration(new DisplayGridUtils.SpacesItemDecoration());
            bedroomAdapter.setSelectedPosition(bedroomType);
            bedroomRecycler.setAdapter(bedroomAdapter);
        } else {
            bedroomAdapter.setSelectedPosition(bedroomType);
            bedroomAdapter.notifyDataSetChanged();
        }
        bedroomAdapter.setClickListener(new HomeTypetwoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                bedroomIndex = position;
                // Example: 三居室 at position 2 becomes code 3, and 不限 at 5 becomes 0.
                if (position == 5) {
                    bedroomTemp = 0;
                } else {
                    bedroomTemp = position + 1;
                }
                bedroomAdapter.setSelectedPosition(position);
                bedroomAdapter.notifyDataSetChanged();
            }
        });
        if (directionAdapter == null) {
            directionAdapter = new HomeTypethreeAdapter(this, directionList);
            // Six columns, so the eleven directions take two rows.
            directionRecycler.setLayoutManager(new GridLayoutManager(this, 6));
            directionRecycler.addItemDecoration(new DisplayGridtwoUtils.SpacesItemDecoration());
            directionAdapter.setSelectedPosition(directionType);
            directionRecycler.setAdapter(directionAdapter);
        } else {
            directionAdapter.setSelectedPosition(directionType);
            directionAdapter.notifyDataSetChanged();
        }
        directionAdapter.setClickListener(new HomeTypethreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                directionIndex = position;
                // Example: 西南 at position 5 becomes code 6, and 不限 at 10 becomes 0.
                if (position == 10) {
                    directionTemp = 0;
                } else {
                    directionTemp = position + 1;
                }
                directionAdapter.setSelectedPosition(position);
                directionAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Sets up the preset price list and its selection listener. Unlike the type popup, a preset
     * applies at once: it clears both typed fields, sets the bounds, dismisses the popup and
     * reloads.
     */
    private void initMoneyView() {
        // The first creation sets no selection here; reopening highlights the committed
        // priceIndex.
        if (moneyAdapter == null) {
            moneyAdapter = new MoneyAdapter(this, priceList);
            moneyRecycler.setLayoutManager(new LinearLayoutManager(this));
            moneyRecycler.setAdapter(moneyAdapter);
        } else {
            moneyAdapter.setSelectedPosition(priceIndex);
            moneyAdapter.notifyDataSetChanged();
        }
        moneyAdapter.setListener(new MoneyAdapter.OnPriceSelectListener() {
            @Override
            public void onPriceSelect(int index) {
                priceIndex = index;
                minPriceEdit.getText().clear();
                maxPriceEdit.getText().clear();
                // Example: index 2 (500-1000元) sets 500 and 1000, and index 5 sets 3000 with the
                // same 9999 upper bound used for a typed minimum alone.
                if (index == 0) {
                    minPrice = 0;
                    maxPrice = 0;
                } else if (index == 1) {
                    minPrice = 0;
                    maxPrice = 500;
                } else if (index == 2) {
                    minPrice = 500;
                    maxPrice = 1000;
                } else if (index == 3) {
                    minPrice = 1000;
                    maxPrice = 1500;
                } else if (index == 4) {
                    minPrice = 1500;
                    maxPrice = 3000;
                } else if (index == 5) {
                    minPrice = 3000;
                    maxPrice = 9999;
                }
                // Only 不限 at index 0 leaves the price tab unhighlighted.
                if (index == 0) {
                    priceChanged = false;
                } else {
                    priceChanged = true;
                }
                moneyAdapter.setSelectedPosition(index);
                moneyAdapter.notifyDataSetChanged();
                moneyPopup.dismiss();
                refreshLayout.autoRefresh();
            }
        });
    }
    /**
     * Builds or refreshes the 更多 row at moreIndex. A tap applies at once: it maps the position to
     * sortType (the first two options to fixed codes, 不限 to 0), then dismisses the popup and
     * reloads. This option travels in sortType, while the sort order travels in sortIndex.
     */
    private void initMoreView() {
        if (moreAdapter == null) {
            moreAdapter = new HomeMoreAdapter(this, moreOptionList);
            moreRecycler.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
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
                if (position == 0) {
                    sortType = 220;
                } else if (position == 1) {
                    sortType = 202;
                } else {
                    sortType = 0;
                }
                morePopup.dismiss();
                refreshLayout.autoRefresh();
            }
        });
    }
    /**
     * Builds or refreshes the sort list. A tap stores its position as sortIndex, which listHouses
     * receives unchanged, then dismisses the popup and reloads; the first creation sets no
     * selection, and reopening highlights sortIndex.
     */
    private void initSortView() {
        if (sortAdapter == null) {
            sortAdapter = new SortAdapter(this, sortList);
            sortRecycler.setLayoutManager(new LinearLayoutManager(this));
            sortRecycler.setAdapter(sortAdapter);
        } else {
            sortAdapter.setSelectedPosition(sortIndex);
            sortAdapter.notifyDataSetChanged();
        }
        sortAdapter.setListener(new SortAdapter.OnSortSelectListener() {
            @Override
            public void onSortSelect(int index) {
                sortAdapter.setSelectedPosition(index);
                sortAdapter.notifyDataSetChanged();
                sortIndex = index;
                sortPopup.dismiss();
                refreshLayout.autoRefresh();
            }
        });
    }
}
