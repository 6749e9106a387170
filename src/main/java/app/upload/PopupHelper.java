package app.upload;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Opens and closes a foldable section of a form with an animation of its height.
 */
public class PopupHelper {

    private static final long DURATION_MS = 300;

    /** The width and height that view wants for all its content. */
    public static int[] measureView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * An animation (not started) that folds section away when it is open, or opens it to height
     * when it is closed; keepOpen opens it to height in any case (after its content grew). header
     * is selected while the section is open, for its arrow.
     */
    public static ValueAnimator createToggle(Context context, final View section, final TextView header, int height, boolean keepOpen) {
        final boolean open = keepOpen || section.getVisibility() != View.VISIBLE;
        int from = section.getVisibility() == View.VISIBLE ? section.getHeight() : 0;
        ValueAnimator animator = ValueAnimator.ofInt(from, open ? height : 0);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = section.getLayoutParams();
            params.height = (int) a.getAnimatedValue();
            section.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                section.setVisibility(View.VISIBLE);
                header.setSelected(open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (open) {
                    // The content was measured against the growing height (a RecyclerView keeps
                    // those row sizes); measured again now, it is laid out at its whole height.
                    forceLayout(section);
                    ViewGroup.LayoutParams params = section.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    section.setLayoutParams(params);
                } else {
                    section.setVisibility(View.GONE);
                }
            }
        });
        return animator;
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
