/*
 * Builds the options page state by merging two streams: employer order settings and the order
 * being edited. When either stream emits, the handler reads the other stream's current value and
 * combines both into a State, or into Loading while one is missing. The LiveData is created lazily
 * on first access, which is also when settings are requested. Toggling an option writes a new
 * selected set to the repository, and the order source turns that into a fresh state.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import ru.wz.android.data.orders.createOrder.CreateOrderRepository
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.models.OrderEditing
import ru.wz.android.orders.createOrder.pages.optionsPage.models.Option

@HiltViewModel
class OptionsViewModel @Inject constructor(
    private val createOrderRepository: CreateOrderRepository,
    private val settingsRepository: SettingsRepository
): ViewModel() {

    private val TAG = javaClass.simpleName

    val viewState: MediatorLiveData<OptionsViewState> by lazy {
        val viewState = MediatorLiveData<OptionsViewState>()

        // Null settings are ignored, so the previous state stays; the order is taken from the
        // flow's current value rather than waited for.
        viewState.addSource(settingsRepository.employerOrderSettingsFlow.asLiveData()) { settings ->
            if (settings != null)
                // setValue is applied synchronously, the same as for order
                // updates.
                viewState.setValue(
                    createViewState(
                        settings = settings,
                        order = createOrderRepository.editingOrderFlow.value
                    )
                )
        }

        viewState.addSource(createOrderRepository.editingOrderFlow.asLiveData()) { order ->
            if (order != null) {
                Log.v(TAG, "Received editing order $order")
                viewState.setValue(
                    createViewState(
                        settings = settingsRepository.employerOrderSettingsFlow.value,
                        order = order
                    )
                )
            }
        }

        // Runs once, on first access to viewState, after both sources are attached so that loaded
        // settings flow into the mediator.
        settingsRepository.requestEmployerOrderSettingsIfNeeded()

        viewState
    }

    private fun createViewState(
        settings: EmployerOrderSettings?,
        order: OrderEditing?
    ): OptionsViewState {
        // For example, settings that are loaded while no order is being edited yet still give
        // Loading.
        return if (settings != null && order != null) {
            OptionsViewState.State(
                options = settings.getOptions().map { it: OrderOptionSetting -> Option(it) },
                selected = order.selectedOptions,
                preselected = order.preselectedOptions
            )
        } else {
            OptionsViewState.Loading
        }
    }

    /**
     * For example, selected {A, B} toggled with A gives {B}, and toggled with C gives {C, A, B}.
     * Nothing happens when there is no editing order.
     */
    fun changeOptionState(type: OrderOptionSetting.TypeEnum) {
        createOrderRepository.editingOrderFlow.value?.selectedOptions?.let { options ->
            val newSelected =
                if (options.contains(type)) options.filter { it != type }.toSet()
                else setOf(type).union(options)
            createOrderRepository.setSelectedOptions(options = newSelected)
        }
    }
}
