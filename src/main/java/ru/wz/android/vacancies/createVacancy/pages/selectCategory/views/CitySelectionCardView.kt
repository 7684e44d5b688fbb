/*
 * Provides a CardView that inflates a layout holding a text label and a radio button, and ties the
 * radio button's checked state to the card's selected state. The label can be preset from the
 * citySelectionText XML attribute, read once during construction.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewCitySelectionBinding
import ru.wz.android.utils.extensions.byClass.syncRadioButton

class CitySelectionCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(
        context,
        attrs,
        defStyleAttr
    ) {

    private var binding: ViewCitySelectionBinding

    /**
     * Both shorter constructors delegate to the three-argument one, so init always runs, with
     * attrs possibly null.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = ViewCitySelectionBinding
            .inflate(LayoutInflater.from(context), this, true)

        val attributes: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CitySelectionCardView, 0, 0)

        try {
            val citySelectionTitle: String? = attributes.getString(R.styleable.CitySelectionCardView_citySelectionText)
            // When the attribute is absent the read gives null and the label keeps the text from
            // the inflated layout.
            if (citySelectionTitle != null) binding.citySelectionTextTV.text = citySelectionTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returned to the pool once the read is done; the attributes object must not be used after
        // this.
        attributes.recycle()
    }

    override fun setSelected(value: Boolean) {
        super.setSelected(value)

        // isChecked is set first so that syncRadioButton runs against the new state, with the
        // accent and half-transparent color resources.
        binding.citySelectionRadioButton.isChecked = value
        binding.citySelectionRadioButton.syncRadioButton(
            R.color.accent,
            R.color.black_with_50transp
        )
    }
}
