/*
 * Dagger Factory for AddContactPresenter: get() takes a fresh DataInteractor from the provider and
 * builds a new presenter each time, so no instance is shared.
 */
package application.com.tra_observer.ui.fragment.managecontacts.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactPresenter_Factory implements Factory<AddContactPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public AddContactPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddContactPresenter get() {
    return new AddContactPresenter(interactorProvider.get());
  }

  public static AddContactPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new AddContactPresenter_Factory(interactorProvider);
  }

  /**
   * Builds the presenter directly from a given interactor, with no provider involved.
   */
  public static AddContactPresenter newAddContactPresenter(DataInteractor interactor) {
    return new AddContactPresenter(interactor);
  }
}
