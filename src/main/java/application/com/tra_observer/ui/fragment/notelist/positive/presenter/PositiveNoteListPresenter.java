/*
 * Drives the positive-note list screen: it loads a question's notes of type "Positive", creates
 * new ones, and logs in again when the server answers 401. Each request comes from the interactor,
 * is moved onto API schedulers by the transformers, and is handed to the inherited subscribe.
 * Results go back to the screen through getView(). A 401 from loading or adding a note makes the
 * view call performLogin, which in the fragment leads back to login here.
 */
package application.com.tra_observer.ui.fragment.notelist.positive.presenter;

import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;

import java.util.UUID;

import javax.inject.Inject;

import retrofit2.HttpException;

public class PositiveNoteListPresenter extends CorePresenter<PositiveNoteListView> {
    private DataInteractor interactor;

    @Inject
    PositiveNoteListPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void getPositiveNoteList(String inspectionUuid, int questionId) {
        // Only this load and login show and hide progress; on success the whole list goes to
        // setPositiveNotes.
        subscribe(interactor.getNoteList(inspectionUuid, questionId, "Positive")
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setPositiveNotes, e -> onError(e)));
    }

    /**
     * Builds the request and a local NoteResponse carrying the same UUID, inspection UUID and
     * created time. That copy is added to the view only after the add call completes, so the list
     * grows without a reload.
     */
    public void addPositiveNote(String inspectionUuid, int questionId) {
        NoteRequest request = new NoteRequest();
        request.setUUID(UUID.randomUUID().toString());
        request.setInspectionUUID(inspectionUuid);
        request.setCreatedTime(DateConverter.getCurrentApiDate());
        NoteResponse response = new NoteResponse();
        response.setUUID(request.getUUID());
        response.setInspectionUUID(request.getInspectionUUID());
        response.setCreatedTime(request.getCreatedTime());
        subscribe(interactor.addNote(inspectionUuid, questionId, "Positive", false, request)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(
                        () -> getView().updateNoteList(response), e -> onError(e)));
    }

    public void login(String login, String password) {
        subscribe(interactor.login(login, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> getView().showMainMenu(), e -> getView().showError(e)));

    }

    private void onError(Throwable e) {
        // For example, an HttpException with code 401 calls performLogin, while code 500 or any
        // non-HTTP error such as a network failure goes to showError.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(e);
        }
    }
}
