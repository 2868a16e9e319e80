/*
 * Exposes the single text view of the item_expandable_group layout, along with the static entry
 * points that create a binding for it. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.item_expandable_group and cast the result to this type. The name field is set once in
 * the constructor and never changes.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

public abstract class ItemExpandableGroupBinding extends ViewDataBinding {
  /**
   * Set once from mapped slot 1. The root view itself is not exposed here.
   */
  @NonNull
  public final AppCompatTextView name;

  protected ItemExpandableGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and the returned binding's root is the inflated
    // view.
    return ViewDataBinding.<ItemExpandableGroupBinding>inflateInternal(inflater, R.layout.item_expandable_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemExpandableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpandableGroupBinding>inflateInternal(inflater, R.layout.item_expandable_group, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, such as one a LayoutInflater created from
   * item_expandable_group.
   */
  public static ItemExpandableGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemExpandableGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_expandable_group.
    return (ItemExpandableGroupBinding)bind(component, view, R.layout.item_expandable_group);
  }
}
