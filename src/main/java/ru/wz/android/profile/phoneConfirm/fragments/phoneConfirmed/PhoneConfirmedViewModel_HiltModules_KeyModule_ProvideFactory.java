/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get boxes the value that the static
 * provide forwards from the module method.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed;

import dagger.internal.Factory;

public final class PhoneConfirmedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneConfirmedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneConfirmedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single shared instance is built when create first touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final PhoneConfirmedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneConfirmedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
