/*
 * Exposes the chart, filters container and scroll view of the fragment_charts_categories layout as
 * final fields and provides the static factories that produce a binding for that layout. Each
 * inflate or bind overload without a component argument supplies the default component and
 * forwards to the deprecated overload, which passes the layout id to the data binding library and
 * casts the result. The view references arrive through the protected constructor from a concrete
 * subclass that maps them out of the inflated view tree; the layout has no variables or observed
 * fields of its own.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.CustomScrollView;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Binding for the chart categories layout: the horizontal bar chart inside a scroll container that
 * forwards touches to it, and the filters button.
 */
public abstract class FragmentChartsCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalBarChart chart;
    @NonNull
    public final LinearLayout filters;
    @NonNull
    public final CustomScrollView scroll;
    /**
     * The fields are final and set only here, so a binding instance never retargets to other
     * views.
     */
    protected FragmentChartsCategoriesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HorizontalBarChart chart, LinearLayout filters,
        CustomScrollView scroll) {
        // _localFieldCount is the number of observable fields the concrete binding watches, passed
        // straight to the library; FragmentChartsCategoriesBindingImpl gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.filters = filters;
        this.scroll = scroll;
    }
    @NonNull
    public static FragmentChartsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartsCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on fragment_charts_categories mapping to this generated binding.
        return (FragmentChartsCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charts_categories, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentChartsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false, since the deprecated
        // overload hard-codes both.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            // Inflates without a parent and without attaching to one.
            return (FragmentChartsCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charts_categories, null, false, bindingComponent);
    }
    /**
     * Delegates with the default component; the deprecated overload does no check of its own and
     * relies on its cast.
     */
    public static FragmentChartsCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChartsCategoriesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_charts_categories layout.
        return (FragmentChartsCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_charts_categories);
    }
}
