/*
 * Hosts the order lists in a ViewPager2 with tabs, rebuilt whenever the view model's set of pages
 * changes. The view model owns the selected list: page changes are reported to it, and after each
 * rebuild the pager moves back to it. The history badge is applied both when its state changes and
 * after each rebuild, because a rebuild recreates the tabs. navigateToList and switchToNextPage
 * only record or ignore a request while there is no view.
 */
package ru.wz.android.ordersLists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragOrdersBinding
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.ordersLists.employer.current.EmployerCurrentFragment
import ru.wz.android.ordersLists.employer.draft.EmployerDraftFragment
import ru.wz.android.ordersLists.employer.history.EmployerHistoryFragment
import ru.wz.android.ordersLists.worker.current.WorkerCurrentFragment
import ru.wz.android.ordersLists.worker.history.WorkerHistoryFragment
import ru.wz.android.ordersLists.worker.open.WorkerOpenFragment

/**
 * The "Orders" screen of the home screen: the order lists of the user's role as tabs over one app
 * bar. The lists read appBarLayout and tabLayout to follow the app bar's scrolling.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrdersFragment : Hilt_OrdersFragment<INavigator>() {

    companion object {
        private const val ARG_LIST = "requestedList"

        fun newInstance(navigateTo: OrdersListEnum?) = OrdersFragment().apply {
            // A null list leaves the argument out, so the view model starts with no requested
            // list.
            arguments = Bundle().apply { navigateTo?.let { putString(ARG_LIST, it.name) } }
        }
    }

    private val TAG = javaClass.simpleName

    private var _binding: FragOrdersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Code that may run outside that span uses
     * _binding instead.
     */
    private val binding get() = _binding!!

    val appBarLayout: AppBarLayout?
        get() = _binding?.appbar

    val tabLayout: TabLayout?
        get() = _binding?.ordersTabLayout

    /**
     * Created through an assisted factory passed in Hilt creation extras. The requested list is
     * read back from the arguments with valueOf when the view model is first created.
     */
    private val viewModel: OrdersViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrdersViewModel.Factory> { factory ->
                factory.create(arguments?.getString(ARG_LIST)?.let { OrdersListEnum.valueOf(it) })
            }
        }
    )

    /**
     * The lists currently in the pager, in tab order. Empty until the first pagesState value
     * arrives, and again after the view is destroyed.
     */
    private var pages: List<OrdersListEnum> = emptyList()
    private var tabMediator: TabLayoutMediator? = null

    override fun getTitle(): String = WZApplication.getAppContext().getString(R.string.orders_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getOrNull guards against a callback for a position the current pages no longer have.
        binding.ordersPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pages.getOrNull(position)?.let { viewModel.onListSelected(it) }
            }
        })

        viewModel.pagesState.observe(viewLifecycleOwner) { showPages(it) }
        viewModel.historyIndicatorState.observe(viewLifecycleOwner) { updateHistoryIndicator(it) }
    }

    override fun onDestroyView() {
        // The mediator holds the tab layout and the pager, so it is detached along with the view,
        // and pages is cleared. The new view's first pagesState value then counts as new and sets
        // an adapter again.
        tabMediator?.detach()
        tabMediator = null
        pages = emptyList()
        super.onDestroyView()
        _binding = null
    }

    private fun showPages(newPages: List<OrdersListEnum>) {
        // An equal list keeps the current adapter and fragments.
        if (newPages == pages) return
        pages = newPages

        tabMediator?.detach()
        binding.ordersPager.adapter = ListsAdapter(this, newPages)
        tabMediator = TabLayoutMediator(binding.ordersTabLayout, binding.ordersPager) { tab, position ->
            tab.setText(newPages[position].titleRes)
        }.also { it.attach() }

        // Moves without animation to the view model's list. A list that is not among the new pages
        // leaves the pager where it is.
        viewModel.selectedList?.let { showList(it, false) }
        // The new tabs carry no badges, so the current state is applied again.
        updateHistoryIndicator(viewModel.historyIndicatorState.value == true)
    }

    private fun showList(list: OrdersListEnum, smooth: Boolean) {
        val position = pages.indexOf(list)
        if (position >= 0) {
            binding.ordersPager.setCurrentItem(position, smooth)
        }
    }

    private fun updateHistoryIndicator(isVisible: Boolean) {
        // For the employer's tabs indexOf gives -1, getTabAt returns null, and nothing is done.
        val position = pages.indexOf(OrdersListEnum.WorkerHistory)
        val tab = _binding?.ordersTabLayout?.getTabAt(position) ?: return
        if (isVisible) tab.orCreateBadge else tab.removeBadge()
    }

    /**
     * Shows the given list; a list of the other role is shown once the tabs are of that role.
     */
    fun navigateToList(list: OrdersListEnum) {
        viewModel.navigateTo(list)
        // With no view only the view model is told, and showPages moves to the list once a view
        // and pages exist. A list missing from the current pages leaves the pager where it is.
        if (_binding != null) showList(list, true)
    }

    /**
     * Shows the next tab, the first after the last.
     */
    fun switchToNextPage() {
        val pager = _binding?.ordersPager ?: return
        if (pages.isEmpty()) return
        // For example, with 3 tabs, (2 + 1) % 3 takes position 2 back to 0, the first tab.
        pager.setCurrentItem((pager.currentItem + 1) % pages.size, true)
    }

    fun switchToWorkerNewPage() {
        navigateToList(OrdersListEnum.WorkerOpen)
    }

    private class ListsAdapter(fragment: Fragment, private val lists: List<OrdersListEnum>) :
        FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = lists.size

        override fun createFragment(position: Int): Fragment = when (lists[position]) {
            OrdersListEnum.WorkerOpen -> WorkerOpenFragment()
            OrdersListEnum.WorkerCurrent -> WorkerCurrentFragment()
            OrdersListEnum.WorkerHistory -> WorkerHistoryFragment()
            OrdersListEnum.EmployerCurrent -> EmployerCurrentFragment()
            OrdersListEnum.EmployerDraft -> EmployerDraftFragment()
            OrdersListEnum.EmployerHistory -> EmployerHistoryFragment()
        }
    }
}
