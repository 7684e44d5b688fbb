/*
 * Declares one method that receives a CodeSendFragment so Hilt can inject its dependencies.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend;

public interface CodeSendFragment_GeneratedInjector {
  void injectCodeSendFragment(CodeSendFragment codeSendFragment);
}
