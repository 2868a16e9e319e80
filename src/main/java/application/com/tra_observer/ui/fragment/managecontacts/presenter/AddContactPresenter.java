/*
 * Sends a new contact to the interactor and closes the screen once the request completes, showing
 * progress around the call and routing any error to the view's showError.
 */
package application.com.tra_observer.ui.fragment.managecontacts.presenter;

import application.com.tra_observer.api.model.contractor.ContactRequest;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.managecontacts.view.AddContactView;
import application.com.tra_observer.util.CompletableRxTransformers;

import javax.inject.Inject;

public class AddContactPresenter extends CorePresenter<AddContactView> {

    private DataInteractor interactor;

    @Inject
    AddContactPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void addContact(ContactRequest request) {
        // getView() is evaluated when addContact runs, because the method references bind their
        // receiver then and not when the result arrives.
        subscribe(
                interactor.addContact(request)
                        .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                        .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(getView()::onBackPressed, getView()::showError));
    }
}
