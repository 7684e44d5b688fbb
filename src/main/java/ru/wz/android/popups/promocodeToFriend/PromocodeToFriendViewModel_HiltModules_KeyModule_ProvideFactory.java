/*
 * Exposes KeyModule's Boolean key-set entry as a Dagger Factory. get() and the static provide()
 * both forward to KeyModule.provide(), and create() returns one shared stateless instance.
 */
package ru.wz.android.popups.promocodeToFriend;

import dagger.internal.Factory;

public final class PromocodeToFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromocodeToFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromocodeToFriendViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PromocodeToFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromocodeToFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
