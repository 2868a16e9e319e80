/*
 * Callbacks that LoginPresenter uses to report login results to the screen.
 */
package application.com.tra_observer.ui.fragment.login.view;

import application.com.tra_observer.core.view.CoreView;

public interface LoginView extends CoreView {

    void openMainMenu();

    void showCredentialsError();

    @Override
    void showError(Throwable t);

}
