/*
 * Runs a multi-page order creation wizard whose pages sit in a ViewPager2, while
 * CreateOrderViewModel holds the page list, current position and navigation rules. The activity
 * reads its arguments from the launching intent and hands them to the view model factory. It then
 * renders each CreateOrderViewState: it rebuilds the pager adapter when the page count changes and
 * otherwise only moves to the requested page. Button taps and swipes are passed to the view model,
 * so button-driven page changes take effect only when a new state arrives. Dialogs report back
 * through fragment result keys, which lead to saving a draft, sending the order, or leaving for
 * the order screen or home.
 */
package ru.wz.android.orders.createOrder

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.BaseActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.ActCreateOrderBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.annotations.Navigator
import ru.wz.android.orders.createOrder.lackMoney.CreateOrderLackMoneyPayBottomSheet
import ru.wz.android.orders.createOrder.lackMoney.OptionsLackMoneyPayBottomSheet
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity
import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator
import ru.wz.android.utils.extensions.byClass.getSharedUris
import ru.wz.android.utils.extensions.byClass.setInitialPositionAfterFilled
import ru.wz.android.utils.extensions.byFunction.hideKeyboard
import ru.wz.android.views.NavigationDirections

/**
 * Hilt generates Hilt_CreateOrderActivity as a subclass of BaseActivity, which is why the class
 * extends that generated name rather than BaseActivity directly.
 */
@AndroidEntryPoint(BaseActivity::class)
@Navigator(BaseRequestControlNavigator::class)
class CreateOrderActivity : Hilt_CreateOrderActivity<IRequestControlNavigator>() {

    /**
     * Intent extra keys read in onCreate; a missing int extra becomes 0 and a missing boolean
     * becomes false.
     */
    companion object {
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        const val ARG_PERSONAL_TO_ID = "ARG_PERSONAL_TO_ID"
        const val ARG_CREATE_NEW_ORDER = "ARG_CREATE_NEW_ORDER"
    }

    private val TAG = javaClass.simpleName

