/*
 * Defines the typed view holder for the note_info_base_content layout. It exposes each view of the
 * layout as a final public field, along with two boolean properties that drive the work-order
 * views. Instances come from the static inflate and bind factories, which all pass this layout id
 * to the data-binding library, using either the default component or one the caller supplies. The
 * fields are assigned once, in the constructor, and the concrete subclass must follow that
 * argument order when it casts its mapped view array. The flags have plain getters, but their
 * setters are abstract so the subclass can mark the binding dirty and schedule a rebind.
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextButton;
import application.com.tra_observer.util.customviews.AutoResizableTextView;
import application.com.tra_observer.util.customviews.requiredfields.RequiredAutoResizableEditText;
import application.com.tra_observer.util.customviews.requiredfields.RequiredSpinner;

public abstract class NoteInfoBaseContentBinding extends ViewDataBinding {
    /**
     * View references are final and set only by the constructor, so a binding never points at
     * views from another inflation.
     */
    @NonNull
    public final RequiredSpinner actionsRequiredSpinner;
    @NonNull
    public final RequiredSpinner actionsTakenSpinner;
    @NonNull
    public final RequiredSpinner assignedToSpinner;
    @NonNull
    public final Spinner behaviorBasedFactorSpinner;
    @NonNull
    public final ImageButton btnCorrectedDateSet;
    @NonNull
    public final ImageButton btnDueDateSet;
    @NonNull
    public final CheckBox cbUnsafeBehavior;
    @NonNull
    public final CardView cbUnsafeBehaviorWrapper;
    @NonNull
    public final CheckBox cbUnsafeCondition;
    @NonNull
    public final CardView cbUnsafeConditionWrapper;
    @NonNull
    public final RequiredSpinner correctedBySpinner;
    @NonNull
    public final CardView etCorrectedDate;
    @NonNull
    public final CardView etDueDateWrapper;
    @NonNull
    public final CardView etOtherContactWrapper;
    /**
     * In the concrete binding this is slot 0 of the mapped array, the root of the layout.
     */
    @NonNull
    public final LinearLayout negativeNotesFieldsContainer;
    @NonNull
    public final RequiredAutoResizableEditText otherContactEditText;
    @NonNull
    public final RequiredSpinner riskLevelSpinner;
    @NonNull
    public final CardView spActionRequiredWrapper;
    @NonNull
    public final CardView spActionTakenWrapper;
    @NonNull
    public final CardView spAssignedToWrapper;
    @NonNull
    public final CardView spBehaviorBasedFactorWrapper;
    @NonNull
    public final CardView spCorrectedByWrapper;
    @NonNull
    public final CardView spRiskLevelWrapper;
    @NonNull
    public final Switch swCorrected;
    @NonNull
    public final AutoResizableTextView tv1;
    @NonNull
    public final AutoResizableTextView tv2;
    @NonNull
    public final AutoResizableTextView tv3;
    @NonNull
    public final AutoResizableTextView tv4;
    @NonNull
    public final AutoResizableTextView tv5;
    @NonNull
    public final AutoResizableTextView tv7;
    @NonNull
    public final AutoResizableTextView tvCorrectedDateSet;
    @NonNull
    public final AutoResizableTextView tvDueDate;
    @NonNull
    public final AutoResizableTextView tvDueDateSet;
    @NonNull
    public final AutoResizableTextView tvIsCorrected;
    /**
     * The constructor argument order decides which mapped slot lands in each field. The subclass
     * casts work-order button, text and wrapper from slots 2, 3 and 1.
     */
    @NonNull
    public final AutoResizableTextButton workOrderButton;
    @NonNull
    public final AutoResizableTextView workOrderText;
    @NonNull
    public final CardView workOrderWrapper;
    /**
     * When set, the subclass shows workOrderWrapper; when clear, it sets that wrapper to GONE.
     */
    @Bindable
    protected boolean mIsWorkOrderFeatureAvailable;
    /**
     * When set, the subclass shows workOrderText and hides workOrderButton; when clear, it does
     * the reverse.
     */
    @Bindable
    protected boolean mIsWorkOrderSent;

    /**
     * Each parameter is stored as it is, in declaration order. Swapping two arguments of the same
     * type would bind the wrong view without any cast error.
     */
    protected NoteInfoBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RequiredSpinner actionsRequiredSpinner, RequiredSpinner actionsTakenSpinner
        , RequiredSpinner assignedToSpinner, Spinner behaviorBasedFactorSpinner
        , ImageButton btnCorrectedDateSet, ImageButton btnDueDateSet, CheckBox cbUnsafeBehavior
        , CardView cbUnsafeBehaviorWrapper, CheckBox cbUnsafeCondition, CardView cbUnsafeConditionWrapper
        , RequiredSpinner correctedBySpinner, CardView etCorrectedDate, CardView etDueDateWrapper
        , CardView etOtherContactWrapper, LinearLayout negativeNotesFieldsContainer
        , RequiredAutoResizableEditText otherContactEditText, RequiredSpinner riskLevelSpinner
        , CardView spActionRequiredWrapper, CardView spActionTakenWrapper, CardView spAssignedToWrapper
        , CardView spBehaviorBasedFactorWrapper, CardView spCorrectedByWrapper
        , CardView spRiskLevelWrapper, Switch swCorrected, AutoResizableTextView tv1
        , AutoResizableTextView tv2, AutoResizableTextView tv3, AutoResizableTextView tv4
        , AutoResizableTextView tv5, AutoResizableTextView tv7, AutoResizableTextView tvCorrectedDateSet
        , AutoResizableTextView tvDueDate, AutoResizableTextView tvDueDateSet
        , AutoResizableTextView tvIsCorrected, AutoResizableTextButton workOrderButton
        , AutoResizableTextView workOrderText, CardView workOrderWrapper) {
        // The local field count is the number of observable fields the subclass tracks. The
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsRequiredSpinner = actionsRequiredSpinner;
        this.actionsTakenSpinner = actionsTakenSpinner;
        this.assignedToSpinner = assignedToSpinner;
        this.behaviorBasedFactorSpinner = behaviorBasedFactorSpinner;
        this.btnCorrectedDateSet = btnCorrectedDateSet;
        this.btnDueDateSet = btnDueDateSet;
        this.cbUnsafeBehavior = cbUnsafeBehavior;
        this.cbUnsafeBehaviorWrapper = cbUnsafeBehaviorWrapper;
        this.cbUnsafeCondition = cbUnsafeCondition;
        this.cbUnsafeConditionWrapper = cbUnsafeConditionWrapper;
        this.correctedBySpinner = correctedBySpinner;
        this.etCorrectedDate = etCorrectedDate;
        this.etDueDateWrapper = etDueDateWrapper;
        this.etOtherContactWrapper = etOtherContactWrapper;
        this.negativeNotesFieldsContainer = negativeNotesFieldsContainer;
        this.otherContactEditText = otherContactEditText;
        this.riskLevelSpinner = riskLevelSpinner;
        this.spActionRequiredWrapper = spActionRequiredWrapper;
        this.spActionTakenWrapper = spActionTakenWrapper;
        this.spAssignedToWrapper = spAssignedToWrapper;
        this.spBehaviorBasedFactorWrapper = spBehaviorBasedFactorWrapper;
        this.spCorrectedByWrapper = spCorrectedByWrapper;
        this.spRiskLevelWrapper = spRiskLevelWrapper;
        this.swCorrected = swCorrected;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv7 = tv7;
        this.tvCorrectedDateSet = tvCorrectedDateSet;
        this.tvDueDate = tvDueDate;
        this.tvDueDateSet = tvDueDateSet;
        this.tvIsCorrected = tvIsCorrected;
        this.workOrderButton = workOrderButton;
        this.workOrderText = workOrderText;
        this.workOrderWrapper = workOrderWrapper;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the visibility
     * change is applied in a later pass rather than immediately.
     */
    public abstract void setIsWorkOrderFeatureAvailable(boolean IsWorkOrderFeatureAvailable);

    /**
     * Returns the last stored value, even if the rebind that applies it to the views has not run
     * yet.
     */
    public boolean getIsWorkOrderFeatureAvailable() {
        return mIsWorkOrderFeatureAvailable;
    }

    public abstract void setIsWorkOrderSent(boolean IsWorkOrderSent);

    public boolean getIsWorkOrderSent() {
        return mIsWorkOrderSent;
    }

    @NonNull
    public static NoteInfoBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteInfoBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library creating the binding class registered for
        // R.layout.note_info_base_content.
        return (NoteInfoBaseContentBinding)android.databinding.ViewDataBinding.<NoteInfoBaseContentBinding>inflateInternal(inflater, R.layout.note_info_base_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoteInfoBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoteInfoBaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot set to false mean the caller must add the returned root
        // to a hierarchy itself.
        return (NoteInfoBaseContentBinding)android.databinding.ViewDataBinding.<NoteInfoBaseContentBinding>inflateInternal(inflater, R.layout.note_info_base_content, null, false, bindingComponent);
    }
    public static NoteInfoBaseContentBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoteInfoBaseContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the library for a binding of this layout for the given view and casts it to this
        // type.
        return (NoteInfoBaseContentBinding)bind(bindingComponent, view, R.layout.note_info_base_content);
    }
}
