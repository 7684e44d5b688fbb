/*
 * Turns the module's provideNetworkResponsesController() into a Dagger Factory of
 * NetworkResponsesController. get() fetches from the module on each call and throws if the result
 * is null. create() and the static proxy offer the same module call without needing an instance
 * built by hand; the proxy skips the null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.network.NetworkResponsesController;

public final class ControllerModule_ProvideNetworkResponsesControllerFactory implements Factory<NetworkResponsesController> {
    private final ControllerModule module;

    public ControllerModule_ProvideNetworkResponsesControllerFactory(ControllerModule module) {
        this.module = module;
    }

    @Override
    public NetworkResponsesController get() {  // get the provided object
        // Checks for null after every module call, so a null from the module surfaces as a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideNetworkResponsesController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkResponsesController> create(final ControllerModule module) {
        return new ControllerModule_ProvideNetworkResponsesControllerFactory(module);
    }

    public static NetworkResponsesController proxyProvideNetworkResponsesController(final ControllerModule instance) {
        return instance.provideNetworkResponsesController();
    }
}
