/*
 * Drives three screens in a Robolectric-run app against a backend rule that answers chosen request
 * paths with canned data and records what the app sends. The brand screen starts from a brand
 * object and loads its houses. Tapping the first row must start the detail screen with that
 * house's id. The detail screen is checked for the request it sends, its title and price, and the
 * favourite request behind its collect button. A failed detail load must toast the server's
 * message and close the screen.
 */
package com.example.jiajiale.browse;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.HomeBrandActivity;
import com.example.jiajiale.activity.HomeDetailActivity;
import com.example.jiajiale.bean.BuniseBean;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An operator's houses, a house's detail and collecting a house. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest {
    /**
     * Each test registers answers on this rule's server and reads the recorded requests back from
     * it.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void brandListsItsHousesAndOpensOne() throws Exception {
        // The list answer holds one house, id 42, and that id must reach the detail screen as the
        // long extra homeid.
        backend.server.answer("/piece/HouseShow/list", List.of(Map.of("id", 42, "house_info_all", "曲江池 2室",
                "district", Map.of("name", "曲江池"))));
        // Gson sets only the brand's id, name and brief; the id 9 must come back as the list
        // request's business_id field.
        BuniseBean brand = new Gson().fromJson("{\"id\":9,\"name\":\"安居\",\"brief\":\"品牌公寓\"}", BuniseBean.class);
        HomeBrandActivity a = Robolectric.buildActivity(HomeBrandActivity.class,
                new Intent().putExtra("brandid", brand)).setup().get();
        // The list load only starts once the looper moves. The loop advances main-looper time in
        // 100 ms steps and sleeps 10 ms between them, up to 50 rounds (5 s of looper time), until
        // a list request is recorded.
        for (int i = 0; i < 50 && backend.server.requests().stream().noneMatch(r -> r.path.equals("/piece/HouseShow/list")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the pull-down animation starts the load
            Thread.sleep(10);
        }
        // Request fields are compared as strings, so the numeric id 9 is expected as "9".
        assertEquals("9", backend.last("/piece/HouseShow/list").fields.get("business_id"));
        // Views.row lays the list out at 1080×1920 so that row 0 has a view holder to click.
        Views.row(a.findViewById(R.id.brandrv), 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42L, next.getLongExtra("homeid", -1));
        assertEquals("普通", next.getStringExtra("myorpub"));
    }

    @Test
    public void detailIsShownAndTheHouseCollected() throws Exception {
        // A logged-in user with a token is put in the application's static field before the screen
        // starts.
        MyApplition.userBean = Backend.user("{\"token\":\"t\",\"person_status\":2}");
        // The detail answer is parsed into a Map before it is registered. The test expects source
        // 1 and district 曲江池 to render as the title 整租 | 曲江池, and price 2300 to show as 2300.
        backend.server.answer("/piece/HouseShow/detail", new Gson().fromJson("{\"id\":42,\"title\":\"曲江池\","
                + "\"price\":2300,\"source\":1,\"label\":\"近地铁,精装\",\"is_favorite\":0,\"furnis_list\":[],"
                + "\"district\":{\"name\":\"曲江池\",\"position\":\"108.9,34.2\"},\"business\":{\"name\":\"安居\",\"house_count\":12},"
                + "\"files_list\":[{\"file_type\":1,\"file_url\":\"http://img/1.jpg\"}]}", Map.class));
        Intent start = new Intent().putExtra("homeid", 42L).putExtra("myorpub", "普通");
        HomeDetailActivity a = Robolectric.buildActivity(HomeDetailActivity.class, start).setup().get();
        // The detail request goes out during setup, carrying the homeid extra 42 as house_id.
        assertEquals("42", backend.last("/piece/HouseShow/detail").fields.get("house_id"));
        assertEquals("整租 | 曲江池", ((TextView) a.findViewById(R.id.home_title)).getText().toString());
        assertEquals("2300", ((TextView) a.findViewById(R.id.home_price)).getText().toString());
        // After the tap, the favourite request must carry the same house id and the collect label
        // must read 已收藏.
        click(a, R.id.homedetail_collect);
        assertEquals("42", backend.last("/piece/FavoriteHandle/add").fields.get("house_id"));
        assertEquals("已收藏", ((TextView) a.findViewById(R.id.collect_tv)).getText().toString());
        // Clears the static user so later tests do not start logged in.
        MyApplition.userBean = null;
    }

    @Test
    public void failedLoadSaysSoAndCloses() throws Exception {
        // The detail path answers status 500 with the message 房源不存在 and no body.
        backend.server.answer("/piece/HouseShow/detail", 500, "房源不存在", null);
        HomeDetailActivity a = Robolectric.buildActivity(HomeDetailActivity.class,
                new Intent().putExtra("homeid", 1L).putExtra("myorpub", "普通")).setup().get();
        // The result is unused; the call ties the toast and finish checks to the detail request
        // having been made.
        backend.last("/piece/HouseShow/detail");
        assertEquals("房源不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
