/*
 * Shows the applicant's vacancy list and keeps it in step with a view model. The view model
 * publishes view states, and updateViewState routes each one to the swipe-refresh indicator, the
 * empty view, or showVacancies, which creates or updates the list adapter. The fragment asks the
 * view model to reload on resume and on swipe-to-refresh, and to load more when the user scrolls
 * down near the end. A card click opens the vacancy through the navigator and skips the next
 * resume reload, so coming back from the detail screen keeps the list as it was.
 */
package ru.wz.android.vacancies.applicantVacancies

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.app.WZApplication
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.FragVacansiesApplicantListBinding
import ru.wz.android.home.newsAndVacancySubscription.NewsAndVacanciesSubscriptionDialog
import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.vacancies.applicantVacancies.adapters.ApplicantVacanciesListAdapter
import ru.wz.android.chat.adapters.SpacingItemDecoration
import ru.wz.android.vacancies.applicantVacancies.interfaces.IApplicantVacanciesNavigator
import ru.wz.android.vacancies.applicantVacancies.views.ApplicantVacancyCardView

@AndroidEntryPoint(BaseFragment::class)
@Navigator(ApplicantVacanciesNavigator::class)
class ApplicantVacanciesFragment : Hilt_ApplicantVacanciesFragment<IApplicantVacanciesNavigator>() {
    private var _binding: FragVacansiesApplicantListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private val TAG: String = javaClass.simpleName
    /**
     * One-shot skip flag: a card click clears it, and the following onResume restores it without
     * reloading.
     */
    private var isReloadAfterResumeNeeded = true
    private val viewModel: ApplicantVacanciesViewModel by viewModels()
    /**
     * Set by any Loading state and consumed by the next showVacancies call: true means the
     * incoming list replaces the adapter contents, false means it is appended as a further page.
     */
    private var isReloadListNeeded = false
    private var wasVisible = false

