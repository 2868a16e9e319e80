/*
 * Builds the main menu by zipping three interactor requests (inspection types, assigned-inspection
 * count, unresolved-findings count) into one MenuResponse, appending fixed entries to the type
 * list, and handing the result to the view. A failure with HTTP 401 makes the view call
 * performLogin, which comes back to login here; a successful login asks the view to show the main
 * menu. Whether the unresolved and assigned-inspection dialogs appear is decided by flags in
 * PreferencesManager. Building the menu clears the unresolved flag whenever at least one
 * inspection is assigned.
 */
package application.com.tra_observer.ui.fragment.mainmenu.presenter;

import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuView;
import application.com.tra_observer.util.RxTransformers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;

public class MainMenuPresenter extends CorePresenter<MainMenuView> {

    private DataInteractor interactor;
    private PreferencesManager preferencesManager;

    @Inject
    MainMenuPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
        this.interactor = interactor;
        this.preferencesManager = preferencesManager;
    }


    public void setMainMenu() {
        // zip combines only when each of the three sources has emitted, so the menu is built from
        // one matching set of answers; an error from any source skips the combiner and goes to
        // onError.
        subscribe(Observable.zip(interactor.getInspectionTypes(), interactor.getAssignedInspectionCount(), interactor.getUnresolvedFindingsCount(),
                (inspectionTypesResponses, assignedInspectionCount, unresolvedFindingsCount) -> {

                    InspectionTypesResponse trends = new InspectionTypesResponse();
                    trends.setName("Trends");
                    // Entries are appended in a fixed order: Trends, then Assigned Inspections
                    // only if the count is above zero, then Unresolved Findings always last. For
                    // types [A, B] with count 2 this gives [A, B, Trends, Assigned Inspections,
                    // Unresolved Findings]; with count 0 it gives [A, B, Trends, Unresolved
                    // Findings]. The list from the interactor is changed in place, so it must
                    // support add.
                    inspectionTypesResponses.add(inspectionTypesResponses.size(), trends);

                    if (assignedInspectionCount > 0) {
                        InspectionTypesResponse assignInspection = new InspectionTypesResponse();
                        assignInspection.setName("Assigned Inspections");
                        inspectionTypesResponses.add(assignInspection);
                        // This runs before onSuccess reads the flag, so having any assigned
                        // inspection stops the unresolved-findings dialog from showing in this
                        // same load.
                        preferencesManager.saveUnresolvedDialogFlag(false);
                    }

                    InspectionTypesResponse unresolvedFindings = new InspectionTypesResponse();
                    unresolvedFindings.setName("Unresolved Findings");
                    inspectionTypesResponses.add(inspectionTypesResponses.size(), unresolvedFindings);

                    // The fragment drops the last entry for subcontractor inspectors, which
                    // depends on Unresolved Findings being added last here.
                    return new MenuResponse(inspectionTypesResponses, assignedInspectionCount, unresolvedFindingsCount);
                })
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(this::onSuccess, this::onError));
    }


    /**
     * Sends the given credentials; on success the view shows the main menu, and any failure is
     * passed to showError.
     */
    public void login(String login, String password) {
        subscribe(interactor.login(login, password)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> getView().showMainMenu(), e -> getView().showError(e)));
    }

    /**
     * Only a 401 leads to re-login; every other error, HTTP or not, is shown to the user.
     */
    private void onError(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).code() == 401)
            getView().performLogin();
        else
            getView().showError(e);
    }

    private void onSuccess(MenuResponse response) {

        // setList comes first because the fragment creates its adapter there, and the two count
        // updates below write to that adapter.
        getView().setList(response.getInspectionTypes());

        onSuccessUnresolvedFindings(response.getUnresolvedFindingsCount());

        onSuccessInspections(response.getAssignedInspectionCount());

    }

    private void onSuccessUnresolvedFindings(Integer unresolvedFindingsCount) {

        // The dialog appears only while the stored flag is true; both dialog buttons in the
        // fragment save it false.
        if (preferencesManager.getUnresolvedDialogFlag())
            getView().showUnresolvedDialog(unresolvedFindingsCount);

        getView().setupUnresolvedCount(unresolvedFindingsCount);
    }

    private void onSuccessInspections(Integer assignedInspectionCount) {
        // With zero assigned inspections neither the dialog nor the count update happens, matching
        // the menu that then has no Assigned Inspections entry.
        if (assignedInspectionCount > 0) {
            if (preferencesManager.getAssignedInspectionDialogFlag())
                getView().showAssignedInspectionDialog(assignedInspectionCount);

            getView().setAssignedInspectionCount(assignedInspectionCount);
        }
    }

    /**
     * Carries the three zipped values as a single item so they reach onSuccess together.
     */
    private class MenuResponse {
        private List<InspectionTypesResponse> inspectionTypes;
        private Integer assignedInspectionCount;
        private Integer unresolvedFindingsCount;

        MenuResponse(List<InspectionTypesResponse> inspectionTypes, Integer assignedInspectionCount, Integer unresolvedFindingsCount) {
            this.inspectionTypes = inspectionTypes;
            this.assignedInspectionCount = assignedInspectionCount;
            this.unresolvedFindingsCount = unresolvedFindingsCount;
        }

        List<InspectionTypesResponse> getInspectionTypes() {
            return inspectionTypes;
        }

        Integer getAssignedInspectionCount() {
            return assignedInspectionCount;
        }

        Integer getUnresolvedFindingsCount() {
            return unresolvedFindingsCount;
        }
    }

}
