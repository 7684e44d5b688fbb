/*
 * Bottom sheet dialog that hosts OrderAcceptFragment as a child for one order. newInstance stores
 * the order id through FragmentArgumentDelegate, and onCreateView reads it back to create the
 * child. The close button dismisses the whole sheet.
 */
package ru.wz.android.orders.ordernew.accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragOrdernewAcceptBottomsheetBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

class AcceptBottomSheet : BottomSheetDialogFragment() {
    /**
     * Must be set before the sheet is shown, because checkNotNull in onCreateView throws when the
     * child is first added and this is null.
     */
    var orderId: Int? by FragmentArgumentDelegate()

    private var _binding: FragOrdernewAcceptBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding
        get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        orderId
        _binding = FragOrdernewAcceptBottomsheetBinding.inflate(inflater, container, false)
        // Skips adding when a child with this tag already exists, such as one restored after
        // recreation, so it is not added twice.
        if (childFragmentManager.findFragmentByTag(OrderAcceptFragment::class.java.name) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.orderAcceptFragmentContainer,
                    OrderAcceptFragment.newInstance(checkNotNull(orderId)),
                    OrderAcceptFragment::class.java.name
                )
                .commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderAcceptCloseBtn.setOnClickListener {
            // Dismisses even after state has been saved instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the frameless DialogStyle applies to it.
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    companion object {
        val TAG = "AcceptBottomSheet"
        fun newInstance(orderId: Int): AcceptBottomSheet {
            val fragment = AcceptBottomSheet()
            fragment.orderId = orderId
            return fragment
        }
    }
}
