/*
 * Shows a bottom sheet where the user picks a subscription option and pays for it, either from the
 * current balance or by launching a refill flow. The view model publishes view states. updateState
 * either fills a pager with options or, when only an initial option is given, acts on that option
 * at once. For each chosen option, money plus bonus is compared with the price. Enough funds open
 * a confirmation dialog; otherwise the flow goes through RegionSelectDialog, or skips it, into
 * gotoFinancesRefill, whose activity result is passed back to the caller under RESULT_KEY. The
 * money and bonus fields are shared by all these paths and are overwritten by each state and
 * selection.
 */
package ru.wz.android.finances.subscription

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.math.RoundingMode

import ru.wz.android.R
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.data.finances.netSubscription.CardType
import ru.wz.android.databinding.FragFinancesSubscriptionSelectBinding
import ru.wz.android.finances.refill.FinancesRefillContract
import ru.wz.android.finances.subscription.adapters.SubscriptionListAdapter
import ru.wz.android.finances.subscription.events.SubcriptionRefillRequestedEvent
import ru.wz.android.finances.subscription.regionSelect.RegionSelectDialog
import ru.wz.android.models.DepositMethod
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.models.WorkerSubscriptionOptionsAll
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.getScreenWidthInPx
import ru.wz.android.utils.extensions.byClass.put
import ru.wz.android.views.ExpandedBottomSheetDialog
import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.pagerIndicator.IPageState
import ru.wz.android.views.pagerIndicator.PageState

