/*
 * Provides the screen where a worker edits the filter for their open orders list, with
 * WorkerOrdersFilterViewModel holding the state behind it. The view model's viewState drives the
 * screen: Loading shows a spinner, and State fills the widgets and sets their listeners. Sorting,
 * minimum price, stop words and key words go back to the view model as they change. The category
 * selector only shows or hides the accept controls. Accepting from the floating button or the
 * toolbar check builds a whole OrdersFilter from the widgets, and the activity closes when
 * finishState emits. buttonsEnabled ties updateButtons to onCreateOptionsMenu, which reads it each
 * time invalidateOptionsMenu rebuilds the menu.
 */
package ru.wz.android.ordersLists.worker.open.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.databinding.ActWorkerOrdersFilterBinding
import ru.wz.android.models.WorkerOpenOrdersListSortCode
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byClass.updateText
import ru.wz.android.mvp.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
@Navigator(BaseRequestControlNavigator::class)
class WorkerOrdersFilterActivity : Hilt_WorkerOrdersFilterActivity<INavigator>() {


    private lateinit var binding: ActWorkerOrdersFilterBinding
    private val TAG = javaClass.simpleName
    /**
     * Starts false, so the toolbar check is disabled until a State arrives or a category is
     * selected.
     */
    private var buttonsEnabled = false

    private val viewModel: WorkerOrdersFilterViewModel by viewModels()
    /**
     * Stays null until the menu is first created, so updateButtons skips invalidating the menu
     * before then.
     */
    private var menuItem: MenuItem? = null
    override fun getBindingToolbar(): Toolbar = binding.ordersFilterToolbar.toolbar


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWorkerOrdersFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.ordersFilterAcceptFAB.setOnClickListener { onAcceptClicked() }
        binding.ordersFilterDefaultButton.setOnClickListener { viewModel.resetToDefaults() }

        // The accept controls are shown only while at least one category is selected. A null id
        // list would throw at ids!!.
        binding.ordersFilterSelectorView.setFilterSelectorListener { ids ->
            updateButtons(
                ids!!.isNotEmpty()
            )
        }

