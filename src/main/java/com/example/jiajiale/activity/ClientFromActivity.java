/*
 * Lets the user pick where a client came from and hands the choice back as the fromtype string
 * result. initData builds two fixed groups, online and offline channels, each with its own child
 * list, and shows them in an expandable list; tapping any child returns that child's text. A
 * separate row outside the list returns 其他.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.core.adapter.ClientFromAdapter;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClientFromActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_name;
    private ExpandableListView exListView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_from;
    }

    @Override
    public void initView() {
        LinearLayout title_back = findViewById(R.id.title_back);
        title_name = findViewById(R.id.title_name);
        exListView = findViewById(R.id.exListView);
        RelativeLayout other_layout=findViewById(R.id.from_othre);
        other_layout.setOnClickListener(this);
        title_back.setOnClickListener(this);
    }

    @Override
    public void initData() {
        title_name.setText("客户来源");
        List<String> groupList = new ArrayList<>();
        groupList.add("线上平台");
        groupList.add("线下平台");

        List<String> posionList = new ArrayList<>();
        posionList.add("天猫好房");
        posionList.add("58同城");
        posionList.add("闲鱼");
        posionList.add("贝壳");
        posionList.add("安居客");
        posionList.add("蘑菇租房");
        posionList.add("赶集网");
        List<String> powerlist = new ArrayList<>();
        powerlist.add("租客介绍");
        powerlist.add("中介介绍");
        powerlist.add("传单宣传");
        // Child lists are added in the same order as groupList, so index 0 holds the online
        // platforms and index 1 the offline sources.
        List<List<String>> childList = new ArrayList<>();
        childList.add(posionList);
        childList.add(powerlist);
        ClientFromAdapter adapter = new ClientFromAdapter(this, groupList, childList);
        exListView.setAdapter(adapter);
        exListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                Intent intent = new Intent();
                intent.putExtra("fromtype", childList.get(i).get(i1));
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.from_othre:
                Intent intent = new Intent();
                // Fixed text for the row outside the list, sent under the same extra key as the
                // list choices so the caller reads one key either way.
                intent.putExtra("fromtype","其他");
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
