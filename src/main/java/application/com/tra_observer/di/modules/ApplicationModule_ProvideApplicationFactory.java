/*
 * Wraps ApplicationModule.provideApplication as a Factory. The instance form keeps the module and
 * asks it on each get, while the static proxy asks a given module once. A null Application is
 * refused with a NullPointerException in both paths, so callers always receive a non-null value.
 */
package application.com.tra_observer.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Application binding, which has no dependencies.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return Preconditions.checkNotNull(
                module.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationFactory(module);
    }

    /**
     * Lets callers skip the Factory object when they hold the module directly.
     */
    public static Application proxyProvideApplication(ApplicationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
