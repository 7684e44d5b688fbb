/*
 * Completes a NotifiesListUseCase by setting its four repository fields: orders, notify, settings
 * and vacancies. One Provider per repository is kept at construction or through create.
 * injectMembers asks each for its value in that order and passes it to a static setter that
 * assigns the field directly. NotifyRepository comes from this same package, so unlike the other
 * three it needs no import.
 */
package ru.wz.android.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.vacancies.VacanciesRepository;

public final class NotifiesListUseCase_MembersInjector implements MembersInjector<NotifiesListUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<VacanciesRepository> vacanciesRepositoryProvider;

  public NotifiesListUseCase_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.vacanciesRepositoryProvider = vacanciesRepositoryProvider;
  }

  public static MembersInjector<NotifiesListUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<VacanciesRepository> vacanciesRepositoryProvider) {
    return new NotifiesListUseCase_MembersInjector(ordersRepositoryProvider, notifyRepositoryProvider, settingsRepositoryProvider, vacanciesRepositoryProvider);
  }

  /**
   * Each get is made only when this runs, so repeated calls may hand the instance fresh or shared
   * objects, depending on how the Providers are bound. A throwing get leaves the earlier fields
   * set and the later ones unchanged.
   */
  @Override
  public void injectMembers(NotifiesListUseCase instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectVacanciesRepository(instance, vacanciesRepositoryProvider.get());
  }

  /**
   * Usable without a Provider, for example to set one repository on an instance built by hand; the
   * value is stored as given and replaces any earlier one.
   */
  public static void injectOrdersRepository(NotifiesListUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectNotifyRepository(NotifiesListUseCase instance,
      NotifyRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }

  public static void injectSettingsRepository(NotifiesListUseCase instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectVacanciesRepository(NotifiesListUseCase instance,
      VacanciesRepository vacanciesRepository) {
    instance.vacanciesRepository = vacanciesRepository;
  }
}
