/*
 * Fills OrderControlCancellableInteractor's provider field for Dagger: injectMembers takes one
 * OrderControlProvider from the held Provider on each call and writes it through injectProvider.
 * The static injectProvider assigns the field directly, so the field has to stay visible within
 * the package. A fresh get() is made per injection, so whether instances share one provider
 * depends on the Provider's scope.
 */
package ru.wz.android.shared.ordercontrol;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.OrderControlProvider;

public final class OrderControlCancellableInteractor_MembersInjector implements MembersInjector<OrderControlCancellableInteractor> {
  private final Provider<OrderControlProvider> providerProvider;

  public OrderControlCancellableInteractor_MembersInjector(Provider<OrderControlProvider> providerProvider) {  
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<OrderControlCancellableInteractor> create(Provider<OrderControlProvider> providerProvider) {  
      return new OrderControlCancellableInteractor_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(OrderControlCancellableInteractor instance) {  
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(OrderControlCancellableInteractor instance, OrderControlProvider provider) {  
    instance.provider = provider;
  }
}
