/*
 * Supplies the key-set entry for InfoPageViewModel. get and the static provide both return
 * KeyModule.provide's value, true.
 */
package ru.wz.android.userinfo.fragments.base;

import dagger.internal.Factory;

public final class InfoPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance held by InstanceHolder, created when that holder class is
   * first initialized.
   */
  public static InfoPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfoPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InfoPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
