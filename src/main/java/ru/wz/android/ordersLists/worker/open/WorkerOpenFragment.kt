/*
 * Shows the worker's open orders in a pull-to-refresh list, with a necessary-step view and a
 * disabled-notifications alert above it. WorkerOpenViewModel supplies the list state, dialogs and
 * toasts, while NecessaryStepViewModel supplies the step view and decides whether a clicked order
 * may open. Every resume and every pull reloads both models together. The adapter is built on the
 * first list state and updated in place afterwards. Swipes, multi-selection and a decline from the
 * new-order page all end in viewModel.declineOrders. The filter menu item reads its visibility
 * from two fields that only updateViewState changes.
 */
package ru.wz.android.ordersLists.worker.open

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import eu.davidea.flexibleadapter.FlexibleAdapter

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragWorkerOpenBinding
import ru.wz.android.models.WorkerNecessaryStepsEnum
import ru.wz.android.orders.ordernew.OrderNewContract
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.base.MultiDeletionHelper
import ru.wz.android.ordersLists.base.OrdersListDecoration
import ru.wz.android.ordersLists.base.OrdersListFragment
import ru.wz.android.ordersLists.base.TimerUpdater
import ru.wz.android.ordersLists.worker.open.adapter.WorkerOpenAdapter
import ru.wz.android.ordersLists.worker.open.filter.WorkerOrdersFilterActivity
import ru.wz.android.ordersLists.worker.open.views.TestsCompletedDialog
import ru.wz.android.shared.starters.NotificationSettingsStarter

/**
 * The worker's new (open) orders. Above the list stands the necessary step that keeps the worker
 * from taking orders, if any; orders are opened only once no step is left. Orders can be declined
 * one by one with a swipe or several at once in selection mode.
 */
@AndroidEntryPoint(OrdersListFragment::class)
class WorkerOpenFragment : Hilt_WorkerOpenFragment<FragWorkerOpenBinding>() {

    private val TAG = javaClass.simpleName

    private val viewModel: WorkerOpenViewModel by viewModels()
    private val necessaryStepViewModel: NecessaryStepViewModel by viewModels()

    /**
     * Read by the FilterMenuProvider lambdas. updateViewState sets these flags and then
     * invalidates the options menu, so the menu item picks up the new values.
     */
    private var isFilterVisible = false
    private var isFilterTooltipVisible = false
    /**
     * Null until the first State builds the adapter, so startTimerIfNeeded is skipped before then.
     */
    private var timerUpdater: TimerUpdater? = null

    /** The new-order page; its "Отказаться" gives back the order's id, which is declined here. */
    private val orderNewLauncher = registerForActivityResult(OrderNewContract()) { declinedId ->
        declinedId?.let { viewModel.declineOrders(listOf(it)) }
    }

    /**
     * Created in onViewCreated because it reads binding, which exists only once the view has been created.
     */
    private lateinit var multiDeletionHelper: MultiDeletionHelper

    override fun getTitle(): String = WZApplication.getAppContext().getString(R.string.orders_tab_worker_open)

    override fun getAnalyticsLabel(): String = "freelancer_new"

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragWorkerOpenBinding =
        FragWorkerOpenBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper removes rows from this recycler and then calls deleteAction with their ids.
        // It calls emptyAction so the empty stub appears as soon as the last row is gone.
        multiDeletionHelper = MultiDeletionHelper(
            fragment = this,
            recycler = binding.workerOpenRecycler,
            refreshLayout = binding.workerOpenRefreshLayout,
            pluralRes = R.plurals.orders_deleted_order,
            deleteAction = { ids -> viewModel.declineOrders(ids) },
            emptyAction = { empty -> if (empty) showEmptyView() else hideEmptyView() }
        )

        // A pull reloads the list and the necessary step together, the same as a resume.
        binding.workerOpenRefreshLayout.setOnRefreshListener { refresh() }

        with(binding.workerOpenRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(OrdersListDecoration())
            // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it
            // can skip relayout of the parent.
            setHasFixedSize(true)
        }

        binding.workerOpenNotificationsDisabledAlert.onButtonClickListener = {
            NotificationSettingsStarter.start(requireContext())
        }

