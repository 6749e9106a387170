package com.example.jiajiale.base;

/**
 * Base of the search screens; the same hooks as BaseActivity.
 */
public abstract class BaseSerchActivity extends BaseActivity {
}
