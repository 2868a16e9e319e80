/*
 * Turns the four boolean flags into VISIBLE or GONE states on five containers of the report
 * layout. Construction maps the layout's views into a 21-slot array, hands them to the parent
 * constructor, clears the mapping tags and calls invalidateAll so the first pass applies every
 * flag. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock, notifies
 * listeners and requests a rebind. executeBindings later takes and clears those bits, derives a
 * visibility per flag, and calls setVisibility only on containers whose inputs changed. Every read
 * and write of mDirtyFlags is synchronized on this; the flag fields are written outside the lock.
 */
package application.com.tra_observer.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import application.com.tra_observer.R;

@SuppressWarnings("unchecked")
public class FragmentReportBindingImpl extends FragmentReportBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 20 of the bindings array; slots 0 to 5 (the root and
        // the five containers with bound visibility) are not listed here and are found through
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_scroll_view, 6);
        sViewsWithIds.put(R.id.project_info, 7);
        sViewsWithIds.put(R.id.tv_project_name, 8);
        sViewsWithIds.put(R.id.date_tv, 9);
        sViewsWithIds.put(R.id.tvTopicText, 10);
        sViewsWithIds.put(R.id.tvEmailOrSmsTo, 11);
        sViewsWithIds.put(R.id.contacts, 12);
        sViewsWithIds.put(R.id.check_send_sms, 13);
        sViewsWithIds.put(R.id.inputPhone, 14);
        sViewsWithIds.put(R.id.addPhoneBtn, 15);
        sViewsWithIds.put(R.id.checkSendEmail, 16);
        sViewsWithIds.put(R.id.inputEmail, 17);
        sViewsWithIds.put(R.id.addEmailBtn, 18);
        sViewsWithIds.put(R.id.buttons_container, 19);
        sViewsWithIds.put(R.id.send_btn, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: indices 0 through 20, the largest being 20 for send_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched; each argument is a fixed
        // slot, for example slot 18 becomes addEmailBtn and slot 1 becomes messageTypes.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[18]
            , (android.support.v7.widget.AppCompatImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[6]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (application.com.tra_observer.util.customviews.tokencomplete.ContactTokenCompleteTextView) bindings[17]
            , (application.com.tra_observer.util.customviews.tokencomplete.ContactTokenCompleteTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (application.com.tra_observer.util.customviews.AutoResizableTextButton) bindings[20]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[11]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[8]
            , (application.com.tra_observer.util.customviews.AutoResizableTextView) bindings[10]
            );
        // Clears the tags on the views located by tag (slots 0 to 5) once they have been mapped.
        this.emailContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTypes.setTag(null);
        this.newEmail.setTag(null);
        this.newPhone.setTag(null);
        this.phoneContainer.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look it up from the root view.
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x10 is in every mask executeBindings tests (0x11,
                // 0x12, 0x14, 0x18, 0x1c), so this alone makes all five containers update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id routes to one setter and unboxes the value, so a null or non-Boolean
        // variable for a matching id throws; any other id returns false and changes nothing.
        if (11 == variableId) {
            setAddEmail((boolean) variable);
        }
        else if (4 == variableId) {
            setAddPhone((boolean) variable);
        }
        else if (3 == variableId) {
            setSendSms((boolean) variable);
        }
        else if (2 == variableId) {
            setSendEmail((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddEmail(boolean AddEmail) {
        this.mAddEmail = AddEmail;
        synchronized(this) {
            // Bit 0x1 together with 0x10 forms mask 0x11, which guards only the newEmail update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The rebind is requested after the bit is set, so the scheduled pass sees it.
        super.requestRebind();
    }
    @Override
    public void setAddPhone(boolean AddPhone) {
        this.mAddPhone = AddPhone;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, which only newPhone reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSendSms(boolean SendSms) {
        this.mSendSms = SendSms;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x14 for phoneContainer and mask 0x1c for messageTypes, since
            // sendSms also enters the combined test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSendEmail(boolean SendEmail) {
        this.mSendEmail = SendEmail;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x18 for emailContainer and mask 0x1c for messageTypes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step; a setter that runs afterwards leaves
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each flag once so every value derived in this pass comes from the same snapshot.
        boolean addEmail = mAddEmail;
        boolean addPhone = mAddPhone;
        boolean sendSms = mSendSms;
        boolean sendEmail = mSendEmail;
        // These stay 0 when their mask is clean, but each is applied under the same mask it is
        // computed under, so the default never reaches a view.
        int addEmailViewVISIBLEViewGONE = 0;
        int addPhoneViewVISIBLEViewGONE = 0;
        int sendSmsViewVISIBLEViewGONE = 0;
        int sendEmailViewVISIBLEViewGONE = 0;
        int sendSmsTrueSendEmailViewVISIBLEViewGONE = 0;
        boolean sendSmsTrueSendEmail = false;

        if ((dirtyFlags & 0x11L) != 0) {
        if((dirtyFlags & 0x11L) != 0) {
            if(addEmail) {
                    // Bits 0x20 and above are set only in the local copy, which is discarded when
                    // the method returns, so they never reach mDirtyFlags.
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


            // read addEmail ? VISIBLE : GONE
            addEmailViewVISIBLEViewGONE = ((addEmail) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
        if((dirtyFlags & 0x12L) != 0) {
            if(addPhone) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


            // read addPhone ? VISIBLE : GONE
            addPhoneViewVISIBLEViewGONE = ((addPhone) ? (View.VISIBLE) : (View.GONE));
        }
        // This block runs under 0x1c, so a change to sendEmail alone also enters it; the inner
        // 0x14 test keeps the phoneContainer value tied to sendSms or a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {
        if((dirtyFlags & 0x1cL) != 0) {
            if(sendSms) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x14L) != 0) {
            if(sendSms) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

            if ((dirtyFlags & 0x14L) != 0) {
                // read sendSms ? VISIBLE : GONE
                sendSmsViewVISIBLEViewGONE = ((sendSms) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
        if((dirtyFlags & 0x18L) != 0) {
            if(sendEmail) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


            // read sendEmail ? VISIBLE : GONE
            sendEmailViewVISIBLEViewGONE = ((sendEmail) ? (View.VISIBLE) : (View.GONE));
        }
        // flag 0x20 means sendSms is false, so sendEmail decides below
        if ((dirtyFlags & 0x20L) != 0) {
        if((dirtyFlags & 0x18L) != 0) {
            if(sendEmail) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        }
        // messageTypes shows when either channel is on: sendSms false and sendEmail true gives
        // true and VISIBLE, while both false gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read sendSms ? true : sendEmail
            sendSmsTrueSendEmail = ((sendSms) ? (true) : (sendEmail));
        if((dirtyFlags & 0x1cL) != 0) {
            if(sendSmsTrueSendEmail) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }


            // read sendSms ? true : sendEmail ? VISIBLE : GONE
            sendSmsTrueSendEmailViewVISIBLEViewGONE = ((sendSmsTrueSendEmail) ? (View.VISIBLE) : (View.GONE));
        }
        // Only containers whose mask matched are touched: after setSendSms alone (bit 0x4), masks
        // 0x14 and 0x1c match, so phoneContainer and messageTypes update while emailContainer,
        // newEmail and newPhone keep their current visibility.
        if ((dirtyFlags & 0x18L) != 0) {

            this.emailContainer.setVisibility(sendEmailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.messageTypes.setVisibility(sendSmsTrueSendEmailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.newEmail.setVisibility(addEmailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.newPhone.setVisibility(addPhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.phoneContainer.setVisibility(sendSmsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
