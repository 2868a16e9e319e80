/*
 * A Button that enlarges or shrinks its label once, during construction, by the text scale saved
 * in default shared preferences.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.Button;

import application.com.tra_observer.R;
import application.com.tra_observer.util.DimensHelper;

public class AutoResizableTextButton extends Button {

	public AutoResizableTextButton(final Context context) {
		this(context, null);
	}

	public AutoResizableTextButton(final Context context, final AttributeSet attrs) {
		this(context, attrs, android.R.attr.buttonStyle);
	}

	public AutoResizableTextButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		// Converts the style's pixel text size to dp and multiplies it by the stored scale, or 1.0
		// when none is stored. For example, 14 dp at scale 1.5 gives 21 sp. Later changes to the
		// preference reach only buttons built after them.
		setTextSize(DimensHelper.convertPixelsToDp(getPaint().getTextSize(), getContext())
				* PreferenceManager.getDefaultSharedPreferences(context)
				.getFloat(context.getString(R.string.text_scale_key), 1.0F));
	}

}
