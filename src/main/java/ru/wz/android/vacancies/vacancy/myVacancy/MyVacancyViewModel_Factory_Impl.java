/*
 * Implements MyVacancyViewModel.Factory by forwarding the vacancy id and category Uri to a
 * MyVacancyViewModel_Factory, which adds the repositories. Each static helper wraps a new adapter
 * in an InstanceFactory, so the resulting provider always returns that one adapter.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyVacancyViewModel_Factory_Impl implements MyVacancyViewModel.Factory {
  private final MyVacancyViewModel_Factory delegateFactory;

  MyVacancyViewModel_Factory_Impl(MyVacancyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyVacancyViewModel create(int vacancyId, Uri categoryUri) {
    // The delegate fetches new repository references from its providers on each call.
    return delegateFactory.get(vacancyId, categoryUri);
  }

  public static Provider<MyVacancyViewModel.Factory> create(
      MyVacancyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyVacancyViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except for its dagger.internal.Provider return type.
   */
  public static dagger.internal.Provider<MyVacancyViewModel.Factory> createFactoryProvider(
      MyVacancyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyVacancyViewModel_Factory_Impl(delegateFactory));
  }
}
