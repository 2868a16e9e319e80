/*
 * Dagger factory that builds CategoriesChartsPresenter, asking its DataInteractor provider for an
 * interactor each time a presenter is requested.
 */
package application.com.tra_observer.ui.fragment.charts.categories.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesChartsPresenter_Factory implements Factory<CategoriesChartsPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public CategoriesChartsPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategoriesChartsPresenter get() {
    // The provider is queried on every get call, so whether presenters share one interactor
    // depends on how that provider is bound.
    return new CategoriesChartsPresenter(interactorProvider.get());
  }

  public static CategoriesChartsPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new CategoriesChartsPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter from an interactor already in hand, with no provider involved.
   */
  public static CategoriesChartsPresenter newCategoriesChartsPresenter(DataInteractor interactor) {
    return new CategoriesChartsPresenter(interactor);
  }
}
