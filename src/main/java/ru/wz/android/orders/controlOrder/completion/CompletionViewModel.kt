/*
 * Drives the completion screen, which either sends an order to check or returns it to work,
 * depending on the assisted action. The screen state combines three sources: the order, the
 * completion request progress and the draft message held by CompletionUseCase. Comment edits are
 * written into the use case, and the send button calls the use case method that matches the
 * action. Results are read from OrderControlRepository's completion result flow: a success posts
 * to finishViewState, and an error posts a string resource to apiErrorsViewState.
 */
package ru.wz.android.orders.controlOrder.completion

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.R
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.completion.CompletionUseCase
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = CompletionViewModel.Factory::class)
class CompletionViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    @Assisted val action: OrderControlAction,
    private val ordersRepository: OrdersRepository,
    private val orderControlRepository: OrderControlRepository,
    private val completionUseCase: CompletionUseCase
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int, @Assisted action: OrderControlAction): CompletionViewModel
    }

    private val TAG = javaClass.simpleName

    private val minCommentLength = 5

    /**
     * Posts -1 for every successful completion result; errors and other results leave this
     * LiveData unchanged.
     */
    val finishViewState: LiveData<Int> by lazy {
        val data = MediatorLiveData<Int>()
        val completionResult = orderControlRepository.completionResultFlow
            .asLiveData()

        data.addSource(completionResult) {
            if (it is ApiResult.Success) data.postValue(-1)
        }

        data
    }

    /**
     * Collection starts in viewModelScope when this property is first read, so only errors emitted
     * after that are turned into events. The message is the send-to-check one only for
     * SEND_TO_CHECK and the return-to-work one for any other action.
     */
    val apiErrorsViewState: SingleLiveEvent<Int> by lazy {
        val event = SingleLiveEvent<Int>()

        orderControlRepository.completionResultFlow
            .onEach {
                when (it) {
                    is ApiResult.Error -> {
                        event.postValue(
                            if (action == OrderControlAction.SEND_TO_CHECK) R.string.request_send_to_check_status
                            else R.string.request_return_to_work_status
                        )
                    }
                    else -> {}
                }
            }
            .launchIn(viewModelScope)

        event
    }


    /**
     * Any emission from the order, progress or message source rebuilds the whole state through
     * createViewState. Reading this property also requests the order once.
     */
    val viewState: MediatorLiveData<CompletionViewState> by lazy {
        val data = MediatorLiveData<CompletionViewState>()

        val order = ordersRepository.getOrderFlow(orderId)
        val progress = orderControlRepository.completionProgressFlow
        val completionMessage = completionUseCase.messageFlow

        data.addMultipleSources(
            order.asLiveData(),
            progress.asLiveData(),
            completionMessage.asLiveData()
        ) { order, progress, message ->
            createViewState(order, progress, message)
        }

        // Loading is shown until the sources emit.
        data.value = CompletionViewState.Loading

        ordersRepository.requestOrder(orderId)

        data
    }


    private fun createViewState(
        order: OrderPublic?,
        progress: NetworkRequestState?,
        message: CompletionUseCase.CompletionMessage?
    ): CompletionViewState {
        // Loading is kept while the order or the draft message is still null, or while the
        // completion request is in progress.
        if (order == null || message == null || progress == NetworkRequestState.InProgress) {
            return CompletionViewState.Loading
        } else {
            val showSendToCheckControls = action == OrderControlAction.SEND_TO_CHECK
            // Sending is allowed when the trimmed comment has at least five characters, or when it
            // is shorter but files are attached. For example, "  ok  " trims to length 2, so it
            // passes only if the file list is non-null and non-empty.
            val readyToSend = if (message.text.trim().length < minCommentLength) {
                message.files?.isNotEmpty() ?: false
            } else {
                true
            }

            return CompletionViewState.State(
                showSendToCheckControls = showSendToCheckControls,
                readyToSend = readyToSend,
                order = order,
                comment = message.text,
            )
        }
    }

    fun onCommentChanged(text: String) {
        completionUseCase.setText(text)
    }

    fun sendButtonClicked() {
        // The call is chosen by the action fixed at creation; any action other than SEND_TO_CHECK
        // returns the order to work.
        if (action == OrderControlAction.SEND_TO_CHECK) {
            completionUseCase.sendToCheck(orderId)
        } else {
            completionUseCase.returnToWork(orderId)
        }

    }

}
