/*
 * Offers KeyModule.provide to Dagger as a Factory of Boolean. Since it holds no state, create
 * returns a single shared instance from InstanceHolder, created by the JVM on first access. get
 * forwards to provide and boxes its true result.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectPriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPriceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectPriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
