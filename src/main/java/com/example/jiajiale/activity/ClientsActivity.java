/*
 * Acts as a menu of client-list entries, each opening GroupClientActivity or
 * GroupClientNewActivity with a title and the incoming clientcut value. The isstatu extra picks
 * merchant mode, which titles the screen for merchants and shows the first section. Otherwise it
 * picks sales mode, where each of three sections is shown only if the current workbench entry's
 * operations_btn list holds its code. Clicks route purely by view id; no data is loaded here.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

public class ClientsActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_name;
    private LinearLayout allLayout, groupUserLayout, allsLayout, newAllLayout, oldLayout;
    /**
     * True for merchant mode; read from the isstatu extra and forwarded as titlestatu to the first
     * three entries only.
     */
    private boolean isstatu;
    /**
     * Read from the clientcut extra with -1 as the fallback and passed on unchanged to every
     * entry.
     */
    private int clientcut;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clients;
    }

    @Override
    public void initView() {
        LinearLayout title_back = findViewById(R.id.title_back);
        title_name = findViewById(R.id.title_name);
        allLayout = findViewById(R.id.client_alllayout);
        LinearLayout myUserLayout = findViewById(R.id.client_myuser);
        groupUserLayout = findViewById(R.id.client_groupuser);
        allsLayout = findViewById(R.id.client_alls);
        newAllLayout = findViewById(R.id.client_newalllayout);
        oldLayout = findViewById(R.id.client_oldlayout);
        LinearLayout newUserLayout = findViewById(R.id.client_newuser);
        LinearLayout newGroupUserLayout = findViewById(R.id.client_newgroupuser);
        LinearLayout newAllsLayout = findViewById(R.id.client_newalls);

        LinearLayout oldUserLayout = findViewById(R.id.client_olduser);
        LinearLayout oldGroupUserLayout = findViewById(R.id.client_oldgroupuser);
        LinearLayout oldAllsLayout = findViewById(R.id.client_oldalls);
        title_back.setOnClickListener(this);
        myUserLayout.setOnClickListener(this);
        groupUserLayout.setOnClickListener(this);
        allsLayout.setOnClickListener(this);
        newUserLayout.setOnClickListener(this);
        newGroupUserLayout.setOnClickListener(this);
        newAllsLayout.setOnClickListener(this);

        oldUserLayout.setOnClickListener(this);
        oldGroupUserLayout.setOnClickListener(this);
        oldAllsLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        isstatu = getIntent().getBooleanExtra("isstatu", false);
        clientcut = getIntent().getIntExtra("clientcut", -1);
        // This method only ever makes sections visible and never hides one, so any section not
        // shown here keeps the visibility the layout gives it.
        if (isstatu) {
            title_name.setText("客户管理(商户)");
            allLayout.setVisibility(View.VISIBLE);
        } else {
            title_name.setText("客户管理(销售)");
            // The entry is picked by MyApplition.selectedTabIndex from the user's workbench_list;
            // code 210 reveals the first section, 207 the new-client section and 208 the
            // older-client section, each checked on its own.
            if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_btn.contains(210)) {
                allLayout.setVisibility(View.VISIBLE);
            }

            if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_btn.contains(207)) {
                newAllLayout.setVisibility(View.VISIBLE);
            }

            if (MyApplition.userBean.workbench_list.get(MyApplition.selectedTabIndex).operations_btn.contains(208)) {
                oldLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // The first three entries share GroupClientActivity and differ only in the toptitle
            // text, which names the scope: own, group or all clients.
            case R.id.client_myuser:
                intent = new Intent(ClientsActivity.this, GroupClientActivity.class);
                intent.putExtra("toptitle", "我的客户");
                intent.putExtra("titlestatu", isstatu);
                intent.putExtra("clientcut", clientcut);
                startActivity(intent);
                break;
            case R.id.client_groupuser:
                intent = new Intent(ClientsActivity.this, GroupClientActivity.class);
                intent.putExtra("toptitle", "小组客户");
                intent.putExtra("titlestatu", isstatu);
                intent.putExtra("clientcut", clientcut);
                startActivity(intent);
                break;
            case R.id.client_alls:
                intent = new Intent(ClientsActivity.this, GroupClientActivity.class);
                intent.putExtra("toptitle", "全部客户");
                intent.putExtra("titlestatu", isstatu);
                intent.putExtra("clientcut", clientcut);
                startActivity(intent);
                break;
            // The new-client entries open GroupClientNewActivity without titlestatu, so that
            // screen gets no mode flag from here.
            case R.id.client_newuser:
                intent = new Intent(ClientsActivity.this, GroupClientNewActivity.class);
                intent.putExtra("toptitle", "我的客户");
                intent.putExtra("clientcut", clientcut);
                startActivity(intent);
                break;
            case R.id.client_newgroupuser:
                intent = new Intent(ClientsActivity.this, GroupClientNewActivity.class);
                intent.putExtra("toptitle", "小组客户");
                intent.putExtra("clientcut", clientcut);
                startActivity(intent);
                break;
            case R.id.client_newalls:
                intent = new Intent(ClientsActivity.this, GroupClientNewActivity.class);
                intent.putExtra("toptitle", "全部客户");
                intent.putExtra("clientcut", clientcut);
                startActivity(intent);
                break;
            case R.id.client_olduser:
                intent = new Intent(ClientsActivity.this, GroupClientNewActivity.class);
                intent.putExtra("toptitle", "我的客户");
                intent.putExtra("clientcut", clientcut);
                // The older-client entries reuse GroupClientNewActivity with the same three titles
                // and add isold set to true, the only thing that sets them apart from the
                // new-client entries.
                intent.putExtra("isold", true);
                startActivity(intent);
                break;
            case R.id.client_oldgroupuser:
                intent = new Intent(ClientsActivity.this, GroupClientNewActivity.class);
                intent.putExtra("toptitle", "小组客户");
                intent.putExtra("clientcut", clientcut);
                intent.putExtra("isold", true);
                startActivity(intent);
                break;
            case R.id.client_oldalls:
                intent = new Intent(ClientsActivity.this, GroupClientNewActivity.class);
                intent.putExtra("toptitle", "全部客户");
                intent.putExtra("clientcut", clientcut);
                intent.putExtra("isold", true);
                startActivity(intent);
                break;
        }
    }
}
