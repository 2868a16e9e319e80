/*
 * Dagger factory that builds NegativeNotePresenter instances from a DataInteractor provider and a
 * PreferencesManager provider. get() asks both providers on each call and returns a new presenter
 * every time. create wraps the providers, and newNegativeNotePresenter builds a presenter directly
 * from ready instances.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.presenter;

import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NegativeNotePresenter_Factory implements Factory<NegativeNotePresenter> {
  private final Provider<DataInteractor> interactorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NegativeNotePresenter_Factory(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public NegativeNotePresenter get() {
    // Dependencies are fetched in constructor order: the interactor first, then the preferences
    // manager.
    return new NegativeNotePresenter(interactorProvider.get(), preferencesManagerProvider.get());
  }

  public static NegativeNotePresenter_Factory create(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NegativeNotePresenter_Factory(interactorProvider, preferencesManagerProvider);
  }

  public static NegativeNotePresenter newNegativeNotePresenter(
      DataInteractor interactor, PreferencesManager preferencesManager) {
    return new NegativeNotePresenter(interactor, preferencesManager);
  }
}
