/*
 * Builds InspectionInfoPresenter instances for Dagger. get takes a DataInteractor from the
 * provider each time it makes a presenter, while the static create and newInspectionInfoPresenter
 * build the factory from a provider or a presenter from a ready interactor.
 */
package application.com.tra_observer.ui.fragment.inspectioninfo.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionInfoPresenter_Factory implements Factory<InspectionInfoPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public InspectionInfoPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InspectionInfoPresenter get() {
    // A new presenter on every call; no instance is kept here.
    return new InspectionInfoPresenter(interactorProvider.get());
  }

  public static InspectionInfoPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new InspectionInfoPresenter_Factory(interactorProvider);
  }

  public static InspectionInfoPresenter newInspectionInfoPresenter(DataInteractor interactor) {
    return new InspectionInfoPresenter(interactor);
  }
}
