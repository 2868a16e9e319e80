/*
 * Connects the note_info_base_content view tree to two boolean properties that show or hide the
 * work-order views. The constructor maps the tree into 37 slots, passes them in order to the
 * superclass, and calls invalidateAll to queue a first full pass. Each setter stores its value,
 * sets its own dirty bit, notifies observers and requests a rebind, and setVariable reaches the
 * same setters by property id. executeBindings takes and clears the dirty bits under the lock,
 * then updates only the views whose inputs changed. The wrapper follows the feature flag, while
 * the button and text show in opposite states of the sent flag.
 */
package application.com.tra_observer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class NoteInfoBaseContentBindingImpl extends NoteInfoBaseContentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are absent from this map. Those four views are the ones whose tags the
        // constructor clears and whose visibility executeBindings sets.
        sViewsWithIds.put(R.id.swCorrected, 4);
        sViewsWithIds.put(R.id.tvIsCorrected, 5);
        sViewsWithIds.put(R.id.spActionRequiredWrapper, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.actions_required_spinner, 8);
        sViewsWithIds.put(R.id.spActionTakenWrapper, 9);
        sViewsWithIds.put(R.id.tv5, 10);
        sViewsWithIds.put(R.id.actions_taken_spinner, 11);
        sViewsWithIds.put(R.id.etDueDateWrapper, 12);
        sViewsWithIds.put(R.id.tvDueDate, 13);
        sViewsWithIds.put(R.id.tvDueDateSet, 14);
        sViewsWithIds.put(R.id.btnDueDateSet, 15);
        sViewsWithIds.put(R.id.etCorrectedDate, 16);
        sViewsWithIds.put(R.id.tvCorrectedDateSet, 17);
        sViewsWithIds.put(R.id.btnCorrectedDateSet, 18);
        sViewsWithIds.put(R.id.spAssignedToWrapper, 19);
        sViewsWithIds.put(R.id.tv4, 20);
        sViewsWithIds.put(R.id.assigned_to_spinner, 21);
        sViewsWithIds.put(R.id.spCorrectedByWrapper, 22);
        sViewsWithIds.put(R.id.tv7, 23);
        sViewsWithIds.put(R.id.corrected_by_spinner, 24);
        sViewsWithIds.put(R.id.etOtherContactWrapper, 25);
        sViewsWithIds.put(R.id.other_contact_editText, 26);
        sViewsWithIds.put(R.id.spRiskLevelWrapper, 27);
        sViewsWithIds.put(R.id.tv1, 28);
        sViewsWithIds.put(R.id.risk_level_spinner, 29);
        sViewsWithIds.put(R.id.spBehaviorBasedFactorWrapper, 30);
        sViewsWithIds.put(R.id.tv2, 31);
        sViewsWithIds.put(R.id.behavior_based_factor_spinner, 32);
        sViewsWithIds.put(R.id.cbUnsafeBehaviorWrapper, 33);
        sViewsWithIds.put(R.id.cbUnsafeBehavior, 34);
        sViewsWithIds.put(R.id.cbUnsafeConditionWrapper, 35);
        sViewsWithIds.put(R.id.cbUnsafeCondition, 36);
    }
    /**
     * The bits are 0x1 for a feature-flag change, 0x2 for a sent-flag change and 0x4 for a full
     * invalidation. It starts at -1 so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public NoteInfoBaseContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 37 must be greater than the highest slot in sViewsWithIds, which is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private NoteInfoBaseContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredSpinner) bindings[8]
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredSpinner) bindings[11]
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredSpinner) bindings[21]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.CheckBox) bindings[34]
            , (android.support.v7.widget.CardView) bindings[33]
            , (android.widget.CheckBox) bindings[36]
            , (android.support.v7.widget.CardView) bindings[35]
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredSpinner) bindings[24]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.v7.widget.CardView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredAutoResizableEditText) bindings[26]
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredSpinner) bindings[29]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[19]
            , (android.support.v7.widget.CardView) bindings[30]
            , (android.support.v7.widget.CardView) bindings[22]
            , (android.support.v7.widget.CardView) bindings[27]
            , (android.widget.Switch) bindings[4]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[28]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[31]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[7]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[20]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[10]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[23]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[17]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[13]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[14]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextButton) bindings[2]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[1]
            );
        // Clears the tags on the four views that take binding values, leaving only the binding's
        // own tag, which setRootTag places on the root.
        this.negativeNotesFieldsContainer.setTag(null);
        this.workOrderButton.setTag(null);
        this.workOrderText.setTag(null);
        this.workOrderWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used in executeBindings, 0x5 and 0x6, so a full
                // invalidation recomputes every visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 6 are the same property ids the setters pass to notifyPropertyChanged. Any
        // other id returns false and leaves state unchanged, and a null value fails when it is
        // unboxed to boolean.
        if (8 == variableId) {
            setIsWorkOrderFeatureAvailable((Boolean) variable);
        }
        else if (6 == variableId) {
            setIsWorkOrderSent((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWorkOrderFeatureAvailable(boolean IsWorkOrderFeatureAvailable) {
        // The value is stored before the dirty bit is raised, so any pass that sees bit 0x1 also
        // reads the new value.
        this.mIsWorkOrderFeatureAvailable = IsWorkOrderFeatureAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 8 are told first. requestRebind then schedules executeBindings
        // rather than updating views here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsWorkOrderSent(boolean IsWorkOrderSent) {
        this.mIsWorkOrderSent = IsWorkOrderSent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setter that runs during this pass
        // raises fresh bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken, so values stored by a setter before its
        // bit was raised are seen.
        boolean isWorkOrderFeatureAvailable = mIsWorkOrderFeatureAvailable;
        boolean isWorkOrderSent = mIsWorkOrderSent;
        int isWorkOrderFeatureAvailableViewVISIBLEViewGONE = 0;
        int isWorkOrderSentViewGONEViewVISIBLE = 0;
        int isWorkOrderSentViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers the feature bit and the full-invalidation bit. For example, after only
        // setIsWorkOrderSent, the flags are 0x2, and 0x2 & 0x5 is 0, so the wrapper is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(isWorkOrderFeatureAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isWorkOrderFeatureAvailable ? View.VISIBLE : View.GONE
                isWorkOrderFeatureAvailableViewVISIBLEViewGONE = ((isWorkOrderFeatureAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 covers the sent bit and the full-invalidation bit. With flags 0x2 and a sent
        // value of true, the button becomes GONE and the text VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isWorkOrderSent) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isWorkOrderSent ? View.GONE : View.VISIBLE
                isWorkOrderSentViewGONEViewVISIBLE = ((isWorkOrderSent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isWorkOrderSent ? View.VISIBLE : View.GONE
                isWorkOrderSentViewVISIBLEViewGONE = ((isWorkOrderSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The button and text always get opposite visibilities, so exactly one of them is shown.
        if ((dirtyFlags & 0x6L) != 0) {

            this.workOrderButton.setVisibility(isWorkOrderSentViewGONEViewVISIBLE);
            this.workOrderText.setVisibility(isWorkOrderSentViewVISIBLEViewGONE);
        }
        // The wrapper is hidden with GONE rather than INVISIBLE, so it takes no layout space while
        // the feature is unavailable.
        if ((dirtyFlags & 0x5L) != 0) {

            this.workOrderWrapper.setVisibility(isWorkOrderFeatureAvailableViewVISIBLEViewGONE);
        }
    }
}
