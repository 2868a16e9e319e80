/*
 * An AppCompat edit field that multiplies its styled text size by the preference-stored scale
 * factor while it is being constructed.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import application.com.tra_observer.R;
import application.com.tra_observer.util.DimensHelper;

public class AutoResizableEditText extends AppCompatEditText {

	public AutoResizableEditText(final Context context) {
		this(context, null, android.R.attr.editTextStyle);
	}

	public AutoResizableEditText(final Context context, final AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public AutoResizableEditText(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		// Pixel size to dp, times the scale saved under text_scale_key, or 1.0 if none is saved. A
		// 16 dp size at scale 0.75 becomes 12 sp. The value is applied once, so views keep their
		// size if the preference changes later.
		setTextSize(DimensHelper.convertPixelsToDp(getPaint().getTextSize(), getContext())
				* PreferenceManager.getDefaultSharedPreferences(context)
				.getFloat(context.getString(R.string.text_scale_key), 1.0F));

	}

}
