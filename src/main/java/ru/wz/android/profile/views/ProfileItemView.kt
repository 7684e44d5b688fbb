/*
 * A ConstraintLayout row that inflates its own child views and fills a title and an icon from XML
 * attributes once, at construction. Afterwards, setText shows or hides the secondary text and
 * setIcon swaps the icon. Both setters go through the binding created in init.
 */
package ru.wz.android.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewProfileItemBinding
import ru.wz.android.utils.StringOrRes
import ru.wz.android.utils.extensions.byClass.setText

class ProfileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewProfileItemBinding

    init {
        // Passing this as the parent attaches the inflated views directly to this layout. The
        // binding must exist before the attributes below are applied to it.
        binding = ViewProfileItemBinding.inflate(LayoutInflater.from(context), this)

        // Attribute errors are only logged, so a bad title or icon leaves the view's defaults
        // instead of failing inflation. recycle runs after the try block in either case.
        context.obtainStyledAttributes(attrs, R.styleable.ProfileItemView, 0, 0).run {
            try {
                // When profileItemTitle is not set, getString returns null and the title is left
                // empty.
                val title = getString(R.styleable.ProfileItemView_profileItemTitle)
                binding.profileItemTitleTV.text = title

                val iconDrawable = getDrawable(R.styleable.ProfileItemView_profileItemIcon)
                binding.profileItemIconIV.setImageDrawable(iconDrawable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            recycle()
        }
    }

    /**
     * Null hides the text view with GONE, so it takes no space. A non-null value makes it visible
     * again before setting the text, so repeated calls can toggle it both ways.
     */
    fun setText(text: StringOrRes?) {
        val textView = binding.profileItemTextTV
        if (text != null) {
            textView.visibility = View.VISIBLE
            textView.setText(text)
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Replaces whatever icon the profileItemIcon attribute set during construction.
     */
    fun setIcon(iconRes: Int) {
        binding.profileItemIconIV.setImageResource(iconRes)
    }
}
