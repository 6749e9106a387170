/*
 * Follows repair and cleaning orders across roles. A business assigns a repair from its list to a
 * worker picked in a dialog, and a worker finishes a repair with a remark and a photo. A cleaner
 * starts and finishes a cleaning either from the records list or from a house. Every flow first
 * taps submit to see the validation toast, then supplies what is missing and reads back the posted
 * fields. addPhoto feeds a picked image through the photo grid, and the upload reply's id 12 then
 * shows up in the files field.
 */
package com.example.jiajiale.houses;

import static com.example.jiajiale.account.Backend.idle;
import static com.example.jiajiale.repair.Desk.click;
import static com.example.jiajiale.repair.Desk.clickRow;
import static com.example.jiajiale.repair.Desk.next;
import static com.example.jiajiale.repair.Desk.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.CleanCoverActivity;
import com.example.jiajiale.activity.CleanDetailActivity;
import com.example.jiajiale.activity.CleanRecordActivity;
import com.example.jiajiale.activity.ShowUpActivity;
import com.example.jiajiale.activity.WbServiceActivity;
import com.example.jiajiale.activity.WxMangeDetailActivity;
import com.example.jiajiale.activity.WxWordDetailActivity;
import com.example.jiajiale.repair.Desk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A business hands a repair to a worker; the worker and the cleaner finish theirs. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @Rule
    public Desk desk = new Desk();

    /** Taps the photo grid's add cell and hands back one picked photo. */
    static void addPhoto(Activity a, int grid) throws Exception {
        Thread.sleep(900); // the gallery takes no second tap within 800 ms
        RecyclerView rv = a.findViewById(grid);
        // The add cell is the grid's last adapter position, so the index is the item count minus
        // one; a grid holding only the add cell gives 0.
        clickRow(a, grid, rv.getAdapter().getItemCount() - 1);
        // The launched picker is answered by replaying its own intent with RESULT_OK and the data
        // from picked, so the activity's normal result path runs.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                picked(a, "p.jpg", "image/jpeg"));
        // Idling lets the result handling and the upload it starts run on the main looper.
        idle();
    }

    @Test
    public void businessGivesRepairToWorker() throws Exception {
        // Stage 0 in the details reply is rendered as the submitted label asserted after the
        // detail opens.
        desk.answer("/piece/merch/maintenanceHandle/details", "{house_info_all:'幸福里3-201',stage:0,repair_type:'水电'}");
        desk.answer("/piece/merch/maintenanceHandle/userList", "[{id:3,name:'张师傅'}]");
        desk.answer("/piece/merch/maintenanceHandle/list", "[{id:7,house_info:'幸福里3-201'}]");
        WbServiceActivity list = Robolectric.buildActivity(WbServiceActivity.class).setup().get();
        // The business list is requested with source 0.
        assertEquals("0", desk.sent("/piece/merch/maintenanceHandle/list").fields.get("source"));
        clickRow(list, R.id.wb_rv, 0);
        WxMangeDetailActivity d = next(list, WxMangeDetailActivity.class);
        assertEquals("7", desk.sent("/piece/merch/maintenanceHandle/details").fields.get("id"));
        assertEquals("已提交", ((TextView) d.findViewById(R.id.wxm_stage)).getText().toString());
        click(d, R.id.wxm_reject);
        // A reject with no reason stops at the toast, so no reject request is expected.
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast());
        click(d, R.id.wxm_allot);
        // Allot loads the worker list with type 0 before showing the choice dialog.
        assertEquals("0", desk.sent("/piece/merch/maintenanceHandle/userList").fields.get("type"));
        ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so the adapter's view for position 0 is passed, and
        // the listener sees the first worker, id 3.
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        BackendStandIn.Request sent = desk.sent("/piece/merch/maintenanceHandle/allocation");
        // Order 7 and worker 3 are posted as the nested fields maintenance.id and user.id.
        assertEquals("7", sent.fields.get("maintenance.id"));
        assertEquals("3", sent.fields.get("user.id"));
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }

    @Test
    public void workerFinishesRepairWithPhoto() throws Exception {
        desk.answer("/piece/repair/maintenanceHandle/details", "{house_info_all:'幸福里3-201',stage:1,repair_type:'水电'}");
        desk.answer("/piece/CommonFileHandle/upload", "{id:12}");
        WxWordDetailActivity d = Robolectric.buildActivity(WxWordDetailActivity.class,
                new Intent().putExtra("recomid", 5L)).setup().get();
        desk.sent("/piece/repair/maintenanceHandle/details");
        click(d, R.id.wxw_finish);
        // Finishing without a repair remark is refused before anything is uploaded or posted.
        assertEquals("请输入维修说明", ShadowToast.getTextOfLatestToast());
        addPhoto(d, R.id.wxw_newphotorv);
        ((TextView) d.findViewById(R.id.wxw_remark)).setText("换了水龙头");
        click(d, R.id.wxw_finish);
        BackendStandIn.Request sent = desk.sent("/piece/repair/maintenanceHandle/finish");
        assertEquals("5", sent.fields.get("id"));
        assertEquals("换了水龙头", sent.fields.get("remark"));
        // files carries the upload id 12 from the photo added earlier.
        assertEquals("12", sent.fields.get("files"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
    }

    @Test
    public void cleanerStartsAndFinishesCleaning() throws Exception {
        desk.answer("/piece/CommonFileHandle/upload", "{id:12}");
        // The single record, id 9, is the row tapped below, and its id is what the started request
        // carries.
        desk.answer("/piece/clean/maintenanceHandle/records", "[{id:9,stage:1,clean_record_type:1,clean_type:1,source:1,house_info:'幸福里3-201'}]");
        CleanCoverActivity records = Robolectric.buildActivity(CleanCoverActivity.class).setup().get();
        desk.sent("/piece/clean/maintenanceHandle/records");
        clickRow(records, R.id.cover_rv, 0);
        ShowUpActivity up = next(records, ShowUpActivity.class);
        click(up, R.id.show_begin);
        // Starting without a before-cleaning photo is refused with a toast.
        assertEquals("请上传保洁前照片", ShadowToast.getTextOfLatestToast());
        addPhoto(up, R.id.show_photorv);
        click(up, R.id.show_begin);
        BackendStandIn.Request started = desk.sent("/piece/clean/maintenanceHandle/started");
        assertEquals("9", started.fields.get("id"));
        assertEquals("12", started.fields.get("files"));
        assertEquals(Activity.RESULT_OK, shadowOf(up).getResultCode());

        desk.answer("/piece/clean/maintenanceHandle/details", "{house_info_all:'幸福里3-201',stage:2,clean_type:1}");
        // A second screen is built for the same order 9, passed as houseid, to finish the cleaning
        // that was just started.
        CleanDetailActivity d = Robolectric.buildActivity(CleanDetailActivity.class,
                new Intent().putExtra("houseid", 9L)).setup().get();
        desk.sent("/piece/clean/maintenanceHandle/details");
        click(d, R.id.clean_success);
        // Finishing without an after-cleaning photo is refused before the remark is checked or
        // sent.
        assertEquals("请上传保洁后照片", ShadowToast.getTextOfLatestToast());
        addPhoto(d, R.id.clean_newphotorv);
        ((TextView) d.findViewById(R.id.cleanrecommend_message)).setText("已打扫干净");
        click(d, R.id.clean_success);
        BackendStandIn.Request done = desk.sent("/piece/clean/maintenanceHandle/finish");
        assertEquals("9", done.fields.get("id"));
        assertEquals("12", done.fields.get("files"));
        assertEquals("已打扫干净", done.fields.get("remark"));
        assertEquals("完结成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cleanerStartsCleaningAtAHouse() throws Exception {
        desk.answer("/piece/CommonFileHandle/upload", "{id:12}");
        desk.answer("/piece/merch/maintenanceHandle/houses", "[{id:3,name:'主卧'},{id:4,name:'客厅'}]");
        // homeid 6 appears as house_id in the records request and as house.id when cleaning
        // starts.
        CleanRecordActivity house = Robolectric.buildActivity(CleanRecordActivity.class, new Intent().putExtra("homeid", 6L)
                .putExtra("hometitle", "幸福里3-201").putExtra("homedestion", "108.9,34.2").putExtra("homesoure", 0)).setup().get();
        assertEquals("6", desk.sent("/piece/clean/maintenanceHandle/records").fields.get("house_id"));
        click(house, R.id.cover_deep);
        ShowUpActivity up = next(house, ShowUpActivity.class);
        // The start screen loads the house's areas, so this waits for their reply before the area
        // list is tapped.
        desk.sent("/piece/merch/maintenanceHandle/houses");
        addPhoto(up, R.id.show_photorv);
        click(up, R.id.show_begin);
        // A photo is present but no area is picked, so start is refused with the area toast.
        assertEquals("请选择保洁区域", ShadowToast.getTextOfLatestToast());
        // Row 1 is the area with id 4, which is then sent as area_ids.
        clickRow(up, R.id.show_arearv, 1);
        click(up, R.id.show_begin);
        BackendStandIn.Request started = desk.sent("/piece/clean/maintenanceHandle/started");
        assertEquals("6", started.fields.get("house.id"));
        assertEquals("2", started.fields.get("clean_type"));
        assertEquals("4", started.fields.get("area_ids"));
    }
}
