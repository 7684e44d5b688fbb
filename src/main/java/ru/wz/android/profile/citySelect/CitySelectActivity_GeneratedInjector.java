/*
 * Declares the method the dependency graph calls to inject a CitySelectActivity.
 */
package ru.wz.android.profile.citySelect;

public interface CitySelectActivity_GeneratedInjector {
  void injectCitySelectActivity(CitySelectActivity citySelectActivity);
}
