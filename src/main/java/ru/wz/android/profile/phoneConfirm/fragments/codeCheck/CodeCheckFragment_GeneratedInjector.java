/*
 * Declares one method that receives a CodeCheckFragment so Hilt can inject its dependencies.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck;

public interface CodeCheckFragment_GeneratedInjector {
  void injectCodeCheckFragment(CodeCheckFragment codeCheckFragment);
}
