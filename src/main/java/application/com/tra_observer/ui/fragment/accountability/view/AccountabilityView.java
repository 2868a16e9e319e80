/*
 * Adds to CoreView the callbacks the accountability screen answers: showing a loaded
 * accountability and leaving the screen.
 */
package application.com.tra_observer.ui.fragment.accountability.view;

import application.com.tra_observer.api.model.accountability.AccountabilityResponse;
import application.com.tra_observer.core.view.CoreView;

/**
 * View for the accountability screen.
 */
public interface AccountabilityView extends CoreView {

    void showAccountability(AccountabilityResponse response);

    void onBackPressed();
}
