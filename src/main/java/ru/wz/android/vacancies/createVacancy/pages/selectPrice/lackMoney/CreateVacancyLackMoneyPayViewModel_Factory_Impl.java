/*
 * Adapts CreateVacancyLackMoneyPayViewModel_Factory to the
 * CreateVacancyLackMoneyPayViewModel.Factory interface, so code holding that interface can supply
 * the two runtime arguments. Each create call forwards straight to the delegate's get, which
 * fetches the dependencies and constructs the view model.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateVacancyLackMoneyPayViewModel_Factory_Impl implements CreateVacancyLackMoneyPayViewModel.Factory {
  private final CreateVacancyLackMoneyPayViewModel_Factory delegateFactory;

  CreateVacancyLackMoneyPayViewModel_Factory_Impl(
      CreateVacancyLackMoneyPayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateVacancyLackMoneyPayViewModel create(int vacancyId, float lackMoney) {
    return delegateFactory.get(vacancyId, lackMoney);
  }

  /**
   * Wraps one new adapter in InstanceFactory, so the returned provider hands back that same
   * adapter on every get.
   */
  public static Provider<CreateVacancyLackMoneyPayViewModel.Factory> create(
      CreateVacancyLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateVacancyLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the creator above but returns dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CreateVacancyLackMoneyPayViewModel.Factory> createFactoryProvider(
      CreateVacancyLackMoneyPayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateVacancyLackMoneyPayViewModel_Factory_Impl(delegateFactory));
  }
}
