/*
 * Checks two pickers that return their choice to the caller through the result intent. The city
 * list comes from the backend, and the picked row returns its name, id and sale_business flag. The
 * search screen refuses an empty word, returns the word and a type, and keeps ten history words
 * that a later search screen offers as rows.
 */
package com.example.jiajiale.browse;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import app.common.core.config.SearchHistoryStore;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.CityActivity;
import com.example.jiajiale.activity.SearchActivity;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Choosing a city, and searching with history. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAndSearchTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void pickedCityGoesBackToTheCaller() throws Exception {
        // The backend answers the city list with two cities, and only 北京市 sets sale_business.
        backend.server.answer("/common/RegionShow/citys", List.of(
                Map.of("id", 501, "name", "西安市", "status", 1),
                Map.of("id", 502, "name", "北京市", "status", 1, "sale_business", true)));
        CityActivity a = Robolectric.buildActivity(CityActivity.class).setup().get();
        backend.last("/common/RegionShow/citys");
        ListView list = a.findViewById(R.id.listaa);
        list.performItemClick(null, 1, 1); // row 0 is the location header; 北京 sorts before 西安
        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("北京市", result.getStringExtra("cityname"));
        assertEquals(502, result.getIntExtra("cityid", -1));
        // sale_business true comes back as the extra cityrecom.
        assertEquals(true, result.getBooleanExtra("cityrecom", false));
    }

    @Test
    public void searchReturnsTheWordAndTypeAndKeepsTheLastTen() {
        // The history is seeded with ten words, w0 to w9, at positions 0 to 9.
        SearchHistoryStore store = new SearchHistoryStore(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 10; i++) {
            store.insertAt(i, "w" + i);
        }
        Intent start = new Intent().putExtra("chattype", true);
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, start).setup().get();
        EditText edit = a.findViewById(R.id.search_content);
        // Searching an empty field gives only a toast and returns nothing.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // After a tap on serchold_tv, the search below returns 二手房 as its type.
        click(a, R.id.serchold_tv);
        edit.setText("曲江");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("曲江", result.getStringExtra("searchtext"));
        assertEquals("二手房", result.getStringExtra("searchtype"));
        List<String> kept = store.getHistory();
        // The history keeps ten words: adding 曲江 drops w0, so w1 is first, w9 is at index 8 and 曲江
        // at 9.
        assertEquals(List.of("w1", "w9", "曲江"), List.of(kept.get(0), kept.get(8), kept.get(9)));

        // A new search screen started without extras lists the saved history, and tapping its
        // first row returns w1 as the search text.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Views.row(again.findViewById(R.id.serch_rv), 0).performClick();
        assertEquals("w1", shadowOf(again).getResultIntent().getStringExtra("searchtext"));
    }
}
