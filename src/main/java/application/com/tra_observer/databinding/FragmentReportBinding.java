/*
 * Gives typed access to the report fragment's layout: twenty final view references, four bindable
 * flags (send by SMS, send by email, add a phone, add an email) and static factories. The inflate
 * overloads build the view tree from R.layout.fragment_report through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take it. The
 * setters are abstract, so the subclass decides how a flag change reaches the views, while the
 * getters here return the protected fields directly.
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import application.com.tra_observer.util.customviews.AutoResizableTextButton;
import application.com.tra_observer.util.customviews.AutoResizableTextView;
import application.com.tra_observer.util.customviews.tokencomplete.ContactTokenCompleteTextView;

/**
 * The view fields are final and marked NonNull, so a subclass must supply every one through the
 * protected constructor; the four flag fields start as false until a setter runs.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addEmailBtn;

  @NonNull
  public final AppCompatImageButton addPhoneBtn;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final CheckBox checkSendEmail;

  @NonNull
  public final CheckBox checkSendSms;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final AutoResizableTextView dateTv;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ContactTokenCompleteTextView inputEmail;

  @NonNull
  public final ContactTokenCompleteTextView inputPhone;

  @NonNull
  public final LinearLayout messageTypes;

  @NonNull
  public final LinearLayout newEmail;

  @NonNull
  public final LinearLayout newPhone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout projectInfo;

  @NonNull
  public final AutoResizableTextButton sendBtn;

  @NonNull
  public final AutoResizableTextView tvEmailOrSmsTo;

  @NonNull
  public final AutoResizableTextView tvProjectName;

  @NonNull
  public final AutoResizableTextView tvTopicText;

  /**
   * Protected so the subclass setters can write it directly; the getter returns the last value
   * stored, even before any rebind has applied it to the views.
   */
  @Bindable
  protected boolean mSendSms;

  @Bindable
  protected boolean mSendEmail;

  @Bindable
  protected boolean mAddEmail;

  @Bindable
  protected boolean mAddPhone;

  /**
   * Views are taken positionally, and several parameters share a type (five LinearLayouts in a
   * row, three AutoResizableTextViews at the end), so swapping two of them still compiles but
   * binds the wrong view to a field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addEmailBtn, AppCompatImageButton addPhoneBtn,
      LinearLayout buttonsContainer, CheckBox checkSendEmail, CheckBox checkSendSms,
      RecyclerView contacts, ScrollView contentScrollView, AutoResizableTextView dateTv,
      LinearLayout emailContainer, ContactTokenCompleteTextView inputEmail,
      ContactTokenCompleteTextView inputPhone, LinearLayout messageTypes, LinearLayout newEmail,
      LinearLayout newPhone, LinearLayout phoneContainer, LinearLayout projectInfo,
      AutoResizableTextButton sendBtn, AutoResizableTextView tvEmailOrSmsTo,
      AutoResizableTextView tvProjectName, AutoResizableTextView tvTopicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmailBtn = addEmailBtn;
    this.addPhoneBtn = addPhoneBtn;
    this.buttonsContainer = buttonsContainer;
    this.checkSendEmail = checkSendEmail;
    this.checkSendSms = checkSendSms;
    this.contacts = contacts;
    this.contentScrollView = contentScrollView;
    this.dateTv = dateTv;
    this.emailContainer = emailContainer;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.messageTypes = messageTypes;
    this.newEmail = newEmail;
    this.newPhone = newPhone;
    this.phoneContainer = phoneContainer;
    this.projectInfo = projectInfo;
    this.sendBtn = sendBtn;
    this.tvEmailOrSmsTo = tvEmailOrSmsTo;
    this.tvProjectName = tvProjectName;
    this.tvTopicText = tvTopicText;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setSendSms(boolean sendSms);

  public boolean getSendSms() {
    return mSendSms;
  }

  public abstract void setSendEmail(boolean sendEmail);

  public boolean getSendEmail() {
    return mSendEmail;
  }

  public abstract void setAddEmail(boolean addEmail);

  public boolean getAddEmail() {
    return mAddEmail;
  }

  public abstract void setAddPhone(boolean addPhone);

  public boolean getAddPhone() {
    return mAddPhone;
  }

  /**
   * root supplies layout parameters for the inflated view, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that inflateInternal returns; the layout id passed here
    // is what selects this binding type.
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, application.com.tra_observer.R.layout.fragment_report, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentReportBinding)ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, application.com.tra_observer.R.layout.fragment_report, null, false, bindingComponent);
  }

  /**
   * Meant for a view inflated from fragment_report; that layout id is passed along so the matching
   * binding type is used.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentReportBinding)bind(bindingComponent, view, application.com.tra_observer.R.layout.fragment_report);
  }
}
