/*
 * Drives the login screen: it asks the interactor to log in with the typed credentials, runs the
 * request on the API schedulers with the progress indicator shown around it, and hands the outcome
 * back to the attached view. A success either opens the main menu or reports bad credentials, and
 * any failure goes to the view's error handler.
 */
package application.com.tra_observer.ui.fragment.login.presenter;

import application.com.tra_observer.api.model.config.ConfigResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;
import application.com.tra_observer.ui.fragment.login.view.LoginView;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

public class LoginPresenter extends CorePresenter<LoginView> {

    private DataInteractor interactor;

    @Inject
    LoginPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void login(String userName, String password) {
        subscribe(interactor.login(userName, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccess, this::onError)
        );
    }

    private void onSuccess(ConfigResponse response) {
        // The response body is not read here; the choice depends only on the package name that
        // LoginFragment stored in onCreate. If that field is still null, equals returns false and
        // the credentials error is shown.
        if (LoginFragment.PACKAGE_NAME.equals("com.inspect.stanford.ra_inspect"))
            getView().openMainMenu();
        else
            getView().showCredentialsError();
    }

    private void onError(Throwable t) {
        getView().showError(t);
    }
}