/**
 * Hilt generates the Hilt_SubscriptionSelectDialog base, which extends BottomSheetDialogFragment
 * and performs injection for the viewModels delegate.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SubscriptionSelectDialog : Hilt_SubscriptionSelectDialog() {

    companion object {
        /**
         * Serves both as the fragment tag used for lookup in show and as the log tag.
         */
        val TAG: String = SubscriptionSelectDialog::class.java.simpleName

        /**
         * Reuses the instance already registered under TAG, so repeated calls do not stack sheets.
         * An instance found but not added is shown again. The instance is returned in both cases.
         */
        fun show(manager: FragmentManager): SubscriptionSelectDialog {
            val dialog = manager.findFragmentByTag(TAG) as SubscriptionSelectDialog?
            return if (dialog != null) {
                if (!dialog.isAdded) dialog.show(manager, TAG)
                dialog
            } else {
                val newDialog = SubscriptionSelectDialog()
                newDialog.show(manager, TAG)
                newDialog
            }
        }

        /**
         * The caller receives a bundle under this key with RESULT_FINANCES_REFILLED set to true,
         * and only when the refill activity returned RESULT_OK.
         */
        const val RESULT_KEY = "SubscriptionSelectDialog_RESULT_KEY"
        const val RESULT_FINANCES_REFILLED = "FINANCES_REFILLED"
    }

    val viewModel: SubscriptionSelectViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FragFinancesSubscriptionSelectBinding? = null
    private val binding: FragFinancesSubscriptionSelectBinding
        get() = _binding!!

    private var adapter: SubscriptionListAdapter? = null
    /**
     * Balance taken from the latest State, or 0 when the state carries none.
     */
    private var money: Float = 0f
    /**
     * Bonus amount for the option currently being considered; updateState, each pager selection
     * and useSubscription overwrite it.
     */
    private var bonus: Float = 0f

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. The sheet is dismissed on every result, including
     * cancel, but the fragment result is only set on RESULT_OK.
     */
    private val financesRefillContract = registerForActivityResult(FinancesRefillContract()) { result ->
        if (result == Activity.RESULT_OK) {
            val response = Bundle().apply {
                put(RESULT_FINANCES_REFILLED, true)
            }
            setFragmentResult(RESULT_KEY, response)
        }

        // dismissAllowingStateLoss does not throw if the host's state was already saved, which can
        // happen when returning from another activity.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFinancesSubscriptionSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subsSelectCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        viewModel.subscriptionSelectViewState.observe(this) {
            updateState(it)
        }

        // Listens on childFragmentManager because RegionSelectDialog is shown there. A cancel
        // closes this sheet too. Otherwise the bundle must hold the option and the card type,
        // since the non-null casts throw without them, while the payment method may be absent.
        childFragmentManager.setFragmentResultListener(
            RegionSelectDialog.REQUEST_KEY,
            this
        ) { _, option ->
            if (option.getBoolean(RegionSelectDialog.RESULT_CANCELLED)) dismissAllowingStateLoss()
            else {
                val selectedOption =
                    option.getSerializable(RegionSelectDialog.RESULT_SELECTED_OPTION) as WorkerSubscriptionOptions
                val paymentMethod =
                    option.getSerializable(RegionSelectDialog.RESULT_PAYMENT_METHOD) as? DepositMethod
                val renew = option.getBoolean(RegionSelectDialog.RESULT_RENEW, false)
                val cardType = option.getSerializable(RegionSelectDialog.RESULT_CARD_TYPE) as CardType
                Log.v(TAG, "RegionSelectDialog result: cardType=$cardType")
                gotoFinancesRefill(selectedOption, paymentMethod, renew, cardType)
            }
        }
    }

    /**
     * When State carries an options list, that list wins and the pager is built. With only an
     * initial option, the decision is made immediately. Example: money 50, payByBonus 20, price
     * 100 gives 70 < 100, so the flow goes to refill; with price 60 it goes to useSubscription.
     */
    private fun updateState(state: SubscriptionSelectViewState) {
        Log.v(TAG, "Update state: $state")
        when (state) {
            is SubscriptionSelectViewState.State -> {
                money = state.money ?: 0f
                // The initial option's payByBonus is used even when the options list is shown; a
                // pager selection replaces it later.
                bonus = state.initial?.payByBonus ?: 0f
                if (state.options != null) {
                    binding.subsSelectProgress.visibility = View.GONE
                    binding.subsSelectMainLayout.visibility = View.VISIBLE
                    initAdapter(
                        options = state.options,
                        paymentMethod = state.paymentMethod,
                        dialogTypeBeforePay = state.dialogTypeBeforePay
                    )
                } else if (state.initial != null) {
                    // The option's price must be non-null here, or the !! throws.
                    if (money + bonus < state.initial.price!!) {
                        // DontAsk skips the region dialog and launches the refill with no card
                        // type.
                        if (state.dialogTypeBeforePay == WorkerSubscriptionOptionsAll.DialogTypeBeforePay.DontAsk) {
                            gotoFinancesRefill(
                                selectedOption = state.initial,
                                paymentMethod = state.paymentMethod,
                                renew = false,
                                cardType = null
                            )
                        } else {
                            RegionSelectDialog.show(
                                manager = childFragmentManager,
                                selectedOption = state.initial,
                                paymentMethod = state.paymentMethod,
                                renew = false
                            )
                        }
                    } else {
                        useSubscription(state.initial)
                    }
                }
            }
            SubscriptionSelectViewState.Loading -> showProgress()
        }
    }

    /**
     * Makes gotoFinancesRefill launch the refill contract only once; this class never sets it back
     * to false, so every later call returns early.
     */
    var refillStarted: Boolean = false

    private fun showProgress() {
        binding.subsSelectProgress.visibility = View.VISIBLE
        binding.subsSelectMainLayout.visibility = View.GONE
    }

    /**
     * Each pager selection recomputes bonus from that option and runs the same funds check as
     * updateState, with renew set to true. When funds are short, an alert shows the remaining
     * amount. Yes goes to refill or to region selection, and No closes both the alert and the
     * sheet. Any exception while building is only printed, which leaves the main layout visible
     * without pages.
     */
    private fun initAdapter(
        options: List<WorkerSubscriptionOptions>,
        paymentMethod: DepositMethod?,
        dialogTypeBeforePay: WorkerSubscriptionOptionsAll.DialogTypeBeforePay?
    ) {
        try {
            adapter = SubscriptionListAdapter(
                context = requireContext(),
                renewOptions = options,
                subscriptionOptionSelectedListener = { selectedOption ->
                    Log.v(TAG, "Selected option: $selectedOption")
                    bonus = selectedOption.payByBonus ?: 0f
                    if (money + bonus < selectedOption.price!!) {
                        AlertDialog.Builder(requireActivity()).setMessage(
                            getString(
                                R.string.renew_subscription_no_money_text,
                                calculateRemain(selectedOption).getPriceString()
                            )
                        ).setTitle(R.string.renew_subscription_no_money_title)
                            .setPositiveButton(R.string.approve_warn_yes) { dialog, _ ->
                                if (dialogTypeBeforePay == WorkerSubscriptionOptionsAll.DialogTypeBeforePay.DontAsk) {
                                    gotoFinancesRefill(
                                        selectedOption = selectedOption,
                                        paymentMethod = paymentMethod,
                                        renew = true,
                                        cardType = null
                                    )
                                    dialog.cancel()
                                } else {
                                    RegionSelectDialog.show(
                                        manager = childFragmentManager,
                                        selectedOption = selectedOption,
                                        paymentMethod = paymentMethod,
                                        renew = true
                                    )
                                }
                            }.setNegativeButton(R.string.approve_warn_no) { dialog, _ ->
                                dialog.cancel()
                                // Declining the top-up ends the whole selection, not just the
                                // alert.
                                dismissAllowingStateLoss()
                            }.create().show()
                    } else {
                        useSubscription(selectedOption)
                    }
                }
            )
            binding.subsSelectPager.adapter = adapter
            initPager(options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A negative page margin of screen width minus card width minus the medium margin lets
     * neighbouring cards show. For example, 1080 px - 800 - 40 gives pageMargin -240. Nothing is
     * set up when context is null.
     */
    private fun initPager(renewOptions: List<WorkerSubscriptionOptions>) {
        binding.subsSelectPager.setNavigationDirections(NavigationDirections(3))
        // Keeps up to three pages on each side of the current one alive.
        binding.subsSelectPager.offscreenPageLimit = 3

        context?.resources?.let { resources ->
            val pageMarginInPx = (requireContext().getScreenWidthInPx() -
                    resources.getDimension(R.dimen.finances_subscription_select_card_width) -
                    resources.getDimension(R.dimen.margin_medium)).toInt()
            binding.subsSelectPager.pageMargin = -pageMarginInPx

            val pages = createPages(renewOptions.size)
            binding.subsSelectIndicator.init(pages)
            binding.subsSelectIndicator.setIndicatorDrawable(R.drawable.pager_indicator)

            // The indicator is refreshed when the scroll state changes rather than in
            // onPageSelected, which is left empty.
            binding.subsSelectPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {
                    updatePages(pages)
                }
            })
            binding.subsSelectPager.currentItem = 0
            // The first page is marked at once, because no scroll event has happened yet.
            updatePages(pages)
        }
    }

    /**
     * Builds one EMPTY indicator state per option, in pager order.
     */
    private fun createPages(length: Int): List<IPageState> {
        val pages = mutableListOf<IPageState>()
        for (i in 0 until length) {
            pages.add(object : IPageState {
                override var state = PageState.EMPTY
            })
        }
        return pages
    }

    /**
     * Only the pager's current item becomes FILLED and every other page is reset to EMPTY, so
     * exactly one point is filled when the list is not empty.
     */
    private fun updatePages(pages: List<IPageState>) {
        val currentIndex = binding.subsSelectPager.currentItem
        for (i in pages.indices) {
            pages[i].state = if (i == currentIndex) PageState.FILLED else PageState.EMPTY
        }

        binding.subsSelectIndicator.updatePoints(pages, currentIndex)
    }

    /**
     * Dismisses this sheet first, then shows the confirmation on the parent fragment's child
     * manager if there is one, or else on this fragment's parent manager, so it does not belong to
     * the dismissed sheet. bonus is replaced only when the option has payByBonus. Example: price
     * 100 with payByBonus 30 gives amount 70. id and price must be non-null.
     */
    private fun useSubscription(selectedOption: WorkerSubscriptionOptions) {
        Log.v(TAG, "Use subscription $selectedOption")
        dismissAllowingStateLoss()
        selectedOption.payByBonus?.let { bonus = it }
        val fragmentManager = this.parentFragment?.childFragmentManager ?: this.parentFragmentManager
        SubscriptionConfirmDialog.newInstance(
            id = selectedOption.id!!,
            amount = selectedOption.price!! - bonus
        ).show(fragmentManager, SubscriptionConfirmDialog.TAG)
    }

    /**
     * Uses ExpandedBottomSheetDialog with this fragment's theme in place of the default bottom
     * sheet dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireActivity(), theme)
    }

    /**
     * Returns early once a refill has started. Otherwise it shows the progress spinner, posts the
     * option's id and price as a sticky event through EBusUtil, and launches the refill contract
     * for the remaining amount.
     */
    private fun gotoFinancesRefill(
        selectedOption: WorkerSubscriptionOptions,
        paymentMethod: DepositMethod?,
        renew: Boolean,
        cardType: CardType?
    ) {
        Log.v(TAG, "Go to finances refill")
        if (refillStarted) return
        refillStarted = true
        showProgress()

        EBusUtil.postSticky(SubcriptionRefillRequestedEvent(selectedOption.id!!, selectedOption.price!!))

        // Deposit source: the chosen payment method, otherwise a fixed type depending on the card type
        val financesRefillSource = when {
            paymentMethod != null -> {
                DepositPostResponse.Data(type = paymentMethod.type)
            }
            cardType == null -> {
                DepositPostResponse.Data(type = 40)
            }
            else -> {
                DepositPostResponse.Data(type = Int.MAX_VALUE)
            }
        }

        val destParams = DepositDestinationParameters(
            subscriptionId = selectedOption.id
        )
        // The request code is 101 for a renewal from the pager and 100 for the initial option.
        financesRefillContract.launch(FinancesRefillContract.InputParameters(
            requestCode = if (renew) 101 else 100,
            amount = calculateRemain(selectedOption),
            destinationParameters = destParams,
            paymentFormData = financesRefillSource,
            cardType = cardType
        ))
    }

    /**
     * Converts the float difference through its string form into BigDecimal, so the float's short
     * decimal text is rounded and not its binary expansion. The result is then rounded up to two
     * decimals. Example: price 100, money 33.333, bonus 0 gives 66.667, which becomes 66.67.
     */
    private fun calculateRemain(selectedOption: WorkerSubscriptionOptions): Float {
        return BigDecimal((selectedOption.price!! - money - bonus).toString())
            .setScale(2, RoundingMode.UP).toFloat()
    }
}
