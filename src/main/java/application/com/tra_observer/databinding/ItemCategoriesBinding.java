/*
 * Gives typed access to the card, description text and image of the item_categories layout, and
 * holds a CategoryResponse as the layout's model. Callers store the model through the abstract
 * setModel, which the concrete subclass implements, and read it back with getModel. The static
 * inflate and bind helpers all pass the item_categories layout id to the ViewDataBinding helpers.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.category.CategoryResponse;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AutoResizableTextView description;

  @NonNull
  public final ImageView image;

  @Bindable
  protected CategoryResponse mModel;

  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AutoResizableTextView description, ImageView image) {
    // The parent is constructed before the view fields are assigned, and each field is set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.image = image;
  }

  /**
   * Implementations store the value; null is accepted.
   */
  public abstract void setModel(@Nullable CategoryResponse model);

  @Nullable
  public CategoryResponse getModel() {
    // Null until setModel has been called, and afterwards whatever value was last passed in.
    return mModel;
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_categories and returns the binding tied to its root.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  public static ItemCategoriesBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_categories layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that the inherited bind returns.
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
