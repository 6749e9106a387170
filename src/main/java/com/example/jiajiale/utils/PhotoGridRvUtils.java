/*
 * Gives every photo the same 4dp gap on all sides, so adjacent photos are 8dp apart and the grid
 * has a 4dp border.
 */
package com.example.jiajiale.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around the photos of a photo grid (4dp each side).
 */
public class PhotoGridRvUtils {

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // At density 3.0 this is 12px; fractions are truncated.
            int space = (int) (4 * view.getResources().getDisplayMetrics().density);
            outRect.set(space, space, space, space);
        }
    }
}
