/*
 * Concrete binding for the unresolved findings item, which shows three texts from an
 * UnresolvedDataResponse model. setModel stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings runs the text updates when either bit
 * is set. The updates write the title from UnresolvedFindingsUtils.getTitleForItem, the location
 * and the description into three text views.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;
import application.com.tra_observer.util.UnresolvedFindingsUtils;

public class ItemUnresolvedFindingsBindingImpl extends ItemUnresolvedFindingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the card and title container are listed here, in slots 4 and 5. The three text
        // views in slots 1 to 3 have binding expressions and are found by mapBindings through
        // their layout tags.
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.title_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemUnresolvedFindingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three bound text views at 1 to 3, and the two id views at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUnresolvedFindingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // modifiedDate comes from slot 3, tvUnresolvedDate from slot 1 and tvUnresolvedPlace from
        // slot 2, matching the alphabetical parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[4]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The bound text views' tags are cleared once they have been resolved, so those tags no
        // longer hold layout markers.
        this.modifiedDate.setTag(null);
        this.tvUnresolvedDate.setTag(null);
        this.tvUnresolvedPlace.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first rebind, so the texts are written even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything. It is separate from bit 0x1 used by
                // setModel, and the 0x3 mask covers both.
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
        // Id 7 is the only variable accepted; any other id returns false and leaves the model
        // unchanged.
        if (7 == variableId) {
            setModel((UnresolvedDataResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UnresolvedDataResponse Model) {
        // The field is written before the flag is set, so a rebind triggered by the flag reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the same id 7 that setVariable accepts, then requests a rebind to
        // apply the change.
        notifyPropertyChanged(7);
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setModel from
            // being lost; its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUtilsGetTitleForItemModel = null;
        application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse model = mModel;
        java.lang.String modelLocation = null;
        java.lang.String modelDescription = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this
        // block runs even while model is null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read UnresolvedFindingsUtils.getTitleForItem(model)
                    modelUtilsGetTitleForItemModel = UnresolvedFindingsUtils.getTitleForItem(model);


                    // When model is null, location and description stay null, and those nulls are
                    // passed to setText below.
                    if (model != null) {
                        // read model.location
                        modelLocation = model.location;
                        // read model.description
                        modelDescription = model.description;
                    }
        }
        // Uses the same mask as the block above. The title goes to tvUnresolvedDate, the location
        // to tvUnresolvedPlace and the description to modifiedDate.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modifiedDate, modelDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnresolvedDate, modelUtilsGetTitleForItemModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnresolvedPlace, modelLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
