/*
 * Fills the thirteen @Inject fields of OrderInteractor for Dagger. create stores one Provider per
 * field. injectMembers asks each provider for a value and assigns it through a public static
 * setter, one per field, which can also be called directly with a value already obtained. The
 * setters assign package-private and protected fields directly, which works because this class is
 * in the same package as OrderInteractor.
 */
package ru.wz.android.orders.order;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.UserInfoProvider;
import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.roster.RosterController;

public final class OrderInteractor_MembersInjector implements MembersInjector<OrderInteractor> {
    /**
     * Providers are held rather than resolved, so values are fetched only when injectMembers runs,
     * once per call; whether repeated calls see the same object depends on each binding's scope.
     */
    private final Provider<PreferencesProvider> preferencesProvider;

    private final Provider<SessionProvider> sessionProvider;

    private final Provider<OrdersProvider> ordersProvider;

    private final Provider<OrderControlProvider> orderControlProvider;

    private final Provider<CandidatesProvider> candidatesProvider;

    /**
     * Named rosterControllerProvider, but it feeds the rosterController field.
     */
    private final Provider<RosterController> rosterControllerProvider;

    private final Provider<MessagesProvider> messagesProvider;

    private final Provider<AuthInfoProvider> authInfoProvider;

    private final Provider<UserInfoProvider> userInfoProvider;

