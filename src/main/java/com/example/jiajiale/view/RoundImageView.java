/*
 * Clips the image to a rounded rectangle that matches the view's current size and is rebuilt on
 * each draw; the corner radius is fixed at construction.
 */
package com.example.jiajiale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.jiajiale.R;

/**
 * An image view with rounded corners (attribute round_radius, 6dp when not given).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clip = new Path();
    /**
     * The Path and RectF are reused, so onDraw allocates nothing on each frame.
     */
    private final RectF bounds = new RectF();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // getDimension gives pixels, and the 6dp default is converted to match: 12px at density
        // 2.0.
        radius = a.getDimension(R.styleable.RoundImageView_round_radius, 6 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The clip spans the whole view, padding included, and only super.onDraw is clipped; the
        // background drawn before onDraw keeps square corners.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
