/*
 * Android application class that, at startup, publishes itself through a static accessor and
 * builds the dependency-injection component that the rest of the app fetches through getComponent.
 */
package application.com.tra_observer;

import android.app.Application;

import application.com.tra_observer.di.components.ApplicationComponent;
import application.com.tra_observer.di.components.DaggerApplicationComponent;
import application.com.tra_observer.di.modules.ApiModule;
import application.com.tra_observer.di.modules.ApplicationModule;
import application.com.tra_observer.di.modules.PreferencesModule;

import java.io.File;

public class App extends Application {

    private static App instance;
    private ApplicationComponent component;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the builder below, because ApplicationModule is given
        // App.getInstance(), which would otherwise still be null.
        instance = this;

        final File baseCacheFile = new File(getCacheDir(), "responses");

        // The API base URL comes from the api.url system property, with the default used when it
        // is unset; responses are cached in a responses folder under the cache directory.
        component = DaggerApplicationComponent.builder()
                .apiModule(new ApiModule(System.getProperty("api.url", "https://api.example"), baseCacheFile, this))
                .applicationModule(new ApplicationModule(App.getInstance()))
                .preferencesModule(new PreferencesModule())
                .build();
    }
}
