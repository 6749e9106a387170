/*
 * Reads the house id and manager phone from the intent, creates four list fragments labelled "记录"
 * with them, and shows them in a ViewPager. The pager's inner adapter reads the activity's
 * fragment list and titles array by position. The SlidingTabLayout is attached after the adapter,
 * so its tabs follow the same order.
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
import com.example.jiajiale.fragment.AllClientFragment;
import com.example.jiajiale.fragment.AlreadyFragment;
import com.example.jiajiale.fragment.AwaitFragment;
import com.example.jiajiale.fragment.FollowFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A house's operation records: viewings, leases, bills and maintenance, each tab with a button to
 * call the manager. Started with "houseid" and "managerphone" (empty hides the button).
 */
public class RecordActivity extends BaseActivity {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleText;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Index-aligned with fragments: page i is titled titles[i], both in the tab strip and in
     * getPageTitle.
     */
    private final String[] titles = {"看房", "租约", "账单", "维保"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        titleText = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.slider);
        viewPager = findViewById(R.id.record_vp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("记录");
        // A missing extra gives a house id of 0, which the fragments receive as is.
        long houseId = getIntent().getLongExtra("houseid", 0);
        // May be null when the extra is absent. It is passed unchanged to three of the four
        // fragments, every one but the second.
        String managerPhone = getIntent().getStringExtra("managerphone");
        fragments.add(new AlreadyFragment("记录", houseId, managerPhone, false));
        fragments.add(new AllClientFragment("记录", houseId));
        fragments.add(new FollowFragment("记录", houseId, managerPhone));
        fragments.add(new AwaitFragment("记录", houseId, managerPhone, false));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // Runs after setAdapter, so the tab strip attaches to a pager that already has its pages.
        tabLayout.setViewPager(viewPager, titles);
    }

    /**
     * An inner, non-static class, so it reads the activity's fragments and titles directly and
     * holds no list of its own.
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
