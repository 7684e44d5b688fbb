/*
 * Declares one method through which a PromocodeToFriendDialog instance receives its injected
 * dependencies.
 */
package ru.wz.android.popups.promocodeToFriend;

public interface PromocodeToFriendDialog_GeneratedInjector {
  void injectPromocodeToFriendDialog(PromocodeToFriendDialog fragment);
}
