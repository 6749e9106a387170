/*
 * Fills in the house recommendation form, including the two wheel pickers and a photo from the
 * gallery, then submits it. It checks how each field is named and converted in the addRecomm
 * request. A second test loads a recommendation's detail and checks the text shown for a refused
 * commission. Desk supplies the picker, row and gallery steps: pick turns the wheels in the latest
 * dialog and presses the named button, and picked writes a small file and wraps it as the
 * gallery's result.
 */
package com.example.jiajiale.referrals;

import static android.app.Activity.RESULT_OK;
import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static com.example.jiajiale.repair.Desk.clickRow;
import static com.example.jiajiale.repair.Desk.pick;
import static com.example.jiajiale.repair.Desk.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.RecomHomeActivity;
import com.example.jiajiale.activity.RecomendDetailActivity;
import com.example.jiajiale.bean.CityListBean;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recommending a house to rent out, and a recommendation's detail. */
@RunWith(RobolectricTestRunner.class)
public class RecomHomeTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void houseRecommendedWithAPhoto() throws Exception {
        // Two districts, so choosing index 1 in the city picker selects id 32.
        MyApplition.cityList = List.of(new CityListBean(31, "雁塔区"), new CityListBean(32, "碑林区"));
        // The upload reply id 7 comes back as the value of recomm.house_files.
        backend.server.answer("/piece/CommonFileHandle/upload", Map.of("id", 7));
        RecomHomeActivity a = Robolectric.buildActivity(RecomHomeActivity.class).setup().get();
        // On an empty form, the first thing checked is the name.
        click(a, R.id.recomhome_success);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.recommend_name, "王五");
        type(a, R.id.recommend_phone, "13800000000");
        // Choosing the woman option sends landlord_sex 女.
        click(a, R.id.woman_layout);
        click(a, R.id.recomhome_citylayout);
        // Turns the first wheel to index 1 and presses 确定, choosing 碑林区, which has id 32.
        pick("确定", 1);
        type(a, R.id.recomhome_cityaddress, "南大街12号");
        click(a, R.id.recomhome_sprucelayout);
        // Index 1 on this picker is sent as recomm.conditions "2".
        pick("确定", 1);
        type(a, R.id.recomhome_rent, "89");
        type(a, R.id.recomhome_money, "2500");
        clickRow(a, R.id.recomhome_photorv, 0);
        // Tapping the first cell of the photo grid opens the gallery for a result; it is answered
        // with a JPEG whose compressed path is the file itself.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, RESULT_OK, picked(a, "p.jpg", "image/jpeg"));
        click(a, R.id.recomhome_success);
        BackendStandIn.Request sent = backend.last("/piece/houseRecommOrdersHandle/addRecomm");
        // Submitting uploads the photo as a multipart part named file, and only then sends
        // addRecomm with the returned id.
        assertTrue(backend.last("/piece/CommonFileHandle/upload").parts.contains("file"));
        assertEquals("王五", sent.fields.get("recomm.landlord_name"));
        assertEquals("女", sent.fields.get("recomm.landlord_sex"));
        assertEquals("32", sent.fields.get("recomm.region.id"));
        assertEquals("2", sent.fields.get("recomm.conditions"));
        assertEquals("89", sent.fields.get("recomm.built_up"));
        // Rent is sent as a number ("2500" becomes "2500.0"), while the built-up area goes out as
        // typed.
        assertEquals("2500.0", sent.fields.get("recomm.rent"));
        assertEquals("7", sent.fields.get("recomm.house_files"));
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailShowsTheRefusedCommission() throws Exception {
        // status 5 with commission_status 2 and no steward field; the screen shows 暂无 for the
        // steward, 已拒绝 for the commission, and appends 个月 to lease_month.
        backend.server.answer("/piece/recommHandle/detail", JsonParser.parseString("{id:5,status:5,customs_name:'李四',"
                + "customs_sex:'男',customs_phone:'13900000000',commission_status:2,lease_month:'12'}"));
        RecomendDetailActivity a = Robolectric.buildActivity(RecomendDetailActivity.class,
                new Intent().putExtra("recomid", 5L)).setup().get();
        // The long recomid extra is sent as recomm_id.
        assertEquals("5", backend.last("/piece/recommHandle/detail").fields.get("recomm_id"));
        assertEquals("李四", ((TextView) a.findViewById(R.id.recom_name)).getText().toString());
        assertEquals("暂无", ((TextView) a.findViewById(R.id.recom_steward)).getText().toString());
        assertEquals("已拒绝", ((TextView) a.findViewById(R.id.recom_yjstatu)).getText().toString());
        assertEquals("12个月", ((TextView) a.findViewById(R.id.recom_yjmonth)).getText().toString());
        // The call button answers with 暂无联系方式 instead of the customer's phone.
        click(a, R.id.recom_callphone);
        assertEquals("暂无联系方式", ShadowToast.getTextOfLatestToast());
    }
}
