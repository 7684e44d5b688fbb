/*
 * Dagger factory exposing KeyModule.provide() as a Boolean. create() hands back one shared
 * instance instead of allocating a new one.
 */
package ru.wz.android.profile.passportConfirm;

import dagger.internal.Factory;

public final class PassportConfirmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassportConfirmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassportConfirmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first reads it, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PassportConfirmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassportConfirmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
