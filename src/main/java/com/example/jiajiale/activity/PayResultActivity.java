package com.example.jiajiale.activity;

import android.view.View;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

/**
 * 支付结果: shown by the pay H5 pages (HomeHtmlActivity, BankHtmlActivity) once the page reports a
 * successful payment; "完成" closes it with RESULT_OK, on which the page closes too.
 */
public class PayResultActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData() {
        TextView done = findViewById(R.id.payresult_done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
