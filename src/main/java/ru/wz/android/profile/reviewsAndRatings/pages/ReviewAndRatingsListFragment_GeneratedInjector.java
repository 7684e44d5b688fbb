/*
 * Declares the one method that injects dependencies into a ReviewAndRatingsListFragment.
 */
package ru.wz.android.profile.reviewsAndRatings.pages;

public interface ReviewAndRatingsListFragment_GeneratedInjector {
  void injectReviewAndRatingsListFragment(ReviewAndRatingsListFragment reviewAndRatingsListFragment);
}
