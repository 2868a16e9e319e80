/*
 * Dagger factory for AssignedInspectionPresenter. Each get() pulls a DataInteractor from its
 * provider and calls the package-private constructor, so every call yields a new presenter.
 * newAssignedInspectionPresenter does the same from an interactor already in hand.
 */
package application.com.tra_observer.ui.fragment.assignedinspections.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignedInspectionPresenter_Factory implements Factory<AssignedInspectionPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public AssignedInspectionPresenter_Factory(Provider<DataInteractor> interactorProvider) {

    this.interactorProvider = interactorProvider;
  }

  @Override
  public AssignedInspectionPresenter get() {
    return new AssignedInspectionPresenter(interactorProvider.get());
  }

  public static AssignedInspectionPresenter_Factory create(
      Provider<DataInteractor> interactorProvider) {
    return new AssignedInspectionPresenter_Factory(interactorProvider);
  }

  public static AssignedInspectionPresenter newAssignedInspectionPresenter(DataInteractor interactor) {
    return new AssignedInspectionPresenter(interactor);
  }
}
