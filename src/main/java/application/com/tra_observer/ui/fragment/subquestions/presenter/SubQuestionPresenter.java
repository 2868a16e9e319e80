/*
 * Drives the sub-question screen for one note. loadScreenData combines the sub-questions for a
 * question with the fetched note through Observable.zip, marks the answers already stored on the
 * note as corrected, and hands the list to the view. Fetching the note also copies it into a
 * NoteRequest kept in the request field, turning nested models into id or uuid references.
 * updateNote later reuses that cached request, replaces only its response ids and sends it as an
 * edit.
 */
package application.com.tra_observer.ui.fragment.subquestions.presenter;

import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.note.request.ContactRequest;
import application.com.tra_observer.api.model.note.request.DropDownRequest;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.CorrectedByContactResponse;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.subquestion.Responses;
import application.com.tra_observer.api.model.subquestion.SubQuestions;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.RxTransformers;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SubQuestionPresenter extends CorePresenter<SubQuestionView> {
    private DataInteractor interactor;
    private PreferencesManager preferencesManager;
    /**
     * Edit payload built from the last loaded note; it is null until the note has been fetched
     * once.
     */
    private NoteRequest request;

    @Inject
    SubQuestionPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
        this.interactor = interactor;
        this.preferencesManager = preferencesManager;
    }

    public void updateNote(List<Integer> selectedID) {
        // Before a successful load nothing is sent and the view gets no callback.
        if (request != null) {
            // Every other field keeps the value copied from the loaded note; only the response ids
            // change.
            request.setResponses(selectedID);
            subscribe(interactor.editNote(request)
                    .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                    .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                    .subscribe(() -> getView().showNotesList(),
                            getView()::showError));
        }
    }

    public void loadScreenData(String noteUuid, String hospitalUuid, int questionId) {
        // zip emits only once both sources have emitted, pairing their first items; an error from
        // either source goes to showError instead.
        subscribe(Observable.zip(
                loadSubQuestion(hospitalUuid, questionId),
                loadSelectedAnswers(noteUuid),
                this::prepareQuestions)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setQuestionsLis,
                        getView()::showError));
    }

    private Observable<List<SubQuestions>> loadSubQuestion(String uuid, int question) {
        return interactor.getSubQuestionsForQuestion(uuid, question);
    }

    private Observable<List<Integer>> loadSelectedAnswers(String noteUuid) {
        // saveToCache runs inside the map chain, so the request cache is filled the moment the
        // note arrives and before its response ids are extracted.
        return interactor.getNote(noteUuid)
                .map(this::saveToCache)
                .map(NoteResponse::getResponses);
    }

    /**
     * Sets the corrected flag on every response whose id is in selectedAnswers and leaves other
     * flags untouched; for example, selected [4, 9] against response ids 3, 4 and 5 flags only 4,
     * and 9 is ignored. The same list is changed and returned.
     */
    private List<SubQuestions> prepareQuestions(List<SubQuestions> subQuestions,
                                                List<Integer> selectedAnswers) {
        for (Integer id : selectedAnswers) {
            for (SubQuestions question : subQuestions) {
                for (Responses answer : question.getResponses()) {
                    if (answer.getId() == id)
                        answer.setCorrected(true);
                }
            }
        }
        return subQuestions;
    }

    /**
     * Returns its input unchanged so it can sit in a map step while it fills the request field as
     * a side effect.
     */
    private NoteResponse saveToCache(NoteResponse noteResponse) {
        request = new NoteRequest();
        request.setLocation(noteResponse.getLocation());
        request.setDescription(noteResponse.getDescription());
        request.setCorrected(noteResponse.isCorrected());
        request.setNumberOfFindings(noteResponse.getNumberOfFindings());
        request.setCreatedTime(noteResponse.getCreatedTime());
        request.setEmployeeName(noteResponse.getEmployeeName());
        request.setRoom(noteResponse.getRoom());
        request.setUUID(noteResponse.getUUID());
        request.setInspectionUUID(noteResponse.getInspectionUUID());
        request.setCorrectedDate(noteResponse.getCorrectedDate());
        request.setDueDate(noteResponse.getDueDate());

        // Each nested model goes through the transform overload that matches its declared type,
        // which reduces it to a bare id or uuid reference.
        request.setActionRequired(transform(noteResponse.getActionRequired()));
        request.setActionTaken(transform(noteResponse.getActionTaken()));
        request.setBehaviorBasedFactor(transform(noteResponse.getBehaviorBasedFactor()));
        request.setRiskLevel(transform(noteResponse.getRiskLevel()));
        request.setFloorLevel(transform(noteResponse.getFloorLevel()));
        request.setZone(transform(noteResponse.getZone()));
        request.setDepartment(transform(noteResponse.getDepartment()));

        // The preference decides which pair of responsible-party fields is filled; the other pair
        // stays unset on the request.
        if (preferencesManager.isContactInResponsible()) {
            request.setAssignedToContact(transform(noteResponse.getAssignedToContact()));
            request.setCorrectedByContact(transform(noteResponse.getCorrectedByContact()));
        } else {
            request.setAssignedTo(transform(noteResponse.getAssignedTo()));
            request.setCorrectedBy(transform(noteResponse.getCorrectedBy()));
        }


        return noteResponse;
    }

    /**
     * A null model still yields an empty DropDownRequest with no id, so the request never holds
     * null for these fields.
     */
    private DropDownRequest transform(BaseModel actionTaken) {
        DropDownRequest actionTakenRequest = new DropDownRequest();
        if (actionTaken != null) actionTakenRequest.setId(actionTaken.getId());

        return actionTakenRequest;
    }

    private DropDownRequest transform(BaseUuidModel actionTaken) {
        DropDownRequest actionTakenRequest = new DropDownRequest();
        if (actionTaken != null) actionTakenRequest.setUuid(actionTaken.getUuid());

        return actionTakenRequest;
    }

    private DropDownRequest transform(ZoneModel actionTaken) {
        DropDownRequest actionTakenRequest = new DropDownRequest();
        if (actionTaken != null) actionTakenRequest.setId(actionTaken.getId());

        return actionTakenRequest;
    }

    /**
     * A null contact gives a ContactRequest with no id set rather than null.
     */
    private ContactRequest transform(ContactsResponse contact) {
        ContactRequest assignedTo = new ContactRequest();
        if (contact != null) assignedTo.setId(contact.getId());

        return assignedTo;
    }

    private ContactRequest transform(CorrectedByContactResponse contact) {
        ContactRequest assignedTo = new ContactRequest();
        if (contact != null) assignedTo.setId(contact.getId());

        return assignedTo;
    }
}
