/*
 * Supplies FireDrillTypeInfoPresenter instances for Dagger. Each get call takes a DataInteractor
 * from the provider and builds a new presenter, so callers never share one. The static
 * newFireDrillTypeInfoPresenter builds a presenter directly from an interactor it is given.
 */
package application.com.tra_observer.ui.fragment.firedrill.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireDrillTypeInfoPresenter_Factory implements Factory<FireDrillTypeInfoPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public FireDrillTypeInfoPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FireDrillTypeInfoPresenter get() {
    // A fresh presenter on every call. Nothing is cached here.
    return new FireDrillTypeInfoPresenter(interactorProvider.get());
  }

  public static FireDrillTypeInfoPresenter_Factory create(
      Provider<DataInteractor> interactorProvider) {
    return new FireDrillTypeInfoPresenter_Factory(interactorProvider);
  }

  public static FireDrillTypeInfoPresenter newFireDrillTypeInfoPresenter(
      DataInteractor interactor) {
    return new FireDrillTypeInfoPresenter(interactor);
  }
}
