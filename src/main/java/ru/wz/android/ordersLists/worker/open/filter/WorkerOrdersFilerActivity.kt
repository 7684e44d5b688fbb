/*
 * Edits a worker's open-orders filter: sort order, categories, minimum price, stop words and key
 * words. The view model pushes states through viewState, where Loading shows a progress indicator
 * in place of the form and State fills every control from the stored filter and its limits. The
 * accept FAB and the check menu item share the buttonsEnabled flag, which changes when loading
 * ends and when the category selection turns empty or non-empty. Accepting builds a new
 * OrdersFilter from the controls and passes it to the view model, and finishState then closes the
 * screen.
 */
package ru.wz.android.ordersLists.worker.open.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import ru.wz.android.R
import ru.wz.android.databinding.ActWorkerOrdersFilterBinding
import ru.wz.android.models.WorkerOpenOrdersListSortCode
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.data.session.models.OrdersFilter

@Navigator(BaseRequestControlNavigator::class)
class WorkerOrdersFilerActivity : BaseActivity<INavigator>() {
    override fun getBindingToolbar(): Toolbar = binding.ordersFilterToolbar.toolbar

    private val TAG = javaClass.simpleName

    private var menuItem: MenuItem? = null

    private val viewModel: WorkerOrdersFilterViewModel by viewModels()

    private lateinit var binding: ActWorkerOrdersFilterBinding

    /**
     * Kept in a field because the menu is rebuilt through invalidateOptionsMenu and reads it back
     * in onCreateOptionsMenu; starting false keeps the check item disabled until data has loaded.
     */
    private var buttonsEnabled = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WorkerOrdersFilerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWorkerOrdersFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ordersFilterAcceptFAB.setOnClickListener { onAcceptClicked() }
        binding.ordersFilterDefaultButton.setOnClickListener { useDefault() }
        // An empty category selection hides the FAB and disables the check item, and any non-empty
        // selection brings both back.
        binding.ordersFilterSelectorView.setFilterSelectorListener{ list -> this.updateButtons(list.isNotEmpty()) }

        viewModel.viewState.observe(this) { viewState -> updateViewState(viewState) }
        // The value is a string resource id, and null closes the screen without a toast.
        viewModel.finishState.observe(this) { text -> finishWithToast(text) }
    }

    override fun onPause() {
        super.onPause()
        hideVirtualKeyboard()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.add(R.string.order_worker_filter_name)
        menuItem?.setIcon(R.drawable.ic_nav_check)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The menu can be built after updateButtons has run, so the stored flag is applied here to
        // keep the item in step with the FAB.
        menuItem?.isEnabled = buttonsEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the check item triggers accept. The super call still runs for every
        // item.
        if (item == menuItem) onAcceptClicked()
        return super.onOptionsItemSelected(item)
    }

    private fun updateViewState(viewState: WorkerOrdersFilterViewState) {
        Log.v(TAG, "Update state: $viewState")
        if (viewState == WorkerOrdersFilterViewState.Loading) showProgress()
        else if (viewState is WorkerOrdersFilterViewState.State) {
            hideProgress()

            // The stored sort code is mapped to the id of its radio button.
            binding.ordersFilterSortRadioGroup.check(WorkerOpenOrdersListSortCode.getBySortCode(viewState.filter.sortType).buttonId)
            binding.ordersFilterSelectorView.setCategories(viewState.categories)
            binding.ordersFilterSelectorView.setSelectedCategoriesIds(viewState.filter.categories)
            // The number is written as text, so a minCost of 0 shows as "0" rather than an empty
            // field.
            binding.ordersFilterMinPriceET.setText(viewState.filter.minCost.toString())

            binding.ordersFilterStopWords.setLimits(viewState.validSymbols, viewState.maxWordLength, viewState.maxWordCount)
            binding.ordersFilterStopWords.setTags(viewState.filter.stopWords)
            // Attached after setTags on every State, and each change is forwarded to the view
            // model straight away.
            binding.ordersFilterStopWords.setTagsChangedListener { viewModel.updateStopWords(it) }

            binding.ordersFilterKeyWords.setLimits(viewState.validSymbols, viewState.maxWordLength, viewState.maxWordCount)
            binding.ordersFilterKeyWords.setTags(viewState.filter.keyWords)
            binding.ordersFilterKeyWords.setTagsChangedListener { viewModel.updateKeyWords(it) }

            if (viewState.showHideReviewsButton) {
                binding.ordersFilterHideReviewsTV.visibility = View.VISIBLE
                binding.ordersFilterHideReviewsTV.setOnClickListener { viewModel.onHideReviewsClicked() }
            } else {
                binding.ordersFilterHideReviewsTV.visibility = View.GONE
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

        // This enables both buttons whatever the selection holds, and the selector listener may
        // turn them off again later.
        updateButtons(true)
    }

    private fun updateButtons(enabled: Boolean) {
        buttonsEnabled = enabled
        binding.ordersFilterAcceptFAB.visibility = if (enabled) View.VISIBLE else View.GONE
        // invalidateOptionsMenu makes onCreateOptionsMenu run again with the new flag; before the
        // menu exists there is nothing to refresh.
        if (menuItem != null) invalidateOptionsMenu()
    }

    private fun onAcceptClicked() {
        val filter = OrdersFilter()
        filter.categories = binding.ordersFilterSelectorView.selectedIds
        // Empty or non-numeric input falls back to 0, so "" gives 0 and "150" gives 150.
        filter.minCost = binding.ordersFilterMinPriceET.text.toString().toIntOrNull() ?: 0
        // The word still being typed counts as a tag too
        filter.stopWords = binding.ordersFilterStopWords.tags.plus(binding.ordersFilterStopWords.editingTag?.let { listOf(it) } ?: emptyList())
        // With tags [a, b] and "c" still being typed, the result is [a, b, c]; a null editing tag
        // adds nothing.
        filter.keyWords = binding.ordersFilterKeyWords.tags.plus(binding.ordersFilterKeyWords.editingTag?.let { listOf(it) } ?: emptyList())

        val sortButtonId = binding.ordersFilterSortRadioGroup.checkedRadioButtonId
        // The checked button id is mapped back to the sort code that is stored in the filter.
        filter.sortType = WorkerOpenOrdersListSortCode.getByButtonId(sortButtonId).statusCode

        viewModel.updateFilter(filter)
    }

    /**
     * Only the controls are reset here, and nothing reaches the view model until accept is
     * pressed.
     */
    private fun useDefault() {
        binding.ordersFilterSortRadioGroup.check(R.id.ordersFilterSortNewTopRB)
        binding.ordersFilterMinPriceET.setText("")
        binding.ordersFilterSelectorView.setSelectAll()
        binding.ordersFilterStopWords.tags = emptyList()
        binding.ordersFilterKeyWords.tags = emptyList()
    }

    private fun finishWithToast(text: Int?) {
        // A toast is shown only when a resource id is given, and the screen finishes in either
        // case.
        text?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show() }
        finish()
    }

    override fun initToolbar() {
        super.initToolbar()
        // The up arrow is replaced by a cancel icon.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        setTitle(R.string.vacancies_filter_title)
    }
}
