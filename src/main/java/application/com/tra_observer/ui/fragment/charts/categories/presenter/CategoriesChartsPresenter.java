/*
 * Fetches the percent of negative findings per category for a given ChartsRequest and hands the
 * resulting list to the view's setChartData. The request runs on the API request schedulers, with
 * the progress indicator shown before it and hidden after it. Failures go to one handler that
 * sends the user to login on HTTP 401 and shows every other error.
 */
package application.com.tra_observer.ui.fragment.charts.categories.presenter;

import application.com.tra_observer.api.model.charts.ChartsRequest;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.charts.categories.view.CategoriesChartsView;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class CategoriesChartsPresenter extends CorePresenter<CategoriesChartsView> {

    private DataInteractor interactor;


    @Inject
    CategoriesChartsPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The caller owns the request object; it is passed through unchanged, so the same instance can
     * be edited and re-sent.
     */
    public void getPercentOfNegativeFindings(ChartsRequest chartRequest) {
         subscribe(interactor.getPercentOfNegativeFindingsForCategory(chartRequest)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(getView()::setChartData, this::onError));
    }

    private void onError(Throwable e) {
        // Only HTTP 401 triggers performLogin; other HTTP codes and non-HTTP errors such as
        // network failures all end in showError.
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(e);
        }
    }

}
