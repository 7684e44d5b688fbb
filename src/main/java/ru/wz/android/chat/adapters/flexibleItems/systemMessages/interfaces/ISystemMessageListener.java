/*
 * Callbacks that the system-message view holders invoke when their action buttons are tapped.
 */
package ru.wz.android.chat.adapters.flexibleItems.systemMessages.interfaces;

public interface ISystemMessageListener {
    void approveCompletion();

    void markAsCompleted();

    void negotiationAccept();

    void negotiationCounter();

    void employerFeedback();

    void returnToWork();
}
