/*
 * Builds four list fragments, all with the same tab label and a false flag, and puts them in a
 * ViewPager through an inline FragmentPagerAdapter. A SlidingTabLayout then draws the tab strip
 * from the titles array.
 */
package com.example.jiajiale.activity;

import android.view.View;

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
 * Houses recommended to the platform (平台推荐), in tabs by status: all (0), awaiting (3),
 * following (1) and done (2); each tab is the shared list fragment for "平台推荐", which opens
 * RecomHomeDetailActivity for a house.
 */
public class RecomPTActivity extends BaseActivity {
    private static final String TAB = "平台推荐";
    private final String[] titles = {"全部", "待跟进", "跟进中", "已完成"};
    /**
     * Filled once in initData. The adapter reads it by position, so its size sets the page count.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_recom_pt;
    }

    @Override
    public void initView() {
        findViewById(R.id.recompt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // The fragment order must match titles.
        fragments.add(new AllClientFragment(TAB, false));
        fragments.add(new AwaitFragment(TAB, false));
        fragments.add(new FollowFragment(TAB, false));
        fragments.add(new AlreadyFragment(TAB, false));
        ViewPager viewPager = findViewById(R.id.recompt_vp);
        // This adapter supplies no page titles; the tab strip gets its labels from the titles
        // array passed to setViewPager below.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        ((SlidingTabLayout) findViewById(R.id.recompt_tab)).setViewPager(viewPager, titles);
    }
}
