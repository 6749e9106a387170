/*
 * Inflates each listed layout under the app theme and looks up that layout's back control by id.
 * Backend.withText must return non-null for the control with the given word. Keeping layout and id
 * pairs in one table means covering another screen takes one more entry. The failure message is
 * the layout's resource entry name, so a failing row names its layout.
 */
package com.example.jiajiale.main;

import static com.example.jiajiale.account.Backend.withText;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.example.jiajiale.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back control of these screens shows a word, where it showed nothing (or a white dot on white). */
@RunWith(RobolectricTestRunner.class)
public class BackWordTest {
    @Test
    public void everyBackShowsAWord() {
        // Inflating through a context wrapped in AppTheme lets the layouts' theme attributes
        // resolve as they would inside the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // Each entry is {layout, id of its back control}; activity_my_homes appears twice because
        // both of its controls are checked.
        int[][] backs = {
                {R.layout.activity_about_us, R.id.ll_back}, {R.layout.activity_add_jjmess, R.id.jj_back},
                {R.layout.activity_agreement, R.id.toreturn_iv}, {R.layout.activity_app_mess, R.id.toreturn_iv},
                {R.layout.activity_client_from, R.id.title_back}, {R.layout.activity_clients, R.id.title_back},
                {R.layout.activity_fill_mess, R.id.layout_back}, {R.layout.activity_order_detail, R.id.order_back},
                {R.layout.activity_orderpt_detail, R.id.back}, {R.layout.activity_real_name, R.id.ib_back},
                {R.layout.activity_register, R.id.back}, {R.layout.activity_steward_word, R.id.back_layout},
                {R.layout.activity_updata_name, R.id.back}, {R.layout.activity_updata_phone, R.id.back},
                {R.layout.activity_user_message, R.id.back}, {R.layout.activity_write_off, R.id.back},
                {R.layout.activity_add_home, R.id.back_linear}, {R.layout.activity_bank_card, R.id.back_bt},
                {R.layout.activity_clean_cover, R.id.back}, {R.layout.activity_clean_detail, R.id.back},
                {R.layout.activity_home_manage_pt, R.id.back}, {R.layout.activity_home_mark, R.id.back},
                {R.layout.activity_main_sweep, R.id.back_linear}, {R.layout.activity_merch_house_list, R.id.back},
                {R.layout.activity_show_up, R.id.back}, {R.layout.activity_sweep_service, R.id.back},
                {R.layout.activity_user_clean_detail, R.id.back}, {R.layout.activity_user_wx_detail, R.id.back},
                {R.layout.activity_wb_service, R.id.back}, {R.layout.activity_withdraw_money, R.id.btn_back},
                {R.layout.activity_wx_clite, R.id.back}, {R.layout.activity_wx_mange_detail, R.id.back},
                {R.layout.activity_wx_word_detail, R.id.back}, {R.layout.activity_login, R.id.back_join},
                {R.layout.activity_my_homes, R.id.back_layout}, {R.layout.activity_my_homes, R.id.top_back_btn},
                {R.layout.activity_setting, R.id.icon_left}, {R.layout.activity_addition_client, R.id.toreturn_iv},
        };
        for (int[] back : backs) {
            // Each layout is inflated with no parent, and the view found by id is passed to
            // withText together with the expected word.
            assertNotNull(ApplicationProvider.getApplicationContext().getResources().getResourceEntryName(back[0]),
                    withText(inflater.inflate(back[0], null).findViewById(back[1]), "返回"));
        }
        // This control is checked apart from the table because the word it must show is not the
        // one the table expects.
        assertNotNull(withText(inflater.inflate(R.layout.activity_bingding_phone, null).findViewById(R.id.activity_colse), "关闭"));
    }
}
