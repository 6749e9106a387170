/*
 * Shows a bill-detail screen with three swipeable tabs (all, income and expense) under a sliding
 * tab strip. initData builds one fragment per tab, each given a title chosen from the "island"
 * extra and a true flag, then attaches TabPagerAdapter and binds the strip to the pager.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.fragment.AllClientFragment;
import com.example.jiajiale.fragment.AlreadyFragment;
import com.example.jiajiale.fragment.FollowFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MoneyMoreActivity extends BaseActivity {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private String[] titles;
    private List<Fragment> fragments;
    private String title;
    private TextView titleText;

    @Override
    public void initData() {
        titleText.setText("账单明细");
        // Tab titles are matched to fragments by index, so both must keep the same order and
        // length.
        titles = new String[]{"全部", "收入", "支出"};
        boolean island  =getIntent().getBooleanExtra("island",false);
        // Landlord mode passes the landlord title to every fragment, and any other launch passes
        // the plain title.
        if (island) {
            title = "房东账单明细";
        }else {
            title = "账单明细";
        }
        fragments = new ArrayList<>();
        fragments.add(new AllClientFragment(title, true));
        fragments.add(new FollowFragment(title, true));
        fragments.add(new AlreadyFragment(title, true));
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // The strip is bound only after the adapter is set, since it builds its tabs from the
        // pager's pages.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void initView() {
        LinearLayout back_button = (LinearLayout) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title);
        tabLayout = (SlidingTabLayout) findViewById(R.id.slider);
        viewPager = (ViewPager) findViewById(R.id.moneymore_vp);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_more;
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // The page count comes from the fragment list, and getPageTitle indexes titles with
            // the same position.
            return fragments.size();
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
        /**
         * Left empty so the base class does not detach a fragment when its page leaves the pager's
         * range, so all three stay attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
