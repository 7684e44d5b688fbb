/*
 * Shows one mass order from the id in the launching intent, hosting its details fragment with
 * accept and decline buttons. The view model is built through an assisted factory with that id and
 * drives the screen through three LiveData streams. View state switches between progress, content
 * and the not-available layout, error resource ids become long toasts, and any finish event closes
 * the screen. Declining is handled here and finishes with a custom result carrying the order id,
 * which MassOrderNewContract reads back, while accepting is left to the view model.
 */
package ru.wz.android.orders.massOrderNew

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.ActOrdernewBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.orders.massOrderNew.MassOrderNewContract.Companion.INPUT_ORDER_ID
import ru.wz.android.orders.massOrderNew.MassOrderNewContract.Companion.OUTPUT_ORDER_ID
import ru.wz.android.orders.massOrderNew.MassOrderNewContract.Companion.RESULT_DECLINED
import ru.wz.android.orders.massOrderNew.about.MassOrderNewAboutFragment
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.utils.CrashlyticsWZ

/**
 * Окно массового заказа
 */
@AndroidEntryPoint(BaseActivity::class)
class MassOrderNewActivity : Hilt_MassOrderNewActivity<INavigator>() {

    /**
     * The factory reads orderId only when this lazy delegate is first accessed, which happens
     * after onCreate assigns it from the intent; touching viewModel earlier would create it with
     * 0.
     */
    private val viewModel: MassOrderNewViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<MassOrderNewViewModel.Factory> { factory ->
            factory.create(orderId)
        }
    })

    init {
        ServerMaintenanceActivityDelegate(this)
        SocketStateActivityDelegate(this)
    }

    private lateinit var binding: ActOrdernewBinding

    override fun getBindingToolbar(): Toolbar =  binding.orderNewToolbar.toolbar

    /**
     * Stays 0 when the intent lacks INPUT_ORDER_ID, because getIntExtra falls back to the default
     * given.
     */
    private var orderId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActOrdernewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        intent.hasExtra(INPUT_ORDER_ID)
        orderId = intent.getIntExtra(INPUT_ORDER_ID, 0)

        // Runs on every onCreate, including recreation, so a restored fragment in the container is
        // swapped for a new one with the same order id.
        supportFragmentManager.beginTransaction()
            .replace(R.id.orderNewAboutContainer, MassOrderNewAboutFragment.newInstance(orderId), MassOrderNewAboutFragment::class.java.name)
            .commit()

        binding.orderNewAcceptBtn.setOnClickListener {
            viewModel.acceptOrder()
        }

        binding.orderNewDeclineBtn.setOnClickListener {
            finishWithDecline(orderId)
        }

        // Observers are tied to this activity's lifecycle, so updates arrive only while it is at
        // least started and stop after destroy.
        viewModel.viewState.observe(this) {
            updateViewState(it)
        }

        viewModel.errorToastState.observe(this) { resId ->
            resId?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show() }
        }

        // Any emitted value closes the screen without setResult, so callers get the default
        // cancelled result and MassOrderNewContract yields null.
        viewModel.finishState.observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        // isFinishing is false on configuration changes, when the view model outlives the
        // activity, so files are cleared only when the screen is really leaving.
        if (isFinishing) viewModel.clearFiles()
        super.onDestroy()
    }

    private fun updateViewState(viewState: MassOrderNewViewState) {
        Log.v(TAG, "Update ViewState: $viewState")

        // Each branch sets progress, the not-available layout and the main group, so states can
        // follow one another in any order; only State touches the buttons group.
        when (viewState) {
            is MassOrderNewViewState.Loading -> {
                binding.orderNewProgress.visibility = View.VISIBLE
                binding.orderNewNotAvailableLayout.orderNotAvailableRootView.visibility = View.GONE
                binding.orderNewMainGroup.visibility = View.GONE
            }
            is MassOrderNewViewState.State -> {
                binding.orderNewProgress.visibility = View.GONE
                binding.orderNewNotAvailableLayout.orderNotAvailableRootView.visibility = View.GONE
                binding.orderNewMainGroup.visibility = View.VISIBLE
                binding.orderNewButtonsGroup.visibility = View.VISIBLE
            }
            is MassOrderNewViewState.NotFound -> {
                binding.orderNewProgress.visibility = View.GONE
                binding.orderNewNotAvailableLayout.orderNotAvailableRootView.visibility = View.VISIBLE
                binding.orderNewMainGroup.visibility = View.GONE

                // Set again on each NotFound emission and opens the worker's new-orders list.
                binding.orderNewNotAvailableLayout.orderNotAvailableFindAnotherBtn.setOnClickListener {
                    startActivity(HomeActivity.openWorkerNewOrders(this))
                }
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_nav_back)
            it.setTitle(R.string.order_about_title)
        }
    }

    /**
     * Declining order 42 returns result code 57025 with OUTPUT_ORDER_ID set to 42, which
     * MassOrderNewContract.parseResult turns back into 42.
     */
    private fun finishWithDecline(orderId: Int) {
        val intent = Intent()
        intent.putExtra(OUTPUT_ORDER_ID, orderId)
        setResult(RESULT_DECLINED, intent)
        CrashlyticsWZ.logAction(TAG, "decline order")
        finish()
    }

    companion object {
        private const val TAG = "MassOrderNewActivity"
        /**
         * Launches without waiting for a result; callers that need the declined id should use
         * MassOrderNewContract, which builds the same intent.
         */
        fun start(activity: Context, orderId: Int) {
            activity.startActivity(startIntent(activity, orderId))
        }

        fun startIntent(context: Context?, orderId: Int) =
            Intent(context, MassOrderNewActivity::class.java).apply {
                putExtra(INPUT_ORDER_ID, orderId)
            }
    }
}
