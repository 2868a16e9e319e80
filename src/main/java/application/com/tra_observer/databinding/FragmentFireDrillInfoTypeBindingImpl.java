/*
 * Builds the concrete binding for the fire drill info layout. A static table gives each view id a
 * slot number, mapBindings walks the root hierarchy and fills a 43-entry array by those slots, and
 * the private constructor casts each slot into the matching superclass field. Slot 0 holds the
 * root ScrollView, which is kept in its own field. The layout declares no variables and no
 * observed fields, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings does nothing but clear the flags.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.R;

public class FragmentFireDrillInfoTypeBindingImpl extends FragmentFireDrillInfoTypeBinding  {

    /**
     * sIncludes is null because this layout has no included binding layouts, so mapBindings
     * creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns, so the number given to
        // a view here must equal the index the constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activationContainer, 1);
        sViewsWithIds.put(R.id.activationDate, 2);
        sViewsWithIds.put(R.id.activationDateSet, 3);
        sViewsWithIds.put(R.id.btnActivationDateSet, 4);
        sViewsWithIds.put(R.id.endingContainer, 5);
        sViewsWithIds.put(R.id.endingDate, 6);
        sViewsWithIds.put(R.id.endingDateSet, 7);
        sViewsWithIds.put(R.id.btnendingDateSe, 8);
        sViewsWithIds.put(R.id.coordinatorContainer, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.coordinatorSet, 11);
        sViewsWithIds.put(R.id.fdContainer, 12);
        sViewsWithIds.put(R.id.fdTitle, 13);
        sViewsWithIds.put(R.id.fdName, 14);
        sViewsWithIds.put(R.id.fdNameSet, 15);
        sViewsWithIds.put(R.id.fdTime, 16);
        sViewsWithIds.put(R.id.fdTimeSet, 17);
        sViewsWithIds.put(R.id.btnFdTimeSet, 18);
        sViewsWithIds.put(R.id.securityContainer, 19);
        sViewsWithIds.put(R.id.securityTitle, 20);
        sViewsWithIds.put(R.id.securityName, 21);
        sViewsWithIds.put(R.id.securityNameSet, 22);
        sViewsWithIds.put(R.id.securityTime, 23);
        sViewsWithIds.put(R.id.securityTimeSet, 24);
        sViewsWithIds.put(R.id.btnSecurityTimeSet, 25);
        sViewsWithIds.put(R.id.companyContainer, 26);
        sViewsWithIds.put(R.id.companyTitle, 27);
        sViewsWithIds.put(R.id.companyName, 28);
        sViewsWithIds.put(R.id.companyNameSet, 29);
        sViewsWithIds.put(R.id.companyTime, 30);
        sViewsWithIds.put(R.id.companyTimeSet, 31);
        sViewsWithIds.put(R.id.btnCompanyTimeSet, 32);
        sViewsWithIds.put(R.id.emContainer, 33);
        sViewsWithIds.put(R.id.emTitle, 34);
        sViewsWithIds.put(R.id.emName, 35);
        sViewsWithIds.put(R.id.emNameSet, 36);
        sViewsWithIds.put(R.id.emTime, 37);
        sViewsWithIds.put(R.id.emTimeSet, 38);
        sViewsWithIds.put(R.id.btnEmTimeSet, 39);
        sViewsWithIds.put(R.id.listContainer, 40);
        sViewsWithIds.put(R.id.listNames, 41);
        sViewsWithIds.put(R.id.listNamesSet, 42);
    }
    /**
     * The root is not among the superclass fields, so this subclass keeps it here.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public FragmentFireDrillInfoTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: slot 0 for the root plus the 42 ids in sViewsWithIds. A slot
        // number above 42 in the table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentFireDrillInfoTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btnCompanyTimeSet is the fifth view parameter, and sViewsWithIds maps
        // R.id.btnCompanyTimeSet to 32, so bindings[32] goes in fifth place, cast to ImageButton.
        // The 0 is _localFieldCount, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[2]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[8]
            , (android.support.v7.widget.CardView) bindings[26]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[28]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[29]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[30]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[31]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[27]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[9]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[11]
            , (android.support.v7.widget.CardView) bindings[33]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[35]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[36]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[37]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[38]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[34]
            , (android.support.v7.widget.CardView) bindings[5]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[6]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[12]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[14]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[15]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[16]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[17]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[13]
            , (android.support.v7.widget.CardView) bindings[40]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[41]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[42]
            , (android.support.v7.widget.CardView) bindings[19]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[21]
            , (application.com.tra_observer.util.customviews.AutoResizableEditText) bindings[22]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[23]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[24]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[20]
            );
        // The root carried a tag that let mapBindings place it in slot 0, and the tag is cleared
        // once read. setRootTag then stores this binding on the root so DataBindingUtil.getBinding
        // can find it later.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Ends by marking the binding dirty, so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
