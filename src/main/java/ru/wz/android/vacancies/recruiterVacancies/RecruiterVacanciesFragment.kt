/*
 * Shows a recruiter's own vacancies as a list grouped under status headers, driven by the view
 * state that RecruiterVacanciesViewModel publishes. Each state either shows a progress bar, an
 * empty view or the list. On the first non-empty list the adapter is built and wired to clicks,
 * long clicks and swipes; later lists are reloaded into the same adapter. Selection, swipe removal
 * and bulk deletion go through MultiDeletionHelper, which calls back into deleteVacancies and
 * toggles the empty view. The helper and binding exist only between onViewCreated and
 * onDestroyView.
 */
package ru.wz.android.vacancies.recruiterVacancies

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
import java.util.Collections
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.FragVacansiesRecruiterListBinding
import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.ordersLists.base.MultiDeletionHelper
import ru.wz.android.vacancies.recruiterVacancies.adapters.DefaultRecruiterVacanciesComparator
import ru.wz.android.vacancies.recruiterVacancies.adapters.RecruiterVacanciesDecoration
import ru.wz.android.vacancies.recruiterVacancies.adapters.RecruiterVacanciesListAdapter
import ru.wz.android.vacancies.recruiterVacancies.adapters.RecruiterVacancyItem
import ru.wz.android.vacancies.recruiterVacancies.adapters.views.RecruiterVacancyHeader
import ru.wz.android.vacancies.recruiterVacancies.interfaces.IRecruiterVacanciesNavigator

@AndroidEntryPoint(BaseFragment::class)
@Navigator(RecruiterVacanciesNavigator::class)
class RecruiterVacanciesFragment : Hilt_RecruiterVacanciesFragment<IRecruiterVacanciesNavigator>() {

    private val viewModel: RecruiterVacanciesViewModel by viewModels()
    private var _binding: FragVacansiesRecruiterListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must stay inside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Re-read from the recycler on each list update, so a new view gets a fresh adapter even if
     * this field still holds the old one.
     */
    private var adapter: RecruiterVacanciesListAdapter? = null

    override fun getTitle(): String?
        = WZApplication.getAppContext().resources.getString(R.string.vacancies_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragVacansiesRecruiterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not held while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper needs the recycler and refresh views, so it can only be built once the
        // binding exists.
        multiDeletionHelper = MultiDeletionHelper(
            this,
            binding.vacanciesRecruiterRecycler,
            binding.vacanciesRecruiterRefresh,
            R.plurals.vacancies_delete_draft_snack,
            { ids -> deleteVacancies(ids) },
            { empty -> if (empty) showEmptyView() else hideEmptyView() }
        )

        binding.vacanciesRecruiterRecycler.run {
            layoutManager = LinearLayoutManager(context).apply {
                isAutoMeasureEnabled = true
            }
            addItemDecoration(RecruiterVacanciesDecoration())
            setHasFixedSize(true)
            // Vacancy item views are not kept in the recycled view pool
            recycledViewPool.setMaxRecycledViews(R.layout.item_vacancy_recruiter, 0)
        }
        // The empty view and the floating create button lead to the same screen; only one of them
        // is visible at a time.
        binding.vacanciesRecruiterEmptyView.buttonClickListener = navigator::gotoCreateVacancy
        binding.vacanciesRecruiterBtnCreateVacancy.setOnClickListener { navigator.gotoCreateVacancy() }
        binding.vacanciesRecruiterRefresh.setOnRefreshListener { viewModel.reloadVacanciesList() }

        // The observer assumes the published state is never null.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it!!) }
    }

    private fun updateViewState(viewState: RecruiterVacanciesViewState) {
        when (viewState) {
            is RecruiterVacanciesViewState.State -> {
                // A State with null vacancies means loading, so the list area is swapped for the
                // progress bar.
                if (viewState.vacancies == null) showProgress()
                else {
                    hideProgress()
                    showVacancies(viewState.vacancies, viewState.vacancyCategories)
                }
            }
            is RecruiterVacanciesViewState.ShowEmptyList -> {
                hideProgress()
                showEmptyView()
            }
        }
    }

