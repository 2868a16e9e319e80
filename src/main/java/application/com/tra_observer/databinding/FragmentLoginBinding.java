/*
 * Abstract binding for the fragment_login layout. It holds six final view references and no
 * bindable variables. A subclass fills them once through the protected constructor with views
 * found in the inflated tree. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_login, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

/**
 * The base class for the inflated binding class. The inflated class will extend this and have
 * all the views as properties.
 */
public abstract class FragmentLoginBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.AppCompatButton btnLogin;
    /**
     * A plain CheckBox, so its checked state is read straight from the widget; no binding
     * expression stores it.
     */
    @NonNull
    public final android.widget.CheckBox cbRememberMe;
    @NonNull
    public final EditText etLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final android.widget.ImageView ivLogo;
    /**
     * A RelativeLayout nested below the root; the shown subclass keeps the root ScrollView
     * separately as slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout main;

    /**
     * Bind the included views in the layout to the variables. This function is used by the
     * binding framework and is not intended to be called from setter methods.
     */
    protected FragmentLoginBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.support.v7.widget.AppCompatButton btnLogin
        , @NonNull android.widget.CheckBox cbRememberMe
        , @NonNull EditText etLogin
        , @NonNull EditText etPassword
        , @NonNull android.widget.ImageView ivLogo
        , @NonNull android.widget.RelativeLayout main
    ) {
        // localFieldCount is 0 in the shown subclass, since this layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.cbRememberMe = cbRememberMe;
        this.etLogin = etLogin;
        this.etPassword = etPassword;
        this.ivLogo = ivLogo;
        this.main = main;
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. root and attachToRoot keep their usual
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the framework maps fragment_login to a FragmentLoginBinding subtype.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, application.com.tra_observer.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return a root that is not attached to any view group.
        return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, application.com.tra_observer.R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from fragment_login instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLoginBinding)bind(bindingComponent, view, application.com.tra_observer.R.layout.fragment_login);
    }
}
