/*
 * Implements VacancyViewModel.Factory by forwarding the vacancy id and category Uri to a
 * VacancyViewModel_Factory, which supplies the repositories. Each static helper wraps a new
 * adapter in an InstanceFactory, so its provider always returns that adapter.
 */
package ru.wz.android.vacancies.vacancy.vacancy;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VacancyViewModel_Factory_Impl implements VacancyViewModel.Factory {
  private final VacancyViewModel_Factory delegateFactory;

  VacancyViewModel_Factory_Impl(VacancyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VacancyViewModel create(int vacancyId, Uri categoryUri) {
    // The delegate adds repository references fetched from its providers on this call.
    return delegateFactory.get(vacancyId, categoryUri);
  }

  public static Provider<VacancyViewModel.Factory> create(VacancyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VacancyViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except for its dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<VacancyViewModel.Factory> createFactoryProvider(
      VacancyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VacancyViewModel_Factory_Impl(delegateFactory));
  }
}
