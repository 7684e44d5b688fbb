/*
 * Hands out IAcceptController objects by delegating to ControllerModule.provideAcceptController,
 * either through get(), which rejects a null result, or through the static proxy, which passes on
 * whatever the module returns.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.orders.ordernew.accept.IAcceptController;

public final class ControllerModule_ProvideAcceptControllerFactory implements Factory<IAcceptController> {
  private final ControllerModule module;

  public ControllerModule_ProvideAcceptControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public IAcceptController get() {
    // No result is kept here between calls; each get() asks the module again and throws
    // NullPointerException if the module answers null.
    return Preconditions.checkNotNull(
        module.provideAcceptController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAcceptController> create(ControllerModule module) {
    return new ControllerModule_ProvideAcceptControllerFactory(module);
  }

  /** Proxies {@link ControllerModule#provideAcceptController()}. */
  public static IAcceptController proxyProvideAcceptController(ControllerModule instance) {
    return instance.provideAcceptController();
  }
}
