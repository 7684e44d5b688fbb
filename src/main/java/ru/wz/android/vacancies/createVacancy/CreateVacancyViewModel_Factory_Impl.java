/*
 * Implements CreateVacancyViewModel.Factory by delegating each create(vacancyID) to the wrapped
 * CreateVacancyViewModel_Factory. Each static method wraps one new instance in an InstanceFactory,
 * so the returned provider hands out that same Factory object on every get. The two differ only in
 * the Provider type they return.
 */
package ru.wz.android.vacancies.createVacancy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateVacancyViewModel_Factory_Impl implements CreateVacancyViewModel.Factory {
  private final CreateVacancyViewModel_Factory delegateFactory;

  CreateVacancyViewModel_Factory_Impl(CreateVacancyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateVacancyViewModel create(int vacancyID) {
    return delegateFactory.get(vacancyID);
  }

  public static Provider<CreateVacancyViewModel.Factory> create(
      CreateVacancyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateVacancyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CreateVacancyViewModel.Factory> createFactoryProvider(
      CreateVacancyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateVacancyViewModel_Factory_Impl(delegateFactory));
  }
}
