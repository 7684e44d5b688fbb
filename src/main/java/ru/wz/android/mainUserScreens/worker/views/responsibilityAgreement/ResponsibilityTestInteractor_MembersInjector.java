/*
 * Fills the two public fields of a ResponsibilityTestInteractor from providers it is given. create
 * only wraps the two providers. injectMembers fetches one value from each provider on every call
 * and stores it through the static setters. Those setters can also be called directly to set a
 * single field without going through a provider.
 */
package ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.OrdersProvider;
import ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.ResponsibilityTestController;

public final class ResponsibilityTestInteractor_MembersInjector
    implements MembersInjector<ResponsibilityTestInteractor> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks them again.
   */
  private final Provider<ResponsibilityTestController> responsibilityTestControllerProvider;

  private final Provider<OrdersProvider> ordersProvider;

  public ResponsibilityTestInteractor_MembersInjector(
      Provider<ResponsibilityTestController> responsibilityTestControllerProvider,
      Provider<OrdersProvider> ordersProvider) {
    this.responsibilityTestControllerProvider = responsibilityTestControllerProvider;
    this.ordersProvider = ordersProvider;
  }

  public static MembersInjector<ResponsibilityTestInteractor> create(
      Provider<ResponsibilityTestController> responsibilityTestControllerProvider,
      Provider<OrdersProvider> ordersProvider) {
    return new ResponsibilityTestInteractor_MembersInjector(
        responsibilityTestControllerProvider, ordersProvider);
  }

  @Override
  public void injectMembers(ResponsibilityTestInteractor instance) {
    // The controller is set first and the orders provider second. Each value comes from the
    // provider's get() at the moment of injection.
    injectResponsibilityTestController(instance, responsibilityTestControllerProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
  }

  /**
   * Plain field assignment, which works because the interactor's fields are public.
   */
  public static void injectResponsibilityTestController(ResponsibilityTestInteractor instance,
      ResponsibilityTestController responsibilityTestController) {
    instance.responsibilityTestController = responsibilityTestController;
  }

  public static void injectOrdersProvider(ResponsibilityTestInteractor instance,
      OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }
}
