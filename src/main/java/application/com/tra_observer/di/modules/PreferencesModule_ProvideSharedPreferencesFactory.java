/*
 * Supplies SharedPreferences to Dagger by resolving the Application from its provider and passing
 * it to PreferencesModule.provideSharedPreferences. The factory stores no instance, so each get()
 * asks the module again. The static proxy method does the same with an Application already in
 * hand.
 */
package application.com.tra_observer.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideSharedPreferencesFactory
        implements Factory<SharedPreferences> {
    private final PreferencesModule module;
    /**
     * Fetched inside get() on each call, not at construction.
     */
    private final Provider<Application> applicationProvider;

    public PreferencesModule_ProvideSharedPreferencesFactory(
            PreferencesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        // If the module returned null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideSharedPreferences(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static PreferencesModule_ProvideSharedPreferencesFactory create(
            PreferencesModule module, Provider<Application> applicationProvider) {
        return new PreferencesModule_ProvideSharedPreferencesFactory(module, applicationProvider);
    }

    /**
     * Calls the module directly with a resolved Application under the same null check.
     */
    public static SharedPreferences proxyProvideSharedPreferences(
            PreferencesModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.provideSharedPreferences(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
