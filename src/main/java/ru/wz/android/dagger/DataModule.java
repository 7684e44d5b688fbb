/*
 * Declares how the app's data-layer objects are built for a Dagger component. Each @Provides
 * @Singleton method names a type and its dependencies, and most delegate construction to a
 * protected create* method, so a subclass can change which implementation is built without
 * touching the binding or its scope. Dagger fills the parameters from other bindings, including
 * ones declared here. Preferences feed auth info, auth info feeds the socket, the socket feeds the
 * network provider, and the network provider feeds authorization and most repositories. The
 * Context given at construction is the module's only instance field and is passed to the providers
 * that need it.
 */
package ru.wz.android.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import ru.wz.android.analytics.FirebaseAnalyticsProvider;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.CommunicationRateProvider;
import ru.wz.android.data.CustomerLandingProvider;
import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.ImagesProvider;
import ru.wz.android.data.LocaleAreaInfoProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.RosterProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.SettingsProvider;
import ru.wz.android.data.TestsProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.media.MediaRecorderProvider;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.data.templates.TemplatesProvider;
import ru.wz.android.data.userInfo.UserInfoProvider;
import ru.wz.android.data.vacancies.VacanciesProviderNew;
import ru.wz.android.hardware.DeviceProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.OkHttpNetworkProvider;
import ru.wz.android.notification.NotificationBarProvider;
import ru.wz.android.remoteConfig.FirebaseRemoteConfigProvider;
import ru.wz.android.remoteConfig.IRemoteConfigProvider;
import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.taskpool.transactions.Transactor;

/**
 * Module containing "data" dependencies
 */
@DisableInstallInCheck
@dagger.Module
public class DataModule {

    static final String TAG = "DataModule";

    /**
     * Set once by the constructor. It is protected so overriding create* methods in a subclass can
     * build Android-bound objects with it. provideRealmProvider does not use this field; it takes
     * its Context as a graph parameter.
     */
    protected Context context;

    /**
     * Because the module needs this argument, Dagger cannot create it on its own and the component
     * must be given an instance. Passing a subclass instance here is how overridden create*
     * methods take effect.
     */
    public DataModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    FirebaseAnalyticsProvider provideAnalytics() {
        return createAnalyticsProviders();
    }

    @Provides
    @Singleton
    LocaleAreaInfoProvider provideLocaleAreaInfoProvider() {
        return createLocaleAreaInfoProvider();
    }

    @Provides
    @Singleton
    PreferencesProvider providePreferencesProvider() {
        return createPreferencesProvider();
    }

    /**
     * Needs a SocketProvider, which itself needs an AuthInfoProvider built from
     * PreferencesProvider. Asking for NetworkProvider therefore first builds preferences, then
     * auth info, then the socket, plus the configuration, task pool, Gson and OkHttpClient
     * bindings.
     */
    @Provides
    @Singleton
    NetworkProvider provideNetworkProvider(NetworkConfiguration config, ITaskPool taskPool, Gson gson, OkHttpClient httpClient, SocketProvider socketProvider) {
        return createNetworkProvider(config, taskPool, gson, httpClient, socketProvider);
    }

    /**
     * The socket depends on auth info, not on NetworkProvider, so the socket-to-network chain has
     * no loop. A dependency back to NetworkProvider would make Dagger reject the graph at compile
     * time.
     */
    @Provides
    @Singleton
    SocketProvider provideSocketProvider(AuthInfoProvider authInfoProvider, NetworkConfiguration config, DeviceInfoProvider deviceInfoProvider) {
        return createSocketProvider(authInfoProvider, config, deviceInfoProvider);
    }

    /**
     * The debug flag is a boolean bound elsewhere under the name remoteConfigDebugMode. Without
     * that named binding the component does not compile.
     */
    @Provides
    @Singleton
    IRemoteConfigProvider provideRemoteConfig(PreferencesProvider preferencesProvider, @Named("remoteConfigDebugMode") boolean isDebug) {
        return createRemoteConfig(preferencesProvider, isDebug);
    }

