/*
 * Declares the typed binding for activity_view_pager and the static ways to get one. The inflate
 * overloads that take no component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call inflateInternal with the fixed layout id. bind wraps
 * a view that was already inflated, checked against the same id. The concrete subclass supplies
 * viewPagerContainer through the protected constructor, so callers hold only this abstract type.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import application.com.tra_observer.R;

/**
 * Binding for layout activity_view_pager, whose only id-bearing view is the root FrameLayout
 * viewPagerContainer.
 */
public abstract class ActivityViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout viewPagerContainer;

    /**
     * viewPagerContainer is the layout's root view, taken from slot 0 of the bindings array.
     */
    protected ActivityViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout viewPagerContainer) {
        // _localFieldCount is the number of observed fields; ActivityViewPagerBindingImpl passes 0
        // because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPagerContainer = viewPagerContainer;
    }

    /**
     * root and attachToRoot reach inflation unchanged: with attachToRoot true the new tree is
     * added to root, and with false root only supplies layout params.
     */
    @NonNull
    public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to activity_view_pager.
        return (ActivityViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_pager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the same call as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached and without container layout
        // params.
        return (ActivityViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_pager, (ViewGroup) null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must be the root of activity_view_pager.
     */
    public static ActivityViewPagerBinding bind(@NonNull View view) {
        // Looks up the default component on every call and hands it to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the root tag be checked against activity_view_pager before a binding is
        // built.
        return (ActivityViewPagerBinding)bind(bindingComponent, view, R.layout.activity_view_pager);
    }
}
