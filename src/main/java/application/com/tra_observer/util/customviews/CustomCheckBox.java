/*
 * A check box with three states (unchecked, checked, indeterminate) that keeps its own state field
 * apart from the framework's checked flag and draws a matching button icon. Each click fires the
 * checked-change callback, which moves state one step through a fixed cycle. That path and
 * setState both end in updateBtn, which tells the optional listener the new state and then swaps
 * the drawable.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import application.com.tra_observer.R;

public class CustomCheckBox extends AppCompatCheckBox {

	public static final int UNCHECKED = 0;
	public static final int CHECKED = 1;
	public static final int INDETERMINATE = -1;

	/**
	 * Holds one of the three constants; setState may store any int, and any value that is not
	 * UNCHECKED or CHECKED draws as indeterminate.
	 */
	private int state;

	private OnStateChangeListener onStateChangeListener;

	public CustomCheckBox(Context context) {
		super(context);
		init();
	}

	public CustomCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		state = UNCHECKED;
		updateBtn();

		// The next state depends only on the current state, not on isChecked: indeterminate goes
		// to unchecked, unchecked to checked, and checked back to unchecked. Indeterminate is
		// reached only through setState.
		setOnCheckedChangeListener(((buttonView, isChecked) -> {
			switch (state) {
				case INDETERMINATE: {
					state = UNCHECKED;
					break;
				}
				case UNCHECKED: {
					state = CHECKED;
					break;
				}
				case CHECKED: {
					state = UNCHECKED;
					break;
				}
			}
			updateBtn();
		}));
	}

	private void updateBtn() {
		int buttonDrawable;
		switch (state) {
			case UNCHECKED: {
				buttonDrawable = R.drawable.ic_check_box_unchecked;
				break;
			}
			case CHECKED: {
				buttonDrawable = R.drawable.ic_check_box_checked;
				break;
			}
			default: {
				buttonDrawable = R.drawable.ic_check_box_indeterminate;
				break;
			}
		}

		// The listener is told before the drawable changes. A listener set after construction gets
		// no call for the initial UNCHECKED state, because it was still null during init.
		if (onStateChangeListener != null)
			onStateChangeListener.onStateChanged(this, state);
		setButtonDrawable(buttonDrawable);
	}

	public int getState() {
		return state;
	}

	/**
	 * Changes only the state field and the icon and notifies the listener; the inherited checked
	 * flag stays as it was.
	 */
	public void setState(int state) {
		this.state = state;
		updateBtn();
	}

	public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
		this.onStateChangeListener = onStateChangeListener;
	}

	public interface OnStateChangeListener {
		void onStateChanged(CustomCheckBox customCheckBox, int state);
	}
}
