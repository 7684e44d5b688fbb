/*
 * Declares the hook through which the dependency graph fills in the injected members of a
 * ChatFragment.
 */
package ru.wz.android.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
