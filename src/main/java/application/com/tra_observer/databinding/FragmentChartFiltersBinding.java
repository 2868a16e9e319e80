/*
 * Holds typed references to the chart-filter layout's views. The layout has container rows, each
 * holding a spinner for hospitals, buildings, inspection types or departments, plus a date range
 * spinner and a resizable text view for a typed date range. Every inflate and bind entry point
 * resolves to R.layout.fragment_chart_filters. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and assigned once, from views a
 * subclass supplies to the protected constructor.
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
import android.widget.Spinner;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class FragmentChartFiltersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buildingsContainer;
    @NonNull
    public final LinearLayout departmentContainer;
    @NonNull
    public final LinearLayout hospitalsContainer;
    @NonNull
    public final AutoResizableTextView inputDateRange;
    @NonNull
    public final LinearLayout inputDateRangeContainer;
    @NonNull
    public final LinearLayout inspectionsContainer;
    @NonNull
    public final LinearLayout listMainView;
    @NonNull
    public final LinearLayout selectDateRangeContainer;
    @NonNull
    public final Spinner selectDateRangeSpinner;
    @NonNull
    public final Spinner spBuildings;
    @NonNull
    public final Spinner spDepartments;
    @NonNull
    public final Spinner spHospitals;
    @NonNull
    public final Spinner spInspectionTypes;
    /**
     * The arguments are stored in parameter order, so a subclass must pass each view in the
     * matching position. The order is alphabetical by field name, not the order in which the views
     * appear in the layout.
     */
    protected FragmentChartFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buildingsContainer, LinearLayout departmentContainer,
        LinearLayout hospitalsContainer, AutoResizableTextView inputDateRange,
        LinearLayout inputDateRangeContainer, LinearLayout inspectionsContainer,
        LinearLayout listMainView, LinearLayout selectDateRangeContainer,
        Spinner selectDateRangeSpinner, Spinner spBuildings, Spinner spDepartments,
        Spinner spHospitals, Spinner spInspectionTypes) {
        // The superclass constructor must run first. It records the component, the root view and
        // the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingsContainer = buildingsContainer;
        this.departmentContainer = departmentContainer;
        this.hospitalsContainer = hospitalsContainer;
        this.inputDateRange = inputDateRange;
        this.inputDateRangeContainer = inputDateRangeContainer;
        this.inspectionsContainer = inspectionsContainer;
        this.listMainView = listMainView;
        this.selectDateRangeContainer = selectDateRangeContainer;
        this.selectDateRangeSpinner = selectDateRangeSpinner;
        this.spBuildings = spBuildings;
        this.spDepartments = spDepartments;
        this.spHospitals = spHospitals;
        this.spInspectionTypes = spInspectionTypes;
    }
    @NonNull
    public static FragmentChartFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent) {
        // Delegates with the default component, so this overload and the four-argument one inflate
        // the same layout.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to root. When it is false, root
        // only supplies layout parameters. The cast relies on this layout producing a
        // FragmentChartFiltersBinding.
        return (FragmentChartFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chart_filters, root, attachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentChartFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root view unattached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChartFiltersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
            return (FragmentChartFiltersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chart_filters, null, false, bindingComponent);
    }
    public static FragmentChartFiltersBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one. The view must be
        // the root of fragment_chart_filters for the cast in the overload below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChartFiltersBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentChartFiltersBinding)bind(bindingComponent, view, R.layout.fragment_chart_filters);
    }
}
