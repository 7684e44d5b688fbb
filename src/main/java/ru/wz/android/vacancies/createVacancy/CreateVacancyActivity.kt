/*
 * Hosts a multi-page flow for creating or editing a vacancy. A ViewPager2 shows the pages supplied
 * by CreateVacancyViewModel, and a NavigationBarView moves between them. The view model is built
 * lazily with the vacancy ID from the intent. Its LiveData streams then drive the pager, the
 * loading spinner, the navigation directions, a lack-money bottom sheet and closing the screen.
 * Page swipes are reported back to the view model, and either a back press or a child fragment
 * result ends the activity.
 */
package ru.wz.android.vacancies.createVacancy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.app.WZApplication
import ru.wz.android.databinding.ActCreateVacancyBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.utils.extensions.byClass.getCurrentFragment
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyNavigator
import ru.wz.android.vacancies.createVacancy.pager.CreateVacancyPagerAdapter
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment
import ru.wz.android.vacancies.createVacancy.pages.selectPrice.lackMoney.CreateVacancyLackMoneyPayBottomSheet
import ru.wz.android.vacancies.createVacancy.views.NavigationBarView
import ru.wz.android.views.NavigationDirections

@AndroidEntryPoint(BaseActivity::class)
@Navigator(CreateVacancyNavigator::class)
class CreateVacancyActivity :
    Hilt_CreateVacancyActivity<ICreateVacancyNavigator>() {

    override fun getBindingToolbar(): Toolbar = binding.createVacancyToolbar.toolbar
    private lateinit var binding: ActCreateVacancyBinding

    /**
     * Stays null until the first State that carries a pagesList; a non-null value marks the pager
     * and navigation bar as already set up.
     */
    var pagerAdapter: CreateVacancyPagerAdapter? = null
    /**
     * Stays 0 when the intent carries no ARG_VACANCY_ID, as with the start overload that takes no
     * ID.
     */
    private var vacancyId: Int = 0

    /**
     * Created on first access rather than at construction, so the factory reads vacancyId as it is
     * at that moment.
     */
    private val viewModel: CreateVacancyViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<CreateVacancyViewModel.Factory> { factory ->
                factory.create(
                    vacancyID = vacancyId
                )
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActCreateVacancyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A back press saves the draft through the view model, hides the keyboard, then closes the
        // screen.
        onBackPressedDispatcher.addCallback {
            viewModel.saveEditingVacancyIfNeed()
            hideKeyboard()
            finish()
        }
        // This must run before the first viewModel access at the observe calls below. The back and
        // page callbacks touch viewModel only later, when they are invoked.
        vacancyId = intent.getIntExtra(ARG_VACANCY_ID, 0)

        val pager = binding.createVacancyPager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.v(TAG, "Selected page: $position")

                viewModel.setCurrentPage(position)
            }
        })

        // This is the first access to viewModel, which creates it with the vacancyId read above.
        viewModel.viewState.observe(this) { updateViewState(it) }
        viewModel.finishActivityWithMessage.observe(this) { finishWithMessage(it) }
        viewModel.lackMoneyDialogState.observe(this) { showLackMoneyDialog(it) }
        // Child screens report completion of the flow through this fragment result
        supportFragmentManager.setFragmentResultListener("RESULT_KEY_FINISHED", this) { _, _ ->
            finish()
        }
    }

    private fun updateViewState(viewState: CreateVacancyViewState) {
        Log.v(TAG, "Update state: $viewState")

        when (viewState) {
            is CreateVacancyViewState.State -> {
                binding.createVacancyPager.isVisible = true
                binding.createVacancyProgress.isVisible = false

                // A null pagesList skips adapter setup, point updates and the title refresh, but
                // navigation directions and currentPosition are still applied.
                viewState.pagesList?.let { pagesList ->
                    if (pagerAdapter == null) {
                        pagerAdapter = CreateVacancyPagerAdapter(this, pagesList)
                        binding.createVacancyPager.adapter = pagerAdapter
                        binding.createVacancyNavigationBar.init(
                            pages = (binding.createVacancyPager.adapter as CreateVacancyPagerAdapter).pages,
                            listener = navigationBarListener
                        )
                    }

                    binding.createVacancyNavigationBar.updatePoints(
                        pages = pagesList,
                        currentPosition = viewState.currentPosition ?: 0
                    )

                    // Posted so the lookup runs after the pager has laid out its current item. If
                    // no fragment is found yet, the title stays unchanged.
                    binding.createVacancyPager.post {
                        val fm = supportFragmentManager
                        val currentFragment =
                            binding.createVacancyPager.getCurrentFragment(fm) ?: return@post

                        // Pages that are not an AbstractVacancyPageFragment set the title to null.
                        supportActionBar?.title = (currentFragment as? AbstractVacancyPageFragment)?.title
                    }
                }
                viewState.navigationDirections?.let { navigationDirections ->
                    setNavigationDirections(navigationDirections)
                }

                viewState.currentPosition?.let { goToPosition ->
                    gotoPage(goToPosition)
                }
            }
            CreateVacancyViewState.Loading -> {
                binding.createVacancyPager.isVisible = false
                binding.createVacancyProgress.isVisible = true
            }
        }
    }

    private fun setNavigationDirections(navigationDirections: NavigationDirections) {
        binding.createVacancyNavigationBar.setNavigationDirections(navigationDirections)
        pagerAdapter?.setNavigationDirections(navigationDirections)
    }

    private fun finishWithMessage(messageRes: Int?) {
        // A null resource just closes the screen. The toast uses the application context rather
        // than this finishing activity.
        messageRes?.let {
            Toast.makeText(WZApplication.appContext, it, Toast.LENGTH_LONG).show()
        }
        finish()
    }

    private fun showLackMoneyDialog(parameters: CreateVacancyLackMoneyPayBottomSheet.Parameters) {
        CreateVacancyLackMoneyPayBottomSheet.newInstance(parameters)
            .show(supportFragmentManager, CreateVacancyLackMoneyPayBottomSheet.TAG)
    }

    private val navigationBarListener = object : NavigationBarView.INavigationBarListener {
        override fun gotoNextPage() {
            val nextPage = binding.createVacancyPager.currentItem + 1
            // Stops at the end: with 3 pages and current item 2, nextPage is 3, equal to
            // itemCount, so nothing moves.
            if (binding.createVacancyPager.adapter!!.itemCount != nextPage) {
                setCurrentPageInPager(nextPage)
            }
        }

        override fun gotoPrevPage() {
            val prevPage = binding.createVacancyPager.currentItem - 1
            // From page 0, prevPage is -1 and nothing happens.
            if (prevPage >= 0) {
                setCurrentPageInPager(prevPage)
            }
        }

        override fun gotoLastPage() {
            // With 4 pages this goes to index 3.
            val lastPage = binding.createVacancyPager.adapter!!.itemCount - 1
            setCurrentPageInPager(lastPage)
        }

        private fun setCurrentPageInPager(currentPage: Int) {
            binding.createVacancyPager.currentItem = currentPage
            // Rebinds all pages after the move. When the item changes, ViewPager2 fires
            // onPageSelected, which reports the position to the view model.
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    private fun gotoPage(index: Int) {
        // Unlike the navigation bar's moves, this does not notify the adapter.
        binding.createVacancyPager.currentItem = index
    }

    /**
     * Shows the up button with a cancel icon. The title set here may be replaced by the current
     * page title once states arrive.
     */
    override fun initToolbar() {
        super.initToolbar()
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(ru.wz.android.R.drawable.ic_nav_cancel)
        setTitle(ru.wz.android.R.string.vacancy_create_category_title)
    }

    companion object {
        private val TAG = "CreateVacancyActivity"
        val ARG_VACANCY_ID = "ARG_VACANCY_ID"

        /**
         * For a new vacancy: posts an analytics event and passes no ID, so vacancyId stays 0.
         */
        fun start(context: Context) {
            AnalyticBus.post(SimpleAnalyticsEvent("create_vacancy", "new"))
            val intent = Intent(context, CreateVacancyActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * For editing an existing vacancy; no analytics event is posted on this path.
         */
        fun start(context: Context, vacancyId: Int) {
            val intent = Intent(context, CreateVacancyActivity::class.java)
            intent.putExtra(ARG_VACANCY_ID, vacancyId)
            context.startActivity(intent)
        }
    }
}
