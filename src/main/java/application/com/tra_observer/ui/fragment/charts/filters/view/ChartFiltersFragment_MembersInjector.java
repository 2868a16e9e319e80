/*
 * Sets the fragment's dependencies: the presenter goes through the base fragment's injector and
 * the PreferencesManager is assigned to the fragment's field. Each injectMembers call takes a
 * fresh value from both providers.
 */
package application.com.tra_observer.ui.fragment.charts.filters.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.charts.filters.presenter.ChartFiltersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartFiltersFragment_MembersInjector implements MembersInjector<ChartFiltersFragment> {
  private final Provider<ChartFiltersPresenter> presenterProvider;

  private final Provider<PreferencesManager> managerProvider;

  public ChartFiltersFragment_MembersInjector(
      Provider<ChartFiltersPresenter> presenterProvider,
      Provider<PreferencesManager> managerProvider) {
    this.presenterProvider = presenterProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ChartFiltersFragment> create(
      Provider<ChartFiltersPresenter> presenterProvider,
      Provider<PreferencesManager> managerProvider) {
    return new ChartFiltersFragment_MembersInjector(presenterProvider, managerProvider);
  }

  @Override
  public void injectMembers(ChartFiltersFragment instance) {
    // The presenter is set first, then the manager; both are in place once this returns.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(
      ChartFiltersFragment instance, PreferencesManager manager) {
    // Direct assignment needs the manager field to stay visible within this package.
    instance.manager = manager;
  }
}
