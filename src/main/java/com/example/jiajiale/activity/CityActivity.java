/*
 * Shows a pinyin-sorted, letter-indexed list of cities fetched from the server and returns the
 * chosen city to the caller as an activity result. initView builds the list with a header row that
 * holds the located-city label and a locate button. initData then loads the cities and shows any
 * located name already held in MyApplition.cityData. Tapping the locate button asks for fine
 * location permission and starts a single AMap fix, whose callback writes the city back into
 * cityData and preferences. Tapping the header label or a list row finishes with the same four
 * extras: cityname, cityid, citytype and cityrecom.
 */
package com.example.jiajiale.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.common.core.adapter.CityAdapter;
import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.common.core.sort.PinyinParser;
import app.common.core.sort.PinyinComparator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.banksort.SideBar;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.CityStateBean;

import java.util.Collections;
import java.util.List;

public class CityActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    /**
     * 显示字母的TextView
     */
    private TextView dialog;
    /**
     * 快速索引条
     */
    private SideBar sideBar;
    /**
     * 汉字转换成拼音的类
     */
    private PinyinParser characterParser;
    private TextView cityname;
    /**
     * Located city name as read from the shared cityData in initData; the header label click reads
     * cityData again rather than this field.
     */
    private String locanli;
    /**
     * 根据拼音来排列ListView里面的数据的类
     */
    private PinyinComparator<CityStateBean> pinyinComparator;
    private ListView listView;
    private TextView titleView;

    /**
     * Created anew on each locate request and destroyed once a location result arrives.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        LinearLayout title_back = findViewById(R.id.title_back);
        titleView = findViewById(R.id.title_name);
        listView = findViewById(R.id.listaa);
        sideBar = findViewById(R.id.sidebar);
        dialog = findViewById(R.id.floating_header);
        title_back.setOnClickListener(this);
        characterParser = PinyinParser.getInstance();
        pinyinComparator = new PinyinComparator<>(CityStateBean::getName);

        // Inflated with no parent and added as a list header, so it takes adapter position 0 and
        // every city row is shifted by one; the item click and sidebar handlers both account for
        // this.
        View headerView = LayoutInflater.from(this).inflate(R.layout.city_top_layout, null, false);
        cityname = headerView.findViewById(R.id.top_addcity);
        TextView topLayout = headerView.findViewById(R.id.top_locacl);
        listView.addHeaderView(headerView);
        topLayout.setOnClickListener(this);
        cityname.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleView.setText("城市列表");
        locanli = MyApplition.cityData.getLocalname();
        System.out.println(locanli + "你好");
        loadCities();
        // The header keeps its layout text when no located name has been stored yet.
        if (!TextUtils.isEmpty(locanli)) {
            cityname.setText(locanli);
        }

    }

    /**
     * Null until the first successful load; the header label click does nothing while it is null.
     */
    private List<CityStateBean> cityList;
    private void loadCities() {
        // On failure the server message is shown as a toast and no list is attached.
        ApiRequests.listCities(this, new ActivityApiCallback<List<CityStateBean>>(CityActivity.this) {
            @Override
            public void onFailure(Throwable err, String msg) {
                CityActivity.this.showToast(msg);
            }

            @Override
            public void onSuccess(List<CityStateBean> data) {
                // A null or empty response leaves the list unset, so no adapter is attached.
                if (data != null && data.size() > 0) {
                    for (int n = 0; n < data.size(); n++) {
                        String pinyin = characterParser.toPinyin(data.get(n).getName());
                        // Only the first character of the pinyin is used, so a name whose pinyin
                        // starts with b gets section B; anything outside A-Z, such as a digit, is
                        // filed under #.
                        String sortString = pinyin.substring(0, 1).toUpperCase();

                        if (sortString.matches("[A-Z]")) {
                            data.get(n).setSortLetters(sortString.toUpperCase());
                        } else {
                            data.get(n).setSortLetters("#");
                        }

                        // Marks the row matching the stored city name; when no city is stored yet,
                        // 西安市 is marked instead.
                        if (TextUtils.isEmpty(MyApplition.cityData.getCityname()) && data.get(n).getName().equals("西安市")) {
                            data.get(n).setIscheck(true);
                        } else if (MyApplition.cityData.getCityname().equals(data.get(n).getName())) {
                            data.get(n).setIscheck(true);
                        } else {
                            data.get(n).setIscheck(false);
                        }
                    }

                    cityList = data;
                    setupCityList(data);
                }
            }

        });
    }

    private void initLocation() {
        try {
            // Privacy display and consent are reported to the SDK before any client is
            // constructed.
            AMapLocationClient.updatePrivacyShow(this.context, true, true);
            AMapLocationClient.updatePrivacyAgree(this.context, true);
            //初始化定位
            if (locationClient != null) {
                // A client left from an earlier tap is destroyed before being replaced, so
                // repeated taps do not keep several clients alive.
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置定位模式为低功耗模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //设置是否只定位一次
            locationOption.setOnceLocation(true);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // The result arrives asynchronously in onLocationChanged; if any setup step throws,
            // the exception is caught below and no location is requested.
            locationClient.startLocation();
        } catch (Exception e) {


        }

    }

    /**
     * Attaches the adapter and the two touch handlers to one list, which is sorted in place right
     * after the adapter is created; the click handler indexes into this same sorted list.
     */
    private void setupCityList(List<CityStateBean> data) {
        CityAdapter adapter = new CityAdapter(this, data);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // 根据a-z进行排序源数据
        Collections.sort(data, pinyinComparator);

        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // getPositionForSection gives -1 when no city falls under the touched letter, and
                // then the list does not move; otherwise the header count is added, so with one
                // header a section at position 4 scrolls to list row 5.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    listView.setSelection(position + listView.getHeaderViewsCount());
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> view, View arg1, int position, long id) {
                // Position 0 is the header row, so city rows map to data index position minus 1;
                // taps inside the header are handled by its own click listeners.
                if (position != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("cityname", data.get(position - 1).getName());
                    intent.putExtra("cityid", data.get(position - 1).getId());
                    intent.putExtra("citytype", data.get(position - 1).getStatus());
                    intent.putExtra("cityrecom", data.get(position - 1).isSale_business());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Location only starts from the granted callback; a denial does nothing. The one-element array
     * lets the anonymous callback write the flag, and the method returns whatever the flag holds
     * at the moment request returns.
     */
    public boolean requestLocationPermission() {
        final boolean[] permiss = {false};
        XXPermissions hxPermission = XXPermissions.with(this);
        hxPermission.permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> deniedList, boolean isAll) {

            }

            @Override
            public void onGranted(List<String> grantedList, boolean isAll) {
                permiss[0] = true;
                initLocation();
            }
        });
        return permiss[0];
    }

    /**
     * Records that the located city matched an entry in the loaded list.
     */
    private boolean isQin = false;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.top_locacl:
                requestLocationPermission();
                break;
            case R.id.top_addcity:
                // Returns the located city only if it appears by exact name in the loaded list,
                // using the same four extras as a list row; otherwise a toast says the city is not
                // yet available.
                if (!TextUtils.isEmpty(MyApplition.cityData.getLocalname()) && cityList != null) {
                    for (int n = 0; n < cityList.size(); n++) {
                        if (MyApplition.cityData.getLocalname().equals(cityList.get(n).getName())) {
                            isQin = true;
                            Intent intent = new Intent();
                            intent.putExtra("cityname", cityList.get(n).getName());
                            intent.putExtra("cityid", cityList.get(n).getId());
                            intent.putExtra("citytype", cityList.get(n).getStatus());
                            intent.putExtra("cityrecom", cityList.get(n).isSale_business());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    if (!isQin) {
                        showToast("当前定位城市暂未开通");
                    }
                }

                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // Error code 0 means a fix was obtained; the client is stopped and destroyed in both
            // branches because only one fix is wanted.
            if (aMapLocation.getErrorCode() == 0) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                String city = aMapLocation.getCity();
                // The city is stored in preferences under localcityname and in the shared
                // cityData, so the header label click and later screens see it.
                MyApplition.prefs.putString("localcityname", city);
                MyApplition.cityData.setLocalname(city);
                cityname.setText(city);
            } else {
                String errText = "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo();
                // 12: 缺少定位权限
                if (aMapLocation.getErrorCode() == 12) {
                    showToast("没有开启定位权限,手动开启或手动选择城市");
                }
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        }
    }
}
