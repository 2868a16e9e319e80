/*
 * View contract for the add-contact screen, adding a back-navigation hook to CoreView.
 */
package application.com.tra_observer.ui.fragment.managecontacts.view;

import application.com.tra_observer.core.view.CoreView;

public interface AddContactView extends CoreView {
    void onBackPressed();
}
