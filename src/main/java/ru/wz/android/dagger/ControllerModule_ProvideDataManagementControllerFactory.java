/*
 * Exposes the module's data-management binding as a Dagger Factory of IDataManagement. Each get()
 * asks the module anew and checks the result for null. create() builds the factory around a
 * module, and the static proxy invokes the module method without that check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.home.moreScreen.aboutApp.datamanagement.IDataManagement;

public final class ControllerModule_ProvideDataManagementControllerFactory implements Factory<IDataManagement> {
    private final ControllerModule module;

    public ControllerModule_ProvideDataManagementControllerFactory(ControllerModule module) {
        this.module = module;
    }

    @Override
    public IDataManagement get() {  // get the provided object
        // If the module returns null, a NullPointerException is thrown here instead of an empty
        // IDataManagement being handed out.
        return Preconditions.checkNotNull(module.provideDataManagementController(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IDataManagement> create(final ControllerModule module) {
        return new ControllerModule_ProvideDataManagementControllerFactory(module);
    }

    public static IDataManagement proxyProvideDataManagementController(final ControllerModule instance) {
        return instance.provideDataManagementController();
    }
}
