package com.example.jiajiale.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap right of each entry in a horizontal strip of times or pictures (8dp).
 */
public class DisplayHorUtilst {

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int space = (int) (8 * view.getResources().getDisplayMetrics().density);
            outRect.right = space;
        }
    }
}
