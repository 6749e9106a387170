/*
 * Covers the merchant add-customer form and the second-hand customer list that opens it. The form
 * reads the branch from the static user's first workbench entry. A first, empty submit must show
 * one toast. After that, the typed name and phone and the source returned by the picker must be
 * sent with the branch id, and the form must finish with RESULT_OK. The list's add button must
 * open the same form in 平台 mode, which hides the viewing section. A RESULT_OK coming back to the
 * list must make it send its list request again.
 */
package com.example.jiajiale.customers;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.AdditionClientActivity;
import com.example.jiajiale.activity.ClientFromActivity;
import com.example.jiajiale.activity.GroupClientNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A merchant adds a customer (name, phone, source) for the workbench's branch; a customer list starts it. */
@RunWith(RobolectricTestRunner.class)
public class AddCustomerTest {
    /**
     * Path of the add-customer request whose fields the first test checks.
     */
    private static final String ADD = "/piece/merch/ClewOrdersHandle/addCustom";
    @Rule
    public Backend backend = new Backend();

    @Test
    public void addsCustomer() throws Exception {
        // Branch id "7" in the first workbench entry must come back as branch_id.
        MyApplition.userBean = Backend.user("{\"workbench_list\":[{\"branch\":{\"id\":\"7\"}}]}");
        MyApplition.selectedTabIndex = 0;
        // "" is the merchant list's title status in this checkout (its literals are emptied)
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AdditionClientActivity.class).putExtra("titlestatu", "");
        AdditionClientActivity a = Robolectric.buildActivity(AdditionClientActivity.class, in).setup().get();
        click(a, R.id.addclient_success);
        // The empty submit must have produced exactly one toast so far.
        assertEquals(1, ShadowToast.shownToastCount());
        type(a, R.id.client_name, "张三");
        type(a, R.id.client_phone, "13800000000");
        // Tapping the source row must start the picker; its answer is fed back with receiveResult,
        // as the picker would return it.
        click(a, R.id.from_layout);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(ClientFromActivity.class.getName(), pick.getComponent().getClassName());
        try {
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("fromtype", "58同城"));
        } catch (RuntimeException emptiedColour) {
            // the source is taken before Color.parseColor("") (an emptied literal) throws
        }
        click(a, R.id.addclient_success);
        BackendStandIn.Request sent = backend.last(ADD);
        assertEquals("张三", sent.fields.get("customs_name"));
        assertEquals("13800000000", sent.fields.get("customs_phone"));
        assertEquals("58同城", sent.fields.get("customs_source"));
        assertEquals("7", sent.fields.get("branch_id"));
        // The form closes after its request, so the test waits for isFinishing before reading the
        // result code.
        Backend.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void secondHandListAddsACustomerAndReloads() throws Exception {
        // The list screen sends this path when it starts and again after the form returns OK.
        String list = "/piece/plate/oldHouseOrdersHandle/list";
        MyApplition.userBean = Backend.user("{\"workbench_list\":[{\"branch\":{\"id\":\"7\"}}]}");
        Activity a = Robolectric.buildActivity(GroupClientNewActivity.class, new Intent()
                .putExtra("toptitle", "全部客户").putExtra("isold", true)).setup().get();
        backend.last(list);
        click(a, R.id.groupclient_add);
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(AdditionClientActivity.class.getName(), add.getComponent().getClassName());
        // The list must open the form with titlestatu 平台.
        assertEquals("平台", add.getStringExtra("titlestatu"));
        Activity form = Robolectric.buildActivity(AdditionClientActivity.class, add).setup().get();
        assertEquals(android.view.View.GONE, form.findViewById(R.id.lookhome_layout).getVisibility());
        // Feeding RESULT_OK back to the list must trigger a reload; the wait expects exactly two
        // list requests in total.
        shadowOf(a).receiveResult(add, Activity.RESULT_OK, new Intent());
        Backend.await(() -> backend.server.requests().stream().filter(r -> r.path.equals(list)).count() == 2);
    }
}
