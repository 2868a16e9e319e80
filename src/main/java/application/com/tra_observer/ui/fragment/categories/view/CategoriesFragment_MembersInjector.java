/*
 * Dagger members injector that fills a CategoriesFragment's fields from two providers. The
 * presenter goes in through CoreFragment_MembersInjector's static helper, and the
 * PreferencesManager through injectPreferencesManager. injectMembers calls get() on each provider
 * once per call, presenter first.
 */
package application.com.tra_observer.ui.fragment.categories.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.categories.presenter.CategoriesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector
    implements MembersInjector<CategoriesFragment> {
  private final Provider<CategoriesPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CategoriesFragment_MembersInjector(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<CategoriesFragment> create(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CategoriesFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * fragment's package.
   */
  public static void injectPreferencesManager(
      CategoriesFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
