/*
 * A price page of the order-creation flow, where the client either types a price or picks the card
 * that lets workers offer one. The two cards behave as a radio pair. Card clicks, field focus,
 * text edits, Enter and recommended-price taps all go to PriceVM. PriceVM's viewState and
 * errorsViewState then drive the screen back through updateViewState and updateErrors. Applying a
 * state re-selects a card, and that calls setPriceFromWorker again with the same flag the state
 * carried.
 */
package ru.wz.android.orders.createOrder.pages.selectPrice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels

import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.app.WZApplication
import ru.wz.android.orders.createOrder.CreateOrderActivity
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.orders.createOrder.pages.views.RecommendedPricesView
import ru.wz.android.utils.ViewUtil
import ru.wz.android.utils.extensions.hideInputError
import ru.wz.android.utils.extensions.showInputError
import ru.wz.android.utils.extensions.updateText

class PriceFragment : AbstractPageFragment() {
    companion object {
        val TAG = PriceFragment::class.java.simpleName
    }

    override fun getAnalyticsLabel(): String = "client_newtask_price"

    override fun getLayoutResId(): Int = R.layout.frag_create_order_select_price

    override fun getTitle(): String = WZApplication.getAppContext().resources.getString(R.string.orders_create_price_title)

    /**
     * viewModels() scopes PriceVM to this fragment, so it outlives configuration changes and is
     * created lazily on first access.
     */
    val viewModel: PriceVM by viewModels()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first display, so returning to this page notifies
        // the view model each time.
        viewModel.onBecameVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colours the radio buttons from their layout-checked states before any view state has
        // arrived.
        updateRadioButtonColors()

