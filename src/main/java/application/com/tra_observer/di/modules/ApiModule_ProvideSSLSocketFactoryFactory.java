/*
 * Supplies the SSLSocketFactory to Dagger by resolving the trust manager from its provider and
 * passing it to ApiModule.provideSSLSocketFactory. The factory caches nothing, so each get() asks
 * the module again. The static proxy method does the same with a trust manager already in hand.
 */
package application.com.tra_observer.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class ApiModule_ProvideSSLSocketFactoryFactory implements Factory<SSLSocketFactory> {

    private final ApiModule module;
    /**
     * Called inside get(), so any failure in resolving the trust manager surfaces at that point,
     * not at construction.
     */
    private final Provider<X509TrustManager> trustManagerProvider;

    public ApiModule_ProvideSSLSocketFactoryFactory(ApiModule module,
                                                    Provider<X509TrustManager> trustManagerProvider) {
        this.module = module;
        this.trustManagerProvider = trustManagerProvider;
    }

    @Override
    public SSLSocketFactory get() {
        // The module returns either a TLSSocketFactory or the platform default, so this check
        // fails only if the module returns null.
        return Preconditions.checkNotNull(
                module.provideSSLSocketFactory(trustManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static ApiModule_ProvideSSLSocketFactoryFactory create(ApiModule module,
                                                                  Provider<X509TrustManager> trustManagerProvider) {
        return new ApiModule_ProvideSSLSocketFactoryFactory(module, trustManagerProvider);
    }

    /**
     * Calls the module directly with a resolved trust manager, keeping the same null check.
     */
    public static SSLSocketFactory proxyProvideSSLSocketFactory(ApiModule instance,
                                                                X509TrustManager trustManager) {
        return Preconditions.checkNotNull(
                instance.provideSSLSocketFactory(trustManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
