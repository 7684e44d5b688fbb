/*
 * Adapts CompletionViewModel_Factory to the CompletionViewModel.Factory interface so callers can
 * pass orderId and action when the view model is created. create forwards both values unchanged to
 * the delegate's get, which adds the provider-supplied dependencies.
 */
package ru.wz.android.orders.controlOrder.completion;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.wz.android.orders.controlOrder.OrderControlAction;

public final class CompletionViewModel_Factory_Impl implements CompletionViewModel.Factory {
  private final CompletionViewModel_Factory delegateFactory;

  CompletionViewModel_Factory_Impl(CompletionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CompletionViewModel create(int orderId, OrderControlAction action) {
    return delegateFactory.get(orderId, action);
  }

  public static Provider<CompletionViewModel.Factory> create(CompletionViewModel_Factory delegateFactory) {
    // Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields
    // that same adapter.
    return InstanceFactory.create(new CompletionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create, but the result is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<CompletionViewModel.Factory> createFactoryProvider(
      CompletionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CompletionViewModel_Factory_Impl(delegateFactory));
  }
}
