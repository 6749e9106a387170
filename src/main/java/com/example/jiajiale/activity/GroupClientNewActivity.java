/*
 * Keeps GroupClientActivity's paging, refresh and call handling, but with its own NewClientBean
 * list and endpoints chosen by title and the isold flag. rows() runs from initData before the
 * first load, so it sets old before load reads it. pageOf fills this class's list, which the
 * adapter built here shows.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.NewClientBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A workbench's new-home customers (ClientsActivity; "isold" true: second-hand ones), by
 * "toptitle" 我的客户 / 小组客户 / 全部客户, as GroupClientActivity lists rental ones; a tap opens
 * NewClientDetailActivity or OldClientDetailActivity.
 */
public class GroupClientNewActivity extends GroupClientActivity {
    /**
     * Set in rows(), which runs before the first load.
     */
    private boolean old;
    /**
     * Hides the parent's clients list of the same name; pageOf and the row listeners here use this
     * one.
     */
    private final List<NewClientBean> clients = new ArrayList<>();

    @Override
    protected RecyclerView.Adapter<?> rows() {
        old = getIntent().getBooleanExtra("isold", false);
        // AdditionClientActivity adds rental and second-hand customers only
        findViewById(R.id.groupclient_add).setVisibility(old ? View.VISIBLE : View.GONE);
        Rows<NewClientBean> rows = new Rows<NewClientBean>(this, clients) {
            @Override
            protected String nameOf(NewClientBean item) {
                return item.getCustoms_name();
            }

            @Override
            protected String phoneOf(NewClientBean item) {
                return item.getCustoms_phone();
            }

            @Override
            protected String timeOf(NewClientBean item) {
                // The third line shows the estate name, or stays empty when the order has none.
                return item.getReal_estate() == null ? "" : item.getReal_estate().getName();
            }
        };
        rows.listen(position -> {
            Intent intent = new Intent(this, old ? OldClientDetailActivity.class : NewClientDetailActivity.class);
            intent.putExtra("orderid", clients.get(position).getId());
            startActivity(intent);
        }, position -> call(clients.get(position).getCustoms_phone()));
        return rows;
    }

    @Override
    protected void load(boolean first) {
        if (first) {
            page = 1;
        }
        // Same paging callback as the parent, but filling this class's list.
        ApiCallback<List<NewClientBean>> cb = pageOf(clients, first);
        if ("我的客户".equals(topTitle)) {
            if (old) {
                // The owner endpoints take one null filter fewer than the group and all-orders
                // endpoints.
                ApiRequests.listOldOwnerOrders(this, cb, 0, page, 20, null, null, null, null, null, null, null);
            } else {
                ApiRequests.listNewOwnerOrders(this, cb, 0, page, 20, null, null, null, null, null, null, null);
            }
        } else if ("小组客户".equals(topTitle)) {
            if (old) {
                ApiRequests.listOldOrganizOrders(this, cb, 0, page, 20, null, null, null, null, null, null, null, null);
            } else {
                ApiRequests.listNewOrganizOrders(this, cb, 0, page, 20, null, null, null, null, null, null, null, null);
            }
        } else {
            if (old) {
                ApiRequests.listOldOrders(this, cb, 0, page, 20, null, null, null, null, null, null, null, null);
            } else {
                ApiRequests.listNewOrders(this, cb, 0, page, 20, null, null, null, null, null, null, null, null);
            }
        }
    }
}
