/*
 * Adapts BlockedEmailViewModel_Factory to the BlockedEmailViewModel.Factory interface, so callers
 * can request a view model for a given email. Both static methods wrap one new adapter in an
 * InstanceFactory, which returns that same object on every request.
 */
package ru.wz.android.authorization.blockedEmail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BlockedEmailViewModel_Factory_Impl implements BlockedEmailViewModel.Factory {
  private final BlockedEmailViewModel_Factory delegateFactory;

  BlockedEmailViewModel_Factory_Impl(BlockedEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BlockedEmailViewModel create(String email) {
    return delegateFactory.get(email);
  }

  public static Provider<BlockedEmailViewModel.Factory> create(
      BlockedEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BlockedEmailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed to Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<BlockedEmailViewModel.Factory> createFactoryProvider(
      BlockedEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BlockedEmailViewModel_Factory_Impl(delegateFactory));
  }
}
