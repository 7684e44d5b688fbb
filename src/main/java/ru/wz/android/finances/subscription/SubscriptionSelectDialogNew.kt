/*
 * Shows a bottom sheet in which the worker picks a subscription renewal option, driven by the
 * state from SubscriptionSelectVM. onViewCreated observes that state, and updateState either shows
 * a spinner, fills a card pager with the renewal options, or, when only an initial option exists,
 * goes straight to refill or purchase. Tapping a card calls useSubscription, which compares money
 * plus bonus with the price and then opens a confirm dialog or an alert that offers a refill. The
 * money and bonus fields are shared by updateState, useSubscription and calculateRemain, so a
 * state must arrive before a choice is made.
 */
package ru.wz.android.finances.subscription

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.finances.refill.FinancesRefillActivity
import ru.wz.android.finances.subscription.adapters.SubscriptionListAdapter
import ru.wz.android.finances.subscription.events.SubcriptionRefillRequestedEvent
import ru.wz.android.models.WorkerSubscriptionOptions
import ru.wz.android.orders.createOrder.Page
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.ViewUtil
import ru.wz.android.views.ExpandedBottomSheetDialog
import ru.wz.android.views.NavigationDirections
import ru.wz.android.views.PagerIndicatorView
import ru.wz.android.views.SwipeConfigurableViewPager
import kotlin.math.abs
import kotlin.math.floor

class SubscriptionSelectDialogNew : BottomSheetDialogFragment() {
    private var adapter: SubscriptionListAdapter? = null
    private var pages: MutableList<Page>? = null
    /**
     * Balance from the latest view state, reset to 0 when the state has none.
     */
    private var money = 0f
    /**
     * Starts as the initial option's payByBonus, and useSubscription overwrites it with the chosen
     * option's value when that value is set.
     */
    private var bonus = 0f
    val viewModel by viewModels<SubscriptionSelectVM>()

    companion object {
        val TAG: String = SubscriptionSelectDialogNew::class.java.simpleName

        // Reuses a fragment already registered under TAG and shows it only if it is not added, so
        // a second call while the sheet is open does nothing; otherwise a new instance is shown.
        fun show(manager: FragmentManager) {
            (manager.findFragmentByTag(TAG) as SubscriptionSelectDialogNew?)?.let {
                if (!it.isAdded) {
                    it.show(manager, TAG)
                }
            } ?: SubscriptionSelectDialogNew().show(manager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            R.layout.frag_finances_subscription_select,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.subsSelectCloseButton).setOnClickListener { dismissAllowingStateLoss() }

        // Every emission replaces the screen content; the fragment itself is the lifecycle owner
        // here.
        viewModel.subscriptionSelectViewState.observe(this) { subscriptionSelectViewState ->
            updateState(subscriptionSelectViewState)
        }
    }

    private fun updateState(viewState: SubscriptionSelectViewState) {
        Log.v(TAG, "Update state: $viewState")
        money = viewState.money ?: 0f
        bonus = viewState.initial?.payByBonus ?: 0f

        val options = viewState.options
        val initial = viewState.initial
        // Branch order matters: loading wins over everything, and the options list wins over
        // initial; a non-loading state with neither does nothing.
        if (viewState.isLoading) {
            requireView().findViewById<ProgressBar>(R.id.subsSelectProgress).visibility =
                View.VISIBLE
            requireView().findViewById<NestedScrollView>(R.id.subsSelectMainLayout).visibility =
                View.GONE
        } else if (options != null) {
            requireView().findViewById<ProgressBar>(R.id.subsSelectProgress).visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.subsSelectMainLayout).visibility =
                View.VISIBLE
            initAdapter(options)
        } else if (initial != null) {
            // The bonus counts toward the price. With money 100, bonus 20 and price 150, 120 <
            // 150, so the refill screen opens; price must be non-null or !! throws.
            if ((money + bonus) < initial.price!!) {
                gotoFinancesRefillInitSubscription(requireContext(), initial)
            } else {
                useSubscription(initial)
            }
        }
    }

