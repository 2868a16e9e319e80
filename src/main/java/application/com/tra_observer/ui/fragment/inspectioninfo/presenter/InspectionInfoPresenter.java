/*
 * Drives the inspection info screen. getInspection loads one inspection and keeps it, which
 * editReviewedWith depends on: it rebuilds a full create request from that stored copy, changing
 * only the reviewed-with text and the modified time, then loads the inspection again. A failure
 * carrying HTTP 401 makes the view log in again, and a successful login tells the view to show the
 * main menu.
 */
package application.com.tra_observer.ui.fragment.inspectioninfo.presenter;

import application.com.tra_observer.api.model.inspections.request.CreateNewInspectionRequest;
import application.com.tra_observer.api.model.inspections.request.InspectionTypeRequest;
import application.com.tra_observer.api.model.inspections.request.InspectorRequest;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Loads one inspection for the info screen and saves its edited "reviewed with" text.
 */
public class InspectionInfoPresenter extends CorePresenter<InspectionInfoView> {

    private DataInteractor interactor;
    /**
     * Last loaded inspection; null until the first load succeeds, so editReviewedWith must not run
     * before then.
     */
    private InspectionResponse inspection;

    @Inject
    InspectionInfoPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void getInspection(String inspectionUuid) {
        // Progress is shown before the request and hidden after it; results arrive in
        // onSuccessGetInspection or onError.
        subscribe(interactor.getInspection(inspectionUuid)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccessGetInspection, this::onError));
    }

    /**
     * Sends the loaded inspection back with the new text and a new modified time, then reloads it.
     */
    public void editReviewedWith(String reviewedWith) {
        InspectionTypeRequest inspectionTypeRequest = new InspectionTypeRequest();
        // The type and the inspector go back as requests holding only their ids, taken from the
        // stored inspection.
        inspectionTypeRequest.setId(inspection.getInspectionType().getId());
        InspectorRequest inspectorRequest = new InspectorRequest();
        inspectorRequest.setId(inspection.getInspector().id);

        CreateNewInspectionRequest request = new CreateNewInspectionRequest();
        // The existing uuid and created time are reused, so the request describes the same
        // inspection rather than a new one.
        request.setUuid(inspection.getUuid());
        request.setCreatedTime(inspection.getCreatedTime());
        request.setModifiedTime(DateConverter.getCurrentApiDate());
        request.setDate(inspection.getCreatedTime());
        request.setReviewedWith(reviewedWith);
        request.setInspectionRequest(inspectionTypeRequest);
        request.setInspectorRequest(inspectorRequest);
        request.setBuildingRequest(inspection.getBuilding());
        request.setDepartment(inspection.getDepartment());
        request.setZone(inspection.getZone());
        request.setFloorLevel(inspection.getFloorLevel());

        // Saving goes through createNewInspection; only once it completes is the inspection
        // fetched again, so the view shows the stored state.
        subscribe(interactor.createNewInspection(request)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .subscribe(() -> getInspection(inspection.getUuid()), this::onError));
    }

    public void login(String login, String password) {
        // Failures here go straight to showError and not through onError, so a 401 during login
        // does not start another login.
        subscribe(interactor.login(login, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> getView().showMainMenu(), throwable -> getView().showError(throwable)));
    }

    private void onSuccessGetInspection(InspectionResponse inspection) {
        this.inspection = inspection;
        getView().showInspection(inspection);
    }

    private void onError(Throwable throwable) {
        // Only a 401 response asks the view to log in; every other error, HTTP or not, is shown to
        // the user.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(throwable);
        }
    }
}
