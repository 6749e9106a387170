package com.example.jiajiale.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.jiajiale.R;
import com.example.jiajiale.account.Backend;
import com.example.jiajiale.activity.MoneyActivity;
import com.example.jiajiale.activity.MyBillActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My wallet (commission) and the landlord's wallet. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own Backend rule.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void myWallet() throws Exception {
        backend.server.answer("/piece/WalletHandle/index", JsonParser.parseString("{\"amount_all\":\"120.50\","
                + "\"commission_all\":\"88\",\"recomm_count\":3,\"logs\":[{\"executor_name\":\"张三\",\"remark\":\"佣金\",\"amount\":\"20\"}]}"));
        MoneyActivity a = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        // Looks up the request the screen sent to the index path while it was being set up.
        backend.last("/piece/WalletHandle/index");
        assertEquals("我的钱包", Lists.text(a, R.id.title));
        assertEquals("120.50", Lists.text(a, R.id.money_amount_all));
        // The label is followed by the reply's recomm_count of 3, not by the commission total.
        assertEquals("已完成订单      3", Lists.text(a, R.id.money_count));
        assertEquals(1, Lists.rows(a.findViewById(R.id.money_overrv)).getAdapter().getItemCount());
    }

    @Test
    public void landlordWalletRowOpensBill() throws Exception {
        backend.server.answer("/piece/landlord/WalletHandle/balance", JsonParser.parseString("{\"balance\":\"500.00\"}"));
        backend.server.answer("/piece/landlord/WalletHandle/bills_list", JsonParser.parseString("[{\"summary\":\"12\","
                + "\"amount_type\":1,\"collect_time_y\":\"2024\",\"collect_time_md\":\"05-01\",\"flow_project_str\":\"房租\"}]"));
        MoneyActivity a = Robolectric.buildActivity(MoneyActivity.class,
                new Intent().putExtra("island", true)).setup().get();
        assertEquals("0", backend.last("/piece/landlord/WalletHandle/bills_list").fields.get("status"));
        assertEquals("房东钱包", Lists.text(a, R.id.title));
        assertEquals("500.00", Lists.text(a, R.id.money_amount_all));
        // Lists.rows lays the list out first, because an unlaid RecyclerView has no view holders
        // and position 0 would give none.
        Lists.rows(a.findViewById(R.id.money_overrv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent bill = shadowOf(a).getNextStartedActivity();
        assertEquals(MyBillActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("12", bill.getStringExtra("islandhomeid"));
        // The bill month is built from the row: the year "2024", a dash, then the month from
        // "05-01", giving "2024-05". The home id is the row's summary field.
        assertEquals("2024-05", bill.getStringExtra("islandtime"));
    }
}
