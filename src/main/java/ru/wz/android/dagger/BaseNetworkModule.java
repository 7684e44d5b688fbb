/*
 * Builds the app's HTTP stack as singletons: one Gson, an authentication interceptor, three named
 * interceptors, a disk cache and one OkHttpClient that joins them. The client method takes the
 * cache, the interceptors and two named timeout ints as parameters, so every piece is created
 * before the client. The cache size comes from the "cacheSize" binding in BasicConfigModule.
 * Because every method is @Singleton, the whole app shares one client and its dispatcher limits.
 */
package ru.wz.android.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import io.gsonfire.GsonFireBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.AuthenticationInterceptor;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.HeaderInterceptor;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.RetryInterceptor;

@DisableInstallInCheck
@Module
public class BaseNetworkModule {

    @Provides
    @Singleton
    public Gson provideGson() {
        // Gson is built through GsonFireBuilder's GsonBuilder, and the same instance is also
        // handed to the authentication interceptor.
        return new GsonFireBuilder().createGsonBuilder().create();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Cache cache,
                                               AuthenticationInterceptor authenticationInterceptor,
                                               @Named("connectionTimeoutInSeconds") int connectionTimeoutInSeconds,
                                               @Named("readTimeoutInSeconds")int readTimeoutInSeconds,
                                               @Named("loggingInterceptor")HttpLoggingInterceptor httpLoggingInterceptor,
                                               @Named("headerInterceptor")Interceptor headerInterceptor,
                                               @Named("retryInterceptor")Interceptor retryInterceptor) {
        // Application interceptors run in the order added, so authentication is outermost and
        // logging innermost. If the retry interceptor calls proceed again, each new attempt passes
        // through header and logging again but not through authentication. The write timeout
        // reuses the read timeout value.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                                                .addInterceptor(authenticationInterceptor)
                                                .addInterceptor(retryInterceptor)
                                                .addInterceptor(headerInterceptor)
                                                .addInterceptor(httpLoggingInterceptor)
                                                .cache(cache)
                                                .connectTimeout(connectionTimeoutInSeconds, TimeUnit.SECONDS)
                                                .readTimeout(readTimeoutInSeconds, TimeUnit.SECONDS)
                                                .writeTimeout(readTimeoutInSeconds, TimeUnit.SECONDS).build();
        // The dispatcher runs at most one enqueued (asynchronous) call per host at a time and
        // queues the rest. Synchronous execute calls are not counted by this limit.
        okHttpClient.dispatcher().setMaxRequestsPerHost(1);
        return okHttpClient;
    }

    @Provides
    @Singleton
    public AuthenticationInterceptor provideAuthenticationInterceptor(NetworkConfiguration networkConfiguration,
                                                                         AuthInfoProvider authInfoProvider,
                                                                         Gson gson,
                                                                         DeviceInfoProvider deviceInfoProvider) {
        return new AuthenticationInterceptor(networkConfiguration, authInfoProvider, gson, deviceInfoProvider);
    }

    @Provides
    @Singleton
    @Named("loggingInterceptor")
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor write nothing; raising it to BODY would log
        // full requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    @Named("headerInterceptor")
    public Interceptor provideHeaderInterceptor(DeviceInfoProvider deviceInfoProvider) {
        return new HeaderInterceptor(deviceInfoProvider);
    }

    @Provides
    @Singleton
    @Named("retryInterceptor")
    public Interceptor provideRetryInterceptor(NetworkConfiguration networkConfiguration) {
        return new RetryInterceptor(networkConfiguration);
    }

    @Singleton
    @Provides
    public Cache provideCache(Context context, @Named("cacheSize") int cacheSizeInMb) {
        // The size is given in bytes, so the module's value of 10 gives 1024*1024*10 = 10,485,760
        // bytes. The product is int arithmetic, so a value of 2048 or more overflows. Files go in
        // the application context's cache directory.
        return new Cache(context.getApplicationContext().getCacheDir(), 1024*1024*cacheSizeInMb);
    }
}
