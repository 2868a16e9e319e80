/*
 * An auto-resizing edit field that can be flagged required and then highlights itself and shows a
 * "(required)" hint while empty. setColorForRequired applies the highlight, and a TextWatcher
 * clears it when characters are inserted and calls setColorForRequired again when they are
 * removed.
 */
package application.com.tra_observer.util.customviews.requiredfields;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;

public class RequiredAutoResizableEditText extends AutoResizableEditText implements RequiredField {

	/**
	 * Stored combined with isEnabled at the time of setting, so a field disabled then stays not
	 * required even if it is enabled later.
	 */
	private boolean isRequired = false;

	public RequiredAutoResizableEditText(final Context context) {
		super(context);
	}

	public RequiredAutoResizableEditText(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// textWatcher is a field initializer, so it has already run when this body executes. Only
		// this constructor attaches it; views built through the other two never react to typing.
		addTextChangedListener(textWatcher);
	}

	public RequiredAutoResizableEditText(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * True only when enabled, required and non-empty, so a field that is not required is never
	 * valid.
	 */
	public boolean isValid() {
		return isEnabled() && isRequired && !getText().toString().isEmpty();
	}

	@Override
	public void setIsRequired(boolean isRequired) {
		this.isRequired = isRequired && isEnabled();
	}

	@Override
	public boolean isRequired() {
		return isRequired;
	}

	@Override
	public void setColorForRequired() {
		// Only ever adds the highlight; removing it is left to the watcher, or a later edit.
		if ((getText() == null || getText().toString().isEmpty())) {
			if(isRequired && isEnabled()) {
				setBackgroundColor(getResources().getColor(R.color.required_field));
				setHint("(required)");
			}
		}
	}

	TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			// count is the number of characters inserted by this change. Typing one character
			// (count 1) clears the background. Deleting gives count 0 and re-checks, which
			// highlights only when the text is now empty. Deleting one of three characters leaves
			// two, so nothing changes.
			if(count > 0) {
				setBackgroundColor(Color.TRANSPARENT);
			} else {
				setColorForRequired();
			}
		}

		@Override
		public void afterTextChanged(Editable editable) {

		}
	};
}
