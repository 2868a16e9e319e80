/*
 * Drives the N/A controls of a category details row from three booleans. Each setter stores its
 * value, sets its own dirty bit (0x1 isNPSG, 0x2 isNAEnabled, 0x4 isShowNA), notifies the property
 * and requests a rebind; invalidateAll sets 0x8. executeBindings then takes and clears the bits
 * under the lock. Depending on which bits were set, it updates the icons and clickability of the
 * minus and plus buttons and the visibility of mboundView1.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class ItemCategoriesDetailsBindingImpl extends ItemCategoriesDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen views are found by id and placed at slots 4 to 16; slots 0 to 3 hold the root,
     * mboundView1 and the two N/A buttons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_text, 4);
        sViewsWithIds.put(R.id.references, 5);
        sViewsWithIds.put(R.id.na_title, 6);
        sViewsWithIds.put(R.id.tv_na_count, 7);
        sViewsWithIds.put(R.id.month_to_date_container, 8);
        sViewsWithIds.put(R.id.month_to_date_positive_abridged, 9);
        sViewsWithIds.put(R.id.month_to_date_positive_count, 10);
        sViewsWithIds.put(R.id.month_to_date_negative_abridged, 11);
        sViewsWithIds.put(R.id.month_to_date_negative_count, 12);
        sViewsWithIds.put(R.id.tv_positive_count_in_circle, 13);
        sViewsWithIds.put(R.id.plus_button, 14);
        sViewsWithIds.put(R.id.tv_negative_count_in_circle, 15);
        sViewsWithIds.put(R.id.plus_button_negative, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ItemCategoriesDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCategoriesDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[11]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[12]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[9]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[6]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[7]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[15]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only views that are not located by id have their tags reset here.
        this.naMinusButton.setTag(null);
        this.naPlusButton.setTag(null);
        setRootTag(root);
        // Forces a first pass with bit 0x8, which matches both masks in executeBindings, so all
        // four bound views are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values for ids 5, 9 and 1 are unboxed to boolean, so a null or non-Boolean value throws;
        // any other id is ignored and the method returns false.
        if (5 == variableId) {
            setIsNPSG((boolean) variable);
        }
        else if (9 == variableId) {
            setIsNAEnabled((boolean) variable);
        }
        else if (1 == variableId) {
            setIsShowNA((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNPSG(boolean IsNPSG) {
        this.mIsNPSG = IsNPSG;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIsNAEnabled(boolean IsNAEnabled) {
        this.mIsNAEnabled = IsNAEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsShowNA(boolean IsShowNA) {
        this.mIsShowNA = IsShowNA;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together under the lock; a setter that runs after this
        // point marks its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNPSG = mIsNPSG;
        boolean isNAEnabled = mIsNAEnabled;
        boolean isShowNA = mIsShowNA;
        // Holds the clickable state for both N/A buttons; it is assigned only under the 0xa mask,
        // the same mask under which it is applied.
        boolean colorStateListIsNaEnabledJavaLangObjectNullColorStateListColorStateListIsNaEnabledJavaLangObjectNull = false;
        android.graphics.drawable.Drawable naEnabledNaDisabledIsNaEnabledDrawableIcPlusBlueDrawableIcPlusGray = null;
        android.graphics.drawable.Drawable naEnabledNaDisabledIsNaEnabledDrawableIcMinusBlueDrawableIcMinusGray = null;
        int isShowNARelativeLayoutVISIBLERelativeLayoutGONE = 0;

        // 0xa means isNAEnabled changed or a full refresh was requested. The icons and
        // clickability use the raw isNAEnabled, read before the promotion below; for example,
        // isNAEnabled false gives ic_plus_gray, ic_minus_gray and non-clickable buttons.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read isNaEnabled ? @drawable/ic_plus_blue : @drawable/ic_plus_gray
                    naEnabledNaDisabledIsNaEnabledDrawableIcPlusBlueDrawableIcPlusGray = getDrawableFromResource(naPlusButton, isNAEnabled ? R.drawable.ic_plus_blue : R.drawable.ic_plus_gray);
                    // read isNaEnabled ? @drawable/ic_minus_blue : @drawable/ic_minus_gray
                    naEnabledNaDisabledIsNaEnabledDrawableIcMinusBlueDrawableIcMinusGray = getDrawableFromResource(naMinusButton, isNAEnabled ? R.drawable.ic_minus_blue : R.drawable.ic_minus_gray);
                    // read isNaEnabled
                    colorStateListIsNaEnabledJavaLangObjectNullColorStateListColorStateListIsNaEnabledJavaLangObjectNull = isNAEnabled;
        }
        // 0xf matches any bit. The promotion changes only local copies: isNPSG true forces
        // isShowNA, which in turn forces isNAEnabled. So with isNPSG true and both others false
        // the row becomes VISIBLE, while the buttons, if they are redrawn in this pass, keep the
        // gray, non-clickable state computed above.
        if ((dirtyFlags & 0xfL) != 0) {



                // the N/A row shows for NPSG, when requested, or when N/A is enabled
                if (isNPSG) {
                        isShowNA = true;
                }
                if (isShowNA) {
                        isNAEnabled = true;
                }
                // read isNAEnabled ? View.VISIBLE : View.GONE
                isShowNARelativeLayoutVISIBLERelativeLayoutGONE = ((isNAEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView1.setVisibility(isShowNARelativeLayoutVISIBLERelativeLayoutGONE);
        }
        // Uses the same 0xa mask as the first block, so the drawables applied here are never the
        // null defaults.
        if ((dirtyFlags & 0xaL) != 0) {
            this.naMinusButton.setClickable(colorStateListIsNaEnabledJavaLangObjectNullColorStateListColorStateListIsNaEnabledJavaLangObjectNull);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.naMinusButton, naEnabledNaDisabledIsNaEnabledDrawableIcMinusBlueDrawableIcMinusGray);
            this.naPlusButton.setClickable(colorStateListIsNaEnabledJavaLangObjectNullColorStateListColorStateListIsNaEnabledJavaLangObjectNull);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.naPlusButton, naEnabledNaDisabledIsNaEnabledDrawableIcPlusBlueDrawableIcPlusGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNPSG
        flag 1 (0x2L): isNAEnabled
        flag 2 (0x4L): isShowNA
        flag 3 (0x8L): null
    flag mapping end*/
}
