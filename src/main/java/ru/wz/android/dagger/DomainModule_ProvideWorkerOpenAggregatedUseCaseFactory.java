/*
 * Adapts DomainModule's worker open aggregated use case method to Factory, so the graph can fetch
 * a WorkerOpenAggregatedUseCase with get.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orders.lists.WorkerOpenAggregatedUseCase;

public final class DomainModule_ProvideWorkerOpenAggregatedUseCaseFactory implements Factory<WorkerOpenAggregatedUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideWorkerOpenAggregatedUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public WorkerOpenAggregatedUseCase get() {
        // Forwards on every call; checkNotNull throws with the given message if the module returns
        // null.
        return Preconditions.checkNotNull(this.module.provideWorkerOpenAggregatedUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory over the given module.
     */
    public static Factory<WorkerOpenAggregatedUseCase> create(DomainModule module) {
        return new DomainModule_ProvideWorkerOpenAggregatedUseCaseFactory(module);
    }
}
