/*
 * Drives three views of the inspection summary layout from three boolean variables and passes the
 * remaining mapped views to the superclass. Each setter stores its value, sets its own dirty bit,
 * notifies a property id and schedules a rebind. setVariable routes ids 10, 5 and 9 to those
 * setters. executeBindings takes and clears the dirty word, then recomputes only the outputs whose
 * inputs changed: the two findings label texts in mboundView1 and mboundView2, and the visibility
 * of mboundView3. When IsNPSG is true it overrides both other flags, so the labels show yes/no
 * text and the NA row is visible.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentInspectionSummaryBindingImpl extends FragmentInspectionSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slot 0 is the root and slots 1 to 3 are unnamed bound views, so
        // only slots 4 to 20 are listed by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_info, 4);
        sViewsWithIds.put(R.id.project_name_tv, 5);
        sViewsWithIds.put(R.id.manage_contacts_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.department_layout, 8);
        sViewsWithIds.put(R.id.department_tv, 9);
        sViewsWithIds.put(R.id.total_findings_container, 10);
        sViewsWithIds.put(R.id.findings_tv, 11);
        sViewsWithIds.put(R.id.positive_findings_tv, 12);
        sViewsWithIds.put(R.id.negative_findings_wrapper, 13);
        sViewsWithIds.put(R.id.negative_findings_tv, 14);
        sViewsWithIds.put(R.id.na_findings_tv, 15);
        sViewsWithIds.put(R.id.reviewed_with_progress, 16);
        sViewsWithIds.put(R.id.reviewed_with_input, 17);
        sViewsWithIds.put(R.id.buttons_container, 18);
        sViewsWithIds.put(R.id.view_report_btn, 19);
        sViewsWithIds.put(R.id.email_report_btn, 20);
    }
    // views
    @NonNull
    private final application.com.tra_observer.util.customviews.AutoResizableTextView mboundView1;
    /**
     * Slot 2 gets the negative label text; mboundView1, in slot 1, gets the positive one.
     */
    @NonNull
    private final application.com.tra_observer.util.customviews.AutoResizableTextView mboundView2;
    /**
     * Slot 3 is shown or hidden by the NA visibility rule in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * The 21 covers slots 0 to 20.
     */
    public FragmentInspectionSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInspectionSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means nothing is observed, which is why onFieldChange returns false.
        // rootContainer receives bindings[0], the root itself. Each cast must match the real view
        // type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[9]
            , (application.com.tra_observer.util.customviews.AutoResizableTextButton) bindings[20]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[11]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[6]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[15]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (application.com.tra_observer.util.customviews.AutoResizableTextButton) bindings[19]
            );
        // The three unnamed bound views are kept privately because only executeBindings writes to
        // them.
        this.mboundView1 = (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // This comes last, so every field is set before the first pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 3 (0x8) means full invalidation, and assigning it replaces earlier bits. Because 0x8
     * lies inside both the 0xb and 0xe masks, the next pass recomputes the label texts and the NA
     * visibility.
     */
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

    /**
     * The cast unboxes the value, so a null or non-Boolean value throws. An id other than 10, 5 or
     * 9 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setIsShowYesNo((boolean) variable);
        }
        else if (5 == variableId) {
            setIsNPSG((boolean) variable);
        }
        else if (9 == variableId) {
            setIsNAEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0 and notifies property 10. The rebind is only scheduled here,
     * not run, so the views update later.
     */
    @Override
    public void setIsShowYesNo(boolean IsShowYesNo) {
        this.mIsShowYesNo = IsShowYesNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets bit 1, which lies in both masks, because IsNPSG feeds the label texts and the NA
     * visibility.
     */
    @Override
    public void setIsNPSG(boolean IsNPSG) {
        this.mIsNPSG = IsNPSG;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 2, which appears only in the 0xe mask, so this change updates only the NA
     * visibility.
     */
    @Override
    public void setIsNAEnabled(boolean IsNAEnabled) {
        this.mIsNAEnabled = IsNAEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The flags are taken and cleared under the lock. The three inputs are then read once into
     * locals that the following steps may overwrite.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsShowYesNo = mIsShowYesNo;
        boolean IsNPSG = mIsNPSG;
        boolean IsNAEnabled = mIsNAEnabled;
        java.lang.String negativeText = null;
        java.lang.String positiveText = null;
        int naVisibility = 0;

        // The mask 0xf covers the four input bits. Bits 0x10 and above only record which side of
        // each condition was taken and are not read again in this method.
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xe covers IsNPSG, IsNAEnabled and invalidation, the inputs of the NA
                // visibility. Mask 0xb covers IsShowYesNo, IsNPSG and invalidation, the inputs of
                // the label texts.
                if (((dirtyFlags & 0xeL) != 0)) {
                    dirtyFlags |= IsNPSG ? 0x20L : 0x10L;
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                    dirtyFlags |= IsNPSG ? 0x800L : 0x400L;
                }
        }

        // Example: IsNPSG true and IsNAEnabled false give an effective true and View.VISIBLE; both
        // false give View.GONE. Only the local is overwritten, so the stored field keeps the
        // caller's value.
        if ((dirtyFlags & 0xeL) != 0) {

                // read IsNPSG ? true : IsNAEnabled
                IsNAEnabled = IsNPSG ? true : IsNAEnabled;
                if (((dirtyFlags & 0xeL) != 0)) {
                    dirtyFlags |= IsNAEnabled ? 0x80L : 0x40L;
                }


                // read IsNAEnabled ? View.VISIBLE : View.GONE
                naVisibility = ((IsNAEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: IsNPSG is true and only setIsShowYesNo(false) ran. The dirty word 0x1 hits mask
        // 0xb, the effective flag becomes true, and the negative text is R.string.no.
        if ((dirtyFlags & 0xbL) != 0) {

                // read IsNPSG ? true : IsShowYesNo
                IsShowYesNo = IsNPSG ? true : IsShowYesNo;
                if (((dirtyFlags & 0xbL) != 0)) {
                    dirtyFlags |= IsShowYesNo ? 0x200L : 0x100L;
                }
                if (((dirtyFlags & 0xbL) != 0)) {
                    dirtyFlags |= IsShowYesNo ? 0x2000L : 0x1000L;
                }


                // read IsShowYesNo ? @string/no : @string/negative_findings
                negativeText = ((IsShowYesNo) ? (mboundView2.getResources().getString(R.string.no)) : (mboundView2.getResources().getString(R.string.negative_findings)));
        }
        // With the same effective flag, the positive text is R.string.yes when it is true and
        // R.string.positive_findings when it is false. The string is loaded from mboundView1's
        // resources.
        if ((dirtyFlags & 0xbL) != 0) {

                // read IsShowYesNo ? @string/yes : @string/positive_findings
                positiveText = ((IsShowYesNo) ? (mboundView1.getResources().getString(R.string.yes)) : (mboundView1.getResources().getString(R.string.positive_findings)));
        }
        // The labels change only when a 0xb input changed. A pass caused only by setIsNAEnabled
        // (0x4) skips this and leaves both texts as they were.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positiveText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, negativeText);
        }
        // A pass caused only by setIsShowYesNo (0x1) skips this, because 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(naVisibility);
        }
    }

    /**
     * With no observed fields registered, no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsShowYesNo
        flag 1 (0x2L): IsNPSG
        flag 2 (0x4L): IsNAEnabled
        flag 3 (0x8L): null
        flags 4-13 (0x10L-0x2000L): branches taken in the conditional expressions
    flag mapping end*/
}
