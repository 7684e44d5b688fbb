/*
 * Constructs CommunicationRateViewModel objects from two call-time ints, a user id and an order
 * id, plus a repository drawn from an injected provider. create wraps the provider, get pairs the
 * ids with a repository, and newInstance makes the constructor call.
 */
package ru.wz.android.shared.communicationRate;

import javax.inject.Provider;

import ru.wz.android.data.communicationRate.CommunicationRateRepository;

public final class CommunicationRateViewModel_Factory {
  private final Provider<CommunicationRateRepository> communicationRateRepositoryProvider;

  public CommunicationRateViewModel_Factory(
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    this.communicationRateRepositoryProvider = communicationRateRepositoryProvider;
  }

  public CommunicationRateViewModel get(int userId, int orderId) {
    // The provider is queried on each call, so every view model gets whatever repository the
    // provider's binding yields at that moment.
    return newInstance(userId, orderId, communicationRateRepositoryProvider.get());
  }

  public static CommunicationRateViewModel_Factory create(
      Provider<CommunicationRateRepository> communicationRateRepositoryProvider) {
    return new CommunicationRateViewModel_Factory(communicationRateRepositoryProvider);
  }

  public static CommunicationRateViewModel newInstance(int userId, int orderId,
      CommunicationRateRepository communicationRateRepository) {
    return new CommunicationRateViewModel(userId, orderId, communicationRateRepository);
  }
}
