/*
 * Exposes the Application given to its constructor as a singleton binding, which PreferencesModule
 * uses to open shared preferences.
 */
package application.com.tra_observer.di.modules;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
