/*
 * Screen where the user writes employer feedback for an order and sends it from the toolbar.
 * onCreate builds the view model for orderId, observes its state to switch the send button, and
 * passes every edit of the text field to the view model. Sending hands the text to the view model
 * and closes the screen.
 */
package ru.wz.android.orders.controlOrder.employerFeedack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider

import ru.wz.android.R
import ru.wz.android.orders.controlOrder.AbstractControlOrderActivity
import ru.wz.android.orders.controlOrder.OrderControlAction

class EmployerFeedbackActivity : AbstractControlOrderActivity() {
    val TAG = javaClass.simpleName

    override fun getLayoutResId() = R.layout.act_employer_feedback

    lateinit var viewModel: EmployerFeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolBar(OrderControlAction.ADD_FEEDBACK.getName())

        // The factory is needed because the view model takes orderId in its constructor.
        val factory = EmployerFeedbackViewModelFactory(orderId)
        viewModel = ViewModelProvider(this, factory).get(EmployerFeedbackViewModel::class.java)
        // LiveData delivers the current state on observe, so the send button starts disabled
        // (readyToSend false) until text is typed.
        viewModel.employerFeedbackViewState.observe(this) { viewState ->
            viewState?.let { updateViewState(it) }
        }

        val etFeedback = findViewById<EditText>(R.id.employerFeedbackET)
        etFeedback.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    override fun onToolbarSendClicked() {
        viewModel.sendButtonClicked()
        // Closes right after the send call; no result of the request is awaited here.
        finish()
    }

    private fun updateViewState(viewState: EmployerFeedbackViewState) {
        sendButtonEnabled = viewState.readyToSend
    }

    companion object {
        /**
         * Opens the screen for one order, passing its id as the "ARG_ORDER_ID" extra.
         */
        fun start(context: Context, orderId: Int) {
            val intent = Intent(context, EmployerFeedbackActivity::class.java)
            intent.putExtra("ARG_ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }
}
