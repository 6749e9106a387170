/*
 * Combines a gesture detector that watches touches without consuming them, for taps, with an
 * ItemTouchHelper that allows only left swipes, for deletes. Both report adapter positions to the
 * one listener set later. After a swipe the row is rebound in place by notifyItemChanged, so
 * whether it disappears depends on the adapter's data.
 */
package com.example.jiajiale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows are opened with a tap and deleted with a swipe to the left. The swiped row
 * springs back: the listener removes it once the deletion is done.
 */
public class SlideRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemDelete(View view, int position);
    }

    private OnItemClickListener listener;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap is mapped to the row under its coordinates; taps between rows, or on a
                // row with no adapter position, are dropped.
                View row = findChildViewUnder(e.getX(), e.getY());
                if (row != null && listener != null) {
                    int position = getChildAdapterPosition(row);
                    if (position != NO_POSITION) {
                        listener.onItemClick(row, position);
                    }
                }
                // The return value has no effect here, because the touch listener below never
                // intercepts.
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Every event is fed to the detector while false is returned, so the rows and the
                // list still handle the same touches and the detector only observes.
                taps.onTouchEvent(e);
                return false;
            }
        });
        // Drag flags of 0 turn off drag reordering, so onMove never moves anything.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull ViewHolder holder, @NonNull ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder holder, int direction) {
                // The position is read once and used both for the rebind and for the listener.
                int position = holder.getAdapterPosition();
                if (getAdapter() != null) {
                    // Rebinding brings the swiped-away view back into place; without it the row
                    // would stay off screen while its data stays in the adapter.
                    getAdapter().notifyItemChanged(position);
                }
                if (listener != null && position != NO_POSITION) {
                    listener.onItemDelete(holder.itemView, position);
                }
            }
        }).attachToRecyclerView(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
