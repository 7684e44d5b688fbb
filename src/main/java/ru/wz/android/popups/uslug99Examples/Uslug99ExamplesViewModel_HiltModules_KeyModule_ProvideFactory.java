/*
 * Wraps KeyModule's key-set boolean in a Dagger Factory. get() and the static provide() both
 * delegate to KeyModule.provide(), and create() returns a single shared instance.
 */
package ru.wz.android.popups.uslug99Examples;

import dagger.internal.Factory;

public final class Uslug99ExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Uslug99ExamplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Uslug99ExamplesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on first access through create(), with thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final Uslug99ExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Uslug99ExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
