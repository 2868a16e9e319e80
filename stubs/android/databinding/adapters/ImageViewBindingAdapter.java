// Stand-in for android.databinding.adapters.ImageViewBindingAdapter of
// com.android.databinding:adapters (not served here): only setImageDrawable, used by the bindings.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
