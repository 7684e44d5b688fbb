/*
 * Shows the employer's current orders by observing the view model's viewState and switching
 * between a refresh spinner, an empty stub and the order list. The adapter is built on the first
 * State and updated in place on later ones. Item taps come back through
 * EmployerCurrentItemClickListener into onItemClick, which opens the order through OrderContract;
 * a declined-candidate result shows a dialog. Both create buttons call clickedCreateOrder, whose
 * target depends on the flag stored by the last Empty or State. onResume and onPause are passed on
 * to the view model.
 */
package ru.wz.android.ordersLists.employer.current

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragEmployerCurrentBinding
import ru.wz.android.orders.order.OrderContract
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.base.OrdersListDecoration
import ru.wz.android.ordersLists.base.TimerUpdater
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity
import ru.wz.android.ordersLists.employer.current.adapter.EmployerCurrentAdapter
import ru.wz.android.ordersLists.employer.current.adapter.EmployerCurrentItemInProgress
import ru.wz.android.ordersLists.employer.current.adapter.EmployerCurrentItemOpen
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.shared.starters.NotificationSettingsStarter
import ru.wz.android.ordersLists.base.OrdersListFragment

@AndroidEntryPoint(OrdersListFragment::class)
class EmployerCurrentFragment : Hilt_EmployerCurrentFragment<FragEmployerCurrentBinding>() {

    val TAG: String = this.javaClass.simpleName
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragEmployerCurrentBinding =
        FragEmployerCurrentBinding.inflate(inflater, container, false)

    override fun getTitle(): String =
        WZApplication.appContext.getString(R.string.orders_tab_employer_current)

    private val viewModel: EmployerCurrentViewModel by viewModels()
    /**
     * Registered as a field initializer, so registration happens before the fragment is started,
     * as the Activity Result API requires. onItemClick launches it with an order id.
     */
    private val orderContract: ActivityResultLauncher<Int> =
        registerForActivityResult(OrderContract()) { result ->
            // result code reported when the personal candidate was declined
            if (result == OrderContract.RESULT_PERSONAL_CANDIDATE_DECLINED) {
                showPersonalRemoveCandidateDialog()
            }
        }
    /**
     * Stays null until the first State builds the adapter, so the safe call after the adapter
     * branch does nothing before then.
     */
    private var timerUpdater: TimerUpdater? = null

