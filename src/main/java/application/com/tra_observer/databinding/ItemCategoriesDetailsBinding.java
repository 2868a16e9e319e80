/*
 * Declares the view handles and three boolean binding variables for the item_categories_details
 * layout, together with the static entry points that create a binding for it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads inflate R.layout.item_categories_details or bind an existing view,
 * then cast the result to this type. The getters only read the protected fields, while the
 * abstract setters are where a subclass stores a new value and schedules a rebind.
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
import android.widget.RelativeLayout;

import application.com.tra_observer.R;
import application.com.tra_observer.util.customviews.AutoResizableTextView;

public abstract class ItemCategoriesDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AutoResizableTextView mainText;

    @NonNull
    public final RelativeLayout monthToDateContainer;

    @NonNull
    public final AutoResizableTextView monthToDateNegativeAbridged;

    @NonNull
    public final AutoResizableTextView monthToDateNegativeCount;

    @NonNull
    public final AutoResizableTextView monthToDatePositiveAbridged;

    @NonNull
    public final AutoResizableTextView monthToDatePositiveCount;

    @NonNull
    public final ImageButton naMinusButton;

    @NonNull
    public final ImageButton naPlusButton;

    @NonNull
    public final AutoResizableTextView naTitle;

    @NonNull
    public final ImageButton plusButton;

    @NonNull
    public final ImageButton plusButtonNegative;

    @NonNull
    public final ImageView references;

    @NonNull
    public final AutoResizableTextView tvNaCount;

    @NonNull
    public final AutoResizableTextView tvNegativeCountInCircle;

    @NonNull
    public final AutoResizableTextView tvPositiveCountInCircle;

    /**
     * The binding pass reads these three flags; writing them directly instead of through the
     * setters does not schedule a rebind.
     */
    @Bindable
    protected boolean mIsNPSG;

    @Bindable
    protected boolean mIsNAEnabled;

    @Bindable
    protected boolean mIsShowNA;

    /**
     * Receives the views from a subclass already located, in a fixed order, and stores them;
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected ItemCategoriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AutoResizableTextView mainText, RelativeLayout monthToDateContainer, AutoResizableTextView monthToDateNegativeAbridged,
                                           AutoResizableTextView monthToDateNegativeCount, AutoResizableTextView monthToDatePositiveAbridged, AutoResizableTextView monthToDatePositiveCount,
                                           ImageButton naMinusButton, ImageButton naPlusButton, AutoResizableTextView naTitle,
                                           ImageButton plusButton, ImageButton plusButtonNegative, ImageView references,
                                           AutoResizableTextView tvNaCount, AutoResizableTextView tvNegativeCountInCircle,
                                           AutoResizableTextView tvPositiveCountInCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainText = mainText;
        this.monthToDateContainer = monthToDateContainer;
        this.monthToDateNegativeAbridged = monthToDateNegativeAbridged;
        this.monthToDateNegativeCount = monthToDateNegativeCount;
        this.monthToDatePositiveAbridged = monthToDatePositiveAbridged;
        this.monthToDatePositiveCount = monthToDatePositiveCount;
        this.naMinusButton = naMinusButton;
        this.naPlusButton = naPlusButton;
        this.naTitle = naTitle;
        this.plusButton = plusButton;
        this.plusButtonNegative = plusButtonNegative;
        this.references = references;
        this.tvNaCount = tvNaCount;
        this.tvNegativeCountInCircle = tvNegativeCountInCircle;
        this.tvPositiveCountInCircle = tvPositiveCountInCircle;
    }

    /**
     * Implementations store the value and request a rebind; the matching getter returns whatever
     * was last stored, which is false until a value is set.
     */
    public abstract void setIsNPSG(boolean isNPSG);

    public boolean getIsNPSG() {
        return mIsNPSG;
    }

    public abstract void setIsNAEnabled(boolean isNAEnabled);

    public boolean getIsNAEnabled() {
        return mIsNAEnabled;
    }

    public abstract void setIsShowNA(boolean isShowNA);

    public boolean getIsShowNA() {
        return mIsShowNA;
    }

    @NonNull
    public static ItemCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCategoriesDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_categories_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCategoriesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ItemCategoriesDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_categories_details, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * item_categories_details.
     */
    public static ItemCategoriesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCategoriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCategoriesDetailsBinding) bind(component, view, R.layout.item_categories_details);
    }
}
