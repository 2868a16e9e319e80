/*
 * Contract the presenter uses to push dropdown data into the new-inspection screen and to move on
 * to categories.
 */
package application.com.tra_observer.ui.fragment.newinspection.view;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface NewInspectionView extends CoreView {
    /**
     * Each setter replaces the list behind one dropdown; NewInspectionFragment implements them
     * all.
     */
    void setBuildings(List<BuildingResponse> buildings);

    void setDepartments(List<BaseUuidModel> departments);

    void setZones(List<ZoneModel> zones);

    void setFloorLevels(List<BaseIdModel> floorLevels);

    void setHospitals(List<BaseUuidModel> hospitals);

    void startCategoriesFragment();
}