        // Calling check() in updateViewState can also fire this listener, which sends the restored
        // sort code back to the view model.
        binding.ordersFilterSortRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            viewModel.updateSorting(
                WorkerOpenOrdersListSortCode.getByButtonId(checkedId).statusCode
            )
        }

        binding.ordersFilterMinPriceET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty, non-numeric or out-of-range text becomes 0. For example "" gives 0 and
                // "150" gives 150.
                viewModel.updateMinPrice(s.toString().toIntOrNull() ?: 0)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        viewModel.viewState.observe(this) { viewState: WorkerOrdersFilterViewState ->
            updateViewState(viewState)
        }


        // A null message resource closes the screen without a toast.
        viewModel.finishState.observe(this) { intRes: Int? -> finishWithToast(intRes) }


    }

    override fun onPause() {
        super.onPause()
        hideVirtualKeyboard()
    }


    override fun initToolbar() {
        super.initToolbar()
        // Throws IllegalStateException when there is no action bar, so the !! calls below cannot
        // fail.
        checkNotNull(supportActionBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        setTitle(R.string.vacancies_filter_title)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item keeps only a title and icon and has no id, so onOptionsItemSelected matches it
        // by reference.
        menuItem = menu.add(R.string.order_worker_filter_name)
        menuItem?.setIcon(R.drawable.ic_nav_check)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The menu is rebuilt on each invalidateOptionsMenu, so this line applies the latest
        // buttonsEnabled value.
        menuItem?.setEnabled(buttonsEnabled)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the accept item triggers accept. The call still reaches the superclass
        // afterwards.
        if (item == menuItem) {
            onAcceptClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateViewState(viewState: WorkerOrdersFilterViewState) {
        Log.v(TAG, "Update state: $viewState")
        when (viewState) {
            WorkerOrdersFilterViewState.Loading -> {
                showProgress()
            }

            is WorkerOrdersFilterViewState.State -> {
                Log.v(TAG, "Update sorting: " + viewState.filter.sortType)

                hideProgress()
                // Each State restores every widget from the filter, including sorting, categories,
                // price and both tag lists.
                binding.ordersFilterSortRadioGroup.check(
                    WorkerOpenOrdersListSortCode.getBySortCode(viewState.filter.sortType)
                        .buttonId
                )
                binding.ordersFilterSelectorView.setCategories(viewState.categories)
                binding.ordersFilterSelectorView.setSelectedCategoriesIds(viewState.filter.categories)
                binding.ordersFilterMinPriceET.updateText(viewState.filter.minCost.toString())

                binding.ordersFilterStopWords.setLimits(
                    viewState.validSymbols,
                    viewState.maxWordLength,
                    viewState.maxWordCount
                )
                binding.ordersFilterStopWords.setTags(viewState.filter.stopWords)
                // The listener is set again on every State emission. Each tag change is sent to
                // the view model straight away.
                binding.ordersFilterStopWords.setTagsChangedListener { stopWords ->
                    viewModel.updateStopWords(
                        stopWords
                    )
                }

                binding.ordersFilterKeyWords.setLimits(
                    viewState.validSymbols,
                    viewState.maxWordLength,
                    viewState.maxWordCount
                )
                binding.ordersFilterKeyWords.setTags(viewState.filter.keyWords)
                binding.ordersFilterKeyWords.setTagsChangedListener { keyWords ->
                    viewModel.updateKeyWords(
                        keyWords
                    )
                }

                // The hide-reviews entry appears only when the state asks for it, and its click
                // goes to the view model.
                if (viewState.showHideReviewsButton) {
                    binding.ordersFilterHideReviewsTV.visibility = View.VISIBLE
                    binding.ordersFilterHideReviewsTV.setOnClickListener {
                        viewModel.onHideReviewsClicked()
                    }
                } else {
                    binding.ordersFilterHideReviewsTV.visibility = View.GONE
                }
            }
        }
    }

    private fun showProgress() {
        binding.ordersFilterProgress.visibility = View.VISIBLE
        binding.ordersFilterMainLayout.visibility = View.GONE
        updateButtons(false)
    }

    private fun hideProgress() {
        binding.ordersFilterProgress.visibility = View.GONE
        binding.ordersFilterMainLayout.visibility = View.VISIBLE
        // This enables the accept controls even when no category is selected, until the selector
        // listener next reports.
        updateButtons(true)
    }

    private fun updateButtons(enabled: Boolean) {
        buttonsEnabled = enabled
        binding.ordersFilterAcceptFAB.visibility =
            if (enabled) View.VISIBLE else View.GONE
        if (menuItem != null) {
            // Asks the system to call onCreateOptionsMenu again, which adds a fresh item with the
            // new enabled state.
            invalidateOptionsMenu()
        }
    }

    private fun onAcceptClicked() {
        // Builds the filter from what the widgets show now, not from the view model's stored
        // state.
        viewModel.updateFilter(
            OrdersFilter().apply {
                categories = binding.ordersFilterSelectorView.selectedIds
                // Parsed the same way as the text watcher, so "" or "abc" gives 0.
                minCost = binding.ordersFilterMinPriceET.text.toString().toIntOrNull() ?: 0
                // A tag still being typed is included as well
                stopWords = binding.ordersFilterStopWords.tags + binding.ordersFilterStopWords.editingTag.let { listOfNotNull(it) }
                keyWords = binding.ordersFilterKeyWords.tags + binding.ordersFilterKeyWords.editingTag.let { listOfNotNull(it) }
                // Reads the checked radio button, so the sort matches what is on screen at accept
                // time.
                sortType = WorkerOpenOrdersListSortCode
                    .getByButtonId(binding.ordersFilterSortRadioGroup.checkedRadioButtonId)
                    .statusCode
            }
        )
    }


    /**
     * The toast is made with the application context and stays visible after finish() closes the
     * activity.
     */
    private fun finishWithToast(res: Int?) {
        if (res != null) {
            Toast.makeText(applicationContext, res, Toast.LENGTH_LONG).show()
        }
        finish()
    }

    companion object {
        /**
         * Starts the activity with a plain intent and no extras, so the filter comes only from the
         * view model.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WorkerOrdersFilterActivity::class.java))
        }
    }
}
