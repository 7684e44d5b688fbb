/*
 * Declares the method the dependency graph calls to inject a ProfileActivity.
 */
package ru.wz.android.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
