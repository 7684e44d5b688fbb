/*
 * Shows a new order to a worker and lets them accept or decline it. The order id comes in as an
 * intent extra. It goes to the about fragment and, through an assisted factory, to
 * OrderNewViewModel, whose view state picks which of the loading, content and not-available
 * layouts is visible. A second view model reports necessary steps, which take over the compact
 * error view and dismiss the accept bottom sheet. Declining returns the id to the caller with a
 * declined result code, and a subscription dialog's fragment result is passed on to the view model
 * for payment.
 */
package ru.wz.android.orders.ordernew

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
import ru.wz.android.orders.ordernew.about.OrderNewAboutFragment
import ru.wz.android.orders.ordernew.accept.AcceptBottomSheet
import ru.wz.android.ordersLists.worker.open.NecessaryStepProcessorDelegate
import ru.wz.android.ordersLists.worker.open.NecessaryStepViewState
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.shared.status.SocketStateActivityDelegate
import ru.wz.android.utils.CrashlyticsWZ

@AndroidEntryPoint(BaseActivity::class)
class OrderNewActivity : Hilt_OrderNewActivity<INavigator>() {

    /**
     * The factory lambda reads orderId only when the view model is first touched. That happens in
     * onCreate after orderId is read from the intent, so touching viewModel any earlier would
     * create it with the default 0.
     */
    private val viewModel: OrderNewViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OrderNewViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )

    private val necessaryStepViewModel: NecessaryStepViewModel by viewModels()

    private lateinit var necessaryStepProcessorDelegate: NecessaryStepProcessorDelegate

    /**
     * Stays 0 when the launching intent carries no order id extra.
     */
    private var orderId: Int = 0

    /**
     * Runs during construction, before onCreate; the delegates receive this activity and no
     * reference to them is kept here.
     */
    init {
        ServerMaintenanceActivityDelegate(this@OrderNewActivity)
        SocketStateActivityDelegate(this@OrderNewActivity)
    }

    private lateinit var binding: ActOrdernewBinding

    override fun getBindingToolbar(): Toolbar {
        return binding.orderNewToolbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActOrdernewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built after the binding exists because it needs the compact error view; it is registered
        // as a lifecycle observer, and its callback hides that same view.
        necessaryStepProcessorDelegate = NecessaryStepProcessorDelegate(
            binding.orderNewErrorViewCompact,
            necessaryStepViewModel,
            supportFragmentManager,
            this,
            activityResultRegistry,
            {
                binding.orderNewErrorViewCompact.visibility = View.GONE
            }
        ).also {
            lifecycle.addObserver(it)
        }

        intent.hasExtra("ru.wz.android.INPUT_ORDER_ID")
        orderId = intent.getIntExtra("ru.wz.android.INPUT_ORDER_ID", 0)

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        // Runs on each onCreate, so a fresh about fragment for this orderId is placed in the
        // container under its class name tag.
        transaction.replace(
            R.id.orderNewAboutContainer,
            OrderNewAboutFragment.newInstance(orderId),
            OrderNewAboutFragment::class.java.name
        )
        transaction.commit()

        binding.orderNewAcceptBtn.setOnClickListener {
            showAcceptFragment(orderId)
        }
        binding.orderNewDeclineBtn.setOnClickListener {
            finishWithDecline(orderId)
        }

        viewModel.viewState.observe(this) {
            updateViewState(it)
        }
        viewModel.errorToastState.observe(this) {
            // Null messages are ignored; otherwise a long toast shows the text.
            it?.let { Toast.makeText(applicationContext, it, Toast.LENGTH_LONG).show() }
        }
        // Any emission finishes the activity, whatever its value.
        viewModel.finishState.observe(this) {
            finish()
        }

        necessaryStepViewModel.viewState.observe(this) {
            if (it != null) updateNecessaryStepView(it)
        }

        supportFragmentManager.setFragmentResultListener("SubscriptionConfirmDialog_RESULT_KEY", this) { _, result ->
            Log.v(TAG, "Received SubscriptionConfirmDialog result")
            // Bundle getters fall back to 0 and 0f when a key is absent, so a result missing these
            // keys still reaches paySubscription with zeros.
            val id = result.getInt("RESULT_ID")
            val amount = result.getFloat("RESULT_AMOUNT")
            viewModel.paySubscription(id, amount)
        }
    }

    override fun onDestroy() {
        // Files are cleared only when the activity is really finishing, not when it is destroyed
        // for recreation such as a rotation.
        if (isFinishing) {
            viewModel.clearFiles()
        }
        super.onDestroy()
    }

    private fun updateViewState(viewState: OrderNewViewState) {
        Log.v(TAG, "Update ViewState: $viewState")

        when (viewState) {
            is OrderNewViewState.Loading -> {
                binding.orderNewProgress.visibility = View.VISIBLE
                binding.orderNewNotAvailableLayout.orderNotAvailableRootView.visibility = View.GONE
                binding.orderNewMainGroup.visibility = View.GONE
            }
            is OrderNewViewState.State -> {
                binding.orderNewProgress.visibility = View.GONE
                binding.orderNewNotAvailableLayout.orderNotAvailableRootView.visibility = View.GONE
                binding.orderNewMainGroup.visibility = View.VISIBLE
                // For example, acceptBtnVisible false and declineBtnVisible true shows the group
                // with only the decline button, while both false hides the whole group.
                if (!viewState.acceptBtnVisible && !viewState.declineBtnVisible) {
                    binding.orderNewButtonsGroup.visibility = View.GONE
                } else {
                    binding.orderNewButtonsGroup.visibility = View.VISIBLE
                    binding.orderNewAcceptBtn.visibility = if (viewState.acceptBtnVisible) View.VISIBLE else View.GONE
                    binding.orderNewDeclineBtn.visibility = if (viewState.declineBtnVisible) View.VISIBLE else View.GONE
                }
            }
            is OrderNewViewState.NotFound -> {
                binding.orderNewProgress.visibility = View.GONE
                binding.orderNewNotAvailableLayout.orderNotAvailableRootView.visibility = View.VISIBLE
                binding.orderNewMainGroup.visibility = View.GONE

                // A missing order closes any open accept sheet so it cannot be acted on.
                hideAcceptFragment()

                // Set on every NotFound state, replacing any earlier listener; it opens the
                // worker's new orders list in HomeActivity.
                binding.orderNewNotAvailableLayout.orderNotAvailableFindAnotherBtn.setOnClickListener {
                    startActivity(HomeActivity.openWorkerNewOrders(this))
                }
            }
        }
    }

    private fun updateNecessaryStepView(viewState: NecessaryStepViewState) {
        Log.v(TAG, "Update NecessaryStepView: $viewState")

        // A pending step closes the accept sheet and fills the error view, wiring it to the
        // processor delegate; any other state, including the view model's non-Step values, hides
        // the view.
        if (viewState is NecessaryStepViewState.Step) {
            hideAcceptFragment()

            binding.orderNewErrorViewCompact.apply {
                visibility = View.VISIBLE

                showError(viewState.necessaryStep)
                viewState.payload?.let {
                    addPayload(it)
                }

                setErrorDelegate(necessaryStepProcessorDelegate)
            }
        } else {
            binding.orderNewErrorViewCompact.visibility = View.GONE
        }
    }

    private fun showAcceptFragment(orderId: Int) {
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag(AcceptBottomSheet.TAG)
        // showNow commits at once, so a quick second tap finds the tagged sheet and no duplicate
        // is shown.
        if (fragment == null) {
            AcceptBottomSheet.newInstance(orderId).showNow(fm, AcceptBottomSheet.TAG)
        }
    }

    private fun hideAcceptFragment() {
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag(AcceptBottomSheet.TAG)
        if (fragment is AcceptBottomSheet) {
            // Dismissing with state loss allowed avoids an exception if the activity state was
            // already saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    private fun finishWithDecline(orderId: Int) {
        val intent = Intent()
        intent.putExtra("ru.wz.android.OUTPUT_ORDER_ID", orderId)
        // The caller reads the declined order id from the output extra together with
        // RESULT_DECLINED.
        setResult(OrderNewContract.RESULT_DECLINED, intent)
        CrashlyticsWZ.logAction(TAG, "decline order")
        finish()
    }

    override fun initToolbar() {
        super.initToolbar()
        // Runs after the base toolbar setup, so the action bar exists and gets a back arrow and
        // the order title.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_back)
            setTitle(R.string.order_about_title)
        }
    }

    companion object {

        private const val TAG = "OrderNewActivity"

        fun start(activity: Context, orderId: Int) {
            activity.startActivity(startIntent(activity, orderId))
        }

        /**
         * Shared by start and by callers that need the intent itself; the id goes under the same
         * extra key that onCreate reads.
         */
        fun startIntent(context: Context?, orderId: Int): Intent {
            val intent = Intent(context, OrderNewActivity::class.java)
            intent.putExtra("ru.wz.android.INPUT_ORDER_ID", orderId)
            return intent
        }
    }

}
