/*
 * Draws five stars in equal cells across the width and fills the first rating of them. While the
 * view is clickable, a touch maps its x position to a whole number of stars from 1 to 5 and
 * reports only changes. setStar clamps its value and redraws without calling the listener, so only
 * user input reaches it.
 */
package com.example.jiajiale.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars for a service rating. While clickable, a tap or drag sets the number of stars and
 * tells the listener; setStar shows a given rating.
 */
public class RatingBars extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(float ratingCount);
    }

    private static final int STARS = 5;

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Whole stars only, kept in 0..5; 0 is reachable only through setStar, since a touch always
     * gives at least 1.
     */
    private int rating;
    private OnRatingChangeListener listener;

    public RatingBars(Context context) {
        this(context, null);
    }

    public RatingBars(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.parseColor("#FA8614"));
        empty.setColor(Color.parseColor("#DDDDDD"));
        // Clickable by default; setClickable(false) makes the view display-only, because
        // onTouchEvent then refuses touches.
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public int getStar() {
        return rating;
    }

    public void setStar(int stars) {
        // Out-of-range values are clamped: 7 shows five stars and -2 shows none.
        rating = Math.max(0, Math.min(STARS, stars));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // Asks for 1.5 star heights of width per star: at density 2.0 a star is 48px, so the
        // request is 360x48, and resolveSize lets the parent's exact or smaller limit win.
        setMeasuredDimension(resolveSize(size * STARS * 3 / 2, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width before layout would divide by zero in the star calculation below.
        if (!isClickable() || getWidth() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // ceil gives one star per fifth of the width: on a 500px view, x=250 gives ceil(2.5)=3
            // and x=100 gives exactly 1. Any x of 0 or less becomes 1, and dragging past the right
            // edge becomes 5.
            int stars = (int) Math.ceil(event.getX() * STARS / getWidth());
            stars = Math.max(1, Math.min(STARS, stars));
            // During a drag the listener hears only when the count changes, not on every move
            // event.
            if (stars != rating) {
                setStar(stars);
                if (listener != null) {
                    listener.onRatingChanged(stars);
                }
            }
        }
        // Consuming every event, even the ignored ones such as ACTION_CANCEL, keeps the rest of
        // the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        // The radius is 90% of half the smaller of cell width and height, so neighbouring stars do
        // not touch.
        float r = Math.min(cell, getHeight()) / 2f * 0.9f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            star.reset();
            // Ten points, 36 degrees apart, alternate between the outer radius and a 40% inner
            // radius, starting straight up at 90 degrees. y is subtracted because screen y grows
            // downward.
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 2 + p * Math.PI / 5;
                float radius = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (radius * Math.cos(angle));
                float y = cy - (float) (radius * Math.sin(angle));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            canvas.drawPath(star, i < rating ? filled : empty);
        }
    }
}
