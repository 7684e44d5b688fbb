/*
 * A dialog telling the user the tests are complete, closed by its single button. Its window is
 * sized in onResume to a fixed share of the screen width.
 */
package ru.wz.android.ordersLists.worker.open.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.wz.android.databinding.DiaTestsCompletedBinding

class TestsCompletedDialog : DialogFragment() {

    private var _binding: DiaTestsCompletedBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    companion object {
        val TAG: String = "TestsCompletedDialog"
        private const val WIDTH_PERCENT = 0.85f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DiaTestsCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = this

        binding.testsCompletedDialogButton.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * The width is set on every resume. For example, a 1080 px wide display gives 1080 × 0.85 =
     * 918 px, and the height wraps the content.
     */
    override fun onResume() {
        val displayWidth = resources.displayMetrics.widthPixels
        val dialogWindowWidth = (displayWidth * WIDTH_PERCENT).toInt()
        dialog!!.window!!.setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onResume()
    }

}
