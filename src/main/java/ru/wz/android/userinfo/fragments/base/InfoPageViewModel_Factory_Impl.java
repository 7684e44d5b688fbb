/*
 * Adapts InfoPageViewModel_Factory to the InfoPageViewModel.Factory interface, forwarding each
 * create call's user id and order id unchanged to the delegate.
 */
package ru.wz.android.userinfo.fragments.base;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InfoPageViewModel_Factory_Impl implements InfoPageViewModel.Factory {
  private final InfoPageViewModel_Factory delegateFactory;

  InfoPageViewModel_Factory_Impl(InfoPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InfoPageViewModel create(int userId, int orderId) {
    return delegateFactory.get(userId, orderId);
  }

  /**
   * Wraps a single new adapter in InstanceFactory, so every get on the returned provider gives the
   * same adapter. createFactoryProvider does the same with a different provider type.
   */
  public static Provider<InfoPageViewModel.Factory> create(InfoPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InfoPageViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InfoPageViewModel.Factory> createFactoryProvider(
      InfoPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InfoPageViewModel_Factory_Impl(delegateFactory));
  }
}
