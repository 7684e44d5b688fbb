/*
 * Supplies SocketController objects by forwarding each request to
 * ControllerModule.provideSocketController, checking the result for null on the get() path only.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.network.socket.SocketController;

public final class ControllerModule_ProvideSocketControllerFactory implements Factory<SocketController> {
  private final ControllerModule module;

  public ControllerModule_ProvideSocketControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public SocketController get() {
    // Each call reaches the module afresh, since nothing is cached here; a null answer throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSocketController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocketController> create(ControllerModule module) {
    // Same as calling the constructor, but the result is typed as Factory<SocketController>.
    return new ControllerModule_ProvideSocketControllerFactory(module);
  }

  /** Proxies {@link ControllerModule#provideSocketController()}. */
  public static SocketController proxyProvideSocketController(ControllerModule instance) {
    return instance.provideSocketController();
  }
}
