/*
 * Concrete binding for note_info_base_table. At construction, mapBindings walks the inflated
 * hierarchy once and fills a 37-slot array, using sViewsWithIds to place each view; the
 * constructor then casts each slot into the base class fields. The only binding state is one
 * dirty-flag word guarded by this instance's lock: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings resets it. No variables or observable fields are bound, so a rebind
 * changes no view.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.AutoResizableTextView;
import application.com.tra_observer.util.customviews.requiredfields.RequiredAutoResizableEditText;

public class NoteInfoBaseTableBindingImpl extends NoteInfoBaseTableBinding {

    /**
     * Null, so mapBindings processes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the root
     * LinearLayout, which is why numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count passed to mapBindings must exceed the highest slot used here, 36, so it is 37;
        // adding a view means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_row, 1);
        sViewsWithIds.put(R.id.tvInspectionType, 2);
        sViewsWithIds.put(R.id.tvInspectionTypeValue, 3);
        sViewsWithIds.put(R.id.second_row, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
        sViewsWithIds.put(R.id.tvCategoryValue, 6);
        sViewsWithIds.put(R.id.third_row, 7);
        sViewsWithIds.put(R.id.tvQuestion, 8);
        sViewsWithIds.put(R.id.tvQuestionValue, 9);
        sViewsWithIds.put(R.id.fourth_row, 10);
        sViewsWithIds.put(R.id.tvInspectionDate, 11);
        sViewsWithIds.put(R.id.tvInspectionDateValue, 12);
        sViewsWithIds.put(R.id.fifth_row, 13);
        sViewsWithIds.put(R.id.tv_department, 14);
        sViewsWithIds.put(R.id.sp_departments, 15);
        sViewsWithIds.put(R.id.sixth_row, 16);
        sViewsWithIds.put(R.id.tv_zone, 17);
        sViewsWithIds.put(R.id.sp_zone, 18);
        sViewsWithIds.put(R.id.seventh_row, 19);
        sViewsWithIds.put(R.id.locationInput, 20);
        sViewsWithIds.put(R.id.eighth_row, 21);
        sViewsWithIds.put(R.id.tv_floor_level, 22);
        sViewsWithIds.put(R.id.sp_floor_level, 23);
        sViewsWithIds.put(R.id.ninth_row, 24);
        sViewsWithIds.put(R.id.tv_room, 25);
        sViewsWithIds.put(R.id.tv_room_value, 26);
        sViewsWithIds.put(R.id.tenth_row, 27);
        sViewsWithIds.put(R.id.tv_employee_name, 28);
        sViewsWithIds.put(R.id.tv_employee_name_value, 29);
        sViewsWithIds.put(R.id.descriptionBlock, 30);
        sViewsWithIds.put(R.id.tvDescriptionWrapper, 31);
        sViewsWithIds.put(R.id.descriptionInput, 32);
        sViewsWithIds.put(R.id.numberOfFindingsBlock, 33);
        sViewsWithIds.put(R.id.tvNumberOfFindings, 34);
        sViewsWithIds.put(R.id.number_icon, 35);
        sViewsWithIds.put(R.id.numberOfFindingsInput, 36);
    }

    /**
     * Root view of the layout; the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NoteInfoBaseTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 37-entry view array, then hands it to the private constructor so the casts
        // can use it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private NoteInfoBaseTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded in sViewsWithIds; for example, descriptionBlock has
        // slot 30, so bindings[30] becomes a RelativeLayout. A wrong slot or type shows up only at
        // run time. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[30]
                , (RequiredAutoResizableEditText) bindings[32]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (RequiredAutoResizableEditText) bindings[20]
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[35]
                , (RelativeLayout) bindings[33]
                , (EditText) bindings[36]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[16]
                , (Spinner) bindings[15]
                , (Spinner) bindings[23]
                , (Spinner) bindings[18]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[7]
                , (AutoResizableTextView) bindings[5]
                , (AutoResizableTextView) bindings[6]
                , (AutoResizableTextView) bindings[14]
                , (LinearLayout) bindings[31]
                , (AutoResizableTextView) bindings[28]
                , (AutoResizableEditText) bindings[29]
                , (AutoResizableTextView) bindings[22]
                , (AutoResizableTextView) bindings[11]
                , (AutoResizableTextView) bindings[12]
                , (AutoResizableTextView) bindings[2]
                , (AutoResizableTextView) bindings[3]
                , (TextView) bindings[34]
                , (AutoResizableTextView) bindings[8]
                , (AutoResizableTextView) bindings[9]
                , (AutoResizableTextView) bindings[25]
                , (AutoResizableEditText) bindings[26]
                , (AutoResizableTextView) bindings[17]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag on the root; setRootTag then records this binding on root so later
        // lookups of root's binding find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags happen under this object's lock, which
        // hasPendingBindings and executeBindings also take.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so scheduling the rebind does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
