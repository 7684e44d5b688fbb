/*
 * Supplies a CandidatesForListUseCase to the injection graph by forwarding get to the matching
 * DomainModule method.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.candidates.CandidatesForListUseCase;

public final class DomainModule_ProvideCandidatesForListUseCaseFactory implements Factory<CandidatesForListUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideCandidatesForListUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public CandidatesForListUseCase get() {
        // Whether each call yields a new object depends on the module; this method only forwards
        // and rejects null.
        return Preconditions.checkNotNull(this.module.provideCandidatesForListUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CandidatesForListUseCase> create(DomainModule module) {
        return new DomainModule_ProvideCandidatesForListUseCaseFactory(module);
    }
}
