/*
 * Supplies the PreferencesManager to Dagger by resolving SharedPreferences from its provider and
 * passing it to PreferencesModule.provideUserManager. Each get() creates a new
 * PreferencesManagerImpl, since the factory keeps none. The static proxy method does the same with
 * preferences already resolved.
 */
package application.com.tra_observer.di.modules;

import android.content.SharedPreferences;

import application.com.tra_observer.preferences.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideUserManagerFactory
        implements Factory<PreferencesManager> {
    private final PreferencesModule module;
    /**
     * Fetched inside get() on each call, so the manager wraps whatever SharedPreferences the
     * provider returns at that moment.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesModule_ProvideUserManagerFactory(
            PreferencesModule module,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PreferencesManager get() {
        // If the module returned null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideUserManager(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static PreferencesModule_ProvideUserManagerFactory create(
            PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferencesModule_ProvideUserManagerFactory(module, sharedPreferencesProvider);
    }

    /**
     * Calls the module directly with resolved SharedPreferences, skipping the provider, with the
     * same null check.
     */
    public static PreferencesManager proxyProvideUserManager(
            PreferencesModule instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(
                instance.provideUserManager(sharedPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
