/*
 * Loads an inspection's data for the summary screen: finding counts, whether any question allows
 * NA, and the PDF report. Each request goes through the interactor and runs on the API schedulers.
 * It shows a progress indicator for its duration and is registered through the base presenter's
 * subscribe. Failures share onError, which turns an HTTP 401 into a login request on the view.
 * Login then reports success by asking the view for the main menu.
 */
package application.com.tra_observer.ui.fragment.summary.presenter;

import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.summary.view.SummaryView;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class SummaryPresenter extends CorePresenter<SummaryView> {

    private DataInteractor interactor;

    @Inject
    SummaryPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void getInspectionPDFReport(final String inspection_uuid) {
        subscribe(interactor.getInspectionPDFReport(inspection_uuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccess, this::onError));
    }

    public void getInspection(final String inspection_uuid) {
        subscribe(interactor.getInspection(inspection_uuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccessGetInspection, this::onError));
    }

    public void checkNAEnabled(final String inspectionUUID) {
        // An empty response list counts 0 here and yields false, so NA stays disabled.
        subscribe(interactor.getQuestionsAndAnswers(inspectionUUID, 0)
                // If at least 1 question has NA enabled
                .map(questionsResponses -> Stream.of(questionsResponses)
                        .filter(QuestionsResponse::isNaEnabled)
                        .count() > 0)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setNAEnabled, this::onError));
    }

    private void onSuccessGetInspection(InspectionResponse inspectionResponse) {
        int positive = inspectionResponse.getPositiveFindings();
        int negative = inspectionResponse.getNegativeFindings();
        int na = inspectionResponse.getNaFindings();
        // The total counts only positive and negative findings and leaves NA out. For example, 5
        // positive, 2 negative and 3 NA give a total of 7.
        int total = positive + negative;
        boolean isResponseMessage = inspectionResponse.getInspectionType().isResponseMessage();
        getView().showFindings(positive, negative, na, total, isResponseMessage);
    }

    private void onSuccess(ResponseBody responseBody) {
        getView().showPDFReport(responseBody);
    }


    /**
     * Unlike the other requests, errors here go straight to showError rather than onError, so a
     * 401 during login does not start another login.
     */
    public void login(final String user_email, final String user_pass) {
        subscribe(interactor.login(user_email, user_pass)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> getView().showMainMenu(), error -> getView().showError(error)));
    }

    private void onError(Throwable error) {
        // Only an HTTP 401 leads to a new login. Other HTTP codes and non-HTTP errors, such as
        // network failures, are passed to showError.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(error);
        }
    }
}
