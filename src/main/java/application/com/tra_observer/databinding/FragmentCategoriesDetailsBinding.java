/*
 * Holds typed references to the views of the fragment_categories_details layout and two bindable
 * flags, and offers static inflate and bind factories for that layout. Every factory ends in the
 * data binding library's inflateInternal or bind with this layout's resource id and casts the
 * result to this type, so the layout must map to a concrete subclass of it. The constructor takes
 * views already found by that subclass and registers the included bottom bar binding as contained.
 * The two flags are written only through abstract setters that the subclass implements, and read
 * back through plain getters.
 */
package application.com.tra_observer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCategoriesDetailsBinding extends ViewDataBinding {
    @NonNull
    public final BottomBarBinding bottomBar;

    @NonNull
    public final LinearLayout bottomBarContainer;

    @NonNull
    public final CircleImageView btnTimerStart;

    @NonNull
    public final CircleImageView btnTimerStop;

    @NonNull
    public final LinearLayout linearMainForm;

    @NonNull
    public final LinearLayout posNeg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final LinearLayout timerContainer;

    @NonNull
    public final AutoResizableTextView tvNegTitle;

    @NonNull
    public final AutoResizableTextView tvPosTitle;

    @NonNull
    public final TextView tvTimerValue;

    /**
     * Read by getIsShowYesNo; like mIsNPSG it stays false until the concrete setter writes it,
     * since Java defaults a boolean field to false.
     */
    @Bindable
    protected boolean mIsShowYesNo;

    @Bindable
    protected boolean mIsNPSG;

    protected FragmentCategoriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               BottomBarBinding bottomBar, LinearLayout bottomBarContainer, CircleImageView btnTimerStart,
                                               CircleImageView btnTimerStop, LinearLayout linearMainForm, LinearLayout posNeg,
                                               RecyclerView rv, LinearLayout timerContainer, AutoResizableTextView tvNegTitle,
                                               AutoResizableTextView tvPosTitle, TextView tvTimerValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // Must follow the assignment: setContainedBinding makes this binding the container of the
        // bottom bar binding, so rebinds the bottom bar requests are scheduled through this one.
        setContainedBinding(this.bottomBar);
        this.bottomBarContainer = bottomBarContainer;
        this.btnTimerStart = btnTimerStart;
        this.btnTimerStop = btnTimerStop;
        this.linearMainForm = linearMainForm;
        this.posNeg = posNeg;
        this.rv = rv;
        this.timerContainer = timerContainer;
        this.tvNegTitle = tvNegTitle;
        this.tvPosTitle = tvPosTitle;
        this.tvTimerValue = tvTimerValue;
    }

    /**
     * Abstract, so storing the value and refreshing views is up to the concrete subclass; the
     * getter below only returns the protected field.
     */
    public abstract void setIsShowYesNo(boolean isShowYesNo);

    public boolean getIsShowYesNo() {
        return mIsShowYesNo;
    }

    public abstract void setIsNPSG(boolean isNPSG);

    public boolean getIsNPSG() {
        return mIsNPSG;
    }

    @NonNull
    public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true the inflated views are added to root, but the
        // returned binding still belongs to the layout's own root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCategoriesDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached anywhere and gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCategoriesDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories_details, null, false, component);
    }

    public static FragmentCategoriesDetailsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_categories_details layout for the cast in the
        // two-argument overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCategoriesDetailsBinding) bind(component, view, R.layout.fragment_categories_details);
    }
}
