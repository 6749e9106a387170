/*
 * Shows one of three agreement pages in a WebView that is added to the layout at runtime. initView
 * builds the WebView, enables JavaScript and single-column fitting, and shows a loading dialog
 * that the chrome client dismisses at 100% progress. initData then chooses the title and page from
 * the "isreset" extra. onPause, onResume and onDestroy keep the WebView in step with the
 * activity's lifecycle.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.core.dialog.LoadingDialog;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;

/*
* 协议页面：按类型加载注册协议、隐私协议或其他协议
* */
public class AgreementActivity extends BaseActivity {

    private TextView titleView;

    private WebView webView;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        LinearLayout toreturnIv = findViewById(R.id.toreturn_iv);  //返回按钮
        titleView = findViewById(R.id.page_title);
        FrameLayout mWebViewLayout = findViewById(R.id.webView_layout);  //包裹webView的帧布局

        /*
        * 设置webView 的layout属性
        * */
        int width = android.widget.FrameLayout.LayoutParams.MATCH_PARENT;
        int height = android.widget.FrameLayout.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,height);
        // Built from the application context and placed inside the frame layout, so that onDestroy
        // can detach and destroy it.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(params);
        mWebViewLayout.addView(webView);

        /*
        * 设置webView属性以及自适应屏幕
        * */
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        /*
        * 支持JavaScript
        * */
        webView.getSettings().setJavaScriptEnabled(true);

        // Shown before loading starts. If a page never reaches 100, the dialog stays up until
        // onDestroy dismisses it.
        loadingDialog = new LoadingDialog(this,"加载中,请稍后...");
        loadingDialog.show();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });

        toreturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        /*
        * 获取协议类型，并加载对应的协议
        * */
        String agreeType = getIntent().getStringExtra("isreset");

        if (agreeType.equals("")){
            titleView.setText("用户注册协议");
            webView.loadUrl("http://docs.example/public/brace/html/registration.html");
        }else if(agreeType.equals("")){
            titleView.setText("用户隐私协议");
            webView.loadUrl("http://docs.example/public/brace/html/privacy.html");
        }else{
            titleView.setText("");
            webView.loadUrl("https://docs.example/public/brace/html/reservehome.html");
        }
    }

    /*
    * 销毁webView
    * */
    @Override
    public void onDestroy() {
        if (webView != null){
            // The view is detached from its parent before stopLoading and destroy, and the field
            // is nulled afterwards.
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers pauses JavaScript timers for every WebView in the process; onResume restarts
        // them with resumeTimers.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }
}
