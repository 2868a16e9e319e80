/*
 * Binding base for the item_main_menu layout. It exposes the card view, the FrameLayout cv, the
 * auto-resizing title and a bindable InspectionTypesResponse model. setModel is abstract, so the
 * concrete subclass decides how a model is stored, while getModel reads the shared mModel field.
 * Each factory without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * overload. That overload resolves the concrete class from R.layout.item_main_menu through
 * inflateInternal or bind, and the result is cast to this type.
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
import android.widget.FrameLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout cv;

  @NonNull
  public final AutoResizableTextView title;

  @Bindable
  protected InspectionTypesResponse mModel;

  /**
   * The three views are assigned once here and are final, so they keep pointing at the same
   * instances for the binding's life.
   */
  protected ItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout cv, AutoResizableTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cv = cv;
    this.title = title;
  }

  public abstract void setModel(@Nullable InspectionTypesResponse model);

  @Nullable
  public InspectionTypesResponse getModel() {
    // Returns whatever the last setModel stored, which may be null.
    return mModel;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and routes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what makes inflateInternal build the concrete binding for
    // item_main_menu.
    return ViewDataBinding.<ItemMainMenuBinding>inflateInternal(inflater, R.layout.item_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemMainMenuBinding>inflateInternal(inflater, R.layout.item_main_menu, null, false, component);
  }

  public static ItemMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_main_menu layout.
    return (ItemMainMenuBinding)bind(component, view, R.layout.item_main_menu);
  }
}
