/*
 * Gives typed access to the chart-questions layout: a filters row, a horizontal bar chart from the
 * charting library, and a row below the chart. Every inflate and bind overload resolves to
 * R.layout.fragment_chart_questions, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The three final fields are assigned once, from views
 * supplied by a subclass constructor.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;

public abstract class FragmentChartQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomPartOfChart;
    @NonNull
    public final HorizontalBarChart chart;
    @NonNull
    public final LinearLayout filters;
    /**
     * The views are stored in parameter order, so a subclass must pass the bottom row, the chart
     * and the filters row in that order.
     */
    protected FragmentChartQuestionsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomPartOfChart, HorizontalBarChart chart,
        LinearLayout filters) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPartOfChart = bottomPartOfChart;
        this.chart = chart;
        this.filters = filters;
    }
    @NonNull
    public static FragmentChartQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        // Uses the default component, so it matches the four-argument overload apart from the
        // component.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to root. When it is false, root
        // only supplies layout parameters.
        return (FragmentChartQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chart_questions, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentChartQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartQuestionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            return (FragmentChartQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chart_questions, null, false, bindingComponent);
    }
    public static FragmentChartQuestionsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated. The view must be the root of
        // fragment_chart_questions.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChartQuestionsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentChartQuestionsBinding)bind(bindingComponent, view, R.layout.fragment_chart_questions);
    }
}
