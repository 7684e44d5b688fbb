/*
 * Dagger factory for OnboardingRepository, named after the module method
 * provideCustomerLandingRepository rather than after the type it returns.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.wz.android.data.onboarding.OnboardingRepository;

public final class RepositoryModule_ProvideCustomerLandingRepositoryFactory implements Factory<OnboardingRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideCustomerLandingRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public OnboardingRepository get() {
    // Each get() calls provideCustomerLandingRepository again, since nothing is cached here; a
    // null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCustomerLandingRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnboardingRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideCustomerLandingRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideCustomerLandingRepository()}. */
  public static OnboardingRepository proxyProvideCustomerLandingRepository(RepositoryModule instance) {
    // Calls the provider directly and skips the null check.
    return instance.provideCustomerLandingRepository();
  }
}
