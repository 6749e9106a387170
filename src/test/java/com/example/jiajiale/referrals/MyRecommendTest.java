/*
 * Loads the recommendation list, taps its first entry, and checks that the detail screen receives
 * the entry's id as a long extra.
 */
package com.example.jiajiale.referrals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.MyRecommendActivity;
import com.example.jiajiale.activity.RecomendDetailActivity;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

/** My recommendations listed, one opened. */
@RunWith(RobolectricTestRunner.class)
public class MyRecommendTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void recommendationsListedAndOneOpened() throws Exception {
        backend.server.answer("/piece/recommHandle/list", JsonParser.parseString("[{id:5,status:1,customs_name:'李四'}]"));
        MyRecommendActivity a = Robolectric.buildActivity(MyRecommendActivity.class).setup().get();
        // Each call of the lambda moves the main looper on by 100 ms, then looks among the
        // recorded requests for the list request.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the pull-down animation starts the load
            return backend.server.requests().stream().anyMatch(r -> r.path.equals("/piece/recommHandle/list"));
        });
        backend.last("/piece/recommHandle/list");
        // The list sits inside recommend_viewpager; it is measured and laid out at 1080x1920 so
        // that the view holder for row 0 exists.
        RecyclerView rv = a.findViewById(R.id.recommend_viewpager).findViewById(R.id.recyclerView);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Running the main looper lets anything the click posted run before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecomendDetailActivity.class.getName(), next.getComponent().getClassName());
        // The reply's id 5 arrives as a long, and the -1 default would show that the extra was
        // missing.
        assertEquals(5L, next.getLongExtra("recomid", -1));
    }
}
