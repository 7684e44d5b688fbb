/*
 * Declares the hook through which the dependency graph fills in the injected members of a
 * ChatSelectActivity.
 */
package ru.wz.android.chatSelect;

public interface ChatSelectActivity_GeneratedInjector {
  void injectChatSelectActivity(ChatSelectActivity chatSelectActivity);
}
