/*
 * Exposes KeyModule.provide to Dagger as a stateless Factory of Boolean. create always returns the
 * single instance in InstanceHolder, which the JVM builds on the holder's first use. get forwards
 * to provide and boxes the true it returns.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectAdditional;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectAdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectAdditionalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectAdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAdditionalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
