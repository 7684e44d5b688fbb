/*
 * Shows the worker's current orders as a list with pull-to-refresh, an empty-state stub and sticky
 * headers. After the view is created, it wires up the views and then observes the view model's
 * state. onResume and onPause pass through to the view model. Each state switches which of the
 * list and the stub is visible. The first list state builds the adapter and a TimerUpdater, and
 * later list states push the orders into that same adapter. Tapping an order opens the order
 * screen for its id.
 */
package ru.wz.android.ordersLists.worker.current

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragWorkerCurrentBinding
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.base.OrdersListDecoration
import ru.wz.android.ordersLists.base.TimerUpdater
import ru.wz.android.ordersLists.worker.current.adapter.WorkerCurrentAdapter
import ru.wz.android.ordersLists.worker.current.adapter.WorkerCurrentItem
import ru.wz.android.ordersLists.base.OrdersListFragment

@AndroidEntryPoint(OrdersListFragment::class)
class WorkerCurrentFragment : Hilt_WorkerCurrentFragment<FragWorkerCurrentBinding>() {

    val TAG = javaClass.simpleName

    private val viewModel: WorkerCurrentViewModel by viewModels()

    override fun getTitle() =
        WZApplication.appContext.getString(R.string.orders_tab_worker_current)

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        FragWorkerCurrentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onPause() {

        viewModel.onPause()
        super.onPause()
    }


    private fun setupView() {

        // The spinner started by this gesture is turned off only when a later Empty or State value
        // arrives. A Loading value leaves it running.
        binding.workerCurrentRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The stub button moves to the new-orders page only when the parent is an OrdersFragment.
        // Under any other parent the tap does nothing.
        binding.workerCurrentEmptyStub.buttonClickListener = {
            (parentFragment as? OrdersFragment)?.switchToWorkerNewPage()
        }

        with(binding.workerCurrentRecycler) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(OrdersListDecoration())
            setHasFixedSize(true)
        }
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner means no updates reach updateViewState, and so touch
        // the binding, once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            updateViewState(it)
        }
    }

    /**
     * Set together with the adapter the first time a State arrives, then kept and reused for every
     * later list update.
     */
    private var timerUpdater: TimerUpdater? = null

    private fun updateViewState(viewState: WorkerCurrentViewState) {
        Log.v(TAG, "Update state: $viewState")
        // Loading only shows the spinner. It leaves the list or stub that is already visible as it
        // is.
        when (viewState) {
            is WorkerCurrentViewState.Loading -> binding.workerCurrentRefreshLayout.isRefreshing = true
            is WorkerCurrentViewState.Empty -> {
                binding.workerCurrentRecycler.visibility = View.GONE
                binding.workerCurrentEmptyStub.visibility = View.VISIBLE
                binding.workerCurrentRefreshLayout.isRefreshing = false
                (parentFragment as? OrdersFragment)?.appBarLayout?.setExpanded(true, true)
            }
            is WorkerCurrentViewState.State -> {
                binding.workerCurrentRecycler.visibility = View.VISIBLE
                binding.workerCurrentEmptyStub.visibility = View.GONE
                binding.workerCurrentRefreshLayout.isRefreshing = false
                // A null adapter means this is the first State since the view was created, so the
                // adapter is built below. Otherwise the existing one only receives the new orders.
                val adapter = binding.workerCurrentRecycler.adapter as WorkerCurrentAdapter?
                if (adapter == null) {
                    Log.v(TAG, "New list - ${viewState.orders.size} orders")
                    WorkerCurrentAdapter(viewState.orders).apply {
                        // getItem can return null for a stale position, in which case the tap is
                        // ignored. Returning true in either case marks the click as handled.
                        addListener(FlexibleAdapter.OnItemClickListener { _, position ->
                            getItem(position)?.let { onItemClicked(it) }

                            true
                        })
                        binding.workerCurrentRecycler.adapter = this
                        // The header and expansion options are set after the adapter is attached
                        // to the recycler.
                        setDisplayHeadersAtStartUp(true)
                        expandItemsAtStartUp()
                        setStickyHeaders(true)

                        timerUpdater = TimerUpdater(this)
                    }
                } else {
                    Log.v(TAG, "Update list - ${viewState.orders.size} orders")
                    adapter.updateOrders(viewState.orders)
                }
                // Runs for both a new and an updated list, so the timer is checked again on every
                // State.
                timerUpdater?.startTimerIfNeeded()
            }
        }
    }

    private fun onItemClicked(item: AbstractFlexibleItem<*>) {
        // Returns early if the fragment is no longer attached to an activity. Items that are not
        // WorkerCurrentItem are ignored.
        val activity = activity ?: return
        (item as? WorkerCurrentItem)?.order?.let {
            OrderActivity.start(activity, it.id)
        }
    }

    override fun onAppbarOffsetChanged(shift: Float) {
        // Moves the stub the opposite way to the app bar shift. For example, a shift of 40 gives a
        // translationY of -40.
        binding.workerCurrentEmptyStub.translationY = -shift
    }
}
