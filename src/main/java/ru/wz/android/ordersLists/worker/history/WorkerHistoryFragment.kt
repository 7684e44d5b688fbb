/*
 * Shows a worker's order history as a paged list, rendering the Loading, Empty and State view
 * states that WorkerHistoryViewModel publishes into a swipe-refresh layout, a recycler, an empty
 * stub and a filter label. Reloads come from pull-to-refresh and every onResume, and further pages
 * come from the adapter's endless scroll listener calling loadMore. The filter label opens
 * HistoryFilterDialog, whose result comes back through the child fragment manager and goes to
 * setFilter. Tapping an order opens OrderActivity unless the order is deleted.
 */
package ru.wz.android.ordersLists.worker.history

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
import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.databinding.FragWorkerHistoryBinding
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.base.OrdersListDecoration
import ru.wz.android.ordersLists.base.adapter.OrderLoadMoreProgressItem
import ru.wz.android.ordersLists.worker.history.adapter.WorkerHistoryAdapter
import ru.wz.android.ordersLists.worker.history.adapter.WorkerHistoryItem
import ru.wz.android.ordersLists.base.OrdersListFragment

@AndroidEntryPoint(OrdersListFragment::class)
class WorkerHistoryFragment : Hilt_WorkerHistoryFragment<FragWorkerHistoryBinding>() {

	/**
	 * Log tag for the verbose state traces in updateViewState.
	 */
	val TAG = javaClass.simpleName

	private val viewModel : WorkerHistoryViewModel by viewModels()

	/**
	 * One listener instance is kept for the fragment's life and attached to each adapter that
	 * updateViewState creates, so every new list pages through the same loadMore call.
	 */
	private val endlessScrollListener = object : FlexibleAdapter.EndlessScrollListener {
		override fun onLoadMore(lastPosition: Int, currentPage: Int) {
			viewModel.loadMore()
		}

		override fun noMoreLoad(newItemsSize: Int) {
		}
	}

	override fun getTitle(): String
			= WZApplication.getAppContext().getString(R.string.orders_tab_worker_history)

	override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragWorkerHistoryBinding
			= FragWorkerHistoryBinding.inflate(inflater, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.workerHistoryRefreshLayout.setOnRefreshListener { viewModel.refresh() }

		binding.workerHistoryRecycler.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(OrdersListDecoration(0))
			setHasFixedSize(true)
		}

		binding.workerHistoryEmptyStub.buttonClickListener = {
			(parentFragment as? OrdersFragment)?.switchToWorkerNewPage()
		}

		// Observing with viewLifecycleOwner ties the observer to the view, so states are not
		// rendered after the binding's view is destroyed.
		viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }

		// The filter dialog reports the chosen filter by its ordinal
		childFragmentManager.setFragmentResultListener(HistoryFilterDialog.REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
			viewModel.setFilter(HistoryFilter.entries[bundle.getInt(HistoryFilterDialog.RESULT_FILTER_ORDINAL)])
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including the first, so returning from OrderActivity reloads the
		// history.
		viewModel.refresh()
	}


	private fun updateViewState(viewState: WorkerHistoryViewState) {
		Log.v(TAG, "Update state: $viewState")
		when(viewState) {
			is WorkerHistoryViewState.Loading -> {
				binding.workerHistoryRefreshLayout.isRefreshing = true
				// The filter label stays hidden until a result state arrives, and that state shows
				// it again with its filter.
				binding.workerHistoryFilterTV.visibility = View.GONE
			}

			is WorkerHistoryViewState.Empty -> {
				binding.workerHistoryRecycler.visibility = View.GONE
				binding.workerHistoryEmptyStub.visibility = View.VISIBLE
				binding.workerHistoryFilterTV.visibility = View.VISIBLE

				updateFilter(viewState.filter)

				binding.workerHistoryRefreshLayout.isRefreshing = false

				(parentFragment as? OrdersFragment)?.appBarLayout?.setExpanded(true, true)
			}

			is WorkerHistoryViewState.State -> {
				binding.workerHistoryRecycler.visibility = View.VISIBLE
				binding.workerHistoryEmptyStub.visibility = View.GONE
				binding.workerHistoryFilterTV.visibility = View.VISIBLE

				updateFilter(viewState.filter)

				binding.workerHistoryRefreshLayout.isRefreshing = false

				// A later page is appended to the existing adapter; a first page, or a missing
				// adapter, replaces the whole list. For example, a refresh or filter change that
				// yields a first page discards the old items and scroll position.
				if (!viewState.isFirstPage && binding.workerHistoryRecycler.adapter != null) {
					Log.v(TAG, "Add to list")
					(binding.workerHistoryRecycler.adapter as WorkerHistoryAdapter)
							.onMoreLoaded(viewState.orders)
				}
				else {
					Log.v(TAG, "New list")
					binding.workerHistoryRecycler.adapter = WorkerHistoryAdapter(viewState.orders)
							.apply {
								setEndlessScrollListener(endlessScrollListener, OrderLoadMoreProgressItem())
								// Tells the adapter that a page holds 30 orders, which
								// FlexibleAdapter uses to judge whether more pages may follow.
								endlessPageSize = 30
								addListener(FlexibleAdapter.OnItemClickListener { _, position ->
									onItemClicked(getItem(position) as AbstractFlexibleItem<*>)
									true
								})
							}
				}
			}
		}
	}


	private fun updateFilter(filter: HistoryFilter) {
		binding.workerHistoryFilterTV.setText(filter.nameRes)
		// The listener is set again on every update so the dialog opens with the filter of the
		// latest state.
		binding.workerHistoryFilterTV.setOnClickListener {
			HistoryFilterDialog.show(childFragmentManager, filter)
		}
	}


	private fun onItemClicked(item: AbstractFlexibleItem<*>) {
		if (item is WorkerHistoryItem) {
			// Deleted orders stay in the list but do not open.
			if (item.order.isDeleted) return
			activity?.let { OrderActivity.start(it, item.order.id) }
		}

	}


	override fun onAppbarOffsetChanged(shift: Float) {
		// Moves the stub by the negative of the app bar shift, so it follows the collapsing
		// header.
		binding.workerHistoryEmptyStub.translationY = -shift
	}

}
