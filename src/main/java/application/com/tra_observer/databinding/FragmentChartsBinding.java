/*
 * Gives typed access to the charts screen: an included bottom bar binding, the row that holds it,
 * and a ViewPager that lists the charts. Every inflate and bind overload resolves to
 * R.layout.fragment_charts, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The bottom bar binding is linked to this one when
 * constructed, so the outer binding is the one that drives it.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import application.com.tra_observer.R;

public abstract class FragmentChartsBinding extends ViewDataBinding {
    @NonNull
    public final BottomBarBinding bottomBar;
    @NonNull
    public final LinearLayout bottomBarLayout;
    @NonNull
    public final ViewPager chartsList;
    /**
     * The views are stored in parameter order, so a subclass must pass the bottom bar binding,
     * then its row, then the pager.
     */
    protected FragmentChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomBarBinding bottomBar, LinearLayout bottomBarLayout, ViewPager chartsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Registers the included binding as contained by this one, so that it is driven through
        // this outer binding.
        setContainedBinding(this.bottomBar);
        this.bottomBarLayout = bottomBarLayout;
        this.chartsList = chartsList;
    }
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        // Uses the default component and otherwise matches the four-argument overload.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to root. When it is false, root
        // only supplies layout parameters.
        return (FragmentChartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charts, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            return (FragmentChartsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charts, null, false, bindingComponent);
    }
    public static FragmentChartsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The view must be the root of fragment_charts.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChartsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentChartsBinding)bind(bindingComponent, view, R.layout.fragment_charts);
    }
}
