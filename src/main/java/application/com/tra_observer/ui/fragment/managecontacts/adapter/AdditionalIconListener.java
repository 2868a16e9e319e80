/*
 * Callback through which the contacts list hands over the row whose plus icon was tapped.
 */
package application.com.tra_observer.ui.fragment.managecontacts.adapter;

import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;

public interface AdditionalIconListener {
    void onAdditionalIconClicked(ContactModel contactModel);
}
