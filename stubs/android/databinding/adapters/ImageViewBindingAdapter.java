// Stand-in for android.databinding.adapters.ImageViewBindingAdapter: the data-binding adapters
// (com.android.databinding:adapters) are not among the build's dependencies (pom.xml), and the
// generated bindings set their images through this file. Only setImageDrawable, which they call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
