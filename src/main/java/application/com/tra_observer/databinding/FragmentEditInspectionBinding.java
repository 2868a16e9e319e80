/*
 * Declares typed, final references to the views of the fragment_edit_inspection layout, including
 * the binding of an included bottom bar, and the static factories that create this binding.
 * Inflate and bind overloads without a component fill in the default component and forward to the
 * deprecated versions, which pass the layout id to the data binding library. The constructor
 * stores the views handed in by a concrete subclass and registers the bottom bar binding as
 * contained before setting any other field.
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
import android.widget.Spinner;

import application.com.tra_observer.R;

public abstract class FragmentEditInspectionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottomBarBinding bottomBar;
  @NonNull
  public final LinearLayout bottomBarContainer;
  @NonNull
  public final Spinner buildingsSpinner;
  @NonNull
  public final LinearLayout hospitalLayout;
  @NonNull
  public final Spinner hospitalsSpinner;
  @NonNull
  public final RecyclerView rv;

  protected FragmentEditInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBarBinding bottomBar, LinearLayout bottomBarContainer,
      Spinner buildingsSpinner, LinearLayout hospitalLayout, Spinner hospitalsSpinner,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // bottomBar is a binding, not a view; registering it as contained routes its rebind requests
    // through this binding, and the concrete subclass also forwards invalidation, lifecycle owner
    // and binding passes to it.
    setContainedBinding(this.bottomBar);
    this.bottomBarContainer = bottomBarContainer;
    this.buildingsSpinner = buildingsSpinner;
    this.hospitalLayout = hospitalLayout;
    this.hospitalsSpinner = hospitalsSpinner;
    this.rv = rv;
  }
  @NonNull
  public static FragmentEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type directly, so no cast is
    // written here.
    return ViewDataBinding.<FragmentEditInspectionBinding>inflateInternal(inflater, R.layout.fragment_edit_inspection, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentEditInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentEditInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditInspectionBinding>inflateInternal(inflater, R.layout.fragment_edit_inspection, null, false, component);
  }
  public static FragmentEditInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentEditInspectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_edit_inspection layout for the cast to hold.
    return (FragmentEditInspectionBinding)bind(component, view, R.layout.fragment_edit_inspection);
  }
}
