/*
 * Builds the item_employee_table binding from an inflated root. mapBindings looks up the views
 * whose ids are listed in sViewsWithIds and places them in a three-slot array. The constructor
 * then hands slots 1 and 2 to the superclass and keeps slot 0. A single dirty flag, read and
 * written under the object's lock, links invalidateAll, hasPendingBindings and executeBindings.
 * Nothing is applied to the views, so a pass only clears that flag.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

/**
 * Concrete binding for item_employee_table. The root LinearLayout has no id, so it is kept
 * privately as mboundView0.
 */
public class ItemEmployeeTableBindingImpl extends ItemEmployeeTableBinding {

  /**
   * Passed as null to mapBindings, so no included layouts are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // item_name takes slot 1 and responsible_input takes slot 2. Slot 0 is left for the root,
    // which is why the array size passed to mapBindings is 3.
    sViewsWithIds.put(R.id.item_name, 1);
    sViewsWithIds.put(R.id.responsible_input, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so a fresh binding reports pending bindings until its first
   * pass.
   */
  private long mDirtyFlags = -1L;

  public ItemEmployeeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemEmployeeTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange never has anything
    // to handle.
    super(bindingComponent, root, 0
        , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[1]
        , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root tag removes the marker used during mapping, before setRootTag stores this
    // binding on the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag of this binding, since the layout declares no variables.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it at once; that pass will clear the flag set
    // above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a pass runs, and true again after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // The variableId is not checked, so any id is reported as set even though nothing is
        // stored.
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking the flags and clearing them in one lock means a concurrent invalidateAll is kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
