/*
 * Binds several list adapters into a RecyclerView through Rows and checks what each row shows for
 * given bean fields. Beans are parsed with Gson from short JSON texts. The text and visibility
 * helpers read one child view of one bound row. The cases cover status labels for houses, rooms
 * and leases, and broadband orders with and without an amount. They also cover furniture rows
 * locked once checked, and house lists that split labels and show the district name.
 */
package com.example.jiajiale.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;
import com.example.jiajiale.bean.BroadBean;
import com.example.jiajiale.bean.FullHomeBean;
import com.example.jiajiale.bean.FurniBean;
import com.example.jiajiale.bean.HomeListBean;
import com.example.jiajiale.bean.Houses;
import com.example.jiajiale.bean.LeaseBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/** The adapters of the first commit that decide how a row looks from its bean. */
@RunWith(RobolectricTestRunner.class)
public class BroughtInAdaptersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The JSON texts use unquoted names and single quotes, which Gson's parsing here accepts. A
     * TypeToken gives the list's element type, which a class literal cannot carry.
     */
    private static <T> T json(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Casts the found view to TextView, so an id that names another kind of view fails with
     * ClassCastException.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) Rows.row(list, position).findViewById(id)).getText().toString();
    }

    private static int visibility(RecyclerView list, int position, int id) {
        return Rows.row(list, position).findViewById(id).getVisibility();
    }

    @Test
    public void landlordHousesShowWhetherTheyAreLetAndHowLateTheyAre() {
        // For houses, status 1 shows as not let, 3 as let and 0 as incomplete. Price gains a ¥
        // prefix, so 900 shows as ¥900. expiry_days -12 shows the overdue marker with 12, the
        // count without its sign.
        List<Houses> houses = json("[{status:1,price:'900',expiry_days:-12},{status:3,price:'1200'},{status:0,price:'1'}]",
                new TypeToken<List<Houses>>() {}.getType());
        RecyclerView list = Rows.show(new LandHouseLinnerAdapter(context, houses));
        assertEquals("未出租", text(list, 0, R.id.merch_state));
        assertEquals("¥900", text(list, 0, R.id.merch_price));
        assertEquals("逾", text(list, 0, R.id.merch_tvtwo));
        assertEquals("12", text(list, 0, R.id.merch_daytwo));
        assertEquals("已出租", text(list, 1, R.id.merch_state));
        assertEquals("未完善", text(list, 2, R.id.merch_state));
        // The status 0 row shows no price even though price 1 is set, and it shows the no-image
        // view.
        assertEquals("", text(list, 2, R.id.merch_price));
        assertEquals(View.VISIBLE, visibility(list, 2, R.id.merch_noimg));
    }

    @Test
    public void splitRoomsShowWhetherTheyAreLet() {
        // For split rooms, status 2 shows as let, and its price comes from rental_price 850. The
        // status 1 row shows price 800.
        List<FullHomeBean.SplitHome> rooms = json("[{status:1,price:'800'},{status:2,rental_price:'850'},{status:0}]",
                new TypeToken<List<FullHomeBean.SplitHome>>() {}.getType());
        RecyclerView list = Rows.show(new EditHomeThreeAdapter(context, rooms));
        assertEquals("¥800", text(list, 0, R.id.merch_price));
        assertEquals("已出租", text(list, 1, R.id.ho_status));
        assertEquals("¥850", text(list, 1, R.id.merch_price));
        assertEquals("未完善", text(list, 2, R.id.ho_status));
    }

    @Test
    public void leasesOfferRepairAndCleaningOnlyWhileTheyRun() {
        // Status 2 shows as signed and keeps the repair and cleaning row visible; status 3 shows
        // as cancelled and hides it.
        List<LeaseBean> leases = json("[{status:2,house:{house_info_all:'A'}},{status:3,house:{house_info_all:'B'}}]",
                new TypeToken<List<LeaseBean>>() {}.getType());
        RecyclerView list = Rows.show(new LeaseAdapter(context, leases));
        assertEquals("签约成功", text(list, 0, R.id.house_state));
        assertEquals(View.VISIBLE, visibility(list, 0, R.id.leaseother_layout));
        assertEquals("已取消", text(list, 1, R.id.house_state));
        assertEquals(View.GONE, visibility(list, 1, R.id.leaseother_layout));
    }

    @Test
    public void broadbandOrdersShowTheirAmountOnceTheyAreQuoted() {
        // create_time holds year, month, day, hour, minute and second. The time text joins them
        // without zero padding, so 2024,5,2,9,7 shows as 2024-5-2 then two spaces and 9:7.
        List<BroadBean> orders = json("[{stage:1,pay_status:0,bills_amount:'99',create_time:[2024,5,2,9,7,0]},{stage:0}]",
                new TypeToken<List<BroadBean>>() {}.getType());
        RecyclerView list = Rows.show(new BroadAdapter(context, orders));
        assertEquals(View.VISIBLE, visibility(list, 0, R.id.broad_botlayout));
        assertEquals("未支付", text(list, 0, R.id.broad_paytype));
        assertEquals("提交时间：2024-5-2  9:7", text(list, 0, R.id.broad_time));
        // An order at stage 0 hides the amount row, and with no remark set the remark shows the
        // placeholder text.
        assertEquals(View.GONE, visibility(list, 1, R.id.broad_botlayout));
        assertEquals("无", text(list, 1, R.id.broad_mark));
    }

    @Test
    public void checkedFurnitureCannotBeEdited() {
        // The last constructor argument marks an item checked. The checked item's price field is
        // disabled with its lock shown, while the unchecked one stays editable.
        FurnitureAdapter shared = new FurnitureAdapter(context, Arrays.asList(
                new FurniBean.PublicBean(1, "沙发", "300", "1", "", true),
                new FurniBean.PublicBean(2, "茶几", "", "", "", false)));
        RecyclerView list = Rows.show(shared);
        assertFalse(Rows.row(list, 0).findViewById(R.id.wri_price).isEnabled());
        assertEquals(View.VISIBLE, visibility(list, 0, R.id.fur_lock));
        assertTrue(Rows.row(list, 1).findViewById(R.id.wri_price).isEnabled());

        // The private furniture adapter applies the same rule, disabling the count field of a
        // checked item.
        FurnPrivateAdapter rooms = new FurnPrivateAdapter(context, Arrays.asList(
                new FurniBean.PrivateBean(1, "床", "500", "1", "", true)));
        list = Rows.show(rooms);
        assertFalse(Rows.row(list, 0).findViewById(R.id.wri_count).isEnabled());
    }

    @Test
    public void houseListsShowUpToThreeLabelsAndFallBackToTheDistrict() {
        // label is one comma-separated string. Tag 2 shows the second label without its leading
        // space, and with only two labels tag 3 is hidden.
        List<HomeListBean> homes = json("[{source:1,label:'近地铁, 精装',district:{name:'雁塔区'},house_info_all:'x'}]",
                new TypeToken<List<HomeListBean>>() {}.getType());
        RecyclerView list = Rows.show(new CollectAdapter(context, homes));
        assertEquals("精装", text(list, 0, R.id.my_tag_2));
        assertEquals(View.GONE, visibility(list, 0, R.id.my_tag_3));

        // Source 1 shows the whole-rent label, a bar and the district name. The same text appears
        // in HomeBottonAdapter's title.
        list = Rows.show(new HomeListAdapter(context, homes, true, "找房"));
        assertEquals("整租 | 雁塔区", text(list, 0, R.id.homelist_mess));
        assertEquals("选择", text(list, 0, R.id.addhome_tv));
        assertEquals(View.VISIBLE, visibility(list, 0, R.id.homelist_label2));

        list = Rows.show(new HomeBottonAdapter(context, homes));
        assertEquals("整租 | 雁塔区", text(list, 0, R.id.homelist_title));
    }
}
