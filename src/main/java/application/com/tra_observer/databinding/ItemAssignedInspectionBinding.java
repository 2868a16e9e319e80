/*
 * Gives typed access to the title and description text views of the item_assigned_inspection
 * layout. The inflate and bind helpers pass that layout id to the ViewDataBinding machinery, which
 * returns the concrete subclass. That subclass fills both final fields through the protected
 * constructor. No variables or observable data are declared, so callers set the text on the
 * exposed views themselves. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ItemAssignedInspectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView description;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView title;

    /**
     * Both views are required and assigned once; the parent constructor runs first with the
     * caller's local field count.
     */
    protected ItemAssignedInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , application.com.tra_observer.util.customviews.AutoResizableTextView description, application.com.tra_observer.util.customviews.AutoResizableTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.title = title;
    }

    @NonNull
    public static ItemAssignedInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAssignedInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal already returns this type, so the cast has no effect on the result.
        return (ItemAssignedInspectionBinding)ViewDataBinding.<ItemAssignedInspectionBinding>inflateInternal(inflater, R.layout.item_assigned_inspection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAssignedInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached until the caller adds it
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAssignedInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAssignedInspectionBinding)ViewDataBinding.<ItemAssignedInspectionBinding>inflateInternal(inflater, R.layout.item_assigned_inspection, null, false, bindingComponent);
    }
    public static ItemAssignedInspectionBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_assigned_inspection layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssignedInspectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this view under the given component.
        return (ItemAssignedInspectionBinding)bind(bindingComponent, view, R.layout.item_assigned_inspection);
    }

}
