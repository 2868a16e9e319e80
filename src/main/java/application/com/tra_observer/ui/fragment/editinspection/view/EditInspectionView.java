/*
 * Callbacks the presenter uses to push loaded inspections, buildings and hospitals to the
 * fragment, and to report the outcome of a delete.
 */
package application.com.tra_observer.ui.fragment.editinspection.view;

import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionsResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface EditInspectionView extends CoreView {
    void setInspectionList(InspectionsResponse inspectionResponses);

    void setBuildings(List<BuildingResponse> buildings);

    void showErrorToast();

    /**
     * Signals a successful delete; the fragment answers by removing the row at its stored
     * position.
     */
    void getActualList();

    void setHospitals(List<BaseUuidModel> hospitals);
}
