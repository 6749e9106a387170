package com.example.jiajiale.repair;

import static com.example.jiajiale.repair.Desk.add;
import static com.example.jiajiale.repair.Desk.click;
import static com.example.jiajiale.repair.Desk.clickRow;
import static com.example.jiajiale.repair.Desk.next;
import static com.example.jiajiale.repair.Desk.picked;
import static com.example.jiajiale.repair.Desk.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.SweepServiceActivity;
import com.example.jiajiale.activity.UserCleanDetailActivity;
import com.example.jiajiale.activity.UserWxDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tenant's service records, rating a finished one and adding evidence to a repair. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    /**
     * The detail path is used by both tests: the cleaning test reaches it through a list row, and
     * the repair test reaches it from the intent's itemid.
     */
    private static final String DETAIL = "/piece/maintenanceHandle/details";

    @Rule
    public Desk desk = new Desk();

    @Test
    public void cleaningRecordIsRated() throws Exception {
        desk.answer("/piece/maintenanceHandle/houses", "[{house_id:9,house_info:'幸福里3-201',clean:true,wb_time:0}]");
        desk.answer("/piece/maintenanceHandle/list", "[{id:5,stage:3,clean_record_type:1,taker_name:'李四'}]");
        // The detail reply has stage 3 and evaluate 0, which is expected to show the finished
        // label and leave the rating button up.
        desk.answer(DETAIL, "{house_info_all:'幸福里3-201',stage:3,clean_type:1,evaluate:0,taker_name:'李四',"
                + "taker_phone:'13900000000',finish_time_s:'2026-12-01 12:00'}");
        // The cleartype extra is false here, which opens the cleaning records; the list request
        // must carry id 9 of the only house and source 1.
        SweepServiceActivity list = Robolectric.buildActivity(SweepServiceActivity.class,
                new Intent().putExtra("cleartype", false)).setup().get();
        BackendStandIn.Request page = desk.sent("/piece/maintenanceHandle/list");
        assertEquals("9", page.fields.get("house_id"));
        assertEquals("1", page.fields.get("source"));
        RecyclerView rows = list.findViewById(R.id.maintain_rv);
        // Measuring and laying out the RecyclerView creates its view holders; without that,
        // findViewHolderForAdapterPosition has nothing to return.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The list row carries only a taker name and no phone, so pressing call is expected to
        // give just the no-contact toast.
        TextView call = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sweep_detail);
        assertEquals("拨打电话", call.getText().toString());
        call.performClick();
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
        clickRow(list, R.id.maintain_rv, 0);

        UserCleanDetailActivity d = next(list, UserCleanDetailActivity.class);
        // The row's id 5 becomes the id of the detail request.
        assertEquals("5", desk.sent(DETAIL).fields.get("id"));
        assertEquals("已完成", ((TextView) d.findViewById(R.id.bj_hometype)).getText().toString());
        // Submitting before the rating bar is touched is refused with the empty-score toast.
        click(d, R.id.bj_servicebotton);
        assertEquals("分数不能为空呦~", ShadowToast.getTextOfLatestToast());
        // A touch at x 350 is expected to set four stars, as the score field below asserts.
        touch(d.findViewById(R.id.bj_servicebar), 350);
        click(d, R.id.bj_servicebotton);
        BackendStandIn.Request score = desk.sent("/piece/maintenanceHandle/score");
        assertEquals("5", score.fields.get("id"));
        assertEquals("4", score.fields.get("score"));
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        // The rating button is hidden once scoring succeeds.
        assertEquals(View.GONE, d.findViewById(R.id.bj_servicebotton).getVisibility());
    }

    @Test
    public void repairGetsAPhotoAdded() throws Exception {
        desk.answer(DETAIL, "{stage:1,repair_type:'水电/水管',taker_name:'王五',taker_phone:'13800000000',"
                + "image_files:[{file_type:1,file_url:'http://files.example/a.jpg'}]}");
        desk.answer("/piece/CommonFileHandle/upload", "{id:12}");
        // The itemid is 5 and island is false, and the detail request is awaited before any view
        // is read.
        UserWxDetailActivity d = Robolectric.buildActivity(UserWxDetailActivity.class,
                new Intent().putExtra("itemid", 5).putExtra("island", false)).setup().get();
        desk.sent(DETAIL);
        assertEquals("等待上门", ((TextView) d.findViewById(R.id.wx_hometype)).getText().toString());
        click(d, R.id.tv_righttitle);
        click(d, R.id.wx_pushmore);
        // Pushing with nothing picked is refused before any upload happens.
        assertEquals("请选择补充的视频或照片", ShadowToast.getTextOfLatestToast());

        // The picked photo is uploaded, and the returned id 12 is sent as files, together with
        // record id 5 as maintenance.id.
        add(d, R.id.wx_alginphotorv, R.id.video_pickphoto, picked(d, "more.jpg", "image/jpeg"));
        click(d, R.id.wx_pushmore);
        BackendStandIn.Request sent = desk.sent("/piece/maintenanceHandle/additionFiles");
        assertEquals("5", sent.fields.get("maintenance.id"));
        assertEquals("12", sent.fields.get("files"));
        assertEquals("补充成功", ShadowToast.getTextOfLatestToast());
        // A successful push toasts and then finishes the page.
        assertTrue(d.isFinishing());
    }
}
