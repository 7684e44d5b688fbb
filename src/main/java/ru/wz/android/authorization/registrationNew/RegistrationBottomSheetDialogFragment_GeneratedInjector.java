/*
 * Declares the entry point through which Hilt injects dependencies into a
 * RegistrationBottomSheetDialogFragment instance.
 */
package ru.wz.android.authorization.registrationNew;

public interface RegistrationBottomSheetDialogFragment_GeneratedInjector {
  void injectRegistrationBottomSheetDialogFragment(
      RegistrationBottomSheetDialogFragment RegistrationBottomSheetDialogFragment);
}
