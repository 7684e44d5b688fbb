/*
 * Exposes the KeyModule entry of MyVacancyFilesViewModel_HiltModules as a Factory<Boolean>, and
 * get and provide both forward to KeyModule.provide, which returns true.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import dagger.internal.Factory;

public final class MyVacancyFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyVacancyFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyVacancyFilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Kept in a nested holder class so the one shared instance is created lazily, on the first
     * call to create.
     */
    private static final MyVacancyFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyVacancyFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
