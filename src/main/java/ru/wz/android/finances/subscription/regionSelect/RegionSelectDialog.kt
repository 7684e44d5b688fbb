/*
 * Shows a bottom-sheet dialog where the user picks a bank card type after accepting subscription
 * terms, and hands the choice back to the caller through the fragment result API under
 * REQUEST_KEY. The companion's show stores the subscription option, payment method and renew flag
 * as fragment arguments, then shows either a reused or a new dialog under TAG. Once the view
 * exists, the view model's state drives the progress indicator, title and card list. Tapping a
 * card posts a bundle with the card type and the stored arguments if the terms box is checked;
 * otherwise it marks the terms in error colors. Any dismissal without a posted choice sends a
 * bundle carrying only the cancelled flag.
 */
package ru.wz.android.finances.subscription.regionSelect

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.finances.netSubscription.CardType
import ru.wz.android.databinding.FragFinancesRegionSelectBinding
import ru.wz.android.finances.subscription.regionSelect.adapters.RegionItemDecoration
import ru.wz.android.finances.subscription.regionSelect.adapters.RegionsAdapter
import ru.wz.android.models.DepositMethod
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.playAttentionAnimation
import ru.wz.android.utils.extensions.byClass.removeLinksUnderline
import ru.wz.android.views.ExpandedBottomSheetDialog

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RegionSelectDialog : Hilt_RegionSelectDialog() {
    private val viewModel: RegionSelectViewModel by viewModels()

    /**
     * Set by show before the dialog is shown, and read back into the result bundle together with
     * paymentMethod and renew.
     */
    private var selectedOption: WorkerSubscriptionOptions? by FragmentArgumentDelegate()
    private var paymentMethod: DepositMethod? by FragmentArgumentDelegate()
    private var renew: Boolean? by FragmentArgumentDelegate()

    private var _binding: FragFinancesRegionSelectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window fails in
     * checkNotNull with an IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * True while the terms text and checkbox use the error colors, so onCheckChanged restores the
     * normal colors only after an error was shown.
     */
    private var errorShown = false

    // Set once a card choice has been posted, so onDismiss does not overwrite it.
    private var resultPosted = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFinancesRegionSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(
            requireContext(),
            R.style.DialogStyle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.regionSelectCloseBtn.setOnClickListener {
            // No choice has been posted at this point, so onDismiss reports a cancelled result.
            dismissAllowingStateLoss()
        }

        binding.regionSelectSubscriptionTermsTV.removeLinksUnderline()
        // Without a movement method, links in the terms text would not respond to taps.
        binding.regionSelectSubscriptionTermsTV.movementMethod = LinkMovementMethod()

        binding.regionSelectSubscriptionTermsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckChanged(isChecked)
        }

        binding.regionSelectRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RegionItemDecoration())
        }

        viewModel.viewState.observe(this) {
            updateState(it)
        }
    }

    private fun updateState(state: RegionSelectViewState) {
        Log.v(TAG, "Update state: $state")

        when (state) {
            RegionSelectViewState.Loading -> {
                binding.regionSelectProgress.isVisible = true
            }

            is RegionSelectViewState.State -> {
                binding.regionSelectProgress.isVisible = false
                binding.regionSelectTitleTV.setText(state.titleRes)

                // A fresh adapter is built for every State emission, and each item click passes
                // that item's cardType to onTypeSelected.
                binding.regionSelectRecycler.adapter = RegionsAdapter(state.items) {
                    onTypeSelected(it.cardType)
                }
            }
        }
    }

    private fun onCheckChanged(isChecked: Boolean) {
        // Unchecking the box, or checking it when no error is shown, leaves the colors as they
        // are.
        if (isChecked && errorShown) {
            binding.regionSelectSubscriptionTermsTV.setTextColor(resources.getColor(R.color.text_color_60))
            binding.regionSelectSubscriptionTermsCheckBox.buttonTintList =
                ColorStateList.valueOf(resources.getColor(R.color.secondary))

            errorShown = false
        }
    }

    private fun onTypeSelected(cardType: CardType) {
        // A card choice only counts when the terms are accepted; otherwise no result is posted and
        // the dialog stays open.
        if (binding.regionSelectSubscriptionTermsCheckBox.isChecked) {
            postSelectedCardAnalytics(cardType)

            val bundle = Bundle().apply {
                putBoolean(RESULT_CANCELLED, false)
                putSerializable(RESULT_CARD_TYPE, cardType)
                // A renew argument that was never set is reported as false.
                putBoolean(RESULT_RENEW, renew ?: false)
                putSerializable(RESULT_SELECTED_OPTION, selectedOption)
                putSerializable(RESULT_PAYMENT_METHOD, paymentMethod)
            }

            // The result is set before the dismissal; onDismiss then posts no cancelled result.
            resultPosted = true
            setFragmentResult(REQUEST_KEY, bundle)
            dismissAllowingStateLoss()
        } else {
            // Turns the terms text and checkbox red and animates the text; onCheckChanged undoes
            // this once the box is checked.
            binding.regionSelectSubscriptionTermsTV.setTextColor(resources.getColor(R.color.error))
            binding.regionSelectSubscriptionTermsTV.playAttentionAnimation()
            binding.regionSelectSubscriptionTermsCheckBox.buttonTintList =
                ColorStateList.valueOf(resources.getColor(R.color.error))

            errorShown = true
        }
    }

    /**
     * A dismissal sends a cancelled result under the same key, unless a card choice was already
     * posted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!resultPosted) {
            val bundle = Bundle().apply {
                putBoolean(RESULT_CANCELLED, true)
            }

            setFragmentResult(REQUEST_KEY, bundle)
        }
        // Cleared after every dismissal so that, if show later reuses this instance, closing it
        // without a choice again reports cancellation.
        resultPosted = false

        super.onDismiss(dialog)
    }

    private fun postSelectedCardAnalytics(cardType: CardType) {
        // The when expression must cover every CardType, so adding a card type requires a new
        // analytics label here.
        val resultType = when (cardType) {
            CardType.RuCard -> "other"
            CardType.ForeignCard -> "foreign"
            CardType.TBankCard -> "t"
            CardType.SberCard -> "sber"
        }
        AnalyticBus.post(
            SimpleAnalyticsEvent(
                "bank",
                resultType
            )
        )
    }

    companion object {
        val TAG = RegionSelectDialog::class.simpleName
        val REQUEST_KEY: String = TAG + "REQUEST_KEY"
        /**
         * Holds the selected CardType as a Serializable, whatever its string text suggests.
         */
        val RESULT_CARD_TYPE: String = TAG + "IS_RUSSIA_SELECTED"
        val RESULT_SELECTED_OPTION: String = TAG + "SELECTED_OPTION"
        val RESULT_PAYMENT_METHOD: String = TAG + "PAYMENT_METHOD"
        val RESULT_RENEW: String = TAG + "RENEW"
        val RESULT_CANCELLED: String = TAG + "CANCELLED"

        fun show(
            manager: FragmentManager,
            selectedOption: WorkerSubscriptionOptions,
            paymentMethod: DepositMethod?,
            renew: Boolean
        ): RegionSelectDialog {
            fun setArguments(dialog: RegionSelectDialog) {
                dialog.selectedOption = selectedOption
                dialog.paymentMethod = paymentMethod
                dialog.renew = renew
            }

            // A dialog already registered under TAG is reused. If it is still added, it is
            // returned as is, without new arguments or another show call. If it is registered but
            // no longer added, it gets the new arguments and is shown again.
            val fragment = manager.findFragmentByTag(TAG)
            val dialog: RegionSelectDialog
            if (fragment != null) {
                dialog = fragment as RegionSelectDialog
                if (!dialog.isAdded) {
                    setArguments(dialog)
                    dialog.show(manager, TAG)
                }
            } else {
                dialog = RegionSelectDialog()
                setArguments(dialog)
                // The bank_select analytics event is posted only when a new dialog instance is
                // created, not when one is reused.
                AnalyticBus.post(SimpleAnalyticsEvent("dialog", "bank_select"))
                dialog.show(manager, TAG)
            }

            return dialog
        }
    }
}
