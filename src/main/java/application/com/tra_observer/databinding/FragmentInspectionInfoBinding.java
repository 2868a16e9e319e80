/*
 * Holds typed references to the views of the inspection info layout, including a nested
 * BottomBarBinding for an included bottom bar, so callers reach each title and value text
 * directly. Static inflate and bind overloads resolve the default component and pass
 * R.layout.fragment_inspection_info to ViewDataBinding, which returns the concrete binding whose
 * constructor fills every field once. Most views pair a ...Title label with a tv...Value text, and
 * one findings title sits beside the separate positive and negative findings texts.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class FragmentInspectionInfoBinding extends ViewDataBinding {

  /**
   * This is not a View but the binding of an included layout; its own fields give access to the
   * bottom bar's views.
   */
  @NonNull
  public final BottomBarBinding bottomBar;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final AutoResizableTextView createdByTitle;

  @NonNull
  public final AutoResizableTextView createdTitle;

  @NonNull
  public final AutoResizableTextView departmentNameTitle;

  @NonNull
  public final AutoResizableTextView findingsTitle;

  @NonNull
  public final AutoResizableTextView inspectionObjectNameTittle;

  @NonNull
  public final LinearLayout inspectionTypeContainer;

  @NonNull
  public final AutoResizableTextView modifiedTitle;

  @NonNull
  public final AutoResizableTextView reviewedWithTitle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AutoResizableTextView tvCreatedByValue;

  @NonNull
  public final AutoResizableTextView tvCreatedValue;

  @NonNull
  public final AutoResizableTextView tvDepartmentValue;

  @NonNull
  public final AutoResizableTextView tvModifiedValue;

  @NonNull
  public final AutoResizableTextView tvNegativeFindings;

  @NonNull
  public final AutoResizableTextView tvPositiveFindings;

  @NonNull
  public final AutoResizableTextView tvProjectNameValue;

  @NonNull
  public final AutoResizableTextView tvReviewedWithValue;

  /**
   * Parameters follow the alphabetical field order. Most share the AutoResizableTextView type, so
   * a subclass that passes two of them in swapped positions still compiles but wires the wrong
   * views.
   */
  protected FragmentInspectionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBarBinding bottomBar, LinearLayout bottomBarContainer,
      AutoResizableTextView createdByTitle, AutoResizableTextView createdTitle,
      AutoResizableTextView departmentNameTitle, AutoResizableTextView findingsTitle,
      AutoResizableTextView inspectionObjectNameTittle, LinearLayout inspectionTypeContainer,
      AutoResizableTextView modifiedTitle, AutoResizableTextView reviewedWithTitle,
      ScrollView scrollview, AutoResizableTextView tvCreatedByValue,
      AutoResizableTextView tvCreatedValue, AutoResizableTextView tvDepartmentValue,
      AutoResizableTextView tvModifiedValue, AutoResizableTextView tvNegativeFindings,
      AutoResizableTextView tvPositiveFindings, AutoResizableTextView tvProjectNameValue,
      AutoResizableTextView tvReviewedWithValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Registers bottomBar as a contained binding, so its pending bindings are executed along with
    // this binding's. It is passed the field, so it must come after the assignment above.
    setContainedBinding(this.bottomBar);
    this.bottomBarContainer = bottomBarContainer;
    this.createdByTitle = createdByTitle;
    this.createdTitle = createdTitle;
    this.departmentNameTitle = departmentNameTitle;
    this.findingsTitle = findingsTitle;
    this.inspectionObjectNameTittle = inspectionObjectNameTittle;
    this.inspectionTypeContainer = inspectionTypeContainer;
    this.modifiedTitle = modifiedTitle;
    this.reviewedWithTitle = reviewedWithTitle;
    this.scrollview = scrollview;
    this.tvCreatedByValue = tvCreatedByValue;
    this.tvCreatedValue = tvCreatedValue;
    this.tvDepartmentValue = tvDepartmentValue;
    this.tvModifiedValue = tvModifiedValue;
    this.tvNegativeFindings = tvNegativeFindings;
    this.tvPositiveFindings = tvPositiveFindings;
    this.tvProjectNameValue = tvProjectNameValue;
    this.tvReviewedWithValue = tvReviewedWithValue;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the hierarchy already wrapped in its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentInspectionInfoBinding>inflateInternal(inflater, R.layout.fragment_inspection_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached hierarchy that the caller must add
    // itself.
    return ViewDataBinding.<FragmentInspectionInfoBinding>inflateInternal(inflater, R.layout.fragment_inspection_info, null, false, component);
  }

  /**
   * Wraps an inflated view of this layout instead of building a new hierarchy.
   */
  public static FragmentInspectionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass helper returns the general ViewDataBinding type.
    return (FragmentInspectionInfoBinding)bind(component, view, R.layout.fragment_inspection_info);
  }
}
