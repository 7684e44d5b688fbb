/*
 * Runs the screen where a client approves an order's work, choosing a comment, whether the review
 * is public, and a tip. User input is passed to ApproveViewModel through its on...Changed
 * callbacks, and the screen redraws from the LiveData streams it observes: form state, dialogs,
 * errors, the finish signal and the latest feedback. Sending goes through bottom sheets and a PIN
 * dialog whose results come back through fragment result keys or listener callbacks into the
 * ViewModel. The screen ends by setting RESULT_OK, with optional banner extras for the screen that
 * started it.
 */
package ru.wz.android.orders.controlOrder.approve

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import androidx.activity.viewModels
import ru.wz.android.R
import ru.wz.android.databinding.ActOrderApproveBinding
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.approve.lackMoney.ApproveTipsLackMoneyPayBottomSheet
import ru.wz.android.orders.controlOrder.approve.models.ApproveData
import ru.wz.android.popups.pinValidation.PinValidation
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.updateText

@AndroidEntryPoint(AbstractControlOrderActivity::class)
class ApproveActivity : Hilt_ApproveActivity() {

    companion object {
        const val APPROVE_REQUEST = 2713

        // Результаты банеров, которые могут быть переданы за родительский экран
        const val RESULT_BANNER_TYPE = "BannerType"
        const val RESULT_BANNER_GROUP_NUMBER = "BannerGroupNumber"

        /**
         * Starts the screen for a result under APPROVE_REQUEST, so the caller can tell this result
         * apart and read the RESULT_BANNER_* extras on RESULT_OK.
         */
        fun start(activity: Activity, orderId: Int) {
            val intent = Intent(activity, ApproveActivity::class.java)
            intent.putExtra("ARG_ORDER_ID", orderId)
            activity.startActivityForResult(intent, APPROVE_REQUEST)
        }
    }

