/*
 * Declares a single hook for supplying dependencies into a LoginBottomSheetDialogFragment.
 */
package ru.wz.android.authorization.loginNew;

public interface LoginBottomSheetDialogFragment_GeneratedInjector {
  void injectLoginBottomSheetDialogFragment(LoginBottomSheetDialogFragment loginBottomSheetDialogFragment);
}
