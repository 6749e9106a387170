/*
 * Shows a web page whose address and title arrive as the bankurl and istitle extras, and closes
 * when the page signals completion. The page reaches the app through PayJsBridge, exposed as
 * androidYZH. A successful result opens PayResultActivity with request code 1000, and when that
 * returns RESULT_OK this screen also finishes with RESULT_OK. The WebView is built in initView,
 * paused and resumed with the activity, and torn down in onDestroy.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.core.dialog.LoadingDialog;
import com.google.gson.Gson;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.PayMessBean;
import com.example.jiajiale.bean.SignBean;

public class BankHtmlActivity extends BaseActivity {

    private WebView webView;
    private SignBean signBean;
    private TextView title_tv;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_html;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String bankurl = intent.getStringExtra("bankurl");
        String istitle = intent.getStringExtra("istitle");

        title_tv.setText(istitle);

        webView.loadUrl(bankurl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the PayResultActivity started from takeResult uses 1000, so any other result leaves
        // the page open.
        if (resultCode ==RESULT_OK&&requestCode==1000 ){
            Intent intent = new Intent();
            setResult(RESULT_OK,intent);
            finish();
        }
    }


    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (webView != null) {
            // The WebView is removed from the view tree before stopLoading and destroy, and the
            // field is cleared afterwards.
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers acts on every WebView in the process, so onResume has to call resumeTimers
        // to restart them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }



    @Override
    public void initView() {
        LinearLayout back_bt = (LinearLayout) findViewById(R.id.back_bt);
        title_tv = (TextView) findViewById(R.id.title_tv);
        FrameLayout webView_ll = (FrameLayout) findViewById(R.id.htmlwebview);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The WebView is built with the application context and added to the htmlwebview frame,
        // which is why onDestroy removes it from that parent.
        webView = new WebView(getApplicationContext());
        webView_ll.addView(webView);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayoutParams(layoutParams);

        WebSettings setting = webView.getSettings();//设置一些支持
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setLoadWithOverviewMode(true);
        setting.setJavaScriptEnabled(true);//设置js打开
        setting.setDomStorageEnabled(true);
        //设置宽适应屏幕
        setting.setUseWideViewPort(true);
        setting.setDefaultTextEncodingName("utf-8");

        // Makes takeResult and bfCloseH5 callable from page script as androidYZH; this relies on
        // JavaScript being enabled above.
        webView.addJavascriptInterface(new PayJsBridge(), "androidYZH");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null)
                    return false;

                try {
                    // Schemes other than http and https go to the system as ACTION_VIEW. If no app
                    // opens them, startActivity throws, and returning false lets the WebView try
                    // the URL itself.
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }

                    view.loadUrl(url);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        // Shown before loading and dismissed at progress 100. The field copy lets onDestroy
        // dismiss it if the page never finishes.
        final LoadingDialog dialog = new LoadingDialog(this, "加载中,请稍后...");
        dialog.show();
        loadingDialog = dialog;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 && dialog!=null) {
                    dialog.dismiss();
                }
            }
        });

        back_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Its methods run when page script calls them, on the WebView's JavaScript bridge thread
     * rather than the main thread.
     */
    public class PayJsBridge {

        @JavascriptInterface
        public void takeResult(String result) {

            Gson gson = new Gson();
            // result is a JSON string read into PayMessBean. Only a success result opens
            // PayResultActivity; any other result leaves the page as it is.
            PayMessBean payMessBean = gson.fromJson(result, PayMessBean.class);
            if (payMessBean.isSuccess()){
                Intent intent = new Intent(BankHtmlActivity.this, PayResultActivity.class);
                startActivityForResult(intent,1000);
            }

        }
        @JavascriptInterface
        public void bfCloseH5(){
            finish();
        }
    }
}
