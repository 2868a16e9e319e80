/*
 * A ScrollView that passes every touch event through a GestureDetector and reports only single
 * tap-ups to an optional listener. Events reach the detector from both onInterceptTouchEvent and
 * onTouchEvent, and each still goes on to the normal ScrollView handling, so scrolling works as
 * usual. Each gesture callback funnels into dispatchScrollState. Only onSingleTapUp passes a real
 * event, and the other callbacks pass null, which is dropped.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

	/**
	 * Optional; while it is null, taps are detected but not reported.
	 */
	private NestedScrollViewScrollStateListener mScrollListener;

	private GestureDetector gestureDetector;

	public void setScrollListener(final NestedScrollViewScrollStateListener scrollListener) {
		mScrollListener = scrollListener;
	}


	public CustomScrollView(final Context context) {
		super(context);
		initGestureDetector(context);
	}

	public CustomScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initGestureDetector(context);
	}

	public CustomScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initGestureDetector(context);
	}

	/**
	 * Every callback returns false or void, so the detector never claims a gesture. Press, scroll,
	 * fling and long-press callbacks are routed through dispatchScrollState with null, so none of
	 * them reach the listener.
	 */
	private void initGestureDetector(Context context) {
		gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				dispatchScrollState(null);
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {
				dispatchScrollState(null);
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				dispatchScrollState(e);
				return false;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				dispatchScrollState(null);
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				dispatchScrollState(null);
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				dispatchScrollState(null);
				return false;
			}
		});
	}

	/**
	 * Both checks are needed: a null event marks a gesture that is not a tap, and a null listener
	 * means no one is listening. Either one stops the report.
	 */
	private void dispatchScrollState(MotionEvent event) {
		if (mScrollListener != null && event != null)
			mScrollListener.onNestedScrollViewStateChanged(event);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		// The detector's result is ignored, so returning super's value keeps the standard scroll
		// behaviour.
		gestureDetector.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		// Feeding events here as well lets the detector see taps that start on child views, which
		// consume them before onTouchEvent would run.
		gestureDetector.onTouchEvent(ev);
		return super.onInterceptTouchEvent(ev);
	}

	public interface NestedScrollViewScrollStateListener {
		void onNestedScrollViewStateChanged(MotionEvent event);
	}

}
