/*
 * Dagger factory that builds ChartsPresenter instances from a DataInteractor provider, either per
 * get call or through the static helpers.
 */
package application.com.tra_observer.ui.fragment.charts.main.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsPresenter_Factory implements Factory<ChartsPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public ChartsPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChartsPresenter get() {
    // The provider is asked on every get, so each presenter receives whatever interactor the
    // provider returns at that moment.
    return new ChartsPresenter(interactorProvider.get());
  }

  public static ChartsPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new ChartsPresenter_Factory(interactorProvider);
  }

  /**
   * Builds a presenter straight from an interactor already at hand, with no provider involved.
   */
  public static ChartsPresenter newChartsPresenter(DataInteractor interactor) {
    return new ChartsPresenter(interactor);
  }
}
