/*
 * Builds the app's HTTP stack: a lenient Gson, a TLS socket factory backed by the platform trust
 * manager, and one OkHttpClient with a disk cache and a header-adding interceptor. From that one
 * client come both the Retrofit RestApi and Picasso. The trust manager flows into the socket
 * factory, and both flow into the client, so API and image traffic share the same TLS setup,
 * headers, cache and timeouts. The constructor supplies the base URL, cache directory and context,
 * which the providers read later.
 */
package application.com.tra_observer.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import application.com.tra_observer.api.network.RestApi;
import application.com.tra_observer.util.TLSSocketFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    /**
     * Base URL handed to Retrofit, which rejects a base URL whose path does not end in a slash.
     */
    private String url;
    private Context context;
    /**
     * Directory for the OkHttp response cache, whose size is capped at 10 * 1024 * 1024 =
     * 10,485,760 bytes.
     */
    private File cacheFile;
    /**
     * Written by the interceptor on every request and read right back to build that request, so it
     * holds only the latest call's policy.
     */
    private CacheControl cacheControl;

    public ApiModule(String url, File cacheFile, Context context) {
        this.context = context;
        this.url = url;
        this.cacheFile = cacheFile;
    }

    @Provides
    @Named("api")
    @Singleton
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets the converter accept JSON that strict parsing rejects, such as
        // unquoted names or single-quoted strings.
        builder.setLenient();
        return builder.create();
    }

    @Provides
    @Singleton
    X509TrustManager provideX509TrustManager() {
        X509TrustManager trustManager = null;
        try {
            // Initialising with a null KeyStore makes the factory use the platform's default CA
            // certificates; the first manager is then cast to X509TrustManager.
            TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            defaultTrustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = defaultTrustManagerFactory.getTrustManagers();
            trustManager = (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException | KeyStoreException ignore) {
        }
        // If the lookup throws, this returns null, and the null check in the Dagger factory then
        // fails with a NullPointerException.
        return trustManager;
    }

    @Provides
    @Singleton
    SSLSocketFactory provideSSLSocketFactory(X509TrustManager trustManager) {
        try {
            // If the TLS context cannot be created, the platform default factory is used instead,
            // while the client still receives the same trust manager.
            return new TLSSocketFactory(trustManager);
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
    }

    @Provides
    @Named("api")
    @Singleton
    OkHttpClient provideOkHttpClient(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        Cache cache = null;
        try {
            // If cache creation throws, the error is printed and cache stays null, and passing
            // null to builder.cache leaves the client without a disk cache.
            cache = new Cache(cacheFile, 10 * 1024 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.sslSocketFactory(sslSocketFactory, trustManager);
        Interceptor onlineInterceptor = chain -> {
            Request request = chain.request();

            // Without an active network, cached responses up to a week old are accepted
            if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() == null) {
                cacheControl = new CacheControl.Builder().maxStale(7, TimeUnit.DAYS).build();
            } else {
                cacheControl = new CacheControl.Builder().maxStale(1, TimeUnit.SECONDS).build();
            }
            // newBuilder keeps the original URL and headers and adds the fixed version, user-agent
            // and user-type headers plus the device's default time-zone ID, such as
            // "Europe/Paris". The method(...) call re-applies the original verb and body.
            Request newRequest = request
                    .newBuilder()
                    .addHeader("X-Api-Version", "6")
                    .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 5.0.2; LG-D335 Build/LRX22G) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/34.0.1847.118 Mobile Safari/537.36")
                    .addHeader("Time-Zone", TimeZone.getDefault().getID())
                    .addHeader("X-User-Type", "2")
                    .method(request.method(), request.body())
                    .cacheControl(cacheControl)
                    .build();
            Response response = chain.proceed(newRequest);
            response.cacheResponse();
            return response;
        };
        // Application interceptors run in the order added, so the logging interceptor added next
        // sees the request with these headers. BASIC logs only the method, URL, status and timing.
        builder.addInterceptor(onlineInterceptor);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);
        builder.connectTimeout(10, TimeUnit.MINUTES);
        builder.readTimeout(10, TimeUnit.MINUTES);
        builder.cache(cache);
        return builder.build();
    }


    /**
     * The Gson converter uses the "api" Gson, and the RxJava call adapter lets RestApi methods
     * return RxJava Observables instead of Call objects.
     */
    @Provides
    @Singleton
    RestApi provideRestApi(@Named("api") Gson gson,
                           @Named("api") OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(RestApi.class);
    }

    @Provides
    @Singleton
    Picasso providePicasso(@Named("api") OkHttpClient okHttpClient) {
        // Picasso reuses the "api" client, so image downloads carry the same headers and go
        // through the same cache and TLS settings.
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }
}
