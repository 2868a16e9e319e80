/*
 * Generic base that the app's token fields extend; it only forwards the two-argument constructor
 * used when inflating from layout XML.
 */
package application.com.tra_observer.util.customviews.tokencomplete.core;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Token input of the app; the token work is done by the tokenautocomplete library view it extends.
 */
public abstract class TokenCompleteTextView<T> extends com.tokenautocomplete.TokenCompleteTextView<T> {

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
