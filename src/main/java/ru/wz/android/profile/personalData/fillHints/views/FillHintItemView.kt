/*
 * A labeled row view that reads its title and a fallback string from XML attributes when it is
 * built. setText then shows either the given value or that fallback, with a different text color
 * for each case.
 */
package ru.wz.android.profile.personalData.fillHints.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewFillHintItemBinding

class  FillHintItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFillHintItemBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Fallback shown by setText for null or blank input. It stays null when the fillHintEmpty
     * attribute is not set, so a missing value then clears the field.
     */
    private var emptyValue: String? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FillHintItemView, 0, 0)
        try {
            val title = typedArray.getString(R.styleable.FillHintItemView_fillHintTitle)
            binding.fillHintNameTV.text = title
            emptyValue = typedArray.getString(R.styleable.FillHintItemView_fillHintEmpty)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try/catch, so the TypedArray is released even when reading an attribute
        // throws.
        typedArray.recycle()
    }

    fun setText(text: String?) {
        with(binding.fillHintValueTV) {
            // Blank strings such as "  " count as missing too, so they show emptyValue rather than
            // whitespace.
            if (!text.isNullOrBlank()) {
                this.text = text
                setTextColor(resources.getColor(R.color.M3_black_high_60))
            } else {
              this.text = emptyValue
              setTextColor(resources.getColor(R.color.text_color_primary))
            }
        }
    }

}
