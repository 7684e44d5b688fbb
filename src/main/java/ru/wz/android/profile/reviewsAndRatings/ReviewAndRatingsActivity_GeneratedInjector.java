/*
 * Declares the one method that injects dependencies into a ReviewAndRatingsActivity.
 */
package ru.wz.android.profile.reviewsAndRatings;

public interface ReviewAndRatingsActivity_GeneratedInjector {
  void injectReviewAndRatingsActivity(ReviewAndRatingsActivity reviewAndRatingsActivity);
}
