/*
 * Injects MainMenuFragment's dependencies: injectMembers hands the presenter to
 * CoreFragment_MembersInjector and then writes the preferencesManager field, taking each value
 * from its provider. Because the field is assigned directly from this class, preferencesManager in
 * the fragment must stay non-private. create builds the injector from the two providers.
 */
package application.com.tra_observer.ui.fragment.mainmenu.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.mainmenu.presenter.MainMenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuFragment_MembersInjector implements MembersInjector<MainMenuFragment> {
  private final Provider<MainMenuPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MainMenuFragment_MembersInjector(
      Provider<MainMenuPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<MainMenuFragment> create(
      Provider<MainMenuPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainMenuFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(MainMenuFragment instance) {
    // The presenter is set before the preferences manager, and both are in place before the
    // fragment's lambdas or presenter callbacks use them.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(
      MainMenuFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
