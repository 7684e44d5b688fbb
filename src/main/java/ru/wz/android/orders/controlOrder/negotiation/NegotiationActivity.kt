/*
 * Runs the screen for negotiating how an order's funds are split between employer and worker. It
 * reads the action and optional starting negotiation data from the launch intent and hands them to
 * the view model's factory. After that it only renders what the view model emits. User input flows
 * the other way: the text watchers, the fund-distribution listener and the button and toolbar
 * clicks each become a view model call. A separate dialogs stream opens PIN prompts or a
 * confirmation, and a finish stream sets the result and closes the screen.
 */
package ru.wz.android.orders.controlOrder.negotiation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.databinding.ActOrderNegotiateBinding
import ru.wz.android.orders.controlOrder.OrderControlAction
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData
import ru.wz.android.popups.pinValidation.PinValidation
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.getRootView
import ru.wz.android.utils.extensions.byClass.hideKeyboard

/**
 * Hilt generates the Hilt_NegotiationActivity superclass, which extends the
 * AbstractControlOrderActivity named here, and injection happens in that generated class.
 */
@AndroidEntryPoint(AbstractControlOrderActivity::class)
class NegotiationActivity : Hilt_NegotiationActivity() {

    val TAG = this.javaClass.simpleName

    private lateinit var binding: ActOrderNegotiateBinding
    private lateinit var action: OrderControlAction
    private var negotiationData: NegotiationData? = null

