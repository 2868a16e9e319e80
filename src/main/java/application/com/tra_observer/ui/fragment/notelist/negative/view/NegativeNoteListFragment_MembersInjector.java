/*
 * Fills the two injectable fields of a NegativeNoteListFragment from Dagger providers: the
 * presenter and the PreferencesManager that performLogin reads credentials from. The providers are
 * stored at construction. Each injectMembers call takes one value from each provider, sets the
 * presenter through CoreFragment's injector and assigns preferences directly. The static
 * injectPreferencesManager can set that field on its own.
 */
package application.com.tra_observer.ui.fragment.notelist.negative.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.notelist.negative.presenter.NegativeNoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NegativeNoteListFragment_MembersInjector
    implements MembersInjector<NegativeNoteListFragment> {
  private final Provider<NegativeNoteListPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NegativeNoteListFragment_MembersInjector(
      Provider<NegativeNoteListPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<NegativeNoteListFragment> create(
      Provider<NegativeNoteListPresenter> presenterProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NegativeNoteListFragment_MembersInjector(
        presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(NegativeNoteListFragment instance) {
    // The presenter is set before preferences. Whether each call yields a new presenter depends on
    // how its provider is bound.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(
      NegativeNoteListFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
