/*
 * Checks two workbench customer screens, each built with its title extras. Each screen must
 * request page 1 of its path, and a click on its first row must start the matching order screen
 * with the row's id as "orderid". GroupClientActivity leads to OrderDetailActivity, and
 * GroupClientNewActivity with "isold" leads to OldClientDetailActivity.
 */
package com.example.jiajiale.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.GroupClientActivity;
import com.example.jiajiale.activity.GroupClientNewActivity;
import com.example.jiajiale.activity.OldClientDetailActivity;
import com.example.jiajiale.activity.OrderDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A workbench's customers (rental, second-hand), each opening its order. */
@RunWith(RobolectricTestRunner.class)
public class GroupClientTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void businessCustomersOpenTheirOrder() throws Exception {
        // The reply is answered before setup(), since the activity sends the list request while it
        // is being created.
        backend.server.answer("/piece/merch/clewOrdersHandle/list", JsonParser.parseString(
                "[{\"id\":91,\"customs_name\":\"张三\",\"customs_phone\":\"13900000000\"}]"));
        Activity a = Robolectric.buildActivity(GroupClientActivity.class, new Intent()
                .putExtra("toptitle", "全部客户").putExtra("titlestatu", true)).setup().get();
        // backend.last gives the most recent request to this path, so the page and limit checked
        // are those of the first load.
        BackendStandIn.Request sent = backend.last("/piece/merch/clewOrdersHandle/list");
        assertEquals("1", sent.fields.get("page"));
        assertEquals("20", sent.fields.get("limit"));
        assertEquals(91L, open(a, OrderDetailActivity.class).getLongExtra("orderid", 0));
    }

    @Test
    public void secondHandCustomersOpenTheirOrder() throws Exception {
        backend.server.answer("/piece/plate/oldHouseOrdersHandle/listOwner", JsonParser.parseString(
                "[{\"id\":92,\"customs_name\":\"李四\"}]"));
        Activity a = Robolectric.buildActivity(GroupClientNewActivity.class, new Intent()
                .putExtra("toptitle", "我的客户").putExtra("isold", true)).setup().get();
        assertEquals("1", backend.last("/piece/plate/oldHouseOrdersHandle/listOwner").fields.get("page"));
        assertEquals(92L, open(a, OldClientDetailActivity.class).getLongExtra("orderid", 0));
    }

    /**
     * Shared by both tests, this lays out the screen's list, clicks row 0 with performClick and
     * asserts which screen was started. It returns that intent so the caller can check its extras.
     */
    private static Intent open(Activity a, Class<?> screen) {
        // android.R.id.content is the root that holds the activity's layout, so Pages.rows can
        // find groupclient_rv anywhere on the screen.
        android.view.View page = a.findViewById(android.R.id.content);
        Pages.rows(page, R.id.groupclient_rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
