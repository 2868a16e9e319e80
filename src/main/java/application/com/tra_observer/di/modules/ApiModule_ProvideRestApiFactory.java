/*
 * Produces the RestApi from ApiModule.provideRestApi. It pulls a Gson and an OkHttpClient from
 * their providers at the moment get is called, not at construction. The constructor and create
 * only store the module and the providers. proxyProvideRestApi takes ready values instead of
 * providers. Both paths fail with a NullPointerException if the module returns null.
 */
package application.com.tra_observer.di.modules;

import application.com.tra_observer.api.network.RestApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Factory for RestApi; it needs the "api" Gson and OkHttpClient bindings.
 */
public final class ApiModule_ProvideRestApiFactory implements Factory<RestApi> {
    private final ApiModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvideRestApiFactory(ApiModule module, Provider<Gson> gsonProvider,
                                           Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public RestApi get() {
        // Providers are read in argument order, Gson first, each time get runs.
        return Preconditions.checkNotNull(
                module.provideRestApi(gsonProvider.get(), okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiModule_ProvideRestApiFactory create(ApiModule module,
                                                         Provider<Gson> gsonProvider,
                                                         Provider<OkHttpClient> okHttpClientProvider) {
        return new ApiModule_ProvideRestApiFactory(module, gsonProvider, okHttpClientProvider);
    }

    /**
     * For callers that already hold the Gson and the client, so no provider is consulted.
     */
    public static RestApi proxyProvideRestApi(ApiModule instance, Gson gson,
                                              OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(
                instance.provideRestApi(gson, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
