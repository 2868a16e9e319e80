/*
 * Loads, edits and deletes a recognition through DataInteractor and reports results to
 * RecognitionView. Each request runs through the API scheduler transformers. Each one shows
 * progress before it starts and hides it after it ends. Every subscription is passed to subscribe
 * from CorePresenter.
 */
package application.com.tra_observer.ui.fragment.recognition.presenter;

import application.com.tra_observer.api.model.recognition.request.RecognitionRequest;
import application.com.tra_observer.api.model.recognition.response.RecognitionResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

public class RecognitionPresenter extends CorePresenter<RecognitionView> {


    private DataInteractor interactor;

    @Inject
    RecognitionPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * A successful fetch hands the response to the view to display. A failure shows an error.
     */
    public void getRecognition(String id) {
        subscribe(interactor.getRecognition(id)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccessGetRecognition, this::onError));
    }

    /**
     * On success the view navigates back. On failure it stays open and shows the error.
     */
    public void editRecognition(RecognitionRequest data) {
        subscribe(interactor.editRecognition(data)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().onBackPressed(), this::onError));
    }

    /**
     * The view navigates back whether the delete succeeds or fails. The failure is not shown to
     * the user.
     */
    public void deleteRecognition(String id) {
        subscribe(interactor.deleteRecognition(id)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().onBackPressed(), it -> getView().onBackPressed()));
    }

    /**
     * Shared failure handler for loading and editing.
     */
    private void onError(Throwable it) {
        getView().showError(it);
    }

    private void onSuccessGetRecognition(RecognitionResponse response) {
        getView().loadRecognition(response);
    }
}
