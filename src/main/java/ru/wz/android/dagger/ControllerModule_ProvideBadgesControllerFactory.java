/*
 * Adapts the module's badges-controller binding to Dagger's Factory interface. get() asks the
 * module for a BadgesController and rejects null, create() wraps a module instance, and the static
 * proxy calls the module method directly with no null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.badges.BadgesController;

public final class ControllerModule_ProvideBadgesControllerFactory implements Factory<BadgesController> {
    private final ControllerModule module;

    public ControllerModule_ProvideBadgesControllerFactory(ControllerModule module) {
        this.module = module;
    }

    @Override
    public BadgesController get() {  // get the provided object
        // The module is called again on every get(). A null result throws NullPointerException
        // with this message and never reaches the consumer.
        return Preconditions.checkNotNull(module.provideBadgesController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BadgesController> create(final ControllerModule module) {
        return new ControllerModule_ProvideBadgesControllerFactory(module);
    }

    public static BadgesController proxyProvideBadgesController(final ControllerModule instance) {
        return instance.provideBadgesController();
    }
}
