package com.example.jiajiale.fragment;

/** The "我的推荐房源" tab of MyRecommendActivity: houses recommended to rent out. */
public class MyRecomHomeFragment extends MyRecomFragment {

    @Override
    protected String listType() {
        return "我的推荐房源";
    }
}
