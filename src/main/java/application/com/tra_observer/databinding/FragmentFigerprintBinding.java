/*
 * Binds the fragment_figerprint layout, which exposes no views or variables, so the type carries
 * only the protected constructor and the static factories. Each inflate and bind overload without
 * a component uses the default component and forwards to a deprecated overload that hands the
 * layout id to the data binding library. The returned binding wraps the layout's root, which
 * callers reach through getRoot.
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

/**
 * Binding for the fragment_figerprint layout, which has no views with ids and no variables.
 */
public abstract class FragmentFigerprintBinding extends ViewDataBinding {
  /**
   * _localFieldCount passes straight to the library; FragmentFigerprintBindingImpl gives 0.
   */
  protected FragmentFigerprintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFigerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFigerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFigerprintBinding>inflateInternal(inflater, R.layout.fragment_figerprint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFigerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFigerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attach, so the root is returned detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<FragmentFigerprintBinding>inflateInternal(inflater, R.layout.fragment_figerprint, null, false, component);
  }

  public static FragmentFigerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFigerprintBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFigerprintBinding)bind(component, view, R.layout.fragment_figerprint);
  }
}
