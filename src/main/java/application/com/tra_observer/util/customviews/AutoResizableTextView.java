/*
 * A TextView whose text size is multiplied by the user's saved text scale, once, inside the
 * constructor chain.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.DimensHelper;

public class AutoResizableTextView extends TextView {

	public AutoResizableTextView(final Context context) {
		this(context, null);
	}

	public AutoResizableTextView(final Context context, final AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public AutoResizableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		// Every constructor ends here, after super has applied the style. The pixel size becomes
		// dp and is then scaled, with 1.0 as the default. Scale 2.0 turns 12 dp into 24 sp; views
		// already on screen keep their size.
		setTextSize(DimensHelper.convertPixelsToDp(getPaint().getTextSize(), getContext())
				* PreferenceManager.getDefaultSharedPreferences(context)
				.getFloat(context.getString(R.string.text_scale_key), 1.0F));
	}

}
