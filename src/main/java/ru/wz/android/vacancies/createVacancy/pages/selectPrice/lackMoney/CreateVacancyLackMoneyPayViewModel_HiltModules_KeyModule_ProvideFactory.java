/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so each get returns the module's constant true.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney;

import dagger.internal.Factory;

public final class CreateVacancyLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateVacancyLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateVacancyLackMoneyPayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the one shared instance until create first touches it,
   * relying on JVM class initialization for thread-safe lazy setup.
   */
  private static final class InstanceHolder {
    private static final CreateVacancyLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVacancyLackMoneyPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
