/*
 * Concrete binding for item_note_action_check. mapBindings fills six slots. Slot 0 is the
 * RelativeLayout root, kept privately as mboundView0 because the base class has no field for it.
 * Slots 1 to 5 hold the children listed in sViewsWithIds. The private constructor passes those
 * children to the base in the base's parameter order, which differs from slot order. It then
 * clears the root tag, attaches the binding to the root and schedules the first pass.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

public class ItemNoteActionCheckBindingImpl extends ItemNoteActionCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers decide where each view lands in the bindings array. For example, input_value
    // maps to 5, and bindings[5] is what the constructor passes as inputValue.
    sViewsWithIds.put(R.id.check, 1);
    sViewsWithIds.put(R.id.item_name, 2);
    sViewsWithIds.put(R.id.input_data, 3);
    sViewsWithIds.put(R.id.input_label, 4);
    sViewsWithIds.put(R.id.input_value, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemNoteActionCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemNoteActionCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: inputData comes from bindings[3] but is the second
    // view argument, and itemName comes from bindings[2] but is the last.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[4]
        , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[5]
        , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[2]
        );
    // The root is read from slot 0 and held here because no public field covers it.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pass as due. hasPendingBindings stays true until
        // executeBindings resets the flags to zero.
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
    synchronized(this) {
      // The snapshot and reset are done together under the lock, so a concurrent invalidateAll is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
