/*
 * Hosts the app's three-page main screen and runs its startup network calls. initView finds the
 * pager and bottom bar, then asks the server for its version and for the city name list. initData
 * builds the home, query and mine pages, binds them to the pager and bottom bar, and forwards
 * home-page events to the registered HomeActionListener. A version result may clear the saved
 * login or reload the user. User reloads, new intents and the isbankup flag decide when the
 * registered RefreshListener is told to refresh. The back key must be pressed twice within two
 * seconds to exit.
 */
package com.example.jiajiale;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.config.AppConfig;
import com.google.gson.Gson;
import com.hint.update.UpdateDialog;

import com.chaychan.library.BottomBarLayout;
import com.example.jiajiale.base.BasesActivity;
import com.example.jiajiale.bean.UpDataBean;
import com.example.jiajiale.bean.UserBean;
import com.example.jiajiale.fragment.HomeFragment;
import com.example.jiajiale.fragment.MineFragment;
import com.example.jiajiale.fragment.QueryFragment;
import com.example.jiajiale.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State shared across callbacks: exitTime starts at 0, so the first back press always shows the
 * toast. isMandatory is rewritten on each newer-version result. isbankup is set by onNewIntent and
 * used up by the next successful loadUserInfo.
 */
public class MainActivity extends BasesActivity {

    //刷新监听
    private RefreshListener refreshListener;
    //viewpager
    private NoScrollViewPager viewPager;
    //切换Fragment用的
    private List<Fragment> fragments;
    //home页面事件监听
    private HomeActionListener homeListener;
    //底部状态栏
    private BottomBarLayout bottomBar;
    //上次按返回键的时间
    private long exitTime = 0;
    //是否必须更新
    private boolean isMandatory = false;
    //判断单点登录
    private boolean isbankup = false;

    @Override
    public void initView() {
        //初始化控件
        viewPager = (NoScrollViewPager) findViewById(R.id.main_vp);
        bottomBar = (BottomBarLayout) findViewById(R.id.bottombar);

        //检测更新
        this.checkUpdate();
        //加载城市列表
        this.loadCityList();
    }

    /**
     * 加载城市列表
     */
    private void loadCityList() {
        ApiRequests.getFileLabels(context, new ApiCallback<String>() {
            @Override
            public void onSuccess(String object) {
                // The response is a comma-separated list, so "a,b" becomes two names.
                // Arrays.asList gives a fixed-size list, which replaces the empty ArrayList made
                // in MyApplition.onCreate.
                MyApplition.cityNames = Arrays.asList(object.split(","));
            }

            // Errors are ignored, so cityNames keeps its previous value.
            @Override
            public void onError(Throwable ex, String isOnCallback) {

            }
        },"");
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        ApiRequests.getVersion(this, new ApiCallback<UpDataBean>() {
            @Override
            public void onSuccess(UpDataBean object) {
                // There are three outcomes, by server version code against 400. Above it, the
                // saved login is dropped and the update dialog is shown. Below it, isLocalNewer is
                // set. In both the lower and the equal case, a logged-in user is reloaded.
                UpDataBean upDataBean = object;

                //判断版本  有新版本
                if (upDataBean.getVersion_code()>400) {
                    //清除登录状态和用户信息
                    MyApplition.prefs.put("logintype", false);
                    MyApplition.prefs.remove("userbean");
                    // The dialog takes an array of description lines; here it holds the single
                    // version_desc string.
                    String[] desc = new String[1];
                    desc[0] = upDataBean.getVersion_desc();

                    //强制更新
                    if (upDataBean.getMandatory() == 0) {
                        // Any nonzero mandatory value makes the update forced, so 1 and 2 both set
                        // isMandatory to true.
                        isMandatory = false;
                    } else {
                        isMandatory = true;
                    }

                    UpdateDialog.Builder updataTip = new UpdateDialog.Builder(MainActivity.this);
                    updataTip
                            .setDownloadUrl(upDataBean.getFile_path
                                    ())
                            .setUpdateDesc(desc)
                            .setNewVersionName(upDataBean.getVersion_name())
                            .setCurrentVersionName(AppConfig.versionName)
                            .setForceUpdate(isMandatory)
                            .setBackgroundRes(R.drawable.shape4)
                            .show();

                } else if (upDataBean.getVersion_code() < 400) {
                    //本地版本高于服务器版本

                    MyApplition.isLocalNewer = true;
                    // logintype defaults to false when it was never saved, so a fresh install
                    // skips the user reload.
                    boolean logintype = (boolean) MyApplition.prefs.get("logintype", false);
                    if (logintype) {
                        //去查询用户信息，获取最新本地信息
                        loadUserInfo();
                    }

                } else {
                    //没有更新，尝试去查询用户信息
                    boolean logintype = (boolean) MyApplition.prefs.get("logintype", false);
                    if (logintype) {
                        //去查询用户信息
                        loadUserInfo();
                    }

                }

            }

            // A failed version check is ignored: no dialog is shown and no user is reloaded.
            @Override
            public void onError(Throwable ex, String isOnCallback) {


            }
        });
    }

