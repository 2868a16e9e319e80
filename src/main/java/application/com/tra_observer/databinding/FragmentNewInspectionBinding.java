/*
 * Holds typed references to the views of fragment_new_inspection: a title area, several
 * LinearLayout containers, and five Spinners for hospitals, buildings, departments, floor level
 * and zone. The fields are final and set once by the protected constructor. The concrete subclass
 * passes the constructor's arguments in this class's parameter order, not in layout order. Static
 * inflate overloads create a new view tree for the layout through the data binding library, and
 * bind overloads wrap an existing one. Every overload without a component argument uses
 * DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class FragmentNewInspectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buildingsContainer;
    /**
     * Each Spinner field comes from its own slot in the subclass's mapped array: hospitals 7,
     * buildings 9, departments 12, floor level 15 and zone 18.
     */
    @NonNull
    public final Spinner buildingsSpinner;
    @NonNull
    public final LinearLayout departmentsContainer;
    @NonNull
    public final Spinner departmentsSpinner;
    @NonNull
    public final LinearLayout floorLevelContainer;
    @NonNull
    public final Spinner floorLevelSpinner;
    @NonNull
    public final TextView floorLevelTv;
    @NonNull
    public final LinearLayout hospitalsContainer;
    @NonNull
    public final Spinner hospitalsSpinner;
    @NonNull
    public final LinearLayout inspectionTypeContainer;
    /**
     * This is the app's AutoResizableTextView, not a plain TextView, and the same type is used for
     * projectNameTv.
     */
    @NonNull
    public final AutoResizableTextView inspectionTypeTitle;
    @NonNull
    public final RelativeLayout listMainView;
    @NonNull
    public final AutoResizableTextView projectNameTv;
    /**
     * Named only after its layout id textView; the subclass fills it from slot 6, and textView2
     * from slot 11.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinearLayout zoneContainer;
    @NonNull
    public final Spinner zoneSpinner;
    @NonNull
    public final TextView zoneTv;

    /**
     * Each argument is stored as given. There are no included layouts here, so unlike the main
     * menu binding no setContainedBinding call is made.
     */
    protected FragmentNewInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout buildingsContainer, Spinner buildingsSpinner, LinearLayout departmentsContainer,
            Spinner departmentsSpinner, LinearLayout floorLevelContainer, Spinner floorLevelSpinner,
            TextView floorLevelTv, LinearLayout hospitalsContainer, Spinner hospitalsSpinner,
            LinearLayout inspectionTypeContainer, AutoResizableTextView inspectionTypeTitle,
            RelativeLayout listMainView, AutoResizableTextView projectNameTv, TextView textView,
            TextView textView2, LinearLayout zoneContainer, Spinner zoneSpinner, TextView zoneTv) {
        // The subclass passes 0 for _localFieldCount, so this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingsContainer = buildingsContainer;
        this.buildingsSpinner = buildingsSpinner;
        this.departmentsContainer = departmentsContainer;
        this.departmentsSpinner = departmentsSpinner;
        this.floorLevelContainer = floorLevelContainer;
        this.floorLevelSpinner = floorLevelSpinner;
        this.floorLevelTv = floorLevelTv;
        this.hospitalsContainer = hospitalsContainer;
        this.hospitalsSpinner = hospitalsSpinner;
        this.inspectionTypeContainer = inspectionTypeContainer;
        this.inspectionTypeTitle = inspectionTypeTitle;
        this.listMainView = listMainView;
        this.projectNameTv = projectNameTv;
        this.textView = textView;
        this.textView2 = textView2;
        this.zoneContainer = zoneContainer;
        this.zoneSpinner = zoneSpinner;
        this.zoneTv = zoneTv;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentNewInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewInspectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentNewInspectionBinding)ViewDataBinding.<FragmentNewInspectionBinding>inflateInternal(inflater, R.layout.fragment_new_inspection, root, attachToParent, component);
    }

    @NonNull
    public static FragmentNewInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must place the returned root
        // in a hierarchy.
        return (FragmentNewInspectionBinding)ViewDataBinding.<FragmentNewInspectionBinding>inflateInternal(inflater, R.layout.fragment_new_inspection, null, false, component);
    }

    public static FragmentNewInspectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewInspectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_new_inspection. The layout id selects the
        // binding class the library builds, and the cast relies on it.
        return (FragmentNewInspectionBinding)bind(component, view, R.layout.fragment_new_inspection);
    }
}
