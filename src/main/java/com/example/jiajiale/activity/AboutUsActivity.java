/*
 * Shows the About screen with a fixed title and version text, a back button and a manual update
 * check. initView binds the views and routes both clicks to onClick. The update button asks the
 * server for its version. It then either opens the update dialog, forced when the server marks it
 * mandatory, or reports by toast that the app is current or that the check failed.
 */
package com.example.jiajiale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiRequests;
import app.api.net.ApiCallback;
import app.config.AppConfig;
import com.hint.update.UpdateDialog;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.bean.UpDataBean;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvAboutTitle;
    private TextView tvVersion;
    private TextView tvUpdate;
    //是否必须更新
    private boolean isMandatory = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        // Relies on initView having already assigned the text views.
        tvAboutTitle.setText("关于安居通");
        tvVersion.setText("版本号V4.0.0");
    }

    @Override
    public void initView() {
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvAboutTitle = (TextView) findViewById(R.id.tv_title);
        tvVersion = (TextView) findViewById(R.id.tv_appcode_about);
        tvUpdate = (TextView) findViewById(R.id.tv_updata_about);

        llBack.setOnClickListener(this);
        tvUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back row and the update text have this listener; any other id falls through the
        // switch with no action.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_updata_about:
                //检测更新
                checkUpdate();
                break;


        }
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        ApiRequests.getVersion(this, new ApiCallback<UpDataBean>() {
            @Override
            public void onSuccess(UpDataBean object) {
                // Unlike MainActivity, equal and lower server versions both end in the same toast
                // here, with no user reload and no isLocalNewer flag.
                UpDataBean upDataBean = object;

                //判断版本  有新版本
                if (upDataBean.getVersion_code()>400) {
                    //清除登录状态和用户信息
                    MyApplition.prefs.put("logintype", false);
                    // A newer server version also logs the user out, setting logintype to false
                    // and removing the saved user JSON before the dialog is shown.
                    MyApplition.prefs.remove("userbean");
                    String[] desc = new String[1];
                    desc[0] = upDataBean.getVersion_desc();

                    //强制更新
                    if (upDataBean.getMandatory() == 0) {
                        // A nonzero mandatory value, such as 1, makes the dialog forced.
                        isMandatory = false;
                    } else {
                        isMandatory = true;
                    }

                    UpdateDialog.Builder updataTip = new UpdateDialog.Builder(AboutUsActivity.this);
                    updataTip
                            .setDownloadUrl(upDataBean.getFile_path()
                            )
                            .setUpdateDesc(desc)
                            .setNewVersionName(upDataBean.getVersion_name())
                            .setCurrentVersionName(AppConfig.versionName)
                            .setForceUpdate(isMandatory)
                            .setBackgroundRes(R.drawable.shape4)
                            .show();

                }   else {
                    showToast("目前已是最新版本");
                }

            }

            @Override
            public void onError(Throwable ex, String isOnCallback) {
                // Any reported error shows a toast here, whereas MainActivity stays silent on the
                // same failure.
                showToast("检测更新失败");
            }
        });
    }
}
