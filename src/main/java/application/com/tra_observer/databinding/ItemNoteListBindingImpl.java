/*
 * Binds the note list item layout by placing the card, date wrapper, date text, image and
 * description views into the base class fields. It also keeps a dirty-flag word that drives
 * rebinding. The constructor resolves all views in one pass, registers this binding on the root,
 * and marks everything dirty. The layout has no variables, so a rebind only clears the flags and
 * writes nothing to the views.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

public class ItemNoteListBindingImpl extends ItemNoteListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, which
     * is why mapBindings gets a size of 6 for five ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.modified_date_wrapper, 2);
        sViewsWithIds.put(R.id.modified_date, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemNoteListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNoteListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so the slot numbers here
        // must match sViewsWithIds and the layout's view types, or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on the root view, so a
        // later lookup of the binding from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reading and zeroing happen in one block under the same lock as invalidateAll, so a flag
        // set in between is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
