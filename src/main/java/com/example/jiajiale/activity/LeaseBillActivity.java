/*
 * Previews one lease, identified by the "leaseid" extra, in one of two modes chosen by the
 * "billtype" extra. When billtype is true, it builds a WebView, asks previewLeaseById for the
 * contract file and shows it through a preview page, with DownloadJsInterface letting the page
 * open a download link. Otherwise it shows the bill list returned by previewLeaseBills in a
 * RecyclerView. The WebView exists only in contract mode, which is why the lifecycle methods check
 * it for null.
 */
package com.example.jiajiale.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.net.ActivityApiCallback;

import com.example.jiajiale.R;
import com.example.jiajiale.adapter.BillLookAdapter;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.BilllookBean;

import java.util.List;

public class LeaseBillActivity extends BaseActivity {

    private TextView titleView;
    private RecyclerView billRecycler;
    private WebView contractWebView;
    /**
     * Read from the "leaseid" extra in initData and passed to both API calls; it is -1 when the
     * extra is missing.
     */
    private long leaseId;           //租约id

    @Override
    public int getLayoutId() {
        return R.layout.activity_lease_bill;
    }

    /**
     * Registered under the name "Android" only in contract mode, so the page's download action
     * lands in downs.
     */
    public class DownloadJsInterface{
        @JavascriptInterface
        public void downs(String url){
            // Only http and https links are opened, compared without regard to case. A null url
            // has no scheme and, like any other scheme, returns without doing anything.
            String scheme = url == null ? null : Uri.parse(url).getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                return;
            }
            openUrl(LeaseBillActivity.this,url);
        }
    }
    @Override
    public void initView() {
        LinearLayout title= (LinearLayout) findViewById(R.id.title_back);
        titleView= (TextView) findViewById(R.id.title_text);
        billRecycler = findViewById(R.id.billlook_rv);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    /**
     * 加载合同
     */
    private void loadContractPdf(){
        ApiRequests.previewLeaseById(this, new ActivityApiCallback<String>(this) {
            @Override
            public void onSuccess(String body) {     //发起合同部分
                // The response body becomes the file query value of the preview address. This
                // works only because contractWebView was created in initData before this call was
                // made.
                String h5Url="http://preview.example/common/pdfPreview/preview?file="+body;
                contractWebView.loadUrl(h5Url);
            }
            @Override
            public void onFailure(Throwable exc, String key) {
                // On failure only a toast is shown, so the WebView stays blank.
                showToast(key);
            }
        }, leaseId);
    }
    /**
     * 加载账单
     */
    private void loadBills(){
        ApiRequests.previewLeaseBills(this, new ActivityApiCallback<List<BilllookBean>>(this) {
            @Override
            public void onFailure(Throwable exc, String desc) {
                showToast(desc);
            }

            @Override
            public void onSuccess(List<BilllookBean> body) {
                // A new adapter and layout manager are set on each success; an empty list simply
                // leaves the recycler empty.
                BillLookAdapter adapter = new BillLookAdapter(LeaseBillActivity.this,body);
                billRecycler.setLayoutManager(new LinearLayoutManager(LeaseBillActivity.this));
                billRecycler.setAdapter(adapter);
            }
        },leaseId);
    }


    /**
     * 下载
     *
     * @param mContext
     * @param url
     */
    public static void openUrl(Context mContext, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // If some app can view the URL, the user picks one from a chooser. If none can, the URI
        // goes to the clipboard under the label "Label" and a toast tells the user to open it in a
        // browser.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            intent.resolveActivity(mContext.getPackageManager());
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newRawUri("Label", content_url);
            clip.setPrimaryClip(clipData);
            Toast.makeText(mContext.getApplicationContext(), "已复制到粘贴板,进入浏览器下载", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void initData() {
        // billtype defaults to false, so a missing extra opens the bill list.
        boolean billtype=getIntent().getBooleanExtra("billtype",false);
        leaseId=getIntent().getLongExtra("leaseid",-1);
        if(billtype){
            titleView.setText("合同预览");
            FrameLayout webParent= (FrameLayout) findViewById(R.id.rl_webview);
            FrameLayout.LayoutParams relParams =new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // contractWebView is created only in this branch, so in bill mode it stays null for
            // onPause, onResume and onDestroy.
            contractWebView = new WebView(getApplicationContext());
            webParent.addView(contractWebView);
            contractWebView.setVerticalScrollBarEnabled(false);
            //水平不显示小方块
            contractWebView.setHorizontalScrollBarEnabled(false);
            contractWebView.setLayoutParams(relParams);
            contractWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //以概览模式加载页面
            contractWebView.getSettings().setLoadWithOverviewMode(true);
            contractWebView.getSettings().setJavaScriptEnabled(true);
            //支持本地缓存
            contractWebView.getSettings().setDomStorageEnabled(true);
            contractWebView.addJavascriptInterface(new DownloadJsInterface(),"Android");        //  点击下载合同用这个方法
            loadContractPdf();
        }else {
            titleView.setText("账单预览");
            billRecycler.setVisibility(View.VISIBLE);
            loadBills();
        }
    }

    @Override
    public void onDestroy() {
        // Runs only if contract mode built the WebView: it is detached, stopped and destroyed, and
        // then the field is cleared.
        if (contractWebView!=null){
            contractWebView.clearHistory();
            ((ViewGroup)(contractWebView.getParent())).removeView(contractWebView);
            contractWebView.stopLoading();
            contractWebView.destroy();
            contractWebView=null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(contractWebView!=null){
            contractWebView.onPause();
            contractWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(contractWebView!=null){
            contractWebView.onResume();
            contractWebView.resumeTimers();
        }
    }
}
