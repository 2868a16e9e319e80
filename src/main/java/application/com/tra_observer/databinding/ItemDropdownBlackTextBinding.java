/*
 * Gives a binding for the item_dropdown_black_text layout that exposes no views of its own;
 * callers reach the layout only through the root view. The static inflate and bind helpers pass
 * the layout id to the ViewDataBinding helpers, which return the concrete subclass. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ItemDropdownBlackTextBinding extends ViewDataBinding {

    /**
     * Only the parent's state is set up, because the layout has no id-bearing or bound child views
     * to store.
     */
    protected ItemDropdownBlackTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDropdownBlackTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only to build layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDropdownBlackTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.item_dropdown_black_text and returns the binding tied to its root.
        return (ItemDropdownBlackTextBinding)ViewDataBinding.<ItemDropdownBlackTextBinding>inflateInternal(inflater, R.layout.item_dropdown_black_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDropdownBlackTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the view is inflated detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDropdownBlackTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDropdownBlackTextBinding)ViewDataBinding.<ItemDropdownBlackTextBinding>inflateInternal(inflater, R.layout.item_dropdown_black_text, null, false, bindingComponent);
    }
    public static ItemDropdownBlackTextBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_dropdown_black_text layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDropdownBlackTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the base binding type that the inherited bind returns.
        return (ItemDropdownBlackTextBinding)bind(bindingComponent, view, R.layout.item_dropdown_black_text);
    }

}
