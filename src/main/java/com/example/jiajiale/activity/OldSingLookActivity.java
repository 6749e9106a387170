package com.example.jiajiale.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

/**
 * A second-hand sale contract as a web page: "oldsignurl" is its address; "islook" true shows the
 * signed contract (from OldClientDetailActivity), false a preview before signing (OldSignActivity).
 */
public class OldSingLookActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_sing_look;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        boolean isLook = getIntent().getBooleanExtra("islook", false);
        ((TextView) findViewById(R.id.tv_title)).setText(isLook ? "查看合同" : "合同预览");
        WebView webView = findViewById(R.id.oldsign_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("oldsignurl");
        if (url == null || url.isEmpty()) {
            showToast("暂无合同");
            return;
        }
        webView.loadUrl(url);
    }
}
