/*
 * Declares a single hook for supplying dependencies into an EnterEmailFragment.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail;

public interface EnterEmailFragment_GeneratedInjector {
  void injectEnterEmailFragment(EnterEmailFragment enterEmailFragment);
}
