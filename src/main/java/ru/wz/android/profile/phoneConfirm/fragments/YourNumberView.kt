/*
 * Shows the user's phone number next to a change button in a layout inflated once when the view is
 * built. The host sets the number text, the button's click action and its enabled state through
 * the setters.
 */
package ru.wz.android.profile.phoneConfirm.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.wz.android.databinding.PartPhoneYouNumberBinding

class YourNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly inside this LinearLayout.
     */
    private val binding = PartPhoneYouNumberBinding.inflate(LayoutInflater.from(context), this)

    fun setChangeButtonClickListener(action: () -> Unit) {
        // Each call replaces the previous listener.
        binding.partPhoneYouNumberChangeButton.setOnClickListener { action.invoke() }
    }

    fun setPhoneNumber(text: String?) {
        binding.partPhoneYouNumberNumberTV.text = text
    }

    fun setChangeButtonEnabled(isEnabled: Boolean) {
        binding.partPhoneYouNumberChangeButton.isEnabled = isEnabled
    }

}
