/*
 * Contract the contacts presenter uses to reach its screen: resolving string resources and
 * delivering the loaded contact list for display.
 */
package application.com.tra_observer.ui.fragment.managecontacts.view;

import application.com.tra_observer.core.view.CoreView;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;

import java.util.List;

public interface ManageContactsView extends CoreView {

    String getResourceString(int resourceId);

    void setContactsList(List<ContactModel> contacts);

}
