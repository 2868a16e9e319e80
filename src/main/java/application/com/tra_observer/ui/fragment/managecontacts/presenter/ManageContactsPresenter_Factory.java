/*
 * Dagger Factory for ManageContactsPresenter: each get() asks the provider for a DataInteractor
 * and builds a new presenter around it.
 */
package application.com.tra_observer.ui.fragment.managecontacts.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageContactsPresenter_Factory implements Factory<ManageContactsPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public ManageContactsPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ManageContactsPresenter get() {
    return new ManageContactsPresenter(interactorProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static ManageContactsPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new ManageContactsPresenter_Factory(interactorProvider);
  }

  /**
   * Static builder that skips the provider and uses the interactor given.
   */
  public static ManageContactsPresenter newManageContactsPresenter(DataInteractor interactor) {
    return new ManageContactsPresenter(interactor);
  }
}