    /**
     * Constructed inline with no create* hook. The database name and version must be bound under
     * exactly the names shown, as a String and a long.
     */
    @Provides
    @Singleton
    RealmProvider provideRealmProvider(Context context, @Named("databaseName") String name, @Named("databaseVersion") long version) {
        return new RealmProvider(context, name, version);
    }

    /**
     * The DeviceInfoProvider parameter is called dataProviderFactory here and is passed straight
     * through, in the same position, to createAuthorizationProvider.
     */
    @Provides
    @Singleton
    AuthorizationProvider provideAuthorizationProvider(NetworkProvider networkProvider,
                                                       DeviceInfoProvider dataProviderFactory,
                                                       PreferencesProvider preferencesProvider){
        return createAuthorizationProvider(networkProvider, dataProviderFactory, preferencesProvider);
    }

    @Provides
    @Singleton
    SettingsProvider provideSettingsProvider(RealmProvider realmProvider, PreferencesProvider preferencesProvider, NetworkProvider networkProvider) {
        return createSettingsProvider(realmProvider, preferencesProvider, networkProvider);
    }

    @Provides
    @Singleton
    CommunicationRateProvider provideCommunicationRateProvider(RealmProvider realmProvider, NetworkProvider networkProvider) {
        return createCommunicationRateProvider(realmProvider, networkProvider);
    }

    /**
     * This binding and the next five call constructors directly. Changing any of them in a
     * subclass means overriding the provide method itself, which is package-private.
     */
    @Provides
    @Singleton
    CandidatesProvider provideCandidatesProvider(RealmProvider realmProvider, NetworkProvider networkProvider) {
        return new CandidatesProvider(realmProvider, networkProvider);
    }

    @Provides
    @Singleton
    CustomerLandingProvider provideCustomerLandingProvider(NetworkProvider networkProvider) {
        return new CustomerLandingProvider(networkProvider);
    }

    @Provides
    @Singleton
    OrderControlProvider provideOrderControlProvider(RealmProvider realmProvider, NetworkProvider networkProvider,
                                                     PreferencesProvider preferencesProvider, ITaskPool taskPool) {
        return new OrderControlProvider(realmProvider, networkProvider, preferencesProvider, taskPool);
    }

    /**
     * Takes OrderControlProvider as a constructor argument, so the order-control singleton is
     * built before the first OrdersProvider.
     */
    @Provides
    @Singleton
    OrdersProvider provideOrdersProvider(RealmProvider realmProvider, NetworkProvider networkProvider, SessionProvider sessionProvider,
                                         OrderControlProvider controlProvider, ITaskPool taskPool) {
        return new OrdersProvider(realmProvider, networkProvider, sessionProvider, controlProvider, taskPool);
    }

    @Provides
    @Singleton
    TestsProvider provideTestsProvider(PreferencesProvider preferencesProvider, RealmProvider realmProvider, NetworkProvider networkProvider) {
        return new TestsProvider(preferencesProvider, realmProvider, networkProvider);
    }

    @Provides
    @Singleton
    RosterProvider provideOnlineRosterProvider(RealmProvider realmProvider, NetworkProvider networkProvider, PreferencesProvider preferencesProvider) {
        return new RosterProvider(realmProvider, networkProvider, preferencesProvider);
    }

    @Provides
    @Singleton
    AuthInfoProvider provideAuthInfoProvider(PreferencesProvider preferencesProvider) {
        return createAuthInfoProvider(preferencesProvider);
    }

    @Provides
    @Singleton
    UserInfoProvider provideUserInfoProviderNew(RealmProvider realmProvider){
        return createUserInfoProviderNew(realmProvider);
    }

    /**
     * Takes no dependencies, and neither does its create hook, which calls a no-argument
     * constructor.
     */
    @Provides
    @Singleton
    VacanciesProviderNew provideVacanciesProviderNew(){
        return createVacanciesProviderNew();
    }

    @Provides
    @Singleton
    FinancesProvider provideFinancesProvider(RealmProvider realmProvider, NetworkProvider networkProvider, SessionProvider sessionProvider){
        return createFinancesProvider(realmProvider, networkProvider, sessionProvider);
    }

    /**
     * Built by createTransactor from the ITaskPool the graph supplies. The network, order-control,
     * orders and files bindings receive an ITaskPool the same way.
     */
    @Provides
    @Singleton
    Transactor provideTransactor(ITaskPool taskPool){
        return createTransactor(taskPool);
    }

