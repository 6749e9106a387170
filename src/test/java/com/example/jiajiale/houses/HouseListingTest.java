/*
 * Checks four house-editing screens against the repair Desk backend. A description added through
 * the df dialog is saved and returned in the back-press result. A furniture row's delete button
 * removes it by id. Opening a furniture section lays it and its rows out at their measured
 * heights. A platform house is taken off listing from its management screen. Each flow first
 * triggers the validation toast and then supplies what it asks for.
 */
package com.example.jiajiale.houses;

import static com.example.jiajiale.account.Backend.idle;
import static com.example.jiajiale.repair.Desk.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.upload.PopupHelper;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.FurnitureActivity;
import com.example.jiajiale.activity.HomeManagePTActivity;
import com.example.jiajiale.activity.HomeMarkActivity;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.RemarkBean;
import com.example.jiajiale.repair.Desk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A house's descriptions are added and handed back; a furniture row is deleted and its section opens whole; a platform house is hidden. */
@RunWith(RobolectricTestRunner.class)
public class HouseListingTest {
    @Rule
    public Desk desk = new Desk();

    @Test
    public void descriptionIsAdded() throws Exception {
        ArrayList<RemarkBean> marks = new ArrayList<>();
        // The screen starts with one description, so after one is added the returned list holds
        // two and the new entry is second.
        marks.add(new RemarkBean(1, "交通", "近地铁", false));
        HomeMarkActivity a = Robolectric.buildActivity(HomeMarkActivity.class,
                new Intent().putExtra("locallist", marks).putExtra("isjj", false)).setup().get();
        click(a, R.id.add_local);
        // The add dialog is a fragment tagged df. Its view is fetched once and reused for both the
        // empty submit and the filled one.
        View dialog = a.getSupportFragmentManager().findFragmentByTag("df").getView();
        dialog.findViewById(R.id.yh_prompt_dialog_confirm_button).performClick();
        assertEquals("两项皆不可为空", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.markedit_name)).setText("配套");
        ((TextView) dialog.findViewById(R.id.bankedit_remarks)).setText("近商场");
        // The reply 5 becomes the new description's id, which is checked below on the second entry
        // of the returned list.
        desk.answer("/piece/merch/houseRemarkProce/save", "5");
        dialog.findViewById(R.id.yh_prompt_dialog_confirm_button).performClick();
        BackendStandIn.Request sent = desk.sent("/piece/merch/houseRemarkProce/save");
        // The dialog's two fields are posted as the nested form keys remark.title and
        // remark.content.
        assertEquals("配套", sent.fields.get("remark.title"));
        assertEquals("近商场", sent.fields.get("remark.content"));
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // Pressing back through onKeyDown makes the screen set RESULT_OK with the list under
        // locallist. Idling lets that handling finish before the result is read.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        List<RemarkBean> back = (List<RemarkBean>) shadowOf(a).getResultIntent().getSerializableExtra("locallist");
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(2, back.size());
        assertEquals(5, back.get(1).getId());
    }

    @Test
    public void furnitureRowIsDeleted() throws Exception {
        ArrayList<FurniBean.PublicBean> furniture = new ArrayList<>();
        // Furniture id 7 is the value the remove request must carry.
        furniture.add(new FurniBean.PublicBean(7, "沙发", "", "", "", false));
        FurnitureActivity a = Robolectric.buildActivity(FurnitureActivity.class, new Intent().putExtra("ischecks", true)
                .putExtra("isconfig", true).putExtra("isstatus", true).putExtra("publics", furniture)
                .putExtra("privates", new ArrayList<FurniBean.PrivateBean>())).setup().get();
        RecyclerView rows = a.findViewById(R.id.public_rv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView delete = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fur_detail);
        assertEquals("删除", delete.getText().toString());
        // A positive width shows the delete button was actually laid out, not merely present in
        // the row.
        assertTrue(delete.getWidth() > 0);
        delete.performClick();
        assertEquals("7", desk.sent("/piece/merch/furnitureListController/remove").fields.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void furnitureSectionOpensToItsRowsFullHeight() throws Exception {
        // Two public rows and no private ones, so the opened section should hold exactly the two
        // rows checked below.
        desk.answer("/common/FurnitureListController/list", "{\"publicList\": [{\"id\": 1, \"name\": \"沙发\"},"
                + " {\"id\": 2, \"name\": \"餐桌\"}], \"privateList\": []}");
        FurnitureActivity a = Robolectric.buildActivity(FurnitureActivity.class, new Intent()
                .putExtra("isconfig", true).putExtra("houseid", 72L)).setup().visible().get();
        desk.sent("/common/FurnitureListController/list");
        View section = a.findViewById(R.id.furone_layout);
        // The section's natural height is measured before opening; measureView's element at index
        // 1 is taken as the height.
        int measured = PopupHelper.measureView(section)[1];
        click(a, R.id.fur_onebt);
        idle();
        // After the tap and idle, the open section must be exactly its measured height, so a
        // clipped or oversized section fails here.
        assertEquals(measured, section.getHeight());
        RecyclerView rows = a.findViewById(R.id.public_rv);
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Each row must also stand at its own full measured height, not squeezed by the
            // section.
            assertEquals(PopupHelper.measureView(row)[1], row.getHeight());
        }
    }

    @Test
    public void platformHouseIsHiddenFromListings() throws Exception {
        HomeManagePTActivity a = Robolectric.buildActivity(HomeManagePTActivity.class, new Intent()
                .putExtra("homeid", "8").putExtra("hometype", 1).putExtra("leasetype", "未出租")).setup().get();
        // The string homeid 8 is sent as house_id when the detail loads and again when hiding.
        assertEquals("8", desk.sent("/piece/plate/HouseShow/detail").fields.get("house_id"));
        click(a, R.id.hp_rented);
        // Marking the house rented with no note is refused with a toast.
        assertEquals("请输入出租说明", ShadowToast.getTextOfLatestToast());
        click(a, R.id.hp_show);
        assertEquals("8", desk.sent("/piece/plate/houseWholeProce/hidden").fields.get("house_id"));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // After hiding, the same button is relabelled to put the house back on listing.
        assertEquals("上架", ((TextView) a.findViewById(R.id.hp_show)).getText().toString());
    }
}
