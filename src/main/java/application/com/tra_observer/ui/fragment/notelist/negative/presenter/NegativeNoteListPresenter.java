/*
 * Loads and creates negative notes for one question of an inspection and reports the results to a
 * NegativeNoteListView. Each request is an Rx stream from DataInteractor that runs on the API
 * schedulers and is registered through the base presenter's subscribe. List loads and login also
 * show and hide progress. Load and add failures go through onError, where an HTTP 401 makes the
 * view log in again instead of showing the error.
 */
package application.com.tra_observer.ui.fragment.notelist.negative.presenter;

import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.notelist.negative.view.NegativeNoteListView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;

import java.util.UUID;

import javax.inject.Inject;

import retrofit2.HttpException;

public class NegativeNoteListPresenter extends CorePresenter<NegativeNoteListView> {
    private DataInteractor interactor;

    @Inject
    NegativeNoteListPresenter(DataInteractor dataInteractor){interactor = dataInteractor;}

    public void getNegativeNoteList(String inspectionUuid, int questionId){
        subscribe(interactor.getNoteList(inspectionUuid, questionId, "Negative")
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setNoteList,
                        this::onError));
    }

    /**
     * Builds the request locally with a random UUID and the current API date for both timestamps.
     * It copies those values into a NoteResponse so the view can append the note once the server
     * call completes, without reloading the list.
     */
    public void addNegativeNote(String uuid, int questionId) {
        NoteRequest addNote = new NoteRequest();
        addNote.setCreatedTime(DateConverter.getCurrentApiDate());
        addNote.setCorrectedDate(DateConverter.getCurrentApiDate());
        addNote.setUUID(UUID.randomUUID().toString());
        addNote.setInspectionUUID(uuid);
        NoteResponse noteResponse = new NoteResponse();
        noteResponse.setUUID(addNote.getUUID());
        noteResponse.setInspectionUUID(addNote.getInspectionUUID());
        noteResponse.setCreatedTime(addNote.getCreatedTime());
        noteResponse.setCorrectedDate(addNote.getCorrectedDate());

        subscribe(interactor.addNote(uuid, questionId, "Negative", false, addNote)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> getView().updateNoteList(noteResponse), this::onError));
    }

    /**
     * Login errors go straight to showError instead of through onError, so a failed login never
     * starts another login.
     */
    public void login(final String user, final String pass) {
        subscribe(interactor.login(user, pass)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe((data) -> getView().showMainMenu(), e -> getView().showError(e)));
    }

    /**
     * Only an HttpException with status 401 counts as an expired session; any other error,
     * including other HTTP codes, is shown to the user.
     */
    private void onError(Throwable e) {
        boolean isSessionExpired = e instanceof HttpException && ((HttpException) e).code() == 401;
        if (isSessionExpired) getView().performLogin();
        else getView().showError(e);
    }
}
