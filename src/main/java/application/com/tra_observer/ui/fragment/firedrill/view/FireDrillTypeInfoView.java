/*
 * Callbacks the presenter uses to fill the form with loaded data and to leave the screen after
 * saving.
 */
package application.com.tra_observer.ui.fragment.firedrill.view;

import application.com.tra_observer.api.model.firedrill.FireDrillResponse;
import application.com.tra_observer.core.view.CoreView;

public interface FireDrillTypeInfoView extends CoreView
{
    void setFireDrillInfo(FireDrillResponse response);
    void onBackPressed();
}
