/*
 * Callbacks a report screen offers: success messages, the contacts tree list, a multi-choice
 * picker for local contacts by type, and string lookup by resource id.
 */
package application.com.tra_observer.ui.fragment.reports.core;

import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.core.view.CoreView;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;
import application.com.tra_observer.ui.fragment.reports.models.LocalContact;

import java.util.List;

public interface ReportView extends CoreView {

  void showSuccessAction();

  void showSuccessActionWithBack();

  void sendReportAfterCreateAction();

  void setContactsList(List<ContactModel> contacts);

  void showChooseContactDialog(List<LocalContact> result, LocalContactType type);

  String getResourceString(int msg);
}
