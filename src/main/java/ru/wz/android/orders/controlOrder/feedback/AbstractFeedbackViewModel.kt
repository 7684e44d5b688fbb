/*
 * Keeps the typed feedback and the send-button flag in one live state object. When send is
 * pressed, it hands the stored text to the subclass's sendFeedback.
 */
package ru.wz.android.orders.controlOrder.feedback

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

abstract class AbstractFeedbackViewModel: ViewModel() {

    val viewState: MediatorLiveData<FeedbackViewState> by lazy {
        MediatorLiveData(FeedbackViewState(sendButtonEnabled = false))
    }

    /**
     * Mutates the current state in place, then reassigns it so observers are notified. Text "  "
     * stores feedback "  " with the button disabled. Repeating the same text changes nothing.
     */
    fun onTextChanged(text: String) {
        if (viewState.value?.feedback != text) {
            viewState.value = viewState.value?.apply {
                sendButtonEnabled = text.isNotBlank()
                feedback = text
            }
        }
    }

    /**
     * Sends nothing if no text change has happened yet, because feedback is still null.
     */
    fun onSendClicked() {
        viewState.value?.let { value ->
            value.feedback?.let { sendFeedback(it) }
        }
    }

    protected abstract fun sendFeedback(text: String)

}
