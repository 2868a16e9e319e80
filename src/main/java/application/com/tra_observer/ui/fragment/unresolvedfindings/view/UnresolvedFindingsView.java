/*
 * Declares the callbacks the unresolved-findings presenter uses to hand its screen the loaded
 * filter choices, the matching findings and the note bundle for a tapped finding. showError and
 * the rest of the base calls come from CoreView.
 */
package application.com.tra_observer.ui.fragment.unresolvedfindings.view;

import android.os.Bundle;

import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.inspector.InspectorResponse;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface UnresolvedFindingsView extends CoreView {
    void setHospitals(List<BaseUuidModel> hospitalsList);

    void setBuildings(List<BuildingResponse> buildingList);

    void setInspectors(List<InspectorResponse> inspectors);

    void setUnresolvedFindings(List<UnresolvedDataResponse> unresolvedDataResponses);

    /**
     * Receives the bundle the presenter filled for the tapped finding, and the implementation may
     * add keys before opening the note.
     */
    void showNegativeNoteScreen(Bundle bundle);
}
