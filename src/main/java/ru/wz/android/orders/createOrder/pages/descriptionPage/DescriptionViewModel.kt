/*
 * Builds the description page's state by merging employer order settings with the order being
 * edited, and checks the description length when asked. viewState starts empty, then becomes
 * Loading or State each time either source emits, so the page stays in Loading until both exist.
 * Edits go straight to the repository, whose editing-order flow then feeds back into viewState.
 * checkErrors reads both viewState and the current settings, so it assumes the settings have
 * already loaded.
 */
package ru.wz.android.orders.createOrder.pages.descriptionPage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.models.OrderEditing
import ru.wz.android.utils.extensions.byClass.getResources

@HiltViewModel
class DescriptionViewModel @Inject constructor(
    application: Application,
    private val createOrderRepository: CreateOrderRepository,
    private val settingsRepository: SettingsRepository)
    : AndroidViewModel(application) {

    private val TAG = javaClass.simpleName

    /**
     * Reset on every description change and filled only by checkErrors, so an error stays visible
     * until the user types again.
     */
    val errorsViewState = MutableLiveData(DescriptionErrorsViewState())

    /**
     * Created lazily on first access, so the sources are attached and the settings request is made
     * only once a caller reads viewState.
     */
    val viewState: MediatorLiveData<DescriptionViewState>
            by lazy {
                MediatorLiveData<DescriptionViewState>().apply {
                    val settings = settingsRepository
                        .employerOrderSettingsFlow
                        .asLiveData()
                    // Each settings emission is paired with the current editing order; while that
                    // order is still null the result is Loading.
                    addSource(settings) {
                        value = createViewState(
                            order = createOrderRepository.editingOrderFlow.value,
                            settings = it
                        )
                    }
                    // Asks the repository to load settings if it needs to; the result arrives
                    // through the settings source above.
                    settingsRepository.requestEmployerOrderSettingsIfNeeded()
                    val orderEditing = createOrderRepository.editingOrderFlow.asLiveData()
                    addSource(orderEditing) {
                        // Null orders are skipped, so a missing order never replaces an existing
                        // State with Loading.
                        if (it != null) {
                            Log.v(TAG, "Received editing order $it")
                            value = createViewState(
                                order = it,
                                settings = settingsRepository
                                    .employerOrderSettingsFlow
                                    .value)
                        }
                    }
                }
            }

    // Stays in loading state until both the order and the settings are available
    private fun createViewState(
        order: OrderEditing?,
        settings: EmployerOrderSettings?)
            : DescriptionViewState =
        if ((settings != null) && (order != null))
            DescriptionViewState.State(
                description = order.description,
                maxDescriptionLength = settings.maxDescriptionLength)
        else
            DescriptionViewState.Loading

    fun onDescriptionChanged(newDescription: String) {
        // Any non-empty text tells the repository that draft editing has started; empty text, such
        // as a cleared field, does not.
        if (newDescription.isNotEmpty())
            createOrderRepository.sendDraftEditStarted()
        val currentDescription = createOrderRepository.editingOrderFlow.value?.description
        // Only text that differs is written, so repeating the current description causes no
        // repository update.
        if (newDescription != currentDescription){
            Log.v(TAG, "Description changed: $newDescription")
            createOrderRepository.setDescription(newDescription = newDescription)
        }
        errorsViewState.value = DescriptionErrorsViewState()
    }

    fun checkErrors() {
        // Takes the description from viewState; while the page is Loading it is null and counts as
        // length 0.
        val currentDescription = (viewState.value as? DescriptionViewState.State)?.description
        // Example: with minDescriptionLength 20, "  short text  " trims to 10 characters, and 10 <
        // 20, so the error is set; surrounding whitespace never counts toward the minimum.
        val isDescriptionError = (currentDescription?.trim()?.length ?: 0) <
                settingsRepository.employerOrderSettingsFlow.value?.minDescriptionLength!!
        val descriptionError =
            if (isDescriptionError) {
                // The message is formatted with the minimum length as its argument.
                getResources().getString(
                    R.string.order_create_description_title_error_short,
                    settingsRepository
                        .employerOrderSettingsFlow
                        .value
                        ?.minDescriptionLength!!)
            } else
                null
        errorsViewState.value = DescriptionErrorsViewState(
            descriptionError = descriptionError)
    }
}
