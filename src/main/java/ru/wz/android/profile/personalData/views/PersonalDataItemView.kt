package ru.wz.android.profile.personalData.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewPersonalDataItemBinding

class PersonalDataItemView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0):ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init so the child views exist when init sets the title.
     */
    private val binding = ViewPersonalDataItemBinding.inflate(
        LayoutInflater.from(context), this
    )
    private var emptyText:String? = null
    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProfileItemView, 0, 0)

        try {
            // Index 2: title, index 0: text shown when no value is set
            val title = typedArray.getString(2)
            binding.personalDataItemTitleTV.text = title
            emptyText = typedArray.getString(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        typedArray.recycle()
    }

    fun setText(text: String?) {
        with(binding.personalDataItemTextTV) {
            // Only null counts as unset. An empty or blank string is shown as is, in the primary
            // color.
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
