/*
 * Declares the one method through which a CompletedTaskFragment instance receives its
 * dependencies.
 */
package ru.wz.android.authorization.onboarding.fragments.completedTasks;

public interface CompletedTaskFragment_GeneratedInjector {
  void injectCompletedTaskFragment(CompletedTaskFragment completedTaskFragment);
}
