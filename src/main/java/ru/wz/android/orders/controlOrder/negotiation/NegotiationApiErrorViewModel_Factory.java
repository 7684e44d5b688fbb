/*
 * Creates NegotiationApiErrorViewModel from the Application and an OrderControlRepository, both
 * drawn from Providers. Unlike NegotiationViewModel it takes no runtime arguments, so it
 * implements Dagger's Factory and get needs no parameters. create builds the factory from the two
 * providers, and newInstance calls the constructor.
 */
package ru.wz.android.orders.controlOrder.negotiation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class NegotiationApiErrorViewModel_Factory implements Factory<NegotiationApiErrorViewModel> {
  /**
   * Providers are held rather than values, so each lookup happens when a view model is built, not
   * when the factory is made.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public NegotiationApiErrorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  @Override
  public NegotiationApiErrorViewModel get() {
    return newInstance(applicationProvider.get(), orderControlRepositoryProvider.get());
  }

  public static NegotiationApiErrorViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new NegotiationApiErrorViewModel_Factory(applicationProvider, orderControlRepositoryProvider);
  }

  /**
   * Builds the view model from explicit dependencies without going through any provider.
   */
  public static NegotiationApiErrorViewModel newInstance(Application application,
      OrderControlRepository orderControlRepository) {
    return new NegotiationApiErrorViewModel(application, orderControlRepository);
  }
}
