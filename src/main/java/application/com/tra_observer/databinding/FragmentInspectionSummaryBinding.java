/*
 * Abstract binding for the fragment_inspection_summary layout. It exposes 18 final view references
 * and three bindable boolean fields, and it offers static inflate and bind factories. A subclass
 * fills the view fields once through the protected constructor and implements the three abstract
 * setters. The getters here just read the protected fields back, so each one returns false until
 * its setter runs. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_inspection_summary, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

/**
 * The base class for the inflated binding class. The inflated class will extend this and have
 * all the variables and views as properties.
 */
public abstract class FragmentInspectionSummaryBinding extends android.databinding.ViewDataBinding {
    /**
     * Bindable data fields.
     */
    @Bindable
    protected boolean mIsNPSG;
    /**
     * Read by getIsNAEnabled. The shown subclass writes it in setIsNAEnabled and then notifies
     * property id 9.
     */
    @Bindable
    protected boolean mIsNAEnabled;
    /**
     * Read by getIsShowYesNo. The shown subclass writes it in setIsShowYesNo and then notifies
     * property id 10.
     */
    @Bindable
    protected boolean mIsShowYesNo;

    // views
    @NonNull
    public final android.widget.LinearLayout buttonsContainer;
    /**
     * Declared as AutoResizableTextView, so the view in the layout must be that class or a
     * subclass, or the subclass's cast fails.
     */
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView dateTv;
    @NonNull
    public final android.widget.LinearLayout departmentLayout;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView departmentTv;
    /**
     * Both report buttons are AutoResizableTextButton and are passed in from slots 20 and 19 by
     * the shown subclass.
     */
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextButton emailReportBtn;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView findingsTv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView manageContactsTv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView naFindingsTv;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView negativeFindingsTv;
    @NonNull
    public final android.widget.LinearLayout negativeFindingsWrapper;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView positiveFindingsTv;
    @NonNull
    public final android.widget.LinearLayout projectInfo;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextView projectNameTv;
    /**
     * A plain EditText rather than one of the auto-resizing views, so code reading it relies only
     * on standard EditText behaviour.
     */
    @NonNull
    public final EditText reviewedWithInput;
    @NonNull
    public final android.widget.ProgressBar reviewedWithProgress;
    /**
     * Holds the layout root; the shown subclass passes slot 0 here, the same view it tags as root.
     */
    @NonNull
    public final android.widget.ScrollView rootContainer;
    @NonNull
    public final android.widget.LinearLayout totalFindingsContainer;
    @NonNull
    public final application.com.tra_observer.util.customviews.AutoResizableTextButton viewReportBtn;

    /**
     * Bind the included views in the layout to the variables. This function is used by the
     * binding framework and is not intended to be called from setter methods.
     */
    protected FragmentInspectionSummaryBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.LinearLayout buttonsContainer
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView dateTv
        , @NonNull android.widget.LinearLayout departmentLayout
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView departmentTv
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextButton emailReportBtn
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView findingsTv
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView manageContactsTv
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView naFindingsTv
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView negativeFindingsTv
        , @NonNull android.widget.LinearLayout negativeFindingsWrapper
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView positiveFindingsTv
        , @NonNull android.widget.LinearLayout projectInfo
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextView projectNameTv
        , @NonNull EditText reviewedWithInput
        , @NonNull android.widget.ProgressBar reviewedWithProgress
        , @NonNull android.widget.ScrollView rootContainer
        , @NonNull android.widget.LinearLayout totalFindingsContainer
        , @NonNull application.com.tra_observer.util.customviews.AutoResizableTextButton viewReportBtn
    ) {
        // localFieldCount sizes the framework's table of observed fields. The shown summary
        // subclass passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        // Each view field is final and assigned exactly once here, so a binding can never point at
        // a different view later.
        this.buttonsContainer = buttonsContainer;
        this.dateTv = dateTv;
        this.departmentLayout = departmentLayout;
        this.departmentTv = departmentTv;
        this.emailReportBtn = emailReportBtn;
        this.findingsTv = findingsTv;
        this.manageContactsTv = manageContactsTv;
        this.naFindingsTv = naFindingsTv;
        this.negativeFindingsTv = negativeFindingsTv;
        this.negativeFindingsWrapper = negativeFindingsWrapper;
        this.positiveFindingsTv = positiveFindingsTv;
        this.projectInfo = projectInfo;
        this.projectNameTv = projectNameTv;
        this.reviewedWithInput = reviewedWithInput;
        this.reviewedWithProgress = reviewedWithProgress;
        this.rootContainer = rootContainer;
        this.totalFindingsContainer = totalFindingsContainer;
        this.viewReportBtn = viewReportBtn;
    }
    /**
     * The setters are abstract so that the subclass can mark its own dirty bit and schedule a
     * rebind. The getter returns the last stored value.
     */
    public abstract void setIsNPSG(boolean IsNPSG);
    public boolean getIsNPSG() {
        return mIsNPSG;
    }
    /**
     * Same pattern as the NPSG pair, backed by mIsNAEnabled.
     */
    public abstract void setIsNAEnabled(boolean IsNAEnabled);
    public boolean getIsNAEnabled() {
        return mIsNAEnabled;
    }
    /**
     * Same pattern, backed by mIsShowYesNo.
     */
    public abstract void setIsShowYesNo(boolean IsShowYesNo);
    public boolean getIsShowYesNo() {
        return mIsShowYesNo;
    }
    @NonNull
    public static FragmentInspectionSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the framework maps this layout to a FragmentInspectionSummaryBinding
     * subtype; any other mapping would throw ClassCastException.
     */
    @Deprecated
    @NonNull
    public static FragmentInspectionSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentInspectionSummaryBinding) ViewDataBinding.inflateInternal(inflater, application.com.tra_observer.R.layout.fragment_inspection_summary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInspectionSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentInspectionSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return (FragmentInspectionSummaryBinding) ViewDataBinding.inflateInternal(inflater, application.com.tra_observer.R.layout.fragment_inspection_summary, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentInspectionSummaryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInspectionSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from R.layout.fragment_inspection_summary for the cast to succeed.
        return (FragmentInspectionSummaryBinding)bind(bindingComponent, view, application.com.tra_observer.R.layout.fragment_inspection_summary);
    }
}
