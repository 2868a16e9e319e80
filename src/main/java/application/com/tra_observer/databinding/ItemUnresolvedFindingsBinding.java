/*
 * Abstract binding for the unresolved findings item. It exposes a card, a title container and
 * three text views, and holds a bindable UnresolvedDataResponse model. The subclass implements
 * setModel and writes model-derived text into the views. Static inflate and bind methods resolve
 * against R.layout.item_unresolved_findings and cast the library's result to this type, with the
 * default component filled in where none is given.
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;

public abstract class ItemUnresolvedFindingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.CardView cv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView modifiedDate;
    @NonNull
    public final android.widget.LinearLayout titleContainer;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView tvUnresolvedDate;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView tvUnresolvedPlace;

    /**
     * The parameters are in alphabetical field order. The subclass must pass its bindings slots in
     * exactly this sequence, for example slot 4 for cv and slot 3 for modifiedDate.
     */
    protected ItemUnresolvedFindingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cv, application.com.tra_observer.util.customviews.AutoResizableTextView modifiedDate, android.widget.LinearLayout titleContainer, application.com.tra_observer.util.customviews.AutoResizableTextView tvUnresolvedDate, application.com.tra_observer.util.customviews.AutoResizableTextView tvUnresolvedPlace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final view field is set once here and stays fixed for the life of the binding.
        this.cv = cv;
        this.modifiedDate = modifiedDate;
        this.titleContainer = titleContainer;
        this.tvUnresolvedDate = tvUnresolvedDate;
        this.tvUnresolvedPlace = tvUnresolvedPlace;
    }
    //variables
    @Bindable
    protected UnresolvedDataResponse mModel;


    /**
     * Implemented by the subclass, which stores the value in mModel. getModel returns that stored
     * value, or null before any call.
     */
    public abstract void setModel(@Nullable UnresolvedDataResponse model);
    @Nullable
    public UnresolvedDataResponse getModel() {
        return mModel;
    }

    @NonNull
    public static ItemUnresolvedFindingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUnresolvedFindingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_unresolved_findings and attaches the view to root only when attachToRoot
        // is true.
        return (ItemUnresolvedFindingsBinding)ViewDataBinding.<ItemUnresolvedFindingsBinding>inflateInternal(inflater, R.layout.item_unresolved_findings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUnresolvedFindingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Single-argument form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUnresolvedFindingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root has no parent and is not attached, so the caller must place it in a
        // container.
        return (ItemUnresolvedFindingsBinding)ViewDataBinding.<ItemUnresolvedFindingsBinding>inflateInternal(inflater, R.layout.item_unresolved_findings, null, false, bindingComponent);
    }
    public static ItemUnresolvedFindingsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnresolvedFindingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from item_unresolved_findings, because binding is
        // resolved by that layout id before the cast.
        return (ItemUnresolvedFindingsBinding)bind(bindingComponent, view, R.layout.item_unresolved_findings);
    }

}