        // Registered while the view lifecycle is still before STARTED, as the delegate requires.
        val stepDelegate = NecessaryStepProcessorDelegate(
            view = binding.workerOpenErrorView,
            viewModel = necessaryStepViewModel,
            fragmentManager = childFragmentManager,
            context = requireContext(),
            registry = requireActivity().activityResultRegistry
        )
        viewLifecycleOwner.lifecycle.addObserver(stepDelegate)
        // The error view sends its button actions to the same delegate that observes the view
        // lifecycle.
        binding.workerOpenErrorView.setErrorDelegate(stepDelegate)

        // The filter item belongs to the shown tab only: other tabs are never resumed.
        requireActivity().addMenuProvider(
            FilterMenuProvider(
                action = { startActivity(Intent(requireContext(), WorkerOrdersFilterActivity::class.java)) },
                detectVisibility = { isFilterVisible },
                detectTooltipVisibility = { isFilterTooltipVisible }
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
        // Dialogs from both view models go through showDialog; null values are skipped, so a
        // cleared event shows nothing.
        viewModel.dialogsViewState.observe(viewLifecycleOwner) { it?.let { showDialog(it) } }
        viewModel.toastState.observe(viewLifecycleOwner) { textRes ->
            textRes?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        }
        necessaryStepViewModel.viewState.observe(viewLifecycleOwner) { it?.let { updateNecessaryStep(it) } }
        necessaryStepViewModel.dialogsViewState.observe(viewLifecycleOwner) { it?.let { showDialog(it) } }

        // The subscription sheet shown by the necessary step confirms into this child manager.
        childFragmentManager.setFragmentResultListener("SubscriptionConfirmDialog_RESULT_KEY", viewLifecycleOwner) { _, result ->
            viewModel.paySubscription(result.getInt("RESULT_ID"), result.getFloat("RESULT_AMOUNT"))
        }
    }

    /**
     * Reloading on every resume means that coming back from the filter screen, the order page or
     * notification settings refreshes both the list and the step.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        viewModel.refresh()
        necessaryStepViewModel.refresh()
    }

    private fun updateViewState(viewState: WorkerOpenViewState) {
        Log.v(TAG, "Update state: $viewState")
        // Loading only turns the spinner on and leaves the current list visible. Empty also clears
        // both filter flags, so the filter item and its tooltip are hidden while there are no
        // orders.
        when (viewState) {
            is WorkerOpenViewState.Loading -> binding.workerOpenRefreshLayout.isRefreshing = true
            is WorkerOpenViewState.Empty -> {
                updateNotificationsAlert(viewState.showNotificationsDisabledAlert)
                isFilterVisible = false
                isFilterTooltipVisible = false
                showEmptyView()
            }
            is WorkerOpenViewState.State -> {
                updateNotificationsAlert(viewState.showNotificationsDisabledAlert)
                isFilterVisible = viewState.isFilterVisible
                isFilterTooltipVisible = viewState.isFilterTooltipVisible
                hideEmptyView()
                // The adapter is null on the first State after the view is created, because a new
                // view has a fresh recycler.
                val adapter = binding.workerOpenRecycler.adapter as WorkerOpenAdapter?
                if (adapter == null) {
                    Log.v(TAG, "New list - ${viewState.orders.size} orders")
                    // The header's select-all and delete buttons go to the selection helper, so
                    // their behaviour matches the long-press mode.
                    WorkerOpenAdapter(
                        viewState.orders,
                        viewState.needFooter,
                        onSelectAllClick = { multiDeletionHelper.toggleSelectAll() },
                        onDeleteClick = { multiDeletionHelper.removeSelectedItems() }
                    ).apply {
                        // With permanent delete off, the adapter keeps removed items so they can
                        // be restored.
                        setPermanentDelete(false)
                        addListener(FlexibleAdapter.OnItemClickListener { _, position ->
                            onItemClicked(this, position)
                            true
                        })
                        // Only selectable rows start selection. The safe call also covers a
                        // position that has no item.
                        addListener(FlexibleAdapter.OnItemLongClickListener { position ->
                            if (getItem(position)?.isSelectable == true) {
                                multiDeletionHelper.startSelection(position)
                            }
                        })
                        addListener(object : FlexibleAdapter.OnItemSwipeListener {
                            override fun onItemSwipe(position: Int, direction: Int) {
                                // A swipe goes through the same helper as multi-deletion, so it
                                // also ends in declineOrders and updates the empty view.
                                multiDeletionHelper.removeItem(position)
                            }

                            override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {}
                        })
                        binding.workerOpenRecycler.adapter = this
                        // This runs once, right after the adapter is attached; later States reuse
                        // this adapter and never reach this branch.
                        multiDeletionHelper.initializeActionMode()
                        timerUpdater = TimerUpdater(this)
                    }
                } else if (!multiDeletionHelper.isDeletionInProgress()) {
                    Log.v(TAG, "Update list - ${viewState.orders.size} orders")
                    adapter.updateOrders(viewState.orders, viewState.needFooter)
                }
                // Called for both new and updated lists, so the timer is checked whenever the
                // orders change.
                timerUpdater?.startTimerIfNeeded()
            }
        }
        activity?.invalidateOptionsMenu()
    }

    /**
     * None hides the step view. AwaitUpdate shows a progress indicator. BlockedByAdmin shows the
     * Forbidden step with the block date as payload. Step shows the given step with its payload.
     */
    private fun updateNecessaryStep(viewState: NecessaryStepViewState) {
        Log.v(TAG, "Necessary step: $viewState")
        val errorView = binding.workerOpenErrorView
        when (viewState) {
            is NecessaryStepViewState.None -> errorView.visibility = View.GONE
            is NecessaryStepViewState.AwaitUpdate -> {
                errorView.visibility = View.VISIBLE
                errorView.showProgress()
            }
            is NecessaryStepViewState.BlockedByAdmin -> {
                errorView.visibility = View.VISIBLE
                errorView.showError(WorkerNecessaryStepsEnum.Forbidden)
                errorView.addPayload(viewState.blockDate)
            }
            is NecessaryStepViewState.Step -> {
                errorView.visibility = View.VISIBLE
                errorView.showError(viewState.necessaryStep)
                errorView.addPayload(viewState.payload)
            }
        }
    }

    /**
     * Dialogs are shown in the child fragment manager, so they belong to this fragment rather than
     * the activity.
     */
    private fun showDialog(viewState: WorkerOpenDialogsViewState) {
        when (viewState) {
            is WorkerOpenDialogsViewState.SubscriptionPaid ->
                SubscriptionPaidDialog.newInstance(viewState.days, viewState.nextPaymentDate)
                    .show(childFragmentManager, SubscriptionPaidDialog.TAG)
            is WorkerOpenDialogsViewState.TestsCompleted ->
                TestsCompletedDialog().show(childFragmentManager, TestsCompletedDialog.TAG)
            // A complained order leaves the list, which is loaded again.
            is WorkerOpenDialogsViewState.Complained -> refresh()
        }
    }

    /**
     * The checks run in order. A click in selection mode only toggles the row. A row without an
     * order id is ignored. An order opens only when the necessary-step model allows it.
     */
    private fun onItemClicked(adapter: WorkerOpenAdapter, position: Int) {
        if (multiDeletionHelper.onItemClicked(position)) return
        val orderId = adapter.getOrderId(position) ?: return
        if (necessaryStepViewModel.isCanOpenOrder(orderId)) {
            orderNewLauncher.launch(orderId)
        }
    }

    private fun updateNotificationsAlert(isVisible: Boolean) {
        binding.workerOpenNotificationsDisabledAlert.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Besides switching to the stub, this stops the spinner and expands the parent
     * OrdersFragment's app bar with animation, when the fragment sits inside one.
     */
    private fun showEmptyView() {
        binding.workerOpenRecycler.visibility = View.GONE
        binding.workerOpenEmptyStub.visibility = View.VISIBLE
        binding.workerOpenRefreshLayout.isRefreshing = false
        (parentFragment as? OrdersFragment)?.appBarLayout?.setExpanded(true, true)
    }

    private fun hideEmptyView() {
        binding.workerOpenRecycler.visibility = View.VISIBLE
        binding.workerOpenEmptyStub.visibility = View.GONE
        // Stopping the spinner here ends the Loading state started by refresh.
        binding.workerOpenRefreshLayout.isRefreshing = false
    }

    override fun onAppbarOffsetChanged(shift: Float) {
        // Moves the empty stub against the app bar's shift; for example, a shift of 40 gives
        // translationY -40.
        binding.workerOpenEmptyStub.translationY = -shift
    }
}
