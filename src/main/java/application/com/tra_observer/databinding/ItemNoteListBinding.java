/*
 * Binding base for the item_note_list layout. It exposes a card view, an image, a description and
 * a modified-date text inside its own LinearLayout wrapper. The five views are stored once in the
 * constructor, and the class holds no bindable variable. Each factory without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload hands
 * R.layout.item_note_list to inflateInternal or bind and casts the result to this type.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemNoteListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final AutoResizableTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AutoResizableTextView modifiedDate;

  @NonNull
  public final LinearLayout modifiedDateWrapper;

  /**
   * Parameter order is cv, description, image, modifiedDate, modifiedDateWrapper. description and
   * modifiedDate share a type, so passing them swapped would still compile.
   */
  protected ItemNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, AutoResizableTextView description, ImageView image,
      AutoResizableTextView modifiedDate, LinearLayout modifiedDateWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.description = description;
    this.image = image;
    this.modifiedDate = modifiedDate;
    this.modifiedDateWrapper = modifiedDateWrapper;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true for attachToRoot adds the inflated view to root. Passing false only applies
    // root's layout parameters.
    return ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemNoteListBinding>inflateInternal(inflater, R.layout.item_note_list, null, false, component);
  }

  public static ItemNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_note_list layout, whose id selects the
    // binding class.
    return (ItemNoteListBinding)bind(component, view, R.layout.item_note_list);
  }
}
