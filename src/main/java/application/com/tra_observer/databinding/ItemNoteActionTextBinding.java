/*
 * Binding base for the item_note_action_text layout. It exposes a LinearLayout container and two
 * auto-resizing text views, label and value, and stores them once in the constructor. The layout
 * has no bindable variable, so callers work on the views directly. Factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to their deprecated overloads. Those
 * overloads use R.layout.item_note_action_text to let inflateInternal or bind pick the concrete
 * binding class.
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

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemNoteActionTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AutoResizableTextView label;

  @NonNull
  public final AutoResizableTextView value;

  /**
   * The subclass must pass views in this order, container, label, value, since the arguments share
   * types and a swap would still compile.
   */
  protected ItemNoteActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AutoResizableTextView label, AutoResizableTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ItemNoteActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNoteActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is only given root's layout parameters and is not added to
    // it.
    return ViewDataBinding.<ItemNoteActionTextBinding>inflateInternal(inflater, R.layout.item_note_action_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteActionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNoteActionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement of the returned root view to the caller.
    return ViewDataBinding.<ItemNoteActionTextBinding>inflateInternal(inflater, R.layout.item_note_action_text, null, false, component);
  }

  public static ItemNoteActionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoteActionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting works only when view is the root of an item_note_action_text layout.
    return (ItemNoteActionTextBinding)bind(component, view, R.layout.item_note_action_text);
  }
}
