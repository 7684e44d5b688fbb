/*
 * Shows a full-screen dialog saying that a subscription has been activated. newInstance stores a
 * day count and a next-payment time in milliseconds in the fragment arguments. onViewCreated reads
 * them back to fill the title and caption of the inflated layout, and the only button closes the
 * dialog.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.wz.android.R
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.utils.DateUtils

/**
 * попап, уведомляющий о том, что подписка активирована
 */
class SubscriptionPaidDialog : DialogFragment() {

    companion object {
        val TAG = SubscriptionPaidDialog::class.simpleName

        private const val ARG_DAYS = "ARG_DAYS"
        private const val ARG_NEXT_PAYMENT = "ARG_NEXT_PAYMENT"

        /**
         * Values go into the arguments Bundle rather than fields, so the framework can restore
         * them when it recreates the fragment.
         */
        fun newInstance(days: Int, nextPayment: Long): SubscriptionPaidDialog {
            val fragment = SubscriptionPaidDialog()
            val args = Bundle()
            args.putInt(ARG_DAYS, days)
            args.putLong(ARG_NEXT_PAYMENT, nextPayment)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTheme(): Int = R.style.FullScreenDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dia_subscription_paid, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val days = requireArguments().getInt(ARG_DAYS)
        // getInt returns 0 when the key is missing, and a day count of 0 also leaves the layout's
        // own title text in place.
        if (days != 0) {
            requireView().findViewById<TextView>(R.id.subscriptionPaidTitle)
                .text = resources.getString(R.string.subscription_paid_title, WorkerSubscriptionOptions(days = days).durationString)
        }
        // Like the day count, a missing value reads as 0 and is still formatted into the caption.
        val nextPaymentDateMs = requireArguments().getLong(ARG_NEXT_PAYMENT)
        requireView().findViewById<TextView>(R.id.subscriptionPaidCaption)
            .text = resources.getString(R.string.subscription_next_pay_date, DateUtils.subscriptionEndDateFromMs(nextPaymentDateMs))

        requireView().findViewById<Button>(R.id.subscriptionPaidBtn)
            .setOnClickListener {
                // This dismisses without throwing even if the host's state has already been saved.
                dismissAllowingStateLoss()
            }
    }
}
