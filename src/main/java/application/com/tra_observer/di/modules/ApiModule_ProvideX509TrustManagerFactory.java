/*
 * Supplies the platform X509TrustManager to Dagger by calling ApiModule.provideX509TrustManager on
 * each get(). The static proxy method does the same for a given module instance.
 */
package application.com.tra_observer.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.ssl.X509TrustManager;

public final class ApiModule_ProvideX509TrustManagerFactory implements Factory<X509TrustManager> {
    private final ApiModule module;

    public ApiModule_ProvideX509TrustManagerFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public X509TrustManager get() {
        // When the module's lookup fails and returns null, this throws a NullPointerException with
        // the given message instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideX509TrustManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiModule_ProvideX509TrustManagerFactory create(ApiModule module) {
        return new ApiModule_ProvideX509TrustManagerFactory(module);
    }

    /**
     * Same call and null check as get(), against the module instance passed in.
     */
    public static X509TrustManager proxyProvideX509TrustManager(ApiModule instance) {
        return Preconditions.checkNotNull(
                instance.provideX509TrustManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
