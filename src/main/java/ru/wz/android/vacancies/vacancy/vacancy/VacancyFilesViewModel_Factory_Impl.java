/*
 * Adapts VacancyFilesViewModel_Factory to the VacancyFilesViewModel.Factory interface, so callers
 * supply only the vacancy id. Each static helper wraps one new adapter in an InstanceFactory,
 * whose provider returns that same adapter every time.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VacancyFilesViewModel_Factory_Impl implements VacancyFilesViewModel.Factory {
  private final VacancyFilesViewModel_Factory delegateFactory;

  VacancyFilesViewModel_Factory_Impl(VacancyFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VacancyFilesViewModel create(int vacancyId) {
    // The delegate adds both repositories, fetched from its providers on this call.
    return delegateFactory.get(vacancyId);
  }

  public static Provider<VacancyFilesViewModel.Factory> create(
      VacancyFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VacancyFilesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but returns dagger.internal.Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<VacancyFilesViewModel.Factory> createFactoryProvider(
      VacancyFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VacancyFilesViewModel_Factory_Impl(delegateFactory));
  }
}
