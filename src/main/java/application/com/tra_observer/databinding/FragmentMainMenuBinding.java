/*
 * Exposes the views of the fragment_main_menu layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * hands R.layout.fragment_main_menu to the data binding library. Overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass fills the fields from
 * its mapped view array and passes the included bottom bar as a nested binding.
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
import android.widget.LinearLayout;

import application.com.tra_observer.R;

public abstract class FragmentMainMenuBinding extends ViewDataBinding {
    /**
     * This is the binding of the included bottom bar layout, not a plain view, so its own views
     * are reached through its fields.
     */
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout logoContainer;

    protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomBarBinding bottomBar, LinearLayout bottomBarLayout, RecyclerView list, LinearLayout logoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Registers the included binding with this one as its parent, right after the field is
        // set, so the two are tied together.
        setContainedBinding(this.bottomBar);
        this.bottomBarLayout = bottomBarLayout;
        this.list = list;
        this.logoContainer = logoContainer;
    }

    @NonNull
    public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument overload, using the component installed as default
        // through DataBindingUtil.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (FragmentMainMenuBinding)ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToParent, component);
    }

    @NonNull
    public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the root comes back detached and the
        // caller must add it to a hierarchy.
        return (FragmentMainMenuBinding)ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, component);
    }

    public static FragmentMainMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating a new one. The layout id selects which
        // binding the library builds, and the cast relies on that id.
        return (FragmentMainMenuBinding)bind(component, view, R.layout.fragment_main_menu);
    }
}