    private fun showVacancies(vacancies: List<RecruiterVacancyShort>?, vacancyCategories: List<VacancyCategory>) {
        // Null and empty differ here: an empty list shows the empty view, while null leaves the
        // screen unchanged, and neither scrolls.
        val shouldRefresh = if (vacancies.isNullOrEmpty()) {
            if (vacancies?.isEmpty() == true) {
                Log.v(TAG, "Show empty view")
                showEmptyView()
            }
            false
        } else {
            hideEmptyView()
            val items = createItems(vacancies, vacancyCategories)

            var shouldRefresh = true
            // The recycler holds the adapter for the current view; a null result means this view
            // has not had a list yet.
            adapter = binding.vacanciesRecruiterRecycler.adapter as RecruiterVacanciesListAdapter?
            if (adapter == null) {
                adapter = RecruiterVacanciesListAdapter(items.toMutableList()).apply {
                    // Swiped items are not removed at once by the adapter; removal is left to
                    // MultiDeletionHelper.
                    isPermanentDelete = false
                    addListener(FlexibleAdapter.OnItemClickListener { _, position ->
                        onVacancyClicked(position, vacancyCategories)
                        // Returning true marks the click as handled by this listener.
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
                }
                binding.vacanciesRecruiterRecycler.adapter = adapter
            } else {
                // Uses the item count before the reload: an old list of 0 or 1 items scrolls to
                // the top, while one of 5 keeps the user's position.
                shouldRefresh = adapter?.itemCount ?: 0 <= 1
                adapter?.reloadAll(items.toMutableList())
            }
            // Called after every list update so the selection state matches the new items.
            multiDeletionHelper.initializeActionMode()
            shouldRefresh
        }
        if (shouldRefresh) binding.vacanciesRecruiterRecycler.scrollToPosition(0)
    }

    private fun onVacancyClicked(position: Int, vacancyCategories: List<VacancyCategory>) {
        Log.v(TAG, "Vacancy $position clicked")
        val item = adapter?.getItem(position) as? RecruiterVacancyItem
        val vacancy = item?.vacancy
        // When a selection is in progress the helper consumes the click, and no navigation
        // happens.
        if (vacancy != null && !multiDeletionHelper.onItemClicked(position)) {
            val vacancyId = vacancy.id
            // The icon stays null when no category matches the vacancy's categoryId.
            val categoryIcon = vacancyCategories.find { it.id == vacancy.categoryId }?.icon
            navigator.goToVacancy(vacancyId, categoryIcon)
        }
    }

    /**
     * Built in onViewCreated for each new view, because it keeps the recycler and refresh views
     * it is given.
     */
    private lateinit var multiDeletionHelper: MultiDeletionHelper

    fun deleteVacancies(ids: List<Int>) {
        // Called by MultiDeletionHelper with the ids of the vacancies it removed.
        viewModel.deleteRecruiterVacancies(ids)
    }

    private fun createItems(vacanciesList: List<RecruiterVacancyShort>, vacancyCategories: List<VacancyCategory>): List<RecruiterVacancyItem> {
        // Sorts the list it was passed with the comparator, so items of one status end up next to
        // each other before headers are assigned.
        Collections.sort(vacanciesList, DefaultRecruiterVacanciesComparator())

        val list = ArrayList<RecruiterVacancyItem>(vacanciesList.size)
        // One header object per status, shared by all items with that status; statuses 1, 1, 2
        // give two headers.
        val headerMap = mutableMapOf<Int, RecruiterVacancyHeader>()
        for (vacancy in vacanciesList) {
            var header = headerMap[vacancy.status]
            if (header == null) {
                header = RecruiterVacancyHeader(vacancy.status)
                headerMap[vacancy.status] = header
            }
            list.add(RecruiterVacancyItem(header, vacancy, vacancyCategories))
        }
        return list
    }

    private fun showProgress() {
        binding.vacanciesRecruiterProgress.visibility = View.VISIBLE
        // The refresh layout wraps the list, so hiding it hides the list while loading.
        binding.vacanciesRecruiterRefresh.visibility = View.GONE
    }

    private fun hideProgress() {
        binding.vacanciesRecruiterProgress.visibility = View.GONE
        binding.vacanciesRecruiterRefresh.run {
            visibility = View.VISIBLE
            // Also ends a swipe-to-refresh spinner started by the refresh listener.
            isRefreshing = false
        }
    }

    private fun showEmptyView() {
        // The create button is hidden because the empty view offers its own create action.
        binding.vacanciesRecruiterBtnCreateVacancy.visibility = View.GONE
        binding.vacanciesRecruiterEmptyView.visibility = View.VISIBLE
        binding.vacanciesRecruiterListHolder.visibility = View.GONE
    }

    private fun hideEmptyView() {
        Log.v(TAG, "Hide empty view")
        binding.vacanciesRecruiterBtnCreateVacancy.visibility = View.VISIBLE
        binding.vacanciesRecruiterEmptyView.visibility = View.GONE
        binding.vacanciesRecruiterListHolder.visibility = View.VISIBLE
    }

    private val TAG = javaClass.simpleName

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newInstance() = RecruiterVacanciesFragment()
    }
}
