/*
 * Makes the module's chat selector use case available through Factory.get, forwarding each call to
 * DomainModule.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.messages.ChatSelectorUseCase;

public final class DomainModule_ProvideChatSelectorUseCaseFactory implements Factory<ChatSelectorUseCase> {
    /**
     * Held for the factory's lifetime; every get goes through it.
     */
    private final DomainModule module;

    public DomainModule_ProvideChatSelectorUseCaseFactory(DomainModule module) {
        this.module = module;
    }

    @Override
    public ChatSelectorUseCase get() {
        // Delegates without caching; null is rejected here with an exception.
        return Preconditions.checkNotNull(this.module.provideChatSelectorUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static Factory<ChatSelectorUseCase> create(DomainModule module) {
        return new DomainModule_ProvideChatSelectorUseCaseFactory(module);
    }
}
