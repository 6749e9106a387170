/*
 * Shows the invite-friends screen, whose title is set in initData, with a back bar and an image
 * that leads to RecommendActivity.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.upload.AmountValidator;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

public class InviteActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }
    @Override
    public void initView() {
        LinearLayout title= (LinearLayout) findViewById(R.id.title_back);
        titleView= (TextView) findViewById(R.id.title_text);
        ImageView rule= (ImageView) findViewById(R.id.invite_img);
        // Both the back bar and the image report to onClick, which tells them apart by view id.
        title.setOnClickListener(this);
        rule.setOnClickListener(this);
    }
    @Override
    public void initData() {
        titleView.setText("邀请好友享佣金");
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.invite_img:
                // The image opens RecommendActivity with "hometitle" set only after checkLogin
                // passes and the current city in MyApplition.cityData allows it. A citytype of 0
                // and a false isRecomcity each stop with a different toast, checked in that order.
                if (AmountValidator.checkLogin(this)){
                    if(MyApplition.cityData.getCitytype()==0){
                        showToast("该地区暂无房源,无法操作");
                    }else if(!MyApplition.cityData.isRecomcity()){
                        showToast("该地区暂未开放此功能");
                    }else{
                        Intent ruleIntent =new Intent(this, RecommendActivity.class);
                        ruleIntent.putExtra("hometitle","推荐");
                        startActivity(ruleIntent);

                    }

                }
                break;
        }
    }
}
