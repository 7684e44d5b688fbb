/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create always returns the
 * single instance held in InstanceHolder, and get delegates to the static provide.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail;

import dagger.internal.Factory;

public final class EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