    private fun initAdapter(options: List<WorkerSubscriptionOptions>) {
        // Any failure while building the pager is caught and only printed, leaving the sheet
        // without cards.
        try {
            adapter = SubscriptionListAdapter(context, options as ArrayList) {
                useSubscription(it)
            }
            requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).adapter = adapter
            initPager(options)
            // Starts on the second card; updatePages must follow so the indicator matches this
            // position.
            requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).currentItem = 1
            updatePages()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPager(renewOptions: List<WorkerSubscriptionOptions>) {
        requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).setNavigationDirections(
            NavigationDirections(7)
        )
        // Keeps up to three pages on each side alive, so the neighbouring cards are not rebuilt
        // while swiping.
        requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).offscreenPageLimit = 3
        // With no context, none of this runs and pages stays null, so the pages!! in updatePages
        // throws inside initAdapter's try.
        context?.resources?.let { rsrc ->
            val screenWidth: Float = (ViewUtil.getScreenWidthInPx(context) - rsrc.getDimension(R.dimen.finances_subscription_select_card_width) - rsrc.getDimension(R.dimen.margin_medium))
            // Negative margin lets the neighbouring cards show at the screen edges
            requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).pageMargin = -screenWidth.toInt()
            createPages(renewOptions.size)
            requireView().findViewById<PagerIndicatorView>(R.id.subsSelectIndicator).init(pages)
            requireView().findViewById<PagerIndicatorView>(R.id.subsSelectIndicator).setIndicatorDrawable(R.drawable.pager_indicator)
            requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {}

                // The indicator is refreshed only when scrolling starts, settles or stops, not on
                // every offset.
                override fun onPageScrollStateChanged(state: Int) {
                    updatePages()
                }
            })
        }
    }

    /**
     * Builds one EMPTY indicator page per option; a length of 0 leaves an empty list.
     */
    private fun createPages(length: Int) {
        pages = ArrayList()
        if (length > 0) {
            var i = 0
            while (i < length) {
                val page = Page()
                page.state = Page.PageState.EMPTY
                pages?.add(page)
                i++
            }
        }
    }

    private fun updatePages() {
        val newCenterPosition: Int = requireView().findViewById<SwipeConfigurableViewPager>(R.id.subsSelectPager).currentItem
        // Only the current item is FILLED. For example, with 3 pages and item 1 the states are
        // EMPTY, FILLED, EMPTY.
        pages!!.forEachIndexed { i, page -> page.state = if (i == newCenterPosition) Page.PageState.FILLED else Page.PageState.EMPTY }
        requireView().findViewById<PagerIndicatorView>(R.id.subsSelectIndicator).updatePoints(pages, newCenterPosition)
    }

    private fun useSubscription(selectedOption: WorkerSubscriptionOptions) {
        // The sheet is dismissed first, so follow-up dialogs are shown through other managers or
        // the activity.
        dismissAllowingStateLoss()
        selectedOption.payByBonus?.let { bonus = it }
        AnalyticBus.post(SimpleAnalyticsEvent("commission", "renew_${selectedOption.days}"))
        // With price 150 and bonus 20.7, the confirm dialog gets 150 - 20 = 130, because bonus is
        // truncated to Int.
        if ((money + bonus) >= selectedOption.price!!) {
            // Uses the parent fragment's child manager when there is a parent, otherwise this
            // fragment's own parent manager.
            val manager: FragmentManager = parentFragment?.childFragmentManager ?: parentFragmentManager
            SubscriptionConfirmDialog.newInstance(selectedOption.id!!, selectedOption.price!! - bonus.toInt())
                .show(manager, SubscriptionConfirmDialog.TAG)
        } else {
            // The activity is captured now, because the refill button fires after this fragment
            // has been dismissed.
            val activity = requireActivity()
            AlertDialog.Builder(activity)
                .setMessage(getString(R.string.renew_subscription_no_money_text, calculateRemain(selectedOption)))
                .setTitle(R.string.renew_subscription_no_money_title)
                .setPositiveButton(R.string.approve_warn_yes) { dialog: DialogInterface, _ ->
                    gotoFinancesRefill(activity, selectedOption)
                    dialog.cancel()
                }
                .setNegativeButton(R.string.approve_warn_no) { dialog: DialogInterface, _ -> dialog.cancel() }
                .create()
                .show()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireActivity(), theme)
    }

    /**
     * The sticky event with id and price is posted before the refill activity starts, so a
     * subscriber can still receive it after the activity is opened; this path uses the
     * initial-subscription deposit entry point.
     */
    private fun gotoFinancesRefillInitSubscription(context: Context, selectedOption: WorkerSubscriptionOptions) {
        EBusUtil.postSticky(SubcriptionRefillRequestedEvent(selectedOption.id!!, selectedOption.price!!))
        FinancesRefillActivity.startForDepositInitSubscription(context, calculateRemain(selectedOption))
        dismiss()
    }

    /**
     * Same event as above, but opens the plain refill screen with the missing amount.
     */
    private fun gotoFinancesRefill(context: Context, selectedOption: WorkerSubscriptionOptions) {
        EBusUtil.postSticky(SubcriptionRefillRequestedEvent(selectedOption.id!!, selectedOption.price!!))
        FinancesRefillActivity.start(context, calculateRemain(selectedOption))
        dismiss()
    }

    private fun calculateRemain(selectedOption: WorkerSubscriptionOptions): Int {
        // Money is floored and bonus truncated before subtracting. Money 99.9, bonus 20.5 and
        // price 150 give |99 + 20 - 150| = 31; abs makes a surplus positive too.
        return abs((floor(money).toInt() + bonus.toInt()) - selectedOption.price!!)
    }
}
