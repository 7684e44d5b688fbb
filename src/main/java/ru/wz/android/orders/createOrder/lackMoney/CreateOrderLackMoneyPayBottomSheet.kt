/*
 * Shows the lack-of-money payment bottom sheet for one order, feeding its view model the order id,
 * missing amount and save-card flag. newInstance stores these values in the fragment, and the view
 * model factory reads them back when the view model is first requested. When the sheet is
 * dismissed, it reports the order id through a fragment result so the caller can continue.
 */
package ru.wz.android.orders.createOrder.lackMoney

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.put

@AndroidEntryPoint(AbstractLackMoneyPayBottomSheet::class)
class CreateOrderLackMoneyPayBottomSheet : Hilt_CreateOrderLackMoneyPayBottomSheet() {
    companion object {
        val TAG = "CreateOrderLackMoneyPayBottomSheet"

        /**
         * Always use this to create the sheet: the view model factory force-unwraps all three
         * values, so a sheet created any other way throws when its view model is first accessed.
         */
        fun newInstance(parameters: Parameters): AbstractLackMoneyPayBottomSheet =
            CreateOrderLackMoneyPayBottomSheet().apply {
                orderId = parameters.orderId
                lackMoney = parameters.lackMoney
                forceSaveCard = parameters.forceSaveCard
            }
    }

    data class Parameters(
        val orderId: Int,
        val lackMoney: Float,
        val forceSaveCard: Boolean
    )

    /**
     * Null until newInstance sets it; both onDismiss and the view model factory read it back
     * through the delegate.
     */
    private var orderId: Int? by FragmentArgumentDelegate()

    private var forceSaveCard: Boolean? by FragmentArgumentDelegate()

    /**
     * The assisted factory receives the runtime values that Hilt cannot inject; the extras
     * producer runs only when the view model is created, so arguments set in newInstance are
     * already present.
     */
    override val viewModel by viewModels<CreateOrderLackMoneyPayViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CreateOrderLackMoneyPayViewModel.Factory> { factory ->
                factory.create(orderId!!, lackMoney!!, forceSaveCard!!)
            }
        }
    )

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.v(TAG, "onDismiss()")

        // This is sent on every dismissal, whether or not payment succeeded; listeners get the
        // order id, which may be null if never set.
        setFragmentResult(
            "RESULT_KEY_FINISHED",
            Bundle().apply {
                put("ORDER_ID", orderId)
            }
        )
    }
}
