/*
 * Dagger factory that builds ChartFiltersPresenter, asking its DataInteractor provider for an
 * interactor on each get call.
 */
package application.com.tra_observer.ui.fragment.charts.filters.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartFiltersPresenter_Factory implements Factory<ChartFiltersPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public ChartFiltersPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChartFiltersPresenter get() {
    // A new presenter is built on every call; nothing is cached here.
    return new ChartFiltersPresenter(interactorProvider.get());
  }

  public static ChartFiltersPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new ChartFiltersPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter from an interactor already in hand, bypassing the provider.
   */
  public static ChartFiltersPresenter newChartFiltersPresenter(DataInteractor interactor) {
    return new ChartFiltersPresenter(interactor);
  }
}
