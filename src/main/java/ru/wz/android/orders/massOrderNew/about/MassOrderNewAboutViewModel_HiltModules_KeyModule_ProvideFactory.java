/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() delegates to the static provide(), and
 * create() returns one lazily built shared instance.
 */
package ru.wz.android.orders.massOrderNew.about;

import dagger.internal.Factory;

public final class MassOrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MassOrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MassOrderNewAboutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers building INSTANCE until create() first reads it, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MassOrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MassOrderNewAboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
