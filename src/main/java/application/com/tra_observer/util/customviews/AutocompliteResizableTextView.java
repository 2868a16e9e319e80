/*
 * An AutoCompleteTextView that applies the preference-stored text scale to its styled font size
 * when created.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.DimensHelper;

public class AutocompliteResizableTextView extends AutoCompleteTextView {

	public AutocompliteResizableTextView(final Context context) {
		this(context, null);
	}

	public AutocompliteResizableTextView(final Context context, final AttributeSet attrs) {
		this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
	}

	public AutocompliteResizableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		// Runs after the style has set a pixel size, which is converted to dp and multiplied by
		// the saved factor, or 1.0 when absent. 18 dp at scale 1.1 gives 19.8 sp. The factor is
		// read only here, never again.
		setTextSize(DimensHelper.convertPixelsToDp(getPaint().getTextSize(), getContext())
				* PreferenceManager.getDefaultSharedPreferences(context)
				.getFloat(context.getString(R.string.text_scale_key), 1.0F));
	}

}
