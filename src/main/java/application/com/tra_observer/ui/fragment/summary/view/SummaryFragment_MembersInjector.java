/*
 * Sets the two injected members of a SummaryFragment: the presenter through the shared
 * CoreFragment helper, and the preferences manager directly. Each injectMembers call asks both
 * providers for a value, so the fragment gets whatever instances the component supplies.
 */
package application.com.tra_observer.ui.fragment.summary.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.summary.presenter.SummaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<SummaryPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SummaryFragment_MembersInjector(Provider<SummaryPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<SummaryPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SummaryFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The presenter is set before the preferences manager, but both are in place once
    // injectMembers returns.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(SummaryFragment instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly from this class, so preferencesManager in SummaryFragment has to
    // stay visible within the package rather than private.
    instance.preferencesManager = preferencesManager;
  }
}
