/*
 * Presenters call these to report an error or a message, to show or hide a progress indicator, and
 * to send the user to the main menu or to login.
 */
package application.com.tra_observer.core.view;

/**
 * What every screen offers its presenter.
 */
public interface CoreView {

    void showError(Throwable t);

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void showMainMenu();

    void performLogin();
}
