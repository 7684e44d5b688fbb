/*
 * Drives the order-creation screen by keeping an editing order in the repository and merging it
 * with the employer order settings into one view state. On the first start it creates that editing
 * order, either from an existing order loaded by id or from the person id and file URI. Each later
 * change to the editing order is compared with the previous one to record whether the user edited
 * anything. saveDraft checks the required fields against the settings and then either sends the
 * draft and closes the screen or shows the popup with the missing fields.
 */
package ru.wz.android.orders.createOrder

import android.net.Uri
import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.settings.EmployerOrderSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.orders.createOrder.events.OrderCreationFinishedEvent
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.LiveDataTransformations

class CreateOrderVM(val orderId: Int, val personalToId: Int, val fileUri: Uri?, val stateHandle: SavedStateHandle) : ViewModel() {

    private val TAG = javaClass.simpleName

    @Inject
    lateinit var createOrderRepository: CreateOrderRepository

    @Inject
    lateinit var ordersRepository: OrdersRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * Признак того, что редактируемый заказ изменялся в текущей сессии
     */
    private var orderWasChanged = false

    private var lastEditingOrder: OrderEditing? = null

    private val STATE_RESTART = "STATE_RESTART"
    /**
     * Kept in the SavedStateHandle so the flag survives recreation of the ViewModel; it reads as
     * true until it is first set.
     */
    private var initialStart: Boolean
        set(value) = stateHandle.set(STATE_RESTART, value)
        get() = stateHandle.get<Boolean>(STATE_RESTART) ?: true

    var currentPage: Int? = null

    val pages = Pages()

    val finishActivity : SingleLiveEvent<Any> = SingleLiveEvent()

    val requiredFieldsPopupViewState = MutableLiveData<List<OrderEditing.FieldRequiredToSave>?>(null)

    /*
    Подписка на источники данных и передача их на UI с помощью отдельной MediatorLiveData.
    Источники добавляются один раз, при первом обращении.
     */
    val viewState: MutableLiveData<CreateOrderViewState> by lazy {
        val liveData = MediatorLiveData<CreateOrderViewState>()
        liveData.value = CreateOrderViewState(true, false)

        // A new editing order is created only when the repository holds none or this is the first
        // start for this saved state, so a recreated screen keeps the edits already made.
        if (createOrderRepository.editingOrderLiveData.value == null || initialStart) {// первичный запуск Активити
            initialStart = false
            if (orderId != 0) { //создание на основании заказа
                ordersRepository.requestOrder(orderId)
                val orderLiveData = ordersRepository.getOrderLiveData(orderId)
                // When the source order arrives, the editing order is built from it and the page
                // is set to 4; the editingOrderLiveData source below then produces the view state.
                liveData.addSource(LiveDataTransformations.waitForSingleValue(orderLiveData), Observer { //Ожидание первого источника
                    Log.v(TAG, "Received source order")
                    createOrderRepository.createEditingOrder(it)
                    currentPage = 4
                })
            } else { //создание вручную
                createOrderRepository.createEditingOrder(null, personalToId, fileUri)
            }
        }

        // Both sources rebuild the view state from the latest value of the other, and
        // createViewState returns the loading state (true, false) until both are non-null.
        liveData.addSource(settingsRepository.employerOrderSettings, Observer { settings ->
            liveData.value = createViewState(createOrderRepository.editingOrderLiveData.value, settings)
        })

        liveData.addSource(createOrderRepository.editingOrderLiveData, Observer { order ->
            order?.let {
                // The flag is sticky: once true, it stays true. On the first emission
                // lastEditingOrder is null, so null == false is false and the first order never
                // counts as a change.
                orderWasChanged = orderWasChanged || lastEditingOrder?.isEqualTo(it) == false
                lastEditingOrder = OrderEditing(it)
                liveData.value = createViewState(order, settingsRepository.employerOrderSettings.value)
            }
        })

        liveData
    }

    private fun createViewState(order: OrderEditing?, settings: EmployerOrderSettings?) =
        if (settings == null || order == null) {
            CreateOrderViewState(true, false)
        } else {
            // Example: edited, source status not OPEN, blank subject but description "abc" gives
            // true; the same order with OPEN status gives false.
            val isAnyPageChanged = orderWasChanged &&
                    order.sourceStatusCode != OrderStatusCode.OPEN.statusCode &&
                    (!order.subject.isNullOrBlank() || !order.description.isNullOrBlank())
            // updateState must run before getNavigationDirections and pages.pages are read, since
            // both depend on the state it sets.
            pages.updateState(order, settings.minDescriptionLength, settings.minOrderPrice, settings.autoSubjectEnabled)
            CreateOrderViewState(
                false,
                isAnyPageChanged,
                currentPage ?: 0,
                pages.getNavigationDirections(detectCurrentPage()),
                pages.pages
            )
        }

    /**
     * Runs after the field initializers; viewState is lazy, so the lateinit repositories are first
     * read only after this injection.
     */
    init {
        Injector.mainComponent?.inject(this)
    }

    fun setCurrentPage(page: Int) {
        currentPage = page
        // Reading viewState here also starts the lazy subscription if nothing has read it yet.
        viewState.value = createViewState(createOrderRepository.editingOrderLiveData.value, settingsRepository.employerOrderSettings.value)
    }

    private fun detectCurrentPage(): Int = currentPage ?: 0

    /*
    Кнопка "Сохранить черновик". Проверяем заказ. Если среди обязательных полей обнаружены пустые значения доступных полей,
     то возвращаем список с такими полями для отображения попапа.
     Если все поля заполнены - переключаем UI на главный, помещаем событие в поток и отправляем черновик.
    */
    fun saveDraft() {
        var requiredButNotFilledFields = listOf<OrderEditing.FieldRequiredToSave>()
        // If settings are not loaded yet, the method does nothing: no popup, no draft and no
        // finish.
        settingsRepository.employerOrderSettings.value?.let { settings ->
            createOrderRepository.editingOrderLiveData.value?.let { order ->
                requiredButNotFilledFields = order.getFieldsRequiredButNotFilled(settings.minDescriptionLength, settings.autoSubjectEnabled)
            }

            if (requiredButNotFilledFields.isEmpty()) {
                // The sticky event is posted before the draft is sent and before the finish
                // signal, so a later subscriber still receives it.
                EBusUtil.postSticky(OrderCreationFinishedEvent(true))
                createOrderRepository.sendDraft()
                finishActivity.value = null
            } else {
                // Отображение UI уведомления об ошибках. Сброс состояния в null, чтобы попап не отображался повторно
                requiredFieldsPopupViewState.value = requiredButNotFilledFields
                requiredFieldsPopupViewState.value = null
            }
        }
    }
}
