/*
 * Dagger factory that gets the AuthorizationController from
 * ControllerModule.provideAuthorizationController, so any override of
 * createAuthorizationController in a module subclass takes effect. It rejects a null result in
 * get, while the static proxy calls the module without that check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

import ru.wz.android.authorization.AuthorizationController;

public final class ControllerModule_ProvideAuthorizationControllerFactory implements Factory<AuthorizationController> {
  private final ControllerModule module;

  public ControllerModule_ProvideAuthorizationControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationController get() {
    // Dispatches virtually, so a ControllerModule subclass's override of
    // createAuthorizationController is used here.
    AuthorizationController provided = module.provideAuthorizationController();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AuthorizationController> create(ControllerModule module) {
    return new ControllerModule_ProvideAuthorizationControllerFactory(module);
  }

  /** Proxies {@link ControllerModule#provideAuthorizationController()}. */
  public static AuthorizationController proxyProvideAuthorizationController(ControllerModule instance) {
    // Returns the module's result directly, without get's null check.
    return instance.provideAuthorizationController();
  }
}
