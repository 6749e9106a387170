/*
 * Sets only the right offset, so every item, the last one included, gets a gap after it and none
 * before it.
 */
package com.example.jiajiale.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap right of each choice in a row of filter choices (10dp).
 */
public class DisplayHorUtils {

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // At density 2.0 this is 20px; the cast drops any fraction.
            int space = (int) (10 * view.getResources().getDisplayMetrics().density);
            outRect.right = space;
        }
    }
}
