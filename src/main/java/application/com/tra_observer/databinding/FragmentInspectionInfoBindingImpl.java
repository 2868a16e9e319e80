/*
 * Connects an inflated inspection info layout to the FragmentInspectionInfoBinding fields and
 * keeps an included bottom bar binding in step with this one. The constructor has mapBindings walk
 * the view tree into a 20-slot array and casts each slot into the superclass constructor. A single
 * dirty-flag word records whether the bottom bar changed or a full invalidation is pending.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on
 * to bottomBar. No variable state is stored, so a rebind only runs the bottom bar's bindings.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentInspectionInfoBindingImpl extends FragmentInspectionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 matches the slot count given to mapBindings. setIncludes records that the view in
        // slot 1 holds one include tagged "bottom_bar", whose binding goes into slot 2 and is
        // inflated from R.layout.bottom_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_bar"},
            new int[] {2},
            new int[] {R.layout.bottom_bar});
        // These entries place views found by resource id into slots 3 to 19. Slots 0 to 2 are
        // filled through the root and the include entry instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.inspection_object_name_tittle, 4);
        sViewsWithIds.put(R.id.tvProjectNameValue, 5);
        sViewsWithIds.put(R.id.department_name_title, 6);
        sViewsWithIds.put(R.id.tvDepartmentValue, 7);
        sViewsWithIds.put(R.id.reviewed_with_title, 8);
        sViewsWithIds.put(R.id.tvReviewedWithValue, 9);
        sViewsWithIds.put(R.id.created_by_title, 10);
        sViewsWithIds.put(R.id.tvCreatedByValue, 11);
        sViewsWithIds.put(R.id.created_title, 12);
        sViewsWithIds.put(R.id.tvCreatedValue, 13);
        sViewsWithIds.put(R.id.modified_title, 14);
        sViewsWithIds.put(R.id.tvModifiedValue, 15);
        sViewsWithIds.put(R.id.inspection_type_container, 16);
        sViewsWithIds.put(R.id.findings_title, 17);
        sViewsWithIds.put(R.id.tvPositiveFindings, 18);
        sViewsWithIds.put(R.id.tvNegativeFindings, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings returns an array indexed by the slot numbers above. The private constructor then
     * casts each element to its view type.
     */
    public FragmentInspectionInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInspectionInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the bottomBar binding is the only observed field and
        // arrives as local field id 0 in onFieldChange. The arguments follow the superclass
        // parameter order, not slot order; for example, bindings[10] is the third view argument. A
        // cast that does not match the real view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (application.com.tra_observer.databinding.BottomBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[10]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[12]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[6]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[17]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[14]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[11]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[13]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[7]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[15]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[19]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[18]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[9]
            );
        this.bottomBarContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // This runs last, after every field above is assigned, so the first scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any earlier bits with the full-invalidation bit. The bottom bar is
     * then invalidated as well, and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the bottom bar has pending
     * bindings. The lock covers only mDirtyFlags; the child is checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so the id and value are ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is passed on so the included bottom bar binding uses the same lifecycle owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the bottomBar binding. Any other id reports no change, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0, bit 0 (0x1) is set and true is returned, which lets the framework schedule a
     * rebind. Any other field id leaves the flags untouched and returns false.
     */
    private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets a fresh bit for the next one. The copy is never read, because the only work is running
     * the bottom bar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
