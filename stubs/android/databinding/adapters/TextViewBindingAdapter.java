// Stand-in for android.databinding.adapters.TextViewBindingAdapter: the data-binding adapters
// (com.android.databinding:adapters) are not among the build's dependencies (pom.xml), and the
// generated bindings set their texts through this file. Only setText, which they call.
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text the bindings hand (plain strings, null for none) unless the view shows it
     * already, so a rebind leaves an unchanged field, its cursor and its watchers alone.
     */
    public static void setText(TextView view, CharSequence text) {
        // Only characters are compared; the library also sets a Spanned text whose spans alone
        // differ.
        String shown = view.getText().toString();
        if (!shown.equals(text == null ? "" : text.toString())) {
            view.setText(text);
        }
    }
}
