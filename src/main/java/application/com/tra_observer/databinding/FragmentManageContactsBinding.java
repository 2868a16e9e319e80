/*
 * Gives typed access to the contacts RecyclerView of the fragment_manage_contacts layout, plus
 * static factories to obtain a binding for it. Inflate overloads create a new view tree through
 * the data binding library, and bind overloads wrap a view already inflated from the same layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class FragmentManageContactsBinding extends ViewDataBinding {
    /**
     * Filled by the concrete subclass from slot 1 of its mapped view array; slot 0 is the root.
     */
    @NonNull
    public final RecyclerView contacts;

    protected FragmentManageContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView contacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contacts = contacts;
    }

    @NonNull
    public static FragmentManageContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentManageContactsBinding)ViewDataBinding.<FragmentManageContactsBinding>inflateInternal(inflater, R.layout.fragment_manage_contacts, root, attachToParent, component);
    }

    @NonNull
    public static FragmentManageContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentManageContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout parameters until the caller
        // adds it somewhere.
        return (FragmentManageContactsBinding)ViewDataBinding.<FragmentManageContactsBinding>inflateInternal(inflater, R.layout.fragment_manage_contacts, null, false, component);
    }

    public static FragmentManageContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManageContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the library builds for view, and the cast
        // relies on that id.
        return (FragmentManageContactsBinding)bind(component, view, R.layout.fragment_manage_contacts);
    }
}
