/*
 * Contact page with a back button and three rows. Each row opens FillMessActivity, and the rows
 * differ only in the role string sent as the "fillmess" extra: 业主, 运营商 or 用户.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

public class RelationActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    public void initView() {
        // Only the title is kept in a field, because initData sets its text later; the back button
        // and the rows are looked up just to attach this activity as their click listener.
        LinearLayout backLayout=findViewById(R.id.back);
        titleView=findViewById(R.id.title);
        RelativeLayout ownerLayout=findViewById(R.id.relation_ownerlayout);
        RelativeLayout operatorLayout=findViewById(R.id.relation_operatorlayout);
        RelativeLayout userLayout=findViewById(R.id.relation_userlayout);

        backLayout.setOnClickListener(this);
        ownerLayout.setOnClickListener(this);
        operatorLayout.setOnClickListener(this);
        userLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleView.setText("联系我们");
    }

    @Override
    public void onClick(View v) {
        // Clicks from views not registered in initView fall through to default and do nothing.
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            // The "fillmess" value is the only extra sent, so it alone tells the three rows apart.
            case R.id.relation_ownerlayout://业主
                Intent ownerIntent=new Intent(RelationActivity.this, FillMessActivity.class);
                ownerIntent.putExtra("fillmess","业主");
                startActivity(ownerIntent);
                break;
            case R.id.relation_operatorlayout://运营商
                Intent operatorIntent=new Intent(RelationActivity.this, FillMessActivity.class);
                operatorIntent.putExtra("fillmess","运营商");
                startActivity(operatorIntent);
                break;
            case R.id.relation_userlayout://用户
                Intent userIntent=new Intent(RelationActivity.this, FillMessActivity.class);
                userIntent.putExtra("fillmess","用户");
                startActivity(userIntent);
                break;
            default:
                break;
        }
    }
}
