/*
 * Full-screen dialog that reports a paid subscription. newInstance puts the day count and the next
 * payment time into the fragment arguments. onViewCreated reads them back to fill in the title and
 * caption, and the button closes the dialog. The view binding exists only from onCreateView to
 * onDestroyView.
 */
package ru.wz.android.ordersLists.worker.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.databinding.DiaSubscriptionPaidBinding
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.utils.extensions.byClass.subscriptionEndDateFromMs

class SubscriptionPaidDialog : DialogFragment() {
    companion object {
        val TAG = SubscriptionPaidDialog::class.simpleName
        private const val ARG_DAYS = "ARG_DAYS"
        private const val ARG_NEXT_PAYMENT = "ARG_NEXT_PAYMENT"
        /**
         * The values go into the arguments bundle, so they are still there when the framework
         * recreates the fragment. nextPayment is in milliseconds, because it is later passed to
         * subscriptionEndDateFromMs.
         */
        fun newInstance(days: Int, nextPayment: Long): SubscriptionPaidDialog {
            val dialog = SubscriptionPaidDialog()
            val args = Bundle()
            args.putInt(ARG_DAYS, days)
            args.putLong(ARG_NEXT_PAYMENT, nextPayment)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getTheme(): Int = R.style.FullScreenDialogStyle

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: DiaSubscriptionPaidBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = DiaSubscriptionPaidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val days = requireArguments().getInt(ARG_DAYS)
        // getInt gives 0 when the key is absent. With 0, the title keeps the text from the layout
        // instead of a duration string.
        if (days != 0) {
            binding.subscriptionPaidTitle.text = resources.getString(
                    R.string.subscription_paid_title,
                    WorkerSubscriptionOptions(days = days)
                    .durationString
            )
        }
        val nextPayment = requireArguments().getLong(ARG_NEXT_PAYMENT)
        binding.subscriptionPaidCaption.text = resources.getString(
                R.string.subscription_next_pay_date,
                nextPayment.subscriptionEndDateFromMs()
        )
        binding.subscriptionPaidBtn.setOnClickListener {
            // Unlike dismiss, this does not throw when the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

}
