/*
 * Builds the app's data, network, media and platform providers, each marked @Singleton so the
 * singleton component creates it once and shares it. Hilt resolves each parameter by type, from
 * this module or the others, so every provider asking for NetworkProvider, PreferencesProvider or
 * DeviceInfoProvider gets the same instance. The graph must stay acyclic: NetworkProvider needs
 * SocketProvider, which needs AuthInfoProvider, which needs PreferencesProvider.
 */
package ru.wz.android.hilt

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.wz.android.analytics.FirebaseAnalyticsProvider
import ru.wz.android.data.AuthorizationProvider
import ru.wz.android.data.DataBaseProvider
import ru.wz.android.data.FinancesProvider
import ru.wz.android.data.ImagesProvider
import ru.wz.android.data.PreferencesProvider
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.SettingsProvider
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.media.MediaPlayerProvider
import ru.wz.android.data.media.MediaRecorderProvider
import ru.wz.android.data.remoteConfig.FirebaseRemoteConfigProvider
import ru.wz.android.data.socket.SocketProvider
import ru.wz.android.hardware.DeviceProvider
import ru.wz.android.network.DeviceInfoProvider
import ru.wz.android.network.NetworkConfiguration
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.OkHttpNetworkProvider
import ru.wz.android.notification.NotificationBarProvider
import ru.wz.android.taskpool.ITaskPool
import ru.wz.android.taskpool.transactions.Transactor

@Module
@InstallIn(SingletonComponent::class)
open class ProvidersModule {

    companion object {
        val TAG = ProvidersModule::class.java.simpleName
    }

    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): FirebaseAnalyticsProvider = FirebaseAnalyticsProvider(context)

    @Provides
    @Singleton
    fun provideRemoteConfigProvider(): FirebaseRemoteConfigProvider = FirebaseRemoteConfigProvider()

    @Provides
    @Singleton
    fun provideDataBaseProvider(@ApplicationContext context: Context): DataBaseProvider = DataBaseProvider(context)

    @Provides
    @Singleton
    fun providePreferencesProvider(@ApplicationContext context: Context): PreferencesProvider = PreferencesProvider(context)

    /**
     * ITaskPool, Gson and OkHttpClient are unscoped, so this singleton keeps the instances made
     * when it is first built. Parameters arrive as gson then okHttpClient, but
     * OkHttpNetworkProvider takes okHttpClient before gson, so keep that order when editing the
     * call.
     */
    @Provides
    @Singleton
    fun provideNetworkProvider(
        configuration: NetworkConfiguration,
        taskPool: ITaskPool,
        gson: Gson,
        okHttpClient: OkHttpClient,
        socketProvider: SocketProvider,
        deviceInfoProvider: DeviceInfoProvider
    ): NetworkProvider = OkHttpNetworkProvider(
        configuration,
        taskPool,
        okHttpClient,
        gson,
        socketProvider,
        deviceInfoProvider
    )

    /**
     * Shares the same AuthInfoProvider, NetworkConfiguration and DeviceInfoProvider singletons
     * that NetworkProvider and the interceptors use.
     */
    @Provides
    @Singleton
    fun provideSocketProvider(
        authInfoProvider: AuthInfoProvider,
        networkConfiguration: NetworkConfiguration,
        deviceInfoProvider: DeviceInfoProvider
    ): SocketProvider = SocketProvider(authInfoProvider, networkConfiguration, deviceInfoProvider)

    /**
     * AuthorizationProvider, SettingsProvider and FinancesProvider all reach the network through
     * the single NetworkProvider instance above.
     */
    @Provides
    @Singleton
    fun provideAuthorizationProvider(
        networkProvider: NetworkProvider,
        deviceInfoProvider: DeviceInfoProvider,
        preferencesProvider: PreferencesProvider
    ): AuthorizationProvider = AuthorizationProvider(networkProvider, deviceInfoProvider, preferencesProvider)

    @Provides
    @Singleton
    fun provideSettingsProvider(
        preferencesProvider: PreferencesProvider,
        networkProvider: NetworkProvider
    ): SettingsProvider = SettingsProvider(preferencesProvider, networkProvider)

    /**
     * Needs only the context and PreferencesProvider, so it can be built before NetworkProvider,
     * SocketProvider and the authentication interceptor that take it.
     */
    @Provides
    @Singleton
    fun provideAuthInfoProvider(
        @ApplicationContext context: Context,
        preferencesProvider: PreferencesProvider
    ): AuthInfoProvider = AuthInfoProvider(context, preferencesProvider)

    @Provides
    @Singleton
    fun provideFinancesProvider(
        networkProvider: NetworkProvider
    ): FinancesProvider = FinancesProvider(networkProvider)

    /**
     * Transactor gets its own ITaskPool, separate from the pools inside NetworkProvider and
     * FilesProvider, because the pool binding is unscoped.
     */
    @Provides
    @Singleton
    fun provideTransactor(
        taskPool: ITaskPool
    ): Transactor = Transactor(taskPool)

    /**
     * FilesProvider needs SessionProvider, which depends only on PreferencesProvider, so the graph
     * between them has no cycle.
     */
    @Provides
    @Singleton
    fun provideFilesProvider(
        networkProvider: NetworkProvider,
        sessionProvider: SessionProvider,
        configuration: NetworkConfiguration,
        taskPool: ITaskPool,
        deviceInfoProvider: DeviceInfoProvider,
        authInfoProvider: AuthInfoProvider
    ): FilesProvider  = FilesProvider(networkProvider, sessionProvider,
        configuration,
        taskPool,
        deviceInfoProvider,
        authInfoProvider)

    @Provides
    @Singleton
    fun provideSessionProvider(
        preferencesProvider: PreferencesProvider
    ) : SessionProvider = SessionProvider(preferencesProvider)

    @Provides
    @Singleton
    fun provideNotificationBarProvider(@ApplicationContext context: Context) : NotificationBarProvider = NotificationBarProvider(context)

    @Provides
    @Singleton
    fun providerDeviceProvider(@ApplicationContext context: Context) : DeviceProvider = DeviceProvider(context)

    @Provides
    @Singleton
    fun providerImagesProvider(@ApplicationContext context: Context) : ImagesProvider = ImagesProvider(context)

    /**
     * This one instance is shared by the network, socket, files, authorization and media player
     * providers and by the header and authentication interceptors.
     */
    @Provides
    @Singleton
    fun providerDeviceInfoProvider(@ApplicationContext context: Context) : DeviceInfoProvider = DeviceInfoProvider(context)

    @Provides
    @Singleton
    fun provideMediaPlayerProvider(
        deviceInfoProvider: DeviceInfoProvider,
        authInfoProvider: AuthInfoProvider
    ) : MediaPlayerProvider = MediaPlayerProvider(deviceInfoProvider, authInfoProvider)

    /**
     * Has no dependencies; like the other singletons, it is created on first injection and then
     * reused.
     */
    @Provides
    @Singleton
    fun provideMediaRecorderProvider() : MediaRecorderProvider = MediaRecorderProvider()
}
