/*
 * Adapts DomainModule's arbitrage use case method to the Factory interface, so the graph obtains
 * an ArbitrageUseCase by calling get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;

public final class DomainModule_ProvideArbitrageUseCaseFactory implements Factory<ArbitrageUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideArbitrageUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public ArbitrageUseCase get() {
        // Each call delegates to the module; a null return throws rather than reaching the
        // consumer.
        return Preconditions.checkNotNull(this.module.provideArbitrageUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArbitrageUseCase> create(DomainModule module) {
        return new DomainModule_ProvideArbitrageUseCaseFactory(module);
    }
}
