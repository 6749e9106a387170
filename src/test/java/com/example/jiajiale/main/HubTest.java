/*
 * Exercises the app's start: GuidanceActivity, the application's onCreate reading saved
 * preferences, and MainActivity with its home, list and mine pages. Before each test, feed()
 * clears the user, sets localcity and answers every path the main screen loads, so a test only
 * adds or overrides replies. main() builds MainActivity and looks up the house list request before
 * returning it. Tests then check recorded requests and their fields, started intents, dialogs and
 * toasts. The Config annotation has Robolectric instrument the WeChat Open SDK package.
 */
package com.example.jiajiale.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.upload.FileUtils;

import com.example.jiajiale.MainActivity;
import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.AddHomeActivity;
import com.example.jiajiale.activity.BankHtmlActivity;
import com.example.jiajiale.activity.GuidanceActivity;
import com.example.jiajiale.activity.MerchHouseListActivity;
import com.example.jiajiale.fragment.HomeFragment;
import com.example.jiajiale.fragment.QueryFragment;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, the main screen's tabs and what the three pages show and open. */
@org.robolectric.annotation.Config(instrumentedPackages = "com.tencent.mm.opensdk")
@RunWith(RobolectricTestRunner.class)
public class HubTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * This one house is returned twice by the home list, giving 2 rows, and once by the rent and
     * recommended lists; its id 7 is what pick mode must return.
     */
    static final Map<String, Object> HOUSE = Map.of("id", 7, "title", "雁塔 精装两居", "house_info_all", "2室1厅",
            "price", 1800, "built_up", 89, "label", "近地铁", "district", Map.of("name", "雁塔区"));

    @Before
    public void feed() {
        // Each test starts with no user unless it sets one. localcity is true by default, and the
        // home test sets it to false and then expects the location permission dialog.
        MyApplition.userBean = null;
        MyApplition.prefs.put("localcity", true);
        // Version 400 is the default reply, and the update test replaces it with 401 and then
        // expects a dialog and a logout.
        backend.server.answer("/piece/VersionShow/getVersion", Map.of("version_code", 400));
        // The cities arrive as one comma-separated string, and the main test expects them split
        // into MyApplition.cityNames in the same order.
        backend.server.answer("/common/dictShow/fileLabels", "西安市,咸阳市");
        backend.server.answer("/common/AdAction/bns", List.of(Map.of("cno", "#FA8614", "XBannerUrl", "")));
        backend.server.answer("/piece/IndexShow/houseList", List.of(HOUSE, HOUSE));
        backend.server.answer("/piece/indexShow/blist", List.of(Map.of("id", 3, "name", "某品牌公寓")));
        backend.server.answer("/common/RegionShow/list", List.of(Map.of("id", 1, "name", "雁塔区")));
        backend.server.answer("/piece/HouseShow/list", List.of(HOUSE));
        backend.server.answer("/piece/HouseShow/recommHouseList", List.of(HOUSE));
    }

    /**
     * Reads from the application's shadow, so an activity started from any screen is seen.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    MainActivity main() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.last("/piece/HouseShow/list");
        return a;
    }

    /**
     * Returns 0 when the list has no adapter yet, so an unloaded list fails the count check
     * instead of throwing a NullPointerException.
     */
    static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void guideSetsTheFlagAndTheNextStartRegistersWeChat() {
        GuidanceActivity g = Robolectric.buildActivity(GuidanceActivity.class).setup().get();
        assertEquals(3, ((ViewGroup) g.findViewById(R.id.ll_container)).getChildCount());
        Backend.click(g, R.id.guidance_cencal);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(g.isFinishing());
        // These preferences are written only after the guide closes, and calling onCreate again
        // acts as the next start that reads them into userBean and cityData.
        MyApplition.prefs.put("userbean", "{\"nickname\":\"小明\"}");
        MyApplition.prefs.put("cityname", "咸阳市");
        // wxApi is nulled first, so the non-null check afterwards shows that onCreate set it
        // again.
        FileUtils.wxApi = null;
        ((MyApplition) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("小明", MyApplition.userBean.getNickname());
        assertEquals("咸阳市", MyApplition.cityData.getCityname());
        assertTrue(FileUtils.wxApi != null);
    }

    @Test
    public void mainRefreshesTheSessionLoadsCitiesAndAsksTwiceBeforeExit() throws Exception {
        MyApplition.prefs.put("logintype", true);
        // The reply's nickname "新名字" must replace the shown user name after the start requests
        // userInfo with logintype true.
        backend.server.answer("/piece/userHandle/userInfo", Map.of("nickname", "新名字", "token", "t2"));
        MainActivity a = main();
        backend.last("/piece/userHandle/userInfo");
        assertEquals("新名字", ((TextView) a.findViewById(R.id.username_mine)).getText().toString());
        assertEquals(List.of("西安市", "咸阳市"), MyApplition.cityNames);
        ViewGroup tabs = a.findViewById(R.id.bottombar);
        // Clicking the bottom bar's third child must turn the main pager to index 2.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.main_vp)).getCurrentItem());
        // Only one back press is sent, so the screen must show the toast asking for a second
        // press.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionLogsOutAndOffersTheUpdate() throws Exception {
        MyApplition.prefs.put("logintype", true);
        backend.server.answer("/piece/VersionShow/getVersion", Map.of("version_code", 401, "version_name", "4.0.1",
                "file_path", "http://x/app.apk", "mandatory", 1));
        main();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The default passed to get is true, so false here means the app stored false rather than
        // leaving the key unset.
        assertEquals(false, MyApplition.prefs.get("logintype", true));
    }

    @Test
    public void aRecreatedMainStillTurnsToTheListFromHome() throws Exception {
        // The controller is kept so recreate() can be called on it. The check is that the
        // recreated home page's home_joint still turns the pager to index 1.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        backend.last("/piece/HouseShow/list");
        MainActivity a = c.recreate().get();
        Backend.click(a, R.id.home_joint);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.main_vp)).getCurrentItem());
    }

    @Test
    public void homeShowsHousesAndBrandsOfTheCityAndAsksForLocationOnce() throws Exception {
        MyApplition.prefs.put("localcity", false);
        MainActivity a = main();
        backend.last("/piece/indexShow/blist");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.confirm_content)).getText().toString().contains("定位权限"));
        assertEquals("501", backend.last("/piece/IndexShow/houseList").fields.get("city"));
        // Two rows are expected because the houseList reply holds HOUSE twice; the brand list's
        // single entry gives 1.
        assertEquals(2, rows(a, R.id.main_houserv));
        assertEquals(1, rows(a, R.id.home_brandrv));
        assertEquals("西安市", ((TextView) a.findViewById(R.id.home_citycut_tv)).getText().toString());
    }

    @Test
    public void rentSearchTakesTheHomeSearchAndPages() throws Exception {
        MainActivity a = main();
        assertEquals(1, rows(a, R.id.recommend_rv));
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().getFragments().get(0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the first load's refresh animation ends
        // Calls the home fragment's result handler as if a search screen had returned with request
        // code 1000. The rent search type must send "雁塔" as keywords and turn the pager to the
        // list page.
        home.onActivityResult(1000, Activity.RESULT_OK, new Intent().putExtra("searchtext", "雁塔").putExtra("searchtype", "租房"));
        Backend.await(() -> backend.server.requests().stream().anyMatch(r -> "雁塔".equals(r.fields.get("keywords"))));
        for (int i = 0; i < 50; i++) { // the search's reply reaches the list before the next page is asked for
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.main_vp)).getCurrentItem());
        QueryFragment query = (QueryFragment) a.getSupportFragmentManager().getFragments().get(1);
        // Clearing the record leaves only the load-more request for backend.last to find, and it
        // must ask for page 2 after the search's page 1.
        backend.server.requests().clear();
        query.onLoadMore(null);
        assertEquals("2", backend.last("/piece/HouseShow/list").fields.get("page"));
    }

    @Test
    public void pickModeReturnsTheHouseChosen() throws Exception {
        AddHomeActivity a = Robolectric.buildActivity(AddHomeActivity.class).setup().get();
        // One second of looper time lets the recommended list send its request before it is looked
        // up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        backend.last("/piece/HouseShow/recommHouseList");
        RecyclerView rv = a.findViewById(R.id.recommend_rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // In this screen a row click must not open the house; it must set a result holding the
        // house id 7 with RESULT_OK.
        assertEquals(7L, shadowOf(a).getResultIntent().getLongExtra("homeid", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void landlordCertificationOpensItsPage() throws Exception {
        // Backend.user builds the user from JSON. show_landlord 1 is checked as the landlord
        // section being visible, and auth_url must come back as "bankurl".
        MyApplition.userBean = Backend.user("{\"auth_url\":\"http://x/auth\",\"show_landlord\":1}");
        MainActivity a = main();
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_fd_layout).getVisibility());
        Backend.click(a, R.id.mineauth);
        Intent i = next();
        assertEquals(BankHtmlActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("http://x/auth", i.getStringExtra("bankurl"));
    }

    @Test
    public void aWorkbenchOpensWhatItsRightsAllowAndItsRequestsCarryBothTokens() throws Exception {
        MyApplition.prefs.put("token", "tok");
        // The workbench's operations_item holds only 202, so the client button must be refused
        // with a toast while the house button opens and stores the workbench token as adminetoken.
        MyApplition.userBean = Backend.user("{\"workbench_list\":[{\"token\":\"wbtok\",\"business_name\":\"某商户\","
                + "\"operations_item\":[202],\"operations_btn\":[]}]}");
        MainActivity a = main();
        RecyclerView rv = a.findViewById(R.id.mine_merchrv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.merch_client).performClick();
        assertEquals("您无该权限", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.merch_house).performClick();
        assertEquals("wbtok", MyApplition.prefs.get("adminetoken", ""));
        Intent houses = next();
        assertEquals("居间", houses.getStringExtra("merchname"));
        // Building MerchHouseListActivity from the captured intent makes it request its house
        // list, and that request's headers must carry both the user token and the workbench token.
        Robolectric.buildActivity(MerchHouseListActivity.class, houses).setup();
        Map<String, String> headers = backend.last("/piece/merch/houseShow/hvlist").headers;
        assertEquals("tok", headers.get("user_token"));
        assertEquals("wbtok", headers.get("adminetoken"));
    }
}
