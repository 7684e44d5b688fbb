/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. create() hands out one shared instance, and
 * get() boxes the constant true.
 */
package ru.wz.android.authorization.blockedEmail;

import dagger.internal.Factory;

public final class BlockedEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlockedEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlockedEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BlockedEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
