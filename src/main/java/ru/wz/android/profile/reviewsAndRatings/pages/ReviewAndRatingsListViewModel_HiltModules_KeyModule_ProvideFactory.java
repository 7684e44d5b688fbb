/*
 * Presents KeyModule.provide as a Dagger Factory of Boolean. get boxes the value that the static
 * provide forwards from the module method.
 */
package ru.wz.android.profile.reviewsAndRatings.pages;

import dagger.internal.Factory;

public final class ReviewAndRatingsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewAndRatingsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewAndRatingsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is built lazily, when create first references InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final ReviewAndRatingsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewAndRatingsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
