/*
 * Supplies the Boolean that KeyModule contributes to the view-model key set by delegating to
 * KeyModule.provide(), which always returns true. create() returns one shared factory held in a
 * nested holder class, so that factory is built the first time the holder is used.
 */
package ru.wz.android.authorization.registrationNew;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegistrationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
