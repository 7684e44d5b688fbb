/*
 * Provides an OrderAggregatedUseCase via the Factory interface: get calls DomainModule and checks
 * the result for null.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orders.OrderAggregatedUseCase;

public final class DomainModule_ProvideOrderAggregatedUseCaseFactory implements Factory<OrderAggregatedUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideOrderAggregatedUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public OrderAggregatedUseCase get() {
        // No state besides the module, so repeated calls return whatever the module returns each
        // time.
        return Preconditions.checkNotNull(this.module.provideOrderAggregatedUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Binds a new factory to the module.
     */
    public static Factory<OrderAggregatedUseCase> create(DomainModule module) {
        return new DomainModule_ProvideOrderAggregatedUseCaseFactory(module);
    }
}
