/*
 * Declares the method the dependency graph calls to inject an AvatarSelectActivity.
 */
package ru.wz.android.profile.avatarSelect;

public interface AvatarSelectActivity_GeneratedInjector {
  void injectAvatarSelectActivity(AvatarSelectActivity avatarSelectActivity);
}
