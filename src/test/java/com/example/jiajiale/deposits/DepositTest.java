/*
 * Exercises the deposit screens against the Desk rule's backend. In the offline flow, the amount
 * is validated, a date is picked from a dialog, a proof photo is attached, and the deposit is
 * posted with the uploaded file's id. A paid order is voided instead. The online flow refuses to
 * submit until the agreement box is checked. Each test sets the screen up only through intent
 * extras and then reads back the form fields the backend recorded.
 */
package com.example.jiajiale.deposits;

import static com.example.jiajiale.account.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.PayDingActivity;
import com.example.jiajiale.activity.ReserveHomeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Taking a deposit, offline with proof photos (PayDingActivity) and online (ReserveHomeActivity). */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    /**
     * Being a rule, Desk gives each test its own backend. Its sent method polls for up to ten
     * seconds and then idles twenty more rounds, so the reply has reached the screen before the
     * next assertion.
     */
    @Rule
    public Desk desk = new Desk();

    @Test
    public void offlineDepositUploadsProofAndSubmits() throws Exception {
        // The upload answers with id 12, which is the value later expected in the vouchers field.
        desk.server.answer("/piece/CommonFileHandle/upload", Map.of("id", 12));
        Intent in = new Intent().putExtra("recomid", 7L).putExtra("recomstatu", true)
                .putExtra("ispays", true).putExtra("hometitle", "幸福里3号");
        PayDingActivity a = Robolectric.buildActivity(PayDingActivity.class, in).setup().get();
        // The first submit has an empty amount, so it stops at validation and no deposit request
        // is expected yet.
        click(a.findViewById(R.id.pay_push));
        assertEquals("请输入定金金额", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.pay_edit)).setText("500");
        click(a.findViewById(R.id.ding_timelayout));
        // Confirming the date dialog fills ding_time. The text is read back rather than computed,
        // so the test need not know the current date, and latest_sign must equal it.
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        String day = ((TextView) a.findViewById(R.id.ding_time)).getText().toString();
        File photo = File.createTempFile("proof", ".jpg");
        // The file only has to exist with some bytes, because its path becomes the compress path
        // that the screen uploads.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The gallery is bypassed: the result intent built by PictureSelector is handed straight
        // to onActivityResult with request code 188 and RESULT_OK.
        a.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(a.findViewById(R.id.pay_push));

        BackendStandIn.Request r = desk.sent("/piece/merch/ClewOrdersHandle/deposit");
        assertEquals("7", r.fields.get("orders_id"));
        // The amount is sent as a float string, so the typed 500 arrives as 500.0.
        assertEquals("500.0", r.fields.get("amount"));
        assertEquals("12", r.fields.get("vouchers"));
        assertEquals(day, r.fields.get("latest_sign"));
        assertEquals("提交完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void paidDepositIsVoided() throws Exception {
        // With recomstatu and ispays false and a deposit of 500 already set, the submit button is
        // relabelled and posts a revoke instead of a deposit.
        Intent in = new Intent().putExtra("recomid", 7L).putExtra("recomstatu", false)
                .putExtra("ispays", false).putExtra("deposit", 500f).putExtra("signstage", 1)
                .putParcelableArrayListExtra("cardimg", new ArrayList<>());
        PayDingActivity a = Robolectric.buildActivity(PayDingActivity.class, in).setup().get();
        assertEquals("作废预定", ((TextView) a.findViewById(R.id.pay_push)).getText().toString());
        click(a.findViewById(R.id.pay_push));
        assertEquals("7", desk.sent("/piece/plate/RecommOrdersHandle/depositRevoke").fields.get("orders_id"));
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineDepositNeedsTheAgreement() throws Exception {
        Intent in = new Intent().putExtra("istype", true).putExtra("recomid", 7L)
                .putExtra("housetitle", "幸福里3号").putExtra("isresever", false);
        ReserveHomeActivity a = Robolectric.buildActivity(ReserveHomeActivity.class, in).setup().get();
        ((EditText) a.findViewById(R.id.reservehome_edit)).setText("300");
        // The amount is filled but the agreement is unchecked, so this tap only shows the
        // agreement toast and sends nothing.
        click(a.findViewById(R.id.reservehome_push));
        assertEquals("请先同意房源预定协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) a.findViewById(R.id.reservehome_check)).setChecked(true);
        click(a.findViewById(R.id.reservehome_push));
        BackendStandIn.Request r = desk.sent("/piece/merch/ClewOrdersHandle/depositOnline");
        assertEquals("7", r.fields.get("orders_id"));
        assertEquals("300.0", r.fields.get("amount"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * Searches depth-first from v and returns the first TextView, buttons included, whose text
     * equals text, or null when none matches. contentEquals compares against the CharSequence
     * directly, so styled text still matches.
     */
    static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
