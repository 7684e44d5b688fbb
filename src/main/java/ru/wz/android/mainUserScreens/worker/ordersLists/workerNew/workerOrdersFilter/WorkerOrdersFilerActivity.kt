/*
 * Lets a worker edit the open-orders filter: a category selection, a minimum price and a sort
 * order. The activity observes WorkerOrdersFilterViewState from its view model, showing a progress
 * bar until loading ends and then filling the views. Accepting, through the FAB or the toolbar
 * check item, reads the views back, passes the filter and the sort code to the view model, and
 * finishes. buttonsEnabled is shared state between updateButtons and onCreateOptionsMenu, so the
 * check item matches the FAB after each menu rebuild.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import ru.wz.android.R
import ru.wz.android.databinding.ToolbarBinding
import ru.wz.android.models.WorkerOpenOrdersListSortCode
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.views.CategoriesFilter.CategoriesFilterSelectorView
import ru.wz.android.views.TooltipFloatingActionButton

/**
 * работник : фильтр заказов
 */
@Navigator(BaseRequestControlNavigator::class)
class WorkerOrdersFilerActivity : BaseActivity<INavigator>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WorkerOrdersFilerActivity::class.java))
        }
    }

    fun getLayoutResId(): Int = R.layout.act_worker_orders_filter

    override fun getBindingToolbar(): Toolbar =
        ToolbarBinding.bind(findViewById<View>(R.id.ordersFilterToolbar)).toolbar

    val viewModel by viewModels<WorkerOrdersFilterViewModel>()

    /**
     * Stays null until the options menu is first created; onOptionsItemSelected compares against
     * this instance.
     */
    var menuItem: MenuItem? = null
    /**
     * Kept in a field because invalidateOptionsMenu rebuilds the item, and onCreateOptionsMenu
     * must restore its enabled state from here.
     */
    var buttonsEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(getLayoutResId(), null))

        findViewById<TooltipFloatingActionButton>(R.id.ordersFilterAcceptFAB)
            .setOnClickListener {
                onAcceptClicked()
            }
        findViewById<Button>(R.id.ordersFilterDefaultButton)
            .setOnClickListener {
                useDefault()
            }
        findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView)
            .setFilterSelectorListener {
                // Accepting is offered only while the selector reports a non-empty selection, so
                // an empty category set cannot be submitted.
                updateButtons(it.isNotEmpty())
            }
        viewModel.viewState.observe(this) {
            updateViewState(it)
        }
    }

    override fun onPause() {
        super.onPause()
        hideVirtualKeyboard()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.add(R.string.order_worker_filter_name)
        menuItem?.setIcon(R.drawable.ic_nav_check)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem?.isEnabled = buttonsEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class still receives every item, including home, after the check item is
        // handled.
        if (item == menuItem) {
            onAcceptClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateViewState(viewState: WorkerOrdersFilterViewState) {
        findViewById<RadioGroup>(R.id.ordersFilterSortRadioGroup)
            .check(WorkerOpenOrdersListSortCode.getBySortCode(viewState.sortMethod).buttonId)
        // While the filter or the categories are still null, the editable views are hidden and
        // accepting is disabled, so no half-loaded filter can be saved.
        if (viewState.isLoading) {
            findViewById<ProgressBar>(R.id.ordersFilterProgress).visibility = View.VISIBLE
            findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ordersFilterAdditionalLayout).visibility = View.GONE
            updateButtons(false)
        } else {
            findViewById<ProgressBar>(R.id.ordersFilterProgress).visibility = View.GONE
            findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ordersFilterAdditionalLayout).visibility = View.VISIBLE
            updateButtons(true)
            findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView)
                .setCategories(viewState.categories)
            findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView)
                .setSelectedCategoriesIds(viewState.filter!!.categories)
            findViewById<EditText>(R.id.ordersFilterMinPriceET).setText(
                viewState.filter.minCost.toString()
            )
        }
    }

    private fun updateButtons(show: Boolean) {
        buttonsEnabled = show
        findViewById<TooltipFloatingActionButton>(R.id.ordersFilterAcceptFAB).visibility =
            if (show) View.VISIBLE else View.GONE
        // Before the menu exists there is nothing to refresh, and onCreateOptionsMenu will read
        // buttonsEnabled later.
        if (menuItem != null) {
            invalidateOptionsMenu()
        }
    }

    private fun onAcceptClicked() {
        val filter = OrdersFilter()
        val ids = findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView).getSelectedIds()
        filter.categories = ids
        // Text that is empty, not a number or too large for Int becomes 0. For example, "1500"
        // gives 1500, while "" or "99999999999" gives 0.
        filter.minCost = findViewById<EditText>(R.id.ordersFilterMinPriceET)
            .text.toString().toIntOrNull() ?: 0
        viewModel.updateFilter(filter)
        // The filter built above keeps the default sort type from OrdersFilter(). The chosen sort
        // reaches storage only through this separate call, which copies the filter currently held
        // by the session repository.
        val sortMethod = WorkerOpenOrdersListSortCode
            .getByButtonId(findViewById<RadioGroup>(R.id.ordersFilterSortRadioGroup).checkedRadioButtonId).statusCode
        viewModel.updateSortMethod(sortMethod)
        // The activity closes at once and does not wait for the repository to store the changes.
        finish()
    }

    /**
     * Only the views are reset here; nothing is stored until the user accepts.
     */
    private fun useDefault() {
        findViewById<RadioGroup>(R.id.ordersFilterSortRadioGroup).check(R.id.ordersFilterSortNewTopRB)
        findViewById<EditText>(R.id.ordersFilterMinPriceET).setText("")
        findViewById<CategoriesFilterSelectorView>(R.id.ordersFilterSelectorView).setSelectAll()
    }

    override fun initToolbar() {
        super.initToolbar()
        // The up arrow is replaced by a cancel icon, so leaving this way drops the edits.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        setTitle(R.string.vacancies_filter_title)
    }
}
