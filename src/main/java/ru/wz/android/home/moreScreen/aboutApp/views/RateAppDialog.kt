/*
 * Asks whether the user likes the app. Each choice closes the dialog first and then calls the
 * matching method on the target fragment. The target fragment must implement IRateAppDialog, or
 * the cast in onCreateDialog throws. The binding lives from onCreateDialog until onDestroyView,
 * and onResume sizes the window to part of the screen width.
 */
package ru.wz.android.home.moreScreen.aboutApp.views

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.wz.android.databinding.DiaRateAppBinding

@Suppress("UNCHECKED_CAST")
open class RateAppDialog : DialogFragment() {

    interface IRateAppDialog {
        fun clickRateAppPositiveButton()
        fun clickRateAppNegativeButton()
    }

    private var _binding: DiaRateAppBinding? = null
    private val binding: DiaRateAppBinding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogListener = targetFragment as IRateAppDialog

        _binding = DiaRateAppBinding.inflate(requireActivity().layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireActivity()).setView(binding.root).create()

        binding.diaRateAppNotLikeLayout.setOnClickListener {
            dialog.dismiss()
            dialogListener.clickRateAppNegativeButton()
        }

        binding.diaRateAppLikeLayout.setOnClickListener {
            dialog.dismiss()
            dialogListener.clickRateAppPositiveButton()
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        // On a screen 1080 px wide this gives 1080 * 0.85 = 918 px, and the height follows the
        // content.
        val width = (resources.displayMetrics.widthPixels * WIDTH_PERCENT).toInt()
        dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }



    companion object {
        private const val WIDTH_PERCENT: Float = 0.85f
        val TAG = "RateAppDialog"
    }
}
