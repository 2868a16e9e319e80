/*
 * Holds direct references to the views of the fire drill info layout, one final field per view
 * with an id, so callers read and change the widgets without findViewById. The static inflate and
 * bind methods are the entry points. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands
 * R.layout.fragment_fire_drill_info_type to ViewDataBinding for inflation or lookup. The concrete
 * binding returned there fills every field once in the protected constructor, and the fields never
 * change afterwards. The views form eight CardView groups (activation, ending, coordinator, fd,
 * security, company, em, list) of labels and inputs, and six of the groups also have an
 * ImageButton.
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
import android.widget.ImageButton;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableEditText;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

/**
 * Abstract, so the layout-specific wiring lives in a subclass; code that uses the views should
 * depend on this type, whose fields look the same whichever subclass built it.
 */
public abstract class FragmentFireDrillInfoTypeBinding extends ViewDataBinding {

  @NonNull
  public final CardView activationContainer;

  @NonNull
  public final AutoResizableTextView activationDate;

  @NonNull
  public final AutoResizableTextView activationDateSet;

  @NonNull
  public final ImageButton btnActivationDateSet;

  @NonNull
  public final ImageButton btnCompanyTimeSet;

  @NonNull
  public final ImageButton btnEmTimeSet;

  @NonNull
  public final ImageButton btnFdTimeSet;

  @NonNull
  public final ImageButton btnSecurityTimeSet;

  @NonNull
  public final ImageButton btnendingDateSe;

  @NonNull
  public final CardView companyContainer;

  @NonNull
  public final AutoResizableTextView companyName;

  /**
   * In each named group the ...NameSet input is an AutoResizableEditText, while the ...TimeSet
   * value below is an AutoResizableTextView, not an edit field.
   */
  @NonNull
  public final AutoResizableEditText companyNameSet;

  @NonNull
  public final AutoResizableTextView companyTime;

  @NonNull
  public final AutoResizableTextView companyTimeSet;

  @NonNull
  public final AutoResizableTextView companyTitle;

  @NonNull
  public final AutoResizableTextView coordinator;

  @NonNull
  public final CardView coordinatorContainer;

  @NonNull
  public final AutoResizableEditText coordinatorSet;

  @NonNull
  public final CardView emContainer;

  @NonNull
  public final AutoResizableTextView emName;

  @NonNull
  public final AutoResizableEditText emNameSet;

  @NonNull
  public final AutoResizableTextView emTime;

  @NonNull
  public final AutoResizableTextView emTimeSet;

  @NonNull
  public final AutoResizableTextView emTitle;

  @NonNull
  public final CardView endingContainer;

  @NonNull
  public final AutoResizableTextView endingDate;

  @NonNull
  public final AutoResizableTextView endingDateSet;

  @NonNull
  public final CardView fdContainer;

  @NonNull
  public final AutoResizableTextView fdName;

  @NonNull
  public final AutoResizableEditText fdNameSet;

  @NonNull
  public final AutoResizableTextView fdTime;

  @NonNull
  public final AutoResizableTextView fdTimeSet;

  @NonNull
  public final AutoResizableTextView fdTitle;

  @NonNull
  public final CardView listContainer;

  @NonNull
  public final AutoResizableTextView listNames;

  @NonNull
  public final AutoResizableEditText listNamesSet;

  @NonNull
  public final CardView securityContainer;

  @NonNull
  public final AutoResizableTextView securityName;

  @NonNull
  public final AutoResizableEditText securityNameSet;

  @NonNull
  public final AutoResizableTextView securityTime;

  @NonNull
  public final AutoResizableTextView securityTimeSet;

  @NonNull
  public final AutoResizableTextView securityTitle;

