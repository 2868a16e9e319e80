/*
 * A spinner that, once marked required while enabled, tints its parent layout and sets a
 * "(required)" hint when the selected row shows empty text.
 */
package application.com.tra_observer.util.customviews.requiredfields;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public class RequiredSpinner extends AppCompatSpinner implements RequiredField {

	private boolean isRequired = false;

	public RequiredSpinner(Context context) {
		super(context);
	}

	public RequiredSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RequiredSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void setIsRequired(boolean isRequired) {
		// Combined with the enabled state at call time, so a spinner disabled then stays not
		// required.
		this.isRequired = isRequired && isEnabled();
	}

	@Override
	public boolean isRequired() {
		return isRequired;
	}

	@Override
	public void setColorForRequired() {

		// Skips the check when nothing is selected. Otherwise the selected row must be an
		// AutoResizableTextView and the parent a LinearLayout, or the casts throw. The tint is
		// only applied here, never removed.
		if (getSelectedView() != null && (((AutoResizableTextView) this.getSelectedView()).getText().toString().isEmpty())) {
			if(isRequired && isEnabled()) {
					((LinearLayout) this.getParent()).setBackgroundColor(getResources().getColor(R.color.required_field));
				((AutoResizableTextView)this.getSelectedView()).setHint("(required)");
			}
		}
	}
}
