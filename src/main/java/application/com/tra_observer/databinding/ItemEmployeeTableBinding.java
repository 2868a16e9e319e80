/*
 * Gives typed access to the two views of the item_employee_table layout and offers the ways to
 * obtain such a binding. Every inflate and bind overload without a component argument adds
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_employee_table. The view fields are
 * final and set once in the constructor, so a binding always refers to the views of a single
 * inflated row.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

/**
 * Binding for the item_employee_table layout: the row name and its input field.
 */
public abstract class ItemEmployeeTableBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1 by ItemEmployeeTableBindingImpl.
   */
  @NonNull
  public final AutoResizableTextView itemName;

  /**
   * Filled from mapped slot 2. This one is an editable field, unlike itemName.
   */
  @NonNull
  public final AutoResizableEditText responsibleInput;

  /**
   * The views arrive in alphabetical order by field name, not in layout order; keep the subclass
   * calls in step with this order.
   */
  protected ItemEmployeeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoResizableTextView itemName, AutoResizableEditText responsibleInput) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ItemEmployeeTableBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.responsibleInput = responsibleInput;
  }

  /**
   * Prefer this form when a parent exists, so the row's layout attributes are resolved against
   * that parent.
   */
  @NonNull
  public static ItemEmployeeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters registered there apply to
    // this inflation as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEmployeeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemEmployeeTableBinding>inflateInternal(inflater, R.layout.item_employee_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this inflates with no parent, through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEmployeeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<ItemEmployeeTableBinding>inflateInternal(inflater, R.layout.item_employee_table, null, false, component);
  }

  public static ItemEmployeeTableBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEmployeeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_employee_table layout; the cast holds only for that
    // layout.
    return (ItemEmployeeTableBinding)bind(component, view, R.layout.item_employee_table);
  }
}
