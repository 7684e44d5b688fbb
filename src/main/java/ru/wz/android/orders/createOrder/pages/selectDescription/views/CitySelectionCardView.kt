/*
 * Card used as one option of a two-way choice. It inflates a layout containing a radio button and
 * a label, takes the label from the citySelectionText XML attribute, and keeps the radio button in
 * step with the view's selected state.
 */
package ru.wz.android.orders.createOrder.pages.selectDescription.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.utils.ViewUtil

class CitySelectionCardView : CardView {
    constructor(context: Context)
            : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) { init(attrs) }

    /**
     * All three constructors end here; with null attrs getString returns null, so the label keeps
     * its layout text.
     */
    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_city_selection, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CitySelectionCardView, 0, 0)
        try {
            // label text is the first attribute of the styleable
            val selectionText = array.getString(R.styleable.CitySelectionCardView_citySelectionText)

            if (selectionText != null) {
                findViewById<TextView>(R.id.citySelectionTextTV).text = selectionText
            }

        }
        catch (ex: java.lang.Exception) { ex.printStackTrace() }
        // Placed after the try block so the typed array is recycled even when reading it threw.
        array.recycle()
    }

    /**
     * CityBottomSheet drives selection through this override. The radio button's checked state
     * copies the card's selected state, and the button is then passed to ViewUtil.syncRadioButton
     * with the accent and semi-transparent black colors.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<RadioButton>(R.id.citySelectionRadioButton).isChecked = selected
        ViewUtil.syncRadioButton(
            findViewById(R.id.citySelectionRadioButton),
            R.color.accent,
            R.color.black_with_50transp
        )
    }
}