    /**
     * 尝试去查询用户信息
     */
    private void loadUserInfo() {
        ApiRequests.getUserInfo(this, new ApiCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean object) {
                // The fetched user replaces the in-memory copy and is saved as JSON under
                // userbean, the key that MyApplition.onCreate reads back on the next launch.
                MyApplition.userBean = object;

                MyApplition.prefs.put("userbean", new Gson().toJson(object));
                // If a single-login intent already fired refresh(true,true), this skips the usual
                // refresh(false,false) once and clears the flag. Otherwise refreshListener must
                // already be registered.
                if (isbankup){
                    isbankup=false;
                }else {
                    //刷新监听
                    refreshListener.refresh(false,false);
                }
            }

            @Override
            public void onError(Throwable ex, String isOnCallback) {

            }
        });
    }


    /**
     * 退出程序  再按一次退出程序
     */
    public void handleBackPress(){
        // Example: a press at 10000 ms stores exitTime. A second press at 11500 ms is 1500 ms
        // later, not above 2000, so the activity finishes and the process exits. A gap of exactly
        // 2000 ms also exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit ends the whole process after finish, so the static state in MyApplition
            // is dropped as well.
            System.exit(0);
        }
    }

    /**
     * 设置刷新监听
     */
    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }


    /**
     * home页面事件监听
     */
    public void setHomeListener(HomeActionListener listener) {
        this.homeListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        //首页
        HomeFragment homeFragment = null;
        // After recreation, the FragmentManager may already hold a restored HomeFragment. Reusing
        // it keeps the action listener on the instance actually shown. If several match, the last
        // one wins, and the other two pages are always new.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof HomeFragment) {
                homeFragment = (HomeFragment) restored;
            }
        }
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }

        //切换Fragment用的
        fragments  = new ArrayList<>();
        fragments.add(homeFragment);
        // The query page sits at index 1, which onHouseTypeSelected switches to.
        fragments.add(new QueryFragment(false));
        fragments.add(new MineFragment());

        // With three pages, a limit of 2 keeps every page within range whichever page is current.
        viewPager.setOffscreenPageLimit(2);
        MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mainPagerAdapter);
        //viewPager关联底部button
        bottomBar.setViewPager(viewPager);

        //首页点击事件监听
        homeFragment.setActionListener(new HomeFragment.OnHomeActionListener() {
            @Override
            public void onCitySelected(int cityid, int citytype) {
                // This is forwarded without a null check, so setHomeListener must have run before
                // a city is picked.
                homeListener.onCitySelected(cityid, citytype);
            }

            @Override
            public void onHouseTypeSelected(String value) {
                //切换页面
                viewPager.setCurrentItem(1);

                // Every house type switches to the query page, but the value 出租房源 is not forwarded
                // to homeListener.
                if (!value.equals("出租房源")) {
                    homeListener.onHouseTypeSelected(value);
                }
            }
        });

    }

    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the activity's fragments list, so initData fills it before the adapter is set.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Left empty so the adapter never detaches a page that leaves the kept range.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to handleBackPress and super.onKeyDown is skipped, so the default back
        // handling does not start from this press.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //当前程序已经打开的情况下
        boolean isshow = intent.getBooleanExtra("userinfo", false);
        //判断是否检测更新
        boolean isdown = intent.getBooleanExtra("downapp", false);
        //判断单点登录
        boolean isbankups = intent.getBooleanExtra("isbankup", false);
        // Stored before the checks below so that a later successful loadUserInfo sees it.
        isbankup = isbankups;
        //账号登录
        if (isshow) {
            // The userinfo, downapp and isbankup extras act independently; an intent carrying
            // several of them triggers each action.
            refreshListener.refresh(true,false);
        }
        //更新版本
        if (isdown) {
            checkUpdate();
        }
        //单点登录
        if (isbankup) {
            refreshListener.refresh(true,true);
        }
    }

    //刷新回调
    public interface RefreshListener {
        /**
         * islogin is true for intent-driven refreshes; isbankup is true only for the single-login
         * case.
         */
        void refresh(boolean islogin,boolean isbankup);
    }

    /**
     * 主页事件监听
     */
    public interface HomeActionListener {
        void onCitySelected(int cityId, int type);

        void onHouseTypeSelected(String listtype);
    }

}