    /**
     * Assumes every clicked view is an ApplicantVacancyCardView; a card whose vacancy is null does
     * nothing on click.
     */
    private val onClickListener = View.OnClickListener { view: View ->
        val card = view as ApplicantVacancyCardView
        val vacancy = card.vacancy

        if (vacancy != null) {
            val vacancyId = vacancy.getId()

            isReloadAfterResumeNeeded = false

            navigator.goToVacancy(vacancyId, card.category?.icon)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragVacansiesApplicantListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTitle(): String {
        return WZApplication.getAppContext().resources.getString(R.string.vacancies_title)
    }

    override fun onResume() {
        super.onResume()
        // The first resume always reloads, because the flag starts true; after a card click
        // exactly one resume is skipped.
        if (isReloadAfterResumeNeeded) {
            viewModel.reloadVacanciesList()
        } else {
            isReloadAfterResumeNeeded = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        val linearLayout = LinearLayoutManager(activity)
        linearLayout.isAutoMeasureEnabled = true

        binding.applicantVacanciesRecycler.setHasFixedSize(true)
        binding.applicantVacanciesRecycler.layoutManager = linearLayout
        binding.applicantVacanciesRecycler.addItemDecoration(SpacingItemDecoration())

        // Keeps no spare views of view type 0 in the pool, so such rows are inflated anew instead
        // of reused.
        binding.applicantVacanciesRecycler.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.applicantVacanciesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)

                // Check scroll down
                if (dy >= 0) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = linearLayout.itemCount
                    val firstVisibleItem = linearLayout.findFirstVisibleItemPosition()

                    // The number of items below the visible window is compared with the threshold.
                    // Example: total 20, visible 5, first visible 12 gives 15 <= 15, so more are
                    // requested; with first visible 11 it gives 15 <= 14, so nothing is requested.
                    // This can fire on every scroll event while the condition holds.
                    if (totalItemCount - visibleItemCount <= firstVisibleItem + LOAD_MORE_THRESHOLD) {
                        viewModel.loadMoreVacancies()
                    }
                }
            }
        })
        initSwipeRefresh()

        binding.applicantVacanciesEmptyView
            .buttonClickListener = navigator::openVacanciesFilter

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so the binding
        // is non-null whenever updateViewState runs.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            updateViewState(viewState)
        }

        viewModel.subscriptionDialogViewState.observe(viewLifecycleOwner) { pageSettings ->
            NewsAndVacanciesSubscriptionDialog.showIfNeeded(
                childFragmentManager,
                UserRoleEnum.WORKER,
                12,
                pageSettings
            )
        }
    }

    private fun updateViewState(viewState: ApplicantVacanciesViewState) {
        when (viewState) {
            is ApplicantVacanciesViewState.State -> {
                hideProgress()
                onLoadingStop()
                showVacancies(viewState.vacancies, viewState.vacancyCategories)
            }
            is ApplicantVacanciesViewState.Loading -> {
                onLoadingStart()
                // The loading state only turns on the refresh spinner; the list itself changes
                // when the next State arrives.
                isReloadListNeeded = true

            }
            is ApplicantVacanciesViewState.ShowEmptyList -> {
                hideProgress()
                showEmptyView()
            }
        }
    }

    private fun initSwipeRefresh() {
        binding.applicantVacanciesRefreshLayout
            .setOnRefreshListener { this.viewModel.reloadVacanciesList() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val filterMenuItem = menu.add(0, FILTER_MENU_ITEM_ID, 0, R.string.vacancies_filter_title)
        filterMenuItem.setIcon(R.drawable.ic_filters)
        filterMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            FILTER_MENU_ITEM_ID -> {
                navigator.openVacanciesFilter()
                return true;
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onLoadingStop() {
        binding.applicantVacanciesRefreshLayout.isRefreshing = false
    }

    override fun onLoadingStart() {
        binding.applicantVacanciesRefreshLayout.isRefreshing = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        wasVisible = isVisibleToUser
    }

    fun showVacancies(
        vacancies: List<ApplicantVacancyShort>?,
        vacancyCategories: List<VacancyCategory>
    ) {
        // A null list and an empty list are treated the same way: the empty view is shown and the
        // adapter is left as it is.
        if (vacancies != null && !vacancies.isEmpty()) {
            hideEmptyView()
            Log.v(TAG, "Hide empty view")

            var adapter = binding.applicantVacanciesRecycler
                .adapter as ApplicantVacanciesListAdapter?

            if (adapter == null) {
                // The adapter gets a mutable copy of the first page, so later reloadAll and addAll
                // calls do not write into the view model's list.
                adapter = ApplicantVacanciesListAdapter(
                    vacancies.toMutableList(),
                    vacancyCategories,
                    onClickListener
                )

                binding.applicantVacanciesRecycler.adapter = adapter

            } else {
                if (isReloadListNeeded) {
                    isReloadListNeeded = false
                    adapter.reloadAll(vacancies)

                } else {
                    adapter.addAll(vacancies)
                }

                // With more than one item the current scroll position is kept. Only a newly
                // created adapter, or one left with zero or one item, is scrolled to the top.
                if (adapter.itemCount > 1) {
                    return
                }
            }

            binding.applicantVacanciesRecycler.scrollToPosition(0)
        } else {
            Log.v(TAG, "Show empty view")
            showEmptyView()
        }
    }

    /**
     * The progress view and the refresh layout are toggled as a pair, so only one of them is
     * visible at a time.
     */
    fun showProgress() {
        binding.applicantVacanciesProgress.visibility = View.VISIBLE
        binding.applicantVacanciesRefreshLayout.visibility = View.GONE
    }

    fun hideProgress() {
        binding.applicantVacanciesProgress.visibility = View.GONE
        binding.applicantVacanciesRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * The empty view and the recycler replace each other; hideEmptyView reverses exactly these two
     * changes.
     */
    fun showEmptyView() {
        binding.applicantVacanciesRecycler.visibility = View.GONE
        binding.applicantVacanciesEmptyView.visibility = View.VISIBLE
    }

    fun hideEmptyView() {
        binding.applicantVacanciesEmptyView.visibility = View.GONE
        binding.applicantVacanciesRecycler.visibility = View.VISIBLE
    }

    companion object {
        private const val FILTER_MENU_ITEM_ID = 1

        private const val LOAD_MORE_THRESHOLD = 3

        /**
         * Each call posts a view analytics event before building the fragment, so creating the
         * fragment counts as a view even if it is never shown. The argument bundle is empty.
         */
        fun newInstance(): ApplicantVacanciesFragment {
            AnalyticBus.post(
                SimpleAnalyticsEvent(
                    "vacancies",
                    "view_all_vacancies"
                )
            )
            val args = Bundle()

            val fragment = ApplicantVacanciesFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
