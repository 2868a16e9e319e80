/*
 * Concrete binding for item_main_menu. It maps the root FrameLayout and its two id-tagged children
 * into three slots, fills the base class fields, and accepts the model variable through
 * setVariable. setModel assigns the shared mModel field. executeBindings clears the dirty flags
 * without writing to any view.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.InspectionTypesResponse;

public class ItemMainMenuBindingImpl extends ItemMainMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // card_view takes slot 1 and title takes slot 2. The FrameLayout cv, which has no entry here,
    // takes slot 0.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the cv root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.CardView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[2]
        );
    this.cv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This class sets bit 0x2, but hasPendingBindings checks only for nonzero, so the exact
        // bit does not change its result.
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
      // A value that is not an InspectionTypesResponse throws ClassCastException here. A null
      // value passes the cast and clears the model.
      setModel((InspectionTypesResponse) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setModel(@Nullable InspectionTypesResponse Model) {
        // Assigns the field that getModel returns.
        this.mModel = Model;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset share one lock, so flags set by another thread are not dropped between
      // them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
