/*
 * Contract the presenter drives. It delivers the filtered list here, while login and error calls
 * come from CoreView.
 */
package application.com.tra_observer.ui.fragment.assignedinspections.view;

import application.com.tra_observer.api.model.assignedinspection.AssignedInspectionResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface AssignedInspectionView extends CoreView {
    void setAssignedInspections(List<AssignedInspectionResponse> inspectionResponses);
}
