/*
 * A CardView whose XML-inflation constructor uses the app's customCardViewStyle theme attribute as
 * its default style.
 */
package application.com.tra_observer.util.customviews;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import application.com.tra_observer.R;

public class StyledCardView extends CardView {

	public StyledCardView(final Context context, final AttributeSet attrs) {
		// The two-argument form is the one used by layout inflation, so cards in XML pick up the
		// themed style.
		super(context, attrs, R.attr.customCardViewStyle);
	}

	public StyledCardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
