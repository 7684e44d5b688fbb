/*
 * Contract for UI change message handlers: apply reports whether the handler accepts a message,
 * and handle acts on it.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import ru.wz.android.network.socket.UiChangeMessage;

public interface IUiChangeHandler {
    boolean apply(UiChangeMessage socketMessage);
    void handle(UiChangeMessage socketMessage);
}
