/*
 * Lets an employer choose between creating an order and creating a vacancy, then opens the chosen
 * creation screen and closes itself. The activity observes the view model's state: Loading shows
 * only the progress indicator, and State hides it, reveals the two choices and may show the news
 * and vacancy subscription dialog. Each click starts the matching screen and then calls finish, so
 * pressing back from that screen skips this selector.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.databinding.ActCreateOrderOrVacancySelectorBinding
import ru.wz.android.home.newsAndVacancySubscription.NewsAndVacanciesSubscriptionDialog
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class CreateOrderOrVacancySelectorActivity : Hilt_CreateOrderOrVacancySelectorActivity<INavigator>() {

    val TAG: String = this::class.java.simpleName

    /**
     * This reads the lateinit binding, which is assigned only in onCreate; calling it before that
     * throws UninitializedPropertyAccessException.
     */
    override fun getBindingToolbar(): Toolbar = binding.createOrderOrVacancyToolbar.toolbar

    private lateinit var binding: ActCreateOrderOrVacancySelectorBinding

    val viewModel: CreateOrderOrVacancySelectorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActCreateOrderOrVacancySelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.createOrderOrVacancySelectorOrder.setOnClickListener {
            CreateOrderStarter(this).start()
            // Finishing here removes the selector from the back stack, so back from the order
            // screen does not return to it.
            finish()
        }

        binding.createOrderOrVacancySelectorVacancy.setOnClickListener {
            CreateVacancyActivity.start(this)
            finish()
        }

        // This is the first access to viewModel.viewState, so it is where the lazy state is built
        // and page settings are requested. Observing with the activity as owner delivers Loading
        // at once, then each State.
        viewModel.viewState.observe(this) {
            updateViewState(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the activity becomes visible again, so the shown event is sent on
        // every return, not once per creation.
        viewModel.onStart()
    }

    private fun updateViewState(it: CreateOrderOrVacancySelectorViewState) {
        Log.v(TAG, "Update state $it")
        when (it) {
            is CreateOrderOrVacancySelectorViewState.Loading -> {
                binding.createOrderOrVacancyProgress.visibility = View.VISIBLE
                binding.createOrderOrVacancyMainGroup.visibility = View.GONE
            }
            is CreateOrderOrVacancySelectorViewState.State -> {
                with (it.pageSettings) {
                    // A State with null settings still reveals the choices below; only the
                    // subscription dialog is skipped.
                    if (this != null) {
                        NewsAndVacanciesSubscriptionDialog.showIfNeeded(
                            supportFragmentManager, UserRoleEnum.EMPLOYER, 11, this
                        )
                    }
                }
                binding.createOrderOrVacancyProgress.visibility = View.GONE
                binding.createOrderOrVacancyMainGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()

        // The up button becomes a close icon, matching a selector that is dismissed rather than
        // navigated back from.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_close)
        supportActionBar?.setTitle(R.string.selector_title)
    }
}
