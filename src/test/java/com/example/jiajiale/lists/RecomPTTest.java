/*
 * Builds RecomPTActivity with one canned recommended house. Its tabs must request the list per
 * status, with statuses 0 and 3 among them, and the status 0 request must ask for page 1 with
 * limit 20. A row click must open RecomHomeDetailActivity with the row's id and the "recompt" flag
 * set. Pressing search in the text field must send the typed text as landlord_name.
 */
package com.example.jiajiale.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.RecomHomeDetailActivity;
import com.example.jiajiale.activity.RecomPTActivity;
import com.example.jiajiale.fragment.AllClientFragment;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Houses recommended to the platform, by status; search by landlord; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class RecomPTTest {
    private static final String PATH = "/piece/plate/houseRecommOrdersHandle/list";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsSearchesAndOpens() throws Exception {
        backend.server.answer(PATH, JsonParser.parseString(
                "[{\"id\":41,\"house_info\":\"幸福小区1栋\",\"landlord_name\":\"王先生\",\"files_list\":[]}]"));
        RecomPTActivity a = Robolectric.buildActivity(RecomPTActivity.class).setup().get();
        // Waits for two list requests from the loaded tabs; their order is not relied on, so they
        // are picked out by status below.
        Pages.await(backend, PATH, 2);
        assertTrue(backend.server.requests().stream().anyMatch(r -> "3".equals(r.fields.get("status"))));
        BackendStandIn.Request all = backend.server.requests().stream()
                .filter(r -> "0".equals(r.fields.get("status"))).findFirst().get();
        assertEquals("1", all.fields.get("page"));
        assertEquals("20", all.fields.get("limit"));
        View page = Pages.page(a, AllClientFragment.class, 0);
        Pages.rows(page, R.id.all_recyView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecomHomeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41L, next.getLongExtra("recomid", 0));
        assertTrue(next.getBooleanExtra("recompt", false));
        EditText search = page.findViewById(R.id.edi_text);
        search.setText("王");
        // Clearing the record lets Pages.await below match only the request the search sends.
        backend.server.requests().clear();
        // Calling onEditorAction with IME_ACTION_SEARCH delivers the keyboard's search action to
        // the field's editor listener.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("王", Pages.await(backend, PATH).fields.get("landlord_name"));
    }
}
