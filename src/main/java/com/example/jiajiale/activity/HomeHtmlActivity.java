/*
 * Hosts a web page, whose address comes from the "htmlurl" intent extra, in a WebView built in
 * code, with a loading dialog and a title bar that follows the page title. The page can call
 * PayJsInterface under the name "androidYZH" to report a payment result or to close the screen.
 * Links with http or https load in the same WebView, and other schemes go to whatever app handles
 * them. The activity's pause, resume and destroy callbacks are passed on to the WebView.
 */
package com.example.jiajiale.activity;

import android.app.Dialog;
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

import app.common.core.dialog.LoadingDialog;
import com.google.gson.Gson;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.PayMessBean;
import com.example.jiajiale.bean.SignBean;

public class HomeHtmlActivity extends BaseActivity {

    private WebView webView;
    private TextView titleView;
    private SignBean signBean;
    private Dialog loadingDialog;
    public class PayJsInterface {
        @JavascriptInterface
        public void takeResult(String result){
            Gson gson=new Gson();
            // result is expected to be JSON matching PayMessBean. Only a success result opens
            // PayResultActivity, with request code 1000; any other result does nothing here.
            PayMessBean payMessBean=gson.fromJson(result,PayMessBean.class);
            if(payMessBean.isSuccess()){
                Intent intent=new Intent(HomeHtmlActivity.this,PayResultActivity.class);
                startActivityForResult(intent,1000);
            }
        }

        @JavascriptInterface
        public void bfCloseH5(){
            finish();
        }

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_html;
    }
    @Override
    public void initView() {
        LinearLayout title= (LinearLayout) findViewById(R.id.title_back);
        titleView= (TextView) findViewById(R.id.title_text);
        FrameLayout webParent= (FrameLayout) findViewById(R.id.rl_webview);
        FrameLayout.LayoutParams relParams =new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The WebView uses the application context rather than the activity and is added to
        // rl_webview by hand; onDestroy undoes this by detaching and destroying it.
        webView = new WebView(getApplicationContext());
        webParent.addView(webView);
        webView.setVerticalScrollBarEnabled(false);
        //水平不显示小方块
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayoutParams(relParams);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //以概览模式加载页面
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //支持本地缓存
        webView.getSettings().setDomStorageEnabled(true);
        //核心代码 设置自适应屏幕，两者合用
        webView.getSettings().setUseWideViewPort (true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //      支付H5交互部分
        webView.addJavascriptInterface(new PayJsInterface(),"androidYZH");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets the WebView load the URL itself, while true means it was
                // handled here. A null URL, or any exception while opening an external app (such
                // as no app for the scheme), falls back to false.
                if(s==null){
                    return false;
                }
                try {
                    if(s.startsWith("http:")||s.startsWith("https:")) {
                        webView.loadUrl(s);
                        return true;
                    }
                    // Non-web schemes are handed to the system as a view intent, so a link on the
                    // page can open another app.
                    Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                }catch (Exception e){
                    return false;
                }
                return true;
            }
        });
        //新增加loading界面
        loadingDialog=new LoadingDialog(this,"加载中,请稍后...");
        // The dialog is shown before any URL loads. It closes only when onProgressChanged reports
        // 100, or in onDestroy if it is still showing.
        loadingDialog.show();
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                if(i==100){
                    if (loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                }
            }
            /**
             * 截取标题
             * @param webView
             * @param title
             */
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                titleView.setText(title);
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    @Override
    public void initData() {
        String url= getIntent().getStringExtra("htmlurl");
        // webView must already be built by initView here; a missing extra gives a null url.
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, stopped and destroyed, and the field is
        // cleared; the dialog is also dismissed if it is still showing.
        if (webView!=null){
            webView.clearHistory();
            ((ViewGroup)(webView.getParent())).removeView(webView);
            webView.stopLoading();
            webView.destroy();
            webView=null;
        }
        if (loadingDialog!=null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses timers for every WebView in the process, not only this one; onResume
        // resumes them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }
}
