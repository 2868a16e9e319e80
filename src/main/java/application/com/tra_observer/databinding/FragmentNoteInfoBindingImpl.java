/*
 * Binds the note-info fragment layout. A static table gives each view or include a slot in an
 * 18-entry array, and mapBindings fills that array from the inflated root. The private constructor
 * casts those slots and hands them to the superclass. Three included layouts (table, content,
 * bottom bar) become child bindings, and invalidation, pending checks and the lifecycle owner are
 * all passed down to them. A dirty-flag word, guarded by synchronizing on this, records which
 * child reported a change; executeBindings clears it and rebinds the three children in a fixed
 * order.
 */
package application.com.tra_observer.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentNoteInfoBindingImpl extends FragmentNoteInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 covers slots 0 to 17: the root at 0, containers 1 to 3, included bindings 4
        // to 6, and views with ids 7 to 17. The same 18 is passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        // The container in slot 1 holds the note_info_base_table include, whose binding lands in
        // slot 4. The constructor later passes bindings[1] as the table container and bindings[4]
        // as the table binding.
        sIncludes.setIncludes(1, 
            new String[] {"note_info_base_table"},
            new int[] {4},
            new int[] {R.layout.note_info_base_table});
        sIncludes.setIncludes(2, 
            new String[] {"note_info_base_content"},
            new int[] {5},
            new int[] {R.layout.note_info_base_content});
        sIncludes.setIncludes(3, 
            new String[] {"bottom_bar"},
            new int[] {6},
            new int[] {R.layout.bottom_bar});
        // Views that have an id but no binding expression get fixed slots here. For example,
        // R.id.rv goes to slot 17, which the constructor casts to RequiredAttachmentRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staff, 7);
        sViewsWithIds.put(R.id.accountability_container, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.tvLoadingTextWrapper, 11);
        sViewsWithIds.put(R.id.audioPlayerWrapper, 12);
        sViewsWithIds.put(R.id.play_btn, 13);
        sViewsWithIds.put(R.id.btnPause, 14);
        sViewsWithIds.put(R.id.attachment_list_label, 15);
        sViewsWithIds.put(R.id.attachment_list_label_divider, 16);
        sViewsWithIds.put(R.id.rv, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNoteInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[18] indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNoteInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, matching the three child bindings that
        // onFieldChange handles as ids 0 to 2. The arguments follow the superclass parameter
        // order, not slot order, so a wrong index here fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[8]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (application.com.tra_observer.databinding.BottomBarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[14]
            , (application.com.tra_observer.databinding.NoteInfoBaseContentBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[13]
            , (application.com.tra_observer.util.customviews.requiredfields.RequiredAttachmentRecyclerView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (application.com.tra_observer.databinding.NoteInfoBaseTableBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.VideoView) bindings[10]
            );
        // Clears the view tags that marked these containers and the root in the layout, once their
        // slots are resolved.
        this.bottomBarContainer.setTag(null);
        this.contentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableContainer.setTag(null);
        setRootTag(root);
        // Sets the dirty word and schedules the first bind, so the children are bound even before
        // any change is reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, which no child uses; it only makes the word nonzero so
                // hasPendingBindings stays true until executeBindings runs. Plain assignment
                // overwrites earlier child bits, and the children are then invalidated directly.
                mDirtyFlags = 0x8L;
        }
        table.invalidateAll();
        content.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child in turn; if any
        // one is pending, the whole binding is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (table.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so all of them observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        table.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 is content, 1 is bottomBar and 2 is table. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((application.com.tra_observer.databinding.NoteInfoBaseContentBinding) object, fieldId);
            case 1 :
                return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
            case 2 :
                return onChangeTable((application.com.tra_observer.databinding.NoteInfoBaseTableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(application.com.tra_observer.databinding.NoteInfoBaseContentBinding Content, int fieldId) {
        // Only field id 0 sets bit 0x1L. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTable(application.com.tra_observer.databinding.NoteInfoBaseTableBinding Table, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed inside the lock, so a change reported while binding
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are rebound in this order: table, content, bottom bar.
        executeBindingsOn(table);
        executeBindingsOn(content);
        executeBindingsOn(bottomBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Every id is answered with true and nothing is stored.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): bottomBar
        flag 2 (0x4L): table
        flag 3 (0x8L): null
    flag mapping end*/
}
