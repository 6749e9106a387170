package com.example.jiajiale.account;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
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

/** Job 31: contact us as a user (complaint or suggestion). */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void userSendsAComplaint() throws Exception {
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class).setup().get();
        click(relation, R.id.relation_userlayout);
        Intent next = shadowOf(relation).getNextStartedActivity();
        assertEquals(FillMessActivity.class.getName(), next.getComponent().getClassName());

        FillMessActivity a = Robolectric.buildActivity(FillMessActivity.class, next).setup().get();
        type(a, R.id.edit_fill_username, "张三");
        type(a, R.id.edit_fill_userphone, "13700000000");
        click(a, R.id.fill_push);
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edit_fillmess, "楼道灯坏了");
        click(a, R.id.fill_push);
        BackendStandIn.Request sent = backend.last("/piece/ContactUsHandle/save");
        assertEquals("2", sent.fields.get("contact.ident"));
        assertEquals("张三", sent.fields.get("contact.name"));
        assertEquals("楼道灯坏了", sent.fields.get("contact.remark"));
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
