/*
 * Supplies a CandidatesHistoryUseCase to the graph: get forwards to DomainModule and checks the
 * result.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.candidates.CandidatesHistoryUseCase;

public final class DomainModule_ProvideCandidatesHistoryUseCaseFactory implements Factory<CandidatesHistoryUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideCandidatesHistoryUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public CandidatesHistoryUseCase get() {
        // A null return throws NullPointerException with the message below, so a bad binding fails
        // at the injection point.
        return Preconditions.checkNotNull(this.module.provideCandidatesHistoryUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory around the given module instance.
     */
    public static Factory<CandidatesHistoryUseCase> create(DomainModule module) {
        return new DomainModule_ProvideCandidatesHistoryUseCaseFactory(module);
    }
}
