/*
 * Besides showInspection, the presenter calls performLogin, showMainMenu and showError on this
 * view, so those come from CoreView.
 */
package application.com.tra_observer.ui.fragment.inspectioninfo.view;

import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.core.view.CoreView;

/**
 * Callback the presenter uses to show the loaded inspection.
 */
public interface InspectionInfoView extends CoreView {
    void showInspection(InspectionResponse inspection);
}
