/*
 * Lets the user pick a house and returns it to the caller. initData adds a QueryFragment, built
 * with true, to R.id.fragment_container and listens for a selection. The listener packs the house
 * fields into a result Intent, sets RESULT_OK and finishes.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.fragment.QueryFragment;

public class AddHomeActivity extends BaseActivity {
    private TextView titleView;

    @Override
    public void initView() {
        LinearLayout backLayout = findViewById(R.id.back_linear);

        titleView = findViewById(R.id.tv_title);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_home;
    }

    @Override
    public void initData() {
        titleView.setText("添加房源");

        QueryFragment queryFragment = new QueryFragment(true);

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, queryFragment)
                .commit();

        // commit runs asynchronously, so the listener set right after it is in place before the
        // fragment is attached.
        queryFragment.setHouseSelectListener(new QueryFragment.HouseSelectListener() {
            @Override
            public void onHouseSelected(long houseid,String houseimg, String housetitle, String housesize, String houselabel, int houseprice) {
                // 处理选中的房源
                Intent data = new Intent();
                data.putExtra("homeid", houseid);
                data.putExtra("homeimg", houseimg);
                data.putExtra("hometitle", housetitle);
                data.putExtra("homesize", housesize);
                data.putExtra("homelabel", houselabel);
                // The price is an int extra while the other text fields are strings, so callers
                // must read "homeprice" with getIntExtra.
                data.putExtra("homeprice", houseprice);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
