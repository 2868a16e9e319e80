/*
 * Gives typed access to the list and three floating action buttons of the fragment_contacts_report
 * layout and supplies static factories for that binding. The non-deprecated inflate and bind
 * overloads fill in the default component and forward to their deprecated twins, which hand the
 * layout id to the data binding library and cast the result to this type. The protected
 * constructor is the only place the final view fields are set, so a concrete subclass must supply
 * every view when it is built.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class FragmentContactsReportBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addFromPhone;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FloatingActionButton inputEmail;

    @NonNull
    public final RecyclerView list;

    /**
     * Arguments follow field order, not the slot order a subclass finds them in;
     * FragmentContactsReportBindingImpl passes slots 3, 4, 2 and 1 in that order.
     */
    protected FragmentContactsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton addFromPhone, FloatingActionButton fab,
            FloatingActionButton inputEmail, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFromPhone = addFromPhone;
        this.fab = fab;
        this.inputEmail = inputEmail;
        this.list = list;
    }

    @NonNull
    public static FragmentContactsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContactsReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (FragmentContactsReportBinding)ViewDataBinding.<FragmentContactsReportBinding>inflateInternal(inflater, R.layout.fragment_contacts_report, root, attachToParent, component);
    }

    @NonNull
    public static FragmentContactsReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContactsReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attach is false, so the root view comes back detached.
        return (FragmentContactsReportBinding)ViewDataBinding.<FragmentContactsReportBinding>inflateInternal(inflater, R.layout.fragment_contacts_report, null, false, component);
    }

    public static FragmentContactsReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactsReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library finds for the view, so the view must be the root of a
        // fragment_contacts_report layout.
        return (FragmentContactsReportBinding)bind(component, view, R.layout.fragment_contacts_report);
    }
}
