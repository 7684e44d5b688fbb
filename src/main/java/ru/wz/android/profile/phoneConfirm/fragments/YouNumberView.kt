/*
 * Compound view that shows a phone number next to a change button; the hosting screen sets the
 * number, the click action and whether the button is enabled.
 */
package ru.wz.android.profile.phoneConfirm.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.wz.android.databinding.PartPhoneYouNumberBinding

class YouNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly to this LinearLayout.
     */
    private val binding = PartPhoneYouNumberBinding.inflate(LayoutInflater.from(context), this)

    fun setYouNumberChangeButtonClickListener(action: () -> Unit) {
        binding.partPhoneYouNumberChangeButton.setOnClickListener { action() }
    }

    /**
     * A null number leaves the text view empty.
     */
    fun setYouPhoneNumber(number: String?) {
        binding.partPhoneYouNumberNumberTV.text = number
    }

    fun isYouNumberChangeButtonEnabled(isEnable: Boolean) {
        binding.partPhoneYouNumberChangeButton.isEnabled = isEnable
    }
}
