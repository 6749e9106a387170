/*
 * Runs MyCollectActivity against canned replies from the Backend rule's server and checks both of
 * its lists: favourites in an AwaitFragment and viewings in a ContractFragment. For each list it
 * checks the first-page request, the HomeDetailActivity launch that a tap on a row causes, and the
 * delete request and toast that a row deletion causes. Each test answers its path before building
 * the activity, and Pages.await then runs the main looper until that request shows up.
 */
package com.example.jiajiale.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.HomeDetailActivity;
import com.example.jiajiale.activity.MyCollectActivity;
import com.example.jiajiale.fragment.AwaitFragment;
import com.example.jiajiale.fragment.ContractFragment;
import com.example.jiajiale.view.SlideRecyclerView;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My favourites and my viewings, each row opening its house, a swipe deleting it. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    /**
     * This is the single house that both lists return, and its id 31 is what the detail intent and
     * the favourite deletion must carry.
     */
    private static final String HOUSE = "{\"id\":31,\"house_info_all\":\"幸福小区1栋\",\"price\":1500,\"label\":\"近地铁\"}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void favouritesOpenAndDelete() throws Exception {
        // The reply is registered before the activity is built, because setup() already sends the
        // list request.
        backend.server.answer("/piece/FavoriteHandle/myFavoriteHouse", JsonParser.parseString("[" + HOUSE + "]"));
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // Pages.await returns the latest request to this path once it has arrived, so page 1 and
        // limit 20 are the fields of the first load.
        assertEquals("1", Pages.await(backend, "/piece/FavoriteHandle/myFavoriteHouse").fields.get("page"));
        assertEquals("20", backend.last("/piece/FavoriteHandle/myFavoriteHouse").fields.get("limit"));
        View page = Pages.page(a, AwaitFragment.class, 0);
        SlideRecyclerView rv = (SlideRecyclerView) Pages.rows(page, R.id.main_slideRecycler);
        Pages.tap(rv, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31L, next.getLongExtra("homeid", 0));
        assertEquals("普通", next.getStringExtra("myorpub"));
        // Deleting the only row leaves the list empty, which is why null_tip is expected to be
        // visible afterwards.
        delete(rv, 0);
        assertEquals("31", backend.last("/piece/FavoriteHandle/del").fields.get("house_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.null_tip).getVisibility());
    }

    @Test
    public void viewingsOpenAndDelete() throws Exception {
        backend.server.answer("/piece/ClewHandle/myReserv", JsonParser.parseString(
                "[{\"id\":8,\"appoint_time\":\"2024-05-01 上午\",\"house\":" + HOUSE + "}]"));
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        assertEquals("1", Pages.await(backend, "/piece/ClewHandle/myReserv").fields.get("page"));
        View page = Pages.page(a, ContractFragment.class, 0);
        SlideRecyclerView rv = (SlideRecyclerView) Pages.rows(page, R.id.look_recycler);
        Pages.tap(rv, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31L, next.getLongExtra("homeid", 0));
        delete(rv, 0);
        assertEquals("8", backend.last("/piece/ClewHandle/delReserv").fields.get("clew_id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** The swipe's end: the list tells its listener to delete the row. */
    private static void delete(RecyclerView rv, int position) throws Exception {
        // The listener field is private to SlideRecyclerView, so reflection fetches the listener
        // the screen installed and the screen's own delete handling runs. Renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field f = SlideRecyclerView.class.getDeclaredField("listener");
        f.setAccessible(true);
        ((SlideRecyclerView.OnItemClickListener) f.get(rv))
                .onItemDelete(rv.findViewHolderForAdapterPosition(position).itemView, position);
    }
}
