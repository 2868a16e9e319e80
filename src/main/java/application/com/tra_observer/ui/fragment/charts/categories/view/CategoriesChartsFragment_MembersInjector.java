/*
 * Dagger members injector for CategoriesChartsFragment: it sets the presenter through
 * CoreFragment_MembersInjector and assigns preferencesManager directly. Each injectMembers call
 * takes one fresh value from each provider, so injection must finish before the fragment reads
 * either field.
 */
package application.com.tra_observer.ui.fragment.charts.categories.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.charts.categories.presenter.CategoriesChartsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesChartsFragment_MembersInjector implements MembersInjector<CategoriesChartsFragment> {
  private final Provider<CategoriesChartsPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CategoriesChartsFragment_MembersInjector(
      Provider<CategoriesChartsPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<CategoriesChartsFragment> create(
      Provider<CategoriesChartsPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CategoriesChartsFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesChartsFragment instance) {
    // Presenter first through the base class's injector, then this class's own field; the two
    // assignments do not depend on each other.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it can write the field because preferencesManager
   * has package access and this class is in the same package.
   */
  public static void injectPreferencesManager(
      CategoriesChartsFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
