/*
 * Supplies a Uslug99Repository built by RepositoryModule from a NetworkProvider: get() takes the
 * NetworkProvider from its Provider and passes it, with the stored module, to the static
 * provideUslug99Repository.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.uslug99.Uslug99Repository;
import ru.wz.android.network.NetworkProvider;

public final class RepositoryModule_ProvideUslug99RepositoryFactory implements Factory<Uslug99Repository> {
  private final RepositoryModule module;

  private final Provider<NetworkProvider> networkProvider;

  public RepositoryModule_ProvideUslug99RepositoryFactory(RepositoryModule module,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public Uslug99Repository get() {
    // Each call fetches the NetworkProvider again and invokes the module anew; no result is kept
    // here.
    return provideUslug99Repository(module, networkProvider.get());
  }

  public static RepositoryModule_ProvideUslug99RepositoryFactory create(RepositoryModule module,
      Provider<NetworkProvider> networkProvider) {
    return new RepositoryModule_ProvideUslug99RepositoryFactory(module, networkProvider);
  }

  public static Uslug99Repository provideUslug99Repository(RepositoryModule instance,
      NetworkProvider networkProvider) {
    // A null from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUslug99Repository(networkProvider));
  }
}
