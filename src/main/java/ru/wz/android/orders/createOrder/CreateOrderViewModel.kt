/*
 * Drives a multi-page order editor. It loads, copies or starts an editing order through the
 * repositories, and merges that order, the employer settings and the save progress into one view
 * state. It also turns save results into one-shot LiveData events that close the screen or open
 * lack-of-money sheets. The page index and the start and phone-wait flags live in
 * SavedStateHandle, so they survive process recreation. The settings, order and phone requests
 * start only when viewState is first accessed. When a phone is required but unconfirmed, sending
 * waits, and the observed viewState sends once the phone flow reports confirmation.
 */
package ru.wz.android.orders.createOrder

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.wz.android.R
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.files.FilesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.createOrder.net.SaveOrderResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.network.models.NetworkRequestState.InProgress
import ru.wz.android.orders.createOrder.CreateOrderViewState.Loading
import ru.wz.android.orders.createOrder.CreateOrderViewState.State
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet
import ru.wz.android.orders.createOrder.lackMoney.OptionsLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.SavedStateDelegate
import ru.wz.android.utils.extensions.byClass.addMultipleSources

/**
 * A zero orderId means no source order. A zero initialPersonalToId means no preselected performer.
 * createNewOrder turns the loaded source order into a new order instead of editing it.
 */
