/*
 * Loads the choices for the hospital, building and inspector filters and the findings that match
 * them, and hands each result to the view. Each load goes through the interactor and switches
 * threads with the shared API schedulers. Failures go to the view's showError, and three of the
 * five loads also show and hide progress around the request. Building and inspector lists get
 * extra leading entries, so position 0 of their spinners means "all". A tapped finding is copied
 * into the shared Constants.bundle before the view is asked to open its note screen.
 */
package application.com.tra_observer.ui.fragment.unresolvedfindings.presenter;

import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.inspector.InspectorResponse;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.unresolvedfindings.view.UnresolvedFindingsView;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;
import application.com.tra_observer.util.Utils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class UnresolvedFindingsPresenter extends CorePresenter<UnresolvedFindingsView> {

    private DataInteractor interactor;
    private PreferencesManager preferencesManager;
    /**
     * Kept so that getUnresolvedFindings can cancel the request still running from an earlier
     * filter choice.
     */
    private Subscription findingsSubscription;

    @Inject
    UnresolvedFindingsPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        this.interactor = interactor;
    }

    public void getHospitals() {
        subscribe(interactor.getHospitals()
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setHospitals, throwable -> getView().showError(throwable)));
    }

    /**
     * Used when no hospital is chosen, and unlike the other overload it shows no progress.
     */
    public void getBuildings() {
        subscribe(interactor.getBuildings()
                .map(this::insertAll)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setBuildings, throwable -> getView().showError(throwable)));
    }

    public void getBuildings(String hospitalUuid) {
        subscribe(interactor.getBuildings(hospitalUuid)
                .map(this::insertAll)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setBuildings, throwable -> getView().showError(throwable)));
    }

    public void getInspectors(String hospitalUuid) {
        // Roles are read once, before the request, and captured by the map below.
        List<Constants.UserRoles> roles = Utils.getRolesFromString(preferencesManager.loadRoles());

        subscribe(interactor.getInspectors(hospitalUuid)
                .map(inspectors -> {
                    InspectorResponse allInspectorsItem = new InspectorResponse();
                    allInspectorsItem.name = "All Inspectors";
                    inspectors.add(0, allInspectorsItem);

                    // Hospital admins and hospital clients get no personal entry.
                    if (!(roles.contains(Constants.UserRoles.HOSPITAL_ADMIN) || roles.contains(Constants.UserRoles.HOSPITAL_CLIENT))) {
                        InspectorResponse meInspectorsItem = new InspectorResponse();
                        meInspectorsItem.name = preferencesManager.loadUserName();
                        // The personal entry carries the stored user id, so choosing it filters
                        // findings by the current user.
                        meInspectorsItem.id = preferencesManager.loadUserId();
                        inspectors.add(0, meInspectorsItem);
                    }

                    return inspectors;
                })
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(getView()::setInspectors, throwable -> getView().showError(throwable)));
    }

    /**
     * A newer choice of filters cancels the request of the earlier one, so a late answer to it
     * can't replace the list.
     */
    public void getUnresolvedFindings(String buildingUuid, int inspectorId, String hospitalUuid) {
        if (findingsSubscription != null) findingsSubscription.unsubscribe();
        // Every request passes the fixed value "Negative" along with the three filters.
        findingsSubscription = interactor.getUnresolvedFindings(buildingUuid, inspectorId, hospitalUuid, "Negative")
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setUnresolvedFindings, throwable -> getView().showError(throwable));
        // It is also registered through subscribe, like the other loads.
        subscribe(findingsSubscription);
    }

    /**
     * Changes the given list in place and returns it, putting a placeholder that has only a name
     * at index 0. The fragment treats position 0 as no building filter.
     */
    private List<BuildingResponse> insertAll(List<BuildingResponse> buildingList) {
        BuildingResponse allBuildingsItem = new BuildingResponse();
        allBuildingsItem.setName("All Buildings");
        buildingList.add(0, allBuildingsItem);
        return buildingList;
    }

    /**
     * Fills the shared static Constants.bundle rather than a new one. The view then adds hospital
     * and source flags to it before opening the note screen.
     */
    public void onFindingClick(UnresolvedDataResponse data) {
        Constants.bundle.putString("note_uuid", data.uid);
        Constants.bundle.putString("inspection_uuid", data.inspectionUuid);
        Constants.bundle.putInt("question_id", data.question.id);
        Constants.bundle.putString("question_name", data.question.text);
        Constants.bundle.putString("category_name", data.category.getName());
        // Times are stored as display strings made by DateConverter, not as raw values.
        Constants.bundle.putString("created_time", DateConverter.getSimpleDateString(data.createdTime));
        Constants.bundle.putString("modified_time", DateConverter.getSimpleDateString(data.modifiedTime));
        Constants.bundle.putString("building_uuid", data.building.getUuid());
        Constants.bundle.putString("project_name", data.building.getName());
        Constants.bundle.putBoolean("is_from_unresolved_findings", true);
        Constants.bundle.putParcelable("Department", data.department);
        Constants.bundle.putParcelable("FloorLevel", data.floorLevel);
        Constants.bundle.putParcelable("Zone", data.zone);

        getView().showNegativeNoteScreen(Constants.bundle);
    }
}
