/*
 * Typed view holder for fragment_assigned_inspection: a RecyclerView list, a bottom bar container,
 * and the included bottom_bar layout, which has its own binding. The static inflate and bind
 * methods go through the base class with this layout's id. The base class constructs the concrete
 * subclass, whose constructor passes the resolved views here. The constructor registers the bottom
 * bar binding as contained, which makes it a child of this one.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import application.com.tra_observer.R;

public abstract class FragmentAssignedInspectionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottomBarBinding bottomBar;
  @NonNull
  public final LinearLayout bottomBarContainer;
  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes 1 as _localFieldCount, which reserves local field 0 for the bottom bar.
   */
  protected FragmentAssignedInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBarBinding bottomBar, LinearLayout bottomBarContainer,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Ties the bottom bar's binding to this one as its parent. The subclass also forwards
    // invalidation and the lifecycle owner to it.
    setContainedBinding(this.bottomBar);
    this.bottomBarContainer = bottomBarContainer;
    this.list = list;
  }
  @NonNull
  public static FragmentAssignedInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAssignedInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignedInspectionBinding>inflateInternal(inflater, R.layout.fragment_assigned_inspection, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentAssignedInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAssignedInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentAssignedInspectionBinding>inflateInternal(inflater, R.layout.fragment_assigned_inspection, null, false, component);
  }
  public static FragmentAssignedInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAssignedInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_assigned_inspection.
    return (FragmentAssignedInspectionBinding)bind(component, view, R.layout.fragment_assigned_inspection);
  }
}
