package com.example.jiajiale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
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

/**
 * A repair worker's orders (维修工作台): all, open and finished, each a tab of the shared lists
 * ("维修订单", statuses 0, 1 and 2); a row opens WxWordDetailActivity. BjCliteActivity shows a
 * cleaner's orders the same way.
 */
public class WxCliteActivity extends BaseActivity {
    private final String[] titles = {"全部", "进行中", "已完成"};
    private final List<Fragment> fragments = new ArrayList<>();

    /** The shared lists' tab for this worker's orders. */
    protected String tabName() {
        return "维修订单";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_clite;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(tabName());
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        AllClientFragment all = new AllClientFragment(tabName(), false);
        // The all-orders tab's back button in its search bar leaves the screen.
        all.setCallback(new AllClientFragment.Callback() {
            @Override
            public void onAction() {
                finish();
            }
        });
        fragments.add(all);
        fragments.add(new FollowFragment(tabName(), false));
        fragments.add(new AlreadyFragment(tabName(), false));
        ViewPager viewPager = findViewById(R.id.clite_vp);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setOffscreenPageLimit(fragments.size());
        ((SlidingTabLayout) findViewById(R.id.slider)).setViewPager(viewPager, titles);
    }
}
