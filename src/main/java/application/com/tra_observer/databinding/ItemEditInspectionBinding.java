/*
 * Gives typed access to the views of the item_edit_inspection layout: a card, five text views for
 * the department, inspection type, modified date and the negative and positive counts, and a
 * remove button. The static inflate and bind helpers pass this layout's id to the ViewDataBinding
 * helpers, which return the concrete subclass. That subclass fills the seven final fields through
 * the protected constructor. No variables are declared, so callers write the text and attach
 * button handling on the exposed views themselves. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ItemEditInspectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.CardView cv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView department;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView inspectionTypeTv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView modifiedDate;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView negativeCount;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView positiveCount;
    /**
     * The binding never wires this button, so any handling has to be attached by the code that
     * uses the binding.
     */
    @NonNull
    public final android.widget.ImageButton removeBtn;

    /**
     * The views arrive in alphabetical order of their field names, and the subclass must pass them
     * in exactly this order.
     */
    protected ItemEditInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cv, application.com.tra_observer.util.customviews.AutoResizableTextView department, application.com.tra_observer.util.customviews.AutoResizableTextView inspectionTypeTv, application.com.tra_observer.util.customviews.AutoResizableTextView modifiedDate, application.com.tra_observer.util.customviews.AutoResizableTextView negativeCount, application.com.tra_observer.util.customviews.AutoResizableTextView positiveCount, android.widget.ImageButton removeBtn
    ) {
        // The parent is constructed before the fields are assigned, and each field is set exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cv = cv;
        this.department = department;
        this.inspectionTypeTv = inspectionTypeTv;
        this.modifiedDate = modifiedDate;
        this.negativeCount = negativeCount;
        this.positiveCount = positiveCount;
        this.removeBtn = removeBtn;
    }

    @NonNull
    public static ItemEditInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only to build layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEditInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal already returns this type, so the cast has no effect on the result.
        return (ItemEditInspectionBinding)ViewDataBinding.<ItemEditInspectionBinding>inflateInternal(inflater, R.layout.item_edit_inspection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEditInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the tree is inflated detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEditInspectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemEditInspectionBinding)ViewDataBinding.<ItemEditInspectionBinding>inflateInternal(inflater, R.layout.item_edit_inspection, null, false, bindingComponent);
    }
    public static ItemEditInspectionBinding bind(@NonNull View view) {
        // The view should be the root of an inflated item_edit_inspection layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEditInspectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this view under the given component.
        return (ItemEditInspectionBinding)bind(bindingComponent, view, R.layout.item_edit_inspection);
    }

}
