/*
 * Backs the screen where a user writes a reply and accepts an order. The view state is built from
 * three repository flows (order, templates, accept progress) plus a local error flag, and the
 * first read of viewState also starts loading of the templates and the order. Choosing a template
 * copies its text into the message editor and remembers its id in saved state. Sending checks the
 * order's flags, then calls acceptOrder, which marks the template used, submits the text and first
 * attachment, and clears the editor once a success result arrives.
 */
package ru.wz.android.orders.ordernew.accept

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.messages.MessageEditorUseCase
import ru.wz.android.data.orderControl.OrderControlRepository
import ru.wz.android.data.orderControl.netAccept.AcceptOrderResult
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.templates.TemplatesRepository
import ru.wz.android.models.OrderPublic
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.orders.ordernew.accept.templates.models.Template
import ru.wz.android.utils.CrashlyticsWZ
import ru.wz.android.utils.delegates.SavedStateDelegate
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel(assistedFactory = OrderAcceptViewModel.Factory::class)
class OrderAcceptViewModel @AssistedInject constructor(
    @Assisted val orderId: Int,
    private val savedStateHandle: SavedStateHandle,
    private val templatesRepository: TemplatesRepository,
    private val ordersRepository: OrdersRepository,
    private val orderControlRepository: OrderControlRepository,
    private val messageEditorUseCase: MessageEditorUseCase
) : ViewModel() {

    private val TAG = javaClass.simpleName
    /**
     * Number of templates shown, for example with five loaded templates only the three with the
     * latest lastUseDate are kept.
     */
    private val lastUsedTemplatesQuantity = 3
    /**
     * Stored in the SavedStateHandle so the choice survives process recreation; while it is null,
     * accepting marks no template as used.
     */
    private var selectedTemplateId: Int? by SavedStateDelegate(savedStateHandle, null)
    /**
     * Not a source of viewState, so its changes reach the UI only through updateViewState.
     */
    private var badMessage = false
    private var acceptResultJob: Job? = null

    /**
     * Being lazy, this block and the two requests below run only on the first access to viewState.
     */
    val viewState: MediatorLiveData<OrderAcceptViewState> by lazy {
        MediatorLiveData<OrderAcceptViewState>(OrderAcceptViewState.Loading).apply {
            addMultipleSources(
                ordersRepository.getOrderFlow(orderId).asLiveData(),
                templatesRepository.templatesFlow.asLiveData(),
                orderControlRepository.acceptOrderProgressFlow.asLiveData(),
            ) { order, templates, orderRequestState ->
                createViewState(order, templates, orderRequestState)
            }
            templatesRepository.requestTemplates()
            ordersRepository.requestOrder(orderId)
        }
    }

    /**
     * Posted when sending on a YooKassa order; onSafeDealAccepted continues the accept afterwards.
     */
    val safeDealChangeDialogState = SingleLiveEvent<Unit>()

    private fun createViewState(
        order: OrderPublic?,
        templates: List<Template>?,
        orderRequestState: NetworkRequestState?
    ): OrderAcceptViewState {
        val allTemplatesLoaded = templates != null
        val orderLoaded = order != null
        val orderLoading = orderRequestState == NetworkRequestState.InProgress
        // Loading is returned while the order or templates are still null, and also while an
        // accept request is in progress.
        return if (!allTemplatesLoaded || !orderLoaded || orderLoading) {
            OrderAcceptViewState.Loading
        } else {
            // The same order flag also turns on the message text check in onSendClicked.
            val disclaimerRes = if (order!!.showOfferAcceptMessage) {
                R.string.order_open_disclaimer_99uslug
            } else {
                R.string.order_open_disclaimer
            }
            OrderAcceptViewState.State(
                templates!!.sortedByDescending { it.lastUseDate }.take(lastUsedTemplatesQuantity),
                templates.isEmpty(),
                disclaimerRes,
                badMessage
            )
        }
    }

    fun selectTemplate(templateId: Int) {
        Log.v(TAG, "Selected template id: $templateId")

        selectedTemplateId = templateId
        // An unknown id yields empty text, which clears the editor.
        val text = templatesRepository.getTemplate(templateId)?.text.orEmpty()
        messageEditorUseCase.setText(0, text)
    }

    fun onSendClicked() {

        // YooKassa orders stop here; onSafeDealAccepted later calls acceptOrder directly, without
        // the text check below.
        if (ordersRepository.getOrderFlow(orderId).value?.isYooKassaOrder == true) {
            safeDealChangeDialogState.postValue(Unit)
            return
        }

        if (ordersRepository.getOrderFlow(orderId).value?.showOfferAcceptMessage == true) {
            //Проверим на наличие текста "99uslug"
            val messageText =
                messageEditorUseCase.getMessageFlowForChat(0).value.text

            // A null text is not treated as bad; acceptOrder then decides whether there is
            // anything to send.
            if (messageText != null && !messageText.contains("99uslug")) {
                badMessage = true
                updateViewState()
                return
            }
            // Clears the error shown after an earlier rejected attempt.
            badMessage = false
            updateViewState()
        }
        acceptOrder()
    }

    fun onSafeDealAccepted() = acceptOrder()

    private fun acceptOrder() {
        val editingState = messageEditorUseCase.getMessageFlowForChat(0).value

        // With nothing to send, no request is made and no template is marked used.
        if (editingState.text.isNullOrEmpty() && editingState.files.isEmpty()) {
            return
        }

        selectedTemplateId?.also(templatesRepository::markTemplateUsed)

        // Only the first attachment is sent.
        val file = if (editingState.files.isEmpty()) null else editingState.files[0]

        orderControlRepository.acceptOrder(orderId, editingState.text, file?.lUrl)
        CrashlyticsWZ.logAction(TAG, "accept order")
        // Keeps a single collector across repeated accepts, so earlier collectors do not also
        // clear the message.
        acceptResultJob?.cancel()
        acceptResultJob = viewModelScope.launch {
            orderControlRepository.acceptOrderResultFlow.collect { result ->
                if (result is AcceptOrderResult.Success) {
                    messageEditorUseCase.clearMessage(0)
                }
            }
        }
    }

    /**
     * Reads the current flow values directly to rebuild the state when only badMessage has
     * changed.
     */
    private fun updateViewState() {
        viewState.postValue(
            createViewState(
                ordersRepository.getOrderFlow(orderId).value,
                templatesRepository.templatesFlow.value,
                orderControlRepository.acceptOrderProgressFlow.value
            )
        )
    }

    /**
     * orderId is supplied at creation through this factory; Hilt provides the other constructor
     * arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted orderId: Int): OrderAcceptViewModel
    }
}
