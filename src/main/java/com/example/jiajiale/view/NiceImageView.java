/*
 * Clips the image to a circle or a rounded rectangle that is rebuilt on each draw from the current
 * size. The shape and radius are read once from attributes and cannot be changed afterwards.
 */
package com.example.jiajiale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.jiajiale.R;

/**
 * An image view cut to a circle, as avatars and logos are shown; with is_circle="false" it only
 * rounds its corners (corner_radius, 6dp when not given).
 */
public class NiceImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final boolean circle;
    private final float cornerRadius;

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        // With no is_circle attribute, the view is a circle.
        circle = a.getBoolean(R.styleable.NiceImageView_is_circle, true);
        // getDimension returns pixels, and the 6dp default is converted the same way: 18px at
        // density 3.0.
        cornerRadius = a.getDimension(R.styleable.NiceImageView_corner_radius, 6 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        if (circle) {
            // The circle's diameter is the shorter side and the circle is centred, so a 200x100
            // view shows a 100px circle with the side strips cut away.
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // save/restore limits the clip to this view's content. The background, which View.draw
        // paints before onDraw, is not clipped.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
