/*
 * Concrete binding for fragment_main_menu that maps the inflated view tree into a five-slot array
 * and hands the slots to the base-class fields. It observes one child: the included bottom bar
 * binding. Bits in mDirtyFlags record pending work: 0x1 is set when the bottom bar reports a
 * change and 0x2 is set by invalidateAll. executeBindings clears these bits under the object lock
 * and then runs the bottom bar's pending bindings. Invalidation, pending checks and the lifecycle
 * owner are all forwarded to the included binding.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 for the root, 1 for the layout hosting the include, 2 for the
        // included bottom_bar binding, 3 for logo_container and 4 for list. The include is
        // declared on slot 1 but stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_bar"},
            new int[] {2},
            new int[] {R.layout.bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_container, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array, so the count 5 must equal the highest slot
        // index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bottom bar, watched as local
        // field 0, counts.
        super(bindingComponent, root, 1
            , (application.com.tra_observer.databinding.BottomBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.bottomBarLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so invalidateAll replaces its
        // all-ones value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bottom bar is invalidated as well, so one full refresh of this binding also rebinds
        // the included layout.
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included bottom bar still counts as pending here, even when
        // this binding's own flags are zero.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and answers true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bottom bar; any other id falls through and returns false.
                return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the bottom bar sets the 0x1 bit. Other field ids report no
            // change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one synchronized block. A change flagged after this
            // block sets its bit again and is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
