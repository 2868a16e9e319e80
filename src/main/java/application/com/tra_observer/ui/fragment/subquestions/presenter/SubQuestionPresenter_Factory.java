/*
 * Builds SubQuestionPresenter instances for dependency injection. get asks both providers for
 * their values and passes them to the package-visible constructor. The static helpers create the
 * factory, or a presenter directly from ready values, without going through providers.
 */
package application.com.tra_observer.ui.fragment.subquestions.presenter;

import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubQuestionPresenter_Factory implements Factory<SubQuestionPresenter> {
  private final Provider<DataInteractor> dataInteractorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SubQuestionPresenter_Factory(
      Provider<DataInteractor> dataInteractorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.dataInteractorProvider = dataInteractorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * This factory keeps no instance, so every call constructs a new presenter from whatever the
   * providers return at that moment.
   */
  @Override
  public SubQuestionPresenter get() {
    return new SubQuestionPresenter(dataInteractorProvider.get(), preferencesManagerProvider.get());
  }

  public static SubQuestionPresenter_Factory create(
      Provider<DataInteractor> dataInteractorProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SubQuestionPresenter_Factory(dataInteractorProvider, preferencesManagerProvider);
  }

  /**
   * Skips the providers entirely, which is useful where the dependencies are already at hand.
   */
  public static SubQuestionPresenter newSubQuestionPresenter(DataInteractor dataInteractor,
      PreferencesManager preferencesManager) {
    return new SubQuestionPresenter(dataInteractor, preferencesManager);
  }
}
