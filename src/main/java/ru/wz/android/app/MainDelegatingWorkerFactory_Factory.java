/*
 * Builds MainDelegatingWorkerFactory for Dagger by resolving the InnerWorkerFactory provider on
 * each get() and passing the result to the constructor through newInstance.
 */
package ru.wz.android.app;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDelegatingWorkerFactory_Factory implements Factory<MainDelegatingWorkerFactory> {
  private final Provider<InnerWorkerFactory> innerWorkerFactoryProvider;

  public MainDelegatingWorkerFactory_Factory(
      Provider<InnerWorkerFactory> innerWorkerFactoryProvider) {
    this.innerWorkerFactoryProvider = innerWorkerFactoryProvider;
  }

  @Override
  public MainDelegatingWorkerFactory get() {
    // Resolution happens at this call, so an InnerWorkerFactory is obtained per request unless its
    // binding is scoped.
    return newInstance(innerWorkerFactoryProvider.get());
  }

  public static MainDelegatingWorkerFactory_Factory create(
      Provider<InnerWorkerFactory> innerWorkerFactoryProvider) {
    return new MainDelegatingWorkerFactory_Factory(innerWorkerFactoryProvider);
  }

  public static MainDelegatingWorkerFactory newInstance(InnerWorkerFactory innerWorkerFactory) {
    return new MainDelegatingWorkerFactory(innerWorkerFactory);
  }
}