    /**
     * Decides where clickedCreateOrder goes. It is false until the first Empty or State, is
     * overwritten by each of them and is left as it was by Loading.
     */
    private var needToShowOrderOrVacancyDialog = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.employerCurrentRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.employerCurrentRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(OrdersListDecoration())
            setHasFixedSize(true)
        }

        binding.employerCurrentCreateOrderBtn.setOnClickListener {
            clickedCreateOrder()
        }
        // The empty-stub button and the floating create button share one handler, so both follow
        // the same flag.
        binding.employerCurrentEmptyStub.buttonClickListener = {
            clickedCreateOrder()
        }

        // Bound to viewLifecycleOwner, so no state reaches the binding after the view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }

    private fun updateViewState(viewState: EmployerCurrentViewState) {
        Log.v(TAG, "Update state: $viewState")
        when (viewState) {
            is EmployerCurrentViewState.Loading -> {
                // Loading only turns the spinner on, and the list, stub and button keep whatever
                // visibility the previous state gave them.
                binding.employerCurrentRefreshLayout.isRefreshing = true
            }
            is EmployerCurrentViewState.Empty -> {
                binding.employerCurrentRecycler.visibility = View.GONE
                binding.employerCurrentEmptyStub.visibility = View.VISIBLE
                binding.employerCurrentCreateOrderBtn.visibility = View.GONE
                binding.employerCurrentRefreshLayout.isRefreshing = false
                updateNotificationDisabledAlertVisibility(viewState.showNotificationsDisabledAlert)
                (parentFragment as? OrdersFragment)?.appBarLayout?.setExpanded(true, true)
                needToShowOrderOrVacancyDialog = viewState.needToShowOrderOrVacancyDialog
            }
            is EmployerCurrentViewState.State -> {
                binding.employerCurrentRecycler.visibility = View.VISIBLE
                binding.employerCurrentEmptyStub.visibility = View.GONE
                binding.employerCurrentCreateOrderBtn.visibility = View.VISIBLE
                binding.employerCurrentRefreshLayout.isRefreshing = false
                updateNotificationDisabledAlertVisibility(viewState.showNotificationsDisabledAlert)

                // The adapter is created only once, on the first State. Later States refresh it
                // through updateOrders, and an Empty state only hides the recycler without
                // dropping the adapter.
                if (binding.employerCurrentRecycler.adapter == null) {
                    Log.v(TAG, "New list - ${viewState.orders.size} orders")
                    val adapter = EmployerCurrentAdapter(viewState.orders)
                    adapter.addListener(EmployerCurrentItemClickListener(adapter, this))
                    binding.employerCurrentRecycler.adapter = adapter
                    adapter.setDisplayHeadersAtStartUp(true)
                    adapter.expandItemsAtStartUp()

                    adapter.setStickyHeaders(true)

                    // This is the only place TimerUpdater is created, so it stays tied to this
                    // first adapter.
                    timerUpdater = TimerUpdater(adapter)
                    adapter.updateFooter(viewState.showFooter) { clickedCreateOrder() }

                } else {
                    Log.v(TAG, "Update list - ${viewState.orders.size} orders")
                    val adapter = binding.employerCurrentRecycler.adapter as EmployerCurrentAdapter
                    adapter.updateOrders(viewState.orders)
                    adapter.updateFooter(viewState.showFooter) { clickedCreateOrder() }
                }
                // Runs after both branches, so the timer is also checked when existing orders are
                // updated.
                timerUpdater?.startTimerIfNeeded()
                needToShowOrderOrVacancyDialog = viewState.needToShowOrderOrVacancyDialog
            }
        }
        // Runs for every state, Loading included, so the host activity rebuilds its options menu.
        activity?.invalidateOptionsMenu()
    }

    private fun updateNotificationDisabledAlertVisibility(isVisible: Boolean) {
        binding.employerCurrentNotificationsDisabledAlert.apply {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            // The listener is reassigned on every Empty or State, even while the alert is hidden.
            onButtonClickListener = {
                NotificationSettingsStarter.start(context)
            }
        }
    }

    internal fun onItemClick(item: AbstractFlexibleItem<*>) {
        // A fragment detached from its activity ignores the tap.
        if (activity != null) {
            // Only open and in-progress items give an id. Other item types, or those items with a
            // null order, give null, and nothing is launched.
            val id = when (item) {
                is EmployerCurrentItemOpen -> item.order?.id
                is EmployerCurrentItemInProgress -> item.order?.id
                else -> null
            }
            id?.let { orderContract.launch(id) }
        }
    }

    internal fun clickedCreateOrder() {
        if (needToShowOrderOrVacancyDialog) {
            context?.startActivity(Intent(context, CreateOrderOrVacancySelectorActivity::class.java))
        } else {
            CreateOrderStarter(context).start()
        }
    }

    private fun showPersonalRemoveCandidateDialog() {
        // The dialog is cancelable, so back or a touch outside closes it just as OK does.
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setMessage(R.string.personal_candidate_decline_dia_text)
            .setCancelable(true)
            .create()
            .show()
    }

    override fun getAnalyticsLabel(): String = "client_current"

    override fun onAppbarOffsetChanged(shift: Float) {
        // The shift is negated, so a shift of 40 sets translationY to -40 on both views and moves
        // them up as the app bar moves.
        binding.employerCurrentEmptyStub.translationY = -shift
        binding.employerCurrentCreateOrderBtn.translationY = -shift
    }
}
