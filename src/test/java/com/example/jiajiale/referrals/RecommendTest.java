/*
 * Opens the recommendation form from the invite screen, fills in the house through a picked
 * result, and submits a tenant. The test checks what is sent and that the screen closes. The
 * static user is set at the start and cleared at the end, so it does not stay for later tests.
 */
package com.example.jiajiale.referrals;

import static android.app.Activity.RESULT_OK;
import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.InviteActivity;
import com.example.jiajiale.activity.RecommendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tenant recommended for a house picked on the form. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tenantRecommendedForAPickedHouse() throws Exception {
        // The invite and form screens read the signed-in user, so a token is set before they are
        // built.
        MyApplition.userBean = Backend.user("{\"token\":\"t\"}");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // The invite image starts the form, which is built from that intent so it gets the same
        // extras.
        click(invite, R.id.invite_img);
        RecommendActivity a = Robolectric.buildActivity(RecommendActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        click(a, R.id.recom_addhome);
        // The house picker's result carries the id, the title and the price, and the price is
        // shown as "2300".
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, RESULT_OK,
                new Intent().putExtra("homeid", 42L).putExtra("hometitle", "曲江池 2室").putExtra("homeprice", 2300));
        assertEquals("2300", ((TextView) a.findViewById(R.id.homefrom_homeprice)).getText().toString());
        type(a, R.id.recommend_name, "李四");
        type(a, R.id.recommend_phone, "13900000000");
        click(a, R.id.recommend_success);
        // Without a message, the form is refused as incomplete.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        type(a, R.id.recom_addmessage, "想租两室");
        click(a, R.id.recommend_success);
        BackendStandIn.Request sent = backend.last("/piece/recommHandle/add");
        assertEquals("42", sent.fields.get("house_id"));
        // The sex was never chosen, so the default 男 is sent, and the city id 501 is sent without
        // the test picking a city.
        assertEquals("男", sent.fields.get("customs_sex"));
        assertEquals("501", sent.fields.get("city.id"));
        assertEquals("推荐完成", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Clearing the static user keeps this token from reaching later tests in the same run.
        MyApplition.userBean = null;
    }
}
