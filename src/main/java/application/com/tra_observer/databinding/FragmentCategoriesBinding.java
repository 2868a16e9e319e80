/*
 * Gives the fragment_categories layout a typed binding over three views: the list, the bottom bar
 * container, and the included bottom bar's own binding. The static inflate and bind methods pass
 * this layout's id and a component to the base class, which creates the subclass. That subclass's
 * constructor then calls the protected one here. The included bottom bar is set up as a child
 * binding in that constructor, before the remaining fields are assigned.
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

/**
 * Exposes the views of fragment_categories as final fields. The layout's binding subclass supplies
 * them from its mapped slots.
 */
public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottomBarBinding bottomBar;
  @NonNull
  public final LinearLayout bottomBarContainer;
  @NonNull
  public final RecyclerView list;

  /**
   * The subclass passes _localFieldCount as 1, which reserves local field 0 for the bottom bar.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBar, LinearLayout bottomBarContainer, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Registers bottomBar as a child binding so its rebinding follows this binding.
    setContainedBinding(this.bottomBar);
    this.bottomBarContainer = bottomBarContainer;
    this.list = list;
  }
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the view.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent to pass, so this delegates to the overload that inflates unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the view is never attached. Layout params that a parent would supply
    // are therefore not applied.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }
  public static FragmentCategoriesBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_categories, since the result is cast to this type.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
