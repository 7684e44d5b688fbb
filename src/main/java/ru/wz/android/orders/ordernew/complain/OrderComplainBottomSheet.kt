/*
 * Shows a complaint bottom sheet for one order, reusing any sheet already registered under TAG in
 * the fragment manager. The order id is stored on the sheet, and the view model's creation
 * callback reads it with !! to build an OrderComplainViewModel, so id must be set by then.
 * onViewCreated then adjusts the shared complaint layout for orders.
 */
package ru.wz.android.orders.ordernew.complain

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.views.complain.ComplainBottomSheet
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R

@AndroidEntryPoint(ComplainBottomSheet::class)
class OrderComplainBottomSheet : Hilt_OrderComplainBottomSheet<OrderComplainViewModel>() {

    companion object {
        val TAG = OrderComplainBottomSheet::class.simpleName
        fun show(orderId: Int, manager: FragmentManager): OrderComplainBottomSheet {
            // A sheet found by TAG is reused. It is shown again only if it is not currently added,
            // and its id is replaced with the new order id either way.
            val sheet: OrderComplainBottomSheet? =
                manager.findFragmentByTag(TAG) as OrderComplainBottomSheet?
            if (sheet != null) {
                if (!sheet.isAdded) {
                    sheet.show(manager, TAG)
                }
                sheet.id = orderId
                return sheet
            }
            val newSheet = OrderComplainBottomSheet()
            newSheet.id = orderId
            newSheet.show(manager, TAG)
            return newSheet
        }
    }

    // The view model is created with the order id passed to show()
    override val viewModel: OrderComplainViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderComplainViewModel.Factory> { factory ->
                factory.create(id!!)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base sheet's view-state setup runs first. The order-specific hint and the visible
        // description field are then applied to the layout.
        setupViewState()

        binding.complainDescriptionET.hint = resources.getString(R.string.complain_order_control_hint_et)
        binding.complainDescription.visibility = View.VISIBLE
    }
}
