/*
 * Screen where the user picks which vacancy categories to filter by. It draws the category list
 * and its initial selection from the view model's viewState, and sends every selection change back
 * through saveSelectedIds. The view model answers on viewStateAcceptButtons, which shows or hides
 * the accept button and enables or disables the toolbar check item to match. Confirming, through
 * the button or the check item, closes the screen and stores the selected ids with saveFilter.
 */
package ru.wz.android.vacancies.vacanciesFilter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import dagger.hilt.android.AndroidEntryPoint

import ru.wz.android.R
import ru.wz.android.databinding.ActVacanciesFilterBinding
import ru.wz.android.models.interfaces.ICategorySimple
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.vacancies.vacanciesFilter.interfaces.IVacanciesFilterNavigator

@AndroidEntryPoint(BaseActivity::class)
@Navigator(VacanciesFilterNavigator::class)
class VacanciesFilterActivity : Hilt_VacanciesFilterActivity<IVacanciesFilterNavigator>() {

    companion object {
        private const val TAG = "VacanciesFilterActivity"
        /**
         * Needs no extras, because the view model rebuilds its selection from saved state or
         * preferences.
         */
        fun start(context: Context) {
            val intent = Intent(context, VacanciesFilterActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActVacanciesFilterBinding
    /**
     * Stays null until the options menu is built, so every use of it is null-checked.
     */
    var menuItem :MenuItem? =null

    private val viewModel by viewModels<VacanciesFilterViewModel>()

    override fun getBindingToolbar(): Toolbar
        = binding.vacanciesFilterToolbar.toolbar

    override fun initToolbar() {
        super.initToolbar()
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        this.setTitle(R.string.vacancies_filter_title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.add(R.string.vacancies_filter_agreement_button)
        menuItem?.setIcon(R.drawable.ic_nav_check)
        menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The menu can be created after updateButtons has already run, so its enabled state is
        // copied from the button's current visibility.
        menuItem?.isEnabled = binding.vacanciesFilterAcceptBtn.visibility == View.VISIBLE
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The check item replays the accept button's click, so both paths share the same
        // close-and-save code.
        if (menuItem != null && item.itemId == menuItem!!.itemId) {
            binding.vacanciesFilterAcceptBtn.callOnClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActVacanciesFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.viewState.observe(this) { applicantVacanciesFilter ->
            updateCategories(applicantVacanciesFilter.list,applicantVacanciesFilter.listSelected)
        }
        binding.vacanciesFilterAcceptBtn.setOnClickListener {
            // The screen is closed first, then the selection is read from the selector view and
            // passed to the view model to store.
            this.onBackPressed()
            val selectedIds = binding.vacanciesFilterSelectorView.selectedIds
            viewModel.saveFilter(selectedIds)
        }
        // Every selection change goes into saved state, which also decides whether accepting is
        // allowed.
        binding.vacanciesFilterSelectorView.setFilterSelectorListener { ids->
            viewModel.saveSelectedIds(ids!!)
        }
        viewModel.viewStateAcceptButtons.observe(this){
            updateButtons(it)
        }
    }

    fun updateCategories(categories: List<ICategorySimple>?,filter : IntArray?) {
        binding.vacanciesFilterSelectorView.setCategories(categories)
        binding.vacanciesFilterSelectorView.setSelectedCategoriesIds(filter)
    }

    /**
     * An empty selection gives false here, which removes the accept button and disables the check
     * item.
     */
    private fun updateButtons(state : Boolean) {
        if (state) {
            binding.vacanciesFilterAcceptBtn.visibility = View.VISIBLE
        } else {
            binding.vacanciesFilterAcceptBtn.visibility = View.GONE
        }
        // Before the menu exists this does nothing, and onCreateOptionsMenu later reads the
        // visibility set above.
        menuItem?.isEnabled = state
    }
}
