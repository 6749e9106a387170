/*
 * Inflates the layout from getLayoutId, keeps the root view for findView and hideKeyboard, and
 * runs initData on the first onResume only. Because dataLoaded lives on the fragment instance, a
 * fragment that is kept while its view is recreated does not run initData again.
 */
package com.example.jiajiale.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments: inflates getLayoutId() and runs initData once, when the fragment
 * is first resumed (shown).
 */
public abstract class BaseFragment extends Fragment {

    private View rootView;
    private boolean dataLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    public abstract int getLayoutId();

    public abstract void initData();

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Valid only after onCreateView has stored rootView; before that rootView is null and this
        // throws. Because the cast is unchecked, a wrong view type fails where the result is
        // assigned.
        return (T) rootView.findViewById(id);
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        // requireContext throws when the fragment is not attached; the keyboard is hidden from
        // whichever window holds rootView.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }
}
