/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get boxes the result that the static
 * provide forwards from the module.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter;

import dagger.internal.Factory;

public final class PhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneEnterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created once, the first time create loads InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final PhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneEnterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
