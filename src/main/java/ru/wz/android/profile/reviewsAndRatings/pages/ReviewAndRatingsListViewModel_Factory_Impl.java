/*
 * Adapts the delegate factory to the view model's Factory interface, so a holder of that interface
 * can create a view model by passing only a user role. create(UserRoleEnum) forwards to
 * delegateFactory.get. Each static method wraps one new adapter in an InstanceFactory, which
 * returns that same adapter on every get.
 */
package ru.wz.android.profile.reviewsAndRatings.pages;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.wz.android.data.UserRoleEnum;

public final class ReviewAndRatingsListViewModel_Factory_Impl implements ReviewAndRatingsListViewModel.Factory {
  private final ReviewAndRatingsListViewModel_Factory delegateFactory;

  ReviewAndRatingsListViewModel_Factory_Impl(ReviewAndRatingsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewAndRatingsListViewModel create(UserRoleEnum userRole) {
    return delegateFactory.get(userRole);
  }

  public static Provider<ReviewAndRatingsListViewModel.Factory> create(
      ReviewAndRatingsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewAndRatingsListViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create above, but typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<ReviewAndRatingsListViewModel.Factory> createFactoryProvider(
      ReviewAndRatingsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReviewAndRatingsListViewModel_Factory_Impl(delegateFactory));
  }
}
