package com.example.jiajiale.activity;

/**
 * A cleaner's orders (保洁工作台): all, open and finished, each a tab of the shared lists
 * ("保洁订单"); a row opens ShowUpActivity to start a cleaning or CleanDetailActivity to finish
 * one.
 */
public class BjCliteActivity extends WxCliteActivity {

    @Override
    protected String tabName() {
        return "保洁订单";
    }
}
