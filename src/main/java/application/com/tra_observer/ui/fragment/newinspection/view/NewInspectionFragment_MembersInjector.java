/*
 * Dagger members injector for NewInspectionFragment. injectMembers first sets the presenter
 * through CoreFragment's injector and then sets the preferencesManager field, taking each value
 * from its provider. The static helper can write that package-private field directly because it
 * lives in the same package as the fragment.
 */
package application.com.tra_observer.ui.fragment.newinspection.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.newinspection.presenter.NewInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewInspectionFragment_MembersInjector implements MembersInjector<NewInspectionFragment> {
  private final Provider<NewInspectionPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NewInspectionFragment_MembersInjector(Provider<NewInspectionPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NewInspectionFragment> create(
      Provider<NewInspectionPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NewInspectionFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NewInspectionFragment instance) {
    // Both values must be in place before onViewCreated, because hideHospitalsDropDown there uses
    // preferencesManager and the presenter.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(NewInspectionFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
