/*
 * Bottom sheet that asks whether the user's region is Russia or another one, and passes the
 * caller's subscription option, payment method and renew flag back along with the answer. Callers
 * open it through show(), which reuses a dialog already registered under TAG, and listen for the
 * result under REQUEST_KEY. Tapping a region posts a bundle with RESULT_CANCELLED false and all
 * the values, then dismisses the dialog. resultPosted tells onDismiss to skip its own post, so
 * every other dismissal yields a bundle holding only RESULT_CANCELLED true.
 */
package ru.wz.android.finances.subscription

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.databinding.FragFinancesRegionSelectBinding
import ru.wz.android.models.DepositMethod
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.utils.delegates.FragmentArgumentDelegate

class RegionSelectDialog: BottomSheetDialogFragment() {
    companion object {

        // Tag for launching the dialog and getting it from FragmentManager
        val TAG = RegionSelectDialog::class.simpleName

        // Key and variable names for setFragmentResult() and setFragmentResultListener()
        val REQUEST_KEY = TAG + "REQUEST_KEY"
        val RESULT_IS_RUSSIA_SELECTED = TAG + "IS_RUSSIA_SELECTED"
        val RESULT_SELECTED_OPTION = TAG + "SELECTED_OPTION"
        val RESULT_PAYMENT_METHOD = TAG + "PAYMENT_METHOD"
        val RESULT_RENEW = TAG + "RENEW"
        val RESULT_CANCELLED = TAG + "CANCELLED"


        // Helper method for launching the dialog
        fun show(
            fm: FragmentManager,
            selectedOption: WorkerSubscriptionOptions,
            paymentMethod: DepositMethod?,
            renew: Boolean
        ): RegionSelectDialog {
            val existingDialog = fm.findFragmentByTag(TAG) as RegionSelectDialog?
            return if (existingDialog != null) {
                // reuse existing, showing it again if it is not attached
                if (!existingDialog.isAdded) {
                    // Arguments are replaced only when the found dialog is not added; if it is
                    // already showing, the new values are ignored and it is returned as is.
                    setArguments(fragment = existingDialog, selectedOption = selectedOption, paymentMethod = paymentMethod, renew = renew)
                    existingDialog.show(fm, TAG)
                }
                existingDialog
            }
            else {
                // create new and return it
                val instance = RegionSelectDialog()
                instance.apply {
                    // Values are stored before show() so they are present by the time a region
                    // button calls finish().
                    setArguments(fragment = instance, selectedOption = selectedOption, paymentMethod = paymentMethod, renew = renew)
                }
                instance.show(fm, TAG)
                instance
            }
        }

        // Dialog arguments
        private fun setArguments(
            fragment: RegionSelectDialog,
            selectedOption: WorkerSubscriptionOptions,
            paymentMethod: DepositMethod?,
            renew: Boolean
        ) = fragment.apply {
            this.selectedOption = selectedOption
            this.paymentMethod = paymentMethod
            this.renew = renew
        }
    }


    // Binding
    private var _binding: FragFinancesRegionSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // Parent Dialog Args
    private var selectedOption: WorkerSubscriptionOptions by FragmentArgumentDelegate()
    private var paymentMethod: DepositMethod? by FragmentArgumentDelegate()
    /**
     * Nullable, so finish() sends false when it was never set.
     */
    private var renew: Boolean? by FragmentArgumentDelegate()

    // Set once finish() has posted the selection, so onDismiss does not overwrite it.
    private var resultPosted = false

    // Init
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragFinancesRegionSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button posts nothing itself; onDismiss then reports the dialog as cancelled.
        binding.regionSelectCloseBtn.setOnClickListener { dismissAllowingStateLoss() }
        // Each region has two tappable views, a button and an image, and both post the same
        // choice.
        binding.regionSelectOtherBtn.setOnClickListener { finish(isRussiaSelected = false) }
        binding.regionSelectOtherIV.setOnClickListener { finish(isRussiaSelected = false) }
        binding.regionSelectRussiaBtn.setOnClickListener { finish(isRussiaSelected = true) }
        binding.regionSelectRussiaIV.setOnClickListener { finish(isRussiaSelected = true) }
    }

    private fun finish(isRussiaSelected: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean(RESULT_CANCELLED, false)
        bundle.putBoolean(RESULT_IS_RUSSIA_SELECTED, isRussiaSelected)
        bundle.putBoolean(RESULT_RENEW, renew ?: false)
        bundle.putSerializable(RESULT_SELECTED_OPTION, selectedOption)
        // paymentMethod may be null, and is then stored as a null entry under
        // RESULT_PAYMENT_METHOD.
        bundle.putSerializable(RESULT_PAYMENT_METHOD, paymentMethod)
        // Must be set before dismissAllowingStateLoss(), which leads to onDismiss; otherwise a
        // cancelled bundle would replace this selection under the same key.
        resultPosted = true
        setFragmentResult(REQUEST_KEY, bundle)
        dismissAllowingStateLoss()
    }

    /**
     * Runs on every dismissal, including the one started by finish(). Unless finish() already
     * posted a selection, it posts RESULT_CANCELLED = true under REQUEST_KEY, with no other values.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!resultPosted) {
            val bundle = Bundle()
            bundle.putBoolean(RESULT_CANCELLED, true)
            setFragmentResult(REQUEST_KEY, bundle)
        }
        // Reset after every dismissal so that a dialog reused by show() reports a cancel correctly
        // next time.
        resultPosted = false
        super.onDismiss(dialog)
    }
}
