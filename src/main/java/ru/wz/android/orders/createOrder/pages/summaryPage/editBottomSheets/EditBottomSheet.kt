/*
 * Base for the summary page's edit sheets: each opens as an ExpandedBottomSheetDialog, inflates a
 * shared layout with a title, a close button and a container, and places the subclass's inner
 * fragment in that container. Subclasses supply only the title resource and the fragment factory,
 * and onViewCreated reads titleRes and calls instantiateInnerFragment, so both must work once the
 * view exists.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.editBottomSheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.FragCreateOrderSummaryEditBottomsheetBinding
import ru.wz.android.views.ExpandedBottomSheetDialog

abstract class EditBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragCreateOrderSummaryEditBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    abstract protected val titleRes: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragCreateOrderSummaryEditBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
        setCancelable(true)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summaryBottomSheetCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.summaryBottomSheetTitleTV.setText(titleRes)

        // After recreation the child manager restores the earlier inner fragment, so adding only
        // when the container is empty keeps a second copy from stacking on top.
        if (childFragmentManager.findFragmentById(binding.summaryBottomSheetFragmentContainerView.id) == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(binding.summaryBottomSheetFragmentContainerView.id, instantiateInnerFragment())
            transaction.commit()
        }
    }

    /**
     * Called on view creation when the container holds no inner fragment, so each call should return a new instance.
     */
    protected abstract fun instantiateInnerFragment(): Fragment

}
