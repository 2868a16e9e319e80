/*
 * Concrete binding for the fragment_stopwatch_info layout. A static table gives each view id a
 * slot number; the public constructor has mapBindings fill a 58-slot array from the root view, and
 * the private constructor casts each slot into the matching superclass field. The class declares
 * no variables or observable fields, so the rebinding cycle reduces to one dirty-flag long:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. Every access to that flag happens inside synchronized(this).
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentStopwatchInfoBindingImpl extends FragmentStopwatchInfoBinding  {

    /**
     * Null because no included layouts have to be resolved while mapping views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slots in the bindings array. Slot 0 is kept for the
     * root, so the 57 ids take slots 1 to 57.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Entries follow the layout's order. A new view id needs a new entry here, a larger slot
        // count in the public constructor, and a new cast argument in the private one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stopwatch_container, 1);
        sViewsWithIds.put(R.id.surgery_attending_wrapper, 2);
        sViewsWithIds.put(R.id.tv_surgery_attending, 3);
        sViewsWithIds.put(R.id.sp_surgery_attending, 4);
        sViewsWithIds.put(R.id.surgery_attending_info, 5);
        sViewsWithIds.put(R.id.tv_surgery_attending_name, 6);
        sViewsWithIds.put(R.id.tv_surgery_attending_speciality, 7);
        sViewsWithIds.put(R.id.surgery_resident_wrapper, 8);
        sViewsWithIds.put(R.id.tv_surgery_resident, 9);
        sViewsWithIds.put(R.id.sp_surgery_resident, 10);
        sViewsWithIds.put(R.id.surgery_resident_info, 11);
        sViewsWithIds.put(R.id.tv_surgery_resident_name, 12);
        sViewsWithIds.put(R.id.tv_surgery_resident_speciality, 13);
        sViewsWithIds.put(R.id.anesthesia_wrapper, 14);
        sViewsWithIds.put(R.id.tv_anesthesia, 15);
        sViewsWithIds.put(R.id.sp_anesthesia, 16);
        sViewsWithIds.put(R.id.anesthesia_attending_info, 17);
        sViewsWithIds.put(R.id.tv_anesthesia_attending_name, 18);
        sViewsWithIds.put(R.id.tv_anesthesia_attending_speciality, 19);
        sViewsWithIds.put(R.id.anesthesia_resident_wrapper, 20);
        sViewsWithIds.put(R.id.tv_anesthesia_resident, 21);
        sViewsWithIds.put(R.id.sp_anesthesia_resident, 22);
        sViewsWithIds.put(R.id.anesthesia_resident_info, 23);
        sViewsWithIds.put(R.id.tv_anesthesia_resident_name, 24);
        sViewsWithIds.put(R.id.tv_anesthesia_resident_speciality, 25);
        sViewsWithIds.put(R.id.circulating_wrapper, 26);
        sViewsWithIds.put(R.id.tv_circulating, 27);
        sViewsWithIds.put(R.id.sp_circulating, 28);
        sViewsWithIds.put(R.id.circulating_nurse_info, 29);
        sViewsWithIds.put(R.id.tv_circulating_nurse_name, 30);
        sViewsWithIds.put(R.id.tv_circulating_nurse_speciality, 31);
        sViewsWithIds.put(R.id.scrub_nurse_wrapper, 32);
        sViewsWithIds.put(R.id.tv_scrub_nurse, 33);
        sViewsWithIds.put(R.id.sp_scrub_nurse, 34);
        sViewsWithIds.put(R.id.scrub_nurse_info, 35);
        sViewsWithIds.put(R.id.tv_scrub_nurse_name, 36);
        sViewsWithIds.put(R.id.tv_scrub_nurse_speciality, 37);
        sViewsWithIds.put(R.id.medical_student_wrapper, 38);
        sViewsWithIds.put(R.id.tv_medical_student, 39);
        sViewsWithIds.put(R.id.sp_medical_student, 40);
        sViewsWithIds.put(R.id.medical_student_info, 41);
        sViewsWithIds.put(R.id.tv_medical_student_name, 42);
        sViewsWithIds.put(R.id.tv_medical_student_speciality, 43);
        sViewsWithIds.put(R.id.gender_of_person_wrapper, 44);
        sViewsWithIds.put(R.id.tv_gender_of_person, 45);
        sViewsWithIds.put(R.id.sp_gender_of_person, 46);
        sViewsWithIds.put(R.id.gender_of_person_info, 47);
        sViewsWithIds.put(R.id.tv_gender_of_person_name, 48);
        sViewsWithIds.put(R.id.tv_gender_of_person_speciality, 49);
        sViewsWithIds.put(R.id.et_type_of_operation, 50);
        sViewsWithIds.put(R.id.et_duration_of_operation, 51);
        sViewsWithIds.put(R.id.sw_crisis_events, 52);
        sViewsWithIds.put(R.id.select_event_wrapper, 53);
        sViewsWithIds.put(R.id.tv_select_event, 54);
        sViewsWithIds.put(R.id.sp_select_event, 55);
        sViewsWithIds.put(R.id.crisis_event_info, 56);
        sViewsWithIds.put(R.id.et_crisis_event_description, 57);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds into
     * its slot. 58 is 57 mapped ids plus slot 0 for the root.
     */
    public FragmentStopwatchInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id. For example, sp_surgery_attending
     * maps to 4, so bindings[4] is passed in the spSurgeryAttending position. The 0 tells the base
     * class no observable fields are tracked.
     */
    private FragmentStopwatchInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v7.widget.CardView) bindings[20]
            , (android.support.v7.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.support.v7.widget.CardView) bindings[26]
            , (android.support.design.widget.TextInputLayout) bindings[56]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[57]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[51]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[50]
            , (android.widget.LinearLayout) bindings[47]
            , (android.support.v7.widget.CardView) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.support.v7.widget.CardView) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.support.v7.widget.CardView) bindings[32]
            , (android.support.v7.widget.CardView) bindings[53]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[55]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.Switch) bindings[52]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[25]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (android.widget.AutoCompleteTextView) bindings[31]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[45]
            , (android.widget.AutoCompleteTextView) bindings[48]
            , (android.widget.AutoCompleteTextView) bindings[49]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[39]
            , (android.widget.AutoCompleteTextView) bindings[42]
            , (android.widget.AutoCompleteTextView) bindings[43]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[33]
            , (android.widget.AutoCompleteTextView) bindings[36]
            , (android.widget.AutoCompleteTextView) bindings[37]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[54]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[13]
            );
        // Slot 0 is the layout root, which must be a ScrollView or this cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root view's tag before setRootTag stores this binding on root, so a later
        // lookup of the binding from the view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a bind pass is scheduled even though nothing has
        // been set yet.
        invalidateAll();
    }

    /**
     * Sets flag 0x1, the only flag, under the same lock that executeBindings and
     * hasPendingBindings use. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs. The field starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x1 anyway.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and stores nothing, since the class holds no variable fields; it
     * returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so this always returns
     * false and no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so an invalidateAll racing
     * from another thread sets the flag again instead of being lost. No expression reads
     * dirtyFlags afterwards, so a pass only resets the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
