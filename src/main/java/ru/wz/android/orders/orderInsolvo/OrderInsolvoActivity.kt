/*
 * Shows one order, identified by an id passed in the launch intent, and lets the user accept it in
 * the external Insolvo app or decline it. onCreate reads the id before anything touches viewModel,
 * because the view model's factory receives that id when it is created. The observed view state
 * then switches the screen between progress, not-available and details panels. Accepting hands off
 * to the other app, or to the browser when the app is missing, and declining returns the id to the
 * caller through OrderInsolvoContract.
 */
package ru.wz.android.orders.orderInsolvo

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.databinding.ActOrderInsolvoBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.utils.extensions.byClass.durationToStringShortEng
import ru.wz.android.utils.extensions.byClass.fixDragCrash
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.openWebIntent
import ru.wz.android.utils.extensions.byClass.setWebLinksWithNotice

@AndroidEntryPoint(BaseActivity::class)
class OrderInsolvoActivity : Hilt_OrderInsolvoActivity<INavigator>() {

    private lateinit var binding: ActOrderInsolvoBinding
    private val TAG = javaClass.simpleName
    /**
     * Stays 0 when the caller passes no id, and is read by the view model factory at creation, so
     * it must be set before viewModel is first accessed.
     */
    private var orderId = 0

    private val viewModel: OrderInsolvoViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderInsolvoViewModel.Factory> {
                // Runs once, on the first access to viewModel, and uses whatever orderId holds at
                // that moment.
                it.create(orderId)
            }
        }
    )

    override fun getBindingToolbar(): Toolbar = binding.orderInsolvoToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderInsolvoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra(OrderInsolvoContract.INPUT_ORDER_ID)) {
            orderId = intent.getIntExtra(OrderInsolvoContract.INPUT_ORDER_ID, 0)
        }

        binding.orderInsolvoAcceptBtn.setOnClickListener { openInsolvo(orderId) }
        binding.orderInsolvoDeclineBtn.setOnClickListener { finishWithDecline(orderId) }

        // This is the first access to viewModel, so it is created with the id read above; moving
        // it above the intent check would create it with 0.
        viewModel.viewState.observe(this, ::updateViewState)
    }

    private fun updateViewState(viewState: OrderInsolvoViewState) {
        Log.v(TAG, "Update ViewState: $viewState")

        // Each branch sets the visibility of all three panels, so only one of progress,
        // not-available and details shows at a time.
        when(viewState) {
            is OrderInsolvoViewState.Loading -> {
                binding.orderInsolvoProgress.visibility = View.VISIBLE
                binding.orderInsolvoNotAvailableLayout.orderNotAvailableRootView.visibility = View.GONE
                binding.orderInsolvoMainGroup.visibility = View.GONE
            }
            is OrderInsolvoViewState.State -> {
                binding.orderInsolvoProgress.visibility = View.GONE
                binding.orderInsolvoNotAvailableLayout.orderNotAvailableRootView.visibility = View.GONE
                binding.orderInsolvoMainGroup.visibility = View.VISIBLE

                with(viewState) {
                    getBindingToolbar().title = order.subject
                    getBindingToolbar().subtitle = ""
                    binding.orderInsolvoPriceTV.text = "$ " + order.dollarPrice.getPriceString()
                    binding.orderInsolvoDurationTV.text = order.duration.durationToStringShortEng(resources)
                    binding.orderInsolvoTitleTV.text = order.subject
                    binding.orderInsolvoDescriptionTV.text = order.description
                    binding.orderInsolvoDescriptionTV.setWebLinksWithNotice()
                    binding.orderInsolvoDescriptionTV.fixDragCrash()
                }
            }
            is OrderInsolvoViewState.NotFound -> {
                binding.orderInsolvoProgress.visibility = View.GONE
                binding.orderInsolvoNotAvailableLayout.orderNotAvailableRootView.visibility = View.VISIBLE
                binding.orderInsolvoMainGroup.visibility = View.GONE

                // Assigned each time NotFound is rendered, replacing any earlier listener on the
                // same button.
                binding.orderInsolvoNotAvailableLayout.orderNotAvailableFindAnotherBtn.setOnClickListener {
                    startActivity(HomeActivity.openWorkerNewOrders(this))
                }
            }
        }
    }

    /**
     * Only this path sets RESULT_DECLINED, which is the one result code for which
     * OrderInsolvoContract.parseResult returns the id instead of null.
     */
    private fun finishWithDecline(orderId: Int) {
        Intent().let {
            it.putExtra(OrderInsolvoContract.OUTPUT_ORDER_ID, orderId)
            setResult(OrderInsolvoContract.RESULT_DECLINED, it)
        }
        finish()
    }

    private fun openInsolvo(orderId: Int) {
        // Null when the package is not installed or has no launchable activity, which leads to the
        // browser fallback.
        val intent = packageManager.getLaunchIntentForPackage(INSOLVO_PACKAGE_NAME)
        if (intent != null) {
            // Copies the launch intent and points the copy at a specific activity, keeping the
            // original for the fallback below.
            val insolvoIntent = Intent(intent)
            insolvoIntent.setClassName(
                INSOLVO_PACKAGE_NAME,
                "$INSOLVO_PACKAGE_NAME.order.ordernew.OrderNewActivity"
            )
            insolvoIntent.putExtra("ru.wz.android.INPUT_ORDER_ID", orderId)
            try {
                startActivity(insolvoIntent)
            } catch (e: Exception) {
                Log.e(TAG, "Can't start Insolvo OrderNewActivity!")
                // If the specific activity cannot be started, opens the app's launch screen
                // instead, and that intent does not carry the order id.
                startActivity(intent)
            }
        } else {
            // Insolvo app is not installed: fall back to the order link in the browser
            val state = viewModel.viewState.value as? OrderInsolvoViewState.State
            if (state != null) {
                openWebIntent(state.insolvoUrl)
                Log.e(TAG, "Insolvo application not found! Open link: ${state.insolvoUrl}")
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // Shows the up arrow in the toolbar that the base class set up.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        const val INSOLVO_PACKAGE_NAME = "com.insolvo.android"
        const val INSOLVO_ORDER_URL = "https://client.test.insolvo.com/freelancer/"
    }
}
