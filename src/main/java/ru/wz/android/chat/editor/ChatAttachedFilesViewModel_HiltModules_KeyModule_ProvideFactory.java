/*
 * Supplies ChatAttachedFilesViewModel's key-set entry through one shared factory. Both get and
 * provide return KeyModule.provide(), which is always true.
 */
package ru.wz.android.chat.editor;

import dagger.internal.Factory;

public final class ChatAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatAttachedFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time create runs, and JVM class initialization runs that
   * creation once.
   */
  private static final class InstanceHolder {
    private static final ChatAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatAttachedFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
