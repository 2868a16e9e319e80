/*
 * Exposes the four ImageButtons of the bottom_bar layout as final fields: ivHome, ivList,
 * ivPlusMinus and ivTakePhoto. Instances come from inflate or bind. These use the default binding
 * component unless one is passed, and always name R.layout.bottom_bar. The concrete subclass fills
 * the fields through the protected constructor. FragmentAccountabilityBinding holds one of these
 * as its bottomBar include.
 */
package application.com.tra_observer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;

/**
 * Base type for the bottom_bar layout: four image buttons and no variables.
 */
public abstract class BottomBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton ivHome;
    @NonNull
    public final android.widget.ImageButton ivList;
    @NonNull
    public final android.widget.ImageButton ivPlusMinus;
    @NonNull
    public final android.widget.ImageButton ivTakePhoto;

    /**
     * Buttons are taken in the order home, list, plus-minus, take-photo, and BottomBarBindingImpl
     * passes slots 1 to 4 in that same order.
     */
    protected BottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton ivHome
        , android.widget.ImageButton ivList
        , android.widget.ImageButton ivPlusMinus
        , android.widget.ImageButton ivTakePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHome = ivHome;
        this.ivList = ivList;
        this.ivPlusMinus = ivPlusMinus;
        this.ivTakePhoto = ivTakePhoto;
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflation unchanged; with attachToRoot true the bar is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomBarBinding)ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the inflated bar is detached and gets no parent layout params.
        return (BottomBarBinding)ViewDataBinding.<BottomBarBinding>inflateInternal(inflater, R.layout.bottom_bar, null, false, bindingComponent);
    }
    public static BottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of bottom_bar for the cast to succeed.
        return (BottomBarBinding)bind(bindingComponent, view, R.layout.bottom_bar);
    }

}