    /**
     * Built lazily on first access, so the factory reads orderId, action and negotiationData at
     * that moment. onCreate assigns action and negotiationData before the first observe call
     * touches viewModel, so that access must not move any earlier.
     */
    private val viewModel: NegotiationViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<NegotiationViewModel.Factory> { factory ->
                factory.create(orderId, action, negotiationData)
            }
        }
    )

    /**
     * Emits error messages apart from the main view state; each non-null one is shown as a long
     * Snackbar.
     */
    private val apiErrorViewModel: NegotiationApiErrorViewModel by viewModels()

    /**
     * Controls whether the toolbar send item is visible. The setter rebuilds the menu only on a
     * real change, so repeated identical assignments from each state update do nothing.
     */
    var sendButtonVisible = false
        set(value) {
            if (field != value) {
                field = value
                invalidateOptionsMenu()
            }
        }

    /**
     * Title of the send menu item, switched to the accept wording by the ACCEPT layout. It is read
     * only when the menu is rebuilt, so every change to it is followed by invalidateOptionsMenu.
     */
    private var sendButtonTextRes = R.string.order_control_menu_send

    override fun getBindingToolbar(): Toolbar = binding.negotiationToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActOrderNegotiateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The action extra must be present, because the plain cast does not accept null. The
        // negotiation data is optional and becomes null when absent.
        action = intent.getSerializableExtra(ARG_ACTION) as OrderControlAction
        negotiationData = intent.getSerializableExtra(ARG_NEGOTIATE_DATA) as? NegotiationData
        Log.v(TAG, "Initial negotiation data: $negotiationData")

        initToolBar(R.string.orders_action_negotiate)

        viewModel.viewState.observe(this) { viewState ->
            if (viewState != null) updateViewState(viewState)
        }
        viewModel.dialogsViewState.observe(this) { viewState ->
            if (viewState != null) updateDialogs(viewState)
        }
        // Any emission finishes the screen, but the result code is set only when the value is
        // non-null. The keyboard is hidden first so it does not stay on screen after the activity
        // closes.
        viewModel.finishViewState.observe(this) {
            (it)?.let { resultCode ->
                setResult(resultCode)
            }

            binding.negotiationOfferET.hideKeyboard()
            finish()
        }
        apiErrorViewModel.apiErrorsViewState.observe(this) {
            it?.let { showApiError(it) }
        }

        (binding.negotiationOfferET.parent as ViewGroup).requestFocus()


        binding.negotiationChangeBtn.setOnClickListener {
            viewModel.changeClicked()
        }
        binding.negotiationAcceptBtn.setOnClickListener {
            viewModel.acceptClicked()
        }
        binding.negotiationReturnToWorkBtn.setOnClickListener {
            viewModel.returnToWorkClicked()
        }


        // Every edit is pushed to the view model, which can send the offer back in a new state.
        // The equality check in updateViewState stops that echo from resetting the text.
        binding.negotiationOfferET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onOfferChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.negotiationCommentET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onCommentChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Changes to the fund split from the widget go straight to the view model as a method
        // reference.
        binding.negotiationFundDistribution.fundDistributionChangedListener = viewModel::setFundsDistribution
    }

    /**
     * Loading swaps the form for the loader and disables sending. State shows the form and lets
     * readyToSend decide whether sending is enabled. It applies the layout for controlState only
     * when one is given, then refreshes the description, the funds widget and the offer texts.
     */
    private fun updateViewState(viewState: NegotiationViewState) {
        Log.v(TAG, "Update ViewState: ${viewState}")
        when (viewState) {
            is NegotiationViewState.Loading -> {
                binding.negotiationLoader.visibility = View.VISIBLE
                binding.negotiationMainLayout.visibility = View.GONE
                sendButtonEnabled = false
            }
            is NegotiationViewState.State -> {

                binding.negotiationLoader.visibility = View.GONE
                binding.negotiationMainLayout.visibility = View.VISIBLE
                sendButtonEnabled = viewState.readyToSend

                viewState.controlState?.let { controlState ->
                    when (controlState) {
                        NegotiationViewState.ControlState.CHECK -> {
                            showControlsForCheck(viewState.imEmployer)
                        }
                        NegotiationViewState.ControlState.ACCEPT -> showControlsForAccept(viewState.imEmployer)
                        NegotiationViewState.ControlState.REQUEST -> showControlsForRequest(viewState.imEmployer)
                    }
                }

                viewState.description?.let {
                    binding.negotiationDescriptionTV.setText(it)
                }
                val nd = viewState.negotiationData
                Log.v(TAG, "Update negotiation data: $nd")
                // Employer and worker see the same freelancer share on opposite sides. The
                // employer sees it on the right, labelled as the worker's; the worker sees it on
                // the left, labelled as their own.
                setFundsDistribution(viewState.price.toInt(), nd.toFreelancer, viewState.imEmployer)

                // Only replace the offer text when it differs, to keep the cursor while typing
                if (binding.negotiationOfferET.text.toString() != nd.offer) {
                    binding.negotiationOfferET.setText(nd.offer)
                }
                // The read-only copy of the offer is always refreshed, since the CHECK and ACCEPT
                // layouts show it in place of the hidden edit field.
                binding.negotiationOfferCheckTV.setText(nd.offer)
            }

        }
    }

    /**
     * Both PIN dialogs share one text, built from the two offered amounts, and take the pin code
     * from the state. The entered pin goes to the accept or the send call, matching the dialog
     * kind.
     */
    private fun updateDialogs(viewState: NegotiationDialogsViewState) {
        Log.v(TAG, "Update Dialogs: $viewState")

        val offerEmpl = viewState.toEmployer?.let { it.getPriceString() }
        val offerWorker = viewState.toWorker?.let { it.getPriceString() }
        val textPin = getString(R.string.order_control_pin_negotiation_description, offerEmpl, offerWorker)

        when(viewState.showDialog){
            NegotiationDialogsViewState.Dialog.PIN_FOR_ACCEPT -> {
                PinValidation.showValidation(this, textPin, viewState.pinCode, object : PinValidation.IPinValidationListener {
                    override fun onPinEntered(pin: String) {
                        viewModel.sendNegotiationAcceptWithPin(pin)
                    }
                })
            }
            NegotiationDialogsViewState.Dialog.PIN_FOR_SEND -> {
                PinValidation.showValidation(this, textPin, viewState.pinCode, object : PinValidation.IPinValidationListener {
                    override fun onPinEntered(pin: String) {
                        viewModel.sendNegotiationSendWithPin(pin)
                    }
                })
            }
            NegotiationDialogsViewState.Dialog.RETURN_TO_WORK_ALERT -> {
                showConfirmReturnToWorkAlert()
            }
            else -> Log.e(TAG, "Unhandled dialog!")
        }
        // Clears the flag on the state object itself, so a redelivery of the same instance does
        // not open the dialog a second time.
        viewState.showDialog = null
    }

    /**
     * Runs after each invalidateOptionsMenu call. The send item's visibility and title come from
     * the two fields, and nothing is changed if the inherited menu has no such item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val superResult = super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.menu_action_send)?.let { item ->
            item.isVisible = sendButtonVisible
            item.setTitle(sendButtonTextRes)
        }
        return superResult
    }

    override fun onToolbarSendClicked() {
        viewModel.sendButtonClicked()
    }

    private fun showApiError(error: String) {
        Snackbar.make(this.getRootView(), error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * ACCEPT layout: the fields are read-only, the accept and change buttons appear, return to
     * work is hidden, and the send title switches to the accept wording.
     */
    private fun showControlsForAccept(imEmployer: Boolean) {
        Log.v(TAG, "Show controls for ACCEPT negotiation")
        sendButtonTextRes = R.string.chat_btn_neg_accept
        setEditingEnabled(false, false, imEmployer)
        setAcceptButtonsVisibility(View.VISIBLE)
        binding.negotiationReturnToWorkBtn.visibility = View.GONE
        showCheckControl(true)
        invalidateOptionsMenu()
    }

    /**
     * CHECK layout: the fields are read-only, the return-to-work button and the hint about the
     * user's own offer are shown, and the accept buttons are hidden.
     */
    private fun showControlsForCheck(imEmployer: Boolean) {
        Log.v(TAG, "Show controls for CHECK negotiation")
        sendButtonTextRes = R.string.order_control_menu_send
        setEditingEnabled(false, true, imEmployer)
        setAcceptButtonsVisibility(View.GONE)
        showCheckControl(true)
        invalidateOptionsMenu()
    }

    /**
     * REQUEST layout: the only one where the offer and the split can be edited and the send item
     * is visible.
     */
    private fun showControlsForRequest(imEmployer: Boolean) {
        Log.v(TAG, "Show controls for REQUEST negotiation")
        sendButtonTextRes = R.string.order_control_menu_send
        setEditingEnabled(true, false, imEmployer)
        setAcceptButtonsVisibility(View.GONE)
        showCheckControl(false)
        invalidateOptionsMenu()
    }

    private fun setAcceptButtonsVisibility(visibility: Int) {
        binding.negotiationAcceptBtn.visibility = visibility
        binding.negotiationChangeBtn.visibility = visibility
    }

    /**
     * Passing true hides the offer input and the comment input so only the read-only texts remain;
     * passing false shows both inputs for editing.
     */
    private fun showCheckControl(isShowed: Boolean) {
        binding.negotiationOfferET.visibility = if (isShowed) View.GONE else View.VISIBLE
        binding.negotiationCommentInputLayout.visibility = if (isShowed) View.GONE else View.VISIBLE
    }

    /**
     * Sets the total and the side labels. Only one side's share is set from toFreelancer, and the
     * comment hint is chosen by role.
     */
    private fun setFundsDistribution(
        sum: Int,
        toFreelancer: Float,
        imEmployer: Boolean,
    ) {

        binding.negotiationFundDistribution.setFundSum(sum)
        if (imEmployer) {
            binding.negotiationFundDistribution.setNameLeft(getString(R.string.order_control_fund_dist_me))
            binding.negotiationFundDistribution.setNameRight(getString(R.string.order_control_fund_dist_worker))
            binding.negotiationFundDistribution.setFundRight(toFreelancer)
            binding.negotiationCommentET.hint = resources.getString(R.string.order_arb_edit_employer_comment_hint)
        } else {
            binding.negotiationFundDistribution.setNameLeft(getString(R.string.order_control_fund_dist_me))
            binding.negotiationFundDistribution.setNameRight(getString(R.string.order_control_fund_dist_employer))
            binding.negotiationFundDistribution.setFundLeft(toFreelancer)
            binding.negotiationCommentET.hint = resources.getString(R.string.order_arb_edit_worker_comment_hint)
        }
    }

    private fun showConfirmReturnToWorkAlert() {
        AlertDialog.Builder(this)
            .setMessage(R.string.order_neg_return_to_work_confirm_text)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                viewModel.onReturnToWorkConfirmed()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    /**
     * Trace for REQUEST as employer, (true, false, true): the send item is visible and the widget
     * and offer field are enabled. The return button is gone, and the employer hint text is set
     * but hidden along with the check text. For CHECK, (false, true, ...): everything is
     * read-only, the return button is shown, and the hint and check text are visible.
     */
    private fun setEditingEnabled(enabled: Boolean, isReturnToWorkShow: Boolean, imEmployer: Boolean = false) {
        sendButtonVisible = enabled

        binding.negotiationFundDistribution.isEnabled = enabled
        binding.negotiationOfferET.isEnabled = enabled

        if(isReturnToWorkShow) {
            binding.negotiationReturnToWorkBtn.visibility = View.VISIBLE
            binding.negotiationOfferHintTV.text = getString(R.string.order_neg_offer_hint_your)
        } else {
            binding.negotiationReturnToWorkBtn.visibility = View.GONE
            if(imEmployer)
                binding.negotiationOfferHintTV.text = getString(R.string.order_neg_offer_hint_employer)
            else binding.negotiationOfferHintTV.text =  getString(R.string.order_neg_offer_hint_worker)
        }

        binding.negotiationOfferHintTV.visibility = if (enabled) View.GONE else View.VISIBLE
        binding.negotiationOfferCheckTV.visibility = if (enabled) View.GONE else View.VISIBLE
    }


    companion object {
        const val ARG_ACTION = "ARG_ACTION"
        const val ARG_NEGOTIATE_DATA = "ARG_NEGOTIATE_DATA"

        /**
         * Launches the screen for a result, using the request code shared by the base class. The
         * order id is stored under the literal key ARG_ORDER_ID. The data defaults to null, so
         * onCreate then starts with no initial negotiation.
         */
        fun start(
            activity: Activity,
            orderId: Int,
            action: OrderControlAction?,
            negotiateData: NegotiationData? = null,
        ) {
            val startIntent = Intent(activity, NegotiationActivity::class.java)
            startIntent.putExtra("ARG_ORDER_ID", orderId)
            startIntent.putExtra(ARG_ACTION, action)
            startIntent.putExtra(ARG_NEGOTIATE_DATA, negotiateData)
            activity.startActivityForResult(startIntent, AbstractControlOrderActivity.ACTIVITY_REQUEST_CODE)
        }
    }
}
