/*
 * Holds the views of fragment_attachments as public final fields, so callers can attach listeners
 * and set the action label without searching the view hierarchy. Callers get an instance from the
 * static inflate or bind methods. The short overloads supply the default component and delegate to
 * the deprecated ones, which pass this layout's id to the base class. The base class creates the
 * concrete subclass, whose constructor calls the protected one here with views already found.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;
import application.com.tra_observer.util.customviews.StyledCardView;

/**
 * Binding for fragment_attachments: one card per way of adding an attachment, and the label of the action card.
 */
public abstract class FragmentAttachmentsBinding extends ViewDataBinding {
  @NonNull
  public final StyledCardView btnAddAction;

  @NonNull
  public final StyledCardView btnAddDocument;

  @NonNull
  public final StyledCardView btnTakePhotoFromGallery;

  @NonNull
  public final StyledCardView btnTakeVideoFromGallery;

  @NonNull
  public final StyledCardView recordAudioBtn;

  @NonNull
  public final StyledCardView recordVideoBtn;

  @NonNull
  public final StyledCardView takePhotoBtn;

  @NonNull
  public final AutoResizableTextView tvActionType;

  /**
   * The parameters follow the fields' alphabetical order, not the slot order of the layout. The
   * subclass must pass each slot to the parameter that matches it.
   */
  protected FragmentAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledCardView btnAddAction, StyledCardView btnAddDocument, StyledCardView btnTakePhotoFromGallery, StyledCardView btnTakeVideoFromGallery, StyledCardView recordAudioBtn, StyledCardView recordVideoBtn, StyledCardView takePhotoBtn, AutoResizableTextView tvActionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAction = btnAddAction;
    this.btnAddDocument = btnAddDocument;
    this.btnTakePhotoFromGallery = btnTakePhotoFromGallery;
    this.btnTakeVideoFromGallery = btnTakeVideoFromGallery;
    this.recordAudioBtn = recordAudioBtn;
    this.recordVideoBtn = recordVideoBtn;
    this.takePhotoBtn = takePhotoBtn;
    this.tvActionType = tvActionType;
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params, and the caller
    // attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed on unchanged. The layout id decides which binding class
    // the base class creates.
    return ViewDataBinding.<FragmentAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_attachments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is never attached here.
    return ViewDataBinding.<FragmentAttachmentsBinding>inflateInternal(inflater, R.layout.fragment_attachments, null, false, component);
  }

  public static FragmentAttachmentsBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAttachmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_attachments, or the cast to this type fails.
    return (FragmentAttachmentsBinding)bind(component, view, R.layout.fragment_attachments);
  }
}