    private lateinit var binding: ActCreateOrderBinding
    /**
     * The extras lambda runs only when the view model is first created, so it reads the four
     * fields at that moment; onCreate fills them before anything touches viewModel. A view model
     * kept across recreation is reused without calling the factory again.
     */
    private val viewModel: CreateOrderViewModel by viewModels<CreateOrderViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<CreateOrderViewModel.Factory> { factory ->
            factory.create(orderId, personalToId, createNewOrder, sharedUris)
        }
    })

    private var orderId: Int = 0
    private var personalToId: Int = 0
    private var createNewOrder: Boolean = false
    /**
     * Null and empty are handled differently: only a non-null empty list makes onCreate show a
     * toast and finish.
     */
    private var sharedUris: List<Uri>? = null

    /**
     * Replaced whenever a new State carries a page list whose size differs from the current
     * adapter's item count.
     */
    public var pagerAdapter: CreateOrderPagerAdapter? = null

    override fun getBindingToolbar(): Toolbar {
        return binding.createOrderToolbar.toolbar
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActCreateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        orderId = intent.getIntExtra(ARG_ORDER_ID, 0)
        personalToId = intent.getIntExtra(ARG_PERSONAL_TO_ID, 0)
        createNewOrder = intent.getBooleanExtra(ARG_CREATE_NEW_ORDER, false)
        sharedUris = intent.getSharedUris()
        // The safe call makes this true only for a non-null empty list. Returning here, before the
        // observers are set up, means the view model is never created.
        if (sharedUris?.isEmpty() == true) {
            Toast.makeText(this, R.string.file_not_found, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        setFragmentResultListeners()

        // Keeps up to four pages on each side of the current one attached, so their fragments keep
        // their state while the user moves between steps.
        binding.createOrderViewPager.setOffscreenPageLimit(4)
        // Fires both for swipes and for setCurrentItem in gotoPage. If the resulting state has the
        // same position, gotoPage finds the pager already there and does nothing, which stops the
        // loop.
        binding.createOrderViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.v(TAG, "Selected page: $position")
                viewModel.onPageSelected(position)
            }
        })

        binding.createOrderSendButton.setOnClickListener { viewModel.clickedSendOrder() }
        binding.createOrderPrevButton.setOnClickListener { gotoPrevPage() }
        // isActivated is set by setNavigationDirections when the fake-forward bit is on; a tap
        // then goes to the adapter instead of requesting the next page.
        binding.createOrderNextButton.setOnClickListener {
            if (binding.createOrderNextButton.isActivated) {
                clickedFakeNext()
            } else {
                gotoNextPage()
            }
        }
        // Back presses use the same path as the toolbar close icon, so the save-to-draft dialog
        // can intercept them.
        onBackPressedDispatcher.addCallback {
            onCloseClicked()
        }

        viewModel.viewState.observe(this, { updateViewState(it) })
        viewModel.navigation.observe(this, { if (it != null) navigate(it) })
        viewModel.confirmDialogState.observe(this, { showConfirmDialog() })
        viewModel.optionsLackMoneyDialogState.observe(this, { showOptionsLackMoneyDialog(it) })
        viewModel.createOrderLackMoneyDialogState.observe(this, { showCreateOrderLackMoneyDialog(it) })
        // A null message id still closes the activity, just without a toast.
        viewModel.finishActivityWithMessage.observe(this, {
            it?.let { messageId ->
                Toast.makeText(this, messageId, Toast.LENGTH_LONG).show()
            }
            closeActivity()
        })
        viewModel.finishActivityWithOrder.observe(this, { it?.let { openOrder(it) } })
    }

    override fun onPause() {
        // Saves the draft each time the screen is paused, including when another activity such as
        // phone confirmation comes to the front.
        hideKeyboard()
        viewModel.saveDraftDraftIfNeeded()
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onCloseClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun updateViewState(viewState: CreateOrderViewState) {
        Log.v(TAG, "Received $viewState")
        when (viewState) {
            is CreateOrderViewState.Loading -> {
                binding.createOrderMainLay.visibility = GONE
                binding.createOrderProgress.visibility = VISIBLE
            }
            is CreateOrderViewState.State -> {
                binding.createOrderMainLay.visibility = VISIBLE
                binding.createOrderProgress.visibility = GONE

                val adapter = pagerAdapter
                // Only the size is compared. With 5 pages in both the adapter and the state, only
                // the position changes; 6 pages against 5 builds a new adapter and reinitialises
                // the indicator. A page list of the same size with different pages keeps the old
                // adapter.
                if (adapter != null && adapter.itemCount == viewState.pagesList.size) {
                    gotoPage(viewState.currentPosition)
                } else {
                    Log.v(TAG, "Create pager adapter")
                    pagerAdapter = CreateOrderPagerAdapter(this, viewState.pagesList).also {
                        binding.createOrderViewPager.adapter = it
                    }
                    binding.createOrderViewPager.setInitialPositionAfterFilled(viewState.currentPosition)
                    binding.createOrderIndicatorView.init(viewState.pagesForIndicator)
                }

                supportActionBar?.setTitle(viewState.toolbarTitleRes)
                binding.createOrderIndicatorView.updatePoints(viewState.pagesForIndicator, viewState.currentPosition)
                setNavigationDirections(viewState.navigationDirections)

                // On the send step the send button takes over from next and the indicator. Next
                // becomes INVISIBLE rather than GONE, so it keeps its place in the layout.
                if (viewState.showSendButton) {
                    binding.createOrderNextButton.visibility = INVISIBLE
                    binding.createOrderIndicatorView.visibility = GONE
                    binding.createOrderSendButton.visibility = VISIBLE
                } else {
                    binding.createOrderNextButton.visibility = VISIBLE
                    binding.createOrderIndicatorView.visibility = VISIBLE
                    binding.createOrderSendButton.visibility = GONE
                }
            }
        }.let { }
    }

    private fun onCloseClicked() {
        hideKeyboard()
        // The safe cast yields null while Loading, so the screen closes without the dialog. When
        // isNeedDraftDialog is true, draftDialogTexts is expected to be non-null. The dialog's
        // answer is handled by the "RESULT_KEY" listener.
        val isNeedDraftDialog = (viewModel.viewState.value as? CreateOrderViewState.State)?.isNeedDraftDialog
        if (isNeedDraftDialog == true) {
            SaveToDraftDialog.newInstance((viewModel.viewState.value as CreateOrderViewState.State).draftDialogTexts!!).show(supportFragmentManager, SaveToDraftDialog.TAG)
        } else {
            closeActivity()
        }
    }

    private fun gotoPage(position: Int) {
        // The check turns repeated states with an unchanged position into a no-op.
        if (binding.createOrderViewPager.currentItem != position) {
            Log.v(TAG, "Go to page: $position. Current page: ${binding.createOrderViewPager.currentItem}")
            binding.createOrderViewPager.setCurrentItem(position)
        }
    }

    private fun gotoNextPage() {
        // Only the view model is asked to move; the pager moves when the new state comes back.
        // With 5 pages on index 4, nextIdxPage is 5, which equals itemCount, so nothing happens.
        val nextIdxPage = binding.createOrderViewPager.currentItem + 1
        if (binding.createOrderViewPager.adapter!!.itemCount != nextIdxPage) {
            Log.v(TAG, "Go to next page $nextIdxPage")
            viewModel.onPageSelected(nextIdxPage)
        }
    }

    private fun gotoPrevPage() {
        // On the first page prevIdxPage is -1 and the tap is ignored.
        val prevIdxPage = binding.createOrderViewPager.currentItem - 1
        Log.v(TAG, "Go to prev page $prevIdxPage")
        if (prevIdxPage >= 0) {
            viewModel.onPageSelected(prevIdxPage)
        }
    }

    private fun clickedFakeNext() {
        val adapter = binding.createOrderViewPager.adapter as? CreateOrderPagerAdapter
        adapter?.clickedFakeNext()
    }

    /**
     * The pager adapter receives the same directions. For example, value 5 (1 or 4) makes next
     * enabled and activated and hides prev; value 2 disables next and shows prev.
     */
    fun setNavigationDirections(directions: NavigationDirections) {
        (binding.createOrderViewPager.adapter as? CreateOrderPagerAdapter)?.setNavigationDirections(directions)
        // Bit 1: forward available, bit 4: fake forward, bit 2: backward available
        binding.createOrderNextButton.let { next ->
            next.isEnabled = (directions.value and 1) != 0
                    || (directions.value and 4) != 0
            next.isActivated = (directions.value and 4) != 0
        }
        binding.createOrderPrevButton.let { prev ->
            if ((directions.value and 2) == 0) {
                prev.visibility = INVISIBLE
                prev.isEnabled = false
            } else {
                prev.visibility = VISIBLE
                prev.isEnabled = true
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // Swaps the up arrow for a cancel icon; its clicks reach onCloseClicked through
        // onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
    }

    private fun showConfirmDialog() {
        ConfirmCreateOrderDialog().show(supportFragmentManager, ConfirmCreateOrderDialog.TAG)
    }

    private fun showOptionsLackMoneyDialog(parameters: OptionsLackMoneyPayBottomSheet.Parameters) {
        OptionsLackMoneyPayBottomSheet
            .newInstance(parameters)
            .show(supportFragmentManager, OptionsLackMoneyPayBottomSheet.TAG)
    }

    private fun showCreateOrderLackMoneyDialog(parameters: CreateOrderLackMoneyPayBottomSheet.Parameters) {
        CreateOrderLackMoneyPayBottomSheet
            .newInstance(parameters)
            .show(supportFragmentManager, CreateOrderLackMoneyPayBottomSheet.TAG)
    }

    /**
     * The listeners are bound to this activity's lifecycle, so results are delivered only while it
     * is at least started. A missing "ORDER_ID" gives 0 from getInt.
     */
    private fun setFragmentResultListeners() {
        supportFragmentManager.setFragmentResultListener("RESULT_KEY_FINISHED", this) { _, bundle ->
            val orderId = bundle.getInt("ORDER_ID")
            openOrder(orderId)
        }
        supportFragmentManager.setFragmentResultListener("RESULT_KEY", this) { _, bundle ->
            val isSave = bundle.getBoolean("SAVE")
            if (isSave) {
                viewModel.saveDraft()
            } else {
                closeActivity()
            }
        }
        supportFragmentManager.setFragmentResultListener("RESULT_KEY_CONFIRMED", this) { _, _ ->
            viewModel.sendOrder()
        }
    }

    private fun navigate(navigation: CreateOrderNavigation) {
        // The view model is told the event was handled before the phone confirmation screen is
        // started.
        viewModel.onNavigationProcessed()

        when (navigation) {
            CreateOrderNavigation.PHONE_CONFIRM -> PhoneConfirmActivity.start(this)
        }
    }

    private fun closeActivity() {
        viewModel.onClosed()
        // When this activity is the task root, finishing would leave the app. Instead, home is
        // started with FLAG_ACTIVITY_CLEAR_TASK, and this activity is not finished here.
        if (!isTaskRoot) {
            finish()
        } else {
            val intent = HomeActivity.createIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    private fun openOrder(orderId: Int) {
        // Follows the same root-task rule as closeActivity: as root, the order screen replaces the
        // task; otherwise it is started on top and this activity finishes.
        if (isTaskRoot) {
            val intent = OrderActivity.startIntent(this, orderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            OrderActivity.start(this, orderId)
            finish()
        }
    }
}
