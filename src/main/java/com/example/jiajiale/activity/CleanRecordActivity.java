/*
 * Narrows the inherited record list to one house by returning its id from houseId(), hides the
 * search bar and shows a header for the house. It adds three buttons: navigation and a start of a
 * daily or deep cleaning. Clicks it does not handle go to the parent, and ShowUpActivity's
 * RESULT_OK reloads the list through the inherited request code 1000.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.upload.CacheUtils;

import com.bumptech.glide.Glide;
import com.example.jiajiale.R;

/**
 * One house's cleaning records (MyHomesActivity, 保洁 houses), started with "homeid", "homeimg",
 * "hometitle", "homedestion" (the district's "lng,lat"), "homedestionname" and "homesoure". The
 * cleaner navigates there and starts a daily (1) or deep (2) cleaning in ShowUpActivity.
 */
public class CleanRecordActivity extends CleanCoverActivity {
    /**
     * 0 when "homeid" is missing; filled in initData before the first load.
     */
    private long homeId;

    @Override
    protected Long houseId() {
        return homeId;
    }

    @Override
    public void initData() {
        // Must be set before super.initData, because that call's load() reads houseId().
        homeId = getIntent().getLongExtra("homeid", 0);
        findViewById(R.id.cover_searchlayout).setVisibility(View.GONE);
        findViewById(R.id.cover_head).setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("homeimg")).placeholder(R.drawable.image_loader)
                .into((ImageView) findViewById(R.id.cover_homeimg));
        ((TextView) findViewById(R.id.cover_hometitle)).setText(getIntent().getStringExtra("hometitle"));
        ((TextView) findViewById(R.id.cover_district)).setText(getIntent().getStringExtra("homedestionname"));
        findViewById(R.id.cover_nav).setOnClickListener(this);
        findViewById(R.id.cover_daily).setOnClickListener(this);
        findViewById(R.id.cover_deep).setOnClickListener(this);
        // Runs last so the first page is requested with this house's id.
        super.initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cover_nav:
                String position = getIntent().getStringExtra("homedestion");
                // A null position gives an empty array; anything not split into exactly two parts
                // shows the no-location toast.
                String[] lngLat = position == null ? new String[0] : position.split(",");
                if (lngLat.length == 2) {
                    // The value is "lng,lat", so the second part goes first: "120.1,30.2" is
                    // passed as 30.2, 120.1 plus the district name.
                    CacheUtils.startNavigation(this, Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]),
                            getIntent().getStringExtra("homedestionname"));
                } else {
                    showToast("暂无位置信息,无法导航");
                }
                break;
            case R.id.cover_daily:
            case R.id.cover_deep:
                Intent intent = new Intent(this, ShowUpActivity.class);
                // Set to true here; records opened from the list in CleanCoverActivity.open go
                // without it.
                intent.putExtra("ishouse", true);
                intent.putExtra("homeid", homeId);
                intent.putExtra("homeimg", getIntent().getStringExtra("homeimg"));
                intent.putExtra("hometitle", getIntent().getStringExtra("hometitle"));
                // Daily is 1 and deep is 2, matching the "havatype" values in the record list.
                intent.putExtra("havatype", v.getId() == R.id.cover_daily ? 1 : 2);
                // -1 when this screen was started without "homesoure".
                intent.putExtra("homesoure", getIntent().getIntExtra("homesoure", -1));
                startActivityForResult(intent, 1000);
                break;
            default:
                // Back and the search button fall through to the parent's handler.
                super.onClick(v);
        }
    }
}
