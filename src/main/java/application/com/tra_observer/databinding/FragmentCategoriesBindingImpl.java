/*
 * Concrete binding for fragment_categories. The constructor resolves the root, the container, the
 * included bottom bar and the list into four slots, passes the typed views to the base class, and
 * marks the binding dirty. The bottom bar is the only observed field: onFieldChange routes local
 * field 0 to onChangeBottomBar, which sets flag 0x1. Each pass of executeBindings clears the flags
 * and runs the bottom bar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the bottom bar, so parent and child stay in step.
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

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root RelativeLayout, 1 bottomBarContainer, 2 the bottom_bar include and
    // 3 list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the container in slot 1. Its layout name, slot 2 and layout id are
    // given as parallel arrays with one entry each.
    sIncludes.setIncludes(1,
        new String[] {"bottom_bar"},
        new int[] {2},
        new int[] {R.layout.bottom_bar});
    sViewsWithIds = new SparseIntArray();
    // The container in slot 1 is not listed here, so it is resolved through its binding tag rather
    // than its id.
    sViewsWithIds.put(R.id.list, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 must be one more than the highest slot (3).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field, bottomBar, at id 0, tracked by flag 0x1.
    super(bindingComponent, root, 1
        , (application.com.tra_observer.databinding.BottomBarBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        );
    // The container's lookup tag is cleared once its slot is resolved.
    this.bottomBarContainer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root in slot 0 also loses its lookup tag. setRootTag then marks root as belonging to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends with a pass pending for both this binding and the bottom bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is flag 1, which has no variable. It forces the first pass even though nothing has
      // changed.
      mDirtyFlags = 0x2L;
    }
    // The bottom bar is invalidated too, so the first pass also rebinds it.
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
    // Local field 0 is the bottom bar. Any other id returns false and brings on no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
    // Only fieldId 0 marks bottomBar dirty. Other fields return false.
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
    // Read and clear happen under one lock, so a change that arrives mid-pass triggers another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bottom bar's bindings run as part of this pass, whatever dirtyFlags held.
    executeBindingsOn(bottomBar);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is accepted and nothing is stored.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
	  /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
