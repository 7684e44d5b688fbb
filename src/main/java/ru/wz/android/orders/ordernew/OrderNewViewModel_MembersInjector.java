/*
 * Sets six dependency fields on an OrderNewViewModel that has already been created, implementing
 * Dagger's MembersInjector. The providers handed to the constructor or to create are kept, unused,
 * until injectMembers. That method calls each provider's get() once and passes the result to the
 * static setter for the matching field. The setters assign the fields directly and can be used
 * alone to replace a single dependency.
 */
package ru.wz.android.orders.ordernew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.repositories.FilesRepository;

public final class OrderNewViewModel_MembersInjector implements MembersInjector<OrderNewViewModel> {
    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

    private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

    private final Provider<OrderControlRepository> orderControlRepositoryProvider;

    private final Provider<FilesRepository> filesRepositoryProvider;

    private final Provider<FinancesRepository> financesRepositoryProvider;

    /**
     * Only stores the six providers. No value is fetched and nothing is validated, so a null
     * provider shows up later as a NullPointerException inside injectMembers.
     */
    public OrderNewViewModel_MembersInjector(
            Provider<OrdersRepository> ordersRepositoryProvider,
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
     * Forwards the providers unchanged to the constructor and returns the injector through the
     * MembersInjector interface type.
     */
    public static MembersInjector<OrderNewViewModel> create(
            Provider<OrdersRepository> ordersRepositoryProvider,
            Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
            Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
            Provider<OrderControlRepository> orderControlRepositoryProvider,
            Provider<FilesRepository> filesRepositoryProvider,
            Provider<FinancesRepository> financesRepositoryProvider) {
        return new OrderNewViewModel_MembersInjector(
                ordersRepositoryProvider,
                orderOperativesRepositoryProvider,
                orderAggregatedUseCaseProvider,
                orderControlRepositoryProvider,
                filesRepositoryProvider,
                financesRepositoryProvider);
    }

    @Override
    public void injectMembers(OrderNewViewModel instance) {
        // Values are fetched and assigned one field at a time, top to bottom. If the fourth get()
        // throws, for example, the orders, operatives and aggregated use case fields already hold
        // new values, while order control, files and finances keep their earlier ones. Repeated
        // calls fetch again and overwrite.
        injectOrdersRepository(instance, ordersRepositoryProvider.get());
        injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
        injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
        injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
        injectFilesRepository(instance, filesRepositoryProvider.get());
        injectFinancesRepository(instance, financesRepositoryProvider.get());
    }

    public static void injectOrdersRepository(OrderNewViewModel instance,
            OrdersRepository ordersRepository) {
        // Writing the field from outside the view model requires it to be non-private. A null
        // instance throws NullPointerException, while a null value is stored as is.
        instance.ordersRepository = ordersRepository;
    }

    public static void injectOrderOperativesRepository(OrderNewViewModel instance,
            OrderOperativesRepository orderOperativesRepository) {
        instance.orderOperativesRepository = orderOperativesRepository;
    }

    public static void injectOrderAggregatedUseCase(OrderNewViewModel instance,
            OrderAggregatedUseCase orderAggregatedUseCase) {
        instance.orderAggregatedUseCase = orderAggregatedUseCase;
    }

    public static void injectOrderControlRepository(OrderNewViewModel instance,
            OrderControlRepository orderControlRepository) {
        instance.orderControlRepository = orderControlRepository;
    }

    public static void injectFilesRepository(OrderNewViewModel instance,
            FilesRepository filesRepository) {
        instance.filesRepository = filesRepository;
    }

    public static void injectFinancesRepository(OrderNewViewModel instance,
            FinancesRepository financesRepository) {
        // The last field set by injectMembers, so it is assigned only when all five earlier get()
        // calls have returned.
        instance.financesRepository = financesRepository;
    }
}
