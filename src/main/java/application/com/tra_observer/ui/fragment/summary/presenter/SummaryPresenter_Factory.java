/*
 * Builds SummaryPresenter instances for injection, taking the interactor from a Provider on each
 * get. create and newSummaryPresenter give static ways to make the factory or a presenter
 * directly.
 */
package application.com.tra_observer.ui.fragment.summary.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryPresenter_Factory implements Factory<SummaryPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public SummaryPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SummaryPresenter get() {
    // Each get constructs a new presenter with a freshly provided interactor.
    return new SummaryPresenter(interactorProvider.get());
  }

  public static SummaryPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new SummaryPresenter_Factory(interactorProvider);
  }

  public static SummaryPresenter newSummaryPresenter(DataInteractor interactor) {
    return new SummaryPresenter(interactor);
  }
}
