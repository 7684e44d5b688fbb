/*
 * Shows a bottom sheet that explains the commission rate, with title and body text picked by the
 * isEmployer flag. newInstance sets the flag, and onViewCreated reads it back. Only true gives the
 * employer texts; false and null both give the worker texts. The view binding exists only between
 * onCreateView and onDestroyView, and both buttons just dismiss the sheet.
 */
package ru.wz.android.userinfo.fragments.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.wz.android.R
import ru.wz.android.databinding.FragCommRateInfoBinding
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.views.ExpandedBottomSheetDialog

class CommRateInfoBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragCommRateInfoBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so touch it
     * only while the view exists.
     */
    private val binding: FragCommRateInfoBinding get() = _binding!!

    var isEmployer: Boolean? by FragmentArgumentDelegate()

    companion object {
        val TAG: String = "CommRateInfoBottomSheet"

        fun newInstance(isEmployer: Boolean): CommRateInfoBottomSheet {
            val fragment = CommRateInfoBottomSheet()
            fragment.isEmployer = isEmployer
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `theme` is the style set by setStyle in onCreate, which runs before the dialog is built.
        return ExpandedBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragCommRateInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here lets the old view hierarchy be released while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isEmployer == true) {
            binding.commRateInfoTitleTV.setText(R.string.comm_rate_title_employer_inactive)
            binding.commRateInfoTextTV.setText(R.string.comm_rate_info_text_employer)
        } else {
            binding.commRateInfoTitleTV.setText(R.string.comm_rate_title_worker_inactive)
            binding.commRateInfoTextTV.setText(R.string.comm_rate_info_text_worker)
        }
        binding.commRateInfoCloseButton.setOnClickListener {
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, unlike a plain dismiss.
            dismissAllowingStateLoss()
        }
        binding.commRateInfoOkButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
