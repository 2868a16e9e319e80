/*
 * Dagger factory that builds StopwatchInfoPresenter from a provider of DataInteractor.
 */
package application.com.tra_observer.ui.fragment.stopwatchinfo.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopwatchInfoPresenter_Factory implements Factory<StopwatchInfoPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public StopwatchInfoPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StopwatchInfoPresenter get() {
    // Each call asks the provider for an interactor and returns a new presenter; nothing is
    // cached.
    return new StopwatchInfoPresenter(interactorProvider.get());
  }

  public static StopwatchInfoPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new StopwatchInfoPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter directly from a given interactor, without going through a provider.
   */
  public static StopwatchInfoPresenter newStopwatchInfoPresenter(DataInteractor interactor) {
    return new StopwatchInfoPresenter(interactor);
  }
}
