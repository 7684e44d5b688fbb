/*
 * Shows the lack-of-money payment sheet used when approving an order with tips or hiding it.
 * newInstance stores the four values through argument delegates, and the lazy viewModel later
 * reads them and passes them to the assisted factory. Dismissing the sheet posts a fragment
 * result.
 */
package ru.wz.android.orders.controlOrder.approve.lackMoney

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.popups.lackMoney.AbstractLackMoneyPayBottomSheet
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

@AndroidEntryPoint(AbstractLackMoneyPayBottomSheet::class)
class ApproveTipsLackMoneyPayBottomSheet : Hilt_ApproveTipsLackMoneyPayBottomSheet() {

    /**
     * The view model is built lazily on first access, so the arguments must be set by then.
     * orderId and lackMoney are forced non-null and throw if missing, while tips and hideOrder may
     * be null.
     */
    override val viewModel by viewModels<ApproveTipsLackMoneyPayViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback { factory: ApproveTipsLackMoneyPayViewModel.Factory ->
            factory.create(orderId!!, tips, hideOrder, lackMoney!!)
        }
    })

    protected var orderId: Int? by FragmentArgumentDelegate()
    protected var tips: Float? by FragmentArgumentDelegate()
    protected var hideOrder: Boolean? by FragmentArgumentDelegate()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so listeners only learn that the sheet closed.
        setFragmentResult("RESULT_KEY_FINISHED", Bundle())
    }

    companion object {
        val TAG = "ApproveTipsLackMoneyPayBottomSheet"

        fun newInstance(
            orderId: Int,
            tips: Float?,
            hideOrder: Boolean?,
            lackMoney: Float
        ): AbstractLackMoneyPayBottomSheet {
            val result = ApproveTipsLackMoneyPayBottomSheet()
            with(result) {
                this.orderId = orderId
                this.tips = tips
                this.hideOrder = hideOrder
                this.lackMoney = lackMoney
            }
            return result
        }
    }
}
