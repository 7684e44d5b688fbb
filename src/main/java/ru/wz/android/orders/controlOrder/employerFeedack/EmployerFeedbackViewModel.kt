/*
 * Keeps the feedback text and whether it may be sent as LiveData for the activity, and submits it
 * through the order control repository, which the main component fills in init.
 */
package ru.wz.android.orders.controlOrder.employerFeedack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.orderControl.OrderControlRepository

class EmployerFeedbackViewModel(private val orderId: Int) : ViewModel() {
    @Inject
    lateinit var orderControlRepository: OrderControlRepository

    private val TAG = javaClass.simpleName
    val employerFeedbackViewState = MutableLiveData(EmployerFeedbackViewState(false, null))

    init {
        Injector.mainComponent?.inject(this)
    }

    fun onTextChanged(text: String) {
        // Unchanged text is skipped; otherwise the same state object is mutated and reposted, and
        // text of only spaces, such as "  ", gives readyToSend false.
        if (employerFeedbackViewState.value?.feedback != text) {
            employerFeedbackViewState.value = employerFeedbackViewState.value?.apply {
                this.readyToSend = text.isNotBlank()
                this.feedback = text
            }
        }
    }

    fun sendButtonClicked() {
        // Nothing is sent while feedback is still null, as it is before the first text change.
        employerFeedbackViewState.value?.feedback?.let {
            orderControlRepository.addEmployerFeedback(orderId, it)
        }
    }
}
