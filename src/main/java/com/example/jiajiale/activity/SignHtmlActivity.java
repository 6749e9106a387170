/*
 * Shows a lease contract page in a WebView that the activity creates and attaches itself. initData
 * picks one of two sources from the launch intent. With the contract flag it posts the SignBean's
 * lease details to the server, using the landlord variant when isjj is set, and loads the returned
 * file into a fixed preview address. Otherwise it loads a supplied URL directly, but only if it is
 * http or https. A loading dialog shown in initView closes at progress 100, on a failed preview
 * request or on a rejected URL, and pages can open web links externally through a JavaScript
 * object named Android.
 */
package com.example.jiajiale.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;
import app.common.core.dialog.LoadingDialog;

import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.FdUserBean;
import com.example.jiajiale.bean.SignBean;

/**
 * initData depends on webView and loadingDialog, which initView creates, so initView has to run
 * first.
 */
public class SignHtmlActivity extends BaseActivity {
    private TextView titleText;
    private WebView webView;
    private LoadingDialog loadingDialog;
    private SignBean contractBean;
    /**
     * Set from the isjj extra. When it is true, the landlord and bank fields below are also read
     * and sent with the preview request.
     */
    private boolean isJjMode;
    private FdUserBean landUser;
    /**
     * Defaults to -1 when the moneytype extra is missing.
     */
    private int moneyType;

    /**
     * Read only in isjj mode and passed unchanged to the landlord preview request.
     */
    private String bankCode;
    private String bankName;
    private String bankPhone;
    private String bankBranch;

