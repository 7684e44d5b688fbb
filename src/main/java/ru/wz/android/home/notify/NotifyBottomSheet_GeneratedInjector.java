/*
 * Declares the one method through which a NotifyBottomSheet receives its injected dependencies.
 */
package ru.wz.android.home.notify;

public interface NotifyBottomSheet_GeneratedInjector {
  void injectNotifyBottomSheet(NotifyBottomSheet notifyBottomSheet);
}
