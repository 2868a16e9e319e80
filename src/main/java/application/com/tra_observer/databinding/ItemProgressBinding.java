/*
 * Abstract binding for the progress item layout, exposing its single progress bar as a final
 * field. The static inflate and bind methods all resolve against R.layout.item_progress and cast
 * the library's result to this type. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take a component explicitly.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ItemProgressBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar progressWheel;

    /**
     * The subclass passes the progress bar it has already located. The field is assigned once here
     * and never changes afterwards.
     */
    protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressWheel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressWheel = progressWheel;
    }

    @NonNull
    public static ItemProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments are passed through unchanged, so the caller decides
        // whether the inflated view joins the given parent.
        return (ItemProgressBinding)ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemProgressBinding)ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, bindingComponent);
    }
    public static ItemProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_progress instead of inflating a new
        // one, and casts the result to this type.
        return (ItemProgressBinding)bind(bindingComponent, view, R.layout.item_progress);
    }

}
