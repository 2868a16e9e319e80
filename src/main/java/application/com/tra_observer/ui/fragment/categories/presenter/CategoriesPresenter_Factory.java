/*
 * Dagger factory for CategoriesPresenter that takes the DataInteractor from its provider each time
 * a presenter is built.
 */
package application.com.tra_observer.ui.fragment.categories.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public CategoriesPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // The provider is called on every get, so whether presenters share one interactor depends on
    // how that provider is scoped.
    return new CategoriesPresenter(interactorProvider.get());
  }

  public static CategoriesPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new CategoriesPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link CategoriesPresenter#CategoriesPresenter(DataInteractor)}. */
  public static CategoriesPresenter newCategoriesPresenter(DataInteractor interactor) {
    // Bypasses the provider, for callers that already hold an interactor.
    return new CategoriesPresenter(interactor);
  }
}
