/*
 * Supplies Picasso to Dagger by resolving the OkHttpClient from its provider and passing it to
 * ApiModule.providePicasso. Each get() builds a new Picasso, since the factory stores none. The
 * static proxy method takes an already resolved client instead.
 */
package application.com.tra_observer.di.modules;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePicassoFactory implements Factory<Picasso> {

    private final ApiModule module;
    /**
     * Fetched at each get() call; the client it yields determines the headers, cache and TLS used
     * for image loads.
     */
    private final Provider<OkHttpClient> clientProvider;

    public ApiModule_ProvidePicassoFactory(ApiModule module,
                                           Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public Picasso get() {
        // If the module returned null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.providePicasso(clientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static ApiModule_ProvidePicassoFactory create(ApiModule module,
                                                         Provider<OkHttpClient> clientProvider) {
        return new ApiModule_ProvidePicassoFactory(module, clientProvider);
    }

    /**
     * Builds Picasso from a client the caller already holds, skipping the provider, with the same
     * null check.
     */
    public static Picasso proxyProvidePicasso(ApiModule instance,
                                              OkHttpClient client) {
        return Preconditions.checkNotNull(
                instance.providePicasso(client),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
