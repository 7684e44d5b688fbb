/*
 * Contract a Hilt component implements to inject dependencies into a FillHintsBottomSheet.
 */
package ru.wz.android.profile.personalData.fillHints;

public interface FillHintsBottomSheet_GeneratedInjector {
  void injectFillHintsBottomSheet(FillHintsBottomSheet fillHintsBottomSheet);
}
