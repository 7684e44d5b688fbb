/*
 * Supplies KeyModule.provide's constant true as a Factory of Boolean, sharing one stateless
 * instance.
 */
package ru.wz.android.authorization.loginOrRegistration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOrRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginOrRegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginOrRegistrationViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first call to create, and JVM class initialization
  // builds INSTANCE exactly once.
  private static final class InstanceHolder {
    private static final LoginOrRegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOrRegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
