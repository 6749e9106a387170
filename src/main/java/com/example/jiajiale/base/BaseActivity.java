/*
 * Registers each screen with ActivityCollector for its lifetime, from onCreate to onDestroy. The
 * hook order lets initListeners use views found in initView, and initData runs with both in place.
 * Only getLayoutId and initData are required; initView and initListeners do nothing by default.
 */
package com.example.jiajiale.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.lib.manager.ActivityCollector;

/**
 * Base of the app's screens: shows getLayoutId(), then runs initView, initListeners and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    //当前页面
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before setContentView and the hooks, so every hook can use context.
        context = this;
        ActivityCollector.addActivity(this);
        setContentView(getLayoutId());
        initView();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initListeners() {
    }

    public abstract void initData();

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
