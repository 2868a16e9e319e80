/*
 * Callbacks MainMenuPresenter uses to fill the menu screen: the entry list, the
 * unresolved-findings and assigned-inspection counts, and the two matching dialogs.
 */
package application.com.tra_observer.ui.fragment.mainmenu.view;

import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface MainMenuView extends CoreView {

    void showUnresolvedDialog(int unresolvedCount);

    void setupUnresolvedCount(int unresolvedInt);

    void showAssignedInspectionDialog(int count);

    void setAssignedInspectionCount(int assignedInspectionCount);

    void setList(List<InspectionTypesResponse> list);
}
