/*
 * Walks the platform signing steps, starting each screen from the intent the previous one built.
 * The landlord form refuses a partial submit, then opens the tenant form, which is prefilled from
 * the order's name, sex and masked phone. The tenant form rejects the masked phone. Once a real
 * phone is typed, it starts the lease screen with landlord and tenant as FdUserBean extras and the
 * house passed through.
 */
package com.example.jiajiale.customers;

import static com.example.jiajiale.account.Backend.click;
import static com.example.jiajiale.account.Backend.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.activity.AddJJClientMessActivity;
import com.example.jiajiale.activity.AddJJMessActivity;
import com.example.jiajiale.activity.JuSignActivity;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.HomeMessBean;
import com.example.jiajiale.bean.LandMessBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A platform order's signing for a landlord the backend does not know: landlord, then tenant, then the lease. */
@RunWith(RobolectricTestRunner.class)
public class PlatformSigningTest {
    @Test
    public void landlordThenTenantThenLease() {
        HomeMessBean house = new HomeMessBean();
        house.setHouseid("55");
        // The extras are signtype 0, an empty LandMessBean, the house with id 55, and the order's
        // name, sex and masked phone.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AddJJMessActivity.class) // as OrderPTDetailActivity starts it
                .putExtra("issign", true).putExtra("signtype", 0).putExtra("messdata", new LandMessBean())
                .putExtra("housemess", house).putExtra("odername", "张三").putExtra("odersex", "女").putExtra("oderphone", "138****0000");
        AddJJMessActivity landlord = Robolectric.buildActivity(AddJJMessActivity.class, in).setup().get();
        click(landlord, R.id.jj_submit);
        // Submitting before the four landlord fields are typed must toast 有未填信息.
        assertEquals("有未填信息", ShadowToast.getTextOfLatestToast());
        type(landlord, R.id.jj_name, "王房东");
        type(landlord, R.id.jj_phone, "13911112222");
        // The ID number ends in a lowercase x; the lease screen must receive it upper-cased.
        type(landlord, R.id.jj_idcard, "11010519491231002x");
        type(landlord, R.id.jj_address, "北京");
        click(landlord, R.id.jj_submit);
        Intent tenantStep = shadowOf(landlord).getNextStartedActivity();
        assertEquals(AddJJClientMessActivity.class.getName(), tenantStep.getComponent().getClassName());

        // The tenant screen is built from the exact intent the landlord screen started.
        AddJJClientMessActivity tenant = Robolectric.buildActivity(AddJJClientMessActivity.class, tenantStep).setup().get();
        assertEquals("张三", ((TextView) tenant.findViewById(R.id.jj_name)).getText().toString());
        // The name comes prefilled from odername, so only the ID number and address are typed
        // before the first submit.
        type(tenant, R.id.jj_idcard, "110101199003071233");
        type(tenant, R.id.jj_address, "上海");
        click(tenant, R.id.jj_submit);
        assertEquals("手机号有误", ShadowToast.getTextOfLatestToast()); // the order's number is masked
        type(tenant, R.id.jj_phone, "13800000000");
        click(tenant, R.id.jj_submit);
        Intent lease = shadowOf(tenant).getNextStartedActivity();
        assertEquals(JuSignActivity.class.getName(), lease.getComponent().getClassName());
        // getPapercode holds the landlord's ID number with its last letter upper-cased.
        assertEquals("11010519491231002X", ((FdUserBean) lease.getSerializableExtra("usermess")).getPapercode());
        FdUserBean client = (FdUserBean) lease.getSerializableExtra("clientmess");
        // The tenant must carry the order's sex 女 and the phone typed over the masked one.
        assertEquals("张三 女 13800000000", client.getUsername() + " " + client.getSex() + " " + client.getPhone());
        assertEquals("55", ((HomeMessBean) lease.getSerializableExtra("housemess")).getHouseid());
    }
}
