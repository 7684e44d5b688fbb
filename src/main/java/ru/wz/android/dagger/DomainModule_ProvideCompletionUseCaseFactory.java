/*
 * Forwards Factory.get to DomainModule's completion use case method, giving the graph a
 * CompletionUseCase.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.orderControl.completion.CompletionUseCase;

public final class DomainModule_ProvideCompletionUseCaseFactory implements Factory<CompletionUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideCompletionUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public CompletionUseCase get() {
        // The module is called afresh each time; if it returns null, checkNotNull throws.
        return Preconditions.checkNotNull(this.module.provideCompletionUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module in a new factory.
     */
    public static Factory<CompletionUseCase> create(DomainModule module) {
        return new DomainModule_ProvideCompletionUseCaseFactory(module);
    }
}
