/*
 * Drives the editable rows of two adapters the way a user would: it types into bound EditTexts and
 * performs clicks. A listener set before Rows.show records what the adapter reports. The tests
 * check that callbacks carry the row position and the current field text, and that binding a row
 * fires no callback.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.RemarkBean;
import com.example.jiajiale.bean.WriNetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormRowsTest {

    @Test
    public void savingAMarkHandsOnTheEditedText() {
        MarkMangerAdapter adapter = new MarkMangerAdapter(ApplicationProvider.getApplicationContext(),
                Arrays.asList(new RemarkBean(1, "交通", "近地铁", false), new RemarkBean(2, "配套", "有超市", false)));
        // The anonymous listener cannot assign a local variable, so it writes into an array
        // instead: slot 0 holds the position as text and slot 1 the mark.
        String[] saved = new String[2];
        adapter.setOnMarkActionListener(new MarkMangerAdapter.OnMarkActionListener() {
            public void onSave(int position, String mark) {
                saved[0] = String.valueOf(position);
                saved[1] = mark;
            }

            public void onDelete(int position) {
            }
        });
        RecyclerView list = Rows.show(adapter);
        ((EditText) Rows.row(list, 1).findViewById(R.id.mark_content)).setText("有超市和学校");
        // Save on row 1 must pass on the text now in the field, not the bean's original "有超市".
        Rows.row(list, 1).findViewById(R.id.mark_save).performClick();
        assertEquals("1", saved[0]);
        assertEquals("有超市和学校", saved[1]);
    }

    @Test
    public void typedReadingsAreReportedButBoundOnesAreNot() {
        // Events are stored in call order and tagged by callback, so one list comparison checks
        // both their content and their order.
        List<String> events = new ArrayList<>();
        WriNetAdapter adapter = new WriNetAdapter(ApplicationProvider.getApplicationContext(),
                Arrays.asList(new WriNetBean("水", "读数", "12", "吨", ""), new WriNetBean("电", "读数", "30", "度", "")));
        adapter.setWriNetListener(new WriNetAdapter.WriNetListener() {
            public void onTypeSelected(int position) {
                events.add("type " + position);
            }

            public void onFirstChanged(String content, int position) {
                events.add("remark " + position + " " + content);
            }

            public void onSecondChanged(String content, int position) {
                events.add("value " + position + " " + content);
            }
        });
        RecyclerView list = Rows.show(adapter);
        // Binding rows that already hold "12" and "30" must not report any change.
        assertTrue(events.isEmpty());
        ((EditText) Rows.row(list, 1).findViewById(R.id.wri_value)).setText("31");
        ((EditText) Rows.row(list, 0).findViewById(R.id.wri_remark)).setText("表在门外");
        Rows.row(list, 1).findViewById(R.id.wri_type).performClick();
        // Each edit is reported once with its own row: the value of row 1, then the remark of row
        // 0, then the type tap on row 1.
        assertEquals(Arrays.asList("value 1 31", "remark 0 表在门外", "type 1"), events);
    }
}
