/*
 * Dagger Factory that builds a new DataInteractor on each get(), taking a RestApi and a
 * PreferencesManager from their Providers.
 */
package application.com.tra_observer.interactor;

import application.com.tra_observer.api.network.RestApi;
import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Providers rather than instances, so dependencies are resolved only when get() runs.
 */
public final class DataInteractor_Factory implements Factory<DataInteractor> {
  private final Provider<RestApi> apiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DataInteractor_Factory(
      Provider<RestApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DataInteractor get() {
    // Each call asks both Providers again and constructs a new interactor.
    return new DataInteractor(apiProvider.get(), preferencesManagerProvider.get());
  }

  public static DataInteractor_Factory create(
      Provider<RestApi> apiProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DataInteractor_Factory(apiProvider, preferencesManagerProvider);
  }
}
