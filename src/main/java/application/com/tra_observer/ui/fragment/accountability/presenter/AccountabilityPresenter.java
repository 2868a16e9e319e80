/*
 * Loads, edits and deletes one accountability record through DataInteractor and reports results to
 * the attached AccountabilityView. Each call applies the API scheduler transformer, wraps the
 * request with showProgress before and hideProgress after, and passes the resulting subscription
 * to the inherited subscribe. A load hands the response to showAccountability; an edit leaves the
 * screen on success; a delete leaves it whether it succeeds or fails.
 */
package application.com.tra_observer.ui.fragment.accountability.presenter;

import application.com.tra_observer.api.model.accountability.AccountabilityRequest;
import application.com.tra_observer.api.model.accountability.AccountabilityResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

public class AccountabilityPresenter extends CorePresenter<AccountabilityView> {
    private DataInteractor interactor;

    @Inject
    AccountabilityPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The id is passed unchanged to the interactor; the result arrives asynchronously through
     * onSuccess or onError.
     */
    public void getAccountability(String id) {

        subscribe(interactor.getAccountability(id)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(this::onSuccess,
                                this::onError)
        );
    }
    public void editAccountability(AccountabilityRequest request) {

        // This is a Completable, so success carries no value and only triggers leaving the screen;
        // failures go to showError.
        subscribe(interactor.editAccountability(request)
                        .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                        .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(() -> getView().onBackPressed(),
                                this::onError)
        );
    }
    public void deleteAccountability(String id){
        // The error handler also calls onBackPressed, so a failed delete is not shown to the user.
        subscribe(interactor.deleteAccountability(id)
                        .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                        .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(() -> getView().onBackPressed(),
                                throwable -> getView().onBackPressed())
        );
    }

    private void onError(Throwable throwable) {
        getView().showError(throwable);
    }

    private void onSuccess(AccountabilityResponse response) {
        getView().showAccountability(response);
    }

}
