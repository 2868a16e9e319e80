/*
 * Exposes the container, two icons and three text views of the item_contacts layout, with static
 * inflate and bind entry points. The overloads without a component look up DataBindingUtil's
 * default component and forward to the overloads that take one. Those overloads inflate
 * R.layout.item_contacts or bind an existing view, then cast the result to this type. No binding
 * variables are declared, so callers fill the text views and icons directly through these fields.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemContactsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView ivAdditionalIcon;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final AutoResizableTextView tvEmail;

    @NonNull
    public final AutoResizableTextView tvPhone;

    @NonNull
    public final AutoResizableTextView tvTitle;

    /**
     * Receives the views from a subclass in a fixed order; swapping two arguments of the same
     * type, such as the three text views, would still compile but would wire the wrong view.
     */
    protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout itemContainer, ImageView ivAdditionalIcon,
                                  ImageView ivArrow, AutoResizableTextView tvEmail, AutoResizableTextView tvPhone,
                                  AutoResizableTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.ivAdditionalIcon = ivAdditionalIcon;
        this.ivArrow = ivArrow;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root still has to be added to a layout.
        return (ItemContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contacts, null, false, component);
    }

    public static ItemContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_contacts.
        return (ItemContactsBinding) bind(component, view, R.layout.item_contacts);
    }
}
