/*
 * Screen that lets the employer choose between creating an order and creating a vacancy. onCreate
 * inflates the layout and wires the two selector cards. Each tap launches the matching creation
 * flow and then finishes this activity, so pressing back from that flow does not return to the
 * chooser. The toolbar shows a close icon in place of the usual up arrow.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.createOrderOrVacancySelector

import android.os.Bundle

import android.view.View
import androidx.appcompat.widget.Toolbar

import ru.wz.android.R
import ru.wz.android.databinding.ToolbarBinding
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity

class CreateOrderOrVacancySelectorActivity : BaseActivity<INavigator>() {
    fun getLayoutResId(): Int {
        return R.layout.act_create_order_or_vacancy_selector
    }

    /**
     * Looks the toolbar up in the content view set in onCreate, so it resolves only after
     * setContentView.
     */
    override fun getBindingToolbar(): Toolbar =
        ToolbarBinding.bind(findViewById<View>(R.id.createOrderOrVacancyToolbar)).toolbar

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_close)
        supportActionBar?.setTitle(R.string.selector_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(getLayoutResId(), null))

        findViewById<CreateOrderOrVacancySelectorView>(R.id.createOrderOrVacancySelectorOrder).setOnClickListener {
            CreateOrderStarter(this).start()
            finish()
        }

        findViewById<CreateOrderOrVacancySelectorView>(R.id.createOrderOrVacancySelectorVacancy).setOnClickListener {
            CreateVacancyActivity.start(this)
            finish()
        }
    }

}
