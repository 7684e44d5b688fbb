/*
 * Shows the employer's draft orders in a pull-to-refresh list that is driven by the view model's
 * viewState LiveData. Loading turns on the spinner, Empty shows a stub with a create button, and
 * State fills or updates the list. The adapter is built on the first State and reused after that.
 * It hands long-clicks, left swipes and clicks to the MultiDeletionHelper, which calls back
 * deleteOrders and switches the empty view on or off. Each state also records whether creating an
 * order must first open the order-or-vacancy selector.
 */
package ru.wz.android.ordersLists.employer.draft

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragEmployerDraftBinding
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.base.MultiDeletionHelper
import ru.wz.android.ordersLists.base.OrdersListDecoration
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity
import ru.wz.android.ordersLists.employer.draft.adapter.EmployerDraftAdapter
import ru.wz.android.ordersLists.employer.draft.adapter.EmployerDraftItem
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.ordersLists.base.OrdersListFragment

@AndroidEntryPoint(OrdersListFragment::class)
class EmployerDraftFragment : Hilt_EmployerDraftFragment<FragEmployerDraftBinding>() {
	val TAG = javaClass.simpleName

	override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragEmployerDraftBinding {
		return FragEmployerDraftBinding.inflate(inflater, container, false)
	}

	private val viewModel: EmployerDraftViewModel by viewModels()
	private var needToShowOrderOrVacancyDialog = false
	/**
	 * Created in onViewCreated because it reads binding, which exists only once the view has been created.
	 */
	private lateinit var multiDeletionHelper: MultiDeletionHelper

	override fun getTitle(): String = WZApplication.appContext.getString(R.string.orders_tab_employer_draft)

	override fun getAnalyticsLabel(): String = "client_drafts"

	/**
	 * Offsets the stub and the create button by the negative of the app bar shift, so a shift of
	 * 40 moves both by -40.
	 */
	override fun onAppbarOffsetChanged(shift: Float) {
		binding.employerDraftEmptyStub.translationY = -shift
		binding.employerDraftCreateOrderBtn.translationY = -shift
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		multiDeletionHelper = MultiDeletionHelper(
			fragment = this,
			recycler = binding.employerDraftRecycler,
			refreshLayout = binding.employerDraftRefreshLayout,
			pluralRes = R.plurals.orders_deleted_draft,
			deleteAction = this::deleteOrders,
			emptyAction = { empty ->
				if (empty) showEmptyView() else hideEmptyView()
			}
		)
		// This only asks the view model to refresh; the spinner is turned off when the next Empty
		// or State reaches showEmptyView or hideEmptyView.
		binding.employerDraftRefreshLayout.setOnRefreshListener {
			viewModel.refresh()
		}

		binding.employerDraftRecycler.apply {
			layoutManager = LinearLayoutManager(context)
			addItemDecoration(
				OrdersListDecoration()
			)
			setHasFixedSize(true)
		}

		binding.employerDraftCreateOrderBtn.setOnClickListener {
			clickedCreateOrder()
		}

		binding.employerDraftEmptyStub.buttonClickListener = { clickedCreateOrder() }

		viewModel.viewState.observe(viewLifecycleOwner) { viewState -> updateViewState(viewState) }
		// A null error value is ignored, so a Snackbar appears only for a non-null string
		// resource.
		viewModel.errorViewState.observe(viewLifecycleOwner) { stringRes -> stringRes?.let { showError(it) } }
	}

	override fun onResume() {
		super.onResume()
		viewModel.onResume()
	}

	override fun onPause() {
		viewModel.onPause()
		super.onPause()
	}

