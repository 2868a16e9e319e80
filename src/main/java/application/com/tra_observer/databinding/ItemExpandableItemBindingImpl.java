/*
 * Concrete binding for item_expandable_item that locates the layout's views and tracks whether a
 * rebind is pending. The public constructor runs mapBindings over the root with three slots, using
 * sViewsWithIds to place views by id. The private constructor then casts those slots into the base
 * class fields, clears the container tag, records the binding on the root and schedules a first
 * pass. The class holds no bound variables, so the dirty flags only mark that a pass is due.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

public class ItemExpandableItemBindingImpl extends ItemExpandableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds container, which has no entry here, so the two id-tagged children take slots 1
    // and 2 and the array needs three slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.contactState, 2);
  }

  /**
   * Starts with every bit set, so a pass counts as pending even before the constructor's
   * invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemExpandableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatCheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.support.v7.widget.AppCompatTextView) bindings[1]
        );
    this.container.setTag(null);
    // Records this binding on the root so a later bind(view) on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, because hasPendingBindings tests only for nonzero.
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
      // Reading and clearing happen under one lock, so an invalidateAll from another thread cannot
      // slip in between them and be lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
