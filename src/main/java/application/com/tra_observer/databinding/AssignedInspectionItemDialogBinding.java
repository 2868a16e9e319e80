/*
 * Gives typed access to the two buttons of the assigned_inspection_item_dialog layout, cancelBtn
 * and newInspectionBtn, both AutoResizableTextView. Callers get an instance from inflate or bind.
 * The overloads without a component fetch the default one and forward to the deprecated overloads,
 * which pass the fixed layout id to inflateInternal or bind. The button views arrive through the
 * protected constructor from the concrete subclass.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class AssignedInspectionItemDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView cancelBtn;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView newInspectionBtn;

    /**
     * Arguments come as cancelBtn then newInspectionBtn, and
     * AssignedInspectionItemDialogBindingImpl passes slot 2 then slot 1 to match that order.
     */
    protected AssignedInspectionItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , application.com.tra_observer.util.customviews.AutoResizableTextView cancelBtn, application.com.tra_observer.util.customviews.AutoResizableTextView newInspectionBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.newInspectionBtn = newInspectionBtn;
    }

    @NonNull
    public static AssignedInspectionItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflation unchanged; with attachToRoot true the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssignedInspectionItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated, which is why the result can be cast to
        // this type.
        return (AssignedInspectionItemDialogBinding)ViewDataBinding.<AssignedInspectionItemDialogBinding>inflateInternal(inflater, R.layout.assigned_inspection_item_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssignedInspectionItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AssignedInspectionItemDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the view detached and without parent layout
        // params.
        return (AssignedInspectionItemDialogBinding)ViewDataBinding.<AssignedInspectionItemDialogBinding>inflateInternal(inflater, R.layout.assigned_inspection_item_dialog, null, false, bindingComponent);
    }
    public static AssignedInspectionItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssignedInspectionItemDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of assigned_inspection_item_dialog for the cast to hold.
        return (AssignedInspectionItemDialogBinding)bind(bindingComponent, view, R.layout.assigned_inspection_item_dialog);
    }

}
