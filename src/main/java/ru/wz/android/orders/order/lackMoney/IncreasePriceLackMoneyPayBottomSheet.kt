/*
 * A bottom sheet for the lack-of-money payment shown when an order's price is raised. newInstance
 * stores the order id, raise sum and lacking amount on a new fragment. The view model is later
 * built from those three values through its assisted factory.
 */
package ru.wz.android.orders.order.lackMoney

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

@AndroidEntryPoint(AbstractLackMoneyPayBottomSheet::class)
class IncreasePriceLackMoneyPayBottomSheet : Hilt_IncreasePriceLackMoneyPayBottomSheet() {

    private var raisePriceOrderId by FragmentArgumentDelegate<Int>() // аргумент
    private var raisePriceSum by FragmentArgumentDelegate<Int>() // аргумент

    /**
     * The view model is created lazily on first access, and the extras callback passes all three
     * stored values to the factory. Each !! throws if the sheet was built without newInstance and
     * a value is still null.
     */
    override val viewModel: IncreasePriceLackMoneyPayViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<IncreasePriceLackMoneyPayViewModel.Factory> {
                it.create(
                    raisePriceOrderId!!,
                    lackMoney!!,
                    raisePriceSum!!
                )
            }
        }
    )

    companion object {

        val TAG = "IncreasePriceLackMoneyPayBottomSheet"

        fun newInstance(
            orderId: Int,
            raisePriceSum: Int,
            lackMoney: Float
        ): AbstractLackMoneyPayBottomSheet {
            val fragment = IncreasePriceLackMoneyPayBottomSheet()
            fragment.raisePriceOrderId = orderId
            fragment.raisePriceSum = raisePriceSum
            // lackMoney is declared in the base sheet. It must still be set here because the view
            // model factory reads it.
            fragment.lackMoney = lackMoney

            return fragment
        }
    }
}