  /**
   * Parameters arrive in the same alphabetical order as the fields. Many share a type, so a
   * subclass that swaps two same-typed views still compiles but wires the wrong views; the
   * argument order must match this list exactly.
   */
  protected FragmentFireDrillInfoTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView activationContainer, AutoResizableTextView activationDate,
      AutoResizableTextView activationDateSet, ImageButton btnActivationDateSet,
      ImageButton btnCompanyTimeSet, ImageButton btnEmTimeSet, ImageButton btnFdTimeSet,
      ImageButton btnSecurityTimeSet, ImageButton btnendingDateSe, CardView companyContainer,
      AutoResizableTextView companyName, AutoResizableEditText companyNameSet,
      AutoResizableTextView companyTime, AutoResizableTextView companyTimeSet,
      AutoResizableTextView companyTitle, AutoResizableTextView coordinator,
      CardView coordinatorContainer, AutoResizableEditText coordinatorSet, CardView emContainer,
      AutoResizableTextView emName, AutoResizableEditText emNameSet, AutoResizableTextView emTime,
      AutoResizableTextView emTimeSet, AutoResizableTextView emTitle, CardView endingContainer,
      AutoResizableTextView endingDate, AutoResizableTextView endingDateSet, CardView fdContainer,
      AutoResizableTextView fdName, AutoResizableEditText fdNameSet, AutoResizableTextView fdTime,
      AutoResizableTextView fdTimeSet, AutoResizableTextView fdTitle, CardView listContainer,
      AutoResizableTextView listNames, AutoResizableEditText listNamesSet, CardView securityContainer,
      AutoResizableTextView securityName, AutoResizableEditText securityNameSet,
      AutoResizableTextView securityTime, AutoResizableTextView securityTimeSet,
      AutoResizableTextView securityTitle) {
    // The superclass records the binding component, the root view and _localFieldCount, which
    // sizes its table of observed fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activationContainer = activationContainer;
    this.activationDate = activationDate;
    this.activationDateSet = activationDateSet;
    this.btnActivationDateSet = btnActivationDateSet;
    this.btnCompanyTimeSet = btnCompanyTimeSet;
    this.btnEmTimeSet = btnEmTimeSet;
    this.btnFdTimeSet = btnFdTimeSet;
    this.btnSecurityTimeSet = btnSecurityTimeSet;
    this.btnendingDateSe = btnendingDateSe;
    this.companyContainer = companyContainer;
    this.companyName = companyName;
    this.companyNameSet = companyNameSet;
    this.companyTime = companyTime;
    this.companyTimeSet = companyTimeSet;
    this.companyTitle = companyTitle;
    this.coordinator = coordinator;
    this.coordinatorContainer = coordinatorContainer;
    this.coordinatorSet = coordinatorSet;
    this.emContainer = emContainer;
    this.emName = emName;
    this.emNameSet = emNameSet;
    this.emTime = emTime;
    this.emTimeSet = emTimeSet;
    this.emTitle = emTitle;
    this.endingContainer = endingContainer;
    this.endingDate = endingDate;
    this.endingDateSet = endingDateSet;
    this.fdContainer = fdContainer;
    this.fdName = fdName;
    this.fdNameSet = fdNameSet;
    this.fdTime = fdTime;
    this.fdTimeSet = fdTimeSet;
    this.fdTitle = fdTitle;
    this.listContainer = listContainer;
    this.listNames = listNames;
    this.listNamesSet = listNamesSet;
    this.securityContainer = securityContainer;
    this.securityName = securityName;
    this.securityNameSet = securityNameSet;
    this.securityTime = securityTime;
    this.securityTimeSet = securityTimeSet;
    this.securityTitle = securityTitle;
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters
   * and the caller must add getRoot() itself, as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentFireDrillInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default; null is accepted and
   * passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentFireDrillInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through ViewDataBinding.inflateInternal rather than calling LayoutInflater directly, so
    // the hierarchy comes back already wrapped in its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<FragmentFireDrillInfoTypeBinding>inflateInternal(inflater, R.layout.fragment_fire_drill_info_type, root, attachToRoot, component);
  }

  /**
   * For use when no parent is known yet. The view is built without a parent, so layout_ attributes
   * on the layout root are not resolved against one until it is added somewhere.
   */
  @NonNull
  public static FragmentFireDrillInfoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFireDrillInfoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached hierarchy; getRoot() returns it for the
    // caller to place.
    return ViewDataBinding.<FragmentFireDrillInfoTypeBinding>inflateInternal(inflater, R.layout.fragment_fire_drill_info_type, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of building a new hierarchy.
   */
  public static FragmentFireDrillInfoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFireDrillInfoTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the superclass helper returns the general ViewDataBinding type.
    return (FragmentFireDrillInfoTypeBinding)bind(component, view, R.layout.fragment_fire_drill_info_type);
  }
}
