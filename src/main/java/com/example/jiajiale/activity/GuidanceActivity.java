/*
 * Shows a full-screen, swipeable guide of three images, with a row of grey dots and a red dot that
 * slides along them as the pages scroll. initView stores the "guidance" flag and wires the views
 * and click handlers. initData builds one ImageView page and one dot per image, gives the pages to
 * GuidePagerAdapter, measures the dot spacing once after layout, and moves the red dot from the
 * scroll callbacks. The enter button appears only on the last page, and both it and the cancel
 * text open MainActivity and close this screen.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

import java.util.ArrayList;

public class GuidanceActivity extends BaseActivity implements View.OnClickListener{
    private ViewPager viewPager;
    private LinearLayout container;
    private ImageView redImage;
    private TextView enterButton;
    //引导页图片数据
    private int[] guideImages={R.drawable.iv_ydy1,R.drawable.iv_ydy2,R.drawable.iv_ydy3};
    //ViewPager数据
    private ArrayList<ImageView> imageViews;
    /**
     * Horizontal distance in pixels between the first two dots, filled in after the first layout
     * pass; until then it is 0, so the red dot stays at leftMargin 0 while scrolling.
     */
    private int pageWidth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guidance;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @Override
    public void initView() {
        // The flag is written as soon as the guide is set up, not when the user leaves it, so it
        // is already stored even if the guide is abandoned midway.
        MyApplition.prefs.put("guidance", Boolean.TRUE);         //保存是否是第一次登录
        ((MyApplition) getApplication()).registerWx();
        viewPager=findViewById(R.id.guidance_vp);
        container=findViewById(R.id.ll_container);
        redImage=findViewById(R.id.iv_red);
        enterButton=findViewById(R.id.guidance_into);
        TextView cencal= findViewById(R.id.guidance_cencal);
        enterButton.setOnClickListener(this);
        cencal.setOnClickListener(this);
    }
    @Override
    public void initData() {
        // Pages and dots are built in the same loop, so there is exactly one dot per entry in
        // guideImages and the indices match the ViewPager positions.
        imageViews = new ArrayList<ImageView>();
        //创建ViewPager需要展示的view对象
        for(int index=0;index<guideImages.length;index++){
            ImageView imageView=new ImageView(this);
            imageView.setImageResource(guideImages[index]);
            //scaleType:指定对图片进行缩放的拉伸方式
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
            //创建引导点显示在界面上
            ImageView pointImage=new ImageView(this);
            pointImage.setImageResource(R.drawable.y_normal);
            //创建线性布局参数对象
            LinearLayout.LayoutParams layoutparams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if(index>0){
                //特殊的：位置从1开始【第一个点特殊不需要设置】
                layoutparams.leftMargin=20;
            }
            //设置到ImageView上
            pointImage.setLayoutParams(layoutparams);
            //添加到界面上
            container.addView(pointImage);
        }
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(guidePagerAdapter);
        //根据屏幕左上位置移动【结束事件】
        redImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Dot positions are only known after layout, so the spacing is read once, in a global
            // layout callback that removes itself. It reads child 1, so it needs at least two
            // dots, which the three images provide.
            @Override
            public void onGlobalLayout() {
                //布局结束没有必要继续发出通知
                redImage.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //左移间距 = 第0个和第1位置差距(前提条件)
                pageWidth = container.getChildAt(1).getLeft()-container.getChildAt(0).getLeft();
            }
        });
        //对ViewPager界面切换进行监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //界面中滚动事件
            @Override
            public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
                //根据选择的位置更改布局
                int disatance=(int)(pageWidth*positionOffset)+position*pageWidth;
                //让红色小圆点移动
                // 父布局->相对布局
                RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) redImage.getLayoutParams();
                // The red dot's leftMargin is pageWidth * (position + positionOffset). With dots
                // 40 px apart, halfway from page 1 to page 2 (position 1, offset 0.5) gives 20 +
                // 40 = 60 px, midway between the second and third dots. The cast requires redImage
                // to sit inside a RelativeLayout.
                layoutParams.leftMargin=disatance;
                //设置到相对布局上
                redImage.setLayoutParams(layoutParams);
            }
            //界面选中事件
            @Override
            public void onPageSelected(int position) {
                // Only the last index (2 for three images) shows the enter button; moving back to
                // any earlier page hides it again with GONE.
                if (position==imageViews.size()-1){
                    enterButton.setVisibility(View.VISIBLE);
                }else {
                    enterButton.setVisibility(View.GONE);
                }
            }
            //界面滚动状态改变事件
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    public void onClick(View view) {
        // Both the enter button and the cancel text lead to the same place: MainActivity starts
        // and finish removes the guide from the back stack.
        switch (view.getId()){
            case R.id.guidance_into:       //立即进入
                startActivity(new Intent(GuidanceActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.guidance_cencal:      //取消
                startActivity(new Intent(GuidanceActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
    //引导界面适配器
    public class GuidePagerAdapter extends PagerAdapter{
        /**
         //初始化条目的事件
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //复用机制【view对象被回收了不去销毁，被放到了废旧view集合中】
            ImageView imageView=imageViews.get(position);
            // Each position maps to the same prebuilt ImageView. destroyItem removes it from the
            // container first, so adding it back later does not meet a view that already has a
            // parent.
            container.addView(imageView);
            return imageView;
        }
        /**
         //注销条目的事件
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            container.removeView((View) object);
        }
        //view:创建好的界面
        //object:instantiateItem返回的对象
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough to match them.
            return view ==object;
        }
        //获取数据源的长度
        @Override
        public int getCount(){
            return imageViews.size();
        }
    }
}
