/*
 * Covers the owner page of a second-hand listing in its two modes: editing an existing owner, and
 * collecting a new owner before a new listing. It also covers the path from the published houses
 * list into that page. Edit mode comes from the isupdata extra with the listing bean under
 * resultdata. Without that extra, the next button opens EnteringOldHomeActivity, whose addHouse
 * request carries the owner's fields. Each screen is built from the intent the previous one
 * started, and results are handed back with receiveResult, so the chain of finishes is driven step
 * by step.
 */
package com.example.jiajiale.sales;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static com.example.jiajiale.account.Backend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.EnteringOldHomeActivity;
import com.example.jiajiale.activity.MyHomesActivity;
import com.example.jiajiale.activity.OldHomeActivity;
import com.example.jiajiale.activity.OldHomeAddFdMessActivity;
import com.example.jiajiale.bean.OldHomeDetailManBean;
import com.example.jiajiale.repair.Desk;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A second-hand listing's owner, edited, or entered with a new listing (EnteringOldHomeActivity), from 发布. */
@RunWith(RobolectricTestRunner.class)
public class OldListingOwnerTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void ownerIsEdited() throws Exception {
        // Only the phone is retyped. Sex and code_type must come back unchanged from the bean, and
        // listing id 8 is the id of the edit.
        OldHomeDetailManBean home = new Gson().fromJson("{\"id\":8,\"property\":\"本人\",\"landlord\":{\"name\":\"王房东\","
                + "\"sex\":\"女\",\"phone\":\"13911112222\",\"code_type\":\"0\",\"code_num\":\"110101199003071233\"}}", OldHomeDetailManBean.class);
        // With isupdata true, pressing next saves through editlinfo and finishes instead of moving
        // on.
        Activity a = Robolectric.buildActivity(OldHomeAddFdMessActivity.class,
                new Intent().putExtra("isupdata", true).putExtra("resultdata", home)).setup().get();
        type(a, R.id.client_phone, "13911113333");
        click(a, R.id.addclient_next);
        BackendStandIn.Request r = backend.last("/piece/plate/oldHouseHandle/editlinfo");
        assertEquals("8", r.fields.get("id"));
        assertEquals("13911113333 女 0", r.fields.get("landlord.phone") + " " + r.fields.get("landlord.sex") + " " + r.fields.get("landlord.code_type"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void newListingIsEntered() throws Exception {
        // Built with no extras, the page checks its required fields before moving on.
        Activity owner = Robolectric.buildActivity(OldHomeAddFdMessActivity.class).setup().get();
        click(owner, R.id.addclient_next);
        assertEquals("必填信息不完整", ShadowToast.getTextOfLatestToast());
        type(owner, R.id.client_name, "王房东");
        type(owner, R.id.client_phone, "13911112222");
        type(owner, R.id.client_type, "本人");
        click(owner, R.id.addclient_next);
        // The intent the owner page started is used to build the listing page, so the owner's name
        // and property reach addHouse.
        Intent in = shadowOf(owner).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(EnteringOldHomeActivity.class, in).setup().get();

        // The estate search reply is queued just before the search runs.
        backend.server.answer("/piece/plate/OldHouseHandle/relist", JsonParser.parseString("[{\"id\":\"31\",\"name\":\"幸福里\"}]"));
        type(a, R.id.entering_estate_edit, "幸福");
        click(a, R.id.entering_estate_serch);
        assertEquals("幸福", backend.last("/piece/plate/OldHouseHandle/relist").fields.get("name"));
        // Confirming the search dialog takes the only estate, whose id 31 is later sent as
        // house.real_estate.id.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("幸福里", ((TextView) a.findViewById(R.id.entering_estate)).getText().toString());
        click(a, R.id.entering_push);
        assertEquals("必填信息不完整", ShadowToast.getTextOfLatestToast());
        // fields and values are parallel arrays: for example, floor 5 of 18 is typed into infloor
        // and maxfloor.
        int[] fields = {R.id.entering_building, R.id.entering_unit, R.id.entering_number, R.id.entering_bedroom, R.id.entering_living,
                R.id.entering_toilet, R.id.entering_maxfloor, R.id.entering_infloor, R.id.entering_area, R.id.entering_price, R.id.entering_totalprice};
        String[] values = {"3", "2", "501", "3", "2", "1", "18", "5", "89", "15000", "133"};
        for (int i = 0; i < fields.length; i++) {
            type(a, fields[i], values[i]);
        }
        type(a, R.id.entering_usage, "住宅");
        // The direction is typed as text but is expected in the request as the code 1.
        type(a, R.id.entering_direction, "南");
        click(a, R.id.entering_push);
        BackendStandIn.Request r = backend.last("/piece/plate/oldHouseHandle/addHouse");
        assertEquals("王房东 本人 31", r.fields.get("landlord.name") + " " + r.fields.get("house.property") + " " + r.fields.get("house.real_estate.id"));
        assertEquals("5/18 1", r.fields.get("house.in_floor") + "/" + r.fields.get("house.max_floor") + " " + r.fields.get("house.direction"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void publishOpensAHousesOwnerForEditing() throws Exception {
        backend.server.answer("/common/RegionShow/list", JsonParser.parseString("[]"));
        backend.server.answer("/piece/oldHouseHandle/list", JsonParser.parseString("[{\"id\":55,\"re_name\":\"紫薇田园\",\"branch_name\":\"高新店\"}]"));
        backend.server.answer("/piece/plate/oldHouseHandle/details", JsonParser.parseString("{\"id\":55,\"property\":\"本人\","
                + "\"landlord\":{\"name\":\"王房东\",\"sex\":\"女\",\"phone\":\"13911112222\"}}"));
        Activity homes = Robolectric.buildActivity(MyHomesActivity.class, new Intent().putExtra("titlestatu", "平台")).setup().get();
        click(homes, R.id.online_push);
        Intent push = shadowOf(homes).getNextStartedActivity();
        Activity old = Robolectric.buildActivity(OldHomeActivity.class, push).setup().get();
        backend.last("/piece/oldHouseHandle/list");
        click(old, R.id.oldhome_add);
        Intent add = shadowOf(old).getNextStartedActivity();
        assertEquals(OldHomeAddFdMessActivity.class.getName(), add.getComponent().getClassName());
        // The add button opens a blank owner page, with no isupdata extra.
        assertFalse(add.hasExtra("isupdata"));
        // Clicking the row fetches the house details by id 55 and starts the owner page filled
        // with them.
        Desk.clickRow(old, R.id.oldhome_rv, 0);
        assertNotNull(withText(old.findViewById(R.id.oldhome_rv), "高新店"));
        assertEquals("55", backend.last("/piece/plate/oldHouseHandle/details").fields.get("id"));
        Intent edit = shadowOf(old).getNextStartedActivity();
        Activity owner = Robolectric.buildActivity(OldHomeAddFdMessActivity.class, edit).setup().get();
        assertEquals("王房东", ((TextView) owner.findViewById(R.id.client_name)).getText().toString());
        click(owner, R.id.addclient_next);
        assertEquals("55", backend.last("/piece/plate/oldHouseHandle/editlinfo").fields.get("id"));
        // Results are fed back by hand. The owner page's code goes to OldHomeActivity, which then
        // sets RESULT_OK itself. RESULT_OK then goes to MyHomesActivity, which finishes on it.
        shadowOf(old).receiveResult(edit, shadowOf(owner).getResultCode(), new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(old).getResultCode());
        shadowOf(homes).receiveResult(push, Activity.RESULT_OK, new Intent());
        assertTrue(homes.isFinishing());
    }
}
