/*
 * Maps the chart-filter layout's 13 views into the typed fields of its base class. The binding has
 * no variables and no observed fields: setVariable stores nothing, onFieldChange ignores every
 * change, and executeBindings only clears the single invalidation bit without touching any view.
 * Its state is limited to mDirtyFlags, which drives hasPendingBindings.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentChartFiltersBindingImpl extends FragmentChartFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no nested bindings are created or driven.
        sIncludes = null;
        // The ids map to slots 1 to 12, and slot 0 is the root list view. The constructor does not
        // read them in slot order; buildingsContainer, for example, comes from slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hospitals_container, 1);
        sViewsWithIds.put(R.id.sp_hospitals, 2);
        sViewsWithIds.put(R.id.buildings_container, 3);
        sViewsWithIds.put(R.id.sp_buildings, 4);
        sViewsWithIds.put(R.id.inspections_container, 5);
        sViewsWithIds.put(R.id.sp_inspection_types, 6);
        sViewsWithIds.put(R.id.department_container, 7);
        sViewsWithIds.put(R.id.sp_departments, 8);
        sViewsWithIds.put(R.id.select_date_range_container, 9);
        sViewsWithIds.put(R.id.select_date_range_spinner, 10);
        sViewsWithIds.put(R.id.input_date_range_container, 11);
        sViewsWithIds.put(R.id.input_date_range, 12);
    }

    public FragmentChartFiltersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChartFiltersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[6]
            );
        this.listMainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the time of invalidation until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. No view is changed afterwards.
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
