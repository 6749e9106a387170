/*
 * Shows one landlord house's full description above three tabs (leases, repair, cleaning), all
 * built only after the house detail request succeeds. The tab fragments sit in a list that the
 * inner adapter reads by position, and the titles array labels them in the same order. Tab
 * fragments hand in listeners through the two setters, and onRestart calls each one that is set
 * with "refresh", so those tabs reload whenever the user comes back from another screen.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.HomeDetailBean;
import com.example.jiajiale.fragment.AllClientFragment;
import com.example.jiajiale.fragment.AlreadyFragment;
import com.example.jiajiale.fragment.AwaitFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One of a landlord's houses: its detail, its leases and its maintenance (repairs and cleaning).
 * Started with "homeid" and "islight" (true for a single house, false for the master house).
 */
public class HomeManageLandActivity extends BaseActivity {
    private TextView titleText;
    private TextView houseText;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Empty until the detail callback fills it, so the pager has no pages while the request is
     * pending or if it fails.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed by getPageTitle and passed to the tab bar, so it must keep one label per fragment,
     * in the fragments' order.
     */
    private final String[] titles = {"租约", "维修", "保洁"};
    /**
     * Both listeners stay null until a tab registers one, which is why onRestart checks each
     * before calling it.
     */
    private OnHomeManageLandRefreshListener repairListener;
    private OnRefreshCallback cleanListener;

    /** Lets the repair tab reload when the screen comes back to the front. */
    public interface OnHomeManageLandRefreshListener {
        void onRefresh(String message);
    }

    /** Lets the cleaning tab reload when the screen comes back to the front. */
    public interface OnRefreshCallback {
        void onRefresh(String type);
    }

    /**
     * Keeps only the last listener given; a second call replaces the first.
     */
    public void setOnRefreshListener(OnHomeManageLandRefreshListener listener) {
        repairListener = listener;
    }

    public void setRefreshListener(OnRefreshCallback listener) {
        cleanListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_manage_land;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        titleText = findViewById(R.id.tv_title);
        houseText = findViewById(R.id.homeland_house);
        tabLayout = findViewById(R.id.slider);
        viewPager = findViewById(R.id.homeland_vp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("房源管理");
        // Falls back to 0 when the extra is missing; that id is still sent to the request and
        // passed to the tabs.
        final long homeId = getIntent().getLongExtra("homeid", 0);
        // A missing extra counts as false, the master-house case.
        final boolean isLight = getIntent().getBooleanExtra("islight", false);
        ApiRequests.getLightTrustHouseDetails(this, new ApiCallback<HomeDetailBean>() {
            @Override
            public void onFailure(Throwable e, String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(HomeDetailBean detail) {
                houseText.setText(detail.getHouse_info_all());
                // A single house lists its tenants' leases and the trust leases of its master
                // house; the master house lists the trust leases only.
                fragments.add(new AllClientFragment("房源租约", homeId, detail, true, isLight));
                fragments.add(new AlreadyFragment("房东维保", homeId, detail.getPhone(), false));
                fragments.add(new AwaitFragment("房东维保", homeId, detail.getPhone(), false));
                // The adapter is attached only after all three fragments are added, so its count
                // is three from the start.
                viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
                // A limit equal to the page count keeps every tab alive, so swiping never destroys
                // and recreates one.
                viewPager.setOffscreenPageLimit(fragments.size());
                // The titles are given to the tab bar directly, so they must line up with the
                // adapter's pages.
                tabLayout.setViewPager(viewPager, titles);
            }
        }, homeId);
    }

    /**
     * Runs only when the activity returns after being stopped, not on first creation, so the first
     * load is not triggered here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (repairListener != null) {
            repairListener.onRefresh("refresh");
        }
        if (cleanListener != null) {
            cleanListener.onRefresh("refresh");
        }
    }

    /**
     * Non-static, so it reads the activity's fragments list and titles array directly.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
