/*
 * Gives typed access to the views of the fragment_unresolved_findings layout: the bottom bar, held
 * as its own nested binding inside a LinearLayout container, plus three spinners, another
 * LinearLayout and a RecyclerView. Every static inflate and bind method passes this layout's
 * resource id to the ViewDataBinding helpers, which return the concrete subclass. That subclass
 * fills the final fields through the protected constructor. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import application.com.tra_observer.R;

/**
 * The fields are final and set once in the constructor, so a binding always points at the same
 * view instances for its lifetime.
 */
public abstract class FragmentUnresolvedFindingsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final BottomBarBinding bottomBar;
  @NonNull
  public final LinearLayout bottomBarContainer;
  @NonNull
  public final Spinner buildingsSpinner;
  @NonNull
  public final LinearLayout hospitalLayout;
  @NonNull
  public final Spinner hospitalsSpinner;
  @NonNull
  public final Spinner inspectorsSpinner;
  @NonNull
  public final RecyclerView rv;

  protected FragmentUnresolvedFindingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBarBinding bottomBar, LinearLayout bottomBarContainer,
      Spinner buildingsSpinner, LinearLayout hospitalLayout, Spinner hospitalsSpinner,
      Spinner inspectorsSpinner, RecyclerView rv) {
    // The parent must be constructed first because setContainedBinding below acts on state that
    // ViewDataBinding sets up.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    // Makes this binding the parent of the bottom bar binding, so the nested binding is run as
    // part of this one; it must come after the field is assigned.
    setContainedBinding(this.bottomBar);
    this.bottomBarContainer = bottomBarContainer;
    this.buildingsSpinner = buildingsSpinner;
    this.hospitalLayout = hospitalLayout;
    this.hospitalsSpinner = hospitalsSpinner;
    this.inspectorsSpinner = inspectorsSpinner;
    this.rv = rv;
  }
  @NonNull
  public static FragmentUnresolvedFindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, which may be null,
    // to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentUnresolvedFindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_unresolved_findings and returns the binding
    // object tied to the new root view.
    return ViewDataBinding.<FragmentUnresolvedFindingsBinding>inflateInternal(inflater, R.layout.fragment_unresolved_findings, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentUnresolvedFindingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentUnresolvedFindingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnresolvedFindingsBinding>inflateInternal(inflater, R.layout.fragment_unresolved_findings, null, false, component);
  }
  public static FragmentUnresolvedFindingsBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_unresolved_findings
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentUnresolvedFindingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (FragmentUnresolvedFindingsBinding)bind(component, view, R.layout.fragment_unresolved_findings);
  }
}
