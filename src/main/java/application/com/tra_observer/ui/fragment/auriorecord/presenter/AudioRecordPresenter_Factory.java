/*
 * Dagger factory for AudioRecordPresenter that takes the DataInteractor from its provider each
 * time a presenter is built.
 */
package application.com.tra_observer.ui.fragment.auriorecord.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioRecordPresenter_Factory implements Factory<AudioRecordPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public AudioRecordPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AudioRecordPresenter get() {
    // The provider is called on every get, so whether presenters share one interactor depends on
    // how that provider is scoped.
    return new AudioRecordPresenter(interactorProvider.get());
  }

  public static AudioRecordPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new AudioRecordPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link AudioRecordPresenter#AudioRecordPresenter(DataInteractor)}. */
  public static AudioRecordPresenter newAudioRecordPresenter(DataInteractor interactor) {
    // Bypasses the provider, for callers that already hold an interactor.
    return new AudioRecordPresenter(interactor);
  }
}
