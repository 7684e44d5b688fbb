/*
 * Exposes the constant key-set entry from AvatarSelectViewModel_HiltModules.KeyModule as a Factory
 * of Boolean, with get boxing the static provide result. create returns a single shared instance,
 * made by the holder class on first access, since the factory carries no state.
 */
package ru.wz.android.profile.avatarSelect;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AvatarSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AvatarSelectViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AvatarSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvatarSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
