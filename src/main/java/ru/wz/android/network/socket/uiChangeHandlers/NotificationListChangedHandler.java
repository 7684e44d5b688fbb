/*
 * Reacts to UI change messages of the notifications-list type by posting a NotifyLoadDataEvent
 * through EBusUtil.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import ru.wz.android.home.notify.events.NotifyLoadDataEvent;
import ru.wz.android.network.socket.UiChangeMessage;
import ru.wz.android.utils.EBusUtil;

public class NotificationListChangedHandler implements IUiChangeHandler {
  @Override
  public boolean apply(UiChangeMessage socketMessage) {
    // Matches only TYPE_NOTIFICATIONS_LIST.
    return socketMessage.getType() == UiChangeMessage.TYPE_NOTIFICATIONS_LIST;
  }

  @Override
  public void handle(UiChangeMessage socketMessage) {
    // Nothing from the message is used, so every matching message posts an identical event with no
    // data.
    EBusUtil.post(new NotifyLoadDataEvent());
  }
}
