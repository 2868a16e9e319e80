/*
 * Concrete binding for the negative summary note list item. It maps sixteen view ids to slots 1 to
 * 16 of a 17-slot array, then passes those views to the base constructor in its alphabetical
 * parameter order. The root LinearLayout in slot 0 is kept privately and tagged with this binding.
 * Dirty flags guarded by the object lock record pending work, but with no variables the rebind
 * only clears them.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

public class ItemSummaryNegativeNoteListBindingImpl extends ItemSummaryNegativeNoteListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots are numbered in the order listed: card, header wrapper, header, image, then the
        // wrapper, title and value for department, category, question and description.
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.header_wrapper, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.department_wrapper, 5);
        sViewsWithIds.put(R.id.department_title, 6);
        sViewsWithIds.put(R.id.department, 7);
        sViewsWithIds.put(R.id.category_wrapper, 8);
        sViewsWithIds.put(R.id.category_title, 9);
        sViewsWithIds.put(R.id.category, 10);
        sViewsWithIds.put(R.id.question_wrapper, 11);
        sViewsWithIds.put(R.id.question_title, 12);
        sViewsWithIds.put(R.id.question, 13);
        sViewsWithIds.put(R.id.description_wrapper, 14);
        sViewsWithIds.put(R.id.description_title, 15);
        sViewsWithIds.put(R.id.description, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemSummaryNegativeNoteListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root plus the sixteen ids above. Adding an id means raising
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSummaryNegativeNoteListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base parameters. For example, category is slot 10 and
        // is passed first, cv is slot 1 and is passed fourth, and questionWrapper is slot 11 and
        // is passed last.
        super(bindingComponent, root, 0
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[10]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v7.widget.CardView) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[7]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[16]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[13]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // The layout's root must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Clearing the root tag and then calling setRootTag lets a later lookup from the root view
        // return this binding, and invalidateAll sets the flags to 0x1 and requests the first
        // rebind.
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
            // True from construction until executeBindings has zeroed the flags.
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
        // The flags are read and zeroed in one locked step. No expressions depend on them, so
        // nothing is written to views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
