/*
 * Builds the bank, city and region adapters from JSON parsed by Gson and checks the rows they
 * produce. A row shows its letter view, R.id.sort_catalog, only when its letter differs from the
 * letter of the row before it. getPositionForSection returns the index of the first row under a
 * letter, or -1 when there is none. Each data set puts two rows under B and then one row under
 * another letter, so a single assertHeads call covers all three adapters.
 */
package app.common.core.sort;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.common.core.adapter.CityAdapter;
import app.common.lib.sort.StateSortAdapter;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.CityStateBean;
import com.example.jiajiale.bean.StateBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The lettered lists (banks, cities, regions): a letter heads only the first row filed under it,
 * and the side bar finds that row.
 */
@RunWith(RobolectricTestRunner.class)
public class LetteredListsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private View row(BaseAdapter adapter, int position) {
        // A null convertView makes every call inflate a new row; the ListView serves only as the
        // parent for layout.
        return adapter.getView(position, null, new ListView(context));
    }

    private void assertHeads(BaseAdapter adapter) {
        TextView first = row(adapter, 0).findViewById(R.id.sort_catalog);
        assertEquals(View.VISIBLE, first.getVisibility());
        // The first row always shows its letter because no row comes before it.
        assertEquals("B", first.getText().toString());
        // Row 1 shares B with row 0, so its header is hidden, while row 2 starts a new letter and
        // shows it.
        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.sort_catalog).getVisibility());
        assertEquals(View.VISIBLE, row(adapter, 2).findViewById(R.id.sort_catalog).getVisibility());
    }

    @Test
    public void banksAreFiledUnderTheirInitials() {
        // Gson parses leniently here, so the unquoted keys and single-quoted strings are accepted.
        List<BankSortBean> banks = new Gson().fromJson(
                "[{id:1,name:'北京银行',letter:'B'},{id:2,name:'包商银行',letter:'B'},{id:3,name:'招商银行',letter:'Z'}]",
                new TypeToken<List<BankSortBean>>() {}.getType());
        BankSortAdapter adapter = new BankSortAdapter(context, banks);
        assertHeads(adapter);
        assertEquals("包商银行", ((TextView) row(adapter, 1).findViewById(R.id.sort_title)).getText().toString());
        // Z first appears at index 2; no row is filed under A, so the lookup gives -1.
        assertEquals(2, adapter.getPositionForSection('Z'));
        assertEquals(-1, adapter.getPositionForSection('A'));
    }

    @Test
    public void citiesAreFiledUnderTheirInitialsAndTheCurrentOneIsOrange() {
        List<CityStateBean> cities = new Gson().fromJson(
                "[{name:'北京市',sortLetters:'B'},{name:'宝鸡市',sortLetters:'B',ischeck:true},{name:'西安市',sortLetters:'X'}]",
                new TypeToken<List<CityStateBean>>() {}.getType());
        CityAdapter adapter = new CityAdapter(context, cities);
        assertHeads(adapter);
        // Only the row with ischeck true, the current city, has its title in #FA8614; the other
        // rows keep #333333.
        assertEquals(Color.parseColor("#333333"), ((TextView) row(adapter, 0).findViewById(R.id.sort_title)).getCurrentTextColor());
        assertEquals(Color.parseColor("#FA8614"), ((TextView) row(adapter, 1).findViewById(R.id.sort_title)).getCurrentTextColor());
        assertEquals(2, adapter.getPositionForSection('X'));
    }

    @Test
    public void regionsAreFiledUnderTheirInitials() {
        List<StateBean> regions = new Gson().fromJson(
                "[{label:'巴西',sortLetters:'B'},{label:'比利时',sortLetters:'B'},{label:'#1',sortLetters:'#'}]",
                new TypeToken<List<StateBean>>() {}.getType());
        StateSortAdapter adapter = new StateSortAdapter(context, regions);
        assertHeads(adapter);
        // The '#' group is looked up like a letter: its only row is at index 2.
        assertEquals(2, adapter.getPositionForSection('#'));
    }
}
