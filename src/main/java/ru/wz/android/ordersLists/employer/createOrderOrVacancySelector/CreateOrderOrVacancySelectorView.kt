/*
 * Card used for each choice on the selector screen, filled from XML attributes. At inflation it
 * reads the title, description and button text, plus an optional image resource, from the
 * CreateOrderOrVacancySelectorView styleable.
 */
package ru.wz.android.ordersLists.employer.createOrderOrVacancySelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewCreateOrderOrVacancySelectorCardBinding

class CreateOrderOrVacancySelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    private val binding =
        ViewCreateOrderOrVacancySelectorCardBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        val styledAttributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CreateOrderOrVacancySelectorView,
                0,
                0
            )

        binding.selectorTitleTV.text = styledAttributes.getString(
            R.styleable.CreateOrderOrVacancySelectorView_title
        )
        binding.selectorDescriptionTV.text = styledAttributes.getString(
            R.styleable.CreateOrderOrVacancySelectorView_description
        )
        binding.selectorButton.text = styledAttributes.getString(
            R.styleable.CreateOrderOrVacancySelectorView_buttonTitle
        )
        val image = styledAttributes.getResourceId(
            R.styleable.CreateOrderOrVacancySelectorView_image, 0
        )
        // getResourceId returns the default 0 when the attribute is absent, so the image from the
        // inflated layout is kept.
        if (image != 0) {
            binding.selectorImageIV.setImageResource(image)
        }

        // The TypedArray must be recycled, and only after every attribute above has been read.
        styledAttributes.recycle()

    }


}
