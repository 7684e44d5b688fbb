/*
 * Holds the employer feedback text, marks it ready when it is not blank, and passes it to the
 * repository on send.
 */
package ru.wz.android.orders.controlOrder.employerFeedack

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.orderControl.OrderControlRepository

class EmployerFeedbackVM(private val orderId: Int) : ViewModel() {
    private val TAG = javaClass.simpleName

    @Inject lateinit var orderControlRepository: OrderControlRepository

    /**
     * Starts with a non-null state, so the apply calls below always have a value to mutate.
     */
    val employerFeedbackViewState = MutableLiveData<EmployerFeedbackViewState>(EmployerFeedbackViewState(false))

    init {
        Injector.mainComponent?.inject(this)
    }

    fun onTextChanged(text: String) {
        if (employerFeedbackViewState.value?.feedback != text)
            employerFeedbackViewState.value = employerFeedbackViewState.value?.apply {
                feedback = text
                readyToSend = !feedback.isNullOrBlank()
            }
    }

    fun sendButtonClicked() {
        // Sends whenever feedback is non-null, blank or not; readyToSend is not checked here.
        employerFeedbackViewState.value?.feedback?.let { orderControlRepository.addEmployerFeedback(orderId, it) }
    }
}
