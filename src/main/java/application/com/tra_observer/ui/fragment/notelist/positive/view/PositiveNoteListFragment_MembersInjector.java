/*
 * Fills a PositiveNoteListFragment's injected fields: the presenter through CoreFragment's
 * injector, and preferencesManager by direct assignment. Each injectMembers call asks both
 * providers for a value, the presenter first and then the preferences manager.
 */
package application.com.tra_observer.ui.fragment.notelist.positive.view;

import application.com.tra_observer.core.view.CoreFragment_MembersInjector;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.notelist.positive.presenter.PositiveNoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositiveNoteListFragment_MembersInjector implements MembersInjector<PositiveNoteListFragment> {
  private final Provider<PositiveNoteListPresenter> presenterProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PositiveNoteListFragment_MembersInjector(Provider<PositiveNoteListPresenter> presenterProvider, Provider<PreferencesManager> preferencesManagerProvider) {  
    this.presenterProvider = presenterProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<PositiveNoteListFragment> create(Provider<PositiveNoteListPresenter> presenterProvider, Provider<PreferencesManager> preferencesManagerProvider) {  
      return new PositiveNoteListFragment_MembersInjector(presenterProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(PositiveNoteListFragment instance) {  
    // The presenter field belongs to CoreFragment, so it is set through that class's own injector.
    CoreFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(PositiveNoteListFragment instance, PreferencesManager preferencesManager) {  
    // Direct assignment works only because the field is package-private and this class is in the
    // same package.
    instance.preferencesManager = preferencesManager;
  }
}
