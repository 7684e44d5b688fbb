/*
 * Lets the user set an order's price during order creation, either by typing an amount or by
 * choosing the mode where a worker offers the price. Typed text, taps on recommended prices and
 * card taps all go to PriceEditVM as soon as they happen. The VM's viewState and errorsViewState
 * LiveData then redraw the sheet through updateViewState and updateErrors. selectEnterPriceCard
 * and selectPriceOfferCard keep the two cards and their radio buttons mutually exclusive and
 * report the chosen mode to the VM. Because edits are already applied, Cancel calls undoChanges
 * before dismissing, while Accept only dismisses.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage.price

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.orders.createOrder.pages.selectPrice.PriceErrorsViewState
import ru.wz.android.orders.createOrder.pages.selectPrice.PriceViewState
import ru.wz.android.orders.createOrder.pages.views.RecommendedPricesView
import ru.wz.android.utils.CommonUtils
import ru.wz.android.utils.ViewUtil
import ru.wz.android.utils.extensions.hideInputError
import ru.wz.android.utils.extensions.showInputError
import ru.wz.android.utils.extensions.updateText
import ru.wz.android.views.ExpandedBottomSheetDialog
import ru.wz.android.views.FixedTextInputEditText

class PriceEditBottomSheet : BottomSheetDialogFragment() {

    companion object{
        /**
         * Simple class name, used as the tag for every Log call in this class.
         */
        val TAG = PriceEditBottomSheet::class.java.simpleName
    }

    /**
     * Scoped to this fragment by viewModels(), so the VM and its stored initialPrice outlive
     * configuration changes but not the fragment.
     */
    val viewModel: PriceEditVM by viewModels()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ExpandedBottomSheetDialog(requireContext(), R.style.DialogStyle)
            .apply {
                // Cancelable means back or an outside tap closes the sheet without undoChanges, so
                // the edited price stays just as it would after Accept.
                this@PriceEditBottomSheet.isCancelable = true
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_create_order_summary_price_edit_bottomsheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Style the radio buttons once before the first view state arrives.
        updateRadioButtonColors()

        // ------------ listeners ------------
        this.view?.findViewById<Button>(R.id.createOrderPriceBottomSheetCancelBtn)!!.setOnClickListener {
            // The keyboard is hidden before undoChanges restores the price the VM captured, and
            // only then is the sheet dismissed.
            CommonUtils.hideVirtualKeyboard(this.view?.findViewById(R.id.createOrderPriceET))
            viewModel.undoChanges()
            dismissAllowingStateLoss()
        }
        // No undo here: the price pushed by earlier onPriceChanged calls is kept.
        this.view?.findViewById<Button>(R.id.createOrderPriceBottomSheetAcceptBtn)!!.setOnClickListener {
            CommonUtils.hideVirtualKeyboard(this.view?.findViewById(R.id.createOrderPriceET))
            dismissAllowingStateLoss()
        }
        this.view?.findViewById<CardView>(R.id.createOrderPriceEnterPriceCard)!!.setOnClickListener {
            selectEnterPriceCard()
        }
        this.view?.findViewById<CardView>(R.id.createOrderPriceOfferCard)!!.setOnClickListener {
            selectPriceOfferCard()
        }
        // Focusing the price field switches to enter-price mode, so a typed price is never entered
        // while offer mode is shown as selected.
        this.view?.findViewById<FixedTextInputEditText>(R.id.createOrderPriceET)!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) selectEnterPriceCard()
        }

        //перехватываем изменение текста
        this.view?.findViewById<TextView>(R.id.createOrderPriceET)!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Null, blank or unparsable text (including spaces only) is sent as 0f. Any
                    // other text goes through String.toFloatOrNull, so "150" becomes 150f.
                    viewModel.onPriceChanged(if(p0?.isBlank() != false) 0f else p0.toString().toFloatOrNull() ?: 0f)
                }

            }
        )
        // A recommended price is logged to analytics, converted to Float and sent like typed
        // input, but the selected card is left as it is.
        this.view?.findViewById<RecommendedPricesView>(R.id.createOrderPriceRecommendedView)!!.priceSelectedListener = {
            AnalyticBus.post(SimpleAnalyticsEvent(
                "newtask",
                "task_priceselected",
                "price_recommended"
            ))
            viewModel.onPriceChanged(it.toFloat())
            updateRadioButtonColors()
        }

        // ------------ прописываем обсерверы ------------
        viewModel.viewState.observe(viewLifecycleOwner){
            // Each emission redraws the whole sheet, including the selected mode and the price
            // text.
            updateViewState(it)
        }
        viewModel.errorsViewState.observe(viewLifecycleOwner){
            updateErrors(errors = it)
        }


    }

    // отображение ошибок
    private fun updateErrors(errors: PriceErrorsViewState){
        // Accept is disabled whenever priceError is non-null, and the same text is shown as the
        // field error. A null newbieWarning uses GONE, so the warning takes no space.
        Log.v(TAG, "Received $errors")
        // устанавливаем текст ошибки
        this.view?.findViewById<Button>(R.id.createOrderPriceBottomSheetAcceptBtn)!!.isEnabled = errors.priceError == null
        if(errors.priceError != null) {
            (this.view?.findViewById<EditText>(R.id.createOrderPriceET))!!.showInputError(errors.priceError)
        }else{
            (this.view?.findViewById<EditText>(R.id.createOrderPriceET))!!.hideInputError()
        }
        // устанавливаем подсказку для новичков
        if(errors.newbieWarning != null) {
            this.view?.findViewById<TextView>(R.id.createOrderPriceNewbieWarningTV)!!.text = errors.newbieWarning
            this.view?.findViewById<TextView>(R.id.createOrderPriceNewbieWarningTV)!!.visibility = View.VISIBLE
        }else{
            this.view?.findViewById<TextView>(R.id.createOrderPriceNewbieWarningTV)!!.visibility = View.GONE
        }
    }

    // обновить состояние
    private fun updateViewState(viewState: PriceViewState) {
        // The offer card and the enter-price radio button share one flag. Since it is compared
        // with == true, a null flag hides both. The finance line uses the bonus template only when
        // bonusSpending > 0. For example, 0 gives the plain template with money alone.
        Log.v(TAG, "Received $viewState")
        // включаем блок с предложением задания // включаем вариант с вводом цены
        this.view?.findViewById<CardView>(R.id.createOrderPriceOfferCard)!!.visibility = if(viewState.isOfferCardVisible == true) View.VISIBLE else View.GONE
        this.view?.findViewById<RadioButton>(R.id.createOrderEnterPriceRadioBtn)!!.visibility = if(viewState.isOfferCardVisible == true) View.VISIBLE else View.GONE

        // выставялем стоимость
        this.view?.findViewById<TextView>(R.id.createOrderPriceBottomSheetFinanceTV)!!.text =
            if(viewState.bonusSpending > 0) getString(R.string.orders_create_price_finance_hint_with_bonus, viewState.money, viewState.bonusSpending)
            else getString(R.string.orders_create_price_finance_hint, viewState.money)

        // обновляем список рекомендуемых цен
        this.view?.findViewById<RecommendedPricesView>(R.id.createOrderPriceRecommendedView)!!.setRecommendedPrices( viewState.recommendedPrices )

        // выставляем тип цены
        if(viewState.priceFromWorker){
            // In offer mode the price field text is left untouched, and only enter-price mode
            // writes viewState.price back into the field.
            selectPriceOfferCard()
        }else{
            selectEnterPriceCard()
            this.view?.findViewById<EditText>(R.id.createOrderPriceET)!!.updateText(viewState.price.toString())
        }

        // Re-style after the selection above has changed isChecked.
        updateRadioButtonColors()


    }

    private fun selectPriceOfferCard() {
        Log.d(TAG, "selectPriceOfferCard")
        // The chosen card gets the chat_message_system background and the other card gets gray_bg.
        // The radio flags are set to match.
        this.view?.findViewById<CardView>(R.id.createOrderPriceOfferCard)!!.setCardBackgroundColor(resources.getColor(R.color.chat_message_system))
        this.view?.findViewById<CardView>(R.id.createOrderPriceEnterPriceCard)!!.setCardBackgroundColor(resources.getColor(R.color.gray_bg))
        this.view?.findViewById<RadioButton>(R.id.createOrderEnterPriceRadioBtn)!!.isChecked = false
        this.view?.findViewById<RadioButton>(R.id.createOrderPriceOfferRadioBtn)!!.isChecked = true
        // Clearing focus means a later tap on the field produces a new focus gain, which switches
        // back to enter-price mode.
        this.view?.findViewById<FixedTextInputEditText>(R.id.createOrderPriceET)!!.clearFocus()
        CommonUtils.hideVirtualKeyboard(this.view?.findViewById(R.id.createOrderPriceET))
        updateRadioButtonColors()
        // The mode goes to the VM only after the UI shows it.
        viewModel.setPriceFromWorker(true)
    }

    // отметили поле ввода стоимости
    private fun selectEnterPriceCard() {
        Log.d(TAG, "selectEnterPriceCard")
        this.view?.findViewById<CardView>(R.id.createOrderPriceEnterPriceCard)!!.setCardBackgroundColor(resources.getColor(R.color.chat_message_system))
        this.view?.findViewById<CardView>(R.id.createOrderPriceOfferCard)!!.setCardBackgroundColor(resources.getColor(R.color.gray_bg))
        this.view?.findViewById<RadioButton>(R.id.createOrderPriceOfferRadioBtn)!!.isChecked = false
        this.view?.findViewById<RadioButton>(R.id.createOrderEnterPriceRadioBtn)!!.isChecked = true
        updateRadioButtonColors()
        // Neither focus nor the keyboard is requested here, so tapping the card alone does not
        // open the keyboard.
        viewModel.setPriceFromWorker(false)
    }

    // обновляем стили radiobutton
    private fun updateRadioButtonColors(){
        // Called after every isChecked change. Both buttons are passed the same accent and
        // black_with_50transp colours.
        ViewUtil.syncRadioButton(
            this.view?.findViewById(R.id.createOrderEnterPriceRadioBtn),
            R.color.accent,
            R.color.black_with_50transp)
        ViewUtil.syncRadioButton(
            this.view?.findViewById(R.id.createOrderPriceOfferRadioBtn),
            R.color.accent,
            R.color.black_with_50transp)
    }

}
