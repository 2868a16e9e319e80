/*
 * Dagger factory that builds AccountabilityPresenter from a provided DataInteractor. get asks the
 * provider for an interactor on every call and returns a new presenter each time;
 * newAccountabilityPresenter skips the provider and uses the interactor it is given.
 */
package application.com.tra_observer.ui.fragment.accountability.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountabilityPresenter_Factory implements Factory<AccountabilityPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public AccountabilityPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountabilityPresenter get() {
    return new AccountabilityPresenter(interactorProvider.get());
  }

  public static AccountabilityPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new AccountabilityPresenter_Factory(interactorProvider);
  }

  public static AccountabilityPresenter newAccountabilityPresenter(DataInteractor interactor) {
    return new AccountabilityPresenter(interactor);
  }
}
