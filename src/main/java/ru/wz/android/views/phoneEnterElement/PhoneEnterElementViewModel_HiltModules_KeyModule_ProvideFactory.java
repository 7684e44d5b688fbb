/*
 * Dagger factory that supplies the key-set marker from
 * PhoneEnterElementViewModel_HiltModules.KeyModule, with get() and provide() both returning that
 * module's value. create() returns one shared instance, held in a nested class so it is built on
 * first use.
 */
package ru.wz.android.views.phoneEnterElement;

import dagger.internal.Factory;

public final class PhoneEnterElementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneEnterElementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhoneEnterElementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily and thread-safely when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final PhoneEnterElementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneEnterElementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
