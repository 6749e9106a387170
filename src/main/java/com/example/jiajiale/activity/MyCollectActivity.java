/*
 * Shows two tabs, favourites and viewing appointments, behind a segment control linked to a
 * ViewPager. initView finds the views and wires the back button, and initData then needs those
 * views to build the two fragments, the adapter and the segment link. A segment change moves the
 * pager to the same index.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.CollectAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.fragment.AwaitFragment;
import com.example.jiajiale.fragment.ContractFragment;
import com.example.jiajiale.view.NoScrollViewPager;
import com.example.jiajiale.view.SegmentControlView;
import com.example.jiajiale.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
    private LinearLayout back;
    private TextView titletv;
    private ImageView imageView;
    private CollectAdapter adapter;
    private List<HomeListBean> list;
    private List<Fragment> fragments;
    private NoScrollViewPager viewPager;
    private SmartRefreshLayout refreshLayout;
    private SlideRecyclerView recyclerView;
    private SegmentControlView segmentControlView;
    private int pageIndex = 1, pageSize = 10;
    private boolean isRefresh = true;
    private boolean loading = false;

    @Override
    public void initData() {
        titletv.setText("收藏/约看");
        list = new ArrayList<>();
        fragments = new ArrayList<>();
        // Each tab fragment gets its header text and false, and the list order fixes the tabs:
        // favourites at index 0 and appointments at 1, matching the segment indexes passed to
        // setCurrentItem.
        AwaitFragment awaitFragment = new AwaitFragment("我的收藏",false);
        ContractFragment contractFragment = new ContractFragment("我的约看",false);
        fragments.add(awaitFragment);
        fragments.add(contractFragment);
        CollectPagerAdapter pagerAdapter = new CollectPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The control is linked to the pager here, and the listener below also moves the pager on
        // a segment change; the false argument jumps to the page without the slide animation.
        segmentControlView.setViewPager(viewPager);
        segmentControlView.getSelectedIndex();
        segmentControlView.setGradient(true);
        segmentControlView.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                viewPager.setCurrentItem(index,false);
            }
        });
    }

    /**
     * Count and items come straight from fragments, so the tabs are exactly the two built in
     * initData.
     */
    public class CollectPagerAdapter extends FragmentPagerAdapter{

        public CollectPagerAdapter(@NonNull FragmentManager fm) {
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
         * The empty body replaces the default detach, so a page leaving the pager keeps its
         * fragment attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    @Override
    public void initView() {
        // These lookups must run before initData, which uses titletv, the segment control and the
        // pager.
        back = findViewById(R.id.top_back);
        titletv = findViewById(R.id.top_title);
        segmentControlView = findViewById(R.id.sg_colleact);
        viewPager = findViewById(R.id.colleact_vp);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }
}
