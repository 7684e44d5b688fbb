/*
 * A titled profile row that takes its title and a placeholder from the ProfileItemView attributes
 * when it is built. setText shows a value in the primary color, or the placeholder in the disabled
 * color when the value is null.
 */
package ru.wz.android.profile.personalData.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewPersonalDataItemBinding

class PersonalDataItemView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0):ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ViewPersonalDataItemBinding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Placeholder read from profileItemEmpty. It is null if that attribute is absent, and a null
     * text then clears the field.
     */
    private var emptyText:String? = null
    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileItemView, 0, 0)

        try {
            val title = typedArray.getString(R.styleable.ProfileItemView_profileItemTitle)
            binding.personalDataItemTitleTV.text = title
            emptyText = typedArray.getString(R.styleable.ProfileItemView_profileItemEmpty)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        typedArray.recycle()
    }

    fun setText(text: String?) {
        with(binding.personalDataItemTextTV) {
            // Only null selects the placeholder; an empty or blank string is shown as is, in the
            // primary color. The ?:run branch is reached only for null text, because the let block
            // yields Unit, which is never null.
            text?.let {
                this.text = it
                setTextColor(resources.getColor(R.color.text_color_primary))
            }?:run {
                this.text = emptyText
                setTextColor(resources.getColor(R.color.text_color_disabled))
            }
        }
    }
}
