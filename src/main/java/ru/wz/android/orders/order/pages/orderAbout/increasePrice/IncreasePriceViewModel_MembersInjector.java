/*
 * Fills the four dependency fields of an IncreasePriceViewModel that already exists, by
 * implementing Dagger's MembersInjector. One Provider per dependency is kept from construction.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes straight into the view model's field. The public static setters can also be called alone
 * to set a single field without building an injector.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class IncreasePriceViewModel_MembersInjector implements MembersInjector<IncreasePriceViewModel> {
    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<SessionProvider> sessionProvider;

    private final Provider<OrderControlRepository> orderControlRepositoryProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider
     * therefore fails, with a NullPointerException, only when injectMembers reaches it.
     */
    public IncreasePriceViewModel_MembersInjector(
            Provider<OrdersRepository> ordersRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<SessionProvider> sessionProvider,
            Provider<OrderControlRepository> orderControlRepositoryProvider) {
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    }

    public static MembersInjector<IncreasePriceViewModel> create(
            Provider<OrdersRepository> ordersRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<SessionProvider> sessionProvider,
            Provider<OrderControlRepository> orderControlRepositoryProvider) {
        return new IncreasePriceViewModel_MembersInjector(ordersRepositoryProvider, settingsRepositoryProvider, sessionProvider, orderControlRepositoryProvider);
    }

    @Override
    public void injectMembers(IncreasePriceViewModel instance) {
        // Each line runs get() once and assigns the result. If a get() throws, the fields set by
        // earlier lines keep their new values and the later fields are left as they were.
        injectOrdersRepository(instance, ordersRepositoryProvider.get());
        injectSettingsRepository(instance, settingsRepositoryProvider.get());
        injectSessionProvider(instance, sessionProvider.get());
        injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    }

    public static void injectOrdersRepository(IncreasePriceViewModel instance,
            OrdersRepository ordersRepository) {
        // Writes the field directly from another class, so the field must not be private. A null
        // instance throws NullPointerException here, and a null value is stored without any check.
        instance.ordersRepository = ordersRepository;
    }

    public static void injectSettingsRepository(IncreasePriceViewModel instance,
            SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectSessionProvider(IncreasePriceViewModel instance,
            SessionProvider sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }

    public static void injectOrderControlRepository(IncreasePriceViewModel instance,
            OrderControlRepository orderControlRepository) {
        instance.orderControlRepository = orderControlRepository;
    }
}
