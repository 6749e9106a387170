package com.example.jiajiale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.RecomNewBean;

/**
 * One buyer recommended for a new home (a row of "我的推荐买家"): the list hands the whole
 * RecomNewBean over as the "itemdata" extra, and this screen shows it.
 */
public class RecomNewDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recomnew_detail;
    }

    @Override
    public void initView() {
        LinearLayout back = findViewById(R.id.back);
        TextView title = findViewById(R.id.tv_title);
        title.setText("推荐详情");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        RecomNewBean clue = (RecomNewBean) getIntent().getSerializableExtra("itemdata");
        ((TextView) findViewById(R.id.recomnew_name)).setText(clue.getCustoms_name());
        ((TextView) findViewById(R.id.recomnew_phone)).setText(clue.getCustoms_phone());
        ((TextView) findViewById(R.id.recomnew_time)).setText(clue.getCreate_time());
    }
}
