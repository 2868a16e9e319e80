/*
 * Holds a reference to the single ExpandableListView in the fragment_subquestions layout and
 * offers the same static factory set as the other layout bindings. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_subquestions, and
 * the overloads without a component fetch DataBindingUtil.getDefaultComponent() first.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import application.com.tra_observer.R;

public abstract class FragmentSubquestionsBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableContacts;

  /**
   * Only one view is passed, so there is no argument-order hazard here; _localFieldCount is still
   * forwarded unchanged to the base class.
   */
  protected FragmentSubquestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableContacts = expandableContacts;
  }

  @NonNull
  public static FragmentSubquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSubquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<FragmentSubquestionsBinding>inflateInternal(inflater, R.layout.fragment_subquestions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSubquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag, so the root element's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentSubquestionsBinding>inflateInternal(inflater, R.layout.fragment_subquestions, null, false, component);
  }

  public static FragmentSubquestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSubquestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited ViewDataBinding.bind(Object, View, int), not this
    // method, so there is no recursion; the cast narrows its result.
    return (FragmentSubquestionsBinding)bind(component, view, R.layout.fragment_subquestions);
  }
}
