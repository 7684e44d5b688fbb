/*
 * Holds one shared factory that supplies ChatSelectViewModel's key-set entry, which
 * KeyModule.provide() always returns as true.
 */
package ru.wz.android.chatSelect;

import dagger.internal.Factory;

public final class ChatSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChatSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
