/*
 * Binding base for the item_expandable_item layout. It holds the layout's check box, container and
 * name views, and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands
 * R.layout.item_expandable_item to ViewDataBinding.inflateInternal or bind, which choose the
 * concrete binding class from the layout id. The result is then cast to this type.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import application.com.tra_observer.R;

public abstract class ItemExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox contactState;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView name;

  /**
   * The views arrive already located by the concrete subclass and are stored once.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox contactState, LinearLayout container, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactState = contactState;
    this.container = container;
    this.name = name;
  }

  @NonNull
  public static ItemExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so both inflate paths share one route through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root, following LayoutInflater rules.
    return ViewDataBinding.<ItemExpandableItemBinding>inflateInternal(inflater, R.layout.item_expandable_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ItemExpandableItemBinding>inflateInternal(inflater, R.layout.item_expandable_item, null, false, component);
  }

  public static ItemExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemExpandableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_expandable_item, since the layout id
    // selects which binding class is built.
    return (ItemExpandableItemBinding)bind(component, view, R.layout.item_expandable_item);
  }
}
