/*
 * Gives typed access to the single FrameLayout in selected_activity, exposed as selectedContainer.
 * Its inflate and bind factories pass that layout id to ViewDataBinding and cast the result back
 * to this abstract type.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import application.com.tra_observer.R;

public abstract class SelectedActivityBinding extends ViewDataBinding {
    /**
     * The concrete subclass fills this field from slot 0 of its view array, the slot that holds
     * the layout's root.
     */
    @NonNull
    public final FrameLayout selectedContainer;

    /**
     * Stores the container after the base constructor has recorded the root and component.
     */
    protected SelectedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout selectedContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedContainer = selectedContainer;
    }

    /**
     * Uses DataBindingUtil's default component. If attachToRoot is true, the hierarchy is added to
     * root; otherwise root only supplies layout params.
     */
    @NonNull
    public static SelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SelectedActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selected_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SelectedActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.selected_activity, (ViewGroup) null, false, bindingComponent);
    }

    public static SelectedActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from selected_activity rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectedActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), not this method, because
        // its argument order differs.
        return (SelectedActivityBinding)bind(bindingComponent, view, R.layout.selected_activity);
    }
}
