/*
 * Adapts MyVacancyFilesViewModel_Factory to the MyVacancyFilesViewModel.Factory interface, so
 * callers pass only the vacancy id and the delegate supplies the repositories. Each static helper
 * wraps one new adapter in an InstanceFactory, giving a provider that returns that same adapter
 * every time.
 */
package ru.wz.android.vacancies.vacancy.myVacancy;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyVacancyFilesViewModel_Factory_Impl implements MyVacancyFilesViewModel.Factory {
  private final MyVacancyFilesViewModel_Factory delegateFactory;

  MyVacancyFilesViewModel_Factory_Impl(MyVacancyFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyVacancyFilesViewModel create(int vacancyId) {
    // Forwards to the delegate, which fetches fresh repositories from its providers on each call.
    return delegateFactory.get(vacancyId);
  }

  public static Provider<MyVacancyFilesViewModel.Factory> create(
      MyVacancyFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyVacancyFilesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but typed with dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<MyVacancyFilesViewModel.Factory> createFactoryProvider(
      MyVacancyFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyVacancyFilesViewModel_Factory_Impl(delegateFactory));
  }
}
