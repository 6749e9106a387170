/*
 * Checks adapters whose rows change look with a state: a lease-term chip, reached progress steps,
 * whether a lease has bills, repair media and PDF names. Each test shows the adapter through
 * Rows.show and reads views by row position. State set after binding shows only after
 * notifyDataSetChanged and Rows.relayout.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.LeaseBean;
import com.example.jiajiale.bean.ManLeaseBean;
import com.example.jiajiale.bean.PrograssBean;
import com.example.jiajiale.bean.WxDetaiBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StateRowsTest {
    private final Gson gson = new Gson();

    /**
     * Finds the TextView with the given id in the bound row.
     */
    private static TextView text(RecyclerView list, int position, int id) {
        return Rows.row(list, position).findViewById(id);
    }

    @Test
    public void aLeaseTermChipIsPickedOnlyWhenTheCallerPicksIt() {
        SerchTimeAdapter adapter = new SerchTimeAdapter(ApplicationProvider.getApplicationContext(),
                Arrays.asList("1个月", "3个月", "6个月", "一年"), false);
        RecyclerView list = Rows.show(adapter);
        // With nothing picked, every chip reads #333333.
        assertEquals(Color.parseColor("#333333"), text(list, 1, R.id.time_tv).getCurrentTextColor());
        adapter.setSelectedPosition(1);
        adapter.notifyDataSetChanged();
        // The rows must be bound again before the new selection shows.
        Rows.relayout(list);
        assertEquals(Color.parseColor("#FA8614"), text(list, 1, R.id.time_tv).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), text(list, 0, R.id.time_tv).getCurrentTextColor());
    }

    @Test
    public void reachedStepsAreOrangeAndTheLastStepHasNoLine() {
        RecyclerView list = Rows.show(new Progress2Adapter(ApplicationProvider.getApplicationContext(),
                Arrays.asList(new PrograssBean(true, "带看"), new PrograssBean(false, "签约"))));
        // A reached step is #FA8614 and an unreached one #999999; the line below a step shows on
        // every step but the last, which keeps its space as INVISIBLE.
        assertEquals(Color.parseColor("#FA8614"), text(list, 0, R.id.progress_name).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), text(list, 1, R.id.progress_name).getCurrentTextColor());
        assertEquals(View.VISIBLE, Rows.row(list, 0).findViewById(R.id.progress_line).getVisibility());
        assertEquals(View.INVISIBLE, Rows.row(list, 1).findViewById(R.id.progress_line).getVisibility());
    }

    @Test
    public void leasesSayWhetherTheyHaveBillsOnlyWhereAsked() {
        ManLeaseBean withBills = gson.fromJson("{\"id\":5,\"show_bills\":true}", ManLeaseBean.class);
        ManLeaseBean without = gson.fromJson("{\"id\":6,\"show_bills\":false}", ManLeaseBean.class);
        // With the third argument true, show_bills chooses between 查看账单 and 暂无账单; with false the
        // bills view is gone whatever the bean says.
        RecyclerView list = Rows.show(new ManLeaseAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(withBills, without), true));
        assertEquals("查看账单", text(list, 0, R.id.manlease_bills).getText().toString());
        assertEquals("暂无账单", text(list, 1, R.id.manlease_bills).getText().toString());
        list = Rows.show(new ManLeaseAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(withBills), false));
        assertEquals(View.GONE, text(list, 0, R.id.manlease_bills).getVisibility());
    }

    @Test
    public void aRepairVideoCarriesAPlaySign() {
        // file_type 1 is a photo and 3 a video; only the video shows a play mark.
        WxDetaiBean.ImageFilesBean photo = gson.fromJson("{\"file_type\":1,\"file_url\":\"http://h/a.jpg\"}", WxDetaiBean.ImageFilesBean.class);
        WxDetaiBean.ImageFilesBean video = gson.fromJson("{\"file_type\":3,\"file_url\":\"http://h/b.mp4\"}", WxDetaiBean.ImageFilesBean.class);
        RecyclerView list = Rows.show(new wxdetailPhotoAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(photo, video)));
        assertEquals(View.GONE, Rows.row(list, 0).findViewById(R.id.photo_play).getVisibility());
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.photo_play).getVisibility());
        // These rows are view-only, so the delete mark is hidden even on the video.
        assertEquals(View.GONE, Rows.row(list, 1).findViewById(R.id.photo_delete).getVisibility());
    }

    @Test
    public void aPdfIsNamedByTheLastPartOfItsAddress() {
        // The shown name is the part of file_url after its last "/".
        LeaseBean.LeaseImagesListBean pdf = gson.fromJson("{\"file_url\":\"https://h/files/lease-12.pdf\"}", LeaseBean.LeaseImagesListBean.class);
        RecyclerView list = Rows.show(new PdfLookAdapter(ApplicationProvider.getApplicationContext(), Arrays.asList(pdf)));
        assertEquals("lease-12.pdf", text(list, 0, R.id.pdf_name).getText().toString());
    }
}
