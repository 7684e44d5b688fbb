/*
 * Keeps the duration step's state: it exposes the duration of the order being edited as
 * DurationViewState and writes user changes back to CreateOrderRepository.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.createOrder.CreateOrderRepository

class DurationVM : ViewModel() {
    @Inject
    lateinit var createOrderRepository: CreateOrderRepository
    private val TAG = javaClass.simpleName

    /**
     * Injection must fill createOrderRepository before viewState or onDurationChanged is first
     * used.
     */
    init {
        Injector.mainComponent?.inject(this)
    }

    /**
     * Built on first access; null orders are skipped, so the last state stays shown.
     */
    val viewState: MediatorLiveData<DurationViewState> by lazy {
        MediatorLiveData<DurationViewState>().apply {
            addSource(createOrderRepository.editingOrderLiveData, Observer {
                if (it != null) {
                    this.value = DurationViewState(it.duration)
                }
            })
        }
    }

    /**
     * Needs an order being edited, or the !! throws. An unchanged duration is ignored, and
     * anything lower is raised to 900000 ms, e.g. 600000 is stored as 900000.
     */
    fun onDurationChanged(newDuration: Long) {
        val oldOrder = createOrderRepository.editingOrderLiveData.value!!
        if (newDuration != oldOrder.duration) {
            Log.v(TAG, "Duration changed: $newDuration")
            // the duration is never less than 15 minutes
            if (newDuration < 900000L) {
                createOrderRepository.duration = 900000L
            } else {
                createOrderRepository.duration = newDuration
            }
        }
    }
}
