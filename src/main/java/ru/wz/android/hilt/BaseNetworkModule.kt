/*
 * Hilt bindings for the HTTP stack. Gson, a disk cache, three named interceptors and the
 * authentication interceptor are all fed into one OkHttpClient builder. Only NetworkConfiguration
 * is @Singleton; every other binding here is unscoped, so each injection builds new instances.
 */
package ru.wz.android.hilt

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.gsonfire.GsonFireBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.network.AuthenticationInterceptor
import ru.wz.android.network.DeviceInfoProvider
import ru.wz.android.network.HeaderInterceptor
import ru.wz.android.network.NetworkConfiguration
import ru.wz.android.network.RetryInterceptor
import ru.wz.android.network.WZLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class BaseNetworkModule {

    @Provides
    fun provideGson() : Gson {
        return GsonFireBuilder()
            .createGsonBuilder()
            .create()
    }

    @Provides
    fun provideOkHttpClient(cache: Cache,
                            authenticationInterceptor: AuthenticationInterceptor,
                            @Named("loggingInterceptor") loggingInterceptor: Interceptor,
                            @Named("headerInterceptor") headerInterceptor: Interceptor,
                            @Named("retryInterceptor") retryInterceptor: Interceptor): OkHttpClient {
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. Authentication therefore sees the request first, and logging sees it last, after
        // retry and header have run.
        val client = OkHttpClient.Builder()
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(retryInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(loggingInterceptor)
            .cache(cache)
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // This client's dispatcher then runs at most one enqueued call per host at a time and
        // queues the rest; synchronous execute calls are not limited by it. The limit belongs to
        // this client instance only.
        client.dispatcher.maxRequestsPerHost = 1
        return client
    }

    @Provides
    fun provideAuthenticationInterceptor(networkConfiguration: NetworkConfiguration,
                                         authInfoProvider: AuthInfoProvider,
                                         gson: Gson,
                                         deviceInfoProvider: DeviceInfoProvider) : AuthenticationInterceptor {
        // Built by hand from the same NetworkConfiguration singleton that the retry interceptor
        // receives.
        return AuthenticationInterceptor(networkConfiguration,
            authInfoProvider,
            gson,
            deviceInfoProvider)
    }

    @Provides
    @Singleton
    fun providesNetworkConfiguration(): NetworkConfiguration {
        // Environment fixed at build time
        val environment = "LIVE"
        // With the literal fixed to "LIVE", this always yields NetworkConfiguration.LIVE; any
        // string not listed would fall through to DEBUG.
        return when (environment) {
            "PRE_RELEASE" -> NetworkConfiguration.PRE_RELEASE
            "LIVE" -> NetworkConfiguration.LIVE
            "TEST" -> NetworkConfiguration.TEST
            else -> NetworkConfiguration.DEBUG
        }
    }

    @Provides
    @Named("loggingInterceptor")
    fun provideHttpLoggingInterceptor() : Interceptor {
        return WZLoggingInterceptor()
    }

    @Provides
    @Named("headerInterceptor")
    fun provideHeaderInterceptor(deviceInfoProvider: DeviceInfoProvider) : Interceptor {
        return HeaderInterceptor(deviceInfoProvider)
    }

    @Provides
    @Named("retryInterceptor")
    fun provideRetryInterceptor(networkConfiguration: NetworkConfiguration) : Interceptor {
        return RetryInterceptor(networkConfiguration)
    }

    @Provides
    fun provideCache(@ApplicationContext context: Context) : Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most OkHttp keeps on disk before evicting older
        // entries.
        val cacheSize: Long = 10 * 1024 * 1024 // 10 MB
        return Cache(context.applicationContext.cacheDir, cacheSize)
    }
}
