/*
 * Shows the app's server address, package, version and build type, and lets the user switch
 * between the release and debug environments. Tapping the switch row opens a sign dialog, and its
 * choice is compared with SharedConfig.buildType. A different choice is stored under "isapptype"
 * in preferences and followed by restartApp. restartApp relaunches the app, clears the stored
 * login data, finishes every tracked activity and ends the process.
 */
package com.example.jiajiale.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.core.lib.manager.ActivityCollector;
import app.upload.CacheUtils;
import app.upload.SharedConfig;

import com.example.jiajiale.MyApplition;
import com.example.jiajiale.R;
import com.example.jiajiale.base.BaseActivity;
import com.example.jiajiale.dialog.SignDialogFragment;

public class AppMessActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;

    private TextView addressView;

    private TextView packageNameView;

    private TextView versionNameView;

    private TextView versionCodeView;

    private TextView buildTypeView;

    private SignDialogFragment signDialog;

    /**
     * Passed to the sign dialog; nothing here assigns it, so it stays 0.
     */
    private long signId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_mess;
    }

    @Override
    public void initView() {
        LinearLayout toreturnIv = findViewById(R.id.toreturn_iv);
        titleView = findViewById(R.id.page_title);
        addressView = findViewById(R.id.app_address);
        packageNameView = findViewById(R.id.app_packname);
        versionNameView = findViewById(R.id.app_vname);
        versionCodeView = findViewById(R.id.app_vcode);
        buildTypeView = findViewById(R.id.app_buildtype);
        TextView changePattern = findViewById(R.id.app_messcut);
        toreturnIv.setOnClickListener(this);
        changePattern.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleView.setText("");

        // Address and build type come from SharedConfig; package name and version texts are fixed
        // strings.
        addressView.setText(SharedConfig.baseUrl);
        packageNameView.setText("com.example.jiajiale");
        versionNameView.setText("4.0.0");
        versionCodeView.setText("400");
        buildTypeView.setText(SharedConfig.buildType);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toreturn_iv:
                finish();
                break;

            case R.id.app_messcut:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The dialog is created once and shown again on later taps. Its option listener is
                // set again after every show.
                if (null == signDialog) {
                    signDialog = new SignDialogFragment("", false, signId,false,false);
                    signDialog.show(ft, "");
                } else {
                    signDialog.show(ft, "");
                }
                signDialog.setOptionListener(new SignDialogFragment.OnSignOptionListener() {
                    @Override
                    public void onOptionChosen(int isChoose) {
                        // Option 0 means release and any other value means debug; choosing the
                        // current environment only shows a toast.
                        if (isChoose == 0) {
                            if (SharedConfig.buildType.equals("release")) {
                                showToast("您当前就在正式环境");
                            } else {
                                MyApplition.prefs.put("isapptype", "release");
                                restartApp();
                            }
                        } else {
                            if (SharedConfig.buildType.equals("debug")) {
                                showToast("您当前就在测试环境");
                            } else {
                                MyApplition.prefs.put("isapptype", "debug");
                                restartApp();
                            }
                        }
                    }
                });
                break;
        }

    }

    /**
     * Waits 100 ms, then starts the launch intent with CLEAR_TOP. It sets the logintype flag to
     * false and removes the saved userbean and the usermessage cache. Finally it finishes every
     * tracked activity and calls System.exit to end the process.
     */
    public void restartApp(){
        /*
        * 延迟100毫秒后杀死当前程序，重新启动app
        * */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                MyApplition.prefs.put("logintype", false);
                MyApplition.prefs.remove("userbean");
                CacheUtils.clear(AppMessActivity.this, "usermessage");
                ActivityCollector.finishAll();
                System.exit(0);                              //杀死该应用进程
            }
        }, 100);
    }
}
