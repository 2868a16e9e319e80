/*
 * Resolves the eight views with ids in fragment_attachments into numbered slots, passes them to
 * the base class, and keeps the root ScrollView. mDirtyFlags is the only state. invalidateAll sets
 * one flag, executeBindings zeroes it under the lock, and hasPendingBindings reports whether it is
 * still set. The constructor calls invalidateAll, so every new instance starts with a pass
 * pending.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

/**
 * Binding for a layout with no variables: the views with ids are held by the base class and
 * nothing is ever written to them here.
 */
public class FragmentAttachmentsBindingImpl extends FragmentAttachmentsBinding  {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 holds the root, so the ids take slots 1 to 8. For example, slot 8 becomes
        // tvActionType.
        sViewsWithIds.put(R.id.take_photo_btn, 1);
        sViewsWithIds.put(R.id.btnTakePhotoFromGallery, 2);
        sViewsWithIds.put(R.id.record_video_btn, 3);
        sViewsWithIds.put(R.id.btnTakeVideoFromGallery, 4);
        sViewsWithIds.put(R.id.record_audio_btn, 5);
        sViewsWithIds.put(R.id.btnAddDocument, 6);
        sViewsWithIds.put(R.id.btnAddAction, 7);
        sViewsWithIds.put(R.id.tvActionType, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAttachmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAttachmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must come from the slot its id was put in. btnAddAction, the first
        // parameter, comes from slot 7.
        super(bindingComponent, root, 0
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[7]
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[6]
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[2]
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[4]
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[5]
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[3]
            , (application.com.tra_observer.util.customviews.StyledCardView) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's lookup tag is cleared once slot 0 holds the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, which maps to no variable. It only makes a pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this holds 0x1 and stays non-zero until executeBindings runs.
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
        // No field is observed, so a change never brings on a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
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
