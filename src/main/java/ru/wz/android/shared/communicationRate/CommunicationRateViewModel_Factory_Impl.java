/*
 * Adapts CommunicationRateViewModel_Factory to the CommunicationRateViewModel.Factory interface,
 * so code holding only the interface can pass a user id and order id and get a view model. Both
 * static methods wrap one new adapter in an InstanceFactory, which hands back that same adapter
 * each time it is asked.
 */
package ru.wz.android.shared.communicationRate;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommunicationRateViewModel_Factory_Impl implements CommunicationRateViewModel.Factory {
  private final CommunicationRateViewModel_Factory delegateFactory;

  CommunicationRateViewModel_Factory_Impl(CommunicationRateViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommunicationRateViewModel create(int userId, int orderId) {
    return delegateFactory.get(userId, orderId);
  }

  public static Provider<CommunicationRateViewModel.Factory> create(
      CommunicationRateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommunicationRateViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<CommunicationRateViewModel.Factory> createFactoryProvider(
      CommunicationRateViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommunicationRateViewModel_Factory_Impl(delegateFactory));
  }
}
