/*
 * A compound card that inflates its title and description layout into itself, fills both texts
 * from XML attributes and offers setters to change them later.
 */
package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewWelcomeInfoCardBinding

class WelcomeInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding =
        ViewWelcomeInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * With no attrs, as when the view is created in code, both texts keep whatever the layout
     * sets.
     */
    init {
        attrs?.let {
            // A missing attribute yields null, which leaves the text empty.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WelcomeInfoCardView, 0, 0)
            try {
                val title = typedArray.getString(R.styleable.WelcomeInfoCardView_welcomeCardTitle)
                binding.viewWelcomeInfoCardTitle.text = title

                val description = typedArray.getString(R.styleable.WelcomeInfoCardView_welcomeCardDescription)
                binding.viewWelcomeInfoCardDescription.text = description
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Done in finally so the TypedArray is recycled even when reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.viewWelcomeInfoCardTitle.text = title
    }

    fun setDescription(description: String) {
        binding.viewWelcomeInfoCardDescription.text = description
    }
}