	private fun updateViewState(viewState: EmployerDraftViewState) {
		Log.v(TAG, "Update state: $viewState")
		when (viewState) {
			is EmployerDraftViewState.Loading -> {
				binding.employerDraftRefreshLayout.isRefreshing = true
			}
			is EmployerDraftViewState.Empty -> {
				showEmptyView()
				// The flag is replaced on every Empty and State, so clickedCreateOrder always
				// follows the latest one.
				needToShowOrderOrVacancyDialog = viewState.needToShowOrderOrVacancyDialog
			}
			is EmployerDraftViewState.State -> {
				hideEmptyView()
				// The adapter is built only on the first State, so listeners, swipe setup and
				// action mode are set up once; later states only replace the orders.
				if (binding.employerDraftRecycler.adapter == null) {
					Log.v(TAG, "New list")
					EmployerDraftAdapter(viewState.orders).apply {
						setPermanentDelete(false)

						addListener(FlexibleAdapter.OnItemClickListener { _, position ->
							onItemClicked(position)
							// Returning true marks the click as handled.
							true
						})
						addListener(FlexibleAdapter.OnItemLongClickListener { position ->
							multiDeletionHelper.startSelection(position)
						})
						addListener(object : FlexibleAdapter.OnItemSwipeListener {
							override fun onItemSwipe(position: Int, direction: Int) {
								multiDeletionHelper.removeItem(position)
							}

							override fun onActionStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {}
						})


						binding.employerDraftRecycler.adapter = this

						isSwipeEnabled = true
						// Only left swipes reach onItemSwipe, which passes the position to the
						// helper for removal.
						itemTouchHelperCallback.setSwipeFlags(ItemTouchHelper.LEFT) //Only LEFT swipe
						multiDeletionHelper.initializeActionMode()
					}
				} else {
					Log.v(TAG, "Update list")
					(binding.employerDraftRecycler.adapter as EmployerDraftAdapter).updateOrders(viewState.orders)
				}
				needToShowOrderOrVacancyDialog = viewState.needToShowOrderOrVacancyDialog
			}
		}

		// Runs after every state, including Loading, so the options menu is rebuilt each time.
		activity?.invalidateOptionsMenu()
	}

	private fun showEmptyView() {
		binding.apply {
			employerDraftRecycler.visibility = View.GONE
			employerDraftEmptyStub.visibility = View.VISIBLE
			employerDraftCreateOrderBtn.visibility = View.GONE
			employerDraftRefreshLayout.isRefreshing = false
		}
		(parentFragment as? OrdersFragment)?.appBarLayout?.setExpanded(true, true)
	}

	private fun hideEmptyView() {
		binding.apply {
			employerDraftRecycler.visibility = View.VISIBLE
			employerDraftEmptyStub.visibility = View.GONE
			employerDraftCreateOrderBtn.visibility = View.VISIBLE
			employerDraftRefreshLayout.isRefreshing = false
		}
	}

	private fun onItemClicked(position: Int) {
		// Returns early when no adapter is attached yet, which is the case before the first State.
		val adapter = binding.employerDraftRecycler.adapter as? FlexibleAdapter<*> ?: return
		// The helper gets the click first; only when it returns false is the draft opened for
		// editing by its order id.
		if (!multiDeletionHelper.onItemClicked(position)) {
			val starter = CreateOrderStarter(requireContext())
			// The cast assumes every item in this adapter is an EmployerDraftItem.
			starter.start((adapter.getItem(position) as EmployerDraftItem).order.id)
		}
	}

	fun deleteOrders(ids: List<Int>) {
		viewModel.deleteOrders(ids)
	}

	fun clickedCreateOrder() {
		// The flag is false until the first Empty or State arrives, so an early click goes
		// straight to CreateOrderStarter.
		if (needToShowOrderOrVacancyDialog) {
			// If the fragment has no context, nothing is started.
			context?.let {
				it.startActivity(
					Intent(context, CreateOrderOrVacancySelectorActivity::class.java)
				)
			}
		} else {
			// Called without an id, unlike onItemClicked, which passes the id of an existing
			// draft.
			CreateOrderStarter(context).start()
		}
	}

	private fun showError(stringRes: Int) {
		Snackbar.make(binding.employerDraftRoot, stringRes, Snackbar.LENGTH_LONG).show()
	}
}
