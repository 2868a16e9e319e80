/*
 * A CheckedTextView whose text size is scaled once, when it is built, by a user-chosen factor kept
 * in the default shared preferences.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.DimensHelper;

public class AutoResizableCheckedTextView extends CheckedTextView {

	public AutoResizableCheckedTextView(final Context context) {
		this(context, null);
	}

	public AutoResizableCheckedTextView(final Context context, final AttributeSet attrs) {
		this(context, attrs, android.R.attr.checkedTextViewStyle);
	}

	public AutoResizableCheckedTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		// The styled size in pixels is turned into dp and multiplied by the saved scale,
		// defaulting to 1.0. setTextSize(float) reads sp, so 14 dp at scale 1.25 becomes 17.5 sp.
		// The scale is read only here, so a view that already exists ignores later preference
		// changes.
		setTextSize(DimensHelper.convertPixelsToDp(getPaint().getTextSize(), getContext())
				* PreferenceManager.getDefaultSharedPreferences(context)
				.getFloat(context.getString(R.string.text_scale_key), 1.0F));
	}

}
