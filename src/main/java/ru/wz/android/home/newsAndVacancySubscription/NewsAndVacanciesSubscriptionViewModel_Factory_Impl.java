/*
 * Implements the view model's own Factory interface by forwarding create(place, type) to a
 * NewsAndVacanciesSubscriptionViewModel_Factory. That factory fills in the SettingsRepository. The
 * two static methods wrap a fresh Impl in an InstanceFactory, so whoever holds the returned
 * provider always gets that one Impl object back.
 */
package ru.wz.android.home.newsAndVacancySubscription;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewsAndVacanciesSubscriptionViewModel_Factory_Impl implements NewsAndVacanciesSubscriptionViewModel.Factory {
  private final NewsAndVacanciesSubscriptionViewModel_Factory delegateFactory;

  NewsAndVacanciesSubscriptionViewModel_Factory_Impl(
      NewsAndVacanciesSubscriptionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewsAndVacanciesSubscriptionViewModel create(int place,
      NewsAndVacanciesSubscriptionDialogType type) {
    return delegateFactory.get(place, type);
  }

  /**
   * Returns the javax.inject Provider type. The method below builds the same wrapper but returns
   * it as dagger.internal.Provider.
   */
  public static Provider<NewsAndVacanciesSubscriptionViewModel.Factory> create(
      NewsAndVacanciesSubscriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewsAndVacanciesSubscriptionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NewsAndVacanciesSubscriptionViewModel.Factory> createFactoryProvider(
      NewsAndVacanciesSubscriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewsAndVacanciesSubscriptionViewModel_Factory_Impl(delegateFactory));
  }
}
