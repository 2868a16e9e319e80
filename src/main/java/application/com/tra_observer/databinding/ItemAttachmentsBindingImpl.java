/*
 * Connects the item_attachments views to the abstract binding and writes the model's name into the
 * name view. setModel stores the model, sets dirty bit 0x1, notifies property observers and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings reads and clears both
 * bits under the lock. If either bit was set, it reads the name from the model, using null when
 * there is no model, and passes it to TextViewBindingAdapter.setText. The slot array has five
 * entries: the root, the name view and three views found by id.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;

/**
 * Binds the model's name into the name view; the other views are id-only.
 */
public class ItemAttachmentsBindingImpl extends ItemAttachmentsBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the name view, found by its binding tag.
        sViewsWithIds.put(R.id.image, 2);
        // Slots 2 to 4 must match the indexes read in the private constructor.
        sViewsWithIds.put(R.id.text_container, 3);
        sViewsWithIds.put(R.id.remove_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAttachmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 name, 2 image, 3 text container, 4 remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttachmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in image, name, remove button, container order, so the slots
        // are passed as 2, 1, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The name view's mapping tag is cleared after it has been located, leaving its tag free.
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the name even before any model is set, which leaves
        // the text empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 from setModel; that is harmless because
                // executeBindings tests the 0x3 mask and treats either bit the same way.
                mDirtyFlags = 0x2L;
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
        // 7 is the generated id of the "model" variable
        if (7 == variableId) {
            setModel((AttachmentResponse) variable);
        }
        else {
            // Any other id is left unhandled, so the caller can see that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AttachmentResponse Model) {
        // The field is stored before the flag is set, so the pass that the flag triggers always
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed; this is separate from
        // refreshing its own views.
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it now, so several calls in a row collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy is read once, so one pass works from a single model even if setModel runs
        // meanwhile.
        application.com.tra_observer.api.model.attachments.response.AttachmentResponse model = mModel;
        java.lang.String modelName = null;

        // Example: after setModel, the flags are 0x1, 0x1 & 0x3 is nonzero and the name is read;
        // after a pass the flags are 0, so nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelName stays null and the text view is set to empty.
                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the view is written only in a pass that
            // also read the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
