/*
 * Adapts Uslug99ExamplesViewModel_Factory to the Uslug99ExamplesViewModel.Factory interface, so
 * callers can write create(offersBannerGroupNumber). Each create call forwards to the delegate's
 * get. The static methods wrap a new adapter in an InstanceFactory, which hands back that same
 * adapter on every get.
 */
package ru.wz.android.popups.uslug99Examples;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class Uslug99ExamplesViewModel_Factory_Impl implements Uslug99ExamplesViewModel.Factory {
  private final Uslug99ExamplesViewModel_Factory delegateFactory;

  Uslug99ExamplesViewModel_Factory_Impl(Uslug99ExamplesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public Uslug99ExamplesViewModel create(Integer offersBannerGroupNumber) {
    // The Integer argument goes to the delegate unchanged; the repositories are resolved inside
    // the delegate.
    return delegateFactory.get(offersBannerGroupNumber);
  }

  /**
   * Returns the adapter as a javax.inject.Provider; each call wraps a new adapter around the given
   * delegate.
   */
  public static Provider<Uslug99ExamplesViewModel.Factory> create(
      Uslug99ExamplesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Uslug99ExamplesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same body as create(), but typed as dagger.internal.Provider for callers that need Dagger's
   * own provider type.
   */
  public static dagger.internal.Provider<Uslug99ExamplesViewModel.Factory> createFactoryProvider(
      Uslug99ExamplesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new Uslug99ExamplesViewModel_Factory_Impl(delegateFactory));
  }
}
