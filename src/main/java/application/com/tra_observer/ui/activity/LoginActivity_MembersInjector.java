/*
 * Sets LoginActivity's preferencesManager field. injectMembers takes a value from the provider at
 * that moment and hands it to the static injectPreferencesManager, which writes the
 * package-private field directly. Because it writes that field, this injector must stay in the
 * same package as the activity.
 */
package application.com.tra_observer.ui.activity;

import application.com.tra_observer.preferences.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the PreferencesManager into LoginActivity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<PreferencesManager> preferencesManagerProvider;

    public LoginActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<PreferencesManager> preferencesManagerProvider) {
        return new LoginActivity_MembersInjector(preferencesManagerProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Calls get again on each injection; whether that returns the same instance depends on the
        // provider.
        injectPreferencesManager(instance, preferencesManagerProvider.get());
    }

    public static void injectPreferencesManager(
            LoginActivity instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
