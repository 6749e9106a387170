/*
 * Hosts three recommendation pages in a view pager that a segment control switches between.
 * initData builds the fragment list in a fixed order and hands it to the pager through
 * RecommendPagerAdapter. Each segment change then selects the page at the same index.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.fragment.MyRecomFragment;
import com.example.jiajiale.fragment.MyRecomHomeFragment;
import com.example.jiajiale.fragment.MyRecomNewFragment;
import com.example.jiajiale.view.NoScrollViewPager;
import com.example.jiajiale.view.SegmentControlView;

import java.util.ArrayList;
import java.util.List;

public class MyRecommendActivity extends BaseActivity {

    private SegmentControlView segmentControl;
    private TextView titleView;

    private NoScrollViewPager viewPager;
    /**
     * RecommendPagerAdapter reads this list directly, so it must be filled before the adapter is
     * attached.
     */
    private List<Fragment> fragments;

    /**
     * Serves pages straight from fragments; both the page count and each page come from that list
     * by index.
     */
    public class RecommendPagerAdapter extends FragmentPagerAdapter {

        public RecommendPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The empty body skips FragmentPagerAdapter's own destroyItem, so fragments that leave the
         * kept range are not detached and keep their views.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Override
    public void initView() {
        LinearLayout btnBack=findViewById(R.id.last_layout);
        titleView=findViewById(R.id.title_text);
        segmentControl=findViewById(R.id.segment_control);
        viewPager=findViewById(R.id.recommend_viewpager);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

        titleView.setText("我的推荐");

        //初始化Fragment
        fragments=new ArrayList<>();
        fragments.add(new MyRecomFragment());
        fragments.add(new MyRecomHomeFragment());
        fragments.add(new MyRecomNewFragment());

        // fragments is already filled at this point, because getCount reads it as soon as the
        // adapter is attached.
        viewPager.setAdapter(new RecommendPagerAdapter(getSupportFragmentManager()));

        segmentControl.setViewPager(viewPager);
        segmentControl.getSelectedIndex();
        segmentControl.setGradient(true);
        segmentControl.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int position) {
                // false switches to the page at the segment's index without the scroll animation.
                viewPager.setCurrentItem(position,false);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_recommend;
    }



}
