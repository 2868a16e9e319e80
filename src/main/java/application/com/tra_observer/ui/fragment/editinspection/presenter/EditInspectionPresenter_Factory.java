/*
 * Lets Dagger build EditInspectionPresenter, whose constructor is package-private and so reachable
 * from this class in the same package. get() asks each provider for a DataInteractor and a
 * PreferencesManager and passes them to a new presenter. create and the static
 * newEditInspectionPresenter give callers the factory or a presenter without using the constructor
 * directly.
 */
package application.com.tra_observer.ui.fragment.editinspection.presenter;

import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInspectionPresenter_Factory implements Factory<EditInspectionPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public EditInspectionPresenter_Factory(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public EditInspectionPresenter get() {
    // Builds a new presenter on every call; whether the interactor and preferences are shared
    // between presenters depends on the providers.
    return new EditInspectionPresenter(interactorProvider.get(), preferencesManagerProvider.get());
  }

  public static EditInspectionPresenter_Factory create(
      Provider<DataInteractor> interactorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new EditInspectionPresenter_Factory(interactorProvider, preferencesManagerProvider);
  }

  /** Proxies {@link EditInspectionPresenter#EditInspectionPresenter(DataInteractor, PreferencesManager)}. */
  public static EditInspectionPresenter newEditInspectionPresenter(
      DataInteractor interactor, PreferencesManager preferencesManager) {
    return new EditInspectionPresenter(interactor, preferencesManager);
  }
}
