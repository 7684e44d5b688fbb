/*
 * Gives the injection graph a NotifiesListUseCase by forwarding get to the corresponding
 * DomainModule method.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.repositories.NotifiesListUseCase;

public final class DomainModule_ProvideNotifiesListUseCaseFactory implements Factory<NotifiesListUseCase> {
    private final DomainModule module;

    public DomainModule_ProvideNotifiesListUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public NotifiesListUseCase get() {
        // Null from the module is turned into an exception here instead of an injected null.
        return Preconditions.checkNotNull(this.module.provideNotifiesListUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory bound to this module.
     */
    public static Factory<NotifiesListUseCase> create(DomainModule module) {
        return new DomainModule_ProvideNotifiesListUseCaseFactory(module);
    }
}
