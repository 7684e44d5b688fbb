/*
 * Supplies the true key-set entry for PhoneCallViewModel as a Dagger factory. get and provide both
 * delegate to KeyModule.provide. create returns one shared instance kept in a nested holder class,
 * which is built only on first access.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall;

import dagger.internal.Factory;

public final class PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneCallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
