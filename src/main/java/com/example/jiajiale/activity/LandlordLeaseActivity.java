/*
 * Three lease tabs over a ViewPager. initData fills the fragments list in the same order as the
 * titles array, then attaches the inner adapter and binds the tab bar, which reads labels from
 * titles. The fragments are created once per activity instance and are never rebuilt here.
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

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.fragment.AlreadyFragment;
import com.example.jiajiale.fragment.AwaitFragment;
import com.example.jiajiale.fragment.EntrLeaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The landlord's leases (Mine "房东留房"): the houses entrusted to the company, the tenants' signed
 * leases (status 2) and the cancelled ones (status 3).
 */
public class LandlordLeaseActivity extends BaseActivity {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleText;
    /**
     * Read by position in the adapter; empty until initData runs.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * One label per fragment, in the order initData adds them.
     */
    private final String[] titles = {"托管租约", "租客租约", "已取消"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_landlord_lease;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        titleText = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.slider);
        viewPager = findViewById(R.id.landlease_vp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("房东留房");
        // The order here must match titles: entrusted leases, then the two status lists.
        fragments.add(new EntrLeaseFragment());
        fragments.add(new AlreadyFragment("房东租约", false));
        fragments.add(new AwaitFragment("房东租约", false));
        // The adapter is attached after the list is filled, so it reports three pages from the
        // start.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager, titles);
    }

    /**
     * Non-static, so it reads the activity's fragments and titles directly.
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
