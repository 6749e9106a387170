package com.example.jiajiale.adapter;

import android.content.Context;

import com.example.jiajiale.bean.UserRecomBean;

import java.util.List;

/**
 * Houses recommended to the platform, shown as RecomHomeAdapter shows the user's own.
 */
public class RecomPTHomeAdapter extends RecomHomeAdapter {
    public RecomPTHomeAdapter(Context context, List<UserRecomBean> recoms) {
        super(context, recoms);
    }
}
