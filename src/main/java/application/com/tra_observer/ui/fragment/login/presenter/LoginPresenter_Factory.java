/*
 * Builds LoginPresenter instances for dependency injection: get() pulls a fresh DataInteractor
 * from the provider for each presenter, while newLoginPresenter takes an interactor that the
 * caller already has.
 */
package application.com.tra_observer.ui.fragment.login.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    private final Provider<DataInteractor> interactorProvider;

    public LoginPresenter_Factory(Provider<DataInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter(interactorProvider.get());
    }

    public static LoginPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
        return new LoginPresenter_Factory(interactorProvider);
    }

    /**
     * This gives code outside the package a way to build the presenter, whose constructor is
     * package-private.
     */
    public static LoginPresenter newLoginPresenter(DataInteractor interactor) {
        return new LoginPresenter(interactor);
    }
}
