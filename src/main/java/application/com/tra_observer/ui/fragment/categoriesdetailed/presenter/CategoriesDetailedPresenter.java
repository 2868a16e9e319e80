/*
 * Runs the server calls behind one inspection category's screen and turns their results into view
 * updates. The fragment calls getTimerData when the timer is enabled. Its result sets the start
 * and stop buttons and `shouldDisableQuestion`, then asks the view to load questions.
 * getQuestionsAndAnswers then delivers the questions sorted, with that flag. The timer calls and
 * the note calls send data to the server through the same interactor. Most failures go to the
 * view's showError; a 401 on a question or note call starts a login with stored credentials
 * instead.
 */
package application.com.tra_observer.ui.fragment.categoriesdetailed.presenter;

import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.api.model.timer.TimerRequest;
import application.com.tra_observer.api.model.timer.TimerResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Work is passed to `subscribe`, inherited from CorePresenter, and the view is reached through
 * `getView()` in each callback.
 */
public class CategoriesDetailedPresenter extends CorePresenter<CategoriesDetailedView> {
    private DataInteractor interactor;
    /**
     * Read again from `Constants.bundle` by every timer call, so it follows whatever inspection
     * the shared bundle holds at that moment.
     */
    private String inspectionUUID;
    /**
     * Starts false, so when the timer is disabled (getTimerData never runs) questions arrive
     * enabled.
     */
    private boolean shouldDisableQuestion = false;
    /**
     * Stays null until getTimerData succeeds; stopWhenBackPressed treats null as "no running
     * timer".
     */
    private TimerResponse timerResponse;

