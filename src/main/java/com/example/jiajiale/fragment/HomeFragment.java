/*
 * Builds the home screen: a top banner whose colour tints the header, a bottom ad banner, a
 * two-column house grid, a horizontal brand strip, a search entry and shortcut buttons.
 * onViewCreated calls initViews to bind the views and then initPageData. initPageData shows cached
 * houses and brands at once, then asks the server for fresh lists scoped by cityId and re-caches
 * the results. The city can change through a one-time location-permission prompt followed by the
 * AMap locator, or through CityActivity returning on request code 2000. Either way the change is
 * written to MyApplition.prefs and MyApplition.cityData, and both lists reload.
 */
package com.example.jiajiale.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;
import app.upload.CacheUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.activity.BroadPushActivity;
import com.example.jiajiale.activity.CityActivity;
import com.example.jiajiale.activity.HomeBrandActivity;
import com.example.jiajiale.activity.HomeDetailActivity;
import com.example.jiajiale.activity.HomeHtmlActivity;
import com.example.jiajiale.activity.InviteActivity;
import com.example.jiajiale.activity.MyHomesActivity;
import com.example.jiajiale.activity.NewHomeActivity;
import com.example.jiajiale.activity.OldHomeActivity;
import com.example.jiajiale.activity.RelationActivity;
import com.example.jiajiale.activity.SearchActivity;
import com.example.jiajiale.adapter.HomeBottonAdapter;
import com.example.jiajiale.adapter.HomeBrandAdapter;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.bean.BannerBean;
import com.example.jiajiale.bean.BannerBotBean;
import com.example.jiajiale.bean.BuniseBean;
import com.example.jiajiale.bean.CityStateBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.utils.DisplayHorUtilst;
import com.example.jiajiale.view.MyScrollView;
import com.stx.xhb.androidx.XBanner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/******
 * 首页fragment
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener,AMapLocationListener {
    /**
     * Shows the house grid; hidden in favour of ivNoCity/tvNoCity when the city type is 0.
     */
    private RecyclerView houseRecycler;
    private RecyclerView brandRecycler;
    private HomeBrandAdapter brandAdapter;
    /**
     * Backing list owned by brandAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<BuniseBean> brandList;
    private XBanner broadBanner;
    private View topBg;
    private TextView tvSearchHint;
    private XBanner bannerTop;
    private ImageView ivBrandEmpty;
    private TextView tvBottomHint;
    private HomeBottonAdapter houseAdapter;
    /**
     * Backing list owned by houseAdapter; like brandList it is refilled in place rather than
     * replaced.
     */
    private List<HomeListBean> houseList;
    private LinearLayout titleBar;
    /**
     * Measured height of the header background, captured once in setupScrollEffect.
     */
    private int topBgHeight;
    private MyScrollView scrollView;
    /**
     * Scroll offset in pixels at which the title bar becomes fully white (topBgHeight minus
     * titleBarHeight); stays 0 until both views have been measured.
     */
    private int scrollThreshold;
    private int titleBarHeight;
    private ImageView ivBackTop;
    //标记是否已测量过
    private boolean topBgMeasured = false;
    private TextView tvCityCut;
    /**
     * Guards the title bar measurement so the pre-draw listener computes scrollThreshold only
     * once.
     */
    private boolean titleBarMeasured = false;
    private List<String> hotCityNames;
    private ImageView ivNoCity;
    private TextView tvNoCity;
    private RelativeLayout brandLayout;
    /**
     * City id sent with the house and brand requests; starts at 501 and changes only when the
     * current city has a non-zero type.
     */
    private int cityId=501;
    /**
     * Host callback for house-type and city selections; set through setActionListener, and used
     * without a null check in onClick and in the search result branch.
     */
    private OnHomeActionListener actionListener;

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseFragment; initViews looks up its child ids.
        return R.layout.homefragment_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initPageData();
    }

    /**
     * Loads the page in this order: location or city check, banners, cached lists, then network
     * lists and the scroll effect. houseList and brandList are created here, so the load methods
     * must not run before it.
     */
    private void initPageData() {
        //判断是否点击允许定位权限
        boolean b  = (Boolean) MyApplition.prefs.get("localcity",false);
        // The "localcity" flag is false only on the first run. The prompt is then shown once,
        // whatever the user answers, because the flag is set straight after; later runs only
        // refresh the recommend flag for the saved city.
        if(!b){
            //需要请求定位权限
            showLocationPermissionDialog();
            // Set before the user answers the dialog, so closing the app mid-prompt still counts
            // as prompted.
            MyApplition.prefs.put("localcity", true);
        }else{
            checkCityRecommend();
        }
        //加载顶部轮播图
        loadTopBanner();
        //加载底部轮播图
        loadBottomBanner();
        // City values come from the application-wide cityData, which onActivityResult and the
        // location flow also update.
        String cityname = MyApplition.cityData.getCityname();
        int cityid = MyApplition.cityData.getCityid();
        int citytype = MyApplition.cityData.getCitytype();

        houseList = new ArrayList();
        brandList = new ArrayList<>();

        List<String> searchhints = new ArrayList<>();
        searchhints.add("珠江新城");
        searchhints.add("东方濠璟商务大厦");
        searchhints.add("国际幸福城");
        searchhints.add("荣德·棕榈湾");
        searchhints.add("唐沣国际广场");
        searchhints.add("提香溪谷");
        searchhints.add("天赐福地");
        searchhints.add("都市绿洲花园");
        Random ra =new Random();
        // nextInt(8) yields 0 to 7, one index per hint above, so adding a hint also needs this
        // bound raised.
        int rand = ra.nextInt(8);
        tvSearchHint.setText(searchhints.get(rand));


        // Shows the last saved house list before the network answers. Nothing is shown when no
        // cache exists or it is empty.
        List<HomeListBean> homebottombean =(List<HomeListBean>) CacheUtils.readObject(getContext(), "homedata");
        if (homebottombean!=null&&homebottombean.size()>0){
            houseList.addAll(homebottombean);
            houseAdapter = new HomeBottonAdapter(getContext(),houseList);
            // Vertical scrolling is disabled so the grid lays out at full height inside
            // MyScrollView, and the outer view does the scrolling.
            GridLayoutManager manager = new GridLayoutManager(getContext(),2){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            houseRecycler.setLayoutManager(manager);
            houseRecycler.setAdapter(houseAdapter);
            tvBottomHint.setVisibility(View.VISIBLE);
            houseAdapter.setListener(new HomeBottonAdapter.HomeBottonItemListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getContext(), HomeDetailActivity.class);
                    // Reads ids from the cached list; loadHouseList installs a listener reading
                    // houseList once fresh data arrives.
                    intent.putExtra("homeid",homebottombean.get(position).getId());
                    intent.putExtra("myorpub","普通");
                    startActivity(intent);
                }
            });
        }
        // Same cache-first step for brands. The item decoration is added here, and again in
        // loadBrandList only when no adapter exists yet, so it is never added twice.
        List<BuniseBean> buniselist =(List<BuniseBean>) CacheUtils.readObject(getContext(), "homebrand");
        if (buniselist!=null&&buniselist.size()>0){
            brandList.addAll(buniselist);
            brandAdapter = new HomeBrandAdapter(getContext(),brandList);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            brandRecycler.setLayoutManager(manager);
            brandRecycler.addItemDecoration(new DisplayHorUtilst.SpacesItemDecoration());
            brandRecycler.setAdapter(brandAdapter);
            brandAdapter.setItemListener(new HomeBrandAdapter.OnBrandClickListener() {
                @Override
                public void onItemClick(int position) {
                    //品牌商详情
                    Intent intent = new Intent(getContext(), HomeBrandActivity.class);
                    intent.putExtra("brandid",(Serializable) brandList.get(position));
                    startActivity(intent);
                }
            });
        }

        //判断当前城市是否为开通城市,否则显示无房源界面
        if(citytype==0&&!TextUtils.isEmpty(cityname)){
            houseRecycler.setVisibility(View.GONE);
            ivNoCity.setVisibility(View.VISIBLE);
            tvNoCity.setVisibility(View.VISIBLE);
            tvBottomHint.setVisibility(View.GONE);
            tvCityCut.setText(cityname);
        }else{
            tvCityCut.setText(cityname);
            cityId = cityid;
            loadHouseList();
        }
        // Brands load in both branches, using whatever cityId holds at this point.
        loadBrandList();
        setupScrollEffect();

    }
    private void loadTopBanner() {
        // Fetches top banners. Failures are ignored, and an empty result leaves the banner and
        // header colour untouched.
        ApiRequests.listBanners(getContext(), new ApiCallback<List<BannerBean>>() {
            @Override
            public void onFailure(Throwable t, String message) {

            }

            @Override
            public void onSuccess(List<BannerBean> banners) {
                if (banners.size()>0){
                    bannerTop.setBannerData(banners);
                    // getCno must be a colour string Color.parseColor accepts, such as "#RRGGBB".
                    // The first banner's colour tints the header until the user swipes.
                    topBg.setBackgroundColor(Color.parseColor(banners.get(0).getCno()));
                    bannerTop.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            Glide.with(getContext()).load(banners.get(position).getXBannerUrl()).placeholder(R.drawable.image_loader).into((ImageView) view);
                        }
                    });
                    bannerTop.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Keeps the header tint in step with the visible slide. For example,
                            // selecting slide 2 applies banners.get(2).getCno().
                            topBg.setBackgroundColor(Color.parseColor(banners.get(position).getCno()));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }
            }

        });
    }
    private void loadBottomBanner() {
        // Fetches the bottom ad banner. The banner view becomes visible only when the result is
        // non-null and non-empty.
        ApiRequests.getAds(getContext(), new ApiCallback<List<BannerBotBean>>() {
            @Override
            public void onFailure(Throwable t, String message) {

            }

            @Override
            public void onSuccess(List<BannerBotBean> banners) {
                if (banners!=null&&banners.size()>0){
                    broadBanner.setVisibility(View.VISIBLE);
                    broadBanner.setBannerData(banners);
                    broadBanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            Glide.with(getContext()).load(banners.get(position).getXBannerUrl()).placeholder(R.drawable.image_loader).into((ImageView) view);
                        }
                    });
                    //点击事件回推
                    broadBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            // An empty H5 url opens BroadPushActivity after a login check.
                            // Otherwise the url opens in HomeHtmlActivity, behind a login check
                            // only when the page sets isNeedLogin.
                            if (TextUtils.isEmpty(banners.get(position).getPage().getH5Url())){
                                boolean loginpush = AmountValidator.checkLogin(getContext());
                                if (loginpush){
                                    Intent intent = new Intent(getContext(), BroadPushActivity.class);
                                    startActivity(intent);
                                }
                            }else{
                                boolean isNeedLogin = banners.get(position).getPage().isNeedLogin();
                                if (isNeedLogin){
                                    boolean over = AmountValidator.checkLogin(getContext());
                                    if (over){
                                        Intent intent = new Intent(getContext(), HomeHtmlActivity.class);
                                        intent.putExtra("htmlurl",banners.get(position).getPage().getH5Url());
                                        startActivity(intent);
                                    }
                                }else{
                                    Intent intent = new Intent(getContext(), HomeHtmlActivity.class);
                                    intent.putExtra("htmlurl",banners.get(position).getPage().getH5Url());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                }
            }

        });
    }

    /**
     * Requests the index houses for cityId, replaces houseList in place and caches the result
     * under "homedata" for the next cache-first start.
     */
    private void loadHouseList() {
        ApiRequests.listIndexHouses(
                getContext(), new ApiCallback<List<HomeListBean>>() {
                    @Override
                    public void onFailure(Throwable t, String message) {
                        // A failure only shows a toast, so any cached houses stay on screen.
                        showToast(message);
                    }

                    @Override
                    public void onSuccess(List<HomeListBean> homelist) {
                        List<HomeListBean> homebeanList = (List<HomeListBean>) homelist;
                        houseList.clear();
                        houseList.addAll(homebeanList);
                        // The adapter is built here only when the cache was empty at start;
                        // otherwise the existing adapter is told that its shared list changed.
                        if(houseAdapter==null){
                            houseAdapter = new HomeBottonAdapter(getContext(),houseList);
                            GridLayoutManager manager = new GridLayoutManager(getContext(),2){
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            houseRecycler.setLayoutManager(manager);
                            houseRecycler.setAdapter(houseAdapter);
                            tvBottomHint.setVisibility(View.VISIBLE);
                        }else{
                            houseAdapter.notifyDataSetChanged();
                        }
                        // Set on every success so clicks read ids from the refreshed houseList
                        // rather than the cached list.
                        houseAdapter.setListener(new HomeBottonAdapter.HomeBottonItemListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(getContext(), HomeDetailActivity.class);
                                intent.putExtra("homeid",houseList.get(position).getId());
                                intent.putExtra("myorpub","普通");
                                startActivity(intent);
                            }
                        });
                        CacheUtils.saveObject(getContext(), (Serializable) homebeanList, "homedata");

                        // ivBrandEmpty shows when the house list comes back empty and hides
                        // otherwise.
                        if (houseList.size()>0){
                            ivBrandEmpty.setVisibility(View.GONE);

                        }else{
                            ivBrandEmpty.setVisibility(View.VISIBLE);

                        }
                    }
                },"",0,0,0,0,0,0,0,0,1,10,cityId
        );
    }

    private void loadBrandList() {
        // Same replace-in-place pattern as loadHouseList, scoped by cityId; failures are ignored
        // and the cached brands stay.
        ApiRequests.listBusinesses(getContext(), new ApiCallback<List<BuniseBean>>() {
            @Override
            public void onFailure(Throwable t, String message) {

            }
            @Override
            public void onSuccess(List<BuniseBean> result) {
                List<BuniseBean> buniseBeanList = (List<BuniseBean>) result;
                brandList.clear();
                brandList.addAll(buniseBeanList);
                // Layout manager and spacing decoration are attached only with the first adapter,
                // so repeated loads do not stack decorations.
                if (brandAdapter == null) {
                    brandAdapter = new HomeBrandAdapter(getContext(), brandList);
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    brandRecycler.setLayoutManager(manager);
                    brandRecycler.addItemDecoration(new DisplayHorUtilst.SpacesItemDecoration());
                    brandRecycler.setAdapter(brandAdapter);
                }else{
                    brandAdapter.notifyDataSetChanged();
                }
                brandAdapter.setItemListener(new HomeBrandAdapter.OnBrandClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        //品牌商详情
                        Intent intent = new Intent(getContext(), HomeBrandActivity.class);
                        // Passes the whole brand bean as a Serializable extra under "brandid", not
                        // an id.
                        intent.putExtra("brandid",(Serializable) brandList.get(position));
                        startActivity(intent);
                    }
                });
                // The result is cached under "homebrand", which initPageData reads before the network
                // answers on the next start.
                CacheUtils.saveObject(getContext(), (Serializable) buniseBeanList, "homebrand");
            }
        },cityId);
    }

    /**
     * Links header height to title-bar opacity. Pre-draw listeners measure the views once, then
     * the scroll listener maps the offset y to an alpha between 0 and 255.
     */
    private void setupScrollEffect() {
        // Heights are read in onPreDraw because they are 0 before layout. Both listeners stay
        // registered and return true, letting every frame draw; the flags keep the work to one
        // pass.
        topBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!topBgMeasured) {
                    topBgHeight = topBg.getMeasuredHeight();
                    topBgMeasured = true;
                    // 测量 titleBar 高度
                    titleBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (!titleBarMeasured) {
                                // For example, a 600 px header and a 150 px title bar give a
                                // threshold of 450 px.
                                titleBarHeight = titleBar.getMeasuredHeight();
                                titleBarMeasured = true;
                                // 计算滚动阈值
                                scrollThreshold = topBgHeight - titleBarHeight;
                            }
                            return true;
                        }
                    });
                }
                return true;
            }
        });
        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At or above the top, the bar is fully transparent and the back-to-top button is
                // hidden.
                if (y <= 0) {
                    // 滚动到顶部，透明背景
                    titleBar.setBackgroundColor(Color.argb(0, 0x02, 0xff, 0x25));
                    // Until the threshold is measured (still 0), any positive y takes the last
                    // branch and the bar is drawn white straight away.
                    ivBackTop.setVisibility(View.GONE);
                } else if (y > 0 && y <= scrollThreshold) {
                    // 滚动中，从透明变为白色
                    float ratio = (float) y / scrollThreshold;
                    // With a 450 px threshold, y = 225 gives a ratio of 0.5 and an alpha of 127, a
                    // half-white bar.
                    int alpha = (int) (ratio * 255);
                    titleBar.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
                    // The back-to-top button appears within 200 px of the threshold; at 450 px it
                    // shows from y = 250. Past the threshold its visibility is left as last set.
                    if (y>=(scrollThreshold-200)){
                        ivBackTop.setVisibility(View.VISIBLE);
                    }else{
                        ivBackTop.setVisibility(View.GONE);
                    }
                } else {
                    // 滚动超过阈值，保持白色背景
                    titleBar.setBackgroundColor(Color.argb(255, 0xff, 0xff, 0xff));
                }
            }
        });
    }

    /**
     * Looks for the saved city name in the server city list and copies that entry's
     * isSale_business into cityData's recommend flag. With duplicate names the last match wins,
     * and no match leaves the flag unchanged.
     */
    private void checkCityRecommend() {
        ApiRequests.listCities(getContext(), new ApiCallback<List<CityStateBean>>() {
            @Override
            public void onFailure(Throwable t, String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(List<CityStateBean> cityStateBeans) {
                if (cityStateBeans!=null&&cityStateBeans.size()>0){
                    for (int i = 0; i < cityStateBeans.size(); i++) {
                        if (MyApplition.cityData.getCityname().equals(cityStateBeans.get(i).getName())){
                            boolean sale_business = cityStateBeans.get(i).isSale_business();
                            MyApplition.cityData.setRecomcity(sale_business);
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts the AMap locator with a 2000 ms interval in battery-saving mode. Results arrive in
     * onLocationChanged because this fragment is the listener.
     */
    private void startLocation() {
        try {
            //设置SDK 遵守定位隐私协议，否则无法正常使用
            AMapLocationClient.updatePrivacyShow(getContext(), true, true);
            // Privacy consent is declared before the client is built, as the SDK comment above
            // requires. Any exception is swallowed, so location then never starts and no callback
            // follows.
            AMapLocationClient.updatePrivacyAgree(getContext(), true);
            locationClient = new AMapLocationClient(getContext());
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setInterval(2000);

            // The option must be set before startLocation for the mode and interval to apply.
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception ex) {
        }
    }

    /********高德地图定位客户端*********/

    public AMapLocationClient locationClient = null;
    /**
     * 定位参数
     */
    public AMapLocationClientOption locationOption = null;

    //定义个locationListener需要重写这个接口类的一个方法onLocationChanged(),这就是定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only an error code of 0 counts. Failed fixes keep the client running and retry at the
        // interval.
        if (null != aMapLocation) {
            if(aMapLocation.getErrorCode() == 0){
                // Stops after the first good fix, and nulls the field so onDestroy does not
                // release the client a second time.
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
                String city = aMapLocation.getCity();
                // The located city is kept apart from the chosen city: in prefs under
                // "localcityname" and in cityData's local name.
                MyApplition.prefs.put("localcityname",city);
                MyApplition.cityData.setLocalname(city);
                checkLocatedCity(city);
            }
        }
    }

    /**
     * Compares the located city with the server list. A listed city other than the hard-coded one
     * offers a switch through CityActivity, while a match on the hard-coded city only updates the
     * recommend flag. Unlisted cities cause no action.
     */
    private void checkLocatedCity(String cityname) {
        ApiRequests.listCities(getContext(), new ApiCallback<List<CityStateBean>>() {
            @Override
            public void onFailure(Throwable t, String message) {
                showToast(message);
            }

            @Override
            public void onSuccess(List<CityStateBean> cityStateBeans) {
                if (cityStateBeans!=null&&cityStateBeans.size()>0){
                    for (int i = 0; i < cityStateBeans.size(); i++) {
                        if (cityname.equals(cityStateBeans.get(i).getName())&&!cityname.equals("西安市")){
                            //弹窗显示是否切换
                            ConfirmDialog dialog = new ConfirmDialog(getContext());
                            dialog.setContent("提示","检测到您所在地不是西安,是否前去切换");
                            dialog.setButtonText("取消","去切换");
                            dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(getContext(), CityActivity.class);
                                    // Request code 2000 sends the chosen city back through
                                    // onActivityResult, the same path as tapping the city label.
                                    startActivityForResult(intent,2000);
                                }
                                @Override
                                public void onCancel() {


                                }
                            });
                            dialog.show();
                        }else if(cityname.equals(cityStateBeans.get(i).getName())){
                            boolean sale_business = cityStateBeans.get(i).isSale_business();
                            MyApplition.cityData.setRecomcity(sale_business);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay runs only while the fragment is resumed; onStop pauses both banners.
        bannerTop.startAutoPlay();
        broadBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerTop.stopAutoPlay();
        broadBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Releases the locator when no fix arrived before the fragment was destroyed.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    private void requestLocationPermission() {
        // Asks only for fine location. A grant starts the locator, and a denial does nothing,
        // leaving the saved city in place.
        XXPermissions.with(getContext()).permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        startLocation();
                    }
                    @Override
                    public void onDenied(List<String> denied, boolean never) {

                    }
                });
    }

    /**
     * Explains the request in a dialog before the system prompt. Only the confirm button leads to
     * requestLocationPermission.
     */
    private void showLocationPermissionDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        dialog.setContent("提示","我们需要向您申请定位权限,以便根据您所在城市进行切换,为您提供所需的服务");
        dialog.setButtonText("拒绝","同意");
        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                requestLocationPermission();
            }

            @Override
            public void onCancel() {


            }
        });
        dialog.show();
    }

    /**
     * Binds the views and routes clicks on the shortcut and city views to onClick. Views bound
     * only as locals here have no other reference in this class.
     */
    private void initViews() {
        houseRecycler = (RecyclerView) findView(R.id.main_houserv);
        bannerTop = (XBanner) findView(R.id.xbanner);
        TextView tvSeeRent = (TextView) findView(R.id.main_rent);
        ImageView ivGorement = (ImageView) findView(R.id.home_gorement);
        LinearLayout sourchLayout = (LinearLayout) findView(R.id.home_sourch);
        ImageView ivJoint = (ImageView) findView(R.id.home_joint);
        ImageView homeAll = (ImageView) findView(R.id.home_All);
        ImageView ivRelation = (ImageView) findView(R.id.home_relation);
        ImageView ivOldHome = (ImageView) findView(R.id.home_oldhome);
        tvSearchHint = (TextView) findView(R.id.tv_homesearchhint);
        tvBottomHint = (TextView) findView(R.id.tv_homebottom);
        topBg = findView(R.id.home_topbg);
        scrollView = (MyScrollView) findView(R.id.home_myscroll);
        titleBar = (LinearLayout) findView(R.id.linear_re);
        ivBackTop = (ImageView) findView(R.id.backtop_img);
        tvCityCut = (TextView) findView(R.id.home_citycut_tv);
        ivNoCity = (ImageView) findView(R.id.nocity_img);
        tvNoCity = (TextView) findView(R.id.nocity_tv);
        ivBrandEmpty = (ImageView) findView(R.id.brandempty_img);
        brandRecycler = (RecyclerView) findView(R.id.home_brandrv);
        broadBanner = (XBanner) findView(R.id.broad_banner);
        brandLayout = (RelativeLayout) findView(R.id.home_brandlayout);
        tvSeeRent.setOnClickListener(this);
        ivGorement.setOnClickListener(this);
        sourchLayout.setOnClickListener(this);
        ivJoint.setOnClickListener(this);
        homeAll.setOnClickListener(this);
        ivRelation.setOnClickListener(this);
        tvCityCut.setOnClickListener(this);
        ivOldHome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_citycut_tv:
                Intent cityintent = new Intent(getContext(), CityActivity.class);
                // Opens the city picker; its answer is handled in onActivityResult under code
                // 2000.
                startActivityForResult(cityintent,2000);
                break;
            case R.id.main_rent:
                // A type-0 city shows the no-house toast instead of opening the hot list.
                if(MyApplition.cityData.getCitytype()==0){
                    showToast("该地区暂无房源");
                }else{
                    Intent intent = new Intent(getContext(), MyHomesActivity.class);
                    intent.putExtra("ishotlist",true);
                    intent.putExtra("titlestatu","");
                    startActivity(intent);
                }
                break;
            case R.id.home_sourch:
                //跳转搜索
                Intent searchintent = new Intent(getContext(), SearchActivity.class);
                searchintent.putExtra("chattype",true);
                // Code 1000 returns the search text and type to onActivityResult; the zero
                // transitions switch screens without animation.
                startActivityForResult(searchintent,1000);
                getActivity().overridePendingTransition(0,0);
                break;
            // Hands the rental list off to the host, which must have called setActionListener
            // first.
            case R.id.home_joint://合租
                //跳转到出租房源 房源列表写死
                actionListener.onHouseTypeSelected("出租房源");
                break;
            case R.id.home_All://全部
                //跳转到新房列表
                Intent allintent = new Intent(getContext(), NewHomeActivity.class);
                startActivity(allintent);
                break;
            case R.id.home_relation:
                // checkLogin returns true only when navigation may proceed; otherwise nothing
                // opens here.
                boolean aBoolean = AmountValidator.checkLogin(getContext());
                if (aBoolean){
                    Intent loveintent = new Intent(getContext(), RelationActivity.class);
                    startActivity(loveintent);
                }
                break;
            case R.id.home_gorement:
                Intent invite = new Intent(getContext(), InviteActivity.class);
                startActivity(invite);
                break;
            case R.id.home_oldhome://二手房
                Intent oldintent = new Intent(getContext(), OldHomeActivity.class);
                startActivity(oldintent);
                break;

            default:
                break;
        }
    }



    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when it is absent.
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Implemented by the host to switch to a house-type list or react to a new city.
     */
    public interface OnHomeActionListener {
        void onHouseTypeSelected(String houseType);
        void onCitySelected(int cityId, int cityType);
    }

    public void setActionListener(OnHomeActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search result routes on searchtype: "租房" goes to the host listener, "新房" to
        // NewHomeActivity, and any other value to OldHomeActivity, with the text under
        // "serchtext".
        if (requestCode==1000&&resultCode==Activity.RESULT_OK){
            String searchtext = data.getStringExtra("searchtext");
            String searchtype = data.getStringExtra("searchtype");
            if (searchtype.equals("租房")){
                actionListener.onHouseTypeSelected(searchtext);
            }else if(searchtype.equals("新房")){
                Intent newhomeintent = new Intent(getContext(), NewHomeActivity.class);
                newhomeintent.putExtra("serchtext",searchtext);
                startActivity(newhomeintent);
            }else{//二手房
                Intent oldhomeintent = new Intent(getContext(), OldHomeActivity.class);
                oldhomeintent.putExtra("serchtext",searchtext);
                startActivity(oldhomeintent);
            }
        }else if(requestCode==2000&&resultCode==Activity.RESULT_OK){
            // Missing int extras default to -1. A -1 city type is not 0, so it takes the reload
            // branch with cityId set to -1.
            String cityname = data.getStringExtra("cityname");
            int cityid = data.getIntExtra("cityid",-1);
            int citytype = data.getIntExtra("citytype",-1);
            boolean isrecomcity = data.getBooleanExtra("cityrecom",false);
            //保存到sp
            MyApplition.prefs.put("cityname",cityname);
            MyApplition.prefs.put("cityid",cityid);
            MyApplition.prefs.put("citytype",citytype);
            MyApplition.prefs.put("cityrecom",isrecomcity);
            MyApplition.cityData.setCityname(cityname);
            MyApplition.cityData.setCityid(cityid);
            MyApplition.cityData.setCitytype(citytype);
            MyApplition.cityData.setRecomcity(isrecomcity);
            tvCityCut.setText(cityname);
            if (actionListener != null) {
                actionListener.onCitySelected(cityid, citytype);
            }
            // Type 0 hides both lists and the empty image without changing cityId. Any other type
            // restores the views, stores the id and reloads houses and brands for it.
            if(citytype==0){
                houseRecycler.setVisibility(View.GONE);
                brandRecycler.setVisibility(View.GONE);
                ivNoCity.setVisibility(View.VISIBLE);
                tvNoCity.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.GONE);
                ivBrandEmpty.setVisibility(View.GONE);
            }else{
                houseRecycler.setVisibility(View.VISIBLE);
                brandRecycler.setVisibility(View.VISIBLE);
                tvBottomHint.setVisibility(View.VISIBLE);
                ivNoCity.setVisibility(View.GONE);
                tvNoCity.setVisibility(View.GONE);
                cityId = cityid;
                loadHouseList();
                loadBrandList();
            }
        }
    }
}
