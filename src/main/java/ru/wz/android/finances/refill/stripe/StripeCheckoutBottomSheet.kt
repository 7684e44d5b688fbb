/*
 * Shows a bottom sheet where a card is entered and a Stripe payment intent is confirmed, using the
 * publishable key, client secret and total passed in through newInstance arguments. Pressing the
 * button confirms the payment with the card parameters and swaps the form for a progress view.
 * Stripe's answer arrives in onActivityResult, which maps the intent status or exception to an
 * optional message. processError shows that message as an alert and dismisses the sheet, and
 * onDismiss notifies a FinancesRefillFragment parent through its onActivityResult with fixed
 * arguments.
 */
package ru.wz.android.finances.refill.stripe

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.exception.CardException
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent

import java.lang.ref.WeakReference

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragFinancesRefillStripeBinding
import ru.wz.android.finances.refill.FinancesRefillFragment

class StripeCheckoutBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragFinancesRefillStripeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated, and onActivityResult relies on it having been set by then.
     */
    private lateinit var stripe: Stripe

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFinancesRefillStripeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appContext = WZApplication.appContext

        // Turns off postal-code entry on the card widget.
        binding.stripeCardInput.setPostalCodeEnabled(false)
        binding.stripeTotalTV.text = getString(R.string.finances_refill_total, requireArguments().getFloat(ARG_TOTAL))

        // Both values are required: a missing key or secret throws here because of the !!
        // assertions.
        val publishableKey: String = requireArguments().getString(ARG_PUBLISHABLE)!!
        val paymentIntentClientSecret: String = requireArguments().getString(ARG_SECRET)!!

        stripe = Stripe(
            appContext,
            publishableKey
        )

        binding.stripeButton.setOnClickListener {
            val paymentMethodCreateParams = binding.stripeCardInput.paymentMethodCreateParams
            // When the card widget yields no parameters, the click does nothing and the form stays
            // visible.
            if (paymentMethodCreateParams != null) {
                // OffSession usage asks Stripe to keep the card for later charges made without the
                // customer present.
                val confirmParams = ConfirmPaymentIntentParams
                    .createWithPaymentMethodCreateParams(
                        paymentMethodCreateParams,
                        paymentIntentClientSecret,
                        setupFutureUsage = ConfirmPaymentIntentParams.SetupFutureUsage.OffSession
                    )
                stripe.confirmPayment(this, confirmParams)

                // INVISIBLE keeps the form's space in the layout, so the sheet keeps its size
                // while progress shows.
                binding.stripeMainLayout.visibility = View.INVISIBLE
                binding.stripeProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? FinancesRefillFragment)?.onActivityResult(500, 0, null)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Held weakly so the callback, which can run after the fragment leaves its activity, does
        // not keep the activity alive. processError checks it before showing an alert.
        val weakActivity = WeakReference<Activity>(activity)

        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent: PaymentIntent = result.intent
                val status: StripeIntent.Status? = paymentIntent.status
                // Success only dismisses the sheet; the parent is told through onDismiss.
                if (status == StripeIntent.Status.Succeeded) {
                    try {
                        dismissAllowingStateLoss()
                    } catch (e: java.lang.IllegalStateException) {
                        // the sheet may already be detached
                    }
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    Log.e(TAG, paymentIntent.lastPaymentError?.message.orEmpty())
                    processError(
                        weakActivity,
                        when (paymentIntent.lastPaymentError?.declineCode) {
                            null -> {
                                when {
                                    paymentIntent.lastPaymentError?.message?.contains("cancel") == true -> null
                                    paymentIntent.lastPaymentError?.message?.contains("failed authentication") == true ->
                                        WZApplication.appContext.getString(R.string.finances_refill_error_stripe_card_exception)
                                    else -> paymentIntent.lastPaymentError?.message.orEmpty()
                                }
                            }
                            "insufficient_funds" -> WZApplication.appContext.getString(R.string.finances_refill_error_stripe_insufficient_funds)
                            else -> paymentIntent.lastPaymentError?.message.orEmpty()
                        }
                    )
                } else {
                    // Any other status closes the sheet without an alert.
                    processError(weakActivity, null)
                }
            }

            override fun onError(e: Exception) {
                Log.e(TAG, e.toString())
                // A CardException gets a fixed localised message; any other exception shows its
                // toString text.
                processError(
                    weakActivity,
                    if (e is CardException) WZApplication.appContext.getString(R.string.finances_refill_error_stripe_card_exception) else e.toString()
                )
            }
        })
    }

    /**
     * A null error closes the sheet without an alert. A message is shown only while the weakly
     * held activity is still reachable.
     */
    private fun processError(activityRef: WeakReference<Activity>, error: String?) {
        // With a dialog present, dismissal runs onDismiss, which notifies the parent.
        if (dialog == null) {
            (parentFragment as? FinancesRefillFragment)?.onActivityResult(500, 0, null)
        }
        val activity = activityRef.get()
        if (error != null && activity != null) {
            displayAlert(activity, error)
        }
        try {
            dismissAllowingStateLoss()
        } catch (e: java.lang.IllegalStateException) {
            // the sheet may already be detached
        }
    }

    private fun displayAlert(activity: Activity, message: String) {
        // Posts to the UI thread, so the alert is built there whatever thread the callback runs
        // on.
        activity.runOnUiThread {
            val builder = AlertDialog.Builder(activity)
                .setTitle(R.string.finances_refill_error_stripe_title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_ok) {
                    _, _ ->
                    this.dismissAllowingStateLoss()
                }
            builder.create().show()
        }
    }

    companion object {
        val TAG: String? = StripeCheckoutBottomSheet::class.simpleName
        const val ARG_PUBLISHABLE = "ARG_PUBLISHABLE"
        const val ARG_SECRET = "ARG_SECRET"
        const val ARG_TOTAL = "ARG_TOTAL"

        /**
         * The total must be present and parse as a float, or this throws. A missing key or secret
         * is stored as null and fails later, in onViewCreated.
         */
        fun newInstance(dataMap: Map<String, String>): StripeCheckoutBottomSheet = StripeCheckoutBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_PUBLISHABLE, dataMap["publishableApiKey"])
                putString(ARG_SECRET, dataMap["clientSecret"])
                putFloat(ARG_TOTAL, dataMap["total"]!!.toFloat())
            }
        }
    }
}
