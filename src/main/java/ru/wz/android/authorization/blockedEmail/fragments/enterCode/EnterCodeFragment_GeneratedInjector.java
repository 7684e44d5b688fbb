/*
 * Declares the single method a component implements to inject fields into an EnterCodeFragment.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode;

public interface EnterCodeFragment_GeneratedInjector {
  void injectEnterCodeFragment(EnterCodeFragment enterCodeFragment);
}