    @Inject
    CategoriesDetailedPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Progress is shown for the whole request, and a 401 failure routes to onError's re-login
     * path.
     */
    public void getQuestionsAndAnswers(String inspectionUUID, int categoryId) {
        subscribe(interactor.getQuestionsAndAnswers(inspectionUUID, categoryId)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccess, this::onError));
    }

    /**
     * Only a start date is sent; on success the view runs its own clock from the moment of the
     * response.
     */
    public void startTimer() {
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        String currentDate = DateConverter.getCurrentApiDate();
        TimerRequest timerRequest = new TimerRequest();
        timerRequest.setStartDate(currentDate);
        subscribe(interactor.startTimer(timerRequest, inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(response -> {
                    onSuccessStartTimer();
                }, this::onErrorTimer));
    }

    /**
     * Sends only an end date, through the same `interactor.startTimer` call used to start. On
     * success it only halts the view's ticking display; button states are left as they are.
     */
    public void stopTimer() {
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        String currentDate = DateConverter.getCurrentApiDate();
        TimerRequest timerRequest = new TimerRequest();
        timerRequest.setEndDate(currentDate);
        subscribe(interactor.startTimer(timerRequest, inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(response -> {
                    getView().stopTimer();
                }, this::onErrorTimer));
    }

    /**
     * Same request as stopTimer, but after it succeeds the view also navigates home
     * (onSuccessStopTimerWithBack).
     */
    public void stopTimerWithBack() {
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        String currentDate = DateConverter.getCurrentApiDate();
        TimerRequest timerRequest = new TimerRequest();
        timerRequest.setEndDate(currentDate);
        subscribe(interactor.startTimer(timerRequest, inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(response -> {
                    onSuccessStopTimerWithBack();
                }, this::onErrorTimer));
    }

    private void onSuccessStopTimerWithBack() {
        this.getView().stopTimer();
        this.getView().goHome();
    }

    /**
     * Errors go to onErrorTimer, so if this call fails the question list is not requested by this
     * path.
     */
    public void getTimerData() {
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        subscribe(interactor.getTimerData(inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(response -> {
                    onSuccessGetTimerData(response);
                }, this::onErrorTimer));
    }

    public void stopWhenBackPressed(boolean isStartPressed) {
        // `|` binds tighter than `&&`, so this reads `timerResponse != null && endDate == null &&
        // (isStartPressed | startDate != null)`. For example, a response with start "10:00" and no
        // end, and isStartPressed false, gives true: the timer is stopped before going home.
        if(timerResponse!=null && timerResponse.getEndDate()== null && isStartPressed | timerResponse.getStartDate()!=null)
            getView().setHomeWithTimerStopping();
        else getView().setSimpleHome();
    }

    private void onSuccessGetTimerData(TimerResponse timerResponse) {
        this.timerResponse = timerResponse;
        // No start date on the server means the inspection timer has not begun, so questions are
        // handed to the view disabled.
        shouldDisableQuestion = timerResponse.getStartDate() == null;
        if(shouldDisableQuestion) {
            getView().enableStartButton();
            getView().disableStopButton();
        }
        else getView().disableStartButton();

        // Started but not ended: the view resumes a live clock counted from the server start date.
        if(timerResponse.getStartDate() != null && timerResponse.getEndDate()== null) {
            getView().setTimerData(timerResponse.getStartDate());
            getView().restyleStartButton();
        }
        else if(timerResponse.getEndDate() != null) {
            getView().restyleStartButton();
            getView().disableStopButton();
            getView().setFinalTimerDate(timerResponse.getStartDate(), timerResponse.getEndDate());
        }
        // Questions are requested only now, so `shouldDisableQuestion` is already set when
        // onSuccess passes it on.
        getView().getQuestionsWithAnswers();
    }

    /**
     * Unlike onError, a 401 here is shown as an error rather than starting a login.
     */
    private void onErrorTimer(Throwable e) {
        getView().showError(e);
    }

    private void onSuccessStartTimer() {
        getView().startTimer();
        getView().disableStartButton();
        getView().enableQuestions();
    }

    private void onSuccess(List<QuestionsResponse> questionsResponseList) {
        // Sorts the received list in place by order number before handing the same list object to
        // the view.
        Collections.sort(questionsResponseList, QuestionsResponse.ORDER_NUMBER_COMPARATOR);
        getView().setQuestionList(questionsResponseList, shouldDisableQuestion);
    }

    private void onError(Throwable e) {
        // On 401 the view logs in again with stored credentials; the failed request itself is not
        // repeated.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(e);
        }
    }

    public void addPositiveNote(String inspectionUUID, int questionId, NoteRequest noteRequest) {
        // The positive and negative note calls show no progress indicator, and nothing happens on
        // success. The Na note calls do wrap the request in progress.
        subscribe(interactor.addNote(inspectionUUID, questionId, "Positive", false, noteRequest)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> {
                }, this::onError));
    }

    public void addNegativeNote(String inspectionUUID, int questionId, NoteRequest noteRequest) {
        subscribe(interactor.addNote(inspectionUUID, questionId, "Negative", true, noteRequest)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> {
                }, this::onError));
    }

    public void addNaNote(String inspectionUUID, int questionId, NoteRequest noteRequest) {
        subscribe(interactor.addNote(inspectionUUID, questionId, "Na", false, noteRequest)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> {
                }, this::onError));
    }

    public void deleteNaNote(String inspectionUUID, int questionId) {
        subscribe(interactor.deleteNote(inspectionUUID, questionId, "Na")
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> {
                }, this::onError));
    }

    /**
     * `getView()::setInspectionType` evaluates `getView()` when this line runs, so the result goes
     * to the view attached at call time.
     */
    public void getInspectionType(String inspectionUUID) {
        subscribe(interactor.getInspection(inspectionUUID)
                .map(InspectionResponse::getInspectionType)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setInspectionType, this::onError));
    }

    /**
     * Login errors go straight to showError rather than onError, so a 401 here cannot trigger
     * another login.
     */
    public void login(String login, String password) {
        subscribe(interactor.login(login, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(loginResponse -> {
                    getView().showMainMenu();
                }, e -> getView().showError(e)));
    }
}
