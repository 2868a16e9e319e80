/*
 * Fetches assigned inspections through DataInteractor, keeps only those whose status is neither
 * "Undefined" nor "Completed", and passes them to the view. The request uses RxTransformers' API
 * schedulers with showProgress and hideProgress around it, and is registered through
 * CorePresenter.subscribe. A 401 HTTP error asks the view to log in again, and any other error is
 * shown.
 */
package application.com.tra_observer.ui.fragment.assignedinspections.presenter;

import application.com.tra_observer.api.model.assignedinspection.AssignedInspectionResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.assignedinspections.view.AssignedInspectionView;
import application.com.tra_observer.util.RxTransformers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class AssignedInspectionPresenter extends CorePresenter<AssignedInspectionView> {

    private DataInteractor interactor;
    @Inject
    AssignedInspectionPresenter(DataInteractor interactor){
        this.interactor = interactor;
    }

    public void getAssignedInspections(){
        // Filtering keeps the original order. Statuses Open, Completed and InProgress yield Open
        // and InProgress.
        subscribe(interactor.getAssignedInspection()
                .map(assignedInspectionResponses -> {
                    List<AssignedInspectionResponse> result = new ArrayList<>();
                    for (AssignedInspectionResponse response: assignedInspectionResponses) {
                        if (!response.getStatus().equals("Undefined") &&
                                !response.getStatus().equals("Completed")){
                            result.add(response);
                        }
                    }
                    return result;
                })
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(assignedInspectionResponses -> onSuccess(assignedInspectionResponses),
                        throwable -> onError(throwable))
        );
    }

    private void onSuccess(List<AssignedInspectionResponse> assignedInspectionResponses) {
        getView().setAssignedInspections(assignedInspectionResponses);
    }


    private void onError(Throwable error){
        // Only an HttpException with code 401 triggers login. Other HTTP codes and non-HTTP
        // failures go to showError.
        if (error instanceof HttpException && ((HttpException) error).code() == 401) {
            getView().performLogin();
        } else {
            getView().showError(error);
        }
    }
}
