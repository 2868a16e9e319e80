/*
 * Supplies an OkHttpClient to Dagger. It resolves the socket factory and trust manager from their
 * providers and passes them to ApiModule.provideOkHttpClient. It keeps no instance of its own, so
 * each get() builds a fresh client. The static proxy method does the same work with dependencies
 * already in hand.
 */
package application.com.tra_observer.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final ApiModule module;
    /**
     * Providers are only called inside get(), so their values are fetched at each request and not
     * at construction.
     */
    private final Provider<SSLSocketFactory> sslSocketFactoryProvider;
    private final Provider<X509TrustManager> trustManagerProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
                                                Provider<SSLSocketFactory> sslSocketFactoryProvider,
                                                Provider<X509TrustManager> trustManagerProvider) {
        this.module = module;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.trustManagerProvider = trustManagerProvider;
    }

    @Override
    public OkHttpClient get() {
        // Resolves both dependencies, then builds the client. If the module returned null, this
        // throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(sslSocketFactoryProvider.get(), trustManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method equivalent to the constructor, used when wiring the graph.
     */
    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
                                                              Provider<SSLSocketFactory> sslSocketFactoryProvider,
                                                              Provider<X509TrustManager> trustManagerProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, sslSocketFactoryProvider, trustManagerProvider);
    }

    /**
     * Calls the module method directly with resolved arguments, bypassing the providers, under the
     * same null check.
     */
    public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance,
                                                        SSLSocketFactory sslSocketFactory,
                                                        X509TrustManager trustManager) {
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(sslSocketFactory, trustManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
