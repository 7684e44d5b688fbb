/*
 * Implements NegotiationViewModel.Factory by forwarding order id, action and initial negotiation
 * data to a NegotiationViewModel_Factory, which adds the five repositories. Both static methods
 * wrap one new adapter in an InstanceFactory, so every lookup returns that adapter, while each
 * create call still builds a fresh view model.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData;

public final class NegotiationViewModel_Factory_Impl implements NegotiationViewModel.Factory {
  private final NegotiationViewModel_Factory delegateFactory;

  /**
   * Package-private, so instances come only from the static methods.
   */
  NegotiationViewModel_Factory_Impl(NegotiationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NegotiationViewModel create(int orderId, OrderControlAction action,
      NegotiationData initialNegotiationData) {
    return delegateFactory.get(orderId, action, initialNegotiationData);
  }

  public static Provider<NegotiationViewModel.Factory> create(
      NegotiationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NegotiationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create, typed as dagger.internal.Provider for callers that need
   * that type.
   */
  public static dagger.internal.Provider<NegotiationViewModel.Factory> createFactoryProvider(
      NegotiationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NegotiationViewModel_Factory_Impl(delegateFactory));
  }
}
