/*
 * Supplies MainMenuPresenter instances to Dagger: each get call takes a DataInteractor and a
 * PreferencesManager from their providers and passes them to the package-private constructor.
 * create wraps the two providers in a factory, and newMainMenuPresenter builds a presenter
 * straight from instances already in hand.
 */
package application.com.tra_observer.ui.fragment.mainmenu.presenter;

import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuPresenter_Factory implements Factory<MainMenuPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MainMenuPresenter_Factory(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
        this.interactorProvider = interactorProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MainMenuPresenter get() {
    // A new presenter is made on every call; whether its dependencies are shared depends on the
    // scope behind each provider.
    return new MainMenuPresenter(interactorProvider.get(), preferencesManagerProvider.get());
  }

  public static MainMenuPresenter_Factory create(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainMenuPresenter_Factory(interactorProvider, preferencesManagerProvider);
  }

  public static MainMenuPresenter newMainMenuPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
    return new MainMenuPresenter(interactor, preferencesManager);
  }
}