    @Provides
    @Singleton
    TemplatesProvider provideTemplatesProvider(RealmProvider realmProvider){
        return createTemplatesProvider(realmProvider);
    }

    /**
     * Needs realm, network, session and preferences, and forwards all four in the same order to
     * createMessagesProvider.
     */
    @Provides
    @Singleton
    MessagesProvider provideMessagesProvider(RealmProvider realmProvider, NetworkProvider networkProvider, SessionProvider sessionProvider, PreferencesProvider preferencesProvider){
        return createMessagesProvider(realmProvider, networkProvider, sessionProvider, preferencesProvider);
    }

    /**
     * Takes six graph dependencies and forwards them unchanged, in the same order, to
     * createFilesProvider.
     */
    @Provides
    @Singleton
    FilesProvider provideFilesProvider(NetworkProvider networkProvider, SessionProvider sessionProvider,
                                       NetworkConfiguration networkConfig, ITaskPool taskPool,
                                       DeviceInfoProvider dataProviderFactory, AuthInfoProvider authInfoProvider) {
        return createFilesProvider(networkProvider, sessionProvider, networkConfig, taskPool, dataProviderFactory, authInfoProvider);
    }

    /**
     * Needs only PreferencesProvider, so a SessionProvider can be built before any network or
     * database binding.
     */
    @Provides
    @Singleton
    SessionProvider provideSessionProvider(PreferencesProvider preferencesProvider) {
        return createSessionProvider(preferencesProvider);
    }

    @Provides
    @Singleton
    NotificationBarProvider provideNotificationBarProvider() {
        return createNotificationBarProvider();
    }

    @Provides
    @Singleton
    DeviceProvider providerDeviceProvider() {
        return createDeviceProvider();
    }

    /**
     * Built inline from the module's own Context, with no create* hook.
     */
    @Provides
    @Singleton
    ImagesProvider providerImagesProvider() {
        return new ImagesProvider(context);
    }

    /**
     * Has no dependencies. createNetworkProvider also calls this method directly, outside Dagger,
     * and that call constructs a separate DeviceInfoProvider rather than reusing the one bound
     * here.
     */
    @Provides
    @Singleton
    DeviceInfoProvider providerDeviceInfoProvider() {
        return new DeviceInfoProvider();
    }

    /**
     * Not a binding itself. provideRemoteConfig reaches it, and overriding it swaps
     * FirebaseRemoteConfigProvider for another IRemoteConfigProvider.
     */
    protected IRemoteConfigProvider createRemoteConfig(PreferencesProvider preferencesProvider, boolean isDebug) {
        return new FirebaseRemoteConfigProvider(preferencesProvider, isDebug);
    }

    /**
     * Receives auth info before device info, but createMediaPlayerProvider hands them to the
     * constructor the other way round.
     */
    @Provides
    @Singleton
    MediaPlayerProvider provideMediaPlayerProvider(AuthInfoProvider authInfoProvider, DeviceInfoProvider deviceInfoProvider){
        return createMediaPlayerProvider(authInfoProvider, deviceInfoProvider);
    }

    /**
     * Has no graph dependencies. createMediaRecorderProvider builds it with a no-argument
     * constructor.
     */
    @Provides
    @Singleton
    MediaRecorderProvider provideMediaRecorderProvider(){
        return createMediaRecorderProvider();
    }

    /**
     * These create* hooks are called from the matching provide methods. Each builds the default
     * implementation from the module's Context or from the arguments Dagger resolved.
     */
    protected DeviceProvider createDeviceProvider() {
        return new DeviceProvider(context);
    }

    protected NotificationBarProvider createNotificationBarProvider() {
        return new NotificationBarProvider(context);
    }

    protected LocaleAreaInfoProvider createLocaleAreaInfoProvider() {
        return new LocaleAreaInfoProvider(context);
    }

    /**
     * Needs only the Context. It sits at the root of the auth-info, session, settings and
     * remote-config bindings.
     */
    protected PreferencesProvider createPreferencesProvider() {
        return new PreferencesProvider(context);
    }

