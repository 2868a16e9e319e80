/*
 * Declares the views of the fragment_accountability layout. These are four RecyclerViews, several
 * TextViews, a description input with its LinearLayout wrapper, and the included bottom bar as a
 * nested BottomBarBinding. The constructor stores each view and registers bottomBar as a contained
 * binding. The static inflate and bind overloads always name R.layout.fragment_accountability, so
 * any instance they return is this layout's concrete binding seen through this type. Overloads
 * without a component fetch the default one and forward to the deprecated ones.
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
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;

/**
 * Exposes the views of fragment_accountability as final fields. The layout's binding subclass
 * supplies them from its mapped slots.
 */
public abstract class FragmentAccountabilityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottomBarBinding bottomBar;
  @NonNull
  public final AutoResizableEditText descriptionInput;
  @NonNull
  public final RecyclerView rvEmployee;
  @NonNull
  public final RecyclerView rvNoteActionLabels;
  @NonNull
  public final RecyclerView rvNumberAndType;
  @NonNull
  public final RecyclerView rvReasonForAction;
  @NonNull
  public final TextView tvDescription;
  /**
   * Typed as a LinearLayout and filled from slot 11 of the concrete binding's array.
   */
  @NonNull
  public final LinearLayout tvDescriptionWrapper;
  @NonNull
  public final TextView tvNoteDetailsTitle;
  @NonNull
  public final TextView tvNumberAndType;
  @NonNull
  public final TextView tvReasonForAction;

  /**
   * Parameters follow field-name order, not slot order. Subclasses must pass their casts in
   * exactly this sequence.
   */
  protected FragmentAccountabilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarBinding bottomBar, AutoResizableEditText descriptionInput, RecyclerView rvEmployee,
      RecyclerView rvNoteActionLabels, RecyclerView rvNumberAndType, RecyclerView rvReasonForAction,
      TextView tvDescription, LinearLayout tvDescriptionWrapper, TextView tvNoteDetailsTitle,
      TextView tvNumberAndType, TextView tvReasonForAction) {
    // FragmentAccountabilityBindingImpl passes a local field count of 1, which covers bottomBar.
    super(_bindingComponent, _root, _localFieldCount);
    // bottomBar must be assigned before setContainedBinding, which reads the field rather than the
    // parameter.
    this.bottomBar = bottomBar;
    // Registers bottomBar as a child binding so its rebinding follows this binding.
    setContainedBinding(this.bottomBar);
    this.descriptionInput = descriptionInput;
    this.rvEmployee = rvEmployee;
    this.rvNoteActionLabels = rvNoteActionLabels;
    this.rvNumberAndType = rvNumberAndType;
    this.rvReasonForAction = rvReasonForAction;
    this.tvDescription = tvDescription;
    this.tvDescriptionWrapper = tvDescriptionWrapper;
    this.tvNoteDetailsTitle = tvNoteDetailsTitle;
    this.tvNumberAndType = tvNumberAndType;
    this.tvReasonForAction = tvReasonForAction;
  }
  @NonNull
  public static FragmentAccountabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAccountabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // No cast is needed because the type argument to inflateInternal fixes the return type.
    return ViewDataBinding.<FragmentAccountabilityBinding>inflateInternal(inflater, R.layout.fragment_accountability, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentAccountabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the same call as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAccountabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the view is not attached, so layout params that a parent would supply
    // are not applied.
    return ViewDataBinding.<FragmentAccountabilityBinding>inflateInternal(inflater, R.layout.fragment_accountability, null, false, component);
  }
  public static FragmentAccountabilityBinding bind(@NonNull View view) {
    // Looks up the default component on every call and hands it to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAccountabilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_accountability, since the result is cast to this type.
    return (FragmentAccountabilityBinding)bind(component, view, R.layout.fragment_accountability);
  }
}
