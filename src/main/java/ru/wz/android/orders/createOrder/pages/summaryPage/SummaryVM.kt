/*
 * Drives the order summary screen by merging the order being edited, employer order settings, the
 * chosen city and the addressed user into one SummaryViewState, and passes the user's edits on to
 * CreateOrderRepository. The viewState mediator attaches its sources on first access and rebuilds
 * the whole state through createViewState whenever any source emits. Sending needs a confirmed
 * phone. Without one, a flag is saved in the SavedStateHandle, PHONE_CONFIRM is emitted, and the
 * phone source sends the order once confirmation arrives. The screen resets the one-shot error and
 * navigation values by calling onToastShown and onNavigationProcessed.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import ru.wz.android.R
import ru.wz.android.dagger.Injector
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.createOrder.CreateOrderRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.City
import ru.wz.android.models.File
import ru.wz.android.models.OrderEditing
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.PhoneSettings
import ru.wz.android.models.interfaces.IMobileUser
import ru.wz.android.models.settings.EmployerOrderSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.orders.createOrder.events.OrderCreationFinishedEvent
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.getResources

class SummaryVM(application: Application, val stateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    /**
     * These are filled by Injector.mainComponent in init; if that component is null they stay
     * unset, and any access throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var createOrderRepository: CreateOrderRepository
    @Inject lateinit var settingsRepository: SettingsRepository
    @Inject lateinit var userInfoRepository: UserInfoRepository
    @Inject lateinit var citiesRepository: CitiesRepository
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var ordersRepository: OrdersRepository

    private val TAG = this::class.java.simpleName

    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * Caches the user from the user-info source so that rebuilds triggered by other sources can
     * reuse it.
     */
    private var personalToUser: IMobileUser? = null

    private val STATE_WAIT_PHONE = "STATE_WAIT_PHONE"

    /**
     * Kept in the SavedStateHandle so a pending send survives process recreation; it reads false
     * when it was never set.
     */
    private var waitForPhoneConfirm: Boolean
        get() = stateHandle.get(STATE_WAIT_PHONE) ?: false
        set(value) { stateHandle.set(STATE_WAIT_PHONE, value) }

    /**
     * The value carries nothing; assigning null is only a signal to close the screen.
     */
    val finishActivity = SingleLiveEvent<Any>()
    val navigation = MutableLiveData<SummaryNavigation>()
    val errorsViewState = MutableLiveData(SummaryErrorsViewState())
    /**
     * Assigning null asks the screen to show the confirmation dialog for an order that is already
     * OPEN.
     */
    val confirmDialogState = MutableLiveData<Any>()

    /**
     * Returns an empty SummaryViewState until both the order and the settings are known, so an
     * early emission from a single source renders nothing partial.
     */
    private fun createViewState(
        order: OrderEditing?,
        settings: EmployerOrderSettings?,
        personalToUser: IMobileUser?,
        city: City?,
    ): SummaryViewState =
        if (order != null && settings != null) {
            val subjectDisabled = !settings.autoSubjectEnabled
            // True once the count reaches or exceeds the limit.
            val filesMax = order.files.size >= settings.maxFilesCount
            val canSend = order.isFilledEnoughToSend(
                settings.minDescriptionLength,
                settings.autoSubjectEnabled
            )
            val subject = order.subject
            val description = order.description

            // cityLiveData is shared, so a city loaded for another id is ignored; for example, a
            // cached city with id 7 and an order.cityId of 3 give null.
            val cityName = if (city != null && city.id == order.cityId) city.city else null
            val duration = order.duration
            // When the worker is to offer the price, a localized text replaces the number;
            // otherwise the price is shown as a whole number through toInt.
            val priceString =
                if (order.priceFromWorker) getResources().getString(R.string.candidate_price_offer_from_worker)
                else order.price.toInt().toString()
            // A personalToId of zero means there is no addressee, so a user cached from an earlier
            // order state is not shown.
            val personalToName =
                if (order.personalToId != 0) personalToUser else null
            val attachedFiles = order.files
            SummaryViewState(
                subjectDisabled,
                filesMax,
                canSend,
                subject,
                description,
                cityName,
                priceString,
                duration,
                personalToName,
                order,
                attachedFiles
            )
        } else {
            SummaryViewState()
        }

    fun removePersonal() = createOrderRepository.removePersonal()

    fun setCity(city: City?) = createOrderRepository.setCityId(city?.id ?: 0)

    fun addFiles(files: List<File>) {
        Log.v(TAG, "Attach ${files.count()} files")

        // Files are split by localUrl against those already on the edited order. For example, with
        // a.jpg attached, the input [a.jpg, b.jpg] reports a.jpg and attaches only b.jpg. If there
        // is no edited order yet, every file counts as new.
        val (alreadyAttachedList, filesToAttach) = files.partition { file ->
            createOrderRepository.editingOrderLiveData.value
                ?.files?.any { it.localUrl == file.localUrl }
                ?: false
        }

        if (alreadyAttachedList.isNotEmpty()) {
            // Each duplicate needs a non-null name to build this message.
            val errorText = getResources().getString(
                R.string.order_create_error_file_already_attached,
                alreadyAttachedList.joinToString { it.name!! })

            errorsViewState.value = SummaryErrorsViewState(errorText)
        }

        // This runs even when filesToAttach is empty, after any error has been posted.
        createOrderRepository.addFiles(filesToAttach)
    }

    fun setTitle(text: String) = createOrderRepository.setTitle(text)

    fun setDescription(text: String) = createOrderRepository.setDescription(text)

    fun setDuration(duration: Long) = createOrderRepository.setDuration(duration)

    fun clickedCreateOrder() {
        Log.v(TAG, "Clicked create order")

        // A missing phone value counts as unconfirmed.
        if (sessionRepository.phoneLiveData.value?.step == PhoneSettings.Step.Confirmed) {
            when (createOrderRepository.editingOrderLiveData.value?.sourceStatusCode) {
                // An order that was already OPEN gets a confirmation dialog instead of being sent
                // at once.
                OrderStatusCode.OPEN.statusCode -> confirmDialogState.value = null
                else -> sendOrder()
            }
        } else {
            // This must be set before navigating, so that the phoneLiveData source in viewState
            // sends the order when confirmation arrives.
            waitForPhoneConfirm = true
            navigation.value = SummaryNavigation.PHONE_CONFIRM
        }
    }

    fun sendOrder() {
        // The finished event is posted before the send call, and the screen is closed after that
        // call returns.
        EBusUtil.postSticky(OrderCreationFinishedEvent(false))
        createOrderRepository.sendOrder()
        finishActivity.value = null
    }

    fun deleteOrder() {
        // If there is no edited order, nothing is deleted, but the screen still closes.
        createOrderRepository.editingOrderLiveData.value?.let { order ->
            ordersRepository.deleteOrder(order.id)
            createOrderRepository.deleteEditingOrder()
        }
        finishActivity.value = null
    }

    fun onToastShown() {
        // Replacing the error with an empty state keeps the retained LiveData value from showing
        // the toast again to a new observer.
        errorsViewState.value = SummaryErrorsViewState()
    }

    fun onNavigationProcessed() {
        // Clearing the value keeps a new observer from repeating the phone-confirm navigation.
        navigation.value = null
    }

    /**
     * These guard against adding the same LiveData to the mediator twice, which MediatorLiveData
     * rejects with an IllegalArgumentException when the observer differs.
     */
    private var citySourceAdded = false
    private var userSourceAdded = false

    /**
     * Built on first access, so the phone settings request and all sources start then; the sources
     * are observed only while viewState itself has an active observer.
     */
    val viewState: MediatorLiveData<SummaryViewState> by lazy {
        MediatorLiveData<SummaryViewState>().apply {
            sessionRepository.requestPhoneSettings()

            // A change in settings rebuilds the state with the current order, the cached user and
            // the city.
            addSource(settingsRepository.employerOrderSettings) { settings ->
                value =
                    createViewState(
                        createOrderRepository.editingOrderLiveData.value,
                        settings,
                        personalToUser,
                        citiesRepository.cityLiveData.value
                    )
            }

            // A null order is ignored, and the previous state stays.
            addSource(createOrderRepository.editingOrderLiveData) { order ->
                order?.let { _ ->
                    value =
                        createViewState(
                            order,
                            settingsRepository.employerOrderSettings.value,
                            personalToUser,
                            citiesRepository.cityLiveData.value
                        )

                    if (order.personalToId != 0) {
                        // The user source is attached once, for the first non-zero personalToId
                        // seen; later emissions do not request another user.
                        if (!userSourceAdded) {
                            userSourceAdded = true
                            val userLiveData =
                                userInfoRepository.requestUserInfo(order.personalToId, false)
                            addSource(userLiveData) { user ->
                                Log.v(TAG, "Received user: $user")
                                personalToUser = user
                                value =
                                    createViewState(
                                        createOrderRepository.editingOrderLiveData.value,
                                        settingsRepository.employerOrderSettings.value,
                                        personalToUser,
                                        citiesRepository.cityLiveData.value
                                    )
                            }
                        }
                    }

                    // The city source is attached only once, but a load is requested on every
                    // order emission that has a city; createViewState discards a result whose id
                    // no longer matches.
                    if (order.cityId != 0) {
                        if (!citySourceAdded) {
                            citySourceAdded = true
                            val cityLiveData = citiesRepository.cityLiveData
                            addSource(cityLiveData) { city ->
                                value =
                                    createViewState(
                                        createOrderRepository.editingOrderLiveData.value,
                                        settingsRepository.employerOrderSettings.value,
                                        personalToUser,
                                        city
                                    )
                            }
                        }
                        citiesRepository.requestCityById(order.cityId)
                    }
                }
            }

            // Sends the order once a phone confirmation requested by clickedCreateOrder completes
            addSource(sessionRepository.phoneLiveData) { phoneSettings ->
                if (waitForPhoneConfirm && phoneSettings.step == PhoneSettings.Step.Confirmed) {
                    // The flag is cleared so that later phone emissions do not send the order a
                    // second time; the steps that follow mirror sendOrder.
                    waitForPhoneConfirm = false
                    EBusUtil.postSticky(OrderCreationFinishedEvent(false))
                    createOrderRepository.sendOrder()
                    finishActivity.value = null
                }
            }
        }
    }
}
