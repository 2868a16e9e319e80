/*
 * Wires the fragment_edit_inspection layout, with its included bottom bar, into the abstract
 * edit-inspection binding and keeps both in step. mapBindings fills seven slots: the root, the
 * bottom bar container, the included bottom bar binding and four id-mapped views. Each operation
 * on this binding's state also reaches the bottom bar: invalidateAll invalidates it,
 * hasPendingBindings asks it, setLifecycleOwner passes the owner on, and executeBindings runs its
 * pending bindings. A change reported by the bottom bar sets flag 0x1, while 0x2 marks a full
 * rebind.
 */
package application.com.tra_observer.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import application.com.tra_observer.R;

public class FragmentEditInspectionBindingImpl extends FragmentEditInspectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The container in slot 1 holds the include tagged bottom_bar; its binding is placed in slot 2
    // and built from the bottom_bar layout.
    sIncludes.setIncludes(1,
        new String[] {"bottom_bar"},
        new int[] {2},
        new int[] {R.layout.bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hospital_layout, 3);
    sViewsWithIds.put(R.id.hospitals_spinner, 4);
    sViewsWithIds.put(R.id.buildings_spinner, 5);
    sViewsWithIds.put(R.id.rv, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentEditInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentEditInspectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: id 0 is the bottom bar, which onFieldChange routes to onChangeBottomBar.
    super(bindingComponent, root, 1
        , (application.com.tra_observer.databinding.BottomBarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Spinner) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Spinner) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        );
    // The container is found by its binding tag rather than by id, since slot 1 is not in
    // sViewsWithIds, so that tag is cleared here.
    this.bottomBarContainer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind flag; 0x1 is left for changes reported by the bottom bar.
      mDirtyFlags = 0x2L;
    }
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
    // The bottom bar's own pending work counts too, so this returns true while either binding
    // still has work.
    if (bottomBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
    // Only field id 0 marks this binding dirty and returns true, which tells the library a rebind
    // is needed; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs outside the lock, and executes the bottom bar's pending bindings even when this
    // binding's own flags were already zero.
    executeBindingsOn(bottomBar);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