        requireView().findViewById<CardView>(R.id.createOrderPriceEnterPriceCard).setOnClickListener {
            selectEnterPriceCard()
        }
        requireView().findViewById<CardView>(R.id.createOrderPriceOfferCard).setOnClickListener {
            selectPriceOfferCard()
        }
        // Focusing the field selects the enter-price card, so typing always means a client-set
        // price. selectPriceOfferCard clears this focus, so the two listeners do not bounce
        // between cards.
        requireView().findViewById<EditText>(R.id.createOrderPriceET).setOnFocusChangeListener { v, hasFocus -> if (hasFocus) selectEnterPriceCard() }
        requireView().findViewById<EditText>(R.id.createOrderPriceET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A blank or unparsable field counts as a zero price, so clearing the text reports 0
                // to the view model instead of keeping the previous value.
                val currentMoney = if (s.isNullOrBlank()) 0f else s.toString().toFloatOrNull() ?: 0f
                viewModel.onPriceChanged(currentMoney)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Only the key-up of Enter advances, so one press moves one page. The cast requires the
        // host activity to be CreateOrderActivity. Returning true consumes the Enter event; every
        // other key passes on to the field.
        requireView().findViewById<EditText>(R.id.createOrderPriceET).setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                (lifecycleActivity as CreateOrderActivity).gotoNextPage()
                return@setOnKeyListener true
            } else return@setOnKeyListener false
        }

        // A recommended price goes to the view model directly, without passing through the text
        // field's watcher. It is also logged as its own analytics event.
        requireView().findViewById<RecommendedPricesView>(R.id.createOrderPriceRecommendedView).priceSelectedListener = { price ->
            AnalyticBus.post(SimpleAnalyticsEvent("newtask", "task_priceselected", "price_recommended"))
            viewModel.onPriceChanged(price)
            updateRadioButtonColors()
        }
        // Both observers are bound to the view lifecycle, so updates stop when the view is
        // destroyed and requireView() is not reached without a view.
        viewModel.viewState.observe(viewLifecycleOwner) { updateViewState(it) }
        viewModel.errorsViewState.observe(viewLifecycleOwner) { updateErrors(it) }
    }

    private fun updateViewState(viewState: PriceViewState) {
        Log.v(TAG, "Received $viewState")
        // While loading, only the progress bar is shown. No field is rewritten, so the hidden
        // layout keeps its previous values.
        if (viewState.isLoading) {
            requireView().findViewById<LinearLayout>(R.id.createOrderPriceMainLay).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.createOrderPriceProgress).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.createOrderPriceMainLay).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.createOrderPriceProgress).visibility = View.GONE
            // Comparing with true makes a null flag hide the card and its radio button, the same
            // as false.
            requireView().findViewById<CardView>(R.id.createOrderPriceOfferCard).visibility = if (viewState.isOfferCardVisible == true) View.VISIBLE else View.GONE
            requireView().findViewById<RadioButton>(R.id.createOrderEnterPriceRadioBtn).visibility = if (viewState.isOfferCardVisible == true) View.VISIBLE else View.GONE
            // With bonusSpending 0, the hint shows money alone. With bonusSpending 150, the bonus
            // template shows both money and 150.
            requireView().findViewById<TextView>(R.id.createOrderPriceFinanceHintTV).text =
                    if (viewState.bonusSpending > 0) {
                        getString(R.string.orders_create_price_finance_hint_with_bonus, viewState.money, viewState.bonusSpending)
                    } else getString(R.string.orders_create_price_finance_hint, viewState.money)
            requireView().findViewById<RecommendedPricesView>(R.id.createOrderPriceRecommendedView).setRecommendedPrices(viewState.recommendedPrices)
            // The card follows priceFromWorker from the state. Both helpers then report the same
            // flag back through setPriceFromWorker.
            if (viewState.priceFromWorker) selectPriceOfferCard() else selectEnterPriceCard()
            // The price is written as its toString form. A change to the text runs the watcher,
            // which reports the parsed value back to onPriceChanged.
            updateText(requireView().findViewById(R.id.createOrderPriceET), viewState.price.toString())

            updateRadioButtonColors()
        }
    }

    /**
     * Each error is independent: a non-null value shows it, and null clears it. An old price error
     * or newbie warning therefore disappears once the view model stops sending it.
     */
    private fun updateErrors(errors: PriceErrorsViewState) {
        Log.v(TAG, "Received $errors")
        if (errors.priceError != null) requireView().findViewById<EditText>(R.id.createOrderPriceET).showInputError(errors.priceError)
        else requireView().findViewById<EditText>(R.id.createOrderPriceET).hideInputError()
        if (errors.newbieWarning != null) {
            requireView().findViewById<TextView>(R.id.createOrderPriceNewbieWarningTV).text = errors.newbieWarning
            requireView().findViewById<TextView>(R.id.createOrderPriceNewbieWarningTV).visibility = View.VISIBLE
        } else requireView().findViewById<TextView>(R.id.createOrderPriceNewbieWarningTV).visibility = View.GONE
    }

    private fun updateRadioButtonColors() {
        // Both buttons are re-synced because checking one card unchecks the other.
        ViewUtil.syncRadioButton(requireView().findViewById(R.id.createOrderEnterPriceRadioBtn), R.color.accent, R.color.black_with_50transp)
        ViewUtil.syncRadioButton(requireView().findViewById(R.id.createOrderPriceOfferRadioBtn), R.color.accent, R.color.black_with_50transp)
    }

    /**
     * Highlights the offer card and dims the enter-price card. It takes focus from the field and
     * hides the keyboard, so the user cannot keep typing a price that no longer applies.
     */
    private fun selectPriceOfferCard() {
        Log.d(TAG, "selectPriceOfferCard")
        requireView().findViewById<CardView>(R.id.createOrderPriceOfferCard).setCardBackgroundColor(resources.getColor(R.color.chat_message_system))
        requireView().findViewById<CardView>(R.id.createOrderPriceEnterPriceCard).setCardBackgroundColor(resources.getColor(R.color.gray_bg))
        requireView().findViewById<RadioButton>(R.id.createOrderEnterPriceRadioBtn).isChecked = false
        requireView().findViewById<RadioButton>(R.id.createOrderPriceOfferRadioBtn).isChecked = true
        requireView().findViewById<EditText>(R.id.createOrderPriceET).clearFocus()
        updateRadioButtonColors()
        hideVirtualKeyboard()
        viewModel.setPriceFromWorker(true)
    }

    /**
     * Mirrors selectPriceOfferCard, but it neither requests focus nor shows the keyboard. This is
     * because the field's focus listener is one of its callers.
     */
    private fun selectEnterPriceCard() {
        Log.d(TAG, "selectEnterPriceCard")
        requireView().findViewById<CardView>(R.id.createOrderPriceEnterPriceCard).setCardBackgroundColor(resources.getColor(R.color.chat_message_system))
        requireView().findViewById<CardView>(R.id.createOrderPriceOfferCard).setCardBackgroundColor(resources.getColor(R.color.gray_bg))
        requireView().findViewById<RadioButton>(R.id.createOrderPriceOfferRadioBtn).isChecked = false
        requireView().findViewById<RadioButton>(R.id.createOrderEnterPriceRadioBtn).isChecked = true
        updateRadioButtonColors()
        viewModel.setPriceFromWorker(false)
    }

}
