package com.example.jiajiale.base;

/**
 * Base of the main, home detail and brand screens; the same hooks as BaseActivity.
 */
public abstract class BasesActivity extends BaseActivity {
}
