/*
 * Animates views open and shut, and cross-fades a content view with a progress view. expandView
 * and collapseView are static: each drives the view's layout height frame by frame through a
 * custom Animation and calls requestLayout on every frame. Both return true from willChangeBounds
 * because the view's bounds change as it runs. showProgress is the only member that needs an
 * instance, because it reads the short animation duration from the stored context.
 */
package application.com.tra_observer.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The helper to handle app animation.
 */

public class AnimationHelper {

	private Context context;

	public AnimationHelper(Context context) {
		this.context = context;
	}

	public static void expandView(final View view, final int duration) {
		// Measures first so the full height is known before the height is forced down.
		view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final int targetHeight = view.getMeasuredHeight();

		// Starts at a height of 1 and makes the view visible, so it grows from almost nothing.
		view.getLayoutParams().height = 1;
		view.setVisibility(View.VISIBLE);

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// Height scales with the interpolated time, so a 200 px target is 50 px at 0.25.
				// On the last frame it becomes WRAP_CONTENT, so the view keeps following its
				// content afterwards.
				view.getLayoutParams().height = interpolatedTime == 1
						? ViewGroup.LayoutParams.WRAP_CONTENT
						: (int) (targetHeight * interpolatedTime);
				view.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration(duration);
		view.startAnimation(a);
	}

	public static void collapseView(final View view, final int duration) {
		// Starts from the last measured height, so the view must already have been measured.
		final int initialHeight = view.getMeasuredHeight();

		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// Height shrinks with time, so 200 px is 100 px at 0.5. The last frame only hides
				// the view and leaves the height at the previous frame's value; expandView sets it
				// back to 1 on the next expand.
				if (interpolatedTime == 1) {
					view.setVisibility(View.GONE);
				} else {
					view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
					view.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration(duration);
		view.startAnimation(a);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void showProgress(final boolean show,final View mMainFormView,final View mProgressView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is set before each fade starts and again in onAnimationEnd.
            mMainFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            mMainFormView.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mMainFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mProgressView.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // Below API 13 only the progress view is toggled, with no fade, and the main view is
            // left as it is.
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
