/*
 * Builds a two-page pager, the in-progress list and the finished list for the type listType
 * returns, and links it to a segment control in both directions. The segment follows page changes
 * through setViewPager, and a tap on the segment turns the pager. Subclasses override only
 * listType, so every tab shares this layout and wiring.
 */
package com.example.jiajiale.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseFragment;
import com.example.jiajiale.view.NoScrollViewPager;
import com.example.jiajiale.view.SegmentControlView;

import java.util.Arrays;
import java.util.List;

/**
 * The "我的推荐" tab of MyRecommendActivity: the list in progress (AwaitFragment) and the finished
 * one (AlreadyFragment), one segment each. The other tabs show their own list type the same way.
 */
public class MyRecomFragment extends BaseFragment {

    /**
     * Passed to both child pages as their list type; overriding it is the only difference between
     * the tabs.
     */
    protected String listType() {
        return "我的推荐";
    }

    @Override
    public int getLayoutId() {
        return R.layout.myrecom_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both pages are created once per view creation and kept in this list, and getItem returns
        // these same instances instead of making new ones.
        List<Fragment> pages = Arrays.asList(new AwaitFragment(listType(), false), new AlreadyFragment(listType(), false));
        NoScrollViewPager pager = findView(R.id.myrecom_viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // child fragment manager ties the pages to this fragment.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }
        });
        SegmentControlView segment = findView(R.id.myrecom_segment);
        segment.setViewPager(pager);
        // false turns the page without the scroll animation; since NoScrollViewPager ignores
        // swipes, this tap handler is the only way the user changes page.
        segment.setOnSegmentChangedListener(position -> pager.setCurrentItem(position, false));
    }

    @Override
    public void initData() {
    }
}
