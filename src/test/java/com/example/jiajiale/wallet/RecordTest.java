package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.RecordActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A house's operation records; the viewings tab lists the house's log with the manager's phone. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void viewingRecords() throws Exception {
        backend.server.answer("/piece/landlord/operateLogHandle/ordersLog", JsonParser.parseString(
                "[{\"remark\":\"带客看房\",\"manager_name\":\"李管家\",\"create_time\":\"2024-05-01\"}]"));
        RecordActivity a = Robolectric.buildActivity(RecordActivity.class,
                new Intent().putExtra("houseid", 12L).putExtra("managerphone", "13900000000")).setup().get();
        // Lists.await is needed here rather than a plain lookup. It runs the looper clock until
        // the request appears, then about two seconds more so the reply reaches the list. The long
        // extra 12 arrives as the form field "12".
        assertEquals("12", Lists.await(backend, "/piece/landlord/operateLogHandle/ordersLog").fields.get("house_id"));
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(1, Lists.rows((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.manager_phone).getVisibility());
    }
}
