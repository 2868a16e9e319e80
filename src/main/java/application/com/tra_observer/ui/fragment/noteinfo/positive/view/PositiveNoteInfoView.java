/*
 * Declares the callbacks a presenter uses to drive the positive note info screen. They fill
 * fields, attachments, floor levels, zones and departments from loaded data, set the staff
 * knowledge flag, and navigate to categories, sub-questions, attachments, the main menu or back.
 */
package application.com.tra_observer.ui.fragment.noteinfo.positive.view;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface PositiveNoteInfoView extends CoreView{
    void getActualList();

    void setAttachmentList(NoteResponse noteResponse);

    void removeAttachment();

    void setFields(NoteResponse noteResponse);

    void setFloorLevel(List<BaseIdModel> floorLevels);

    void setZones(List<ZoneModel> zoneList);

    void openCategories();

    void setDepartments(List<BaseUuidModel> items);

    void goToMainMenu();

    void setStaffKnowledgeFlag(boolean staffKnowledge);

    void onBackPressed();

    void openSubQuestionsScreen();

    void openAttachmentScreen();
}
