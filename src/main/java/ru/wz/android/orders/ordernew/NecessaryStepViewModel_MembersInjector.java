/*
 * Fills the dependency fields of an existing NecessaryStepViewModel. Two are set through the
 * static setters of AbstractNecessaryStepViewModel_MembersInjector and two through this class's
 * own setters. Four providers are stored at construction, and injectMembers fetches one value from
 * each and assigns it, session and finances first.
 */
package ru.wz.android.orders.ordernew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.ordersLists.worker.open.AbstractNecessaryStepViewModel_MembersInjector;

public final class NecessaryStepViewModel_MembersInjector implements MembersInjector<NecessaryStepViewModel> {
    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<FinancesRepository> financesRepositoryProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private final Provider<OrderControlRepository> orderControlRepositoryProvider;

    /**
     * Providers are stored unchecked and are not called until injectMembers runs.
     */
    public NecessaryStepViewModel_MembersInjector(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<FinancesRepository> financesRepositoryProvider,
            Provider<OrdersRepository> ordersRepositoryProvider,
            Provider<OrderControlRepository> orderControlRepositoryProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.financesRepositoryProvider = financesRepositoryProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    }

    public static MembersInjector<NecessaryStepViewModel> create(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<FinancesRepository> financesRepositoryProvider,
            Provider<OrdersRepository> ordersRepositoryProvider,
            Provider<OrderControlRepository> orderControlRepositoryProvider) {
        return new NecessaryStepViewModel_MembersInjector(
                sessionRepositoryProvider,
                financesRepositoryProvider,
                ordersRepositoryProvider,
                orderControlRepositoryProvider);
    }

    @Override
    public void injectMembers(NecessaryStepViewModel instance) {
        // The session and finances values go to the setters of
        // AbstractNecessaryStepViewModel_MembersInjector, which accept this instance. How those
        // two fields are stored is decided in that class, not here.
        AbstractNecessaryStepViewModel_MembersInjector.injectSessionRepository(instance, sessionRepositoryProvider.get());
        AbstractNecessaryStepViewModel_MembersInjector.injectFinancesRepository(instance, financesRepositoryProvider.get());
        // This class assigns only the orders and order-control fields itself. A provider that
        // throws stops every assignment after it.
        injectOrdersRepository(instance, ordersRepositoryProvider.get());
        injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    }

    public static void injectOrdersRepository(NecessaryStepViewModel instance,
                                              OrdersRepository ordersRepository) {
        // Stores the value directly, with no null check, so the field must be visible from this
        // package.
        instance.ordersRepository = ordersRepository;
    }

    public static void injectOrderControlRepository(NecessaryStepViewModel instance,
                                                    OrderControlRepository orderControlRepository) {
        instance.orderControlRepository = orderControlRepository;
    }
}
