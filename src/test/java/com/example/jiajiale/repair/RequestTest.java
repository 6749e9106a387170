/*
 * Books a repair or a cleaning from the tenant's service list under Robolectric. The book helper
 * queues a single house and an empty record list, opens the list with the repair flag, presses the
 * booking button and returns the booking page built from the started intent. Each submit is first
 * tried incomplete, so the refusing toast is seen before the fields that clear it are set. The
 * repair test covers type, time slot, text and two uploads; the cleaning test covers area and
 * cleaning type.
 */
package com.example.jiajiale.repair;

import static android.app.Activity.RESULT_OK;
import static com.example.jiajiale.repair.Desk.add;
import static com.example.jiajiale.repair.Desk.click;
import static com.example.jiajiale.repair.Desk.clickRow;
import static com.example.jiajiale.repair.Desk.next;
import static com.example.jiajiale.repair.Desk.pick;
import static com.example.jiajiale.repair.Desk.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.MainSweepActivity;
import com.example.jiajiale.activity.SweepServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tenant books a repair or a cleaning for the house of the lease. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    @Rule
    public Desk desk = new Desk();

    /** The tenant's service page for the one house, then its booking button. */
    private MainSweepActivity book(boolean repair, int wbTime) throws Exception {
        // The wbTime value goes into the house reply's wb_time field. The name and phone given
        // here come back in each order as customs_name and customs_phone.
        desk.answer("/piece/maintenanceHandle/houses", "[{house_id:9,house_info:'幸福里3-201',customs_name:'张三',"
                + "customs_phone:'13700000000',repair:true,clean:true,wb_time:" + wbTime + "}]");
        desk.answer("/piece/maintenanceHandle/list", "[]");
        SweepServiceActivity list = Robolectric.buildActivity(SweepServiceActivity.class,
                new Intent().putExtra("cleartype", repair)).setup().get();
        desk.sent("/piece/maintenanceHandle/list");
        // Pressing reservepay is expected to start MainSweepActivity; next builds that activity
        // from the started intent.
        click(list, R.id.reservepay);
        return next(list, MainSweepActivity.class);
    }

    @Test
    public void repairWithTypeTimeSlotPhotoAndVideo() throws Exception {
        desk.answer("/common/repairTypeShow/list", "[{name:'水电',childs:[{name:'水管'},{name:'电路'}]}]");
        // The video goes through mergeUpload and then link2id, and the photo goes through upload.
        // Their ids, 77 and 12, are later joined as images.
        desk.answer("/piece/CommonFileHandle/mergeUpload", "{url:'http://files.example/public/v/leak.mp4'}");
        desk.answer("/piece/commonFileHandle/link2id", "'77'");
        desk.answer("/piece/CommonFileHandle/upload", "{id:12}");
        MainSweepActivity a = book(true, 2);
        desk.sent("/common/repairTypeShow/list");
        click(a, R.id.sweep_checktypelayout);
        // Parent index 0 and child index 1 give the repair type 水电/电路, the parent and child names
        // joined by a slash.
        pick("确定", 0, 1);
        click(a, R.id.sweep_timelayout);
        pick("确认", 10); // the hour wheel is the slot: 00 to 03
        click(a, R.id.sweep_success);
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.sweep_message)).setText("厨房电路跳闸");
        // The text is filled but index 10 took no slot, so the next refusal is about the visit
        // time.
        click(a, R.id.sweep_success);
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());

        click(a, R.id.sweep_timelayout);
        // Slot 2 is expected to span 14:00 to 18:00 of the chosen day, sent as expected0 and
        // expected1.
        pick("确认", 2);
        add(a, R.id.sweep_photorv, R.id.video_pickphoto, picked(a, "p.jpg", "image/jpeg"));
        add(a, R.id.sweep_photorv, R.id.video_pickvideo, picked(a, "v.mp4", "video/mp4"));
        click(a, R.id.sweep_success);
        BackendStandIn.Request sent = desk.sent("/piece/maintenanceHandle/addRepairOrder");
        // link2id receives only the path of the merged video's URL, without the scheme or host.
        assertEquals("/public/v/leak.mp4", desk.sent("/piece/commonFileHandle/link2id").fields.get("link"));
        assertEquals("9", sent.fields.get("house.id"));
        assertEquals("张三", sent.fields.get("customs_name"));
        assertEquals("13700000000", sent.fields.get("customs_phone"));
        // The day is read back from the request itself, so the check does not depend on when the
        // test runs.
        String day = sent.fields.get("expected0").substring(0, 10);
        assertEquals(day + " 14:00", sent.fields.get("expected0"));
        assertEquals(day + " 18:00", sent.fields.get("expected1"));
        // The video's id 77 comes before the photo's 12, even though the photo was added first.
        assertEquals("77,12", sent.fields.get("images"));
        assertEquals("厨房电路跳闸", sent.fields.get("depict"));
        assertEquals("水电/电路", sent.fields.get("repair_type"));
        assertEquals("提交成功,请等待上门", ShadowToast.getTextOfLatestToast());
        assertEquals(RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cleaningOfChosenAreas() throws Exception {
        // The areas reply lists two areas; row 1 is id 7, and it alone becomes area_ids.
        desk.answer("/piece/maintenanceHandle/familyInfo", "[{id:3,name:'客厅'},{id:7,name:'厨房'}]");
        MainSweepActivity a = book(false, 0);
        // The area request is keyed by the id of the one house.
        assertEquals("9", desk.sent("/piece/maintenanceHandle/familyInfo").fields.get("house.id"));
        click(a, R.id.sweep_success);
        assertEquals("请选择保洁区域", ShadowToast.getTextOfLatestToast());

        clickRow(a, R.id.sweep_rv, 1);
        click(a, R.id.sweep_cleantypelayout);
        // Index 1 of the cleaning type wheel is sent as clean_type 2.
        pick("确定", 1);
        click(a, R.id.sweep_success);
        BackendStandIn.Request sent = desk.sent("/piece/maintenanceHandle/addCleanOrder");
        assertEquals("9", sent.fields.get("house.id"));
        assertEquals("7", sent.fields.get("area_ids"));
        assertEquals("2", sent.fields.get("clean_type"));
        assertEquals("张三", sent.fields.get("customs_name"));
        assertEquals("提交成功,请等待上门", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
