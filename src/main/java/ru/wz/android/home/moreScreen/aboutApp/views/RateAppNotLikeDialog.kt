/*
 * Follow-up dialog with its own layout and listener. The positive button closes the dialog and
 * then calls clickRateAppNotLikePositiveButton on the target fragment. The negative button only
 * closes it. It keeps the window sizing it inherits from onResume.
 */
package ru.wz.android.home.moreScreen.aboutApp.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import ru.wz.android.databinding.DiaRateAppNotLikeBinding

@Suppress("UNCHECKED_CAST")
class RateAppNotLikeDialog : RateAppDialog() {

    interface IRateAppNotLikeDialog {
        fun clickRateAppNotLikePositiveButton()
    }

    /**
     * Hides the parent's private binding. The parent's binding is never set, because this
     * onCreateDialog does not call super.
     */
    private var _binding: DiaRateAppNotLikeBinding? = null
    private val binding: DiaRateAppNotLikeBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The target fragment must implement IRateAppNotLikeDialog, or this cast throws when the
        // dialog is built.
        val dialogListener = targetFragment as IRateAppNotLikeDialog

        _binding = DiaRateAppNotLikeBinding.inflate(requireActivity().layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()

        binding.diaRatePositiveBtn.setOnClickListener {
            dialog.dismiss()
            dialogListener.clickRateAppNotLikePositiveButton()
        }

        binding.diaRateNegativeBtn.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG = "RateAppNotLikeDialog"
    }
}
