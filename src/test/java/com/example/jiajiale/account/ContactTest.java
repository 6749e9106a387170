/*
 * Opens the contact form from RelationActivity once for each role and checks the ident each
 * submission sends to the save path: 1 for the owner box, 0 for the operator box and 2 for the
 * user box. The open helper checks the box's label, clicks it and builds FillMessActivity from the
 * intent the click started. sent waits until the expected number of saves has reached the backend.
 * The user form is also submitted once without its message to check the refusal toast.
 */
package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static com.example.jiajiale.account.Backend.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendStandIn;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.FillMessActivity;
import com.example.jiajiale.activity.RelationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact us as an owner, an operator or a user (complaint or suggestion). */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @Rule
    public Backend backend = new Backend();
    private static final String SAVE = "/piece/ContactUsHandle/save";

    /** The form that the box showing role opens. */
    private static FillMessActivity open(RelationActivity relation, int box, String role) {
        // The box must hold a view showing the role text; if withText finds none the test fails
        // here, before any click.
        assertNotNull(withText(relation.findViewById(box), role));
        click(relation, box);
        // getNextStartedActivity takes the intent this click queued off the list of started
        // activities, so each open reads only its own form.
        Intent next = shadowOf(relation).getNextStartedActivity();
        assertEquals(FillMessActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FillMessActivity.class, next).setup().get();
    }

    /** The n-th contact sent, once it has come and been answered. */
    private BackendStandIn.Request sent(int n) throws InterruptedException {
        // Saves are counted in a wait loop because the save may reach the backend after the click
        // returns. Waiting for exactly n also means the request read next belongs to this
        // submission and not to an earlier role.
        Backend.await(() -> backend.server.requests().stream().filter(r -> r.path.equals(SAVE)).count() == n);
        return backend.last(SAVE);
    }

    @Test
    public void eachRoleSendsItsIdent() throws Exception {
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class).setup().get();
        FillMessActivity a = open(relation, R.id.relation_ownerlayout, "业主");
        type(a, R.id.edit_fill_username, "李四");
        type(a, R.id.edit_fill_userphone, "13700000001");
        click(a, R.id.fill_push);
        assertEquals("1", sent(1).fields.get("contact.ident"));

        // The same relation screen is reused, and each role opens a new FillMessActivity. The
        // operator form fills apartment fields instead of the name and phone fields.
        a = open(relation, R.id.relation_operatorlayout, "运营商");
        type(a, R.id.edit_aparttitle, "城南公寓");
        type(a, R.id.edit_apartname, "王五");
        type(a, R.id.edit_apartphone, "13700000002");
        type(a, R.id.edit_apartnum, "20");
        click(a, R.id.fill_push);
        assertEquals("0", sent(2).fields.get("contact.ident"));

        a = open(relation, R.id.relation_userlayout, "用户");
        type(a, R.id.edit_fill_username, "张三");
        type(a, R.id.edit_fill_userphone, "13700000000");
        click(a, R.id.fill_push);
        // For the user role the message field is required; with it empty, the submit only shows
        // the unfilled-info toast.
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_fillmess, "楼道灯坏了");
        click(a, R.id.fill_push);
        BackendStandIn.Request sent = sent(3);
        assertEquals("2", sent.fields.get("contact.ident"));
        assertEquals("张三", sent.fields.get("contact.name"));
        assertEquals("楼道灯坏了", sent.fields.get("contact.remark"));
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // The back view is found by its label before the click that finishes the relation screen.
        assertNotNull(withText(relation.findViewById(R.id.back), "返回"));
        click(relation, R.id.back);
        assertTrue(relation.isFinishing());
    }
}
