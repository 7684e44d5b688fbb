/*
 * Shows a bottom sheet for paying a shortfall on an order's options, created through newInstance
 * from a Parameters value that sets the order id, the shortfall and the options. The view model is
 * built lazily by a Hilt assisted factory that reads those three values, so they must be set
 * before the view model is first accessed. Each dismissal publishes a fragment result carrying the
 * order id.
 */
package ru.wz.android.orders.createOrder.lackMoney

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put

@AndroidEntryPoint(AbstractLackMoneyPayBottomSheet::class)
class OptionsLackMoneyPayBottomSheet : Hilt_OptionsLackMoneyPayBottomSheet() {


    companion object {
        val TAG = "OptionsLackMoneyPayBottomSheet"

        const val RESULT_KEY_FINISHED = "RESULT_KEY_FINISHED"
        const val RESULT_ORDER_ID = "ORDER_ID"

        /**
         * Use this instead of the bare constructor: without these assignments orderId, lackMoney
         * and options stay null, and the factory's non-null assertions throw when the view model
         * is created.
         */
        fun newInstance(parameters: Parameters): AbstractLackMoneyPayBottomSheet {
            val instance = OptionsLackMoneyPayBottomSheet().also {
                it.orderId = parameters.orderId
                it.lackMoney = parameters.lackMoney
                it.options = parameters.options
            }
            return instance
        }
    }

    data class Parameters(
        val orderId: Int,
        val lackMoney: Float,
        val options: List<OrderOptionSetting>
    )

    protected var orderId: Int? by FragmentArgumentDelegate()
    protected var options: List<OrderOptionSetting>? by FragmentArgumentDelegate()

    // The assisted factory receives the fragment arguments when the view model is created
    override val viewModel: OptionsLackMoneyPayViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OptionsLackMoneyPayViewModel.Factory> { factory ->
                factory.create(orderId!!, lackMoney!!, options!!)
            }
        }
    )

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.v(TAG, "onDismiss()")
        // Nothing is checked before sending, so listeners registered for RESULT_KEY_FINISHED get
        // the order id under RESULT_ORDER_ID every time the sheet closes.
        setFragmentResult(
            RESULT_KEY_FINISHED,
            Bundle().apply {
                put(RESULT_ORDER_ID, orderId)
            }
        )
    }

}
