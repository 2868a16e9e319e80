/*
 * Concrete binding for fragment_new_inspection that maps nineteen views into a slot array. It
 * passes eighteen of them to the base-class fields and keeps slot 0, the root LinearLayout, for
 * itself. There are no variables, no included layouts and no observed fields, so the only state is
 * a single dirty bit. invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentNewInspectionBindingImpl extends FragmentNewInspectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these ids, 1 through 18. Adding a view id here means a new
        // slot and a larger count in the constructor.
        sViewsWithIds.put(R.id.list_main_view, 1);
        sViewsWithIds.put(R.id.inspection_type_container, 2);
        sViewsWithIds.put(R.id.inspection_type_title, 3);
        sViewsWithIds.put(R.id.project_name_tv, 4);
        sViewsWithIds.put(R.id.hospitals_container, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.hospitals_spinner, 7);
        sViewsWithIds.put(R.id.buildings_container, 8);
        sViewsWithIds.put(R.id.buildings_spinner, 9);
        sViewsWithIds.put(R.id.departments_container, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.departments_spinner, 12);
        sViewsWithIds.put(R.id.floor_level_container, 13);
        sViewsWithIds.put(R.id.floor_level_tv, 14);
        sViewsWithIds.put(R.id.floor_level_spinner, 15);
        sViewsWithIds.put(R.id.zone_container, 16);
        sViewsWithIds.put(R.id.zone_tv, 17);
        sViewsWithIds.put(R.id.zone_spinner, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewInspectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is root slot 0 plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewInspectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // buildingsContainer comes first and takes slot 8, while listMainView is twelfth and takes
        // slot 1. Swapping two entries of the same type would still compile but bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The root is kept only here; the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones flags become 0x1 before the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and answers true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields passed to the base, every change notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear share the object lock with invalidateAll and hasPendingBindings, so a
        // concurrent invalidation is either cleared here or left set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
