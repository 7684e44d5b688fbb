/*
 * Builds MassOrderNewAboutViewModel for a given order id. It pairs the id supplied on each call
 * with a MassOrderAggregatedUseCase taken from its provider at that moment.
 */
package ru.wz.android.orders.massOrderNew.about;

import javax.inject.Provider;

import ru.wz.android.data.massOrders.MassOrderAggregatedUseCase;

public final class MassOrderNewAboutViewModel_Factory {
  private final Provider<MassOrderAggregatedUseCase> massOrderAggregatedUseCaseProvider;

  public MassOrderNewAboutViewModel_Factory(
      Provider<MassOrderAggregatedUseCase> massOrderAggregatedUseCaseProvider) {
    this.massOrderAggregatedUseCaseProvider = massOrderAggregatedUseCaseProvider;
  }

  /**
   * For example, get(15) fetches a use case from the provider and returns new
   * MassOrderNewAboutViewModel(15, useCase); a new view model is built on every call.
   */
  public MassOrderNewAboutViewModel get(int orderId) {
    return newInstance(orderId, massOrderAggregatedUseCaseProvider.get());
  }

  public static MassOrderNewAboutViewModel_Factory create(
      Provider<MassOrderAggregatedUseCase> massOrderAggregatedUseCaseProvider) {
    return new MassOrderNewAboutViewModel_Factory(massOrderAggregatedUseCaseProvider);
  }

  public static MassOrderNewAboutViewModel newInstance(int orderId,
      MassOrderAggregatedUseCase massOrderAggregatedUseCase) {
    return new MassOrderNewAboutViewModel(orderId, massOrderAggregatedUseCase);
  }
}
