/*
 * Supplies the constant true from KeyModule.provide as a Boolean factory. create returns one
 * shared instance, built by the InstanceHolder nested class on its first access, which works
 * because the factory holds no state.
 */
package ru.wz.android.shared.communicationRate;

import dagger.internal.Factory;

public final class CommunicationRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationRateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommunicationRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationRateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
