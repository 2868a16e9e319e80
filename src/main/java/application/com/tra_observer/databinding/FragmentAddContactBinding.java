/*
 * Gives typed access to the views of the fragment_add_contact layout: the required name field, the
 * email and phone fields and their two add buttons. Every static inflate and bind method ends in
 * the base class, called with this layout's resource id and either the caller's component or the
 * default one. The base class then builds the concrete subclass, whose constructor hands the
 * resolved views to the protected constructor here. The fields are final, so they point at the
 * same views for the life of the binding.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.requiredfields.RequiredAutoResizableEditText;

public abstract class FragmentAddContactBinding extends ViewDataBinding {
    @NonNull
    public final AutoResizableEditText etEmail;

    @NonNull
    public final RequiredAutoResizableEditText etName;

    @NonNull
    public final AutoResizableEditText etPhone;

    @NonNull
    public final ImageButton ibAddEmail;

    @NonNull
    public final ImageButton ibAddPhone;

    /**
     * Only the subclass calls this, with views already found in the layout. _localFieldCount is
     * the number of observed fields it tracks, which it passes as 0 for this layout.
     */
    protected FragmentAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoResizableEditText etEmail, RequiredAutoResizableEditText etName,
            AutoResizableEditText etPhone, ImageButton ibAddEmail, ImageButton ibAddPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ibAddEmail = ibAddEmail;
        this.ibAddPhone = ibAddPhone;
    }

    @NonNull
    public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // The parent is passed through so its layout params apply. With attachToParent false, the
        // view comes back unattached and the caller adds it.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The binding class the base class creates follows from R.layout.fragment_add_contact.
        // That is why the cast to this type holds.
        return (FragmentAddContactBinding)ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, R.layout.fragment_add_contact, root, attachToParent, component);
    }

    @NonNull
    public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are not resolved against one, and the
        // view is never attached here.
        return (FragmentAddContactBinding)ViewDataBinding.<FragmentAddContactBinding>inflateInternal(inflater, R.layout.fragment_add_contact, null, false, component);
    }

    public static FragmentAddContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddContactBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_add_contact. A view from another layout yields a
        // different binding type, and the cast fails.
        return (FragmentAddContactBinding)bind(component, view, R.layout.fragment_add_contact);
    }
}
