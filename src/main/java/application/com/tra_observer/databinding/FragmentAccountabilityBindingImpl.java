/*
 * Builds the fragment_accountability binding by mapping the inflated tree into thirteen slots,
 * including the bottom_bar include, which becomes a nested BottomBarBinding. The private
 * constructor hands the mapped views to FragmentAccountabilityBinding in its field order. It then
 * clears the tags on the two layouts that have no fields and calls invalidateAll. Two dirty flags
 * exist: flag 0 is set when bottomBar reports field 0, and flag 1 by invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to bottomBar too, so the
 * bar is invalidated, checked, given an owner and bound together with this binding.
 */
package application.com.tra_observer.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import application.com.tra_observer.R;

public class FragmentAccountabilityBindingImpl extends FragmentAccountabilityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: 0 root, 1 the LinearLayout holding the include, 2 the bottom_bar binding,
    // and 3-12 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The view in slot 1 contains one bottom_bar include whose binding goes into slot 2; the three
    // arrays are parallel, one entry per include.
    sIncludes.setIncludes(1,
        new String[] {"bottom_bar"},
        new int[] {2},
        new int[] {R.layout.bottom_bar});
    sViewsWithIds = new SparseIntArray();
    // mapBindings finds each id in the tree and stores its view at the given index, which the
    // private constructor then casts.
    sViewsWithIds.put(R.id.tv_note_details_title, 3);
    sViewsWithIds.put(R.id.rv_note_action_labels, 4);
    sViewsWithIds.put(R.id.rv_employee, 5);
    sViewsWithIds.put(R.id.tv_reason_for_action, 6);
    sViewsWithIds.put(R.id.rv_reason_for_action, 7);
    sViewsWithIds.put(R.id.tv_number_and_type, 8);
    sViewsWithIds.put(R.id.rv_number_and_type, 9);
    sViewsWithIds.put(R.id.tv_description, 10);
    sViewsWithIds.put(R.id.tvDescriptionWrapper, 11);
    sViewsWithIds.put(R.id.descriptionInput, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentAccountabilityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 13 must be one more than the highest slot (12).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are cast in the base constructor's field order, not in slot order: bottomBar is slot 2,
   * descriptionInput slot 12, rvEmployee slot 5, and so on down to tvReasonForAction at slot 6.
   */
  private FragmentAccountabilityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, bottomBar, at id 0, tracked by flag 0x1.
    super(bindingComponent, root, 1
        , (application.com.tra_observer.databinding.BottomBarBinding) bindings[2]
        , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[12]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[9]
        , (android.support.v7.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    // Slots 0 and 1 have no public field. They are held here only so their lookup tags can be
    // cleared.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // invalidateAll reaches into bottomBar, which the super call has already set from slot 2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is flag 1, which has no variable. It forces the first pass even though nothing has
      // changed.
      mDirtyFlags = 0x2L;
    }
    // bottomBar keeps its own dirty state, so it is invalidated separately.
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
    // Own flags can be zero while bottomBar still waits to bind.
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // bottomBar needs the same lifecycle owner as this binding.
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is bottomBar, as the flag mapping below records; any other id returns
        // false.
        return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
    // Only fieldId 0 marks bottomBar dirty. Any other field returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        // Flag 0 is ORed in so a pending invalidateAll flag is kept; for example 0x2 becomes 0x3.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear happen under one lock, so a change that arrives mid-pass sets a new flag for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs bottomBar's bindings inside this pass, after this binding's own flags have been
    // cleared.
    executeBindingsOn(bottomBar);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so every id is accepted and nothing is stored.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
	  /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
