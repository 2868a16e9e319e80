/*
 * Binds the categories-details screen to two boolean variables, isShowYesNo and isNPSG, and keeps
 * an included bottom bar binding in step with it. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and, if any variable bit is set, chooses the text for the negative and positive title
 * views. The nested bottomBar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this binding, so callers only need to drive the outer
 * one.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.BR;
import application.com.tra_observer.R;

public class FragmentCategoriesDetailsBindingImpl extends FragmentCategoriesDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 12 indexed views. Slot 3, the bottom bar container, holds an include of
        // bottom_bar, and the include's binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"bottom_bar"},
            new int[] {4},
            new int[] {R.layout.bottom_bar});
        // Views that have an id but no bound expression get fixed slots 5 to 11, so mapBindings
        // can put them where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timer_container, 5);
        sViewsWithIds.put(R.id.btn_timer_start, 6);
        sViewsWithIds.put(R.id.btn_timer_stop, 7);
        sViewsWithIds.put(R.id.tv_timer_value, 8);
        sViewsWithIds.put(R.id.posNeg, 9);
        sViewsWithIds.put(R.id.linear_main_form, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCategoriesDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 12-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the bottom bar binding, which
        // onFieldChange handles. Slots 1 and 2 are the two title views that executeBindings
        // writes.
        super(bindingComponent, root, 1
            , (application.com.tra_observer.databinding.BottomBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[2]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views this binding writes to or owns. The root gets its own tag
        // through setRootTag below.
        this.bottomBarContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNegTitle.setTag(null);
        this.tvPosTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets both titles. Without this call, the
        // titles would keep their layout text until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xe mask in executeBindings, so a full invalidation
                // recomputes both titles.
                mDirtyFlags = 0x8L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bottom bar counts as pending here, even when this binding's
        // own flags are clear.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 10 and 5 match the ids the setters pass to notifyPropertyChanged. Any other id
        // leaves everything unchanged and returns false. A null value for either matching id fails
        // on the boolean unboxing cast.
        if (10 == variableId) {
            setIsShowYesNo((boolean) variable);
        }
        else if (5 == variableId) {
            setIsNPSG((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowYesNo(boolean IsShowYesNo) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIsShowYesNo = IsShowYesNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before scheduling the rebind. The rebind runs
        // executeBindings later; it does not run inside this call.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsNPSG(boolean IsNPSG) {
        this.mIsNPSG = IsNPSG;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom bar binding, is observed. Every other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((application.com.tra_observer.databinding.BottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(application.com.tra_observer.databinding.BottomBarBinding BottomBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. That bit lies outside the 0xe mask,
        // so it leads only to executeBindingsOn(bottomBar) and leaves the titles alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowYesNo = mIsShowYesNo;
        java.lang.String tvNegTitleTvNegSsTVNO = null;
        java.lang.String tvNegTitleTvNegSsTVNEG = null;
        java.lang.String tvPosTitleTvPosSsTVYES = null;
        boolean isNPSG = mIsNPSG;
        java.lang.String tvPosTitleTvPosSsTVPOS = null;

        // The 0xe mask covers bits 0x2, 0x4 and 0x8: a change to isShowYesNo, a change to isNPSG,
        // or a full invalidation. Bits 0x10 and higher are set only in the local copy.
        if ((dirtyFlags & 0xeL) != 0) {
                if(isNPSG) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // NPSG mode always shows yes/no titles
                if (isNPSG) {
                    // The override changes only the local copy; mIsShowYesNo keeps its stored
                    // value. For example, with isShowYesNo false and isNPSG true, the titles show
                    // R.string.yes and R.string.no.
                    isShowYesNo = true;
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if(isShowYesNo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Each title loads only the string for the chosen branch and leaves the other
                // null. The setText calls below test the same isShowYesNo, so the null string is
                // never the one passed.
                if(isShowYesNo) {
                    tvNegTitleTvNegSsTVNO = tvNegTitle.getResources().getString(R.string.no);
                }
                else {
                    tvNegTitleTvNegSsTVNEG = tvNegTitle.getResources().getString(R.string.negative_abridged);
                }
                if(isShowYesNo) {
                    tvPosTitleTvPosSsTVYES = tvPosTitle.getResources().getString(R.string.yes);
                }
                else {
                    tvPosTitleTvPosSsTVPOS = tvPosTitle.getResources().getString(R.string.positive_abridged);
                }
        }
        // Skipped when only bit 0x1 is dirty. In that case the titles keep whatever text they
        // already have.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegTitle, isShowYesNo ? tvNegTitleTvNegSsTVNO : tvNegTitleTvNegSsTVNEG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosTitle, isShowYesNo ? tvPosTitleTvPosSsTVYES : tvPosTitleTvPosSsTVPOS);
        }
        // Runs on every pass so that pending work in the included bottom bar is carried out even
        // when no title changed.
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): isShowYesNo
        flag 2 (0x4L): isNPSG
        flag 3 (0x8L): null
    flag mapping end*/
}