    /**
     * The delegate is lazy, so factory.create(orderId) runs only on first access, which is the
     * first observe call in onCreate, after super.onCreate.
     */
    private val viewModel: ApproveViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ApproveViewModel.Factory> { factory ->
                factory.create(orderId)
            }
        }
    )
    private val TAG = javaClass.simpleName

    private lateinit var binding: ActOrderApproveBinding

    override fun getBindingToolbar(): Toolbar =
        binding.approveToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActOrderApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // getBindingToolbar reads the lateinit binding, so the binding must be inflated before the
        // toolbar is set up.
        initToolBar(OrderControlAction.APPROVE_WORK.getName())

        viewModel.approveViewState.observe(this) { viewModel -> viewModel?.let { updateViewState(viewModel) } }
        viewModel.dialogsViewState.observe(this) { viewModel -> updateDialogs(viewModel!!) }
        viewModel.errorsViewState.observe(this) { viewModel -> viewModel?.let { processError(viewModel) } }
        // An emission may carry no banner, and then the result intent is null.
        viewModel.finishViewState.observe(this) { viewModel -> finishWithSuccess(viewModel) }
        viewModel.latestFeedbackViewState.observe(this) { updateLatestFeedbackState(it!!) }

        // Every edit sends the whole text, including text set in code by updateText, so comments
        // filled in by the ViewModel are echoed back through onCommentChanged.
        binding.approveCommentET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCommentChanged(s.toString())
            }
        })

        binding.approvePublicSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPublishChanged(isChecked)
        }

        // performClick toggles the switch, so tapping anywhere on the row also fires the checked
        // listener above.
        binding.approvePublicLayout.setOnClickListener {
            binding.approvePublicSwitch.performClick()
        }

        binding.approveTipsView.tipsChangedListener = { tipsPrice ->
            viewModel.onTipsChanged(tipsPrice)
        }

        binding.approveSendBtn.setOnClickListener {
            binding.approveCommentET.hideKeyboard()
            // isActivated marks the button as not yet sendable, since it is set to the opposite of
            // sendButtonEnabled. A tap in that state shows a hint to pick a tip instead of
            // sending.
            if (binding.approveSendBtn.isActivated) {
                Toast.makeText(this, R.string.order_approve_select_tips, Toast.LENGTH_LONG).show()
            } else {
                // post queues the send after the keyboard-hiding work already in the view's
                // message queue.
                binding.approveCommentET.post { viewModel.sendButtonClicked() }
            }
        }

        // The lack-of-money bottom sheet reports completion here with no banner data.
        // "RESULT_CONFIRMED" from the confirm sheet continues the approval in the ViewModel.
        supportFragmentManager.setFragmentResultListener("RESULT_KEY_FINISHED", this) { _, _ ->
            finishWithSuccess()
        }
        supportFragmentManager.setFragmentResultListener("RESULT_CONFIRMED", this) { _, _ ->
            viewModel.onApproveConfirmed()
        }
    }

    private fun updateLatestFeedbackState(viewState: LatestFeedbackViewState) {
        if (viewState.latestComment == null) {
            binding.approveCommentUseLatestTV.visibility = View.GONE
        } else {
            binding.approveCommentUseLatestTV.visibility = View.VISIBLE
            // The listener is replaced on every emission, so a tap always inserts the most recent
            // comment.
            binding.approveCommentUseLatestTV.setOnClickListener {
                binding.approveCommentET.updateText(viewState.latestComment)
            }
        }
    }

    private fun updateViewState(viewState: ApproveViewState) {
        Log.v(TAG, "ViewState: $viewState")
        when (viewState) {
            is ApproveViewState.Loading -> {
                // While loading, the form is hidden and sending is blocked.
                sendButtonEnabled = false
                binding.approveProgress.visibility = View.VISIBLE
                binding.approveMainGroup.visibility = View.GONE
            }
            is ApproveViewState.State -> {
                sendButtonEnabled = true
                binding.approveProgress.visibility = View.GONE
                binding.approveMainGroup.visibility = View.VISIBLE
                // Update content
                binding.approveCommentCaptionTV.text = getString(
                    R.string.order_approve_edit_comment_caption,
                    viewState.workerName
                )

                // Select the default tip only when nothing is selected yet
                binding.approveTipsView.setRecommendedTips(viewState.recommendedTips)
                // The default applies only while nothing is selected, so a tip the user picked
                // survives later state emissions.
                if (binding.approveTipsView.selectedPosition == null) {
                    binding.approveTipsView.selectedPosition = viewState.defaultTipPosition
                }
                binding.approveTipsGroup.run {
                    visibility = if (viewState.showTips) View.VISIBLE else View.GONE
                }
                if (viewState.notPublishPrice == null) {
                    // INVISIBLE rather than GONE keeps the space for the price, so the layout does
                    // not shift when it appears.
                    binding.approvePublicPriceTV.visibility = View.INVISIBLE
                } else {
                    binding.approvePublicPriceTV.visibility = View.VISIBLE
                    binding.approvePublicPriceTV.text = "+" + viewState.notPublishPrice!!.getPriceString()
                }
                binding.approveSendBtn.run { isActivated = !viewState.sendButtonEnabled }
                sendButtonEnabled = viewState.sendButtonEnabled

                // Update data
                val data: ApproveData = viewState.approveData
                // The switch is kept as the opposite of isPublic. For example, with isPublic true
                // and the switch checked, it is set unchecked, which fires the checked listener
                // with false. Comparing first means no change and no callback happen once the two
                // agree, which avoids a loop.
                if (data.isPublic == binding.approvePublicSwitch.isChecked) {
                    // trigger for update logic
                    binding.approvePublicSwitch.isChecked = !data.isPublic
                }
                binding.approveCommentET.updateText(data.comment)
            }
        }
    }

    private fun updateDialogs(viewState: ApproveDialogsViewState) {
        when (viewState) {
            is ApproveDialogsViewState.Pin -> {
                // The PIN from the state is handed to the dialog, and what the user enters goes
                // back to the ViewModel for checking.
                PinValidation.showValidation(this, null, viewState.pinCode, object : PinValidation.IPinValidationListener {
                    override fun onPinEntered(pinCode: String) {
                        viewModel.onPinEntered(pinCode)
                    }
                })
            }
            is ApproveDialogsViewState.LackMoney -> {
                ApproveTipsLackMoneyPayBottomSheet.newInstance(orderId, viewState.tips, viewState.hideOrder, viewState.moneyAmount)
                        .show(supportFragmentManager, ApproveTipsLackMoneyPayBottomSheet.TAG)
            }
            is ApproveDialogsViewState.Confirm -> {
                ApproveConfirmBottomSheet.newInstance(viewState.publicPrice, viewState.tipsPrice)
                        .show(supportFragmentManager, ApproveConfirmBottomSheet.TAG)
            }
        }
    }

    private fun processError(viewState: ApproveErrorsViewState) {
        when (viewState) {
            is ApproveErrorsViewState.IncorrectPinCode -> {
                // With no attempts left, the screen closes without calling setResult, so the
                // caller gets the default canceled result.
                if (viewState.remainAttempts == 0) {
                    Toast.makeText(this, R.string.request_pin_limit_exceeded, Toast.LENGTH_LONG).show()
                    finish()
                } else {
                    // The plural is chosen by remainAttempts, and the same number fills the text.
                    // For example, 2 selects the form for 2.
                    val message = resources.getQuantityString(
                            R.plurals.request_bad_pin_status,
                            viewState.remainAttempts,
                            viewState.remainAttempts
                    )
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    // Restarts the confirmed-approval step so the user can try again after a wrong
                    // PIN.
                    viewModel.onApproveConfirmed()
                }
            }
            is ApproveErrorsViewState.TipsTooBig -> {
                val message = getString(R.string.request_accept_tips_too_big, viewState.maxTips)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
            // WrongOrderStatus is matched without "is" because it is a single object.
            ApproveErrorsViewState.WrongOrderStatus -> {
                Toast.makeText(this, R.string.request_approve_status, Toast.LENGTH_LONG).show()
            }
            is ApproveErrorsViewState.Unprocessed -> {
                val message = getString(R.string.error_api_unprocessed, viewState.errorCode)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun finishWithSuccess(bannerState: ApproveBannerViewState? = null) {
        // Extras are added only when a banner type is present. Otherwise resultIntent stays null,
        // and the caller gets RESULT_OK with no data.
        val resultIntent = bannerState?.bannerType?.let { bannerType ->
            Intent().apply {
                // The banner type is sent as its enum ordinal, so the receiver must map it back
                // using the same constant order.
                putExtra(RESULT_BANNER_TYPE, bannerType.ordinal)
                bannerState.offersBannerGroupNumber?.let { bannerGroupNumber ->
                    putExtra(RESULT_BANNER_GROUP_NUMBER, bannerGroupNumber)
                }
            }
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * The toolbar action calls the ViewModel directly, skipping the isActivated hint and keyboard
     * hiding that the send button does.
     */
    override fun onToolbarSendClicked() {
        viewModel.sendButtonClicked()
    }
}
