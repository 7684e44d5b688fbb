/*
 * Declares the method the dependency graph calls to inject an AboutMeActivity.
 */
package ru.wz.android.profile.aboutMe;

public interface AboutMeActivity_GeneratedInjector {
  void injectAboutMeActivity(AboutMeActivity aboutMeActivity);
}
