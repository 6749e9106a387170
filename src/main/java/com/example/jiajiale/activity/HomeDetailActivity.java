/*
 * Shows one rental listing fetched by the long extra "homeid", using the "myorpub" extra to pick
 * which of five ApiRequests endpoints serves it. initView binds views and reads both extras;
 * initData installs the scroll listener that fades the top bar and then calls loadHomeDetail,
 * whose callbacks pass the bean to showHomeDetail. showHomeDetail stores the bean in home, and the
 * click handlers, favorite toggles, navigation, licence viewer and WeChat share all read that
 * field, so they do nothing until a load succeeds. The map view gets its lifecycle forwarded from
 * onCreate, onResume, onPause and onDestroy, and is set up by showMapLocation. The fade threshold
 * is measured in onWindowFocusChanged, and pendingReload makes onResume fetch again after a
 * login-gated click.
 */
package com.example.jiajiale.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.api.net.ApiCallback;
import app.config.ConfirmDialog;
import app.upload.AmountValidator;
import base.common.app.kit.TextUtil;
import app.upload.BitmapUtils;
import app.upload.CacheUtils;
import app.upload.FileUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.adapter.FurnisAdapter;
import com.example.jiajiale.base.BasesActivity;
import com.example.jiajiale.bean.FullHomeBean;
import com.example.jiajiale.bean.HomeDetailBean;
import com.example.jiajiale.utils.GridSpaceItemDecoration;
import com.example.jiajiale.view.AlignTextView;
import com.example.jiajiale.view.MyScrollView;
import com.example.jiajiale.view.NiceImageView;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 房源详情
 */
public class HomeDetailActivity extends BasesActivity implements View.OnClickListener {

    /**
     * Custom scroll view whose listener drives the top bar's transparency and icon set.
     */
    private MyScrollView scrollView;
    private LinearLayout topBarLayout;  //顶部状态栏
    private ImageView backImage;
    private LinearLayout backLayout;
    private ImageView shareImage;
    private TextView headerTitleText;   //标题
    private ViewPager imagePager;
    private AlignTextView descriptionText;      //描述
    private TextView priceText;     //价格
    private TextView payNumText;    //押付方式
    private TextView labelText1;    //标签1
    private TextView labelText2;    //标签2
    private TextView labelText3;    //标签3
    private TextView roomText;      //几室几厅
    private TextView directionText;     //朝向
    private TextView floorText;     //楼层
    private TextView elevatorText;
    private TextView areaText;      //面积
    private TextView remarkText;
    private NiceImageView businessLogo;
    private TextView businessName;
    private TextView businessBrief;
    private TextView houseCountText;    //在租间数
    private LinearLayout callPhoneLayout;
    private TextView allocationTab;     //专属配置
    private TextView publicTab;         //公共配置
    private TextureMapView mapView;
    /**
     * Obtained lazily from mapView in showMapLocation; once non-null, later loads leave the
     * existing camera and marker untouched.
     */
    private AMap aMap;
    private TextView collectText;
    private ImageView collectImage;
    private RecyclerView furnitureRecycler;

    /**
     * Replaced by the bean's file list when that list is non-empty; the pager adapter, page
     * listener and tap handler all index it modulo its size.
     */
    private List<FullHomeBean.FilesListBean> imageList;
    /**
     * Shared list instance handed to FurnisAdapter; its contents are swapped in place with clear
     * and addAll so the adapter keeps seeing the same reference.
     */
    private List<HomeDetailBean.Furni_> furnitureList;
    private FurnisAdapter furnitureAdapter;

    /**
     * Sent with every detail, favorite, lead and share request; it is -1 when the intent carries
     * no "homeid".
     */
    private long homeId;    //房源Id
    /**
     * Finger-down position of the current gesture on the image pager, compared against later moves
     * to tell a tap from a swipe.
     */
    private PointF touchPoint;
    /**
     * Null until the first successful load; every handler that reads it checks for null first or
     * runs only after showHomeDetail.
     */
    private HomeDetailBean home;
    /**
     * Set when a login-gated click finds no login; onResume then reloads the details once
     * MyApplition.userBean is non-null.
     */
    private boolean pendingReload = false;
    private RelativeLayout bottomBar;
    private RelativeLayout pageIndexLayout;
    private TextView pageIndexText;
    private TextView houseNumberText;

