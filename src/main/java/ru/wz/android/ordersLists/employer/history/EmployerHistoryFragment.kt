/*
 * Shows an employer's order history, turning each state the view model emits into a list, an empty
 * stub and a create button. Pull-to-refresh and every resume call refresh. Scrolling near the end
 * calls loadMore through the endless scroll listener. Each State either replaces the adapter or
 * appends a page to it. The dialog flag is copied from Empty and State and later decides which
 * screen the create actions open.
 */
package ru.wz.android.ordersLists.employer.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragEmployerHistoryBinding
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.ordersLists.base.OrdersListDecoration
import ru.wz.android.ordersLists.base.adapter.OrderLoadMoreProgressItem
import ru.wz.android.ordersLists.employer.createOrderOrVacancySelector.CreateOrderOrVacancySelectorActivity
import ru.wz.android.ordersLists.employer.history.adapter.EmployerHistoryAdapter
import ru.wz.android.ordersLists.employer.history.adapter.EmployerHistoryItem
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.ordersLists.base.OrdersListFragment

@AndroidEntryPoint(OrdersListFragment::class)
class EmployerHistoryFragment : Hilt_EmployerHistoryFragment<FragEmployerHistoryBinding>() {

    /**
     * Holds the runtime class's simple name and prefixes the verbose state logs.
     */
    val TAG: String = this::class.java.simpleName
    private val viewModel by viewModels<EmployerHistoryViewModel>()
    /**
     * Starts false, so until an Empty or State arrives, the create actions go straight to
     * CreateOrderStarter instead of the selector screen.
     */
    private var needToShowOrderOrVacancyDialog: Boolean = false
    /**
     * One listener is shared by every adapter built in updateViewState. A page requested here
     * comes back as a State whose isFirstPage is false and is appended.
     */
    private val endlessScrollListener = object : FlexibleAdapter.EndlessScrollListener {
        override fun onLoadMore(lastPosition: Int, currentPage: Int) {
            viewModel.loadMore()
        }

        override fun noMoreLoad(newItemsSize: Int) {}
    }

    public override fun getTitle(): String {
        return WZApplication.appContext.getString(R.string.orders_tab_employer_history)
    }

    public override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragEmployerHistoryBinding {
        return FragEmployerHistoryBinding.inflate(inflater, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swiping only asks the view model to refresh. The spinner is switched off again only when
        // an Empty or State arrives.
        binding.employerHistoryRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.employerHistoryRecycler.layoutManager = LinearLayoutManager(binding.employerHistoryRecycler.context)
        binding.employerHistoryRecycler.addItemDecoration(OrdersListDecoration())
        binding.employerHistoryRecycler.setHasFixedSize(true)

        binding.employerHistoryCreateOrderBtn.setOnClickListener { clickedCreateOrder() }
        binding.employerHistoryEmptyStub.buttonClickListener = { clickedCreateOrder() }

        viewModel.getViewState().observe(viewLifecycleOwner) { updateViewState(it) }
    }

    public override fun onResume() {
        super.onResume()
        // Reloading here means that coming back from OrderActivity or a create screen shows the
        // first page again.
        viewModel.refresh()
    }

    private fun updateViewState(viewState: EmployerHistoryViewState) {
        Log.v(TAG, "Update state: $viewState")
        // Loading turns on the spinner and leaves the list, stub and button as they were.
        if (viewState is EmployerHistoryViewState.Loading) {
            binding.employerHistoryRefreshLayout.isRefreshing = true
        } else if (viewState is EmployerHistoryViewState.Empty) {
            // Empty hides the list and the floating button and shows the stub, whose own button
            // also calls clickedCreateOrder. If the parent is an OrdersFragment, its app bar is
            // expanded.
            binding.employerHistoryRecycler.visibility = View.GONE
            binding.employerHistoryEmptyStub.visibility = View.VISIBLE
            binding.employerHistoryCreateOrderBtn.visibility = View.GONE
            binding.employerHistoryRefreshLayout.isRefreshing = false
            (parentFragment as? OrdersFragment)?.appBarLayout?.setExpanded(true, true)
            this.needToShowOrderOrVacancyDialog = viewState.needToShowOrderOrVacancyDialog
        } else if (viewState is EmployerHistoryViewState.State) {
            binding.employerHistoryRecycler.visibility = View.VISIBLE
            binding.employerHistoryEmptyStub.visibility = View.GONE
            binding.employerHistoryCreateOrderBtn.visibility = View.VISIBLE
            binding.employerHistoryRefreshLayout.isRefreshing = false

            val adapter: RecyclerView.Adapter<*>? = binding.employerHistoryRecycler.adapter
            // An existing adapter is reused only for a later page. A first page, or a missing
            // adapter, builds a new one, so a refresh that returns 30 orders after 60 were loaded
            // shows just those 30.
            if (!viewState.isFirstPage && adapter != null) {
                Log.v(TAG, "Add to list")
                (adapter as EmployerHistoryAdapter).onMoreLoaded(viewState.orders)
            } else {
                Log.v(TAG, "New list")
                val newAdapter = EmployerHistoryAdapter(viewState.orders)
                // The progress item sits at the end of the list while the next page loads.
                newAdapter.setEndlessScrollListener(endlessScrollListener, OrderLoadMoreProgressItem())
                // With a page size of 30, a loaded page holding fewer than 30 items tells the
                // adapter that nothing more is left to load.
                newAdapter.setEndlessPageSize(30)
                // Returning true marks the click as handled.
                newAdapter.addListener(
                    FlexibleAdapter.OnItemClickListener { _, position ->
                        onItemClicked(newAdapter.getItem(position))
                        true
                    }
                )

                binding.employerHistoryRecycler.adapter = newAdapter
            }
            // The flag follows every State, so it tracks the latest settings.
            this.needToShowOrderOrVacancyDialog = viewState.needToShowOrderOrVacancyDialog
        }
    }

    private fun onItemClicked(item: AbstractFlexibleItem<*>?) {
        // The load-more progress item and any other item type are ignored.
        val historyItem = item as? EmployerHistoryItem ?: return
        // Does nothing while the fragment has no activity.
        activity?.let { OrderActivity.start(it as Context, historyItem.order.id) }
    }

    internal fun clickedCreateOrder() {
        // The flag decides between the order-or-vacancy selector screen and starting order
        // creation directly.
        if (needToShowOrderOrVacancyDialog) {
            context?.startActivity(Intent(context, CreateOrderOrVacancySelectorActivity::class.java))
        } else {
            CreateOrderStarter(context).start()
        }
    }

    /**
     * Fixed label for this screen's analytics.
     */
    public override fun getAnalyticsLabel(): String = "client_history"

    /**
     * Moves the stub and the button opposite to the app bar offset: a shift of 50 sets
     * translationY to -50.
     */
    public override fun onAppbarOffsetChanged(shift: Float) {
        binding.employerHistoryEmptyStub.translationY = -shift
        binding.employerHistoryCreateOrderBtn.translationY = -shift
    }
}
