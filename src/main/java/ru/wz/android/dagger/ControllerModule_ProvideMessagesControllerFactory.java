/*
 * Wraps the module's provideMessagesController() in a Factory of IMessagesController. get()
 * delegates to the module each time and fails on null, create() builds the factory around a given
 * module, and the static proxy calls the module unchecked.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.chat.interfaces.IMessagesController;

public final class ControllerModule_ProvideMessagesControllerFactory implements Factory<IMessagesController> {
    private final ControllerModule module;

    public ControllerModule_ProvideMessagesControllerFactory(ControllerModule module) {
        this.module = module;
    }

    @Override
    public IMessagesController get() {
        // Nothing is cached here, so two get() calls make two module calls.
        return Preconditions.checkNotNull(module.provideMessagesController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IMessagesController> create(ControllerModule module) {
        return new ControllerModule_ProvideMessagesControllerFactory(module);
    }

    public static IMessagesController proxyProvideMessagesController(ControllerModule instance) {
        return instance.provideMessagesController();
    }
}
