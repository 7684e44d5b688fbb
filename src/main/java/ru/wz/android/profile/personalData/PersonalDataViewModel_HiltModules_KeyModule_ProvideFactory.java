/*
 * Dagger factory returning KeyModule.provide() as a Boolean. create() always returns a single
 * shared instance.
 */
package ru.wz.android.profile.personalData;

import dagger.internal.Factory;

public final class PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the instance until create() first touches it, using JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
