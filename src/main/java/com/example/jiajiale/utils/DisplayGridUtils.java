/*
 * Adds the same gap on every side of each cell, so two neighbouring cells end up twice that far
 * apart.
 */
package com.example.jiajiale.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around the choices of a filter grid (5dp each side).
 */
public class DisplayGridUtils {

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // dp to pixels: at density 3.0 the gap is 15px, and the cast truncates, so density 1.5
            // gives 7px, not 7.5.
            int space = (int) (5 * view.getResources().getDisplayMetrics().density);
            outRect.set(space, space, space, space);
        }
    }
}
