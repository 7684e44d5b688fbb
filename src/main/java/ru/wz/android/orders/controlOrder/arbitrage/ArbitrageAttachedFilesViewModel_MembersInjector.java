/*
 * Fills the arbitrageUseCase field of an ArbitrageAttachedFilesViewModel that was built elsewhere,
 * following Dagger's MembersInjector contract. The constructor or create stores one provider.
 * injectMembers then takes a value from that provider and hands it to the static setter, which
 * writes the field directly.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;

public final class ArbitrageAttachedFilesViewModel_MembersInjector implements MembersInjector<ArbitrageAttachedFilesViewModel> {
  /**
   * get() is called again on every injectMembers call, so whether view models share one use case
   * depends on how this provider is bound.
   */
  private final Provider<ArbitrageUseCase> arbitrageUseCaseProvider;

  public ArbitrageAttachedFilesViewModel_MembersInjector(
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider) {
    this.arbitrageUseCaseProvider = arbitrageUseCaseProvider;
  }

  public static MembersInjector<ArbitrageAttachedFilesViewModel> create(
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider) {
    return new ArbitrageAttachedFilesViewModel_MembersInjector(arbitrageUseCaseProvider);
  }

  @Override
  public void injectMembers(ArbitrageAttachedFilesViewModel instance) {
    injectArbitrageUseCase(instance, arbitrageUseCaseProvider.get());
  }

  public static void injectArbitrageUseCase(ArbitrageAttachedFilesViewModel instance,
      ArbitrageUseCase arbitrageUseCase) {
    instance.arbitrageUseCase = arbitrageUseCase;
  }
}
