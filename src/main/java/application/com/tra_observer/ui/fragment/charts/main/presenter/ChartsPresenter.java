/*
 * Presenter for the main charts screen, tied to ChartsView through CorePresenter; Dagger builds it
 * through the injectable constructor and keeps the given DataInteractor in a field.
 */
package application.com.tra_observer.ui.fragment.charts.main.presenter;

import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.charts.main.view.ChartsView;

import javax.inject.Inject;

/**
 * Presenter for fragment main charts.
 */

public class ChartsPresenter extends CorePresenter<ChartsView> {

    private DataInteractor interactor;

    @Inject
    ChartsPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }
}
