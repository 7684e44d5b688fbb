/*
 * Dagger member injector that fills six dependency fields on an existing CandidatesChatsViewModel:
 * a use case for candidate lists, plus repositories for orders, order operatives, settings,
 * candidates and preferences. The constructor or the static create factory stores one Provider per
 * dependency. Each injectMembers call takes one value from each Provider and passes it to a public
 * static setter that writes the field. Nothing else is stored, so one injector can serve many view
 * models.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesForListUseCase;
import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CandidatesChatsViewModel_MembersInjector implements MembersInjector<CandidatesChatsViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * All six Provider parameters have distinct type arguments, so a swapped pair is a compile
   * error; the constructor itself calls no get.
   */
  public CandidatesChatsViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.candidatesForListUseCaseProvider = candidatesForListUseCaseProvider;
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Same parameter order as the constructor; each call returns a new injector.
   */
  public static MembersInjector<CandidatesChatsViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CandidatesForListUseCase> candidatesForListUseCaseProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CandidatesChatsViewModel_MembersInjector(ordersRepositoryProvider, orderOperativesRepositoryProvider, settingsRepositoryProvider, candidatesForListUseCaseProvider, candidatesRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Calling it again on the same instance replaces all six fields with fresh Provider results.
   */
  @Override
  public void injectMembers(CandidatesChatsViewModel instance) {
    // Fields are filled in declaration order. A Provider that throws leaves earlier fields
    // assigned and later ones at their previous values, and whether a repository instance is
    // shared across view models depends on each Provider's scope.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectCandidatesForListUseCase(instance, candidatesForListUseCaseProvider.get());
    injectCandidatesRepository(instance, candidatesRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Direct assignment needs the CandidatesChatsViewModel field to be non-private and reachable
   * from this package; null is stored without a check.
   */
  public static void injectOrdersRepository(CandidatesChatsViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderOperativesRepository(CandidatesChatsViewModel instance,
      OrderOperativesRepository orderOperativesRepository) {
    instance.orderOperativesRepository = orderOperativesRepository;
  }

  public static void injectSettingsRepository(CandidatesChatsViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  /**
   * The one non-repository dependency; like every setter here it can be called alone to change
   * just this field.
   */
  public static void injectCandidatesForListUseCase(CandidatesChatsViewModel instance,
      CandidatesForListUseCase candidatesForListUseCase) {
    instance.candidatesForListUseCase = candidatesForListUseCase;
  }

  public static void injectCandidatesRepository(CandidatesChatsViewModel instance,
      CandidatesRepository candidatesRepository) {
    instance.candidatesRepository = candidatesRepository;
  }

  /**
   * Last setter, matching the final step of injectMembers.
   */
  public static void injectPreferencesRepository(CandidatesChatsViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
