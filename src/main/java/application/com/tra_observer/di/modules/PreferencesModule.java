/*
 * Opens the app's "preferences" SharedPreferences file from the bound Application and wraps it in
 * PreferencesManagerImpl, exposed as the PreferencesManager interface. Both are singletons, so
 * every injected PreferencesManager works on the same file.
 */
package application.com.tra_observer.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.preferences.PreferencesManagerImpl;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferencesModule {

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application application) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is accessible only to this app.
        return application.getSharedPreferences("preferences", 0);
    }

    @Provides
    @Singleton
    PreferencesManager provideUserManager(SharedPreferences sharedPreferences) {
        return new PreferencesManagerImpl(sharedPreferences);
    }
}