    /**
     * Both branches send the same contract fields. The landlord branch also sends landUser's
     * details, the landlord image, the money type and the bank details, so landUser must be
     * non-null in that mode. Success only starts a page load; the dialog is closed later by the
     * progress callback.
     */
    private void requestContractPreview() {
        if (!isJjMode) {
            ActivityApiCallback<String> lookCallback = new ActivityApiCallback<String>(this) {
                @Override
                public void onSuccess(String result) {
                    // The server result is appended as the file query parameter of the fixed
                    // preview address, so the page shown is the preview service's rendering of
                    // that file.
                    String lookUrl = "http://preview.example/common/pdfPreview/preview?file=" + result;
                    webView.loadUrl(lookUrl);

                }


                @Override
                public void onFailure(Throwable e, String msg) {
                    // After a failure no page will load and progress will not reach 100, so the
                    // dialog has to be dismissed here.
                    showToast(msg);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            };
            ApiRequests.previewLease(SignHtmlActivity.this, lookCallback, contractBean.orderid, contractBean.homeid, 1, contractBean.name, contractBean.phone,
                    contractBean.sex, contractBean.cardtype, contractBean.cardcode, contractBean.state, contractBean.address, "",
                    contractBean.zumoney, contractBean.yamoney, contractBean.yanumber, contractBean.zunumber, contractBean.begintime, contractBean.overtime, contractBean.list,
                    contractBean.prostr, contractBean.paytype, contractBean.ahead, contractBean.moneyday, contractBean.photo, contractBean.yerphoto, contractBean.remark,
                    contractBean.billbegin, contractBean.rent, contractBean.fuini, contractBean.urgent, contractBean.urgentname, contractBean.urgentphone, contractBean.netbean);
        } else {
            ActivityApiCallback<String> allLookCallback = new ActivityApiCallback<String>(this) {
                @Override
                public void onSuccess(String url) {
                    String lookUrl = "http://preview.example/common/pdfPreview/preview?file=" + url;
                    webView.loadUrl(lookUrl);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    showToast(msg);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            };
            ApiRequests.previewLeaseLandlord(SignHtmlActivity.this, allLookCallback, contractBean.orderid, contractBean.homeid, 1, contractBean.name, contractBean.phone,
                    contractBean.sex, contractBean.cardtype, contractBean.cardcode, contractBean.state, contractBean.address, "",
                    contractBean.zumoney, contractBean.yamoney, contractBean.yanumber, contractBean.zunumber, contractBean.begintime, contractBean.overtime, contractBean.list,
                    contractBean.prostr, contractBean.paytype, contractBean.ahead, contractBean.moneyday, contractBean.photo, contractBean.yerphoto, contractBean.remark,
                    contractBean.billbegin, contractBean.rent, contractBean.fuini, landUser.getId(), landUser.getUsername(), landUser.getSex(), landUser.getPhone(),
                    landUser.getPapercode(), landUser.getState(), landUser.getAddress(), contractBean.landimg, contractBean.netbean, contractBean.urgent, contractBean.urgentname, contractBean.urgentphone, moneyType,bankCode,bankName,bankPhone,bankBranch);
        }
    }


    /**
     * Like a plain VIEW launch, but limited to browsable targets. With no handler, the address is
     * copied to the clipboard and a toast tells the user to open a browser.
     */
    public static void openUrl(Context context, String url) {

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ClipboardManager cmb = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newRawUri("Label", Uri.parse(url));
            cmb.setPrimaryClip(clip);
            Toast.makeText(context.getApplicationContext(), "已复制到粘贴板,进入浏览器下载",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public class JsDownloadInterface{
        @JavascriptInterface
        public void downs(String url){
            // Scripts can pass any string, so non-web schemes are dropped silently before anything
            // is launched.
            if (!isWebUrl(url)) {
                return;
            }
            openUrl(SignHtmlActivity.this,url);
        }
    }



    @Override
    public void initData() {
        // Both flags default to false when the caller omits them, which selects the direct-URL
        // path.
        boolean isContract = getIntent().getBooleanExtra("contract", false);
        isJjMode = getIntent().getBooleanExtra("isjj", false);
        if (isJjMode) {
            landUser = (FdUserBean) getIntent().getSerializableExtra("landmess");
            moneyType = getIntent().getIntExtra("moneytype",-1);

            bankCode = getIntent().getStringExtra("bankcode");
            bankName = getIntent().getStringExtra("bankname");
            bankPhone = getIntent().getStringExtra("bankphone");
            bankBranch = getIntent().getStringExtra("bankhang");
        }
        if (isContract) {
            titleText.setText("合同预览");
            contractBean = (SignBean) getIntent().getSerializableExtra("contractbean");
            requestContractPreview();
        } else {
            String lookUrl = getIntent().getStringExtra("lookurl");
            int leaseStatu = getIntent().getIntExtra("leasestatu", -1);
            // A missing or rejected URL never starts a load, so progress never reaches 100 and the
            // dialog is closed here instead.
            if (isWebUrl(lookUrl)) {
                webView.loadUrl(lookUrl);
            } else if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The title follows leasestatu: 1 for signing, 2 for an existing contract. Anything
            // else, including the -1 default when the extra is absent, shows the cancelled title.
            if (leaseStatu == 1) {
                titleText.setText("签署合同");
            } else if (leaseStatu == 2) {
                titleText.setText("我的合同");
            } else {
                titleText.setText("已取消");
            }
        }
    }

    @Override
    public void initView() {
        LinearLayout titleBackLitle = (LinearLayout) findViewById(R.id.icon_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        // Built with the application context, so the view holds no reference to the activity. It
        // is added to the frame in code rather than declared in the layout, which is why onDestroy
        // removes it from its parent.
        webView = new WebView(getApplicationContext());
        FrameLayout webFrame = (FrameLayout) findViewById(R.id.we_contract_frame);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        webFrame.addView(webView);
        webView.setVerticalScrollBarEnabled(false);//取消滚动条
        webView.setHorizontalScrollBarEnabled(false);//取消滚动条
        webView.setLayoutParams(layoutParams);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置进入后自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        //启用支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webView.getSettings().setDomStorageEnabled(true);
        // The download bridge is registered before any load starts, so it is present on the first
        // page.
        webView.addJavascriptInterface(new JsDownloadInterface(), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request, so a page with such an error is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL not starting with http (https included) goes to the system as a
                // browsable VIEW intent with component and selector cleared, so only the URL
                // decides which app opens it; a failed launch is only logged. Returning true stops
                // the WebView from loading such a URL itself, while false lets http and https
                // pages load in place.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });
        // Shown before any load starts; each path in initData leads to dismissing it, either
        // directly or through the progress callback below.
        loadingDialog = new LoadingDialog(SignHtmlActivity.this, "加载中,请稍后...");
        loadingDialog.show();
        // webView的加载进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final value of 100 closes the dialog; intermediate values are ignored.
                if (newProgress == 100) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
        titleBackLitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SignHtmlActivity.this.finish();
            }
        });
    }

    /**
     * The view is taken out of its frame before stopLoading and destroy, and the field is nulled
     * afterwards. The dialog is also dismissed so it does not outlive the window.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detach from the parent before destroying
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
    public int getLayoutId() {
        return R.layout.activity_sign_html;
    }

    @Override
    public void onPause() {
        // pauseTimers stops JavaScript timers for every WebView in the process, not just this one,
        // so onResume must call resumeTimers to restart them.
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }
}
