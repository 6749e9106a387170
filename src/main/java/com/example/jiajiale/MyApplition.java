/*
 * Holds process-wide application state and sets it up at startup. Static fields hold the current
 * user, the preferences store, the selected city and the city names, so activities read and write
 * them directly. onCreate fills them in order. The context comes first, since getAppContext feeds
 * the preferences store. Then the saved user and city are restored, the upload helpers are set up,
 * and WeChat is registered once the guidance flag is set.
 */
package com.example.jiajiale;

import android.app.Application;
import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import app.upload.FileUtils;
import app.upload.SharedConfig;
import app.common.core.upload.SharedPrefs;
import com.google.gson.Gson;

import com.example.jiajiale.bean.CityDataBean;
import com.example.jiajiale.bean.CityListBean;
import com.example.jiajiale.bean.UserBean;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MyApplition extends Application {

    //UserBean
    public static UserBean userBean;
    //APP上下文
    public static Context context;
    //首选项
    public static SharedPrefs prefs;

    //当前城市选择的
    public static CityDataBean cityData;

    //城市列表
    public static List<CityListBean> cityList;

    //判断本地版本是否越过服务器
    public static boolean isLocalNewer;
    public static boolean isShow;
    public static int currentCityId;
    public static boolean isFirst;
    public static boolean isChecked;
    public static int viewPagerId;
    //当前工作台在userBean.workbench_list中的位置
    public static int selectedTabIndex;
    //当前商户工作台的wb_time
    public static int cityIndex;
    //当前商户工作台的权限
    public static boolean guidanceShown;
    public static boolean isCityLoaded;
    public static boolean isOnline;
    //城市名称
    public static List<String> cityNames;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MultiDex.install(this);

        //使用空的VmPolicy
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // An empty builder yields a policy with no VM checks enabled, and it replaces whatever VM
        // policy was active.
        StrictMode.setVmPolicy(builder.build());

        //初始化城市名称List
        cityNames = new ArrayList<>();

        //初始化首选项
        prefs = new SharedPrefs(getAppContext(), "appmessage");
        //如果首选项存在，就直接转换为对象
        String userobj = prefs.get("userbean", "").toString().trim();
        // The user is restored only when non-blank JSON is saved under userbean. Otherwise
        // userBean stays null until MainActivity loads it.
        if (!TextUtils.isEmpty(userobj)) {
            userBean = new Gson().fromJson(userobj, UserBean.class);
        }

        String cityNameMore = prefs.get("cityname", "").toString().trim();
        // prefs.get returns an Object that is cast to the type of the default; -1 marks a missing
        // id or type.
        int city_id = (int) prefs.get("cityid", -1);
        int cityType = (int) prefs.get("citytype", -1);
        String province = prefs.get("localcityname","").toString().trim();
        boolean is_hot = (boolean)prefs.get("cityrecom",false);

        // Only the saved city name decides. If it is blank, the saved id, type, province and hot
        // flag are ignored and the fixed default is used.
        if (TextUtils.isEmpty(cityNameMore)) {
            //默认西安为当前城市
            cityData = new CityDataBean("西安市", 501, 1, "", true);
        } else {
            cityData = new CityDataBean(cityNameMore, city_id, cityType, province, is_hot);
        }

        SharedConfig.init();
        app.upload.GlideEngine.install(this);

        //已看过引导页时注册微信
        boolean guidance = (boolean) prefs.get("guidance", false);
        // Until the guidance page has been seen, GuidanceActivity registers it.
        if (guidance) {
            registerWx();
        }

    }

    public void registerWx() {
        // The created API handle is stored in the static FileUtils.wxApi for other classes, then
        // the app id is registered through it.
        FileUtils.wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        FileUtils.wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