    /**
     * httpClient is passed before gson, the reverse of this method's parameter order. The
     * DeviceInfoProvider comes from calling providerDeviceInfoProvider() here, which in this class
     * constructs a new instance instead of returning the graph's singleton.
     */
    protected NetworkProvider createNetworkProvider(NetworkConfiguration config, ITaskPool taskPool, Gson gson, OkHttpClient httpClient, SocketProvider socketProvider) {
        return new OkHttpNetworkProvider(config, taskPool, httpClient, gson, socketProvider, providerDeviceInfoProvider());
    }

    protected SocketProvider createSocketProvider(AuthInfoProvider authInfoProvider, NetworkConfiguration config, DeviceInfoProvider deviceInfoProvider) {
        return new SocketProvider(authInfoProvider, config, deviceInfoProvider);
    }

    protected AuthorizationProvider createAuthorizationProvider(NetworkProvider networkProvider,
                                                                DeviceInfoProvider dataProviderFactory,
                                                                PreferencesProvider preferencesProvider){
        return new AuthorizationProvider(networkProvider, dataProviderFactory, preferencesProvider);
    }

    protected SettingsProvider createSettingsProvider(RealmProvider realmProvider, PreferencesProvider preferencesProvider, NetworkProvider networkProvider) {
        return new SettingsProvider(preferencesProvider, networkProvider);
    }

    protected CommunicationRateProvider createCommunicationRateProvider(RealmProvider realmProvider, NetworkProvider networkProvider) {
        return new CommunicationRateProvider(realmProvider, networkProvider);
    }

    /**
     * Uses both the module's Context and the PreferencesProvider that Dagger resolved.
     */
    protected AuthInfoProvider createAuthInfoProvider(PreferencesProvider preferencesProvider) {
        return new AuthInfoProvider(context, preferencesProvider);
    }

    protected UserInfoProvider createUserInfoProviderNew(RealmProvider realmProvider){
        return new UserInfoProvider(realmProvider);
    }

    protected VacanciesProviderNew createVacanciesProviderNew() {
        return new VacanciesProviderNew();
    }

    protected FinancesProvider createFinancesProvider(RealmProvider realmProvider, NetworkProvider networkProvider, SessionProvider sessionProvider) {
        return new FinancesProvider(networkProvider);
    }

    protected SessionProvider createSessionProvider(PreferencesProvider preferencesProvider) {
        return new SessionProvider(preferencesProvider);
    }

    protected TemplatesProvider createTemplatesProvider(RealmProvider realmProvider) {
        return new TemplatesProvider(realmProvider);
    }

    protected MessagesProvider createMessagesProvider(RealmProvider realmProvider, NetworkProvider networkProvider, SessionProvider sessionProvider, PreferencesProvider preferencesProvider) {
        return new MessagesProvider(realmProvider, networkProvider, sessionProvider, preferencesProvider);
    }

    protected FilesProvider createFilesProvider(NetworkProvider networkProvider, SessionProvider sessionProvider,
                                              NetworkConfiguration networkConfig, ITaskPool taskPool,
                                              DeviceInfoProvider dataProviderFactory, AuthInfoProvider authInfoProvider) {
        return new FilesProvider(networkProvider, sessionProvider, networkConfig, taskPool, dataProviderFactory, authInfoProvider);
    }

    protected Transactor createTransactor(ITaskPool taskPool){
        return new Transactor(taskPool);
    }

    /**
     * The argument order flips here: device info goes first, then auth info, matching the
     * MediaPlayerProvider constructor rather than this method's parameters.
     */
    protected MediaPlayerProvider createMediaPlayerProvider(AuthInfoProvider authInfoProvider, DeviceInfoProvider deviceInfoProvider){
        return new MediaPlayerProvider(deviceInfoProvider, authInfoProvider);
    }

    protected MediaRecorderProvider createMediaRecorderProvider(){
        return new MediaRecorderProvider();
    }

    /**
     * Returns the concrete Firebase type, so provideAnalytics binds FirebaseAnalyticsProvider
     * itself and consumers depend on that class.
     */
    protected FirebaseAnalyticsProvider createAnalyticsProviders() {
        return new FirebaseAnalyticsProvider(context);
    }
}
