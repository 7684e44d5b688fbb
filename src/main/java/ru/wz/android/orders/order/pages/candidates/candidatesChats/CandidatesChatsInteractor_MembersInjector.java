/*
 * Fills the four dependency fields of CandidatesChatsInteractor from Dagger providers. An instance
 * is built through create with one Provider per dependency; injectMembers then calls get on each
 * provider and assigns the result through the matching static inject method. The static methods
 * write the interactor's package-visible fields directly, which is why this class sits in the same
 * package. Each injection asks every provider again, so whether instances are shared depends on
 * how those providers are bound.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.messages.ChatsRepository;

public final class CandidatesChatsInteractor_MembersInjector
    implements MembersInjector<CandidatesChatsInteractor> {
  /**
   * Providers are stored, not their values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CandidatesProvider> candidatesProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public CandidatesChatsInteractor_MembersInjector(Provider<CandidatesProvider> candidatesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.candidatesProvider = candidatesProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.ordersProvider = ordersProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory matching the constructor; argument order is candidates, chats repository,
   * orders, preferences, and swapping two of the same shape is not possible since each has a
   * different type.
   */
  public static MembersInjector<CandidatesChatsInteractor> create(
      Provider<CandidatesProvider> candidatesProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new CandidatesChatsInteractor_MembersInjector(
        candidatesProvider, chatsRepositoryProvider, ordersProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CandidatesChatsInteractor instance) {
    // Fields are set one by one in this order; if a provider throws, the fields before it are
    // already assigned and the rest stay unchanged.
    injectCandidatesProvider(instance, candidatesProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
  }

  /**
   * Usable on its own to set a single field, for example to replace one dependency without
   * touching the others.
   */
  public static void injectCandidatesProvider(
      CandidatesChatsInteractor instance, CandidatesProvider candidatesProvider) {
    instance.candidatesProvider = candidatesProvider;
  }

  public static void injectChatsRepository(
      CandidatesChatsInteractor instance, ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectOrdersProvider(
      CandidatesChatsInteractor instance, OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectPreferencesProvider(
      CandidatesChatsInteractor instance, PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
