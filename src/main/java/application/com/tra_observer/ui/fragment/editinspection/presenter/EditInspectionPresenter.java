/*
 * Loads inspections, hospitals and buildings for the edit-inspection screen and deletes
 * inspections, each through DataInteractor on the API request schedulers, then pushes the results
 * to EditInspectionView. The load calls show progress around the request and send failures to
 * onError, where a 401 makes the view log in again and any other error goes to showError. Delete
 * shows no progress and reports any failure through showErrorToast. checkRoles reads the stored
 * roles to decide whether inspector names are shown.
 */
package application.com.tra_observer.ui.fragment.editinspection.presenter;

import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.RxTransformers;
import application.com.tra_observer.util.Utils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class EditInspectionPresenter extends CorePresenter<EditInspectionView> {
    private DataInteractor interactor;
    private PreferencesManager preferencesManager;

    @Inject
    EditInspectionPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
        this.interactor = interactor;
        this.preferencesManager = preferencesManager;
    }

    /**
     * filterParams is the filter string built by the fragment's building spinner; hospitalUuid may
     * be the empty string if no hospital has been chosen yet.
     */
    public void getInspectionForEdit(String filterParams, String hospitalUuid) {
        subscribe(interactor.getInspections(filterParams, hospitalUuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setInspectionList, this::onError));
    }

    public void getHospitals() {
        subscribe(interactor.getHospitals()
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setHospitals, this::onError));
    }

    /**
     * On success the view gets getActualList, which in the fragment removes the row at the last
     * tapped position; the list is not fetched again.
     */
    public void deleteInspection(String inspectionUuid) {
        subscribe(interactor.deleteInspection(inspectionUuid)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> getView().getActualList(), throwable -> getView().showErrorToast()));
    }

    /**
     * Used once a hospital is picked in the hospital dropdown.
     */
    public void getBuildings(String hospitalUuid) {
        subscribe(interactor.getBuildings(hospitalUuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setBuildings, this::onError));
    }

    /**
     * Used when no hospital dropdown is shown, or when the hospital list came back empty.
     */
    public void getBuildings() {
        subscribe(interactor.getBuildings()
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setBuildings, this::onError));
    }

    /**
     * On success the main menu is shown; any failure here, including a 401, is shown as an error.
     */
    public void login(String login, String password) {
        subscribe(interactor.login(login, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> getView().showMainMenu(), throwable -> getView().showError(throwable)));
    }

    /**
     * A 401 is treated as an expired session, so the view re-logs in with stored credentials
     * instead of showing the error.
     */
    private void onError(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(throwable);
        }
    }

    /**
     * True if any one of the three roles is present; the adapter uses the result to decide whether
     * to append inspector names. MANAGER counts here but does not open the hospital dropdown in
     * the fragment.
     */
    public boolean checkRoles() {
        List<Constants.UserRoles> userRoles = Utils.getRolesFromString(preferencesManager.loadRoles());
        return userRoles.contains(Constants.UserRoles.HOSPITAL_ADMIN) ||
                userRoles.contains(Constants.UserRoles.HOSPITAL_ADMIN_INSPECTOR) ||
                userRoles.contains(Constants.UserRoles.MANAGER);
    }
}