    /**
     * Selects the endpoint in loadHomeDetail; any value other than the five matched strings makes
     * no request at all.
     */
    private String ownerType;   //拥有者
    /**
     * Zero until the window first gains focus, after which it holds the pager height minus the top
     * bar height.
     */
    private int scrollThreshold;    //滑动阈值
    private View allLine;
    private View publicLine;
    /**
     * Taken from the loaded bean; while null, the call button does nothing.
     */
    private String phone;
    private LinearLayout publicLayout;
    private ImageView businessImage;
    private SleTextButton topImageButton;
    private AlignTextView titleText;    //房源标题
    private RelativeLayout labelLayout;
    private TextView imageLabelText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_detail;
    }

    @Override
    public void initView() {
        scrollView = (MyScrollView) findViewById(R.id.home_scroll);
        topBarLayout = (LinearLayout) findViewById(R.id.detail_topbar);
        backImage = (ImageView) findViewById(R.id.detail_back);
        backLayout = (LinearLayout) findViewById(R.id.detail_back_layout);
        shareImage = (ImageView) findViewById(R.id.shareimg);
        headerTitleText = (TextView) findViewById(R.id.detail_title);
        imagePager = (ViewPager) findViewById(R.id.home_pager);
        descriptionText = (AlignTextView) findViewById(R.id.home_describe);
        priceText = (TextView) findViewById(R.id.home_price);
        payNumText = (TextView) findViewById(R.id.home_paynum);
        labelText1 = (TextView) findViewById(R.id.home_lable1);
        labelText2 = (TextView) findViewById(R.id.home_lable2);
        labelText3 = (TextView) findViewById(R.id.home_lable3);
        areaText = (TextView) findViewById(R.id.home_area);
        roomText = (TextView) findViewById(R.id.home_room);
        directionText = (TextView) findViewById(R.id.home_direct);
        floorText = (TextView) findViewById(R.id.home_height);
        elevatorText = (TextView) findViewById(R.id.home_elevator);
        remarkText = (TextView) findViewById(R.id.home_message);
        businessLogo = (NiceImageView) findViewById(R.id.business_logo);
        businessName = (TextView) findViewById(R.id.business_name);
        businessBrief = (TextView) findViewById(R.id.business_brief);
        houseCountText = (TextView) findViewById(R.id.house_count);
        callPhoneLayout = (LinearLayout) findViewById(R.id.home_callphone);
        allocationTab = (TextView) findViewById(R.id.home_allocation);
        publicTab = (TextView) findViewById(R.id.home_public);
        collectImage = (ImageView) findViewById(R.id.collect_img);
        collectText = (TextView) findViewById(R.id.collect_tv);
        businessImage = (ImageView) findViewById(R.id.home_busine);
        TextView subscribeLook = (TextView) findViewById(R.id.detele_subscribe);
        TextView publishHome = (TextView) findViewById(R.id.publish_newhome);
        LinearLayout collectLayout = (LinearLayout) findViewById(R.id.homedetail_collect);


        furnitureRecycler = (RecyclerView) findViewById(R.id.fuinis_rv);
        LinearLayout navLayout = (LinearLayout) findViewById(R.id.detail_navigation);
        pageIndexText = (TextView) findViewById(R.id.pageindex_text);
        pageIndexLayout = (RelativeLayout) findViewById(R.id.pagerindex_layout);

        allLine = (View) findViewById(R.id.home_allline);
        publicLine = (View) findViewById(R.id.home_publine);
        publicLayout = (LinearLayout) findViewById(R.id.home_publiclayout);
        LinearLayout homeShare = (LinearLayout) findViewById(R.id.homeshare_layout);
        bottomBar = (RelativeLayout) findViewById(R.id.homedetail_botton);
        houseNumberText = (TextView) findViewById(R.id.home_number);
        topImageButton = (SleTextButton) findViewById(R.id.detail_topimg);
        titleText = (AlignTextView) findViewById(R.id.home_title);
        labelLayout = (RelativeLayout) findViewById(R.id.home_label_layout);
        imageLabelText = (TextView) findViewById(R.id.pagerindex_text2);

        backLayout.setOnClickListener(this);
        callPhoneLayout.setOnClickListener(this);
        allocationTab.setOnClickListener(this);
        publicTab.setOnClickListener(this);
        subscribeLook.setOnClickListener(this);
        publishHome.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        navLayout.setOnClickListener(this);
        businessImage.setOnClickListener(this);
        homeShare.setOnClickListener(this);

        // Extras are read here, before initData calls loadHomeDetail, which depends on both
        // values.
        homeId = getIntent().getLongExtra("homeid", -1);
        ownerType = getIntent().getStringExtra("myorpub");
    }




    @Override
    public void initData() {

        imageList = new ArrayList<>();
        furnitureList = new ArrayList<>();

        //获取焦点时已经获取到控件高宽，设置ScrollView滑动监听，用于动态设置标题栏背景与字体颜色
        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // At or above the top the bar is fully transparent; with alpha 0 the RGB part has
                // no visible effect.
                if (y <= 0) {
                    //滑动至顶，设置topBar透明
                    topBarLayout.setBackgroundColor(Color.argb((int) 0, 2, 255, 37));
                } else if (y > 0 && y <= scrollThreshold) {
                    //滑动未达到顶，设置topBar渐变色
                    float scale = (float) y / scrollThreshold;
                    float alpha = (255 * scale);
                    topBarLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                    //距阈值200以内时，设置图标与字符颜色
                    if (y >= scrollThreshold - 200) {
                        backImage.setImageResource(R.drawable.back_lefts);
                        shareImage.setImageResource(R.drawable.share_imgs);
                        headerTitleText.setVisibility(View.VISIBLE);
                    } else {
                        backImage.setImageResource(R.drawable.back_left);
                        shareImage.setImageResource(R.drawable.share_img);
                        headerTitleText.setVisibility(View.GONE);
                    }
                } else {
                    //顶部栏目全不透明
                    topBarLayout.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                }
            }
        });

        // Called only after the scroll listener is installed.
        loadHomeDetail();
    }


    /**
     * 获取房子详情
     */
    private void loadHomeDetail() {
        // All five branches share the same callback shape: failure shows the hint and closes the
        // screen, while a null bean on success leaves the page unfilled and open.
        if (ownerType.equals("商户")) {
            ApiRequests.getMerchHouseDetail(HomeDetailActivity.this,new ActivityApiCallback<HomeDetailBean>(this) {
                @Override
                public void onFailure(Throwable e, String hint) {//请求失败
                    showToast(hint);
                    finish();
                }

                @Override
                public void onSuccess(HomeDetailBean bean) {//请求成功
                    if (bean != null) {
                        showHomeDetail(bean);
                    }
                }
            }, homeId);
        } else if (ownerType.equals("普通")) {
            //普通
            ApiRequests.getHouseDetail(HomeDetailActivity.this, new ActivityApiCallback<HomeDetailBean>(this) {
                @Override
                public void onFailure(Throwable e, String hint) {//请求失败
                    showToast(hint);
                    finish();
                }

                @Override
                public void onSuccess(HomeDetailBean bean) {//请求成功
                    if (bean != null) {
                        showHomeDetail(bean);
                    }
                }
            }, homeId);
        }else if (ownerType.equals("平台")) {
            //平台
            ApiRequests.getPlateHouseDetail(HomeDetailActivity.this,new ActivityApiCallback<HomeDetailBean>(this) {
                @Override
                public void onFailure(Throwable e, String hint) {
                    showToast(hint);
                    finish();
                }
                @Override
                public void onSuccess(HomeDetailBean bean) {//请求成功
                    if (bean != null) {
                        showHomeDetail(bean);
                    }
                }
            }, homeId);
        }else if (ownerType.equals("维修")) {

            ApiRequests.getRepairHouseDetail( HomeDetailActivity.this,new ActivityApiCallback<HomeDetailBean>(this) {
                @Override
                public void onFailure(Throwable e, String hint) {//请求失败
                    showToast(hint);
                    finish();
                }

                @Override
                public void onSuccess(HomeDetailBean bean) {//请求成功
                    if (bean != null) {
                        showHomeDetail(bean);
                    }
                }
            }, homeId);
        }else if (ownerType.equals("房东")) {//房东
            // Landlord listings hide the bottom action bar before the request is sent, so it stays
            // hidden even if the request fails.
            bottomBar.setVisibility(View.GONE);
            ApiRequests.getLightTrustHouseDetails(HomeDetailActivity.this,new ActivityApiCallback<HomeDetailBean>(this) {
                @Override
                public void onFailure(Throwable e, String hint) {
                    showToast(hint);
                    finish();
                }
                @Override
                public void onSuccess(HomeDetailBean bean) {//请求成功
                    if (bean != null) {
                        showHomeDetail(bean);
                    }
                }
            }, homeId);
        }
    }

    /**
     * 收藏
     */
    private void collect() {
        // On success the icon, text and home.is_favorite all change together, so the next click on
        // the favorite button takes the cancel path; failure only shows a toast and leaves the
        // state as it was.
        ApiRequests.addFavorite( HomeDetailActivity.this,new ActivityApiCallback<Object>(this) {
            @Override
            public void onFailure(Throwable e, String hint) {
                showToast(hint);
            }

            @Override
            public void onSuccess(Object bean) {
                collectImage.setImageResource(R.drawable.collect_pre);
                collectText.setText("已收藏");
                home.setIs_favorite(1);
            }
        }, homeId);
    }

    /**
     * 取消收藏
     */
    private void cancelCollect() {
        // Mirror of collect: success sets is_favorite to 0 so the next click adds the favorite
        // again; failure keeps the current state.
        ApiRequests.deleteFavorite(HomeDetailActivity.this,new ActivityApiCallback<Object>(this) {
            @Override
            public void onFailure(Throwable e, String hint) {
                showToast(hint);
            }

            @Override
            public void onSuccess(Object bean) {
                collectImage.setImageResource(R.drawable.collect_nor);
                collectText.setText("收藏");
                home.setIs_favorite(0);
            }
        }, homeId);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_back_layout:
                finish();
                break;
            case R.id.home_callphone:   //联系电话
                // Both a granted call permission and a loaded phone number are needed, then
                // CheckIsCert must pass; if any check fails the click shows nothing.
                if (AmountValidator.hasCallPermission(this)&&phone != null){
                    if ( AmountValidator.CheckIsCert()){
                        ConfirmDialog dialog = new ConfirmDialog(this);
                        dialog.setContent("是否拨打电话咨询", phone);
                        dialog.setButtonText("取消", "拨打");
                        dialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The lead-conversion request does not gate the call: the phone is
                                // dialled whether it succeeds or fails, so a server error never
                                // blocks the user.
                                ApiRequests.convertClew(HomeDetailActivity.this,new ApiCallback<Object>() {
                                    @Override
                                    public void onFailure(Throwable e, String msg) {
                                        callPhone(phone);
                                    }
                                    @Override
                                    public void onSuccess(Object object) {
                                        callPhone(phone);
                                    }
                                }, homeId);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        dialog.show();
                    }
                }

                break;
            case R.id.home_allocation://专属配置
                // Tab styling is swapped by hand: the active tab gets dark bold text and its
                // underline, and the other tab gets grey regular text with its underline hidden.
                publicTab.setTextColor(Color.parseColor("#999999"));
                allocationTab.setTextColor(Color.parseColor("#333333"));
                publicTab.setTypeface(Typeface.DEFAULT);
                allocationTab.setTypeface(Typeface.DEFAULT_BOLD);
                allLine.setVisibility(View.VISIBLE);
                publicLine.setVisibility(View.INVISIBLE);

                // Before the first load home is null, so only the styling changes and the grid
                // keeps its contents.
                if (home != null) {
                    List<HomeDetailBean.Furni_> exclusiveList = home.getFurnis_list();  //专属配置列表
                    furnitureList.clear();
                    furnitureList.addAll(exclusiveList);
                    refreshFurnitureList();
                }
                break;
            case R.id.home_public://公共配置
                publicTab.setTextColor(Color.parseColor("#333333"));
                allocationTab.setTextColor(Color.parseColor("#999999"));
                publicTab.setTypeface(Typeface.DEFAULT_BOLD);
                allocationTab.setTypeface(Typeface.DEFAULT);
                allLine.setVisibility(View.INVISIBLE);
                publicLine.setVisibility(View.VISIBLE);

                if (home != null) {
                    List<HomeDetailBean.Furni_> publicList = home.getPublic_furnis_list();  //公共配置列表
                    furnitureList.clear();
                    furnitureList.addAll(publicList);
                    refreshFurnitureList();
                }
                break;
            case R.id.detele_subscribe:     //预约看房
                // If checkLogin returns false, pendingReload is set so that onResume fetches the
                // listing again once a user is present; if it returns true, the flag is cleared
                // and the listing summary is passed to the booking screen.
                if (AmountValidator.checkLogin(this)) {
                    pendingReload = false;
                    if (home != null) {
                        Intent intent = new Intent(this,LookHomeActivity.class);
                        intent.putExtra("homeid",homeId);
                        intent.putExtra("homeimg",home.getCover());
                        intent.putExtra("hometitle",home.getHouse_info_all());
                        intent.putExtra("homesize",home.getBuilt_up() + "m²");
                        intent.putExtra("homelabel",home.getLabel());
                        intent.putExtra("homeprice",home.getPrice());
                        startActivity(intent);
                    }
                } else {
                    pendingReload = true;
                }
                break;
            case R.id.publish_newhome:      //推荐
                // Same login gate and extras as the booking case, but opens RecommendActivity
                // instead.
                if (AmountValidator.checkLogin(this)) {
                    pendingReload = false;
                    if (home != null) {
                        Intent intent = new Intent(this,RecommendActivity.class);
                        intent.putExtra("homeid",homeId);
                        intent.putExtra("homeimg",home.getCover());
                        intent.putExtra("hometitle",home.getHouse_info_all());
                        intent.putExtra("homesize",home.getBuilt_up() + "m²");
                        intent.putExtra("homelabel",home.getLabel());
                        intent.putExtra("homeprice",home.getPrice());
                        startActivity(intent);
                    }
                } else {
                    pendingReload = true;
                }
                break;
            case R.id.homedetail_collect:   //收藏
                if (AmountValidator.checkLogin(this)&&AmountValidator.CheckIsCert()) {
                    pendingReload = false;
                    // is_favorite 0 means not yet collected. Any other value takes the cancel path,
                    // and nothing is sent while no details are loaded yet.
                    if (home != null && home.getIs_favorite() == 0) {
                        collect();
                    } else if (home != null) {
                        cancelCollect();
                    }
                } else {
                    pendingReload = true;
                }
                break;
            case R.id.detail_navigation:
                if (home != null) {
                    // The district position is read as "longitude,latitude": for "120.1,30.2",
                    // 30.2 is passed first and 120.1 second, matching the argument order given to
                    // showMapLocation.
                    List<String> coordinateList = Arrays.asList(home.getDistrict().getPosition().split(","));
                    if (coordinateList.size() == 2) {
                        CacheUtils.startNavigation(this, Double.parseDouble(coordinateList.get(1)),
                                Double.parseDouble(coordinateList.get(0)), home.getDistrict().getName());
                    } else {
                        // Any other part count shows this toast; an empty position splits into one
                        // empty part, and "a,b,c" gives three.
                        showToast("暂无位置信息,无法导航");
                    }
                }
                break;
            case R.id.home_busine:      //查看营业执照
                // The licence viewer opens only when the business and a non-empty licence image
                // URL are both present.
                if (home != null && home.getBusiness()!= null && !TextUtils.isEmpty(home.getBusiness().getLicense_image())) {
                    String imageUrl = home.getBusiness().getLicense_image();
                    Intent intent = new Intent(this, BigImageActivity.class);
                    intent.putExtra("leasename", "营业执照");
                    intent.putExtra("images", imageUrl);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
                break;
            case R.id.homeshare_layout:     //分享
                // Sharing needs a non-empty cover because that image becomes the message thumbnail
                // in shareToWeChat.
                if (home != null && !TextUtils.isEmpty(home.getCover())) {
                    if (AmountValidator.CheckIsWeChat(this)){
                        shareToWeChat();
                    }else {
                        showToast("手机上暂未安装微信");
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps orientation codes 0 to 9 to their labels, for example 0 to "东" and 9 to "南北"; any other
     * code, including negatives, gives an empty string.
     */
    private String directionName(int direction) {
        if (direction == 0) {
            return "东";
        } else if (direction == 1) {
            return "南";
        } else if (direction == 2) {
            return "西";
        } else if (direction == 3) {
            return "北";
        } else if (direction == 4) {
            return "东南";
        } else if (direction == 5) {
            return "西南";
        } else if (direction == 6) {
            return "东北";
        } else if (direction == 7) {
            return "西北";
        } else if (direction == 8) {
            return "东西";
        } else if (direction == 9) {
            return "南北";
        } else {
            return "";
        }
    }

    /**
     * 将房源详情显示
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showHomeDetail(HomeDetailBean bean) {
        // Stored first so the click handlers see the new listing even if a later step in this
        // method throws.
        home = bean;
        phone = bean.getPhone();
        //地理位置
        List<String> coordinateList = Arrays.asList(bean.getDistrict().getPosition().split(","));
        if (coordinateList.size() == 2) {   //有经纬度信息
            showMapLocation(Double.parseDouble(coordinateList.get(1)), Double.parseDouble(coordinateList.get(0)) ,bean.getDistrict().getName());
        }
        //可信房源显示标识
        if (bean.light_trust) {
            topImageButton.setVisibility(View.VISIBLE);
        }
        //详情描述
        descriptionText.setText(TextUtil.formatText(bean.getHouse_info_all()));
        String rentName;    //出租类型   合租,整租
        // Source 0 means shared rental; every other value is treated as a whole-unit rental.
        if (bean.getSource() == 0) {
            rentName = "合租";
        } else {
            rentName = "整租";
        }
        //房源标题
        if (TextUtils.isEmpty(bean.title)){
            titleText.setText(rentName + " | " + bean.getDistrict().name);
        }else {
            titleText.setText(rentName + " | " + bean.title);
        }
        //价格
        priceText.setText("" + bean.getPrice());
        //押付方式
        payNumText.setText("元/月(押" + AmountValidator.toChineseNumber(bean.getMortgage()) + "付" + AmountValidator.toChineseNumber(bean.getPayfor_once()) + ")");
        //标签
        String labelString = bean.getLabel();
        if (!TextUtils.isEmpty(labelString)) {
            labelText1.setVisibility(View.VISIBLE);
            // Spaces are stripped and the string is split on commas; at most the first three
            // labels are shown. For example, "a, b,c,d" becomes a, b and c, and d is dropped.
            List<String> labelList = Arrays.asList(labelString.replace(" ", "").split(","));
            if (labelList.size() == 1) {
                labelText1.setText(labelList.get(0));
            } else if (labelList.size() == 2) {
                labelText1.setText(labelList.get(0));
                labelText2.setVisibility(View.VISIBLE);
                labelText2.setText(labelList.get(1));
            } else if (labelList.size() >= 3) {
                labelText1.setText(labelList.get(0));
                labelText2.setVisibility(View.VISIBLE);
                labelText2.setText(labelList.get(1));
                labelText3.setVisibility(View.VISIBLE);
                labelText3.setText(labelList.get(2));
            }


        }
        //房源编号
        houseNumberText.setText("房源编号: " + bean.getId());

        //合租显示公共配置
        if (bean.getSource() == 0) {
            // The public-configuration tab is shown only for shared rentals.
            publicLayout.setVisibility(View.VISIBLE);
        }

        // Each load resets the grid to the exclusive configuration list, whichever tab was last
        // selected.
        List<HomeDetailBean.Furni_> exclusiveList = bean.getFurnis_list();  //专属配置列表
        furnitureList.clear();
        furnitureList.addAll(exclusiveList);
        refreshFurnitureList();
        //收藏相关
        if (bean.getIs_favorite() == 1) {
            collectImage.setImageResource(R.drawable.collect_pre);
            collectText.setText("已收藏");
        } else {
            collectImage.setImageResource(R.drawable.collect_nor);
            collectText.setText("收藏");
        }
        //顶部轮播主图  从中间位置开始,实现无限轮播
        List<FullHomeBean.FilesListBean> fileList = bean.getFiles_list();
        if (fileList != null && fileList.size() > 0) {
            // An empty or missing file list keeps the previous list and skips all pager setup, so
            // the page index and tap handling are never installed.
            imageList = fileList;
            HomeImageAdapter pagerAdapter = new HomeImageAdapter();
            imagePager.setAdapter(pagerAdapter);
            // Keeps two pages on each side of the current one alive, so nearby images are already
            // loaded.
            imagePager.setOffscreenPageLimit(2);   //设置轮播缓存数量
            // Starts far from zero so the user can also swipe backwards; with 5 images the item is
            // 500, and 500 % 5 is 0, so the first image shows.
            imagePager.setCurrentItem(imageList.size() * 100);
            //设置图片显示页数
            pageIndexLayout.setVisibility(View.VISIBLE);
            pageIndexText.setText("1/" + imageList.size());

            //设置封面文件标签
            if (imageList.get(0).getFile_type() == 3 && imageList.size() > 1) {
                //第一个是视频时,第二个标注为封面
                imageList.get(1).label = "封面";
            } else if (imageList.get(0).getFile_type() != 3) {
                //如果第一个不是视频,标注为封面
                imageList.get(0).label = "封面";
                labelLayout.setVisibility(View.VISIBLE);
                imageLabelText.setText(imageList.get(0).label);
            }

            imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the virtual position back to a 1-based index: position 503 with 5
                    // images shows "4/5".
                    pageIndexText.setText((position % imageList.size() + 1) + "/" + imageList.size());
                    // The tag overlay shows only on pages whose file carries a label, which is at
                    // most the cover set above.
                    if (!TextUtils.isEmpty(imageList.get(position % imageList.size()).label)) {
                        labelLayout.setVisibility(View.VISIBLE);
                        imageLabelText.setText(imageList.get(position % imageList.size()).label);
                    } else {
                        labelLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            touchPoint = new PointF();
            //设置点击图片监听事件
            imagePager.setOnTouchListener(new View.OnTouchListener() {
                // Reset on every down event and set by any horizontal move, so a gesture counts as
                // a tap only if the finger never moved sideways.
                public int swiped = 0;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            swiped = 0;
                            touchPoint.set(motionEvent.getX(), motionEvent.getY());
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // isHorizontalMove reports true for any nonzero x change, so even a
                            // one-pixel drift turns the gesture into a swipe.
                            if (isHorizontalMove(touchPoint, motionEvent))
                                swiped = 1;
                            break;
                        case MotionEvent.ACTION_UP:

                            // A tap opens the full-screen viewer with the whole file list and the
                            // real index, derived from the current virtual item modulo the list
                            // size.
                            if (swiped == 0) {

                                int currentPosition = imagePager.getCurrentItem() % imageList.size();

                                Intent intent = new Intent(HomeDetailActivity.this, LookPVActivity.class);
                                intent.putExtra("images", (Serializable) imageList);
                                intent.putExtra("position", currentPosition);
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                            }
                            break;

                    }
                    // Returning false lets the ViewPager still receive every event, so paging
                    // keeps working alongside tap detection.
                    return false;
                }
            });

        }

        //户型相关
        areaText.setText(bean.getBuilt_up() + "m²");
        roomText.setText(bean.getBedroom() + "室" + bean.getLiving_room() + "厅" + bean.getToilet() + "卫");
        directionText.setText(directionName(bean.getDirection()));
        // Shown as "current/top", for example "5/18".
        floorText.setText(bean.getIn_floor() + "/" + bean.getMax_floor());

        // An elevator value of 0 shows "无"; any other value shows "有".
        if (bean.getElevator() == 0) {
            elevatorText.setText("无");
        } else {
            elevatorText.setText("有");
        }
        remarkText.setText(bean.getRemark() );

        //商户信息
        if (!isActivityUnusable((Activity) context))
            com.bumptech.glide.Glide.with(this).load(bean.getBusiness().getLogo_image()).into(businessLogo);
        businessName.setText(bean.getBusiness().getName());
        businessBrief.setText(bean.getBusiness().getBrief());

        // The span runs from index 2 to length-1 so that only the count is styled: for a count of
        // 12 the text "在租12间" has length 5, and [2,4) covers "12".
        String businessLabel = "在租" + bean.getBusiness().getHouse_count() + "间";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(businessLabel);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FA8614")),2,businessLabel.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),2,businessLabel.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second argument true makes the size 18 density-independent pixels rather than raw
        // pixels.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true),2,businessLabel.length()-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        houseCountText.setText(spannableStringBuilder);

    }
    /**
     * 判断当前Activity是否已被销毁
     * @param activity
     * @return true 不可用 false 可用
     */
    public static boolean isActivityUnusable( Activity activity) {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so on older devices only null and
        // isFinishing are checked.
        if (activity == null || activity.isFinishing()||(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()))
            return true;
        return false;
    }

    /**
     * 刷新家具列表
     */
    private void refreshFurnitureList() {
        // The adapter, layout manager and decoration are created once; later calls only notify,
        // which also stops decorations from stacking up on repeated refreshes.
        if (furnitureAdapter == null) {
            furnitureAdapter = new FurnisAdapter(HomeDetailActivity.this, furnitureList);
            // Five columns with vertical scrolling disabled, so the grid lays out every item
            // inside the outer scroll view instead of scrolling on its own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeDetailActivity.this, 5) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            furnitureRecycler.setLayoutManager(gridLayoutManager);
            furnitureRecycler.addItemDecoration(new GridSpaceItemDecoration(5, 20, 0));
            furnitureRecycler.setAdapter(furnitureAdapter);
        } else {
            furnitureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断是否是水平移动的
     */
    private boolean isHorizontalMove(PointF point, MotionEvent motionEvent) {
        // Only move events count; vertical movement is ignored, and any nonzero horizontal
        // difference from the down point returns true.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float deltaX = motionEvent.getX() - point.x;
            if (Math.abs(deltaX) > 0.0f) {
                return true;
            }
        }
        return false;
    }

    /**
     * 顶部主题页适配器
     */
    public class HomeImageAdapter extends PagerAdapter {

        private HomeImageAdapter() {
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the inflated view itself as the page key, so an identity
            // check is enough.
            return view == o;
        }

        @Override
        public int getCount() {
            // A near-endless count lets the pager keep swiping in either direction; real content
            // repeats every imageList.size() pages.
            return Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View item = LayoutInflater.from(HomeDetailActivity.this).inflate(R.layout.home_topvp_layout, container, false);
            ImageView pagerImage = (ImageView) item.findViewById(R.id.topvp_img);
            ImageView videoImage = (ImageView) item.findViewById(R.id.video_img);

            // Every virtual position is folded onto a real file, so position 7 with 5 files shows
            // file 2.
            int currentItem = position % imageList.size();
            // For videos, the play overlay is shown and the file URL with the fixed query string
            // appended is loaded into the image view; other files load their URL as is.
            if (imageList.get(currentItem).getFile_type() == 3) {

                videoImage.setVisibility(View.VISIBLE);

                com.bumptech.glide.Glide.with(HomeDetailActivity.this).load(imageList.get(currentItem).getFile_url() + "?x-oss-process=video/snapshot,t_1000,m_fast,ar_auto")
                        .placeholder(R.drawable.image_loader)
                        .into(pagerImage);
            } else {
                videoImage.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(HomeDetailActivity.this).load(imageList.get(currentItem).getFile_url())
                        .placeholder(R.drawable.image_loader)
                        .into(pagerImage);
            }
            // The view must be added to the container before it is returned, because the pager
            // only tracks it by the returned key.
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the exact view returned by instantiateItem, so offscreen pages do not pile
            // up in the container.
            container.removeView((View) object);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextureMapView needs every lifecycle call forwarded, or the map stops rendering or keeps
        // resources alive.
        mapView.onResume();

        // loadHomeDetail does not clear pendingReload, so every resume reloads until a later
        // login-gated click sets it back to false.
        if (MyApplition.userBean != null && pendingReload) {
            loadHomeDetail();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //滑动阈值为轮播图高度减去标题栏高度
            scrollThreshold = imagePager.getMeasuredHeight() - topBarLayout.getMeasuredHeight();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view is looked up after super.onCreate and must receive the saved state through
        // its own onCreate before the other forwarded lifecycle calls.
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);

    }

    private void showMapLocation(double latitude, double longitude, String name) {
        // The whole setup runs only on the first call; a second successful load keeps the first
        // camera position and marker.
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);   //禁用缩放控件
            // All gestures are disabled, so the map is a static preview; the navigation button
            // handles directions instead.
            uiSettings.setAllGesturesEnabled(false);

            LatLng latLng = new LatLng(latitude, longitude);
            // Camera centred on the listing at zoom 16 with no tilt or rotation.
            CameraUpdate camera = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 00, 0));
            aMap.moveCamera(camera);

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(false);
            // The marker icon is rendered from an inflated layout showing the district name,
            // instead of a default pin.
            markerOptions.icon(BitmapDescriptorFactory.fromView(createInfoWindow(name)));

            aMap.addMarker(markerOptions);
        }

    }

    /**
     * 拨打电话
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_CALL dials immediately without a dialer confirmation, which is why the click
        // handler checks the call permission and shows its own dialog first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    //生成地图标记视图
    public View createInfoWindow(String name) {
        // Inflated with no parent because the view is only converted into a marker bitmap and
        // never attached.
        View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window,
                null);
        TextView title = infoWindow.findViewById(R.id.title);
        title.setText(name);

        return infoWindow;
    }


    private void shareToWeChat() {
        // Requires home to be loaded and its cover non-empty; the homeshare_layout click handler
        // checks both before calling.
        final String cover = home.getCover();  //房源图片
        final WXMediaMessage msg;
        //初始化一个WXMiniProgramObject，填写小程序的原始id
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;


        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        // The mini-program page receives the listing's id from the bean as its query parameter.
        miniProgramObj.path = "/pages/search_housemore/search_housemore?id=" + home.getId();
        //小程序页面路径
        msg = new WXMediaMessage(miniProgramObj);
        msg.title = home.getHouse_info_all();                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc
        // Loads the cover as a centre-cropped 300x240 bitmap with the memory cache skipped; the
        // message is sent only from onResourceReady, so if the image never loads, nothing is
        // shared.
        com.bumptech.glide.Glide.with(getApplicationContext())                             // 小程序消息thumbData
                .asBitmap()
                .load(cover)
                .apply(((RequestOptions) new RequestOptions()
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.image_loader)
                        .error(R.drawable.image_loader)
                        .fallback(R.drawable.image_loader)).centerCrop())
                .into(new CustomTarget<Bitmap>(300, 240) {
                    @Override
                    public void onResourceReady(@androidx.annotation.NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The thumbnail must be raw bytes, so the bitmap is converted with
                        // BitmapUtils.toByteArray before the request is built.
                        msg.thumbData = BitmapUtils.toByteArray(bitmap);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        // WXSceneSession sends the card to a chat, not to a timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;       //分享到会话
                        // Sends the request through the static API instance held by FileUtils, so
                        // that instance must already be set up before any share.
                        FileUtils.wxApi.sendReq(req);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }



}
