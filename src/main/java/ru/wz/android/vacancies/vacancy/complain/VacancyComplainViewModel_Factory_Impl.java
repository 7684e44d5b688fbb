/*
 * Adapts VacancyComplainViewModel_Factory to the VacancyComplainViewModel.Factory interface, so
 * callers can create a view model from a vacancy id alone. create(int) forwards the id to the
 * delegate's get. The two static methods each wrap a new adapter in an InstanceFactory, returning
 * it as a javax.inject Provider or as Dagger's internal Provider type.
 */
package ru.wz.android.vacancies.vacancy.complain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VacancyComplainViewModel_Factory_Impl implements VacancyComplainViewModel.Factory {
  private final VacancyComplainViewModel_Factory delegateFactory;

  /**
   * Package-private; instances come from the static create or createFactoryProvider methods.
   */
  VacancyComplainViewModel_Factory_Impl(VacancyComplainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VacancyComplainViewModel create(int vacancyId) {
    return delegateFactory.get(vacancyId);
  }

  public static Provider<VacancyComplainViewModel.Factory> create(
      VacancyComplainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VacancyComplainViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VacancyComplainViewModel.Factory> createFactoryProvider(
      VacancyComplainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VacancyComplainViewModel_Factory_Impl(delegateFactory));
  }
}
