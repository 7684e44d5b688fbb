/*
 * Adapts SupportViewModel_Factory to the SupportViewModel.Factory interface: create(String)
 * forwards the message to the delegate's get. Both static methods wrap one new adapter in
 * InstanceFactory, so the resulting provider returns that same adapter every time. They differ
 * only in the Provider type they declare.
 */
package ru.wz.android.home.moreScreen.support;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SupportViewModel_Factory_Impl implements SupportViewModel.Factory {
  private final SupportViewModel_Factory delegateFactory;

  SupportViewModel_Factory_Impl(SupportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportViewModel create(String initialMessage) {
    return delegateFactory.get(initialMessage);
  }

  public static Provider<SupportViewModel.Factory> create(
      SupportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SupportViewModel.Factory> createFactoryProvider(
      SupportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportViewModel_Factory_Impl(delegateFactory));
  }
}
