/*
 * Dagger factory that builds RecognitionPresenter from a provider of DataInteractor. The static
 * create method wraps a provider in a factory. newRecognitionPresenter builds a presenter directly
 * from an interactor.
 */
package application.com.tra_observer.ui.fragment.recognition.presenter;

import application.com.tra_observer.interactor.DataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecognitionPresenter_Factory implements Factory<RecognitionPresenter> {
  private final Provider<DataInteractor> interactorProvider;

  public RecognitionPresenter_Factory(Provider<DataInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RecognitionPresenter get() {
    // Each call builds a new presenter and asks the provider for an interactor again. No instance
    // is cached here.
    return new RecognitionPresenter(interactorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static RecognitionPresenter_Factory create(Provider<DataInteractor> interactorProvider) {
    return new RecognitionPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link RecognitionPresenter#RecognitionPresenter} */
  public static RecognitionPresenter newRecognitionPresenter(DataInteractor interactor) {
    return new RecognitionPresenter(interactor);
  }
}
