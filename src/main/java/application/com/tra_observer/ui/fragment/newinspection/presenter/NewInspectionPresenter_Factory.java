/*
 * Builds NewInspectionPresenter objects for Dagger in two ways. The get method pulls a
 * DataInteractor and a PreferencesManager from the two stored providers. The static
 * newNewInspectionPresenter helper takes both dependencies directly when the caller already holds
 * them.
 */
package application.com.tra_observer.ui.fragment.newinspection.presenter;

import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewInspectionPresenter_Factory implements Factory<NewInspectionPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NewInspectionPresenter_Factory(Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public NewInspectionPresenter get() {
    // Each call asks both providers again and returns a new presenter, so whether dependencies are
    // shared between presenters depends only on how those providers are scoped.
    return new NewInspectionPresenter(interactorProvider.get(), preferencesManagerProvider.get());
  }

  public static NewInspectionPresenter_Factory create(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NewInspectionPresenter_Factory(interactorProvider, preferencesManagerProvider);
  }

  public static NewInspectionPresenter newNewInspectionPresenter(DataInteractor interactor,
      PreferencesManager preferencesManager) {
    return new NewInspectionPresenter(interactor, preferencesManager);
  }
}
