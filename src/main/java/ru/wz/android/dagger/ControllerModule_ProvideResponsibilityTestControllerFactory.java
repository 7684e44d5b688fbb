/*
 * Serves the module's provideResponsibilityTestController() as a Factory bound to the type
 * ResponsibilityTestRepository. get() consults the module on every call and rejects null. create()
 * wraps a module instance, and the static proxy forwards to the same method with no null check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;

public final class ControllerModule_ProvideResponsibilityTestControllerFactory implements Factory<ResponsibilityTestRepository> {
    private final ControllerModule module;

    public ControllerModule_ProvideResponsibilityTestControllerFactory(ControllerModule module) {
        this.module = module;
    }

    @Override
    public ResponsibilityTestRepository get() {  // get the provided object
        // The binding type here is the repository interface, whatever the module method is called.
        // A null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideResponsibilityTestController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResponsibilityTestRepository> create(final ControllerModule module) {
        return new ControllerModule_ProvideResponsibilityTestControllerFactory(module);
    }

    public static ResponsibilityTestRepository proxyProvideResponsibilityTestController(final ControllerModule instance) {
        return instance.provideResponsibilityTestController();
    }
}
