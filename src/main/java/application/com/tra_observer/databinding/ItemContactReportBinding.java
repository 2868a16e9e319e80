/*
 * Holds the checkbox and details image of the item_contact_report layout and offers static inflate
 * and bind entry points that create a binding for it. Overloads without a component resolve
 * DataBindingUtil's default component and forward to the forms that take one. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_contact_report and cast the result.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.CustomCheckBox;

public abstract class ItemContactReportBinding extends ViewDataBinding {
    @NonNull
    public final CustomCheckBox checkbox;

    @NonNull
    public final ImageView details;

    /**
     * The views arrive already located, checkbox first and then details, and are kept as final
     * fields.
     */
    protected ItemContactReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CustomCheckBox checkbox, ImageView details) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.details = details;
    }

    @NonNull
    public static ItemContactReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemContactReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_report, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and attachToRoot false, so the caller attaches the
        // returned root.
        return (ItemContactReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_report, null, false, component);
    }

    public static ItemContactReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_contact_report.
        return (ItemContactReportBinding) bind(component, view, R.layout.item_contact_report);
    }
}
