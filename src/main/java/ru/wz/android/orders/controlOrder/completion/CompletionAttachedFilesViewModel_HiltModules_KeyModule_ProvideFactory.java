/*
 * Supplies the always-true key-set entry for CompletionAttachedFilesViewModel through one shared
 * factory object; get and the static provide both return KeyModule.provide.
 */
package ru.wz.android.orders.controlOrder.completion;

import dagger.internal.Factory;

public final class CompletionAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompletionAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder creates the single instance the first time it is touched; the class has no
    // fields, so that one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompletionAttachedFilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CompletionAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompletionAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
