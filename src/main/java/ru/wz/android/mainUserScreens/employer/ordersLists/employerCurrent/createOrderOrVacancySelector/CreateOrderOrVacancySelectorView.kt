/*
 * Card that inflates its own content and fills the title, description, button text and optional
 * icon from the XML attributes given where the card is declared.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.createOrderOrVacancySelector

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import ru.wz.android.R

/** View, which used as order or vacancy selector when creating new entity */

class CreateOrderOrVacancySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : CardView(context, attrs, defStyleAttr)
{
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.view_create_order_or_vacancy_selector_card, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateOrderOrVacancySelectorView)

        try {
            // Raw indices must match the attribute positions in the generated styleable array; a
            // missing string attribute leaves the text empty.
            findViewById<TextView>(R.id.selectorTitleTV).text = typedArray.getString(3)
            findViewById<TextView>(R.id.selectorDescriptionTV).text = typedArray.getString(1)
            findViewById<Button>(R.id.selectorButton).text = typedArray.getString(0)
            // A default of 0 means no icon was given, so the image from the inflated layout is
            // kept.
            val iconRes = typedArray.getResourceId(2, 0)
            if (iconRes != 0) findViewById<ImageView>(R.id.selectorImageIV).setImageResource(iconRes)
        }
        finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            typedArray.recycle()
        }

    }
}
