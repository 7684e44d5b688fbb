/*
 * Contract a Hilt component implements to inject dependencies into a PersonalDataActivity.
 */
package ru.wz.android.profile.personalData;

public interface PersonalDataActivity_GeneratedInjector {
  void injectPersonalDataActivity(PersonalDataActivity personalDataActivity);
}
