/*
 * Interface with one method that injects dependencies into a given EducationActivity.
 */
package ru.wz.android.home.moreScreen.education;

public interface EducationActivity_GeneratedInjector {
  void injectEducationActivity(EducationActivity educationActivity);
}
