/*
 * A card warning that notifications are off, with one button whose taps go to
 * onButtonClickListener. The listener is read on every tap, so it can be set or replaced after
 * construction. Taps are ignored while it is null.
 */
package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import ru.wz.android.databinding.ViewNotificationsDisabledAlertBinding

class NotificationsDisabledAlertView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): CardView(context, attrs, defStyleAttr) {
    private val binding = ViewNotificationsDisabledAlertBinding.inflate(LayoutInflater.from(context), this, true)

    var onButtonClickListener: (() -> Unit)? = null

    /** Lambda form used by the list screens; the same listener as onButtonClickListener. */
    @JvmName("onButtonClick")
    fun setOnButtonClickListener(listener: () -> Unit) {
        onButtonClickListener = listener
    }

    init {
        binding.notificationsDisabledAlertBtn.setOnClickListener {
            onButtonClickListener?.invoke()
        }
    }
}
