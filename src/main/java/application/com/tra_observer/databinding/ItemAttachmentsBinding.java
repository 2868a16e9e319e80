/*
 * Gives typed access to the views of the item_attachments layout and holds an AttachmentResponse
 * as the layout's model. Callers hand the model to the abstract setModel, which the concrete
 * subclass implements by storing mModel and scheduling a rebind. getModel returns whatever was
 * last stored. The inflate and bind helpers pass the item_attachments layout id to the
 * ViewDataBinding helpers. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

/**
 * Binding for the item_attachments layout: the type icon, the name bound from the "model"
 * variable, its clickable container and the remove button.
 */
public abstract class ItemAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The only view whose content the binding writes: it shows the model's name.
   */
  @NonNull
  public final AutoResizableTextView name;

  /**
   * Exposed so callers can attach their own click handling; the binding itself never touches it.
   */
  @NonNull
  public final ImageButton removeBtn;

  @NonNull
  public final LinearLayout textContainer;

  @Bindable
  protected AttachmentResponse mModel;

  protected ItemAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AutoResizableTextView name, ImageButton removeBtn,
      LinearLayout textContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.removeBtn = removeBtn;
    this.textContainer = textContainer;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is allowed and leaves the
   * name text empty.
   */
  public abstract void setModel(@Nullable AttachmentResponse model);

  @Nullable
  public AttachmentResponse getModel() {
    // Null until setModel is called, and afterwards whatever was last passed in, including null.
    return mModel;
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_attachments and returns the binding tied to its root view.
    return ViewDataBinding.<ItemAttachmentsBinding>inflateInternal(inflater, R.layout.item_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachmentsBinding>inflateInternal(inflater, R.layout.item_attachments, null, false, component);
  }

  public static ItemAttachmentsBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_attachments layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the inherited bind returns.
    return (ItemAttachmentsBinding)bind(component, view, R.layout.item_attachments);
  }
}