@HiltViewModel(assistedFactory = CreateOrderViewModel.Factory::class)
class CreateOrderViewModel @AssistedInject constructor(
    @Assisted("orderId")
    val orderId: Int,
    @Assisted("initialPersonalToId")
    val initialPersonalToId: Int,
    @Assisted
    val createNewOrder: Boolean,
    @Assisted
    val fileUris: List<Uri>?,
    private val savedStateHandle: SavedStateHandle,
    private val ordersRepository: OrdersRepository,
    internal val createOrderRepository: CreateOrderRepository,
    private val settingsRepository: SettingsRepository,
    internal val sessionRepository: SessionRepository,
    private val filesRepository: FilesRepository
) : ViewModel() {

    internal val TAG = javaClass.simpleName

    val pages = Pages()

    /**
     * Index into the list returned by pages.getPages. It is restored from saved state, so the
     * selected page survives recreation.
     */
    internal var currentPage by SavedStateDelegate(savedStateHandle, 0)

    /**
     * Stays true until loading or creation of the editing order has started. While it is true,
     * createViewState returns Loading and the viewState initializer reloads even if the repository
     * already holds an editing order.
     */
    internal var initialStart by SavedStateDelegate(savedStateHandle, true)

    /**
     * Set when the user is sent to phone confirmation. It is cleared and acted on only by the
     * viewState collector started in onActive.
     */
    internal var waitForPhoneConfirm by SavedStateDelegate(savedStateHandle, false)

    /**
     * Posts a message only for a successful draft save. saveDraft sets null directly to close
     * without a message. Each lazy mediator here attaches its own collector to
     * saveOrderResultFlow.
     */
    val finishActivityWithMessage: MutableLiveData<Int?> by lazy {
        MediatorLiveData<Int?>().apply {
            val sourceOrder = createOrderRepository.saveOrderResultFlow.asLiveData()
            addSource(sourceOrder) {
                if (it is SaveOrderResult.Success && it.draft) {
                    postValue(R.string.order_create_saved_on_exit)
                }
            }
        }
    }

    val finishActivityWithOrder: MutableLiveData<Int?> by lazy {
        MediatorLiveData<Int?>().apply {
            val sourceOrder = createOrderRepository.saveOrderResultFlow.asLiveData()
            addSource(sourceOrder) {
                // Closes with the order id only for a non-draft success where neither the order
                // nor its options lack money. Otherwise one of the two payment sheets below reacts
                // instead.
                if (it is SaveOrderResult.Success && !it.draft && it.data.lackMoney == 0f && (it.data.unpaidOptions?.totalOptionsLackMoney ?: 0f) == 0f) {
                    postValue(it.data.orderId)
                }
            }
        }
    }
    val navigation = MutableLiveData<CreateOrderNavigation?>()

    val confirmDialogState = MutableLiveData<Void?>()

    val optionsLackMoneyDialogState: MutableLiveData<OptionsLackMoneyPayBottomSheet.Parameters> by lazy {
        MediatorLiveData<OptionsLackMoneyPayBottomSheet.Parameters>().apply {
            val sourceOrder = createOrderRepository.saveOrderResultFlow.asLiveData()
            addSource(sourceOrder) {
                if (it is SaveOrderResult.Success) {
                    val unpaidOptions = it.data.unpaidOptions

                    // The draft flag is not checked here, so any success with an options shortfall
                    // opens this sheet.
                    if (unpaidOptions != null && unpaidOptions.totalOptionsLackMoney != 0f) {
                        postValue(OptionsLackMoneyPayBottomSheet.Parameters(it.data.orderId, unpaidOptions.totalOptionsLackMoney, unpaidOptions.options))
                    }
                }
            }
        }
    }

    val createOrderLackMoneyDialogState: MutableLiveData<CreateOrderLackMoneyPayBottomSheet.Parameters> by lazy {
        MediatorLiveData<CreateOrderLackMoneyPayBottomSheet.Parameters>().apply {
            val sourceOrder = createOrderRepository.saveOrderResultFlow.asLiveData()
            addSource(sourceOrder) {
                // Fires only when the options shortfall is zero, so the options sheet wins. With
                // lackMoney 150 and an options shortfall of 0, this posts 150. With an options
                // shortfall of 20, this stays silent.
                if (it is SaveOrderResult.Success && it.data.lackMoney != 0f && (it.data.unpaidOptions?.totalOptionsLackMoney ?: 0f) == 0f) {
                    postValue(CreateOrderLackMoneyPayBottomSheet.Parameters(it.data.orderId, it.data.lackMoney, false))
                }
            }
        }
    }

    val viewState: MutableLiveData<CreateOrderViewState> by lazy {
        object : MediatorLiveData<CreateOrderViewState>(Loading) {
            /**
             * Runs only while viewState has active observers. onInactive cancels it, so a
             * confirmation that arrives in the background is acted on at the next activation,
             * through the then-current phone settings value.
             */
            var waitForPhoneConfirmJob: Job? = null

            // While observed, sends the pending order as soon as the phone number is confirmed
            override fun onActive() {
                super.onActive()
                waitForPhoneConfirmJob = sessionRepository.phoneSettingsFlow.onEach {
                    Log.v(TAG, "waitPhone = $waitForPhoneConfirm, Flow PhoneSettings = $it")
                    if (waitForPhoneConfirm){
                        if (it != null && it.isNumberConfirmed){
                            waitForPhoneConfirm = false
                            createOrderRepository.sendOrder(true)
                        }
                    }
                }.launchIn(viewModelScope)
            }

            override fun onInactive() {
                waitForPhoneConfirmJob?.cancel()
                super.onInactive()
            }
        }.apply {
            // Any emission from the three flows recomputes the whole state from their latest
            // values.
            addMultipleSources(
                createOrderRepository.editingOrderFlow.asLiveData(),
                settingsRepository.employerOrderSettingsFlow.asLiveData(),
                createOrderRepository.saveOrderProgressFlow.asLiveData()
            ) { order, settings, requestState ->
                createViewState(order, settings, requestState)
            }
            settingsRepository.requestEmployerOrderSettings()

            // After recreation, when the repository still holds an order and initialStart is
            // already false, loading is skipped and the in-progress edits are kept.
            if (createOrderRepository.editingOrderFlow.value == null || initialStart) {
                if (orderId != 0) {
                    ordersRepository.requestOrder(orderId)

                    val orderView = ordersRepository.getOrderFlow(orderId)
                    viewModelScope.launch {
                        // Suspends until the repository has the order. It is cancelled with
                        // viewModelScope if the model is cleared first.
                        val sourceOrder = orderView.filterNotNull().first()
                        Log.v(TAG, "Received source order $sourceOrder - personalToId=${sourceOrder.personalToId}")

                        if (initialPersonalToId != 0) {
                            sourceOrder.personalToId = initialPersonalToId
                        }

                        if (createNewOrder) {
                            // Zeroing the id makes the copy a new order. The original id is still
                            // passed to createEditingOrder as the last argument.
                            sourceOrder.id = 0
                        }
                        initialStart = false
                        // Uses the same two flags createViewState derives from personalToId, so
                        // the page list and the start page agree.
                        currentPage = pages.getSummaryPagePosition(sourceOrder.personalToId == 0, sourceOrder.personalToId == 0)
                        createOrderRepository.createEditingOrder(sourceOrder, 0, null,
                            if (createNewOrder) {
                                orderId
                            } else {
                                null
                            })
                    }

                } else {
                    initialStart = false
                    if (!fileUris.isNullOrEmpty()) {
                        createOrderRepository.pendingAnalyticEvent = SimpleAnalyticsEvent("newtask", "create", "newtask_gallery")
                    }
                    // With no performer and no shared files, the stored pre-draft is restored.
                    // Otherwise a fresh order is built from the performer and the files.
                    if (initialPersonalToId == 0 && (fileUris.isNullOrEmpty())) {
                        createOrderRepository.loadPreDraft()
                    } else {
                        createOrderRepository.createEditingOrder(null, initialPersonalToId, fileUris)
                    }
                }
            }
            sessionRepository.requestPhoneSettings()
            filesRepository.requestStorageSettings()
        }
    }

    /**
     * Sticky: once set, createViewState stops comparing, so it stays true for the life of this
     * model.
     */
    private var orderWasChanged = false
    private var lastEditingOrder: OrderEditing? = null
    private var currentPagesCount: Int? = null

    private fun createViewState(order: OrderEditing?, settings: EmployerOrderSettings?, requestState: NetworkRequestState?): CreateOrderViewState {
        // Loading is returned while any input is missing, a save is in progress, or the start has
        // not finished.
        if (settings == null || order == null || requestState == InProgress || initialStart) {
            return Loading
        } else {
            if (!orderWasChanged) {
                val lastEditingOrder = lastEditingOrder
                // On the first pass lastEditingOrder is null, so the comparison yields null, which
                // is not false, and the order counts as unchanged.
                val currentOrderChanged = lastEditingOrder?.isEqualTo(order) == false
                orderWasChanged = currentOrderChanged
            }
            lastEditingOrder = OrderEditing(order)
            val readyForSetToPerformer = order.personalToId == 0
            val showResponsesAlert = order.personalToId == 0

            pages.apply {
                updateState(order, settings.minDescriptionLength, settings.minOrderPrice)
                val pages = getPages(readyForSetToPerformer, showResponsesAlert)
                // Advances one page when the page count grows and a next page exists. For example,
                // on page 2, pages going from 4 to 5 moves the index to 3. On the first call the
                // count is null, so there is no move.
                if (currentPagesCount != null && currentPagesCount!! < pages.size && currentPage + 1 < pages.size) {
                    currentPage += 1
                }
                currentPagesCount = pages.size
                // Draft-sourced orders get draft texts. Other orders get texts chosen by whether
                // the description already meets the minimum length.
                val dialogTexts = if (order.sourceStatusCode == OrderStatusCode.DRAFT.statusCode) {
                    SaveToDraftDialog.Texts.Draft
                } else {
                    if (order.description.length >= settings.minDescriptionLength) {
                        SaveToDraftDialog.Texts.New
                    } else {
                        SaveToDraftDialog.Texts.NewWithoutDescription
                    }
                }

                // The first flag is true only when the order was edited and its source status is
                // not OPEN.
                return State(
                    orderWasChanged && order.sourceStatusCode != OrderStatusCode.OPEN.statusCode, dialogTexts, currentPage,
                    toolbarTitleRes = getPageNameRes(currentPage, readyForSetToPerformer, showResponsesAlert),
                    showSendButton = currentPage == (getLastPagePosition(readyForSetToPerformer, showResponsesAlert)),
                    navigationDirections = getNavigationDirections(currentPage),
                    pagesList = pages,
                    pagesForIndicator = getPagesForIndicator(readyForSetToPerformer, showResponsesAlert)
                )
            }
        }
    }

    fun onPageSelected(position: Int) {
        currentPage = position
        // Rebuilds the state synchronously from the flows' current values, because no source emits
        // on a page swipe.
        viewState.value = createViewState(createOrderRepository.editingOrderFlow.value, settingsRepository.employerOrderSettingsFlow.value, createOrderRepository.saveOrderProgressFlow.value)
    }

    /**
     * Unconfirmed phone with settings unknown or phone required leads to confirmation. Unconfirmed
     * phone with no requirement sends. A confirmed phone on an OPEN order asks for confirmation
     * first. Anything else sends.
     */
    fun clickedSendOrder() {
        Log.v(TAG, "Clicked create order")
        val phoneSettings = sessionRepository.phoneSettingsFlow.value
        if (phoneSettings == null || !phoneSettings.isNumberConfirmed) {
            val settings = settingsRepository.employerOrderSettingsFlow.value
            if (settings == null || settings.phoneRequired) {
                waitForPhoneConfirm = true
                navigation.value = CreateOrderNavigation.PHONE_CONFIRM
            } else {
                sendOrder()
            }
        } else {
            if (createOrderRepository.editingOrderFlow.value?.sourceStatusCode == OrderStatusCode.OPEN.statusCode) {
                // The null value itself is the signal to show the dialog.
                confirmDialogState.value = null
            } else {
                sendOrder()
            }
        }
    }

    fun sendOrder() {
        createOrderRepository.sendOrder()
    }

    fun saveDraft() {
        // Does nothing when settings or the editing order are not loaded yet.
        settingsRepository.employerOrderSettingsFlow.value?.also { settings ->
            createOrderRepository.editingOrderFlow.value?.also { order ->
                if (order.description.length >= settings.minDescriptionLength) {
                    if (order.price < settings.minOrderPrice) {
                        // A price below the minimum is replaced by the first recommended price
                        // before the draft is sent.
                        order.price = settings.recommendedPrices[0].toFloat()
                    }
                    createOrderRepository.sendDraft()
                } else {
                    // A description too short for a server draft is kept only as a local
                    // pre-draft, and only if edited. The screen then closes without a message.
                    saveDraftDraftIfNeeded()
                    finishActivityWithMessage.value = null
                }
            }
        }
    }

    fun saveDraftDraftIfNeeded() {
        if (orderWasChanged) {
            createOrderRepository.savePreDraft()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("orderId")
            orderId: Int,
            @Assisted("initialPersonalToId")
            initialPersonalToId: Int,
            @Assisted
            createNewOrder: Boolean,
            @Assisted
            fileUris: List<Uri>?
            ): CreateOrderViewModel
    }

    /**
     * Clearing the value after handling stops a re-attached observer from repeating the
     * navigation.
     */
    fun onNavigationProcessed() {
        navigation.value = null
    }

    /**
     * Discards the repository's editing order, so the next screen start loads or creates it anew.
     */
    fun onClosed() {
        createOrderRepository.deleteEditingOrder()
    }

}
