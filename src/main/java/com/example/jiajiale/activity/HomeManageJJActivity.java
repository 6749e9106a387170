package com.example.jiajiale.activity;

import app.api.ApiRequests;
import app.api.net.ApiCallback;

/**
 * A platform house let by rooms (MyHomesActivity, 平台, indiv), started with "houseid" (the room
 * with "isone", else the whole house), "bighomeid" (the whole house), "hometype" (status) and
 * "fromhome": managed as HomeManagePTActivity does, with the room endpoints for showing and
 * hiding and the jointly-let house's delete.
 */
public class HomeManageJJActivity extends HomeManagePTActivity {

    @Override
    protected String houseId() {
        return getIntent().getStringExtra("houseid");
    }

    @Override
    protected void toggleShown(ApiCallback<Object> cb) {
        if (status == 2) {
            ApiRequests.showPlateRoomHouse(this, cb, houseId());
        } else {
            ApiRequests.hidePlateRoomHouse(this, cb, houseId());
        }
    }

    @Override
    protected void delete(ApiCallback<Object> cb) {
        ApiRequests.deletePlateJointHouse(this, cb, getIntent().getStringExtra("bighomeid"));
    }
}
