/*
 * Adapts FeedbacksViewModel_Factory to the FeedbacksViewModel.Factory interface, forwarding each
 * create call's user id and role to the delegate's get.
 */
package ru.wz.android.userinfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.wz.android.data.UserRoleEnum;

public final class FeedbacksViewModel_Factory_Impl implements FeedbacksViewModel.Factory {
  private final FeedbacksViewModel_Factory delegateFactory;

  FeedbacksViewModel_Factory_Impl(FeedbacksViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbacksViewModel create(int userId, UserRoleEnum userRole) {
    return delegateFactory.get(userId, userRole);
  }

  public static Provider<FeedbacksViewModel.Factory> create(
      FeedbacksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbacksViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create(delegateFactory) but typed as dagger.internal.Provider. Both wrap one new
   * adapter in InstanceFactory, whose get returns that same adapter every time.
   */
  public static dagger.internal.Provider<FeedbacksViewModel.Factory> createFactoryProvider(
      FeedbacksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FeedbacksViewModel_Factory_Impl(delegateFactory));
  }
}