    /**
     * Fields for repositories carry a Provider suffix, while the data providers keep the target
     * field's name.
     */
    private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<PushRepository> pushRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Stores the providers without calling get, so building the injector resolves nothing.
     */
    public OrderInteractor_MembersInjector(
            Provider<PreferencesProvider> preferencesProvider,
            Provider<SessionProvider> sessionProvider,
            Provider<OrdersProvider> ordersProvider,
            Provider<OrderControlProvider> orderControlProvider,
            Provider<CandidatesProvider> candidatesProvider,
            Provider<RosterController> rosterControllerProvider,
            Provider<MessagesProvider> messagesProvider,
            Provider<AuthInfoProvider> authInfoProvider,
            Provider<UserInfoProvider> userInfoProvider,
            Provider<CreateOrderRepository> createOrderRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        // Assignments follow the parameter list; the fields are final, so the set of providers
        // never changes after construction.
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.ordersProvider = ordersProvider;
        this.orderControlProvider = orderControlProvider;
        this.candidatesProvider = candidatesProvider;
        this.rosterControllerProvider = rosterControllerProvider;
        this.messagesProvider = messagesProvider;
        this.authInfoProvider = authInfoProvider;
        this.userInfoProvider = userInfoProvider;
        this.createOrderRepositoryProvider = createOrderRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    /**
     * Static factory used in place of the constructor; the arguments are forwarded in the same
     * order. Each parameter has a distinct Provider type, so swapping two arguments fails to
     * compile instead of wiring the wrong dependency.
     */
    public static MembersInjector<OrderInteractor> create(
            Provider<PreferencesProvider> preferencesProvider,
            Provider<SessionProvider> sessionProvider,
            Provider<OrdersProvider> ordersProvider,
            Provider<OrderControlProvider> orderControlProvider,
            Provider<CandidatesProvider> candidatesProvider,
            Provider<RosterController> rosterControllerProvider,
            Provider<MessagesProvider> messagesProvider,
            Provider<AuthInfoProvider> authInfoProvider,
            Provider<UserInfoProvider> userInfoProvider,
            Provider<CreateOrderRepository> createOrderRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<PushRepository> pushRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new OrderInteractor_MembersInjector(
                preferencesProvider,
                sessionProvider,
                ordersProvider,
                orderControlProvider,
                candidatesProvider,
                rosterControllerProvider,
                messagesProvider,
                authInfoProvider,
                userInfoProvider,
                createOrderRepositoryProvider,
                settingsRepositoryProvider,
                pushRepositoryProvider,
                userInfoRepositoryProvider);
    }

    /**
     * Can be called again on the same instance; each call fetches values from the providers again
     * and overwrites all thirteen fields.
     */
    @Override
    public void injectMembers(OrderInteractor instance) {
        // Fields are set in declaration order and each get is made just before its assignment, so
        // if one provider throws, the fields before it are filled and the fields after it stay
        // unset.
        injectPreferencesProvider(instance, preferencesProvider.get());
        injectSessionProvider(instance, sessionProvider.get());
        injectOrdersProvider(instance, ordersProvider.get());
        injectOrderControlProvider(instance, orderControlProvider.get());
        injectCandidatesProvider(instance, candidatesProvider.get());
        injectRosterController(instance, rosterControllerProvider.get());
        injectMessagesProvider(instance, messagesProvider.get());
        injectAuthInfoProvider(instance, authInfoProvider.get());
        injectUserInfoProvider(instance, userInfoProvider.get());
        injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
        injectSettingsRepository(instance, settingsRepositoryProvider.get());
        injectPushRepository(instance, pushRepositoryProvider.get());
        injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    }

    /**
     * Assigns the value as given with no null check; a null argument leaves the field null.
     */
    public static void injectPreferencesProvider(
            OrderInteractor instance, PreferencesProvider preferencesProvider) {
        instance.preferencesProvider = preferencesProvider;
    }

    public static void injectSessionProvider(
            OrderInteractor instance, SessionProvider sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }

    /**
     * ordersProvider is read twice by OrderInteractor.getOrderById, once for the updated order and
     * once for its details.
     */
    public static void injectOrdersProvider(
            OrderInteractor instance, OrdersProvider ordersProvider) {
        instance.ordersProvider = ordersProvider;
    }

    public static void injectOrderControlProvider(
            OrderInteractor instance, OrderControlProvider orderControlProvider) {
        instance.orderControlProvider = orderControlProvider;
    }

    public static void injectCandidatesProvider(
            OrderInteractor instance, CandidatesProvider candidatesProvider) {
        instance.candidatesProvider = candidatesProvider;
    }

    /**
     * The target field is rosterController, matching the interactor rather than the provider
     * field's name.
     */
    public static void injectRosterController(
            OrderInteractor instance, RosterController rosterController) {
        instance.rosterController = rosterController;
    }

    public static void injectMessagesProvider(
            OrderInteractor instance, MessagesProvider messagesProvider) {
        instance.messagesProvider = messagesProvider;
    }

    /**
     * authInfoProvider supplies the stored pin code returned by getStoredPinCode.
     */
    public static void injectAuthInfoProvider(
            OrderInteractor instance, AuthInfoProvider authInfoProvider) {
        instance.authInfoProvider = authInfoProvider;
    }

    public static void injectUserInfoProvider(
            OrderInteractor instance, UserInfoProvider userInfoProvider) {
        instance.userInfoProvider = userInfoProvider;
    }

    /**
     * createOrderRepository is needed by personalToNot in OrderInteractor to edit and resend an
     * order.
     */
    public static void injectCreateOrderRepository(
            OrderInteractor instance, CreateOrderRepository createOrderRepository) {
        instance.createOrderRepository = createOrderRepository;
    }

    /**
     * settingsRepository supplies the common order settings that the interactor reads through
     * getValue.
     */
    public static void injectSettingsRepository(
            OrderInteractor instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    /**
     * pushRepository backs the interactor's lockPushesForOrder and unlockPushesForOrder calls.
     */
    public static void injectPushRepository(
            OrderInteractor instance, PushRepository pushRepository) {
        instance.pushRepository = pushRepository;
    }

    /**
     * Last setter; injectMembers also calls it last, after the twelve other fields are set.
     */
    public static void injectUserInfoRepository(
            OrderInteractor instance, UserInfoRepository userInfoRepository) {
        instance.userInfoRepository = userInfoRepository;
    }
}
