package com.example.jiajiale.activity;

import android.text.TextUtils;

import com.example.jiajiale.bean.WxManBean;

/**
 * A merchant's cleaning order (source 1), opened from the cleaning list with "orderid": the same
 * screen and actions as a repair order, with the cleaning type and areas in place of the repair
 * type.
 */
public class BjMangeDetailActivity extends WxMangeDetailActivity {

    @Override
    protected int orderType() {
        return 1;
    }

    @Override
    protected String typeOf(WxManBean bean) {
        return "保洁类型：" + (bean.getClean_type() == 1 ? "日常打扫" : "深度清洁")
                + "\n保洁区域：" + (TextUtils.isEmpty(bean.getArea_str()) ? "无" : bean.getArea_str());
    }
}
