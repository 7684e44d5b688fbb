/*
 * Shows the transaction history as a paged list, switching between a progress view, an empty stub
 * and the list. Each resume asks the view model to reload. The observed state then shows progress
 * or the stub, rebuilds the recycler for a first page, or appends a later page to the current
 * adapter. A scroll listener requests the next page while the latest state reports more.
 */
package ru.wz.android.finances.feed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.finances.models.TransactionHistoryItem
import ru.wz.android.databinding.FragFinancesFeedBinding
import ru.wz.android.finances.feed.adapters.FeedAdapter
import ru.wz.android.finances.feed.adapters.ViewStartDividerDecoration
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.MoreThresholdScrollListener

@AndroidEntryPoint(BaseFragment::class)
class FinanceFeedFragment : Hilt_FinanceFeedFragment<INavigator>() {

    private val TAG = javaClass.simpleName


    private val LOAD_MORE_THRESHOLD = 3
    /**
     * Copied from each State so the long-lived scroll listener asks for more pages only while the
     * feed reports more.
     */
    private var hasMore = false

    private var _binding: FragFinancesFeedBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private val viewModel: FinancesFeedViewModel by viewModels()

    override fun getTitle(): String = WZApplication.appContext.getString(R.string.finances_history_title)

    override fun getAnalyticsLabel(): String = "finance_history"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v(TAG, "onViewCreated()")

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState: FinancesFeedViewState ->
            updateViewState(viewState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.v(TAG, "onResume")
        // Runs on every resume, so returning to the screen restarts the feed from page zero.
        viewModel.reload()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragFinancesFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Shows the given view and hides the other feed views
    private fun showExclusive(view: View) {
        listOf(
                binding.financesFeedRecycler,
                binding.financesFeedEmptyView.financesFeedEmpty,
                binding.financesFeedProgress)
                .forEach { v -> v.visibility = if (v == view) View.VISIBLE else View.GONE }
    }

    private fun updateViewState(viewState: FinancesFeedViewState) {
        when (viewState) {
            is FinancesFeedViewState.Loading -> showExclusive(binding.financesFeedProgress)
            is FinancesFeedViewState.State -> {
                hasMore = viewState.hasMore
                // The empty stub takes priority over a first page. Any other page is appended to
                // the current adapter, and the safe cast skips the append when no FeedAdapter is
                // set.
                if (viewState.isEmptyStubVisible) {
                    showExclusive(binding.financesFeedEmptyView.financesFeedEmpty)
                } else if (viewState.isFirstPage) {
                    showExclusive(binding.financesFeedRecycler)
                    initRecycler(viewState.transactions)
                } else {
                    (binding.financesFeedRecycler.adapter as? FeedAdapter)?.addAll(viewState.transactions)
                }
            }
        }
    }

    private fun initRecycler(items: List<TransactionHistoryItem>) {
        val layoutManager = LinearLayoutManager(activity)
        binding.financesFeedRecycler.apply {
            this.layoutManager = layoutManager
            // The check keeps repeated first pages on the same recycler from stacking another
            // divider each time.
            if (itemDecorationCount == 0) addItemDecoration(ViewStartDividerDecoration(activity, R.id.financesFeedAmount, R.drawable.simple_divider))
            this.adapter = FeedAdapter(items)
            // A reload's first page comes back here: the old listener holds the old layout manager.
            clearOnScrollListeners()
            // The callback reads hasMore when the scroll happens, not when the listener is
            // attached.
            addOnScrollListener(MoreThresholdScrollListener(layoutManager, LOAD_MORE_THRESHOLD) {
                if (hasMore) viewModel.loadMore()
            })
        }
    }
}
