/*
 * Creates ArbitrageAttachedFilesViewModel from two providers, the application and
 * ArbitrageUseCase, and takes no runtime arguments, so it implements Dagger's plain Factory. get
 * reads both providers and delegates to newInstance, which holds the only constructor call.
 */
package ru.wz.android.orders.controlOrder.arbitrage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.arbitrage.ArbitrageUseCase;

public final class ArbitrageAttachedFilesViewModel_Factory implements Factory<ArbitrageAttachedFilesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ArbitrageUseCase> arbitrageUseCaseProvider;

  public ArbitrageAttachedFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.arbitrageUseCaseProvider = arbitrageUseCaseProvider;
  }

  @Override
  public ArbitrageAttachedFilesViewModel get() {
    // Providers are read on every get, so each call builds a new view model. Whether the use case
    // is shared depends on the scope of its provider.
    return newInstance(applicationProvider.get(), arbitrageUseCaseProvider.get());
  }

  public static ArbitrageAttachedFilesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ArbitrageUseCase> arbitrageUseCaseProvider) {
    return new ArbitrageAttachedFilesViewModel_Factory(applicationProvider, arbitrageUseCaseProvider);
  }

  public static ArbitrageAttachedFilesViewModel newInstance(Application application,
      ArbitrageUseCase arbitrageUseCase) {
    return new ArbitrageAttachedFilesViewModel(application, arbitrageUseCase);
  }
}
