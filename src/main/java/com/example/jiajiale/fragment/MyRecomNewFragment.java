package com.example.jiajiale.fragment;

/** The "我的推荐买家" tab of MyRecommendActivity: buyers recommended for new houses. */
public class MyRecomNewFragment extends MyRecomFragment {

    @Override
    protected String listType() {
        return "我的推荐买家";
    }
}
