/*
 * Contract a presenter uses to drive the negative-note screen. It fills the screen with a note and
 * its attachments, the options for each dropdown with the index to preselect, the building
 * contacts, departments, zones, floors, required-field ids and inspection fields. It also triggers
 * navigation to categories, attachments, the email report, sub-questions, home or back. Extending
 * CoreView adds the members shared by all views.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.view;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.api.model.note.response.DropDownsForNegativeNoteResponse;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface NegativeNoteView extends CoreView {

    void setDropDownListeners();
    void setViewElements(NoteResponse note);
    void setBuildingContacts(List<ContactsResponse> contacts);
    void setDepartments(List<BaseUuidModel> departments);
    void setZones(List<ZoneModel> zones);
    void setFloorLevel(List<BaseIdModel> floors);
    /**
     * Passes the risk levels together with position, the index to select, and defaultRiskLevelId,
     * the default risk level's id (0 when there is none).
     */
    void setRiskLevelList(List<String> riskLevelList, int position, int defaultRiskLevelId);
    /**
     * currentPosition is the index within the given list to select; the next three setters follow
     * the same pattern.
     */
    void setBehaviorBasedFactorList(List<String> behaviorBasedFactorList, int currentPosition);
    void setActionRequiredList(List<String> actionRequiredList, int currentPosition);
    void setActionTakenList(List<String> actionTakenList, int currentPosition);
    /**
     * Besides the list and index, passes a separate string value for the field; setCorrectedByList
     * has the same shape.
     */
    void setAssignedToList(List<String> assignedToList, int currentPosition, String assignedValue);
    void setCorrectedByList(List<String> correctedByList, int currentPosition, String correctedValue);
    void setStaffKnowledgeFlag(boolean isUnique);
    /**
     * Ids are passed as Double values rather than integers.
     */
    void setRequiredFieldsIds(List<Double> ids);
    void getActualList();
    void getNegativeNote();
    void setInitialNoteRequest();
    void prepareNegativeRequest();
    void setAttachmentsList(NoteResponse note);
    void openCategories();
    void setupInspectionFields(InspectionResponse inspection);
    void setDefaultViewElements();
    void openAttachmentScreen();
    void onBackPressed();
    void openEmailReport();
    void setDropDowns(DropDownsForNegativeNoteResponse dropDowns);
    void openSubQuestionsScreen();
    /**
     * isEnabled controls whether the work-order feature is shown, and isFieldRequired whether its
     * field must be filled.
     */
    void showWorkOrderFeature(boolean isEnabled, boolean isFieldRequired);
    void openHome();
    void removeAttachment();
    /**
     * Resolves a string resource id to its text on the view's side.
     */
    String getResourceString(int resId);
}
