/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance, and get()
 * yields the boxed constant true.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode;

import dagger.internal.Factory;

public final class EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding INSTANCE in a nested class delays its construction until create() first runs.
   */
  private static final class InstanceHolder {
    private static final EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
