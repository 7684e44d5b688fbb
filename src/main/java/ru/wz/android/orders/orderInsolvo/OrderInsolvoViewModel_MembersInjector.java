/*
 * Fills six dependency fields of an existing OrderInsolvoViewModel through Dagger's
 * MembersInjector interface. One Provider per dependency is kept from construction. injectMembers
 * pulls a value from each provider in turn and hands it to the static setter for that field. The
 * setters assign the view model's fields directly and are public, so other code can set one field
 * on its own without a full injector.
 */
package ru.wz.android.orders.orderInsolvo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.repositories.FilesRepository;

public final class OrderInsolvoViewModel_MembersInjector implements MembersInjector<OrderInsolvoViewModel> {
    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

    private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

    private final Provider<OrderControlRepository> orderControlRepositoryProvider;

    private final Provider<FilesRepository> filesRepositoryProvider;

    private final Provider<FinancesRepository> financesRepositoryProvider;

    /**
     * Keeps the six providers exactly as given and fetches nothing here. Each provider is first
     * used in injectMembers, and is used again every time that method runs.
     */
    public OrderInsolvoViewModel_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider,
                                                 Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
                                                 Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
                                                 Provider<OrderControlRepository> orderControlRepositoryProvider,
                                                 Provider<FilesRepository> filesRepositoryProvider,
                                                 Provider<FinancesRepository> financesRepositoryProvider) {
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
        this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
        this.orderControlRepositoryProvider = orderControlRepositoryProvider;
        this.filesRepositoryProvider = filesRepositoryProvider;
        this.financesRepositoryProvider = financesRepositoryProvider;
    }

    /**
     * Static factory that only forwards the same six providers to the constructor. It returns the
     * injector typed as the MembersInjector interface, so callers depend on that interface and not
     * on this class.
     */
    public static MembersInjector<OrderInsolvoViewModel> create(
            Provider<OrdersRepository> ordersRepositoryProvider,
            Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
            Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
            Provider<OrderControlRepository> orderControlRepositoryProvider,
            Provider<FilesRepository> filesRepositoryProvider,
            Provider<FinancesRepository> financesRepositoryProvider) {
        return new OrderInsolvoViewModel_MembersInjector(ordersRepositoryProvider, orderOperativesRepositoryProvider, orderAggregatedUseCaseProvider, orderControlRepositoryProvider, filesRepositoryProvider, financesRepositoryProvider);
    }

    @Override
    public void injectMembers(OrderInsolvoViewModel instance) {
        // The six fields are set in the order listed. A get() that throws stops the sequence: the
        // fields above it stay assigned and those below it keep their earlier values. A second
        // call fetches from every provider again and overwrites all six fields.
        injectOrdersRepository(instance, ordersRepositoryProvider.get());
        injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
        injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
        injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
        injectFilesRepository(instance, filesRepositoryProvider.get());
        injectFinancesRepository(instance, financesRepositoryProvider.get());
    }

    public static void injectOrdersRepository(OrderInsolvoViewModel instance,
                                              OrdersRepository ordersRepository) {
        // A direct field write from another class in the same package, which needs the field to be
        // non-private. A null instance throws NullPointerException before anything is stored.
        instance.ordersRepository = ordersRepository;
    }

    public static void injectOrderOperativesRepository(OrderInsolvoViewModel instance,
                                                       OrderOperativesRepository orderOperativesRepository) {
        instance.orderOperativesRepository = orderOperativesRepository;
    }

    public static void injectOrderAggregatedUseCase(OrderInsolvoViewModel instance,
                                                    OrderAggregatedUseCase orderAggregatedUseCase) {
        instance.orderAggregatedUseCase = orderAggregatedUseCase;
    }

    public static void injectOrderControlRepository(OrderInsolvoViewModel instance,
                                                    OrderControlRepository orderControlRepository) {
        instance.orderControlRepository = orderControlRepository;
    }

    public static void injectFilesRepository(OrderInsolvoViewModel instance,
                                             FilesRepository filesRepository) {
        instance.filesRepository = filesRepository;
    }

    public static void injectFinancesRepository(OrderInsolvoViewModel instance,
                                                FinancesRepository financesRepository) {
        // Like the other setters, it stores whatever it is given, null included, with no check.
        instance.financesRepository = financesRepository;
    }
}
