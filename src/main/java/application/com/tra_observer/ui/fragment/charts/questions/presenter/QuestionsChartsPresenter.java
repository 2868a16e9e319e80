/*
 * Loads per-question percentages of negative findings for the questions chart and routes the
 * outcome to QuestionsChartsView: the list goes to setChartData, an HTTP 401 sends the view to
 * login, and any other error goes to showError.
 */
package application.com.tra_observer.ui.fragment.charts.questions.presenter;

import application.com.tra_observer.api.model.charts.ChartsRequest;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.charts.questions.view.QuestionsChartsView;
import application.com.tra_observer.util.RxTransformers;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Presenter for fragment questions charts.
 */

public class QuestionsChartsPresenter extends CorePresenter<QuestionsChartsView> {

    private DataInteractor interactor;

    @Inject
    QuestionsChartsPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void getPercentOfNegativeFindings(ChartsRequest request) {
        // getView()::setChartData fixes the view instance when the chain is built, so a null view
        // fails here rather than on delivery; the two compose steps add the API schedulers and the
        // progress hooks before subscribing.
        subscribe(interactor.getPercentOfNegativeFindingsForQuestions(request)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress,hideProgress))
                .subscribe(getView()::setChartData,
                           this::onError));
    }

    private void onError(Throwable e) {
        // Only a Retrofit HttpException with status 401 counts as a lost login; any other
        // throwable, including other HTTP codes, is shown as an error.
        if(e instanceof HttpException
                && ((HttpException)e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            getView().performLogin();
        } else {
            getView().showError(e);
        }
    }
}
