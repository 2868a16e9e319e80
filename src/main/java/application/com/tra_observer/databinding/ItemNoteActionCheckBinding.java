/*
 * Binding base for the item_note_action_check layout. It gives direct access to a check box, the
 * item name, and an input row: a LinearLayout holding a label and an editable value. The
 * constructor stores these five views once, and the root view is not exposed here. Factories
 * without a component argument defer to their deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass R.layout.item_note_action_check to
 * inflateInternal or bind, which select the concrete class from the layout id.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemNoteActionCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout inputData;

  @NonNull
  public final AutoResizableTextView inputLabel;

  @NonNull
  public final AutoResizableEditText inputValue;

  @NonNull
  public final AutoResizableTextView itemName;

  /**
   * Parameters come in alphabetical order of field name rather than layout order, so a subclass
   * must pass its slots to match: check, inputData, inputLabel, inputValue, itemName.
   */
  protected ItemNoteActionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, LinearLayout inputData, AutoResizableTextView inputLabel,
      AutoResizableEditText inputValue, AutoResizableTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.inputData = inputData;
    this.inputLabel = inputLabel;
    this.inputValue = inputValue;
    this.itemName = itemName;
  }

  @NonNull
  public static ItemNoteActionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNoteActionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ItemNoteActionCheckBinding>inflateInternal(inflater, R.layout.item_note_action_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteActionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNoteActionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root view has no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemNoteActionCheckBinding>inflateInternal(inflater, R.layout.item_note_action_check, null, false, component);
  }

  public static ItemNoteActionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoteActionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of item_note_action_check.
    return (ItemNoteActionCheckBinding)bind(component, view, R.layout.item_note_action_check);
  }
}
